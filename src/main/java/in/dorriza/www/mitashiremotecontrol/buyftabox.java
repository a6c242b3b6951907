/*
 * Shows one web page inside a WebView, with a progress bar while pages load, pull-to-refresh, and
 * back navigation through the page history. onCreate registers the refresh listener, then loads
 * url and installs a WebViewClient whose callbacks show or hide progressBar and set the title.
 * webView is assigned after the listener is registered but still within onCreate, before any
 * refresh can fire.
 */
package in.dorriza.www.mitashiremotecontrol;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.StringDecoder;

public class buyftabox extends AppCompatActivity {
    /**
     * The starting address, loaded in onCreate and again on every refresh. Links can lead
     * elsewhere, but a refresh always returns to this address.
     */
    public String url = StringDecoder.decodeString(16);
    public WebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyftabox);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        // A refresh reloads url rather than the current page. The spinner is stopped after a fixed
        // 1000 ms, whether or not loading has finished.
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                buyftabox.this.webView.loadUrl(buyftabox.this.url);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buyftabox.this.swipeRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        this.webView = (WebView) findViewById(R.id.webview);
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.loadUrl(this.url);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Because a WebViewClient is set, links open inside this WebView instead of an outside
        // browser. The callbacks also keep progressBar and the title in step with loading.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                buyftabox.this.progressBar.setVisibility(View.VISIBLE);
                buyftabox.this.setTitle(StringDecoder.decodeString(14));
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                buyftabox.this.progressBar.setVisibility(View.GONE);
                buyftabox.this.setTitle(StringDecoder.decodeString(15));
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(buyftabox.this.getApplicationContext(), StringDecoder.decodeString(13), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is no earlier page.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
