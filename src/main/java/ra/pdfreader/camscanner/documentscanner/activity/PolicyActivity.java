/*
 * Shows the privacy policy page from LauncherActivity.adConfig.getPrivacy() in a WebView with
 * JavaScript on, fitted to the screen width. Web links stay inside the view, while other schemes
 * are handed to the system. Load errors show their description as a toast. The back image and one
 * options item close the screen.
 */
package ra.pdfreader.camscanner.documentscanner.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.scanlibrary.LauncherActivity;

import ra.pdfreader.camscanner.documentscanner.R;

public class PolicyActivity extends AppCompatActivity {
    public ImageView backButton;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.activity_privacypolicy);
        // API 23 and later read the colour through the theme, 21 and 22 use the one-argument call,
        // and below 21 the status bar keeps its default colour.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue1, getTheme()));
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue1));
        }
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PolicyActivity.this.finish();
            }
        });
        this.webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with overview mode and wide viewport below, this makes the page start zoomed
        // out to fit the screen width.
        this.webView.setInitialScale(1);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error description from the WebView is shown to the user unchanged.
                Toast.makeText(PolicyActivity.this, description, 0).show();
            }

            // Non-web links are handed to other apps
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlLevel) {
                // Returning false lets the WebView load http and https pages itself. For other
                // schemes, such as mailto:, a VIEW intent is sent, and true keeps the WebView from
                // loading the link.
                if (urlLevel.startsWith("http:") || urlLevel.startsWith("https:")) {
                    return false;
                }
                try {
                    PolicyActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlLevel)));
                } catch (ActivityNotFoundException e) {
                    // When no app handles the scheme, the link is dropped with a toast and the
                    // page stays where it was.
                    Toast.makeText(PolicyActivity.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        this.webView.loadUrl(LauncherActivity.adConfig.getPrivacy());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only an item whose id equals this fixed value closes the screen; super still runs for
        // every item.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
