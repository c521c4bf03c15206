/*
 * Robolectric tests of the main screen, mainUI. They check that building it creates the database,
 * that both buttons play the expected sounds and start the new-build or load screen, that a saved
 * launch count brings up the rating dialog whose button opens the store page, and that back or
 * stop clears mainUI.mainActivityIsOpen.
 */
package com.brironor.pistolbuilder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.AlertDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class mainUITest {

	/**
	 * JUnit makes a new instance for each test, so every test starts with a freshly built
	 * activity.
	 */
	private mainUI ui = Robolectric.buildActivity(mainUI.class).setup().get();

	private void click(int button, boolean shoot, Class<?> screen) {
		ui.findViewById(button).performClick();
		// Gets the private soundHelper field by reflection to reach its pool's shadow.
		ShadowSoundPool sounds = shadowOf(((SoundHelper) getField(ui, "soundHelper")).soundPool);
		// The rack clip must always have played; the shoot clip must have played exactly when
		// shoot is true.
		assertTrue(sounds.wasResourcePlayed(R.raw.rack) && sounds.wasResourcePlayed(R.raw.shoot) == shoot);
		assertEquals(screen.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void start() {
		assertTrue(ui.getDatabasePath("pistolbuilder.db").exists());
	}

	@Test
	public void newBuild() {
		click(R.id.button1, true, NewMoveActivity.class);
	}

	@Test
	public void loadBuild() {
		click(R.id.button2, false, NewLoadBuild.class);
	}

	@Test
	public void ratePrompt() {
		// Overwrites the counts saved by the field's activity with four launches and a past due
		// time. The second build then counts launch five, which the message must contain.
		ui.getPreferences(0).edit().putInt("launches", 4).putLong("nextTime", 0).apply();
		Robolectric.buildActivity(mainUI.class).setup();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().contains("5 times"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs queued main-thread tasks before the test checks which activity was started.
		ShadowLooper.idleMainLooper();
		assertEquals("market://details?id=com.brironor.pistolbuilder", shadowOf(ui).getNextStartedActivity().toUri(0));
	}

	@Test
	public void back() {
		ui.onBackPressed();
		// Both values must be false: the open flag is cleared and the activity is not finishing.
		assertFalse(mainUI.mainActivityIsOpen || ui.isFinishing());
	}

	@Test
	public void screenTracking() {
		ui.onStop();
		assertFalse(mainUI.mainActivityIsOpen);
	}
}
