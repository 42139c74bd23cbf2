package com.artifex.mupdf;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * A patch to draw: the bitmap, the size of the zoomed page, and the area of it the bitmap shows.
 */
class PatchRequest {
	final Bitmap bitmap;
	final Point patchSize;
	final Rect area;

	PatchRequest(Bitmap bitmap, Point patchSize, Rect area) {
		this.bitmap = bitmap;
		this.patchSize = patchSize;
		this.area = area;
	}
}
