/*
 * Replaces ImageAdapter's scaled loading with plain BitmapHelper.load; the WRAP_CONTENT values
 * passed as width and height then serve only as layout params.
 */
package com.wellavo.android.view.component.moudle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Gallery;

import com.wellavo.android.resource.util.BitmapHelper;
import com.wellavo.android.view.gallary.ImageAdapter;

import java.util.ArrayList;

/**
 * One ImageView per image path, each at the image's own size.
 */
public class CarouselImageAdapter extends ImageAdapter {
	public CarouselImageAdapter(Context context, ArrayList paths) {
		super(context, paths, Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected Bitmap loadBitmap(String path) {
		// A path that can't be opened or decoded yields null, which leaves that item's ImageView
		// empty.
		return BitmapHelper.load(context, path);
	}
}
