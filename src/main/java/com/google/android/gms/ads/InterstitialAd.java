/*
 * Thin public wrapper around an lm2 instance created from the given context. Every method forwards
 * to that instance, and isLoaded and a() return its results unchanged. setAdListener passes the
 * listener on once, then again as a qi2 when it also implements that type. A null listener clears
 * both registrations.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.lm2;
import com.google.android.gms.internal.ads.qi2;

public final class InterstitialAd
{
  private final lm2 a;
  
  public InterstitialAd(Context context)
  {
    a = new lm2(context);
    com.google.android.gms.common.internal.Preconditions.checkNotNull(context, "Context cannot be null");
  }
  
  public final void loadAd(AdRequest adRequest)
  {
    a.a(adRequest.a());
  }
  
  public final boolean isLoaded()
  {
    return a.b();
  }
  
  public final void show()
  {
    a.c();
  }
  
  public final void setAdListener(AdListener adListener)
  {
    a.a(adListener);
    // A listener that does not implement qi2 leaves any earlier qi2 registration in place; only
    // null resets it.
    if ((adListener != null) && ((adListener instanceof qi2))) {
      a.a((qi2)adListener);
    } else if (adListener == null) {
      a.a((qi2) null);
    }
  }
  
  public final void b(boolean paramBoolean)
  {
    a.b(true);
  }
  
  public final void setAdUnitId(String adUnitId)
  {
    a.a(adUnitId);
  }
  
  public final void a(com.google.android.gms.ads.x.d_2 value)
  {
    a.a(value);
  }
  
  public final void a(com.google.android.gms.ads.x.a value)
  {
    a.a(value);
  }
  
  public final Bundle a()
  {
    return a.a();
  }
  
  public final void a(boolean paramBoolean)
  {
    a.a(paramBoolean);
  }
}
