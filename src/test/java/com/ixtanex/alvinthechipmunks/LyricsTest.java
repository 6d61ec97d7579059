/*
 * Tests the lyrics screen and the song page it opens. lyrics() starts MainLyrics with a title in
 * the "text" extra and an asset name in "assetlirik". It then idles until the lyrics view has
 * text. The tests compare that text with the asset file, expect the literal text "null" for a
 * missing asset, and read the URL that TitleMusic loads into its WebView.
 */
package com.ixtanex.alvinthechipmunks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class LyricsTest {
    private MainLyrics lyrics(String asset) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainLyrics.class)
                .putExtra("text", "Winter Tree").putExtra("assetlirik", asset);
        MainLyrics screen = Robolectric.buildActivity(MainLyrics.class, intent).setup().get();
        final TextView text = (TextView) screen.findViewById(R.id.isijudul);
        // Waiting for any text, rather than the asset's text, also ends the wait for a missing
        // asset, since that case still shows "null".
        Loopers.idleUntil(() -> text.length() > 0);
        return screen;
    }

    private static String lyricsText(MainLyrics screen) {
        return ((TextView) screen.findViewById(R.id.isijudul)).getText().toString();
    }

    private static String loadedUrl(Intent intent) {
        // Setting the activity up runs its loading, so the shadow's last loaded URL is the one
        // chosen at creation.
        TitleMusic page = Robolectric.buildActivity(TitleMusic.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.bonus)).getLastLoadedUrl();
    }

    @Test
    public void showsTheTitleAndTheAssetsText() throws Exception {
        MainLyrics screen = lyrics("winter_tree.txt");
        assertEquals("Winter Tree", screen.getTitle().toString());
        InputStream asset = screen.getAssets().open("winter_tree.txt");
        // The "\A" delimiter makes the Scanner return the whole stream as one token, so the full
        // file, line breaks included, must match. An empty file would make next() throw.
        assertEquals(new Scanner(asset, "UTF-8").useDelimiter("\\A").next(), lyricsText(screen));
    }

    @Test
    public void missingAssetShowsNullAndTheScreenStays() throws Exception {
        MainLyrics screen = lyrics("no_such_song.txt");
        // The expected text is the four characters "null", not an empty view.
        assertEquals("null", lyricsText(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void playOpensTheSongsPage() throws Exception {
        MainLyrics screen = lyrics("winter_tree.txt");
        screen.findViewById(R.id.playnow).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(TitleMusic.class.getName(), page.getComponent().getClassName());
        // The expected address is GetLink followed by the app name and the "Winter Tree" title
        // from lyrics(), joined by " - ", with each space encoded as %20.
        assertEquals(screen.getString(R.string.GetLink) + "Chipmunk%20Songs%20-%20Winter%20Tree",
                loadedUrl(page));
    }

    @Test
    public void songPageWithNoTitleSearchesTheAppName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitleMusic.class);
        // With no title extra, only the encoded app name follows GetLink.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.GetLink) + "Chipmunk%20Songs",
                loadedUrl(intent));
    }
}
