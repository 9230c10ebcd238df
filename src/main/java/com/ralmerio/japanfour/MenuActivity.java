/*
 * Runs the main menu: each button click records which choice was made in menu and flashes that
 * button with one shared fade animation. Only when the animation ends does the listener act on
 * menu to open Play, open Options or close. The click handlers and the animation listener share
 * menu, so the last click before the fade ends decides where it goes.
 */
package com.ralmerio.japanfour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;

public class MenuActivity extends Activity {
	private Button start;
	private Button options;
	private Button exit;
	/**
	 * -1 matches no case, so an animation ending before any click does nothing.
	 */
	private int menu = -1;
	private final int START = 0;
	private final int OPTIONS = 1;
	private final int EXIT = 2;
	private AlphaAnimation anim_alpha;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtil.noNotificationBar(this);
		ActivityUtil.noTitleBar(this);
		setContentView(R.layout.menu);
		initViews();
		setListener();

		anim_alpha = new AlphaAnimation(1.0f, 0.4f);
		anim_alpha.setDuration(100);
		// Five repeats mean six 100 ms runs, fading from full to 0.4 opacity each time, so
		// navigation waits about 600 ms after a click.
		anim_alpha.setRepeatCount(5);
		anim_alpha.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {

			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				Intent intent = new Intent();

				switch (menu) {
				case START:
					intent.setClass(MenuActivity.this, Play.class);
					MenuActivity.this.startActivity(intent);
					MenuActivity.this.finish();
					break;
				case OPTIONS:
					intent.setClass(MenuActivity.this, Options.class);
					MenuActivity.this.startActivity(intent);
					MenuActivity.this.finish();
					break;
				case EXIT:
					MenuActivity.this.finish();
					break;
				}
			}
		});

		// Ads are attached after setContentView so the ads container can be found.
		Ads.setAdViews(this);
	}

	public void initViews() {
		start = (Button) findViewById(R.id.start);
		options = (Button) findViewById(R.id.options);
		exit = (Button) findViewById(R.id.exit);
	}

	private void setListener() {
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				menu = START;
				start.setAnimation(anim_alpha);
				anim_alpha.startNow();
				start.invalidate();
			}
		});
		options.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				menu = OPTIONS;
				options.setAnimation(anim_alpha);
				anim_alpha.startNow();
				options.invalidate();
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				menu = EXIT;
				exit.setAnimation(anim_alpha);
				anim_alpha.startNow();
				exit.invalidate();
			}
		});
	}
}
