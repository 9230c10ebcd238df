/*
 * Shows the settings screen: a seek bar bound to the music stream volume, a sound checkbox stored
 * as the inverse Mute preference, a help dialog, and a button to the more-games list. onCreate
 * reads the preferences before initViews, because initViews sets the checkbox from the stored Mute
 * value. Back returns to the menu.
 */
package com.ralmerio.japanfour;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

public class Options extends Activity {
	private Button help, moregame;
	private CheckBox soundOn;
	private String PREF = "com.ralmerio.newphotohunts";
	private SharedPreferences settings;
	private SeekBar volumeSeek;
	private AudioManager audioMan;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtil.noNotificationBar(this);
		ActivityUtil.noTitleBar(this);

		setContentView(R.layout.options);
		audioMan = (AudioManager) getSystemService(AUDIO_SERVICE);
		volumeSeek = (SeekBar) findViewById(R.id.sensitivitySeek);
		// The bar's range matches the device's music volume steps, so a progress value can be
		// handed to setStreamVolume as it is.
		volumeSeek.setMax(audioMan.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		volumeSeek.setProgress(audioMan
				.getStreamVolume(AudioManager.STREAM_MUSIC));
		volumeSeek
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					// Volume is applied only when the finger lifts, not on each progress change.
					// The ringer is set to normal first, and FLAG_PLAY_SOUND plays a feedback tone
					// at the new level.
					public void onStopTrackingTouch(SeekBar seekBar) {
						audioMan.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
						audioMan.setStreamVolume(AudioManager.STREAM_MUSIC,
								seekBar.getProgress(), AudioManager.FLAG_PLAY_SOUND);
					}

					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {

					}
				});

		settings = getSharedPreferences(PREF, 0);

		initViews();
		setListener();
		Ads.setAdViews(this);
	}

	private void initViews() {
		help = (Button) findViewById(R.id.help);
		moregame = (Button) findViewById(R.id.moregame);
		soundOn = (CheckBox) findViewById(R.id.open);

		// Mute defaults to false, so on first run the box shows checked and sound on.
		soundOn.setChecked(!settings.getBoolean("Mute", false));
	}

	private void setListener() {
		help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showHelp();
			}
		});
		moregame.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(Options.this, ListMore.class);
				Options.this.startActivity(intent);
				// Finishing here means ListMore's back handler recreates Options rather than
				// returning to this instance.
				Options.this.finish();

			}
		});

		soundOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The box stores the opposite of its state: checked writes Mute false, unchecked
				// writes Mute true, each committed at once.
				if (isChecked) {
					settings.edit().putBoolean("Mute", false).commit();
				} else {
					settings.edit().putBoolean("Mute", true).commit();
				}
			}
		});
	}

	private void showHelp() {
		AlertDialog.Builder aboutAlert = new AlertDialog.Builder(this);

		// Title
		aboutAlert.setTitle(R.string.help_title);

		// Message
		aboutAlert.setMessage(R.string.help_message);

		// Close button
		aboutAlert.setPositiveButton(R.string.play_game,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
		// Show
		aboutAlert.show();
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {

		switch (keycode) {
		case KeyEvent.KEYCODE_BACK:
			Intent i = new Intent(Options.this, MenuActivity.class);
			Options.this.startActivity(i);
			finish();
			break;
		}
		return super.onKeyDown(keycode, event);
	}

}
