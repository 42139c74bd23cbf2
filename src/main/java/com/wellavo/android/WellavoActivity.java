package com.wellavo.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.artifex.mupdf.Document;
import com.wellavo.android.common.DocumentSettings;
import com.wellavo.android.common.LogUtils;
import com.wellavo.android.view.component.PDFDocumentViewComponentMU;

/**
 * The reader: shows the splash while the document opens, then its pages.
 */
public class WellavoActivity extends Activity {
	BookManager bookManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView splash = new ImageView(this);
		splash.setScaleType(ImageView.ScaleType.FIT_XY);
		splash.setImageResource(R.drawable.defaultbackground);
		setContentView(splash);

		bookManager = new BookManager();
		SplashTimer timer = new SplashTimer(this);
		try {
			Document.getInstance().open(DocumentSettings.documentUrl);
		} catch (Exception e) {
			Toast.makeText(this, R.string.open_failed, Toast.LENGTH_LONG).show();
			LogUtils.log("WellavoActivity", "onCreate", e.toString());
			finish();
			return;
		}
		timer.onTimeout();
	}

	/**
	 * Puts the document's pages on the screen; DelayedStartThread calls it once the splash is over.
	 */
	void showDocument() {
		PDFDocumentViewComponentMU documentView = new PDFDocumentViewComponentMU(this);
		setContentView(documentView);
		documentView.load();
	}
}
