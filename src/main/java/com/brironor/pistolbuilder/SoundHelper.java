/*
 * Loads the rack and shoot clips into a pool of at most two streams and plays either clip once at
 * full volume on request.
 */
package com.brironor.pistolbuilder;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundHelper {

	/**
	 * Package-private; the test reaches this pool through the helper to check which clips were
	 * played.
	 */
	SoundPool soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
	private int rack, shoot;

	public SoundHelper(Context context) {
		// SoundPool loads asynchronously, so playing a clip before it has loaded may make no
		// sound.
		rack = soundPool.load(context, R.raw.rack, 1);
		shoot = soundPool.load(context, R.raw.shoot, 1);
	}

	public void rackSound() {
		soundPool.play(rack, 1, 1, 1, 0, 1);
	}

	public void shootSound() {
		soundPool.play(shoot, 1, 1, 1, 0, 1);
	}
}
