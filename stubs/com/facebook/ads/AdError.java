// Stand-in for the Facebook Audience Network SDK's AdError (no ad service here): see README.md.
package com.facebook.ads;

public final class AdError {
    static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
