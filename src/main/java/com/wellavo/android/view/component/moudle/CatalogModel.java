/*
 * Shows a model's images as a strip of image buttons inside a scroll view. The model constructor
 * keeps the ImageListEntity's image paths. load attaches the inner LinearLayout, sets its
 * orientation from the static horizontal flag and posts one CatalogImageTask per path, with its
 * index, to this view's queue. loadStream decodes one image, scales it to this view's layout size
 * and appends it to the strip as a clickable ImageButton. clear removes every child and drops the
 * container.
 */
package com.wellavo.android.view.component.moudle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.wellavo.android.model.entity.ComponentEntity;
import com.wellavo.android.model.entity.component.ImageListEntity;
import com.wellavo.android.view.component.base.Component;
import com.wellavo.android.view.component.callback.ComponentCallback;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CatalogModel extends HorizontalScrollView implements Component{
 
	public static boolean enabled = false;
	/**
	 * Static, so one value is shared by every instance; load reads it to choose the strip's
	 * orientation.
	 */
	public static boolean horizontal = true;
	Context context;
	
	LinearLayout container;
	ComponentEntity model;
	/**
	 * Reused across loadStream calls, so once an OutOfMemoryError sets inSampleSize to 2, every
	 * later decode also samples at half size.
	 */
	BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

	public CatalogModel(Context context, ComponentEntity model) {
		super(context);
		this.context = context;
		this.model = model;
		container = new LinearLayout(context);
		// The cast requires the model to be an ImageListEntity.
		items=((ImageListEntity) model).getImagePaths();
	}
	
	/**
	 * Leaves model and items unset.
	 */
	public CatalogModel(Context context) {
		super(context);
		this.context = context;
		container = new LinearLayout(context);
	}
	@Override
	public ComponentEntity getModel() {return null;}


	@Override
	public void applyAlpha(float alpha) {}

	@Override
	public void setModel(ComponentEntity model) {
		
		
	}

	@Override
	public void setCallback(ComponentCallback callback) {
		
	}



	@Override
	public void setData(Object data) {
		
	}

	private ArrayList items;
	
	@Override
	public Object getData() {
		return null;
	}

	@Override
	public void loadStream(InputStream stream) {
		Bitmap bitmap = null;
		// Buffered and marked, so the retry below reads the image again from its start.
		stream = new BufferedInputStream(stream);
		stream.mark(Integer.MAX_VALUE);
		try {
			bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			// On out of memory, decode once more from the marked start with inSampleSize 2, so
			// each side is halved: a 1000×800 image comes out 500×400.
			decodeOptions.inSampleSize = 2;
			try {
				stream.reset();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
		}
		// A stream that holds no image adds no button.
		if (bitmap != null) {
			// Scaled to this view's layout width and height, so layout params must be set before
			// any stream arrives.
			bitmap =Bitmap.createScaledBitmap(bitmap,this.getLayoutParams().width,this.getLayoutParams().height, true);
			BitmapDrawable bt = new BitmapDrawable(bitmap);
			ImageButton button= new ImageButton(context);
			button.setBackgroundDrawable(bt);
			container.addView(button);
			button.setOnClickListener(new CatalogClickListener(this));
		}
	
		try {
			// Closed whether or not an image was decoded.
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void load() {
		LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
	    addView(container, layoutParams);
	    if (horizontal)
	      container.setOrientation(LinearLayout.HORIZONTAL);
	    else
	      container.setOrientation(LinearLayout.VERTICAL);
	    // Each path is posted rather than handled at once, so its task runs later on the UI
	    // thread, in posting order, after load has returned.
	    for (int i=0; i<items.size(); i++)
		      post(new CatalogImageTask(this,(String)items.get(i),i));
	}

	/**
	 * Empties the strip, drops it, then removes the strip itself from this scroll view.
	 */
	public void clear() {
		if(container!=null){
			container.removeAllViews();
			container=null;
		}
		
	      this.removeAllViews();
	}

	@Override
	public void refresh() {
		
	}

	@Override
	public void recycle() {
		
	}




	@Override
	public void enter() {
		
	}

	@Override
	public void exit() {
		
	}



	@Override
	public void hide() {
		
	}



	@Override
	public void show() {
		
	}




	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

}
