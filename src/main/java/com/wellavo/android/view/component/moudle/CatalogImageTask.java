package com.wellavo.android.view.component.moudle;

import com.wellavo.android.common.LogUtils;
import com.wellavo.android.common.ReaderFlags;
import com.wellavo.android.resource.util.StreamLoader;

import java.io.InputStream;

/**
 * Hands the stream of one catalog image to the catalog; an image that can't be opened is skipped.
 */
public class CatalogImageTask implements Runnable {
	CatalogModel catalog;
	String path;
	int index;

	public CatalogImageTask(CatalogModel catalog, String path, int index) {
		this.catalog = catalog;
		this.path = path;
		this.index = index;
	}

	@Override
	public void run() {
		InputStream stream = ReaderFlags.readFromFile ? StreamLoader.getInstance().open(path)
				: StreamLoader.getInstance().open(catalog.context, path);
		if (stream == null) {
			LogUtils.log("CatalogImageTask", "run", "item " + index + " skipped: " + path);
			return;
		}
		catalog.loadStream(stream);
	}
}
