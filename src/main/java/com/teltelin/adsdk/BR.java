package com.teltelin.adsdk;

/**
 * The SDK's data-binding variable ids (DataBinderMapperImpl.InnerBrLookup names them).
 */
public class BR {
    public static final int _all = 0;
    public static final int mAd = 1;
}
