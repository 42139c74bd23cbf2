package com.artifex.mupdf;

import android.os.AsyncTask;

/**
 * Draws the whole page into the base bitmap, then shows it and drops the busy spinner.
 */
class PageRenderTask extends AsyncTask<Void, Void, Void> {
	private final PageViewNew view;

	PageRenderTask(PageViewNew view) {
		this.view = view;
	}

	@Override
	protected Void doInBackground(Void... params) {
		int w = view.scaledSize.x;
		int h = view.scaledSize.y;
		view.drawPatch(view.baseBitmap, 0, 0, w, h, w, h);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		view.baseImage.setImageBitmap(view.baseBitmap);
		view.removeBusy();
	}
}
