package com.wellavo.android;

import android.content.Context;
import android.content.Intent;

import com.wellavo.android.common.ReaderFlags;

public class WellavoReader extends WellavoActivity {

	/**
	 * All settings are static fields. A later call overwrites them for every reader. The context
	 * should be an Activity, because no FLAG_ACTIVITY_NEW_TASK is added to the intent.
	 */
	public static void openDocument(Context context, String documentUrl) {
		ReaderFlags.readerMode = true;
		
		com.wellavo.android.common.DocumentSettings.documentUrl = documentUrl;
    	com.wellavo.android.common.DocumentSettings.readerEnabled = true;
    	com.wellavo.android.common.DocumentSettings.pagingEnabled = true;
    	com.wellavo.android.common.DocumentSettings.verticalPaging = false;
    	com.wellavo.android.common.DocumentSettings.zoomEnabled = true;
    	
    	com.wellavo.android.common.DocumentSettings.pagingEnabled = true;
    	com.wellavo.android.common.DocumentSettings.autoPlay = false;
        com.wellavo.android.common.DocumentSettings.loopPlay = false;
    	
    	com.wellavo.android.common.DocumentSettings.bookWidth = 480;
    	com.wellavo.android.common.DocumentSettings.bookHeight = 800;
    	com.wellavo.android.common.DocumentSettings.thumbWidth = 320;
    	com.wellavo.android.common.DocumentSettings.thumbHeight = 280 ;
    	com.wellavo.android.common.DocumentSettings.scaleX = 1;
    	com.wellavo.android.common.DocumentSettings.scaleY =  1;
    	com.wellavo.android.common.DocumentSettings.scale = 1;
    	
    	com.wellavo.android.common.DocumentSettings.orientation = 1;
    	com.wellavo.android.common.DocumentSettings.startPage = 0;
    	com.wellavo.android.common.DocumentSettings.screenWidth = 480;
    	com.wellavo.android.common.DocumentSettings.screenHeight = 800;
        
    	// Set after the settings so everything is in place before the activity starts.
    	ReaderFlags.launchRequested = true;
    	
    	context.startActivity(new Intent(context, WellavoActivity.class));
	}
}
