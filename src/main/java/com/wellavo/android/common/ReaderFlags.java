package com.wellavo.android.common;

/**
 * Process-wide switches of the reader.
 */
public class ReaderFlags {
	public static boolean readerMode = false;
	public static boolean launchRequested = false;
	// Image paths name files when true, assets otherwise.
	public static boolean readFromFile = false;
}
