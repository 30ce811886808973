// Stand-in for a listener type of the AdMob SDK (no ad service here): see README.md.
package com.google.android.gms.internal.ads;

public interface qi2 {
}
