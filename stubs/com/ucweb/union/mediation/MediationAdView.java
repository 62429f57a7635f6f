/*
 * Plain stand-in of the UC ad SDK (com.ucweb.union.mediation), which is not served: it lets the
 * app's ad calls compile and run, and reaches no ad network.
 */
package com.ucweb.union.mediation;

import android.content.Context;
import android.view.View;

/** A banner slot that stays empty: there is no ad service to fill it. */
public class MediationAdView extends View {
	private MediationAdRequest request;

	public MediationAdView(Context context) {
		super(context);
	}

	public void loadAd(MediationAdRequest request) {
		this.request = request;
	}
}
