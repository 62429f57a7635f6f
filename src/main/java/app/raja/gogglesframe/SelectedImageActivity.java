/*
 * Fills the screen with one frame, without a title bar or status bar; the only input is the
 * drawable id in the launching intent.
 */
package app.raja.gogglesframe;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Shows the frame whose drawable resource id BackgroundSelectionActivity sends as "img_id".
 */
public class SelectedImageActivity extends Activity {

	ImageView imgSelected;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.selectedimageactivity);

		imgSelected = (ImageView) findViewById(R.id.imgSelected);
		// With no "img_id" extra the id is 0, which names no resource.
		imgSelected.setImageResource(getIntent().getIntExtra("img_id", 0));
	}
}
