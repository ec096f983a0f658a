/*
 * Connects a WebView's chrome callbacks to the hosting WebViewsActivity, covering video
 * fullscreen, load progress, new-window requests and the video poster. onShowCustomView and
 * onHideCustomView work as a pair through three shared fields: the view added over the decor view,
 * the callback to notify on exit, and the system UI flags saved before fullscreen began. Page
 * progress drives the activity's progressBar. A window request becomes a view intent for the
 * hit-test URL, and no new WebView is created.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.WebViewsActivity;

/**
 * Shows web video fullscreen in landscape, tracks page load progress and
 * opens new windows in an external viewer.
 */
public final class FullscreenChromeClient extends WebChromeClient {

    /**
     * Set only while a fullscreen video view is attached and null otherwise; getDefaultVideoPoster
     * and onShowCustomView both test it.
     */
    public View customView;
    public CustomViewCallback customViewCallback;
    /**
     * Decor view UI flags captured in onShowCustomView and written back in onHideCustomView.
     */
    public int originalSystemUiVisibility;
    public final WebViewsActivity activity;

    public FullscreenChromeClient(WebViewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        WebViewsActivity activity = this.activity;
        // Outside fullscreen no poster is supplied. Inside it, the drawable is decoded again on
        // every call.
        if (customView == null) {
            return null;
        }
        return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.ic_notifications_pause_white_24dp);
    }

    @Override
    public boolean onCreateWindow(WebView webView,
            boolean isDialog,
            boolean isUserGesture,
            Message resultMsg) {
        // Opens the URL under the last hit test in an external viewer, when there is one and an app
        // takes it. Returning false means the WebView creates no window and resultMsg is never sent.
        String imgUrl = webView.getHitTestResult().getExtra();
        if (imgUrl == null) {
            return false;
        }
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException,
        // which is only printed below.
        Context context1 = webView.getContext();
        Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgUrl));
        try {
            context1.startActivity(urlIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onHideCustomView() {
        // Undoes onShowCustomView: removes the overlay, restores the saved flags, requests
        // orientation 1 (portrait in the platform constants), then notifies WebView.
        // customViewCallback must already be set, so a prior onShowCustomView is required.
        WebViewsActivity activity = this.activity;
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
        activity.setRequestedOrientation(1);
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        WebViewsActivity activity = this.activity;
        activity.progressBar.setProgress(i);
        // Progress runs from 0 to 100. Only a full load hides the bar, and nothing in this class
        // makes it visible again.
        if (i == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(webView, i);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show request while one is active closes the current overlay. The new view and
        // callback are not used.
        if (customView != null) {
            onHideCustomView();
            return;
        }
        customView = view;
        WebViewsActivity activity = this.activity;
        // Saved before anything changes, so onHideCustomView can restore exactly the previous
        // flags.
        originalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        // 0 requests landscape in the platform orientation constants.
        activity.setRequestedOrientation(0);
        customViewCallback = callback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));
        activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
