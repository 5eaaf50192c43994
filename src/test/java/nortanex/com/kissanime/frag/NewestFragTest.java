/*
 * Robolectric tests for NewestFrag as the fragment that MainActivity shows in its container. They
 * cover the list parsed from the newest page, paging when the list is scrolled to its end,
 * pull-to-refresh back to page one, a failed refresh, the single-page mode, tapping an item, and
 * skipping items with no link. showNewestList runs before each test and waits until the first page
 * has loaded and the loading view is gone. The tests then read the fragment's movies list, page
 * counter and views directly.
 */
package nortanex.com.kissanime.frag;

import static nortanex.com.kissanime.Servers.SITE;
import static nortanex.com.kissanime.Servers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import nortanex.com.kissanime.R;
import nortanex.com.kissanime.Servers;
import nortanex.com.kissanime.activity.DetailActivity;
import nortanex.com.kissanime.activity.MainActivity;
import unnamed.Anime;
import unnamed.Constants;

@RunWith(RobolectricTestRunner.class)
public class NewestFragTest {
    private MainActivity main;
    private NewestFrag newest;

    @Before
    public void showNewestList() {
        Servers.useLocalServers();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is found by container id, so this relies on MainActivity showing NewestFrag
        // there after setup; the cast fails otherwise.
        newest = (NewestFrag) main.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> newest.loading.getVisibility() == View.GONE);
    }

    /**
     * Collects only the names from newest.movies, in order, so a test can compare the whole list
     * in one assert.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Anime anime : newest.movies) {
            names.add(anime.name);
        }
        return names;
    }

    @Test
    public void listsTheSitesFirstPageOnceShown() {
        assertEquals(List.of("Moon Patrol", "River Cook", "Paper Knights", "Signal Hill",
                "Glass Garden", "Iron Cat"), names());
        // Child 1 is the second row, which should be bound to the second parsed item, River Cook.
        View row = newest.rvMovie.getChildAt(1);
        assertEquals("River Cook", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Released: 2020", ((TextView) row.findViewById(R.id.tvReleased)).getText().toString());
        assertEquals(1, newest.page);
    }

    @Test
    public void reachingTheEndAppendsPageTwoAndRefreshRestartsFromPageOne() {
        // Selecting index 5, the last of the six first-page items, loads page two; the list grows
        // to 8, so page two adds 2 items, the last being Lantern Road.
        newest.rvMovie.setSelection(5);
        waitFor(() -> newest.movies.size() == 8);
        assertEquals(2, newest.page);
        assertEquals("Lantern Road", newest.movies.get(7).name);

        newest.rvMovie.setSelection(0);
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field; calling it acts like a pull gesture.
        SwipeRefreshLayout.OnRefreshListener refresh =
                ReflectionHelpers.getField(newest.swiperefresh, "mListener");
        refresh.onRefresh();
        // A refresh replaces the list rather than appending to it: the six page-one items come
        // back, page is 1 again and the spinner is off.
        waitFor(() -> newest.movies.size() == 6);
        assertEquals(1, newest.page);
        assertEquals("Moon Patrol", newest.movies.get(0).name);
        assertFalse(newest.swiperefresh.isRefreshing());
    }

    @Test
    public void aFailedRefreshShowsNoOldItemsAndEndsTheSpinner() {
        // Pointing newestPath at a page that does not exist makes the refresh fail; the spinner is
        // switched on first so the test can see that the failure still turns it off and leaves
        // both the list and the adapter empty.
        Constants.newestPath = "/no-such-page.html";
        newest.swiperefresh.setRefreshing(true);
        assertTrue(newest.swiperefresh.isRefreshing());
        SwipeRefreshLayout.OnRefreshListener refresh =
                ReflectionHelpers.getField(newest.swiperefresh, "mListener");
        refresh.onRefresh();
        waitFor(() -> !newest.swiperefresh.isRefreshing());
        assertEquals(List.of(), names());
        assertEquals(0, newest.rvMovie.getCount());
    }

    @Test
    public void modeOneHasASinglePage() {
        Constants.mode = "1";
        // In mode one, scrolling to the end must not fetch another page; the main looper is idled
        // so that any posted work has run before the asserts.
        newest.rvMovie.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, newest.page);
        assertEquals(6, newest.movies.size());
    }

    @Test
    public void aTapOpensDetailsWithTheUrlAndTheAnime() {
        // Clicking row 1 must start DetailActivity with the item's category URL, both as extraUrl
        // and as the id of the serialized Anime extra.
        newest.rvMovie.performItemClick(newest.rvMovie.getChildAt(1), 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SITE + "/category/river-cook", next.getStringExtra(Constants.extraUrl));
        Anime anime = (Anime) next.getSerializableExtra(Constants.extraAnime);
        assertEquals("River Cook", anime.name);
        assertEquals(SITE + "/category/river-cook", anime.id);
    }

    @Test
    public void anItemWithoutALinkIsSkipped() {
        // Clears the loaded items, swaps in a hand-made document and parses it again: the first li
        // has no anchor and is dropped, so only Linked remains.
        newest.movies.clear();
        newest.document = Jsoup.parse("<div class=last_episodes><ul>"
                + "<li><img src=a.png><p class=name>No link</p></li>"
                + "<li><img src=b.png><a href=/category/x>x</a><p class=name>Linked</p>"
                + "<p class=released>2024</p></li></ul></div>");
        newest.parseMovies();
        assertEquals(List.of("Linked"), names());
    }
}
