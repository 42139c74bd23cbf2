/*
 * Shows one image at a time from the model's image paths and flips between them on horizontal
 * swipes. load stores the paths and shows the first image; each swipe ends in flip, which moves
 * the index with wrap-around, runs the model behaviors tied to the new index and calls showImage.
 * showImage loads the image scaled to the layout size and recycles the bitmap it replaces. hide
 * and show change visibility and trigger the model's hide and show behaviors. loadBitmap and
 * decodeBitmap form a separate path that opens a stream through StreamLoader and returns a scaled
 * bitmap.
 */
package com.wellavo.android.view.component.moudle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.wellavo.android.behavior.BehaviorHelper;
import com.wellavo.android.common.LogUtils;
import com.wellavo.android.common.ReaderFlags;
import com.wellavo.android.model.entity.BehaviorEntity;
import com.wellavo.android.model.entity.ComponentEntity;
import com.wellavo.android.model.entity.component.ImageListEntity;
import com.wellavo.android.resource.util.BitmapHelper;
import com.wellavo.android.resource.util.StreamLoader;
import com.wellavo.android.util.NumberUtils;
import com.wellavo.android.view.component.base.Component;
import com.wellavo.android.view.component.callback.ComponentCallback;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Wellavo3DViewFlipper extends ImageView implements Component {
	/**
	 * X of the last ACTION_DOWN; onTouchEvent compares the next ACTION_UP against it.
	 */
	private float downX;
	/**
	 * Filled by load; flip and showImage index into it, so load must run before either.
	 */
	ArrayList imagePaths = null;
	/**
	 * Scratch slot used while decodeBitmap decodes; it is set back to null before the scaled
	 * bitmap is returned.
	 */
	Bitmap currentBitmap = null;
	/**
	 * Index of the image on screen; flip keeps it between 0 and imagePaths.size()-1.
	 */
	int currentIndex = 0;
	boolean enabled = true;
	/**
	 * Direction of the last swipe, set by onTouchEvent just before each flip.
	 */
	boolean forward = true;
	boolean loaded = false;
	/**
	 * Only stored and returned, by setList and getList.
	 */
	private ArrayList list;
	ComponentEntity model;
	
	public Wellavo3DViewFlipper(Context context,ComponentEntity model) {
		super(context);
		this.model=model;
		setBackgroundColor(Color.TRANSPARENT);
	}
	
	public Wellavo3DViewFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

	/**
	 * Runs every model behavior whose value, parsed as an int, equals index; when several match,
	 * all of them run in list order.
	 */
	private void triggerBehaviors(int index) {
		for (BehaviorEntity behavior : (ArrayList<BehaviorEntity>) model.behaviors) {
			int compareTo = NumberUtils.parseInt(behavior.value, 0, -100);
			if (index == compareTo) {
				BehaviorHelper.getInstance().execute(behavior);
			}
		}
	}
	
	
	/**
	 * ReaderFlags.readFromFile chooses whether the path is opened without or with the context. An
	 * OutOfMemoryError that escapes decodeBitmap is logged here, and null is returned.
	 */
	public Bitmap loadBitmap(String path) {
		Bitmap bitmap = null;
		try {
			if (ReaderFlags.readFromFile) {
				bitmap = decodeBitmap(StreamLoader.getInstance()
						.open(path));
			} else {
				bitmap = decodeBitmap(StreamLoader.getInstance().open(getContext(), path));
			}
		} catch (OutOfMemoryError e) {
			LogUtils.log("imagecomponents", "load", e.toString());
		}
		return bitmap;
	}
	
	@Override
	public ComponentEntity getModel() {
		return model;
	}
	
	@Override
	public void applyAlpha(float alpha) {}
	
	public void showImage(int index) {
		// The bitmap now on screen is taken before it is replaced, so it can be recycled once the
		// new one is set.
		Bitmap bitmap = null;
		Drawable drawable = this.getDrawable();
		if (drawable != null) {
			if (drawable instanceof BitmapDrawable) {
				bitmap = ((BitmapDrawable)drawable).getBitmap();
			}
		}
		
		// index must lie within imagePaths.
		Bitmap loadBitmap = BitmapHelper.loadScaled(this.getContext(), (String)imagePaths.get(index), this.getLayoutParams().width, this.getLayoutParams().height);
		this.setImageBitmap(loadBitmap);
		
		// postInvalidate asks for a redraw and may be called from any thread.
		this.postInvalidate();
		// the previous image is no longer shown, so free it
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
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
	public void setList(ArrayList list) {
		this.list = list;
	}
	
	/**
	 * Backward from 0 wraps to the last index and forward from the last wraps to 0: with 4 images,
	 * forward from 3 gives 0 and backward from 0 gives 3. With a single image both directions stay
	 * at 0 but still rerun its behaviors. Behaviors run before the new image is loaded.
	 */
	public void flip(boolean isforward) {
		if(!isforward) {
			if(currentIndex == 0) {
				currentIndex = imagePaths.size()-1;
			}else {
				currentIndex --;
			}
			triggerBehaviors(currentIndex);
			showImage(currentIndex);
		}else {
			if(currentIndex < imagePaths.size()-1) {
				currentIndex ++;
			}else {
				currentIndex = 0;
			}
			triggerBehaviors(currentIndex);
			showImage(currentIndex);
		}
	}
	
	/**
	 * Decodes, then scales to the layout size and closes the stream; the caller gets only the
	 * scaled bitmap, or null when the stream holds no image.
	 */
	public Bitmap decodeBitmap(InputStream s) {
		// ARGB_4444 takes two bytes per pixel instead of four; the purgeable and input-shareable
		// options let the decoder drop pixel data under memory pressure and decode it again from
		// the kept input.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inDither = false;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		opt.inPreferredConfig = Bitmap.Config.ARGB_4444; 
		// Buffered and marked, so the retry below reads the image again from its start.
		s = new BufferedInputStream(s);
		s.mark(Integer.MAX_VALUE);
		try {
			currentBitmap = BitmapFactory.decodeStream(s, null, opt);
		} catch (Exception e) {
		} catch (OutOfMemoryError e) {
			// On out of memory, retry once from the mark with inSampleSize 2: a 1200×800 image
			// decodes as 600×400, a quarter of the pixels.
			opt.inSampleSize = 2;
			try {
				s.reset();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			currentBitmap = BitmapFactory.decodeStream(s, null, opt);
		}
		// The layout params must be set, since the result is scaled to their width and height.
		int width = getLayoutParams().width;
		int height = getLayoutParams().height;
		Bitmap scaled = currentBitmap == null ? null : Bitmap.createScaledBitmap(currentBitmap, width, height, true);
		if (currentBitmap != null) {
			// createScaledBitmap returns the source itself when no scaling is needed
			if (currentBitmap != scaled) {
				currentBitmap.recycle();
			}
			currentBitmap = null;
		}
		
		
		try {
			s.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return scaled;
	}

	@Override
	public Object getData() {
		return null;
	}
	
	@Override
	public void load() {
		// The cast requires an ImageListEntity model; the first image is shown directly, without
		// running the behaviors for index 0.
		imagePaths = ((ImageListEntity)model).getImagePaths();
		showImage(0);
	}

	public ArrayList getList() {
		return list;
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
		this.setVisibility(View.GONE);
		// The hide behaviors run after the view is already gone.
		BehaviorHelper.getInstance().trigger(model, "BEHAVIOR_ON_HIDE");
	}

	@Override
	public void show() {
		this.setVisibility(View.VISIBLE);
		BehaviorHelper.getInstance().trigger(model, "BEHAVIOR_ON_SHOW");
		
	}

	

	/**
	 * Swipe left means forward: down at 300 and up at 120 give plusX 180, a forward flip. A swipe
	 * flips once, on ACTION_UP; an UP where the DOWN was flips nothing.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			break;
		
		case MotionEvent.ACTION_UP:
		
			float upX = event.getX();
            float plusX = downX - upX;
			
			if(plusX < 0) {
				forward = false;
				flip(forward);
			}else if(plusX >0) {
				forward = true;
				flip(forward);
			}
            break;
		}
		// Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
		// this view so that ACTION_UP arrives.
		return true;
	}

	@Override
	public void pause() {
		
	}
	
	@Override
	public void resume() {
		
	}

	
}
