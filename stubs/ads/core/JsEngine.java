// Stand-in for the ad SDK's JS engine: its web view.
package ads.core;

import android.webkit.WebView;

public class JsEngine {
    public WebView webView;
}
