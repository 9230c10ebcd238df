package com.wooboo.adlib_android;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Wooboo ad SDK's banner, which no registry serves: a plain view that shows no
 * ad.
 */
public class WoobooAdView extends View {
	public WoobooAdView(Context context, int backgroundColor, int textColor,
			boolean testing, int refreshInterval, String keywords) {
		super(context);
	}
}
