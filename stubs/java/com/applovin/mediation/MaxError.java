// Stand-in for AppLovin MAX (not served; an ad network): a failed request.
package com.applovin.mediation;

public final class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
