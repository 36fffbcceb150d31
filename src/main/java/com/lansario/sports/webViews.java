/*
 * Fills the whole screen with a single WebView built in code, with no layout file, and loads into
 * it the one address that arrives with the launching intent.
 */
package com.lansario.sports;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class webViews extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the page that MainActivity passes under the "url" extra.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
