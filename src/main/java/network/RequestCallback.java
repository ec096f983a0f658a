package network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** An error listener that needs no detail of the failure. */
public interface RequestCallback extends Response.ErrorListener {
    void onError();

    @Override
    default void onErrorResponse(VolleyError error) {
        onError();
    }
}
