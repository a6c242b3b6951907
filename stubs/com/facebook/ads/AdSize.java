// Stand-in for com.facebook.ads.AdSize of the Facebook Audience Network SDK: an ad service is not
// rebuilt here. Not the real SDK: only the size the app names.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
