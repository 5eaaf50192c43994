package nortanex.com.kissanime.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView that plays an episode; its fullscreen video is shown by FullscreenChromeClient. */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
