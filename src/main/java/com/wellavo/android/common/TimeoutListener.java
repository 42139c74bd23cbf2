package com.wellavo.android.common;

/**
 * Told when a wait, such as the splash, is over.
 */
public interface TimeoutListener {
	public void onTimeout();
}
