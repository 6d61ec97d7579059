/*
 * Tests the splash and the song list. The splash should start with its bar at 0, show 90 once it
 * is finishing, and have started MainActivity. The list should show a "Loading..." dialog during
 * setup, hide it once the adapter is set, and then show one row per barisan_judul entry, in order.
 * Tapping a row should open MainLyrics with that song's title and asset name.
 */
package com.ixtanex.alvinthechipmunks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {
    private ListView loadedList(MainActivity main) throws Exception {
        final ListView list = (ListView) main.findViewById(R.id.bonus);
        // The adapter being set marks the end of loading for every test that uses this helper.
        Loopers.idleUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void splashFillsItsBarThenOpensTheListAndFinishes() throws Exception {
        final ShowfirstPages splash = Robolectric.setupActivity(ShowfirstPages.class);
        ProgressBar bar = (ProgressBar) splash.findViewById(R.id.antri);
        assertEquals(0, bar.getProgress());
        Loopers.idleUntil(() -> splash.isFinishing());
        // The bar is read after the wait, so this checks its final value rather than an
        // intermediate one.
        assertEquals(90, bar.getProgress());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void listShowsLoadingThenOneRowPerTitle() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The dialog is taken right after setup, before any idling, so it is still the one shown
        // during loading.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading...", shadowOf(loading).getMessage());
        ListView list = loadedList(main);
        // After the wait, the dialog must be hidden, which ties its dismissal to the adapter
        // appearing.
        assertFalse(loading.isShowing());
        String[] titles = main.getResources().getStringArray(R.array.barisan_judul);
        ListAdapter rows = list.getAdapter();
        assertEquals(titles.length, rows.getCount());
        for (int i = 0; i < titles.length; i++) {
            // Each row is built fresh with a null convertView, and its title is found by the
            // judulText id within that row.
            TextView row = (TextView) rows.getView(i, null, list).findViewById(R.id.judulText);
            assertEquals(titles[i], row.getText().toString());
        }
    }

    @Test
    public void tappedRowOpensItsLyrics() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = loadedList(main);
        // Index 1 is the second title. Clicking the detached row view means the row's own click
        // handling has to start the activity.
        list.getAdapter().getView(1, null, list).performClick();
        Intent lyrics = shadowOf(main).getNextStartedActivity();
        assertEquals(MainLyrics.class.getName(), lyrics.getComponent().getClassName());
        assertEquals("Three Small Voices", lyrics.getStringExtra("text"));
        // The asset extra is the file name that MainLyrics will open from the app's assets.
        assertEquals("three_small_voices.txt", lyrics.getStringExtra("assetlirik"));
    }
}
