/*
 * Wraps one MediaPlayer made from a raw resource id: loop turns on looping and starts it, while
 * pause, stop and release pass straight to that player.
 */
package com.ralmerio.japanfour;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Background music from a raw resource.
 */
public class AssetsSound {
	private MediaPlayer mediaPlayer;

	public AssetsSound(Context context, int raw) {
		mediaPlayer = MediaPlayer.create(context, raw);
	}

	public void loop() {
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
	}

	public void pause() {
		mediaPlayer.pause();
	}

	public void stop() {
		mediaPlayer.stop();
	}

	public void release() {
		mediaPlayer.release();
	}
}
