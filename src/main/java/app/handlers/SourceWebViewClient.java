/*
 * WebView client that watches each resource a page requests and takes a URL containing .m3u8, .mpd
 * or .mp4 as the stream address. When it finds one, it stores the URL in DetailMatchActivity's
 * static channelUrl, raises the activity's counter, dismisses the progress dialog and destroys the
 * WebView. Playback code later reads that static field. The remaining overrides log the URL and
 * defer to the default behaviour.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.DetailMatchActivity;

public final class SourceWebViewClient extends WebViewClient {
    public final DetailMatchActivity activity;
    /**
     * This is the page address the client was built for, and onReceivedError compares failing
     * requests against it.
     */
    public final String url;
    public final ProgressDialog progressDialog;

    public SourceWebViewClient(DetailMatchActivity activity, String str, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = str;
        this.progressDialog = progressDialog;
    }

    // Picks up the stream address from the resources the page loads
    @Override
    public final void onLoadResource(WebView webView, String str) {
        // Every requested resource URL is logged at error level.
        Log.e("onLoad", str);
        // Matches any requested URL containing .m3u8, .mpd or .mp4, query strings included. A
        // counter below 2 caps this at two captures, each overwriting the static channelUrl.
        if ((activity.counter < 2) && (str.contains(".m3u8") || str.contains(".mpd") || str.contains(".mp4"))) {
            DetailMatchActivity.channelUrl = str;
            activity.counter += 1;
            progressDialog.dismiss();
            // destroy() releases the WebView, so no later resource can reach this method through
            // it; it must not be used again after this point.
            webView.destroy();
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Log.e("onError", "onReceivedError: " + request.getUrl());
        if (url.equals(request.getUrl())) {
            request.getRequestHeaders().get("Origin");
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Log.e("onShould", "shouldOverrideUrlLoading: " + str);
        // Returning the default result lets the WebView load the URL itself instead of handing it
        // to another app.
        return super.shouldOverrideUrlLoading(webView, str);

    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Log.e("onSHould", "shouldOverrideUrlLoading: " + request.getUrl());
        return super.shouldOverrideUrlLoading(view, request);

    }
}
