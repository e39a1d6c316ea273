/* Stand-in for Google Mobile Ads' AdSize (the ad service is not in any registry here): a banner's height in dp, across the full width. */
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize(50);

	private final int mHeightDp;

	private AdSize(int pHeightDp) {
		mHeightDp = pHeightDp;
	}

	public int getHeightInPixels(float pDensity) {
		return Math.round(mHeightDp * pDensity);
	}
}
