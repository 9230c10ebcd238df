/*
 * Robolectric tests for the ListMore screen. Its list shows twelve string resources in order, and
 * a tap on item 7 starts a view intent for a market address. When no activity can take the intent,
 * a tap shows the about dialog instead, and the back key opens Options.
 */
package com.ralmerio.japanfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListMoreTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh ListMore that is fully
	 * set up.
	 */
	private final ListMore list = Robolectric.buildActivity(ListMore.class).setup().get();
	private final ListView view = (ListView) list.findViewById(R.id.moregame);

	@Test
	public void tapOpensTheAddressAtThatPosition() {
		assertEquals(12, view.getAdapter().getCount());
		// This relies on list0 to list11 having consecutive R.string ids, so that R.string.list0 +
		// i names entry i.
		for (int i = 0; i < 12; i++)
			assertEquals(list.getString(R.string.list0 + i), view.getAdapter().getItem(i));

		shadowOf(view).performItemClick(7);
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.ralmerio.indiaone",
				started.getDataString());
	}

	@Test
	public void aboutShowsWhereNoAppOpensTheAddress() {
		// With activity checking on, Robolectric throws for an intent that nothing resolves, as a
		// device would, so the screen's handling of that failure runs.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(view).performItemClick(0);
		// No activity was started; the dialog came instead.
		assertNull(shadowOf(list).getNextStartedActivity());
		AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals(list.getString(R.string.msg_about1), shadowOf(about).getMessage());
	}

	@Test
	public void backKeyOpensTheOptions() {
		list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Screens.assertOpened(list, Options.class);
	}
}
