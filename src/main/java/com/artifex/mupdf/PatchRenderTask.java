package com.artifex.mupdf;

import android.os.AsyncTask;

/**
 * Draws the visible area of the zoomed page into the patch bitmap, then shows it at its place.
 */
class PatchRenderTask extends AsyncTask<PatchRequest, Void, PatchRequest> {
	private final PageViewNew view;

	PatchRenderTask(PageViewNew view) {
		this.view = view;
	}

	@Override
	protected PatchRequest doInBackground(PatchRequest... params) {
		PatchRequest patch = params[0];
		view.drawPatch(patch.bitmap, patch.area.left, patch.area.top, patch.patchSize.x, patch.patchSize.y,
				patch.area.width(), patch.area.height());
		return patch;
	}

	@Override
	protected void onPostExecute(PatchRequest patch) {
		view.patchSize = patch.patchSize;
		view.patchRect = patch.area;
		view.patchImage.setImageBitmap(patch.bitmap);
		view.requestLayout();
	}
}
