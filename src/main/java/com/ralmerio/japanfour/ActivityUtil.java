package com.ralmerio.japanfour;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Helper class for activity setup.
 */
public class ActivityUtil {
	/**
	 * Turn off title bar.
	 */
	public static void noTitleBar(Activity activity) {
		// Must be called before setContentView; the window refuses feature requests once its
		// content has been set.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * Turn off notification bar.
	 */
	public static void noNotificationBar(Activity activity) {
		Window win = activity.getWindow();
		win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
