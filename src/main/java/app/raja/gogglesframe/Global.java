/*
 * Application subclass holding static ad slot ids, store link fields and an ad visibility flag.
 */
package app.raja.gogglesframe;

import android.app.Application;

public class Global extends Application {
	public static String UC_INT = "YOUR_UC_INTERSTITIAL_SLOT_ID";
	public static String UC_BANNER = "YOUR_UC_BANNER_SLOT_ID";

	public static String MORE_APP_LINK;
	public static String RATE_APP_LINK;
	
	 public static boolean isAdVisible = true;
}
