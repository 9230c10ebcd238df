/*
 * Robolectric tests for MenuActivity. Each button blinks before it acts. Start and options open
 * their screens and close the menu, and exit only closes it. The banner holds an AdView and then a
 * WoobooAdView, or only the WoobooAdView under a zh-rTW locale.
 */
package com.ralmerio.japanfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;
import com.wooboo.adlib_android.WoobooAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class)
			.setup().get();

	/**
	 * Clicks the button and checks that nothing happens before the blink ends. It then runs the
	 * blink and builds the opened screen from the intent it got, so that screen's own set-up runs
	 * as well.
	 */
	private void assertOpensAndCloses(int button, Class<? extends Activity> next) {
		View view = menu.findViewById(button);
		view.performClick();
		// The screen opens only once the blink is over.
		assertNull(shadowOf(menu).peekNextStartedActivity());
		assertFalse(menu.isFinishing());
		Screens.blink(view);
		Robolectric.buildActivity(next, Screens.assertOpened(menu, next)).setup();
	}

	@Test
	public void startBlinksThenOpensTheGame() {
		// This is set before Play opens so that its looping music player has a long, known
		// duration.
		Screens.musicPlays();
		assertOpensAndCloses(R.id.start, Play.class);
	}

	@Test
	public void optionsBlinksThenOpensTheOptions() {
		assertOpensAndCloses(R.id.options, Options.class);
	}

	@Test
	public void exitBlinksThenClosesTheMenu() {
		menu.findViewById(R.id.exit).performClick();
		Screens.blink(menu.findViewById(R.id.exit));
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void bannerFallsBackToWoobooWhenAdmobGetsNoAd() {
		Activity options = Robolectric.buildActivity(Options.class).setup().get();
		// Menu and Options are checked alike, since both screens have the same banner at
		// R.id.ads_view.
		for (Activity screen : new Activity[] { menu, options }) {
			ViewGroup ads = (ViewGroup) screen.findViewById(R.id.ads_view);
			// Child 0 is the AdView, hidden as GONE after its load reports no ad; child 1 is the
			// WoobooAdView.
			assertEquals(2, ads.getChildCount());
			assertTrue(ads.getChildAt(0) instanceof AdView);
			assertEquals(View.GONE, ads.getChildAt(0).getVisibility());
			assertTrue(ads.getChildAt(1) instanceof WoobooAdView);
		}
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void chineseBannerIsWoobooAtOnce() {
		ViewGroup ads = (ViewGroup) menu.findViewById(R.id.ads_view);
		assertEquals(1, ads.getChildCount());
		assertTrue(ads.getChildAt(0) instanceof WoobooAdView);
	}
}
