/*
 * Wraps a SoundPool that plays short clips on the music stream, keyed by caller-chosen IDs.
 * initSounds must run before loadSfx or play, since it creates the pool and the ID map and reads
 * the music volume once.
 */
package com.ralmerio.japanfour;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class MinSound {

	Context context;
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	int streamVolume;

	public MinSound(Context cont) {
		context = cont;
	}

	public void initSounds() {
		soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();
		AudioManager mgr = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public void loadSfx(int raw, int ID) {
		soundPoolMap.put(ID, soundPool.load(context, raw, ID));
	}

	public void play(int sound) {
		// A loop count of 0 plays the clip once.
		play(sound, 0);
	}

	public void play(int sound, int uLoop) {
		soundPool.play(soundPoolMap.get(sound), streamVolume, streamVolume, 1,
				uLoop, 1f);
	}

	public void release() {
		soundPool.release();
	}
}
