/*
 * Gallery adapter over a list of image paths, where each position is both the item's id and its
 * index into the paths; getView builds a fresh ImageView on every call and loads its bitmap
 * through the overridable loadBitmap.
 */
package com.wellavo.android.view.gallary;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.wellavo.android.resource.util.BitmapHelper;

import java.util.ArrayList;

/**
 * One ImageView per image path, the image scaled to width x height.
 */
public class ImageAdapter extends BaseAdapter {
	protected Context context;
	ArrayList paths;
	int width;
	int height;

	public ImageAdapter(Context context, ArrayList paths, int width, int height) {
		this.context = context;
		this.paths = paths;
		this.width = width;
		this.height = height;
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so every call creates a new view and decodes its image
		// again.
		ImageView view = new ImageView(context);
		// Each path is cast to String; a null bitmap leaves the view empty.
		view.setImageBitmap(loadBitmap((String) paths.get(position)));
		view.setLayoutParams(new Gallery.LayoutParams(width, height));
		return view;
	}

	protected Bitmap loadBitmap(String path) {
		// createScaledBitmap throws for zero or negative sizes, so a subclass that passes
		// WRAP_CONTENT as the size must override this method.
		return BitmapHelper.loadScaled(context, path, width, height);
	}
}
