/*
 * Gallery that shows an ImageListEntity's images through an ImageAdapter. load reads width and
 * height from this view's layout params, so they must be set before load, and hands them with the
 * model's image paths to a new adapter. refresh only updates the stored width. Most lifecycle
 * calls do nothing.
 */
package com.wellavo.android.view.component.moudle;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Gallery;

import com.wellavo.android.model.entity.ComponentEntity;
import com.wellavo.android.model.entity.component.ImageListEntity;
import com.wellavo.android.view.component.base.Component;
import com.wellavo.android.view.component.callback.ComponentCallback;
import com.wellavo.android.view.gallary.ImageAdapter;

import java.io.InputStream;

public class GalleryComponent extends Gallery implements Component{
	ComponentEntity model;
	int width;
	int height;
	
	public GalleryComponent(Context context) {
		super(context);
	}

	public GalleryComponent(Context context,ComponentEntity model) {
		super(context);
		this.model=model;
		
		
		setBackgroundColor(Color.BLUE);
	
	}
	@Override
	public ComponentEntity getModel() {
		
		return model;
	}

	@Override
	public void applyAlpha(float alpha) {
	}
	
	@Override
	public void setModel(ComponentEntity model) {
		this.model=model;
	}

	@Override
	public void setCallback(ComponentCallback callback) {
		
	}


	@Override
	public void pause() {
		
	}
	
	@Override
	public void resume() {
		
	}

	@Override
	public void loadStream(InputStream stream) {
		
	}

	@Override
	public void setData(Object data) {
		
	}

	@Override
	public Object getData() {
		return null;
	}
	
	@Override
	public void load() {
		ViewGroup.LayoutParams params = getLayoutParams();
		width=params.width;
		height=params.height;
		// The cast requires the model to be an ImageListEntity.
		setAdapter(new ImageAdapter(getContext(),((ImageListEntity) model).getImagePaths(),width,height));
	}
	
	@Override
	public void refresh() {
		ViewGroup.LayoutParams params = getLayoutParams();
		width=params.width;
		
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
	

}
