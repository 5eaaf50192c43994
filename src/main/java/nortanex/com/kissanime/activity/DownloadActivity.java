/*
 * Shows download mirrors for one episode page. onCreate reads the page URL from the intent, shows
 * the progress overlay and requests an interstitial ad. DownloadPageLoader fetches the page only
 * once that ad has loaded and been shown, or has failed. The loader puts a summary in tv1 and up
 * to four links from the mirror_link block into link1 to link4 and label1 to label4. Each button
 * is revealed only when its label is non-empty, and it opens its link in an external viewer; a
 * banner ad loads independently.
 */
package nortanex.com.kissanime.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.Constants;

import nortanex.com.kissanime.R;

public class DownloadActivity extends AppCompatActivity {

  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.btnDown1)
  TextView btnDown1;
  @BindView(R.id.btnDown2)
  TextView btnDown2;
  @BindView(R.id.btnDown3)
  TextView btnDown3;
  @BindView(R.id.btnDown4)
  TextView btnDown4;
  /**
   * Assigned after loadAds is called; it is only read from the ad callbacks, which arrive on the
   * main thread after onCreate has finished.
   */
  public String url = "";
  /**
   * Empty until scraped; while a label stays empty, DownloadPageLoader does not make its button
   * visible.
   */
  String link1 = "";
  String link2 = "";
  String link3 = "";
  String link4 = "";
  String label1 = "";
  String label2 = "";
  String label3 = "";
  String label4 = "";
  Document document;
  InterstitialAd interstitialAd;
  @BindView(R.id.layoutProgressBar)
  RelativeLayout loading;

  // The download page is loaded once the interstitial has loaded or failed
  private void loadAds() {

    AdRequest adRequest = new AdRequest.Builder()
        .build();

    interstitialAd.loadAd(adRequest);
    interstitialAd.setAdListener(new AdListener() {

      @Override
      public void onAdLoaded() {
        try {
          // The ad is shown before the fetch starts, so the page loads behind it.
          interstitialAd.show();

          new DownloadPageLoader()
              .execute();

        } catch (Exception e) {
        }

        super.onAdLoaded();
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        try {

          new DownloadPageLoader().execute();

        } catch (Exception e) {
        }
        super.onAdFailedToLoad(errorCode);
      }
    });
  }

  /**
   * Passes the scraped href unchanged to the system as an ACTION_VIEW intent.
   */
  void openLink(final String str) {
    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_download);
    ButterKnife.bind(this);
    // Covers the wait for both the ad and the page; only DownloadPageLoader hides it.
    loading.setVisibility(View.VISIBLE);

    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(Constants.interstitialAdUnitId);
    loadAds();




    View adMobContainerView = findViewById(R.id.adMobView);
    AdView mAdView = new AdView(this);
    mAdView.setAdSize(AdSize.BANNER);
    mAdView.setAdUnitId(Constants.bannerAdUnitId);
    ((RelativeLayout) adMobContainerView).addView(mAdView);
    AdRequest adRequest = new AdRequest.Builder()
        .build();
    mAdView.loadAd(adRequest);
    if (getIntent() != null) {
      url = getIntent().getStringExtra(Constants.extraUrl);
    }

    btnDown1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openLink(link1);
      }
    });

    btnDown2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openLink(link2);
      }
    });

    btnDown3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openLink(link3);
      }
    });

    btnDown4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openLink(link4);
      }
    });

  }

  class DownloadPageLoader extends AsyncTask<Void, Void, Void> {

    public DownloadPageLoader() {
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    /**
     * Fetches url off the main thread; on IOException document stays null and no link is set.
     */
    @Override
    protected Void doInBackground(Void... params) {
      try {

        document = Jsoup.connect(url)
            .get();

      } catch (IOException e) {
        e.printStackTrace();
      }

      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);

      if (document != null) {

        try {

          tv1.setText(Html.fromHtml(document.getElementsByClass(
              "sumer").toString()));
        } catch (Exception e) {
        }
        try {
          Element element =
              document.getElementsByClass("mirror_link").first();
          try {
            link1 = element.getElementsByTag("a").get(0).attr("href");
            label1 = element.getElementsByTag("a").get(0).text();
          } catch (Exception e) {
          }

          try {
            link2 = element.getElementsByTag("a").get(1).attr("href");
            label2 = element.getElementsByTag("a").get(1).text();
          } catch (Exception e) {
          }

          try {
            link3 = element.getElementsByTag("a").get(2).attr("href");
            label3 = element.getElementsByTag("a").get(2).text();
          } catch (Exception e) {
          }
          try {
            link4 = element.getElementsByTag("a").get(3).attr("href");
            label4 = element.getElementsByTag("a").get(3).text();

          } catch (Exception e) {
          }

        } catch (Exception e) {
        }

      }
      // Runs even when document is null; after a failed fetch all labels stay empty, no button is
      // revealed, and the overlay is still hidden.
      if (!label1.isEmpty()) {
        btnDown1.setText(label1);
        btnDown1.setVisibility(View.VISIBLE);
      }
      if (!label2.isEmpty()) {
        btnDown2.setText(label2);
        btnDown2.setVisibility(View.VISIBLE);
      }
      if (!label3.isEmpty()) {
        btnDown3.setText(label3);
        btnDown3.setVisibility(View.VISIBLE);
      }
      if (!label4.isEmpty()) {
        btnDown4.setText(label4);
        btnDown4.setVisibility(View.VISIBLE);
      }

      loading.setVisibility(View.GONE);
    }



  }
}
