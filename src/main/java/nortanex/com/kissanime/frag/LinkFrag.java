/*
 * Episode player screen: shows a banner, loads two interstitial ads, scrapes the episode page with
 * Jsoup for its player iframe and plays that source in a WebView with fullscreen video support.
 * onCreate sets up the views and ends with two ad loads; the page fetch (PageLoadTask) starts only
 * from preloadAd's listener, once that ad loads or fails. PageLoadTask fills downloadUrl,
 * sourceUrls, currentUrl and allowedHost, and allowedHost then limits which links WebClient
 * follows. Leaving with back blanks and destroys the WebView and shows interstitialAd if it is
 * ready.
 */
package nortanex.com.kissanime.frag;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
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
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.Constants;
import unnamed.FullscreenChromeClient;

import nortanex.com.kissanime.R;
import nortanex.com.kissanime.activity.DownloadActivity;
import nortanex.com.kissanime.cusview.VideoEnabledWebView;

public class LinkFrag extends AppCompatActivity {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    private VideoEnabledWebView webView;
    private FullscreenChromeClient videoChromeClient;
    /**
     * Episode page address taken from the Constants.extraUrl extra; the background task fetches
     * it.
     */
    public String pageUrl = "";
    Document document;
    /**
     * interstitialAd is kept for showing on exit; preloadAd is shown as soon as it loads and gates
     * the page fetch.
     */
    InterstitialAd interstitialAd,preloadAd;
    String currentUrl = "";
    /**
     * Empty until the first source is parsed, and every url starts with the empty string, so until
     * then WebClient lets any url through its prefix check.
     */
    String allowedHost="";
    /**
     * Built from the iframe's id value; the download button passes it as it stands, even while
     * still empty.
     */
    String downloadUrl="";
    /**
     * Each PageLoadTask run adds at most one entry.
     */
    public ArrayList<String> sourceUrls = new ArrayList<>();
    @BindView(R.id.btnDown)
    Button btnDown;
    private void loadInitialAd(){
        AdRequest aReq = new AdRequest.Builder().build();
        interstitialAd.loadAd(aReq);
    }
    /**
     * Both listener callbacks start PageLoadTask, so the page is fetched whether or not this ad
     * arrives; a shown ad sits above the page while it loads.
     */
    private void loadAdWithListener(){
        AdRequest aReq = new AdRequest.Builder().build();
        preloadAd.loadAd(aReq);
        preloadAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try{
                    // If show throws, the catch also skips the task on this path.
                    preloadAd.show();
                    new PageLoadTask().execute();
                } catch (Exception exp){

                }
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                try{
                    new PageLoadTask().execute();
                } catch (Exception exp){

                }
                super.onAdFailedToLoad(errorCode);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // While video is fullscreen this method does nothing, so back neither navigates nor closes
        // the screen.
        if (!videoChromeClient.isFullscreen()) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                try{
                    // The page is blanked and the WebView destroyed before the activity finishes,
                    // which stops playback; the exit ad shows only if it has already loaded.
                    webView.loadUrl("about:blank");
                    webView.destroy();
                    if(interstitialAd.isLoaded())
                        interstitialAd.show();
                } catch (Exception exp){

                }
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_link);
        ButterKnife.bind(this);
        loading.setVisibility(View.VISIBLE);
        // The banner is built in code with the unit id Launch stored in Constants; the adMobView
        // container must be a RelativeLayout or the cast throws.
        View v = findViewById(R.id.adMobView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Constants.bannerAdUnitId);
        RelativeLayout mainLayout = (RelativeLayout)v;
        mainLayout.addView(adView);
        AdRequest aq= new AdRequest.Builder().build();
        adView.loadAd(aq);
        interstitialAd = new InterstitialAd(LinkFrag.this);
        interstitialAd.setAdUnitId(Constants.interstitialAdUnitId);
        preloadAd = new InterstitialAd(LinkFrag.this);
        preloadAd.setAdUnitId(Constants.interstitialAdUnitId);
        if (getIntent() != null) {
            pageUrl = getIntent().getStringExtra(Constants.extraUrl);
        }
        webView = findViewById(R.id.webView);
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);
        // The overlay hides at 80 percent progress rather than on onPageFinished, which does
        // nothing extra.
        videoChromeClient = new FullscreenChromeClient(nonVideoLayout, videoLayout, loadingView, webView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if(progress >= 80)
                    loading.setVisibility(View.GONE);
            }
        };
        videoChromeClient.setFullscreenListener(new FullscreenChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean isFullscreen) {
                if(isFullscreen){
                    // ===============================================
                    // Launch WebView in landscape mode.
                    // ===============================================
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    // OR sets the two flags without touching any other window flag.
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                        //noinspection all
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                }else{
                    // Leaving fullscreen undoes each step: portrait orientation, both flags
                    // cleared by AND with their complement, and the system bars shown again.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                        //noinspection all
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            }
        });
        webView.setWebChromeClient(videoChromeClient);
        webView.setWebViewClient(new WebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        // Cache and database storage go under the app's private files directory.
        String cacheDirPath = getApplicationContext().getFilesDir().getAbsolutePath()
                + "/cache";
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setDatabaseEnabled(true);
        String databasePath = getApplicationContext().getFilesDir()
                .getAbsolutePath() + "/databases";
        webView.getSettings().setDatabasePath(databasePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.requestFocus(View.FOCUS_DOWN);
        // Taps request focus for the WebView so page inputs can take key events; returning false
        // leaves the touch for the WebView to handle.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
        btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent i = new Intent(LinkFrag.this, DownloadActivity.class);
                    i.putExtra(Constants.extraUrl,downloadUrl);
                    startActivity(i);
                } catch (Exception exp){

                }
            }
        });
        // Mode "1" plays the alternate url, so no download link is offered.
        if(Constants.mode.equals("1")){
            btnDown.setVisibility(View.GONE);
        }
        // Both ads start loading here; the page itself waits for preloadAd's callback.
        loadInitialAd();
        loadAdWithListener();
    }

    class WebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shown again at each navigation; the chrome client hides it at 80 percent.
            loading.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(url.startsWith(allowedHost) && !url.equals("https://www.rapidvideo.com/")
                    && !url.equals("https://www.rapidvideo.com") && !url.contains("oload.tv") && !url.contains("openload.co")){
                view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * doInBackground does the network fetch off the main thread; onPostExecute touches views on
     * the main thread.
     */
    class PageLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... res) {

            try {
                // An IOException leaves document null.
                document = Jsoup.connect(pageUrl).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            super.onPostExecute(result);
            if (document != null) {
                try{
                    // The title is shown with one site name swapped for another; a failure here
                    // does not stop the source parsing below.
                    tvName.setText(document.title().replace("Gogo Anime","Anime Tv"));
                } catch (Exception exp){

                }
                try{
                    Element sourceContent = document.getElementsByClass("play-video").first().getElementsByTag("iframe").first();
                    String srcUrl = "";
                    if(sourceContent.attr("src").contains("http"))
                        srcUrl = sourceContent.attr("src");
                    else
                        srcUrl = "https:"+ sourceContent.attr("src");
                    // Cuts out the id query value: "...?id=abc&x=1" gives "abc". A page without the
                    // player or a src without "id=" throws, so neither downloadUrl nor sourceUrls is set.
                    downloadUrl = "https://vidstreaming.io/download?id="+ srcUrl.split("id=")[1].split("&")[0];
                    sourceUrls.add(srcUrl);
                } catch (Exception exp){

                }
                // Only index 0 acts, so just the first source is loaded.
                for (int i = 0; i < sourceUrls.size(); i++) {
                    if(i == 0){
                        currentUrl = sourceUrls.get(0);
                        allowedHost = currentUrl.substring(0,15);
                        // Mode "1" swaps in alternateUrl, yet allowedHost still comes from the
                        // scraped source.
                        if(Constants.mode.equals("1")){
                            currentUrl = Constants.alternateUrl;
                        }
                        webView.loadUrl(currentUrl);
                    }
                }
            }
            // With no source nothing loads, so nothing else would hide the overlay.
            if (sourceUrls.isEmpty())
                loading.setVisibility(View.GONE);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
