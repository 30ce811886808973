// Stand-in for the Play services precondition helper (not served here): see README.md.
package com.google.android.gms.common.internal;

public final class j {
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
