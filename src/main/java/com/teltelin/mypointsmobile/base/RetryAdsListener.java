/*
 * Callback to retry an ad, told whether its video finished playing.
 */
package com.teltelin.mypointsmobile.base;

public interface RetryAdsListener {

  void onRetryAd(boolean hasVideoCompleted);
}
