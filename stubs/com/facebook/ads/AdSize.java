// Stand-in for the Facebook Audience Network SDK's AdSize (no ad service here): see README.md.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, RECTANGLE_HEIGHT_250
}
