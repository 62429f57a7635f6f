/*
 * Plain stand-in of the UC ad SDK (com.ucweb.union.mediation), which is not served: it lets the
 * app's ad calls compile and run, and reaches no ad network.
 */
package com.ucweb.union.mediation;

import android.content.Context;

/** An interstitial that takes its request and never shows: there is no ad service here. */
public class MediationInterstitial {
	private MediationAdRequest request;

	public MediationInterstitial(Context context) {
	}

	public void loadAd(MediationAdRequest request) {
		this.request = request;
	}
}
