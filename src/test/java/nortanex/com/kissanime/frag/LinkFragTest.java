/*
 * Robolectric tests that open LinkFrag with an episode URL in its intent and check what it shows
 * and does: the title, the source URL loaded into its WebView, the download intent, how the
 * WebView client treats URLs, fullscreen video through the chrome client, and the back button.
 * setUp runs before each test and sets the alternate URL. Most tests then go through play(), which
 * waits until the WebView has loaded something, so they can assert on that load at once.
 */
package nortanex.com.kissanime.frag;

import static nortanex.com.kissanime.Servers.SITE;
import static nortanex.com.kissanime.Servers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import nortanex.com.kissanime.R;
import nortanex.com.kissanime.Servers;
import nortanex.com.kissanime.activity.DownloadActivity;
import unnamed.Constants;
import unnamed.FullscreenChromeClient;

@RunWith(RobolectricTestRunner.class)
public class LinkFragTest {
    /**
     * EPISODE is the page handed to the activity; SOURCE is the URL the first test expects the
     * activity to load into the WebView for that episode.
     */
    private static final String EPISODE = SITE + "/river-cook-episode-2";
    private static final String SOURCE = SITE + "/streaming?id=river-cook-episode-2";

    @Before
    public void setUp() {
        Servers.useLocalServers();
        // Constants.alternateUrl is static, so it is set again before each test; the mode-one test
        // checks that this exact value is what gets loaded.
        Constants.alternateUrl = SITE + "/streaming?id=alternate";
    }

    /**
     * Builds and sets up the activity with EPISODE as the extraUrl extra, then blocks in waitFor
     * until the WebView shadow reports a loaded URL.
     */
    private static LinkFrag play() {
        LinkFrag link = Robolectric.buildActivity(LinkFrag.class,
                new Intent().putExtra(Constants.extraUrl, EPISODE)).setup().get();
        waitFor(() -> web(link).getLastLoadedUrl() != null);
        return link;
    }

    /**
     * Finds the WebView by id on each call and returns its Robolectric shadow, which records
     * loads, the clients set on it, goBack calls and destroy.
     */
    private static ShadowWebView web(LinkFrag link) {
        return shadowOf((WebView) link.findViewById(R.id.webView));
    }

    @Test
    public void loadsTheEpisodesSourceAndOpensItsDownloadPage() {
        LinkFrag link = play();
        assertEquals("River Cook Episode 2 at Anime Tv", link.tvName.getText().toString());
        assertEquals(SOURCE, web(link).getLastLoadedUrl());

        // Clicking download must start DownloadActivity with a vidstreaming download URL that
        // carries the same id as SOURCE.
        link.btnDown.performClick();
        Intent download = shadowOf(link).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("https://vidstreaming.io/download?id=river-cook-episode-2",
                download.getStringExtra(Constants.extraUrl));
    }

    @Test
    public void aPageWithoutThePlayerLoadsNothingAndHidesTheOverlay() {
        // A category page has no player, so this test waits for the loading view to go GONE rather
        // than for a load, then expects that no URL ever reached the WebView.
        LinkFrag link = Robolectric.buildActivity(LinkFrag.class,
                new Intent().putExtra(Constants.extraUrl, SITE + "/category/river-cook")).setup().get();
        waitFor(() -> link.loading.getVisibility() == View.GONE);
        assertEquals("River Cook", link.tvName.getText().toString());
        assertNull(web(link).getLastLoadedUrl());
    }

    @Test
    public void theWebViewOpensOnlyUrlsInsideTheSourcesPrefix() {
        LinkFrag link = play();
        WebView webView = link.findViewById(R.id.webView);
        WebViewClient client = web(link).getWebViewClient();

        // Both calls return true, so the client handles each URL itself; only the in-site one is
        // loaded, and the last loaded URL stays SITE/next after the outside ad URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, SITE + "/next"));
        assertEquals(SITE + "/next", web(link).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/ad"));
        assertEquals(SITE + "/next", web(link).getLastLoadedUrl());
    }

    @Test
    public void fullscreenVideoTurnsLandscapeAndBackLeavesOnlyOutsideIt() {
        LinkFrag link = play();
        FullscreenChromeClient chrome = (FullscreenChromeClient) web(link).getWebChromeClient();
        // A one-element array lets the lambda given as the custom-view callback record that it was
        // called.
        boolean[] hidden = {false};
        View video = new View(link);
        // Both window flags are masked together, so one comparison checks that each is set and
        // later that both are cleared.
        int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertTrue(chrome.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, link.getRequestedOrientation());
        assertEquals(flags, link.getWindow().getAttributes().flags & flags);
        assertEquals(View.INVISIBLE, link.findViewById(R.id.nonVideoLayout).getVisibility());
        assertEquals(video, ((android.view.ViewGroup) link.findViewById(R.id.videoLayout)).getChildAt(0));
        // While fullscreen, back must not finish the activity.
        link.onBackPressed();
        assertFalse(link.isFinishing());

        chrome.onHideCustomView();
        assertTrue(hidden[0]);
        assertFalse(chrome.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, link.getRequestedOrientation());
        assertEquals(0, link.getWindow().getAttributes().flags & flags);
        assertEquals(View.VISIBLE, link.findViewById(R.id.nonVideoLayout).getVisibility());

        // With history, back calls goBack once; without it, back loads about:blank, destroys the
        // WebView and finishes the activity.
        web(link).setCanGoBack(true);
        link.onBackPressed();
        assertEquals(1, web(link).getGoBackInvocations());
        web(link).setCanGoBack(false);
        link.onBackPressed();
        assertEquals("about:blank", web(link).getLastLoadedUrl());
        assertTrue(web(link).wasDestroyCalled());
        assertTrue(link.isFinishing());
    }

    @Test
    public void modeOneHidesDownloadAndLoadsTheAlternateUrl() {
        // Constants.mode is set before play() so that it is in effect when the activity is built.
        Constants.mode = "1";
        LinkFrag link = play();
        assertEquals(View.GONE, link.btnDown.getVisibility());
        assertEquals(SITE + "/streaming?id=alternate", web(link).getLastLoadedUrl());
    }
}
