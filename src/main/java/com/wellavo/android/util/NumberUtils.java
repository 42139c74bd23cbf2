package com.wellavo.android.util;

public class NumberUtils {
	/**
	 * The number in text, or fallback when text is null, no number, or below min.
	 */
	public static int parseInt(String text, int min, int fallback) {
		if (text == null) {
			return fallback;
		}
		try {
			int value = Integer.parseInt(text.trim());
			return value < min ? fallback : value;
		} catch (NumberFormatException e) {
			return fallback;
		}
	}
}
