/*
 * Shows a full-screen picker of fifteen frame drawables. A gallery lists them, and each selection
 * previews the frame in a large image view and saves its index to shared preferences, so the
 * screen reopens on the last choice. Pressing select starts an interstitial load, sends the chosen
 * drawable resource id to SelectedImageActivity as "img_id", and closes this screen. Back just
 * closes it. onCreate also attaches a banner ad and preloads an interstitial.
 */
package app.raja.gogglesframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ucweb.union.mediation.MediationAdRequest;
import com.ucweb.union.mediation.MediationAdRequestException;
import com.ucweb.union.mediation.MediationAdView;
import com.ucweb.union.mediation.MediationInterstitial;

public class BackgroundSelectionActivity extends Activity implements OnClickListener{

	ImageView imgBackground;
	/**
	 * Frame drawables in gallery order. The gallery index, the stored background pref and position
	 * all index into this array.
	 */
	int[] _bg_drawable = { R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
			R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
			R.drawable.frame9, R.drawable.frame10,R.drawable.frame11, R.drawable.frame12, R.drawable.frame13, 
			R.drawable.frame14, R.drawable.frame15};
	private Context context;

	/**
	 * Holds 0 until onItemSelected runs, so pressing select before that sends the first frame.
	 */
	int position;
	Button btnBack, btnOk;
	MediationAdRequest mAdRequest;
	MediationInterstitial mInterstitial;
	MediationAdView mAdView;
	
	/**
	 * Builds a request for the interstitial slot and starts loading it on mInterstitial, which
	 * onCreate must have created first. If building the request fails, the exception is only
	 * printed.
	 */
	public void loadAds() {
		try {
			mAdRequest = MediationAdRequest.build(Global.UC_INT);
			mInterstitial.loadAd(mAdRequest);
		} catch (MediationAdRequestException e1) {
			e1.printStackTrace();
			
		}
	}

	/**
	 * Must run after setContentView, because it looks up views from that layout. The preview and
	 * the gallery both start at the saved index, so they match on entry.
	 */
	private void setContent() {
		btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
		btnOk = (Button) findViewById(R.id.select);
		btnOk.setOnClickListener(this);

		imgBackground = (ImageView) findViewById(R.id.imgBackground);
		imgBackground.setImageResource(_bg_drawable[CommonPref.getBackgoundPref(context)]);

		Gallery galleryBackground = (Gallery) findViewById(R.id.galleryBackground);
		galleryBackground.setAdapter(new ImageAdapter(this));
		galleryBackground.setSelection(CommonPref.getBackgoundPref(context));
		galleryBackground.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
				position = index;
				// Because the index is saved on every selection, not only on select, scrolling the
				// gallery alone changes the stored background.
				CommonPref.setBackgoundPref(context, index);
				imgBackground.setImageResource(_bg_drawable[index]);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;
		case R.id.select:
			loadAds();
			Intent intent=new Intent(BackgroundSelectionActivity.this, SelectedImageActivity.class) ;
			// Sends the drawable resource id rather than the index; for example, position 2 sends
			// R.drawable.frame3.
			intent.putExtra("img_id", _bg_drawable[position]);
			startActivity(intent);
			// Close this screen once the selected frame is opened
			finish();
			break;
		default:
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title and fullscreen requests come before setContentView, because window features
		// must be requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.backgroundselectionactivity);
		context = BackgroundSelectionActivity.this;

		setContent();
		/**
		 * Banner and interstitial ads
		 */
		LinearLayout AdContainer2 = (LinearLayout) findViewById(R.id.AdContainer2);
		mInterstitial = new MediationInterstitial(this);
		RelativeLayout.LayoutParams adParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		adParam.addRule(RelativeLayout.CENTER_IN_PARENT);

		// The interstitial request is nested inside the banner try, so an exception from any
		// banner step skips the interstitial load.
		try {
			mAdRequest = MediationAdRequest.build(Global.UC_BANNER);
			mAdView = new MediationAdView(this);
			mAdView.loadAd(mAdRequest);
			AdContainer2.addView(mAdView, adParam);
			try {
				mAdRequest = MediationAdRequest.build(Global.UC_INT);
				mInterstitial.loadAd(mAdRequest);
			} catch (MediationAdRequestException e) {
				e.printStackTrace();
			}
			
		} catch (Exception e) {
			
		}
		
	}

	/**
	 * Supplies one 200x200 thumbnail per frame, and both the item and its id are simply the
	 * position.
	 */
	public class ImageAdapter extends BaseAdapter {

		private int itemBackground;
		private Context context;

		public ImageAdapter(Context c) {
			context = c;

			// ---setting the style---
			TypedArray typedArray = obtainStyledAttributes(R.styleable.MyGallery);
			// Takes the gallery item background from the MyGallery styleable, or 0 if it is unset,
			// and recycles the TypedArray once it has been read.
			itemBackground = typedArray.getResourceId(R.styleable.MyGallery_android_galleryItemBackground, 0);
			typedArray.recycle();
		}

		public int getCount() {
			return _bg_drawable.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Creates a new ImageView on every call instead of reusing convertView.
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(_bg_drawable[position]);
			imageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
			imageView.setBackgroundResource(itemBackground);
			return imageView;
		}
	}
}
