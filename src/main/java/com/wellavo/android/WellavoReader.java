/*
 * Opens a document URL in reader mode by writing fixed reader, paging, zoom, size and scale values
 * into the static DocumentSettings and ReaderFlags fields, then starting WellavoActivity.
 */
package com.wellavo.android;

import android.content.Context;
import android.content.Intent;

import com.wellavo.android.common.DocumentSettings;
import com.wellavo.android.common.ReaderFlags;

public class WellavoReader extends WellavoActivity {

	public static void openDocument(Context context, String documentUrl) {
		// These are static fields, so every call overwrites the values from earlier launches, and
		// they stay set after this method returns.
		ReaderFlags.readerMode = true;
		
		DocumentSettings.documentUrl = documentUrl;
    	DocumentSettings.readerEnabled = true;
    	DocumentSettings.pagingEnabled = true;
    	// Paging is horizontal, and zoom stays enabled.
    	DocumentSettings.verticalPaging = false;
    	DocumentSettings.zoomEnabled = true;
    	
    	DocumentSettings.autoPlay = false;
        DocumentSettings.loopPlay = false;
    	
    	// The book, thumbnail and screen sizes are fixed values, independent of the actual device.
    	DocumentSettings.bookWidth = 480;
    	DocumentSettings.bookHeight = 800;
    	DocumentSettings.thumbWidth = 320;
    	DocumentSettings.thumbHeight = 280 ;
    	DocumentSettings.scaleX = 1;
    	DocumentSettings.scaleY =  1;
    	DocumentSettings.scale = 1;
    	
    	DocumentSettings.orientation = 1;
    	DocumentSettings.startPage = 0;
    	DocumentSettings.screenWidth = 480;
    	DocumentSettings.screenHeight = 800;
        
    	ReaderFlags.launchRequested = true;
    	
    	// All settings are written before the activity is started, so the activity sees the
    	// complete configuration.
    	context.startActivity(new Intent(context, WellavoActivity.class));
	}
}
