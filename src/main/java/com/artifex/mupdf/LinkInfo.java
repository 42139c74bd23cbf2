package com.artifex.mupdf;

import android.graphics.RectF;

/**
 * A link's box on its page, and what kind of target it has.
 */
public class LinkInfo {
	public static final int INTERNAL = 0;
	public static final int EXTERNAL = 1;
	public static final int REMOTE_DEST = 2;
	public static final int EXTERNAL_REL = 3;
	public static final int EXTERNAL_EXT = 4;

	public RectF rect;
	public int linkType;

	public LinkInfo(RectF rect, int linkType) {
		this.rect = rect;
		this.linkType = linkType;
	}
}
