package app.handlers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of a request whose failure leaves the screen as it stands: the error is only
 * logged, under the number of the request that failed.
 */
public final class EmptyErrorListener implements Response.ErrorListener {
    public final int request;

    public EmptyErrorListener(int request) {
        this.request = request;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("EmptyErrorListener", "Request " + request + " failed", error);
    }
}
