/*
 * Drives the app under Robolectric. Each test launches whatever activity the manifest marks as
 * launcher, then moves the frame gallery, clicks buttons, and checks three things: the drawable on
 * screen, the saved background preference and the next started intent. After launching or
 * selecting, the helpers idle the main looper so that posted work runs before any assertion.
 * Preferences start empty in each test because Robolectric gives every test a fresh application,
 * and the default checks in settings rely on that.
 */
package app.raja.gogglesframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ucweb.union.mediation.MediationAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/** Starts the activity that the manifest's launcher entry names, as the home screen would. */
	private Activity launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// If the manifest has no launcher entry, resolveActivity gives null and the test fails
		// here.
		ActivityInfo info = app.getPackageManager().resolveActivity(main, 0).activityInfo;
		// setup() takes the activity through create, start and resume, so its views and listeners
		// exist before the test touches them.
		Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
				main.setClassName(info.packageName, info.name)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static int shown(Activity activity, int id) {
		// getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
		// compared with R.drawable ids.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static void pick(Activity activity, int index) {
		((Gallery) activity.findViewById(R.id.galleryBackground)).setSelection(index);
		// Runs whatever the selection posted, so the shown image and the stored preference are
		// read after the activity reacts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		assertTrue(activity instanceof BackgroundSelectionActivity);
		assertTrue(activity.getApplication() instanceof Global);
		// Index n maps to frame n+1. Here the default index 0 shows frame1, and index 4 later
		// shows frame5.
		assertEquals(R.drawable.frame1, shown(activity, R.id.imgBackground));
		assertEquals(15, ((Gallery) activity.findViewById(R.id.galleryBackground)).getCount());
		LinearLayout ads = activity.findViewById(R.id.AdContainer2);
		assertEquals(1, ads.getChildCount());
		assertTrue(ads.getChildAt(0) instanceof MediationAdView);

		// Saving 4 before the second launch shows that the activity reads the preference on create
		// and restores both the image and the gallery position.
		CommonPref.setBackgoundPref(app, 4);
		activity = launch();
		assertEquals(R.drawable.frame5, shown(activity, R.id.imgBackground));
		assertEquals(4, ((Gallery) activity.findViewById(R.id.galleryBackground)).getSelectedItemPosition());
	}

	@Test
	public void browse() throws Exception {
		Activity activity = launch();
		pick(activity, 6);
		assertEquals(R.drawable.frame7, shown(activity, R.id.imgBackground));
		// One selection both shows the frame and stores its index.
		assertEquals(6, CommonPref.getBackgoundPref(app));
		pick(activity, 2);
		assertEquals(R.drawable.frame3, shown(activity, R.id.imgBackground));
		assertEquals(2, CommonPref.getBackgoundPref(app));
	}

	@Test
	public void back() throws Exception {
		Activity activity = launch();
		pick(activity, 3);
		// Back finishes without starting anything, and it keeps the index the last selection
		// saved.
		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(3, CommonPref.getBackgoundPref(app));
	}

	@Test
	public void okOpensTheChosenFrame() throws Exception {
		Activity activity = launch();
		pick(activity, 9);
		// Select at index 9 finishes this screen and starts SelectedImageActivity with frame10's
		// id.
		activity.findViewById(R.id.select).performClick();
		assertTrue(activity.isFinishing());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SelectedImageActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(R.drawable.frame10, started.getIntExtra("img_id", 0));

		// Building the activity from the very intent that was started checks the whole round trip
		// from the gallery to the shown frame.
		Activity selected = Robolectric.buildActivity(SelectedImageActivity.class, started).setup().get();
		assertEquals(R.drawable.frame10, shown(selected, R.id.imgSelected));
	}

	@Test
	public void emptyBannerSlotLeavesTheScreenWorkingWithoutAds() throws Exception {
		String slot = Global.UC_BANNER;
		// An empty slot makes MediationAdRequest.build throw. The activity must absorb that, add
		// no banner and still work.
		Global.UC_BANNER = "";
		try {
			Activity activity = launch();
			assertEquals(0, ((LinearLayout) activity.findViewById(R.id.AdContainer2)).getChildCount());
			pick(activity, 5);
			assertEquals(R.drawable.frame6, shown(activity, R.id.imgBackground));
		} finally {
			// The slot is static and outlives the test, so it is restored even if an assertion
			// fails.
			Global.UC_BANNER = slot;
		}
	}

	@Test
	public void settings() {
		assertEquals(0, CommonPref.getClockPref(app));
		assertEquals(30, CommonPref.getClockSizePref(app));
		assertTrue(CommonPref.getShowSecondPref(app));
		assertTrue(CommonPref.getSecondAnimationPref(app));
		assertEquals(0, CommonPref.getBackgoundPref(app));

		CommonPref.setClockPref(app, 2);
		CommonPref.setClockSizePref(app, 45);
		CommonPref.setShowSecondPref(app, false);
		CommonPref.setSecondAnimationPref(app, false);
		CommonPref.setBackgoundPref(app, 14);
		assertEquals(2, CommonPref.getClockPref(app));
		assertEquals(45, CommonPref.getClockSizePref(app));
		assertEquals(false, CommonPref.getShowSecondPref(app));
		assertEquals(false, CommonPref.getSecondAnimationPref(app));
		// Reads the raw preferences file and key to pin where the index is stored. The -1 default
		// tells a missing key apart from a stored value.
		assertEquals(14, app.getSharedPreferences("app.raja.gogglesframe", 0).getInt("backgound_pref", -1));
	}
}
