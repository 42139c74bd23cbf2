package com.artifex.mupdf;

import android.os.AsyncTask;

/**
 * Draws the visible area of the zoomed page into the patch bitmap, then shows it at its place.
 */
class ae extends AsyncTask<ag, Void, ag> {
	private final PageViewNew view;

	ae(PageViewNew view) {
		this.view = view;
	}

	@Override
	protected ag doInBackground(ag... params) {
		ag patch = params[0];
		view.drawPatch(patch.bitmap, patch.area.left, patch.area.top, patch.patchSize.x, patch.patchSize.y,
				patch.area.width(), patch.area.height());
		return patch;
	}

	@Override
	protected void onPostExecute(ag patch) {
		view.patchSize = patch.patchSize;
		view.patchRect = patch.area;
		view.patchImage.setImageBitmap(patch.bitmap);
		view.requestLayout();
	}
}
