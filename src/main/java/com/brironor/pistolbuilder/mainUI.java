/*
 * The app's start screen. On creation it builds the layout, wires two buttons that play sounds and
 * open the new-build or load-build screens, opens and closes the database once, shows a linked
 * image credit, sets up a rate prompt and initialises the shared image loader. The static flag
 * records whether this screen is in the foreground: onStart sets it true, and onStop and the back
 * key set it false. Back sends the whole task to the background instead of finishing the activity.
 */
package com.brironor.pistolbuilder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class mainUI extends FragmentActivity {

	private Context context;
	private SoundHelper soundHelper;

	Button loadBuildButton;
	Button newBuildButton;

	private NewDBhelper db;

	static public boolean mainActivityIsOpen = true;

	public mainUI() {
		// Set DB
		db = new NewDBhelper(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTheme(R.style.Theme_Sherlock);

		setContentView(R.layout.maininterface);

		// Set context
		context = getBaseContext();

		// Add Listeners buttons
		addListenerOnButton();

		// Sounds
		soundHelper = new SoundHelper(context);

		// Open and close the database once
		try {
			// Any exception from opening or closing is swallowed, so a database problem does not
			// stop the screen from loading.
			db.open();
			db.close();

		} catch (Exception e) {
		}

		TextView tv = findViewById(R.id.TextView1);
		tv.setClickable(true);
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		String text = "<a href='http://artwork.example'>Images courtesy of Sample Artist</a>";
		tv.setText(Html.fromHtml(text));

		// Rate prompt
		this.loadRateApp();

		// IMAGE LOADER
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).build();
		// ImageLoader is a process-wide singleton, so it has to be initialised before any call to
		// load images through it.
		ImageLoader.getInstance().init(config);

	}

	private void loadRateApp() {
		RateMeMaybe rmm=new RateMeMaybe(this);
		 // Change the defaults
		 rmm.setPromptMinimums(5, 1, 5, 10);
		 rmm.setDialogMessage("You really seem to like this app, since you have already used it %totalLaunchCount% times! It would be great if you took a moment to rate it.");
		 rmm.setDialogTitle("Rate this app");
		

		 rmm.setPositiveBtn("Rate App!");
		 rmm.run();

	}

	public void addListenerOnButton() {

		newBuildButton = findViewById(R.id.button1);

		newBuildButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				soundHelper.rackSound();
				// A new build plays both the rack and shoot sounds, while loading a build plays
				// only the rack sound.
				soundHelper.shootSound();
				startActivity(new Intent(mainUI.this, NewMoveActivity.class));
			}

		});

		loadBuildButton = findViewById(R.id.button2);

		loadBuildButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				soundHelper.rackSound();
				startActivity(new Intent(mainUI.this, NewLoadBuild.class));
			}

		});

	}

	// Bouton back physique
	@Override
	public void onBackPressed() {
		// This hides the task without destroying the activity, so its state survives until the app
		// is reopened.
		moveTaskToBack(true);
		mainActivityIsOpen = false;
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// The back key is consumed here by returning true, so the superclass's default back
		// handling does not run for it. Every other key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			moveTaskToBack(true);
			mainActivityIsOpen = false;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}
	

	@Override
	public void onStart() {
		 super.onStart();
		 
		 Log.e("mainUI", "MainUI ON START is called");
		 
		 // This resets the flag on each start, so it is true again when the task returns from the
		 // background.
		 mainUI.mainActivityIsOpen = true;
		 
		// Google Analytics
		 EasyTracker.getInstance(this).activityStart(this); 
	}

	@Override
	public void onStop() {
		 super.onStop();
		 
		 Log.e("mainUI", "MainUI ON STOP is called");
		 
		 mainUI.mainActivityIsOpen = false;
		 
	  
		// Google Analytics
		 EasyTracker.getInstance(this).activityStop(this); 
	}

}
