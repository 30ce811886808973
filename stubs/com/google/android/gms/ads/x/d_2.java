// Stand-in for a type of the AdMob SDK (no ad service here): see README.md.
package com.google.android.gms.ads.x;

public interface d_2 {
}
