package com.artifex.mupdf;

import android.content.Context;
import android.widget.ImageView;

/**
 * An ImageView that covers everything behind it, so nothing under it is drawn.
 */
public class OpaqueImageView extends ImageView {
	public OpaqueImageView(Context context) {
		super(context);
	}

	@Override
	public boolean isOpaque() {
		return true;
	}
}
