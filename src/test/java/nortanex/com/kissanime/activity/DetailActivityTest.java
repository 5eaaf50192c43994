/*
 * Robolectric tests of DetailActivity against the local site server. Each test opens the activity
 * with a url and an Anime extra, waits for its loading overlay to hide, and then checks the parsed
 * title and summary, the episode list and its click, the promo or the bookmarks. One test skips
 * the fetch by setting document and calling loadDetails directly.
 */
package nortanex.com.kissanime.activity;

import static nortanex.com.kissanime.Servers.SITE;
import static nortanex.com.kissanime.Servers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nortanex.com.kissanime.R;
import nortanex.com.kissanime.Servers;
import nortanex.com.kissanime.frag.LinkFrag;
import unnamed.Anime;
import unnamed.Constants;
import unnamed.EpisodeItem;
import unnamed.FavoritesStore;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void setUp() {
        // Constants are static and outlive each test, so every test resets the server addresses
        // and the promo values.
        Servers.useLocalServers();
        Constants.adImageUrl = SITE + "/img/promo.png";
        Constants.adText = "Promo text";
        Constants.adPackageName = "promo.package";
        Constants.adClickMode = "0";
    }

    /**
     * setup() takes the activity through create, start and resume, so any fetch it starts in those
     * steps has already begun on return.
     */
    private static DetailActivity open(String url, Anime anime) {
        Intent intent = new Intent().putExtra(Constants.extraUrl, url).putExtra(Constants.extraAnime, anime);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * id and url both hold the category URL, and name holds the slug; the bookmark test reads that
     * name back.
     */
    private static Anime anime(String slug) {
        Anime anime = new Anime();
        anime.url = SITE + "/category/" + slug;
        anime.id = anime.url;
        anime.name = slug;
        return anime;
    }

    @Test
    public void showsTheAnimeAndOnlyItsEpisodesFromAnOldHostUrl() {
        // The url's host is not the local site, yet the episode urls expected below start with
        // SITE, so the page is expected to be read from baseUrl.
        DetailActivity detail = open("https://gogoanimes.tv/category/river-cook", anime("river-cook"));
        waitFor(() -> detail.loading.getVisibility() == View.GONE);

        assertEquals("RIVER COOK", detail.tvTitle.getText().toString());
        // Pins the exact spacing between the joined paragraphs, trailing space included.
        assertEquals("Genre: Comedy, Slice of Life  Plot Summary: A boat kitchen travels down a long river.  "
                + "Released: 2020  Status: Ongoing ", detail.tv2.getText().toString());
        List<String> names = new ArrayList<>();
        for (EpisodeItem episode : detail.episodeFragment.episodes) {
            names.add(episode.name);
        }
        // Exactly two episodes are expected; anything else the page lists must be left out.
        assertEquals(List.of("EP 1", "EP 2"), names);
        assertEquals(SITE + "/river-cook-episode-2", detail.episodeFragment.episodes.get(1).url);
        assertEquals(2, detail.episodeFragment.lvEpisode.getAdapter().getCount());

        // Position 1 is the second episode, so the activity started by the click must carry that
        // episode's url.
        detail.episodeFragment.lvEpisode.performItemClick(null, 1, 1);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(LinkFrag.class.getName(), play.getComponent().getClassName());
        assertEquals(SITE + "/river-cook-episode-2", play.getStringExtra(Constants.extraUrl));
    }

    @Test
    public void aPageWithoutMovieIdFetchesNoEpisodes() {
        DetailActivity detail = open("", anime("none"));
        // Sets the parsed page by hand and then calls loadDetails, so no fetch happens; this page
        // has no movie id.
        detail.document = Jsoup.parse("<div class=anime_info_body_bg><img src=" + SITE
                + "/img/cover-blue.png><h1>Lone page</h1><p>0</p><p>1</p><p>2</p></div>");
        detail.loadDetails();

        assertEquals("LONE PAGE", detail.tvTitle.getText().toString());
        // From paragraphs 0, 1 and 2 the summary is "2  1   ". That string fixes which paragraphs
        // are used, in what order and with what spacing.
        assertEquals("2  1   ", detail.tv2.getText().toString());
        assertEquals("", detail.episodeListUrl);
        assertEquals(0, detail.episodeFragment.episodes.size());
    }

    @Test
    public void theOverlayHidesWhenTheFetchFailsOrThePageHasNoMovieId() {
        // One url the server cannot serve and one page without a movie id. In both cases the
        // overlay must still hide and no episode list url may be set.
        for (String url : List.of(SITE + "/category/no-such-anime", SITE + "/river-cook-episode-2")) {
            DetailActivity detail = open(url, anime("none"));
            waitFor(() -> detail.loading.getVisibility() == View.GONE);
            assertEquals("", detail.episodeListUrl);
        }
    }

    @Test
    public void thePromoShowsItsTextAndOpensTheStore() {
        DetailActivity detail = open(SITE + "/category/moon-patrol", anime("moon-patrol"));
        waitFor(() -> detail.loading.getVisibility() == View.GONE);
        // No banner ad loads in the test, so the promo layout is expected on screen.
        assertEquals(View.VISIBLE, detail.lyapp.getVisibility());
        assertEquals("Promo text", detail.textads.getText().toString());

        detail.lyapp.performClick();
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // With adClickMode "0", the tap opens the store page for adPackageName.
        assertEquals("market://details?id=promo.package", store.getDataString());
    }

    @Test
    public void bookmarksStoreEachAnimeOnce() throws Exception {
        DetailActivity first = open("", anime("moon-patrol"));
        // The button marks the anime as a favorite, which shows as a color filter on imgFavorites.
        first.findViewById(R.id.btnBookMark).performClick();
        assertNotNull(first.imgFavorites.getColorFilter());
        // A second favorite() on the same anime must not add it again; the stored count of 2 below
        // proves this.
        first.favorite();
        open("", anime("iron-cat")).favorite();

        // Each array element is a string that holds a JSON object, so it is read with getString
        // and then parsed again.
        JSONArray stored = new JSONArray(new FavoritesStore(first).read());
        assertEquals(2, stored.length());
        assertEquals("moon-patrol", new JSONObject(stored.getString(0)).getString("name"));
        assertEquals("iron-cat", new JSONObject(stored.getString(1)).getString("name"));
    }
}
