/*
 * Static getters and setters for five app settings, all kept in one private SharedPreferences file
 * named after the package. Each call reopens that file, and every setter commits synchronously.
 * When a value is unset, background and clock default to 0, clock size to 30, and both seconds
 * flags to true.
 */
package app.raja.gogglesframe;

import android.content.Context;

public class CommonPref {
	/**
	 * These keys locate the saved values in the shared file, so changing a spelling makes
	 * previously stored settings read as their defaults.
	 */
	private static String CLOCK_PREF = "clock_pref";
	private static String BACKGOUND_PREF = "backgound_pref";
	private static String CLOCK_SIZE_PREF = "clock_size_pref";
	private static String SHOW_SECOND_PREF = "show_second_pref";
	private static String SECOND_ANIMATION_PREF = "second_animation_pref";

	/**
	 * BackgroundSelectionActivity uses this index to pick from its frame array; 0 means the first
	 * frame when nothing has been saved.
	 */
	public static int getBackgoundPref(Context c) {
		return c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).getInt(BACKGOUND_PREF, 0);
	}

	public static int getClockPref(Context c) {
		return c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_PREF, 0);
	}

	public static int getClockSizePref(Context c) {
		return c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SIZE_PREF, 30);
	}

	public static boolean getSecondAnimationPref(Context c) {
		return c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).getBoolean(SECOND_ANIMATION_PREF, true);
	}

	public static boolean getShowSecondPref(Context c) {
		return c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).getBoolean(SHOW_SECOND_PREF, true);
	}

	/**
	 * commit writes synchronously on the calling thread, so the value is stored before the method
	 * returns. The gallery calls this on every selection.
	 */
	public static void setBackgoundPref(Context c, int position) {
		c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BACKGOUND_PREF, position).commit();
	}

	public static void setClockPref(Context c, int position) {
		c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_PREF, position).commit();
	}

	public static void setClockSizePref(Context c, int position) {
		c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_PREF, position).commit();
	}

	public static void setSecondAnimationPref(Context c, boolean position) {
		c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(SECOND_ANIMATION_PREF, position).commit();
	}

	public static void setShowSecondPref(Context c, boolean position) {
		c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(SHOW_SECOND_PREF, position).commit();
	}
}
