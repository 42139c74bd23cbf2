/*
 * Opens input streams from the app's assets or from a file path; either way, a failure is logged
 * and null is returned instead of an exception.
 */
package com.wellavo.android.resource.util;

import android.content.Context;

import com.wellavo.android.common.LogUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the streams of a book's resources; null, logged, when one can't be opened.
 */
public class StreamLoader {
	private static StreamLoader instance = new StreamLoader();

	public static StreamLoader getInstance() {
		return instance;
	}

	/**
	 * path is relative to the assets folder; the caller must close the returned stream.
	 */
	public InputStream open(Context context, String path) {
		try {
			return context.getAssets().open(path);
		} catch (IOException e) {
			LogUtils.log("StreamLoader", "open", e.toString());
			return null;
		}
	}

	/**
	 * A missing file raises FileNotFoundException, an IOException, so it also ends in null.
	 */
	public InputStream open(String path) {
		try {
			return new FileInputStream(path);
		} catch (IOException e) {
			LogUtils.log("StreamLoader", "open", e.toString());
			return null;
		}
	}
}
