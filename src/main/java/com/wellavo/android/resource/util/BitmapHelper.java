/*
 * Decodes book images into bitmaps, optionally scaled, and recycles lists of them; load opens the
 * stream through StreamLoader and closes it, and loadScaled builds on load.
 */
package com.wellavo.android.resource.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.wellavo.android.common.ReaderFlags;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class BitmapHelper {
	/**
	 * Decodes the image at path, a file when ReaderFlags.readFromFile, else an asset; null when it
	 * can't be opened or decoded.
	 */
	public static Bitmap load(Context context, String path) {
		InputStream s = ReaderFlags.readFromFile ? StreamLoader.getInstance().open(path)
				: StreamLoader.getInstance().open(context, path);
		if (s == null) {
			return null;
		}
		Bitmap bitmap = BitmapFactory.decodeStream(s);
		// The stream is closed whether or not decoding worked; a failed close is only printed.
		try {
			s.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public static Bitmap loadScaled(Context context, String path, int width, int height) {
		Bitmap bitmap = load(context, path);
		if (bitmap == null) {
			return null;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		// createScaledBitmap returns the source itself when the size already matches, for example
		// a 100x100 image asked for at 100x100, so the source is recycled only when a new bitmap
		// was made.
		if (scaled != bitmap) {
			bitmap.recycle();
		}
		return scaled;
	}

	public static void recycle(ArrayList bitmaps) {
		// Nulls and already recycled bitmaps are skipped, so recycling the same list twice does no
		// harm.
		for (Object bitmap : bitmaps) {
			if (bitmap != null && !((Bitmap) bitmap).isRecycled()) {
				((Bitmap) bitmap).recycle();
			}
		}
	}
}
