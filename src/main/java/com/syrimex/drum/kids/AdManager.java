/*
 * Shows Google Mobile Ads banner and interstitial ads through static methods that share two static
 * ad objects. showAds picks a path by ad type constant. The banner path creates a smart banner
 * pinned to the bottom of the activity's rootViewGroup layout and loads it. The interstitial path
 * builds a new InterstitialAd and requests an ad. showInterstitialAds reads mInterstitialAd, so an
 * interstitial must have been loaded first. Each request marks the emulator as a test device.
 */
package com.syrimex.drum.kids;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.engine.Engine;

public class AdManager {
	
	/**
	 * Ad type codes read by showAds; any other value shows nothing.
	 */
	public static final int BANNER_AND_INTERSTITIAL = 0;
	public static final int INTERSTITIAL = 1;
	public static final int BANNER = 2;
	
	private static final String BANNER_ID = "ca-app-pub-0000000000000000/1111111111";
	private static final String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/2222222222";
	
	private static AdView mAdView;
	/**
	 * Replaced by a new instance on each loadInterstitialAds call.
	 */
	static InterstitialAd mInterstitialAd;
	
	
	private static void startBannerAds(Activity pActivity){
		final AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		
		final RelativeLayout rootLayout=pActivity.findViewById(R.id.rootViewGroup);
		final RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Makes the full-width banner sit at the bottom of the root layout.
		rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
		
		mAdView=new AdView(pActivity);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(BANNER_ID);

		rootLayout.addView(mAdView,rLParams);
		
		final AdRequest adRequest = adRequestBuilder.build();
		
		// The orange background is applied only when an active network is reported.
		if (AdManager.isNetworkAvailable(pActivity)) {
			mAdView.setBackgroundColor(0xFFCC7000);
		}
		
		mAdView.loadAd(adRequest);
		
	}
	
	public static void loadInterstitialAds(final Activity pActivity){
		mInterstitialAd=null;
		mInterstitialAd=new InterstitialAd(pActivity);
		mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);
		AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		mInterstitialAd.loadAd(adRequestBuilder.build());
	}
	
	public static void showInterstitialAds(final Activity pActivity,Engine pEngine){

			// The show call and listener setup are posted to the UI thread; the ad is shown only
			// if it has finished loading.
			pActivity.runOnUiThread(new Runnable() {
			  public void run() {
				  if(mInterstitialAd.isLoaded()){
						mInterstitialAd.show();
					}
					// reload a fresh interstitial once the current one is closed
					mInterstitialAd.setAdListener(new AdListener(){
						@Override
						public void onAdClosed(){
							loadInterstitialAds(pActivity);
						}
					});
				  				
			  }
			});
	}
	
	/**
	 * Returns true whenever getActiveNetworkInfo yields a non-null value, and false otherwise.
	 */
	public static boolean isNetworkAvailable(Context context) {
		final ConnectivityManager mManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetwork = mManager.getActiveNetworkInfo();
		if (activeNetwork != null) { // connected to the internet
			return true;
		}
		return false;
	}
	
	public static void showAds(int adType,final Activity pActivity){
		// For the combined type, the interstitial load is posted to the UI thread while the banner
		// is built right away on the caller's thread; the other two types run their single step
		// directly on the caller's thread.
		if(adType==BANNER_AND_INTERSTITIAL){
			pActivity.runOnUiThread(new Runnable() {
				  public void run() {
					  loadInterstitialAds(pActivity);
				  }
				});
			startBannerAds(pActivity);
			
		}
		if(adType==INTERSTITIAL){
			loadInterstitialAds(pActivity);
		}
		if(adType==BANNER){
			startBannerAds(pActivity);
		}
			
	}
	

}
