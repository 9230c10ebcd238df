/*
 * Shows a full-screen list of titles read from string resources and opens the URI at the same
 * index when one is tapped. When no app can handle that URI, it shows an about dialog instead. The
 * names and address arrays are parallel: the list position picked in the adapter indexes straight
 * into address, so both must keep the same length and order. Back returns to Options.
 */
package com.ralmerio.japanfour;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListMore extends Activity {
	private ListView listView;
	private ArrayAdapter<String> arrayAdapter;
	private int[] names = { R.string.list0, R.string.list1, R.string.list2,
			R.string.list3, R.string.list4, R.string.list5, R.string.list6,
			R.string.list7, R.string.list8, R.string.list9, R.string.list10,
			R.string.list11 };
	/**
	 * Filled in onCreate, once the activity's resources can be read through getString.
	 */
	private String[] addressName = new String[names.length];
	private String[] address = {
			"http://www.gamestudio.example",
			"market://details?id=com.ralmerio.europeone",
			"market://details?id=com.ralmerio.europetwo",
			"market://details?id=com.ralmerio.europethree",
			"market://details?id=com.ralmerio.europefour",
			"market://details?id=com.ralmerio.europefive",
			"market://details?id=com.ralmerio.europesix",
			"market://details?id=com.ralmerio.indiaone",
			"market://details?id=com.ralmerio.japanone",
			"market://details?id=com.ralmerio.japantwo",
			"market://details?id=com.ralmerio.japanthree",
			"market://details?id=com.ralmerio.japanfour" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window calls come before setContentView, because Android rejects
		// requestWindowFeature after content is set.
		ActivityUtil.noNotificationBar(this);
		ActivityUtil.noTitleBar(this);

		setContentView(R.layout.listmore);
		listView = (ListView) findViewById(R.id.moregame);

		for (int i = 0; i < names.length; i++) {
			addressName[i] = getString(names[i]);
		}

		// populate adapter
		arrayAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, addressName);
		listView.setAdapter(arrayAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				try {
					Uri uri = Uri.parse(address[position]);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					showAbout();
				}
			}
		});

	}

	private void showAbout() {
		AlertDialog.Builder aboutAlert = new AlertDialog.Builder(this);

		// Title
		aboutAlert.setTitle(R.string.label_about);

		// Message
		aboutAlert.setMessage(R.string.msg_about1);

		// Close button
		aboutAlert.setPositiveButton(R.string.label_ok,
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
			// Back opens Options and finishes this screen before the default handling runs.
			Intent i = new Intent(this, Options.class);
			startActivity(i);
			finish();
			break;
		}
		return super.onKeyDown(keycode, event);
	}
}
