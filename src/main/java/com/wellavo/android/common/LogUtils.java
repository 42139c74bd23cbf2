/*
 * Logs each message at error level as "method: message" under the tag.
 */
package com.wellavo.android.common;

import android.util.Log;

public class LogUtils {
	public static void log(String tag, String method, String message) {
		Log.e(tag, method + ": " + message);
	}
}
