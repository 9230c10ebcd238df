/*
 * Drives the game loop: each message runs the view's logic() and redraw, then reschedules itself
 * one second later. pause() only stops the rescheduling, and resume() only clears the flag, so
 * start() must be called again to restart the loop.
 */
package com.ralmerio.japanfour;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {

	private PhotoView photoView;
	private static final long DELAY_MILLIS = 1000;
	private boolean isPause = false;

	public RefreshHandler(PhotoView view) {
		this.photoView = view;
		this.isPause = false;
	}

	public void handleMessage(Message msg) {
		photoView.logic();
		photoView.invalidate();
		sleep(DELAY_MILLIS);
	}

	public void sleep(long delayMillis) {
		if (!isPause) {
			this.removeMessages(0);
			sendMessageDelayed(this.obtainMessage(0), delayMillis);
		}
	}

	public void start() {
		sleep(DELAY_MILLIS);
	}

	public void pause() {
		this.isPause = true;
	}

	public void resume() {
		this.isPause = false;
	}
}
