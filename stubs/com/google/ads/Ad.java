package com.google.ads;

/**
 * Stand-in for the AdMob SDK, which no registry serves and whose network can't be reached here:
 * only the members that the app calls.
 */
public interface Ad {
	void stopLoading();

	void setAdListener(AdListener listener);
}
