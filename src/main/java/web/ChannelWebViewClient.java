package web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.EPlayerActivity;

/** The embed player's client: pages the embedded player navigates to stay inside the player. */
public final class ChannelWebViewClient extends WebViewClient {
    public final EPlayerActivity activity;
    public final int code;

    public ChannelWebViewClient(EPlayerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
