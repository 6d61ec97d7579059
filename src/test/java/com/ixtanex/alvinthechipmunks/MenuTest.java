/*
 * Tests the three options-menu items on TitleMusic. tap() creates the page, clicks one item by id
 * through its shadow, asserts that the click was handled, and returns the intent that was started.
 * Listen should open ScreenMusik on the app-name URL. Invite should open a chooser that wraps a
 * plain-text share. Streaming should view the maintube address.
 */
package com.ixtanex.alvinthechipmunks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Intent tap(int item) {
        TitleMusic page = Robolectric.setupActivity(TitleMusic.class);
        ShadowActivity shadow = shadowOf(page);
        // clickMenuItem returns false when no item handles the id. Asserting it here makes a
        // missing item fail at this point, before a null intent is returned.
        assertTrue(shadow.clickMenuItem(item));
        return shadow.getNextStartedActivity();
    }

    @Test
    public void listenOpensThePageOfAllTheSongs() {
        Intent listen = tap(R.id.listend);
        assertEquals(ScreenMusik.class.getName(), listen.getComponent().getClassName());
        // The tapped intent starts ScreenMusik as the menu would. ScreenMusik loads GetLink plus
        // Uri.encode of the app name, which turns the space into %20.
        ScreenMusik screen = Robolectric.buildActivity(ScreenMusik.class, listen).setup().get();
        assertEquals(screen.getString(R.string.GetLink) + "Chipmunk%20Songs",
                shadowOf((WebView) screen.findViewById(R.id.bonus)).getLastLoadedUrl());
    }

    @Test
    public void inviteSharesTheStoreLink() {
        Intent chooser = tap(R.id.invite);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser carries the real share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Download and Enjoy our musics app", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the "?id=" suffix with the package name is checked, so the part of the link before
        // it can change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.ixtanex.alvinthechipmunks"));
    }

    @Test
    public void streamingOpensTheChannel() {
        Intent videos = tap(R.id.streaming);
        assertEquals(Intent.ACTION_VIEW, videos.getAction());
        // Both sides are Uris parsed from the same string resource, so they compare equal when the
        // intent's data came from that resource.
        assertEquals(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.maintube)),
                videos.getData());
    }
}
