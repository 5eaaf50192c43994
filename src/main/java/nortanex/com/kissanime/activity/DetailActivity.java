/*
 * Shows one anime's detail page. onCreate reads the page URL and an Anime from the intent, builds
 * a one-tab pager around a ListEpisodeFrag and starts DetailPageLoader, which fetches the page
 * with Jsoup into the shared document field. loadDetails scrapes title, cover and description from
 * it, then starts EpisodeListLoader, which overwrites document with the episode-list page so
 * loadEpisodes can fill the fragment. The progress overlay is hidden wherever either chain ends.
 * Banner ads, a promo row and a bookmark button that stores the Anime as JSON in FavoritesStore
 * work alongside.
 */
package nortanex.com.kissanime.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.Anime;
import unnamed.Constants;
import unnamed.DetailInfo;
import unnamed.EpisodeItem;
import unnamed.EpisodePagerAdapter;
import unnamed.FavoritesStore;

import nortanex.com.kissanime.R;
import nortanex.com.kissanime.frag.ListEpisodeFrag;

public class DetailActivity extends AppCompatActivity {


  /**
   * Page URL from the intent; DetailPageLoader may rewrite its host to Constants.baseUrl before
   * fetching, and loadEpisodes passes the rewritten value on to the fragment.
   */
  public String animeUrl = "";
  /**
   * Built by loadDetails from the page's movie_id; while it is empty, EpisodeListLoader fetches
   * nothing.
   */
  public String episodeListUrl = "";
  public ArrayList<String> names = new ArrayList<>();
  @BindView(R.id.imgComic)
  ImageView imgDetail;
  @BindView(R.id.img_bookmark)
  ImageView imgFavorites;
  public ListEpisodeFrag episodeFragment;
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.layoutProgressBar)
  RelativeLayout loading;
  @BindView(R.id.imgads)
  ImageView imgads;
  @BindView(R.id.tv2)
  TextView tv2;
  @BindView(R.id.textads)
  TextView textads;
  @BindView(R.id.lyapp)
  LinearLayout lyapp;
  /**
   * Holds the detail page first and the episode-list page afterwards; each loader writes it off
   * the main thread and reads it in onPostExecute, so the two fetches must run one after the
   * other.
   */
  Document document;

  /**
   * Null when the intent carries no Anime; favorite then only tints the icon.
   */
  public Anime anime;


  private void setUpToolbar() {
    setSupportActionBar(findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayShowTitleEnabled(false);
  }


  /**
   * episodeFragment must already exist, because the adapter keeps this instance and loadEpisodes
   * later adds episodes to it.
   */
  void setUpViewPager(ViewPager viewPager) {
    EpisodePagerAdapter adapter = new
        EpisodePagerAdapter(getSupportFragmentManager());
    adapter.addFragment(episodeFragment, "List Episodes  ");
    viewPager.setAdapter(adapter);
    viewPager.setOffscreenPageLimit(3);
  }

  /**
   * Reads the stored JSON array of favorites, decodes each entry with Gson only to compare ids,
   * and appends the serialized anime when no id matches. An absent or empty store starts a new
   * array, so a second click saves nothing more. The icon is tinted red first, even when nothing
   * is saved, and any parse or store error is swallowed.
   */
  @OnClick(R.id.btnBookMark)
  void favorite() {

    try {
      this.imgFavorites.setColorFilter(ContextCompat.getColor(this, R.color.colorred));
      boolean check = false;
      if (anime != null) {
        Gson mapper = new Gson();
        JSONArray arr = new JSONArray();
        String str = new FavoritesStore(this).read();
        if (str != null && !str.isEmpty()) {
          arr = new JSONArray(str);
        }

        // Only add the anime when no saved favorite has the same id
        for (int i = 0; i < arr.length(); i++) {
          // Each stored entry is the string that Gson.toJson produced, so arr.get(i).toString()
          // decodes straight back to an Anime.
          if (mapper.fromJson(arr.get(i).toString(), Anime.class).id.equals(anime.id)) {
            check = true;
          }
        }
        if (!check) {
          arr.put(mapper.toJson(anime));
          new FavoritesStore(this).save(arr.toString());
        }
      }

    } catch (Exception ea) {
    }
  }


  /**
   * Scrapes the detail page in document: the anime_info_body_bg block supplies the title, the
   * cover src and paragraphs 1 to 4.
   */
  void loadDetails() {


    DetailInfo detailInfo = new DetailInfo();
    try {

      Element element =
          document.getElementsByClass("anime_info_body_bg")
              .first();

      detailInfo.title = element.select("h1").first().text();
      tvTitle.setText(detailInfo.title.toUpperCase());

      detailInfo.imageUrl = element.getElementsByTag("img").first().attr(
          "src");
      // A missing p tag stops the rest of this block, so for example a page lacking index 3 keeps
      // paragraph1 but not paragraph3 or paragraph4.
      try {
        detailInfo.paragraph1 = element.getElementsByTag("p").get(1).text() + " ";
        detailInfo.paragraph3 = element.getElementsByTag("p").get(3).text() + " ";
        detailInfo.paragraph4 = element.getElementsByTag("p").get(4).text() + " ";
      } catch (Exception ignored) {
      }

      // Read outside the inner try, so it is still taken when a later paragraph is missing.
      detailInfo.paragraph2 = element.getElementsByTag("p").get(2).text() + " ";


    } catch (Exception e) {
      e.printStackTrace();

    }

    try {
      Picasso.with(this).load(detailInfo.imageUrl).into(imgDetail);
      // The description shows paragraph 2 first, then 1, 3 and 4.
      tv2.setText(detailInfo.paragraph2 + " " + detailInfo.paragraph1 + " "
          + detailInfo.paragraph3 + " " + detailInfo.paragraph4);
      Picasso.with(this).load(Constants.adImageUrl).into(imgads);
      textads.setText(Constants.adText);
    } catch (Exception e) {
    }


    try {

      // The movie_id value keys the episode-list request.
      String movieId = document.getElementById("movie_id").attr("value");


      // ep_start=0 and ep_end=10000 ask for the whole range in one call.
      episodeListUrl = Constants.baseUrl + "/load-list-episode?ep_start=0&ep_end=10000" + "&id=" + movieId + "&default_ep=0";
      new EpisodeListLoader().execute();

    } catch (Exception e) {
      // No movie_id means EpisodeListLoader never starts, so the overlay is hidden here instead.
      loading.setVisibility(View.GONE);
    }


  }


  /**
   * Runs on document after it holds the episode-list response. Each li under episode_related
   * becomes an EpisodeItem named by its first link's text; the URL is Constants.baseUrl plus that
   * href with spaces removed, so "/show ep-1" becomes baseUrl + "/showep-1". Items are appended,
   * and the adapter is notified once after the loop.
   */
  void loadEpisodes() {


    try {
      Elements elements =
          document.getElementById(
              "episode_related")
              .getElementsByTag("li");

      for (int i = 0; i < elements.size(); i++) {

        EpisodeItem episodeItem = new EpisodeItem();
        episodeItem.name = elements.get(i).getElementsByTag("a").first().text();
        episodeItem.url = Constants.baseUrl + elements.get(i).getElementsByTag("a").first().attr("href").replace(" ", "");


        episodeFragment.episodes.add(episodeItem);
      }
      episodeFragment.episodeAdapter.notifyDataSetChanged();
      episodeFragment.setAnimeName(episodeFragment.episodes, animeUrl);

    } catch (Exception e) {
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Order matters: views are bound before use, episodeFragment is created before setUpViewPager,
   * and the toolbar is set before the detail fetch starts.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail);
    ButterKnife.bind(this);
    if (getIntent() != null) {
      try {
        animeUrl = getIntent()
            .getStringExtra(Constants.extraUrl);

        anime = (Anime) (getIntent().getSerializableExtra(Constants.extraAnime));

      } catch (Exception e) {
      }
    }


    episodeFragment = new ListEpisodeFrag();
    setUpViewPager(viewpager);
    tabLayout.setupWithViewPager(viewpager);
    setUpToolbar();


    new DetailPageLoader().execute();
    // The promo row shows until the banner loads and is shown again if the banner fails.
    lyapp.setVisibility(View.VISIBLE);

    View adMobContainerView = findViewById(R.id.adMobView);
    AdView mAdView = new AdView(this);
    mAdView.setAdSize(AdSize.BANNER);
    mAdView.setAdUnitId(Constants.bannerAdUnitId);
    ((RelativeLayout) adMobContainerView).addView(mAdView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    mAdView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        lyapp.setVisibility(View.GONE);
        super.onAdLoaded();
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        lyapp.setVisibility(View.VISIBLE);

        super.onAdFailedToLoad(errorCode);
      }
    });

    lyapp.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        try {
          // Opens the Play Store listing of Constants.adPackageName only when adClickMode is "0";
          // any other value makes the click do nothing.
          if (Constants.adClickMode.equals("0")) {
            startActivity(
                new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(
                        "market://details?id="
                            + Constants.adPackageName)));
          }
        } catch (Exception ignored) {
        }
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean ret = true;
    switch (item.getItemId()) {
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        // The Up button just closes this activity rather than navigating to a parent.
        finish();
        break;
      default:
        ret = super.onOptionsItemSelected(item);
        break;
    }
    return ret;
  }


  /**
   * Fetches animeUrl only when it is non-empty and contains "http".
   */
  public class DetailPageLoader extends AsyncTask<Void, Void, Void> {


    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
      try {

        if (!animeUrl.isEmpty() && animeUrl.contains("http")) {
          if (animeUrl.contains("gogoanimes.tv")) {

            // For the one hard-coded host, the text after the host name is moved onto
            // Constants.baseUrl, so scheme + host + "/show-x" becomes baseUrl + "/show-x".
            animeUrl = Constants.baseUrl + (animeUrl.split("gogoanimes.tv"))[1];
            Log.d("kiko", "doInBackgroundro: " + animeUrl);
          }
          document = Jsoup.connect(animeUrl)
              .get();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);

      // document stays null when the URL is empty or lacks "http", or when the fetch throws
      // IOException. Then no episode list is fetched, so the overlay is hidden here.
      if (document != null) {

        try {
          // On this path the overlay stays up until EpisodeListLoader finishes or loadDetails
          // finds no movie_id.
          loadDetails();
        } catch (Exception e) {
        }

      } else {
        loading.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Shares document with DetailPageLoader. A successful fetch replaces the detail page with the
   * episode-list HTML. On IOException the detail page stays, and loadEpisodes then runs on it.
   */
  public class EpisodeListLoader extends AsyncTask<Void, Void, Void> {


    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
      try {

        if (!episodeListUrl.isEmpty() && episodeListUrl.contains("http"))
          document = Jsoup.connect(episodeListUrl)
              .get();
      } catch (IOException e) {
        e.printStackTrace();
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      // The progress overlay is hidden whether or not the fetch succeeded.
      loading.setVisibility(View.GONE);

      if (document != null)
        try {

          loadEpisodes();
        } catch (Exception e) {
        }
    }
  }
}
