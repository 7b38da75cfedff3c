/*
 * Injects a fixed description of the app build into each page the Capacitor WebView starts
 * loading. The client keeps the bridge's normal page handling, then builds a JavaScript snippet
 * that assigns window.appInfo and runs it in the page. Only the bundle id comes from the running
 * app; every other field is a literal.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeWebViewClient;
import com.lingofly.app.MainActivity;

public final class AppInfoWebViewClient extends BridgeWebViewClient {

    /**
     * Kept so that onPageStarted can read the package name on every page load.
     */
    public final MainActivity activity;

    public AppInfoWebViewClient(MainActivity activity, Bridge bridge) {
        super(bridge);
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The super call comes first so the bridge's own page-start handling still runs before the
        // injection.
        super.onPageStarted(view, url, favicon);

        // The package name goes through MainActivity.escapeJs before it is placed inside single
        // quotes in the script.
        String packageName = activity.getPackageName();

        // Exposes build and distribution details to the page as window.appInfo
        String script =
                "(function() {" +
                        "  window.appInfo = {" +
                        "    os: 'android'," +
                        "    channel: '" + MainActivity.escapeJs("official") + "'," +
                        "    updateChannel: '" + MainActivity.escapeJs("official-preview") + "'," +
                        "    region: '" + MainActivity.escapeJs("cn") + "'," +
                        "    bundleId: '" + MainActivity.escapeJs(packageName) + "'," +
                        "    version: '" + MainActivity.escapeJs("0.1.0-beta.38") + "'," +
                        "    productVersion: '" + MainActivity.escapeJs("0.1.0") + "'," +
                        "    componentVersion: '" + MainActivity.escapeJs("0.1.0") + "'," +
                        "    displayVersion: '" + MainActivity.escapeJs("0.1.0-beta.38") + "'," +
                        "    versionCode: " + 38 + "," +
                        "    buildNumber: '" + MainActivity.escapeJs("38") + "'," +
                        "    packageKind: '" + MainActivity.escapeJs("preview") + "'," +
                        "    releaseChannel: '" + MainActivity.escapeJs("beta") + "'," +
                        "    buildId: '" + MainActivity.escapeJs("mobile-stg-preview-beta-38-44ef945") + "'," +
                        "    isDebug: " + "false" +
                        "  };" +
                        "  console.log('[native] window.appInfo injected', window.appInfo);" +
                        "})();";

        // This runs on every navigation, so each new page gets window.appInfo again; the null
        // callback means the script's result is ignored.
        view.evaluateJavascript(script, null);
    }
}
