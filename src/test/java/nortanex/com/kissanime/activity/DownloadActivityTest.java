/*
 * Robolectric tests of DownloadActivity. The helper opens it with an episode's download url and
 * waits for its loading overlay to hide, and the tests then check the summary text and the four
 * mirror buttons.
 */
package nortanex.com.kissanime.activity;

import static nortanex.com.kissanime.Servers.SITE;
import static nortanex.com.kissanime.Servers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nortanex.com.kissanime.Servers;
import unnamed.Constants;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    @Before
    public void setUp() {
        // Resets the static server addresses, which other tests may have changed.
        Servers.useLocalServers();
    }

    private static DownloadActivity open(String url) {
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class,
                new Intent().putExtra(Constants.extraUrl, url)).setup().get();
        // Polls the main looper until the overlay is GONE, so each test sees the finished page.
        waitFor(() -> download.loading.getVisibility() == View.GONE);
        return download;
    }

    @Test
    public void showsTheSummaryAndOneButtonPerMirror() {
        // Two buttons are expected to show, each labeled "Download (quality - type)", while
        // buttons 3 and 4 stay GONE.
        DownloadActivity download = open(SITE + "/download?id=river-cook-episode-2");
        assertEquals("River Cook Episode 2\n\nType: TV Series", download.tv1.getText().toString().trim());
        assertEquals(View.VISIBLE, download.btnDown1.getVisibility());
        assertEquals("Download (360P - mp4)", download.btnDown1.getText().toString());
        assertEquals(View.VISIBLE, download.btnDown2.getVisibility());
        assertEquals("Download (720P - mp4)", download.btnDown2.getText().toString());
        assertEquals(View.GONE, download.btnDown3.getVisibility());
        assertEquals(View.GONE, download.btnDown4.getVisibility());

        // A mirror button opens its file URL with ACTION_VIEW.
        download.btnDown2.performClick();
        Intent open = shadowOf(download).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(SITE + "/files/river-cook-episode-2-720.mp4", open.getDataString());
    }

    @Test
    public void aPageThatCantBeFetchedLeavesEveryButtonHidden() {
        // When the page cannot be fetched, the overlay still hides but no button shows.
        DownloadActivity download = open(SITE + "/download?id=no-such-episode-1");
        assertEquals(View.GONE, download.btnDown1.getVisibility());
        assertEquals(View.GONE, download.btnDown2.getVisibility());
        assertEquals(View.GONE, download.btnDown3.getVisibility());
        assertEquals(View.GONE, download.btnDown4.getVisibility());
    }
}
