/* Stand-in for Google Mobile Ads' AdRequest (the ad service is not in any registry here): what an ad is asked for with. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	private final List<String> mTestDevices;

	private AdRequest(List<String> pTestDevices) {
		mTestDevices = pTestDevices;
	}

	public static final class Builder {

		private final List<String> mTestDevices = new ArrayList<>();

		public Builder addTestDevice(String pDeviceId) {
			mTestDevices.add(pDeviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(new ArrayList<>(mTestDevices));
		}
	}
}
