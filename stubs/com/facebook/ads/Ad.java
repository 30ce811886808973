// Stand-in for the Facebook Audience Network SDK's Ad (no ad service here): see README.md.
package com.facebook.ads;

public interface Ad {
}
