/*
 * Shows a legal page in a WebView. The type extra picks the terms-of-use or the privacy-policy
 * address, the title extra fills the header, and the back button goes to the shared click handler
 * with code 10.
 */
package brarovel.ai.aiart.Activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import clicks.SharedClickListener;

import base.BaseActivity;

import brarovel.ai.aiart.R;

public class WebviewActivity extends BaseActivity {
    public String pageTitle;
    public String pageType;
    public WebView webView;
    public String pageUrl;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        pageTitle = getIntent().getStringExtra("title");
        pageType = getIntent().getStringExtra("type");
        TextView pageTitleTextView = findViewById(R.id.headerTitle);
        ImageView backButton = findViewById(R.id.backButton);
        // Joining with an empty string shows the text null, rather than throwing, when the title
        // extra is missing.
        pageTitleTextView.setText("" + pageTitle);
        backButton.setOnClickListener(new SharedClickListener(this, 10));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // The type extra must be present; only t selects the terms page, and any other value loads
        // the policy page.
        if (pageType.equals("t")) {
            pageUrl = "https://legal.example/terms_of_use.html?email=support@app.example";
        } else {
            pageUrl = "https://legal.example/policy.html?email=support@app.example";
        }
        webView.loadUrl(pageUrl);
    }
}
