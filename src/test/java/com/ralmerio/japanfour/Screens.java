package com.ralmerio.japanfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * What the tests do in place of a finger and a renderer.
 */
class Screens {
	/**
	 * Steps a clicked button's blink frame by frame until it ends.
	 */
	static void blink(View button) {
		Animation blink = button.getAnimation();
		while (!blink.hasEnded()) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
			blink.getTransformation(AnimationUtils.currentAnimationTimeMillis(),
					new Transformation());
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Tells the host that the music plays; a long one, so that a looping player's events don't
	 * pile up.
	 */
	static void musicPlays() {
		ShadowMediaPlayer.setMediaInfoProvider(
				source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
	}

	/**
	 * Asserts that from opened the next screen and closed itself; returns the intent.
	 */
	static Intent assertOpened(Activity from, Class<?> next) {
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), started.getComponent().getClassName());
		assertTrue(from.isFinishing());
		return started;
	}

	static void tap(View view, int x, int y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now,
				MotionEvent.ACTION_DOWN, x, y, 0));
	}

	static void seconds(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
	}

	static ShadowSoundPool sounds(PhotoView view) {
		Object minSound = ReflectionHelpers.getField(view, "mSound");
		return shadowOf((SoundPool) ReflectionHelpers.getField(minSound,
				"soundPool"));
	}
}
