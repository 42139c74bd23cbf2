package com.artifex.mupdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * The page view of the reader: draws and links through the open Document.
 */
public class MuPDFPageView extends PageViewNew {
	public MuPDFPageView(Context context, Point parentSize) {
		super(context, parentSize);
	}

	@Override
	protected void drawPatch(Bitmap patch, int x, int y, int width, int height, int patchWidth, int patchHeight) {
		Document.getInstance().drawPage(patch, page, width, height, x, y, patchWidth, patchHeight);
	}

	/**
	 * The boxes are scaled from points to the base page image.
	 */
	@Override
	protected LinkInfo[] getLinks() {
		LinkInfo[] links = Document.getInstance().getPageLinks(page);
		for (LinkInfo link : links) {
			link.rect.set(link.rect.left * fitScale, link.rect.top * fitScale, link.rect.right * fitScale,
					link.rect.bottom * fitScale);
		}
		return links;
	}
}
