/*
 * Fills the layout's ads container with a banner chosen by the device language. Chinese locales
 * get a Wooboo view directly. All others get an AdMob view whose failure listener falls back to
 * the Wooboo view. Screens call setAdViews after setContentView, since the container is looked up
 * by id.
 */
package com.ralmerio.japanfour;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.wooboo.adlib_android.WoobooAdView;

import java.util.Random;

/*
 * Offers banner ads.
 */
public class Ads {
	public static void setAdViews(final Activity context) {
		final ViewGroup adsView = (ViewGroup) context
				.findViewById(R.id.ads_view);
		String lang = context.getResources().getConfiguration().locale
				.getLanguage();
		// A layout without the ads container gets no ad at all, and nothing is created.
		if (adsView != null) {
			if (lang.equals("zh"))
				setChineseAdView(context, adsView);
			else
				setAdmobAdView(context, adsView);
		}
	}

	private static void setChineseAdView(final Activity context,
			final ViewGroup adsView) {
		final Random rnd = new Random();
		// nextInt(1) only ever returns 0, so the Wooboo case is always taken.
		switch (rnd.nextInt(1)) {
		case 0:
			setWoobooView(context, adsView);
			break;
		}
	}

	private static void setWoobooView(final Activity context,
			final ViewGroup adsView) {
		WoobooAdView wooboo = new WoobooAdView(
				context, 0, 0xffffffff, false, 60, null);
		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		adsView.addView(wooboo, params);
	}

	private static void setAdmobAdView(final Activity context,
			final ViewGroup adsView) {
		final AdView admob = new AdView(context, AdSize.BANNER,
				"YOUR_ADMOB_PUBLISHER_ID");
		adsView.addView(admob);
		admob.setAdListener(new AdListener() {

			@Override
			public void onDismissScreen(Ad ad) {
			}

			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
				// On failure the AdMob view is stopped, detached from this listener and hidden,
				// then the Wooboo view is added to the same container beside it.
				ad.stopLoading();
				ad.setAdListener(null);
				admob.setVisibility(View.GONE);
				setChineseAdView(context, adsView);
			}

			@Override
			public void onLeaveApplication(Ad ad) {
			}

			@Override
			public void onPresentScreen(Ad ad) {
			}

			@Override
			public void onReceiveAd(Ad ad) {
			}

		});
		admob.loadAd(new AdRequest());
	}
}
