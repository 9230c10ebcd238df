/*
 * Runs the full-screen game screen: it adds a PhotoView to the play layout and drives it with a
 * RefreshHandler that starts at creation. Pause and resume pass on to the view's background music,
 * and destroy stops both the handler and the music. The options menu pauses or resumes the view
 * and the handler together. execute leaves for the menu activity and finishes this screen.
 */
package com.ralmerio.japanfour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

/**
 * The game screen: a PhotoView run by a RefreshHandler.
 */
public class Play extends Activity {
	/**
	 * Menu ids start at Menu.FIRST, and onOptionsItemSelected matches chosen items against these
	 * two.
	 */
	private static final int MENU_PAUSE = Menu.FIRST;
	private static final int MENU_RESUME = Menu.FIRST + 1;
	private PhotoView photoView;
	private RefreshHandler refreshHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both calls must come before setContentView.
		ActivityUtil.noNotificationBar(this);
		ActivityUtil.noTitleBar(this);
		setContentView(R.layout.play);
		photoView = new PhotoView(this);
		((ViewGroup) findViewById(R.id.layout)).addView(photoView);
		refreshHandler = new RefreshHandler(photoView);
		refreshHandler.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		photoView.resumeBackMusic();
	}

	@Override
	protected void onPause() {
		super.onPause();
		photoView.pauseBackMusic();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		refreshHandler.pause();
		photoView.stopBackMusic();
	}

	/**
	 * Called from the game-over and all-missions screens: back to the menu.
	 */
	public void execute() {
		Intent intent = new Intent(this, MenuActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, MENU_PAUSE, 0, R.string.menu_pauseGame);
		menu.add(0, MENU_RESUME, 0, R.string.menu_resumeGame);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_PAUSE:
			photoView.setMode(photoView.PAUSED);
			refreshHandler.pause();
			// Redraw at once so that the paused state is drawn without waiting for the handler.
			photoView.invalidate();
			return true;
		case MENU_RESUME:
			photoView.setMode(photoView.RUNNING);
			refreshHandler.resume();
			refreshHandler.start();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
