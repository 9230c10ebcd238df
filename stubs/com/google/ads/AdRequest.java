package com.google.ads;

/**
 * Stand-in for the AdMob SDK's ad request; it carries nothing.
 */
public class AdRequest {
	public enum ErrorCode {
		NETWORK_ERROR
	}
}
