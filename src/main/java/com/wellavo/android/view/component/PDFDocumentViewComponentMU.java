package com.wellavo.android.view.component;

import android.content.Context;
import android.graphics.Point;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.artifex.mupdf.Document;
import com.artifex.mupdf.MuPDFPageView;
import com.artifex.mupdf.PageViewNew;
import com.wellavo.android.common.DocumentSettings;

import java.util.ArrayList;

/**
 * Horizontal strip of the open document's pages, one page view each. Every page shows the busy
 * spinner until it is drawn; pages are drawn one after another, DocumentSettings.startPage first.
 */
public class PDFDocumentViewComponentMU extends HorizontalScrollView {
	LinearLayout container;
	ArrayList<PageViewNew> waiting = new ArrayList<PageViewNew>();

	public PDFDocumentViewComponentMU(Context context) {
		super(context);
		container = new LinearLayout(context);
		addView(container);
	}

	public void load() {
		Point parentSize = new Point(DocumentSettings.screenWidth, DocumentSettings.screenHeight);
		for (int i = 0; i < Document.getInstance().countPages(); i++) {
			PageViewNew view = new MuPDFPageView(getContext(), parentSize);
			view.showBusy(i);
			container.addView(view, new LinearLayout.LayoutParams(parentSize.x, parentSize.y));
			waiting.add(view);
		}
		loadPage(waiting.remove(DocumentSettings.startPage));
		post(new Runnable() {
			public void run() {
				scrollTo(container.getChildAt(DocumentSettings.startPage).getLeft(), 0);
			}
		});
	}

	/**
	 * Called by a page view once its page is drawn: draws the next page still waiting.
	 */
	public void onPageLoaded() {
		if (!waiting.isEmpty()) {
			loadPage(waiting.remove(0));
		}
	}

	private void loadPage(PageViewNew view) {
		view.loadPage(view.getPage(), Document.getInstance().getPageSize(view.getPage()));
		view.setLayoutParams(new LinearLayout.LayoutParams(view.scaledSize.x, view.scaledSize.y));
	}
}
