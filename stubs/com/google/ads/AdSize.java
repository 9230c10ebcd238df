package com.google.ads;

/**
 * Stand-in for the AdMob SDK's banner sizes.
 */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
