package com.artifex.mupdf;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * The document open in the reader, one at a time.
 */
public class Document {
	private static Document instance = new Document();
	private MuPDFCore core;

	public static Document getInstance() {
		return instance;
	}

	/**
	 * Throws when the path names no document that can be read.
	 */
	public void open(String path) throws Exception {
		core = new MuPDFCore(path);
	}

	public int countPages() {
		return core.countPages();
	}

	/**
	 * The page's size in points.
	 */
	public PointF getPageSize(int page) {
		return core.getPageSize(page);
	}

	/**
	 * Draws the region at patchX, patchY of the page scaled to pageW x pageH into bitmap.
	 */
	public void drawPage(Bitmap bitmap, int page, int pageW, int pageH, int patchX, int patchY, int patchW, int patchH) {
		core.drawPage(bitmap, page, pageW, pageH, patchX, patchY, patchW, patchH);
	}

	/**
	 * The page's links, their boxes in points from the page's top left.
	 */
	public LinkInfo[] getPageLinks(int page) {
		return core.getPageLinks(page);
	}

	public Paint createHighlightPaint() {
		Paint paint = new Paint();
		paint.setColor(0x80FFFF00);
		paint.setStyle(Paint.Style.FILL);
		return paint;
	}
}
