/*
 * Robolectric tests for Options. The seek bar mirrors and sets the music stream volume. The sound
 * check box stores an inverted Mute flag in shared preferences that keeps Play silent. The help
 * button shows a dialog, and the more-games button and the back key open ListMore and the menu.
 */
package com.ralmerio.japanfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	/**
	 * The tests read and write the Mute flag in this preferences file directly.
	 */
	private final SharedPreferences settings = RuntimeEnvironment.getApplication()
			.getSharedPreferences("com.ralmerio.newphotohunts", Context.MODE_PRIVATE);
	private final AudioManager audio = (AudioManager) RuntimeEnvironment
			.getApplication().getSystemService(Context.AUDIO_SERVICE);

	private Options open() {
		return Robolectric.buildActivity(Options.class).setup().get();
	}

	@Test
	public void volumeBarFollowsAndSetsTheMusicStream() {
		// The test starts at volume 5 with the ringer silent, so it can see both values change
		// after the drag.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		SeekBar bar = (SeekBar) open().findViewById(R.id.sensitivitySeek);
		// The bar's range is the music stream's maximum volume.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
		assertEquals(5, bar.getProgress());

		bar.setProgress(3);
		// The volume is expected to be applied when tracking stops, so that callback is called by
		// hand, as a finger lift would.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Setting the volume also brings the ringer back to normal.
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
	}

	@Test
	public void soundBoxStoresMuteThatSilencesTheGame() {
		CheckBox sound = (CheckBox) open().findViewById(R.id.open);
		// A checked box means sound on: with no stored flag the box starts checked, and one click
		// stores Mute as true.
		assertTrue(sound.isChecked());
		sound.performClick();
		assertTrue(settings.getBoolean("Mute", false));

		Play play = Robolectric.buildActivity(Play.class).setup().get();
		PhotoView view = (PhotoView) ((ViewGroup) play.findViewById(R.id.layout))
				.getChildAt(0);
		// With Mute set, the game creates no background music player.
		assertNull(ReflectionHelpers.getField(view, "backMusic"));
		// A hint, then a tap on no difference: every sound's cause comes up before the game ends.
		Screens.tap(view, 560, 400);
		Screens.tap(view, 0, 0);
		Screens.seconds(40);
		assertEquals(view.TIMEOVER, view.state);
		// The SoundPool is checked for each effect's resource id, and none of them may have
		// played.
		for (int raw : new int[] { R.raw.next, R.raw.right, R.raw.wrong,
				R.raw.djs, R.raw.gameover })
			assertFalse(Screens.sounds(view).wasResourcePlayed(raw));
	}

	@Test
	public void soundBoxShowsStoredMuteInverted() {
		// commit writes the flag at once, so the screen reads true when it opens.
		settings.edit().putBoolean("Mute", true).commit();
		CheckBox sound = (CheckBox) open().findViewById(R.id.open);
		// A stored true shows as unchecked, and a click then stores false.
		assertFalse(sound.isChecked());
		sound.performClick();
		assertFalse(settings.getBoolean("Mute", true));
	}

	@Test
	public void helpShowsDialogThatPlayGameCloses() {
		Options options = open();
		options.findViewById(R.id.help).performClick();
		AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
		ShadowAlertDialog shadow = shadowOf(help);
		assertEquals(options.getString(R.string.help_title), shadow.getTitle());
		assertEquals(options.getString(R.string.help_message), shadow.getMessage());
		help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// seconds(0) runs the tasks already queued on the main looper, so the dismissal takes
		// effect.
		Screens.seconds(0);
		assertFalse(help.isShowing());
	}

	@Test
	public void moreGamesOpensTheListAndBackKeyTheMenu() {
		Options options = open();
		options.findViewById(R.id.moregame).performClick();
		Screens.assertOpened(options, ListMore.class);

		// A new Options is opened because the first one finished when it opened ListMore.
		options = open();
		options.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Screens.assertOpened(options, MenuActivity.class);
	}
}
