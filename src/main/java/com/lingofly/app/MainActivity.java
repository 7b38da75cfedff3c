/*
 * Hosts the app in a Capacitor bridge and installs AppInfoWebViewClient only after super.onCreate
 * has built the bridge.
 */
package com.lingofly.app;

import android.os.Bundle;

import app.webview.AppInfoWebViewClient;
import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bridge.setWebViewClient(new AppInfoWebViewClient(this, bridge));
    }

    public static String escapeJs(String value) {
        // Backslashes are doubled first so the escapes added later are not doubled again; a null
        // value throws.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
