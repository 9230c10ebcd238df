/*
 * Robolectric tests for the Play screen. They read PhotoView's private fields by reflection and
 * drive it with taps and main-looper time. They cover finding differences on either 400-pixel
 * half, and the 353-unit clock that loses 9 each second and 11.7 for each wrong tap. They also
 * cover the hint and time buttons, the run of twenty pictures that ends in SUCCESS, and the pause
 * menu. Last comes the music player's life cycle, including a change to Mute during a game.
 */
package com.ralmerio.japanfour;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * For picture p, Configure gives arrays of the left (getX), top (getY), right (getX1) and
	 * bottom (getY1) bounds of its differences.
	 */
	private final Configure configure = new Configure();
	private ActivityController<Play> controller;
	private Play play;
	private PhotoView view;
	private ShadowSoundPool sounds;

	@Before
	public void openGame() {
		// The music info is set before the screen is built, because the screen's player starts at
		// once.
		Screens.musicPlays();
		controller = Robolectric.buildActivity(Play.class).setup();
		play = controller.get();
		view = (PhotoView) ((ViewGroup) play.findViewById(R.id.layout)).getChildAt(0);
		sounds = Screens.sounds(view);
	}

	private int picture() {
		// index_pic counts from 0 while Configure numbers pictures from 1, so index 19 is picture
		// 20.
		return (Integer) ReflectionHelpers.getField(view, "index_pic") + 1;
	}

	private float timer() {
		return (Float) ReflectionHelpers.getField(view, "timer");
	}

	private boolean found(int i) {
		return ((boolean[]) ReflectionHelpers.getField(view, "m_bFind"))[i];
	}

	private MediaPlayer music() {
		return (MediaPlayer) ReflectionHelpers.getField(
				ReflectionHelpers.getField(view, "backMusic"), "mediaPlayer");
	}

	/**
	 * Taps the middle of difference i of the current picture, on the right one when shift is 400.
	 */
	private void tapDifference(int i, int shift) {
		int p = picture();
		// Taps the centre of the rectangle: for example, left 100 and right 140 give x 120, or 520
		// on the right half.
		Screens.tap(view, shift + (configure.getX(p)[i] + configure.getX1(p)[i]) / 2,
				(configure.getY(p)[i] + configure.getY1(p)[i]) / 2);
	}

	private Bitmap frame() {
		// The bitmap matches the 800 by 480 screen that the tap coordinates assume.
		Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(frame));
		return frame;
	}

	private void clearPicture() {
		// Each picture has five differences, and one second lets the view reach its next state.
		for (int i = 0; i < 5; i++)
			tapDifference(i, 0);
		Screens.seconds(1);
	}

	@Test
	public void tapMarksDifferenceOnEitherPictureOrCostsTime() {
		Bitmap before = frame();
		tapDifference(0, 0);
		tapDifference(1, 400);
		Screens.seconds(1);
		assertTrue(found(0));
		assertTrue(found(1));
		assertFalse(found(2));
		Bitmap after = frame();
		int p = picture();
		int x = (configure.getX(p)[1] + configure.getX1(p)[1]) / 2;
		int y = (configure.getY(p)[1] + configure.getY1(p)[1]) / 2;
		// A found difference is drawn changed on both halves, whichever side was tapped.
		for (int shift : new int[] { 0, 400 })
			assertNotEquals(before.getPixel(x + shift, y), after.getPixel(x + shift, y));
		assertTrue(sounds.wasResourcePlayed(R.raw.right));
		assertFalse(sounds.wasResourcePlayed(R.raw.wrong));

		// Difference 0 is already found, so tapping it again counts as a miss.
		tapDifference(0, 400);
		Screens.seconds(1);
		// Two seconds have passed at 9 units each, and the miss costs 11.7: 353 - 9 - 9 - 11.7 =
		// 323.3.
		assertEquals(353 - 9 - 9 - 11.7f, timer(), 0.01f);
		assertTrue(sounds.wasResourcePlayed(R.raw.wrong));
	}

	@Test
	public void differenceBoundsAreInclusive() {
		int p = picture();
		// A tap on the top-left or the bottom-right corner is a hit, while a tap one pixel past
		// the right edge is not.
		Screens.tap(view, configure.getX(p)[2], configure.getY(p)[2]);
		Screens.tap(view, configure.getX1(p)[3] + 400, configure.getY1(p)[3]);
		Screens.tap(view, configure.getX1(p)[4] + 1, configure.getY1(p)[4]);
		assertTrue(found(2));
		assertTrue(found(3));
		assertFalse(found(4));
	}

	@Test
	public void clockCountsDownThenGameOver() {
		Screens.seconds(33);
		// After 33 seconds the clock reads 353 - 297 = 56. The djs sound comes during the 34th
		// second, when the clock falls to 47.
		assertEquals(353 - 33 * 9, timer(), 0.01f);
		assertFalse(sounds.wasResourcePlayed(R.raw.djs));
		Screens.seconds(1);
		assertTrue(sounds.wasResourcePlayed(R.raw.djs));
		assertEquals(view.RUNNING, view.state);
		Screens.seconds(6);
		assertEquals(view.TIMEOVER, view.state);
		// When the game ends, the clock stops at 1 rather than going below it.
		assertEquals(1, timer(), 0);
		assertTrue(sounds.wasResourcePlayed(R.raw.gameover));
	}

	@Test
	public void buttonsRevealAndAddTimeOncePerGame() {
		Screens.seconds(30);
		// The buttons at 520, 570 and 620 each reveal one difference, and 745 adds 200. The repeat
		// taps on 540 and 765 add nothing, so three differences are found and the clock reads 353
		// - 288 + 200 = 265.
		for (int x : new int[] { 520, 570, 620, 745 })
			Screens.tap(view, x + 20, 400);
		Screens.seconds(1);
		Screens.tap(view, 540, 400);
		Screens.tap(view, 765, 400);
		Screens.seconds(1);
		int found = 0;
		for (int i = 0; i < 5; i++)
			found += found(i) ? 1 : 0;
		assertEquals(3, found);
		assertEquals(353 - 32 * 9 + 200, timer(), 0.01f);
	}

	@Test
	public void clockButtonStopsAtFullBarAndHintWaitsForAnUnfoundDifference() {
		for (int i = 0; i < 5; i++)
			tapDifference(i, 0);
		Screens.tap(view, 745, 400);
		Screens.tap(view, 520, 400);
		Screens.seconds(1);
		// With all five found the state is NEXT, and the time button leaves a full 353 unchanged.
		assertEquals(353, timer(), 0);
		assertEquals(view.NEXT, view.state);

		// The hint tapped when nothing was left takes effect on the next picture, marking its
		// difference 0.
		Screens.tap(view, 100, 100);
		Screens.seconds(1);
		assertTrue(found(0));
	}

	@Test
	public void levelsFollowInOrderUntilAllMissions() {
		// Nineteen pictures are cleared and advanced in the loop; clearing the twentieth gives
		// SUCCESS.
		for (int cleared = 1; cleared < 20; cleared++) {
			int p = picture();
			clearPicture();
			assertEquals(view.NEXT, view.state);
			assertTrue(sounds.wasResourcePlayed(R.raw.next));
			Screens.tap(view, 100, 100);
			assertEquals(view.RUNNING, view.state);
			// p % 20 + 1 steps 1 to 2 and so on, and wraps 20 back to 1.
			assertEquals(p % 20 + 1, picture());
			assertEquals(353, timer(), 0);
			assertFalse(found(0));
		}
		clearPicture();
		assertEquals(view.SUCCESS, view.state);
		Screens.tap(view, 100, 100);
		Screens.assertOpened(play, MenuActivity.class);
	}

	@Test
	public void pictureTwentyIsFollowedByPictureOne() {
		// Forcing index 19 and NEXT checks the wrap to picture 1, and that its bounds are loaded
		// into the view's x.
		ReflectionHelpers.setField(view, "index_pic", 19);
		view.setMode(view.NEXT);
		Screens.tap(view, 100, 100);
		assertEquals(1, picture());
		assertArrayEquals(configure.getX(1), (int[]) ReflectionHelpers.getField(view, "x"));
	}

	@Test
	public void tapOnGameOverGoesBackToTheMenu() {
		Screens.seconds(40);
		assertEquals(view.TIMEOVER, view.state);
		Screens.tap(view, 100, 100);
		Screens.assertOpened(play, MenuActivity.class);
	}

	@Test
	public void pauseAndResumeFromTheOptionsMenu() {
		Menu menu = new RoboMenu(play);
		play.onCreateOptionsMenu(menu);
		MenuItem pause = menu.getItem(0);
		MenuItem resume = menu.getItem(1);
		assertEquals(play.getString(R.string.menu_pauseGame), pause.getTitle());
		assertEquals(play.getString(R.string.menu_resumeGame), resume.getTitle());

		// onMenuItemSelected goes through the activity's dispatch to onOptionsItemSelected, as a
		// real menu tap would.
		play.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, pause);
		Screens.seconds(5);
		assertEquals(view.PAUSED, view.state);
		assertEquals(353, timer(), 0);
		// While paused, no message with what-value 0 stays queued on the handler.
		assertFalse(((Handler) ReflectionHelpers.getField(play, "refreshHandler")).hasMessages(0));
		// The overlay covers the picture (Robolectric draws no text, so its label is not seen).
		assertEquals(0xffffff, frame().getPixel(100, 100) & 0xffffff);

		play.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, resume);
		Screens.seconds(2);
		assertEquals(view.RUNNING, view.state);
		// At least one 9-unit tick passes in the two seconds after resuming.
		assertTrue(timer() <= 353 - 9);
	}

	@Test
	public void musicLoopsWithTheScreenAndIsReleasedWhenItCloses() {
		MediaPlayer music = music();
		assertTrue(music.isLooping());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music).getState());
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(music).getState());
		controller.resume();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music).getState());
		// After a full close the player is released and in the END state.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
	}

	@Test
	public void muteChangedDuringAGameKeepsTheMusicItStartedWith() {
		MediaPlayer music = music();
		SharedPreferences settings = play.getSharedPreferences("com.ralmerio.newphotohunts", 0);
		settings.edit().putBoolean("Mute", true).commit();
		Screens.seconds(1);
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());

		// A game opened while muted has no player, and it must get through its whole life cycle
		// after Mute is cleared.
		ActivityController<Play> muted = Robolectric.buildActivity(Play.class).setup();
		settings.edit().putBoolean("Mute", false).commit();
		Screens.seconds(1);
		muted.pause().resume().pause().stop().destroy();
	}
}
