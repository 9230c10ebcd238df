/*
 * Robolectric test that resolves the package's launch intent the way a launcher does and builds
 * whatever activity the intent names. It checks that this is MenuActivity, shown full screen
 * without an action bar. It also checks that the start, options and exit buttons are visible and
 * that a WoobooAdView is last in the banner.
 */
package com.ralmerio.japanfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.wooboo.adlib_android.WoobooAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does: the activity that the manifest's launcher intent names.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensFullScreenMenuWithButtonsAndBanner() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName());
		// The class comes from the intent's component, so the test follows the manifest instead of
		// naming MenuActivity up front.
		Class<? extends Activity> launcher = Class.forName(
				launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

		assertEquals(MenuActivity.class, launcher);
		// FLAG_FULLSCREEN means the status bar is hidden.
		assertTrue((menu.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertFalse(menu.getWindow().hasFeature(android.view.Window.FEATURE_ACTION_BAR));
		for (int id : new int[] { R.id.start, R.id.options, R.id.exit })
			assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
		ViewGroup ads = (ViewGroup) menu.findViewById(R.id.ads_view);
		// The last child is checked, so the test holds whether or not an AdView comes before it.
		assertTrue(ads.getChildAt(ads.getChildCount() - 1) instanceof WoobooAdView);
	}
}
