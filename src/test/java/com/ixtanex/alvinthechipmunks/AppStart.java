/*
 * Runs the launcher flow as a user would see it. It sets up the splash, idles until the splash
 * finishes, and builds MainActivity from the intent the splash started. Once the list has an
 * adapter, it prints the screen title and each row's title text. Nothing is asserted, so it fails
 * only on a 15-second idle timeout or a thrown lookup or cast.
 */
package com.ixtanex.alvinthechipmunks;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: the launcher's splash, then the song list it
 * opens, whose title and songs are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        final ShowfirstPages splash = Robolectric.setupActivity(ShowfirstPages.class);
        // The splash's started intent is read only after the splash is finishing, once its queued
        // work has run.
        Loopers.idleUntil(() -> splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building from the splash's own intent passes along any extras it carries.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final ListView list = (ListView) main.findViewById(R.id.bonus);
        Loopers.idleUntil(() -> list.getAdapter() != null);
        System.out.println(main.getTitle());
        ListAdapter songs = list.getAdapter();
        for (int i = 0; i < songs.getCount(); i++) {
            // A null convertView makes a new row for each index, with the list as the parent for
            // layout parameters.
            View row = songs.getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(R.id.judulText)).getText());
        }
    }
}
