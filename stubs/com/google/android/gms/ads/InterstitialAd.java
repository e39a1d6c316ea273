/*
 * Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not in any registry here): a
 * load makes it loaded at once (no network); show() uses the load up and then reports onAdClosed
 * on the main thread, as though the user had closed it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(Context pContext) {
	}

	public void setAdUnitId(String pAdUnitId) {
	}

	public void setAdListener(AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	public void loadAd(AdRequest pAdRequest) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (mLoaded) {
			mLoaded = false;
			mHandler.post(() -> {
				if (mAdListener != null) {
					mAdListener.onAdClosed();
				}
			});
		}
	}
}
