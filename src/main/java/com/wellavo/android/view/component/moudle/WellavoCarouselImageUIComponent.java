/*
 * Carousel-style Gallery that draws the selected child on top and shrinks other children by their
 * distance from it. Both constructors call configureGallery, which enables the two hooks this
 * class overrides. getChildDrawingOrder puts the selected child last. getChildStaticTransformation
 * gives each child a scale matrix computed from how far its center is from the selected center.
 * load fills the gallery from the model's image paths through a CarouselImageAdapter.
 */
package com.wellavo.android.view.component.moudle;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import com.wellavo.android.model.entity.ComponentEntity;
import com.wellavo.android.model.entity.component.ImageListEntity;
import com.wellavo.android.view.component.base.Component;
import com.wellavo.android.view.component.callback.ComponentCallback;
import com.wellavo.android.view.component.moudle.adapter.CarouselImageAdapter;

import java.io.InputStream;

/**
 * Wellavo Carousel-Style UI Component Gallery 3D
 * 
 */

public class WellavoCarouselImageUIComponent extends Gallery implements Component{
	
	/**
	 * X of the selected child's center; 0 means not yet measured.
	 */
	private int selectedCenter = 0;
	private int maxOffset = 50;
	/**
	 * Scale reached by a child whose center lies selectedCenter pixels away from the selected
	 * center, before the scale is applied the second time.
	 */
	private float scaleFactor = 0.7f;
	private Camera camera = new Camera();
	
	@SuppressWarnings("unused")
	private boolean running = false;
	private boolean enabled = true;
	private ComponentEntity model ;
	
	public WellavoCarouselImageUIComponent(Context context) {
		super(context);
		configureGallery();
	}
	
	public WellavoCarouselImageUIComponent(Context context,ComponentEntity model) {
		super(context);
		this.model=model;
		configureGallery();
	}
	
	/**
	 * Static transformations must be enabled for getChildStaticTransformation to be called, and
	 * child drawing order enabled for getChildDrawingOrder.
	 */
	private void configureGallery() {
		this.setStaticTransformationsEnabled(true);
		this.setChildrenDrawingOrderEnabled(true);
		// ensures the gallery continues to call back while flinging
		this.setCallbackDuringFling(true);

		this.setUnselectedAlpha(1.0f);
		this.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		this.setAlwaysDrawnWithCacheEnabled(true);
		this.setAnimationCacheEnabled(true);

		// Clipping is off so that children can draw past their own bounds and this view's padding.
		this.setClipToPadding(false);
		this.setClipChildren(false);

		// automatically remove the fading edge
		this.setFadingEdgeLength(0);

		this.setHapticFeedbackEnabled(false);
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
		// The cast requires the model to be an ImageListEntity.
		setAdapter(new CarouselImageAdapter(this.getContext(),((ImageListEntity) model).getImagePaths()));
		
	}
	
	@Override
	public void refresh() {
		running = false;
		enabled = true;
		
	}

	@Override
	public void recycle() {
		running = false;
		enabled = false;
		
	}

	/**
	 * With 5 children and child 2 selected, steps 0 to 4 draw children 0, 1, 4, 3, 2, so the
	 * selected child is drawn on top.
	 */
	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		// Converts the adapter position into an index among the visible children, which is what i
		// counts.
		int selectedItem = this.getSelectedItemPosition() - this.getFirstVisiblePosition();

		// children after the selected one are drawn in reverse, the selected one last
		if (i > selectedItem) {
			i = childCount - 1 - (Math.abs(selectedItem - i));
		} else if (i >= selectedItem) {
			i = childCount - 1;
		}

		return i;
	}


	@Override
	protected boolean getChildStaticTransformation(View child, Transformation transformation) {
		
		int childCenter = child.getLeft() + child.getWidth() / 2;
		// Measured once, from the selected view at the first transformation; every later call
		// keeps that first value even after scrolling.
		if (selectedCenter == 0) {
			selectedCenter = getSelectedView().getLeft() + getSelectedView().getWidth() / 2;
		}
		int offset = 0;

		camera.save();

		// With selectedCenter 400 and a child centered at 600, the distance is 200.
		int deltaPixelsFromCenter = Math.abs(childCenter - selectedCenter);
		offset = (int) ((float) maxOffset * deltaPixelsFromCenter / selectedCenter);
		// X axis
		offset = childCenter > selectedCenter ? -1 * offset : offset;
		// children shrink the further they are from the selected center
		float floatScale = (float) deltaPixelsFromCenter / selectedCenter;
		// For that child floatScale is 0.5 and scale is 0.5 + 0.5 × 0.7 = 0.85; the selected child
		// gets 1.0.
		float scale = (1.0f - floatScale) + (floatScale * scaleFactor);

		int translateXDepth = child.getWidth() / 2;
		int translateXRatio = -(childCenter - selectedCenter)
				/ selectedCenter + 1;

		final Matrix matrix = transformation.getMatrix();
		// The camera carries no rotation or translation here, so this writes the identity into the
		// transformation's matrix before the scales are added.
		camera.getMatrix(matrix);

		// Both scales use the child's middle as pivot, so the child ends at scale squared: 0.85
		// becomes about 0.72.
		matrix.preScale(scale, scale, child.getWidth() / 2, child.getHeight() / 2);
		matrix.postScale(scale, scale, child.getWidth() / 2, child.getHeight() / 2);

		camera.restore();

		// Returning true makes Gallery apply this transformation to the child.
		return true;

	}

	@Override
	public void hide() {
		
	}
	
	
	@Override
	public void show() {
		
	}
	@Override
	public void enter() {
		
	}

	@Override
	public void exit() {
		
	}

	@Override
	public void pause() {
		running = false;
		
	}

	@Override
	public void resume() {
		
	}

	

}
