/*
 * Right-hand slide menu: a trigger view and a vertical panel of menu buttons, each drawn from a
 * pair of normal and pressed images. The model constructor decodes every image of both lists,
 * gives image 0 to the trigger and images 1 onward to the buttons, then hides the panel. Click
 * listeners are attached to the trigger and to every button. slideIn and slideOut move the button
 * panel horizontally by this view's layout width over one second, with the animating flag holding
 * off a second slide while one runs. recycle frees both bitmap lists.
 */
package com.wellavo.android.view.component.moudle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellavo.android.common.LogUtils;
import com.wellavo.android.model.entity.ComponentEntity;
import com.wellavo.android.model.entity.component.ImageListEntity;
import com.wellavo.android.resource.util.BitmapHelper;
import com.wellavo.android.resource.util.StreamLoader;
import com.wellavo.android.view.component.base.Component;
import com.wellavo.android.view.component.callback.ComponentCallback;

import java.io.InputStream;
import java.util.ArrayList;

public class WellavoHorRightUIComponent extends FrameLayout implements Component {
	
	/**
	 * setModel casts into this field, so the model must be an ImageListEntity.
	 */
	ImageListEntity model;
	
	private	Context context;
	
	LinearLayout triggerPanel;
	
	LinearLayout buttonPanel;
	
	/**
	 * normalBitmaps and pressedBitmaps are indexed alike: entry 0 belongs to the trigger, entry 1
	 * onward to menu button 1 onward. An entry is null when its image failed to decode.
	 */
	private ArrayList normalBitmaps = new ArrayList();
	
	private ArrayList pressedBitmaps = new ArrayList();
	
	/**
	 * Set when a slide starts, so another slide call is ignored until it is cleared; slideOut
	 * clears it itself when the panel is not visible.
	 */
	boolean animating = false;
	
	/**
	 * Builds only the two empty panels: no bitmaps, trigger or buttons.
	 */
	public WellavoHorRightUIComponent(Context context) {
		super(context);
		this.context = context;
		triggerPanel = new LinearLayout(context);
		buttonPanel = new LinearLayout(context);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT);
		addView(triggerPanel, param);
		addView(buttonPanel);
	}

	public WellavoHorRightUIComponent(Context context, ComponentEntity model) {
		super(context);
		setModel(model);
		model.customized = true;
		this.context = context;
		TextView trigger = new TextView(context);
		
		triggerPanel = new LinearLayout(context);
		triggerPanel.setVerticalGravity(Gravity.CENTER_VERTICAL);
		triggerPanel.setHorizontalGravity(Gravity.RIGHT);
		triggerPanel.addView(trigger);

		
		buttonPanel = new LinearLayout(context);
		buttonPanel.setOrientation(LinearLayout.VERTICAL);
		
		for(String path : (ArrayList<String>) this.model.getImagePaths()) {
			// Every image is decoded here, ahead of layout, and kept until recycle.
			normalBitmaps.add(decodeBitmap(StreamLoader.getInstance().open(getContext(), path)));
		}
		for(String path : (ArrayList<String>) this.model.getPressedImagePaths()) {
			pressedBitmaps.add(decodeBitmap(StreamLoader.getInstance().open(getContext(), path)));
		}
		
		// The trigger uses image 0 of both lists.
		trigger.setBackgroundDrawable(createStateDrawable(0));
		trigger.setTag(false);
		trigger.setOnClickListener(new TriggerClickListener(this));
		// Equal weight 1 shares the vertical panel's height evenly among the buttons: four buttons
		// get a quarter each.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT ,LinearLayout.LayoutParams.FILL_PARENT, 1);
		
		// the first image belongs to the trigger, the rest become menu buttons
		for(int i = 1; i < normalBitmaps.size(); i++) {
			Button button = new Button(this.context);
			button.setBackgroundDrawable(createStateDrawable(i));
			buttonPanel.addView(button, param);
			// The tag holds the button's image index, starting at 1.
			button.setTag(i);
			button.setOnClickListener(new MenuItemClickListener(this));
		}
		
		LayoutParams param2 = new LayoutParams(LayoutParams.FILL_PARENT , LayoutParams.FILL_PARENT);
		addView(triggerPanel, param2);
		addView(buttonPanel);
		// The panel starts invisible, so the slideOut call below only clears animating again and
		// starts no animation.
		buttonPanel.setVisibility(View.INVISIBLE);
		slideOut();
	}

	/**
	 * Returns null if decoding fails; the stream is closed here.
	 */
	private Bitmap decodeBitmap(InputStream s) {
		Bitmap bitmap = null;
		try {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inDither = false;
			opt.inPurgeable = true;
			opt.inInputShareable = true;
			// Scratch buffer of 32 KB for the decoder.
			opt.inTempStorage = new byte[32 * 1024];
			// Marked, so the retry below reads the asset again from its start.
			s.mark(Integer.MAX_VALUE);
			try {
				bitmap = BitmapFactory.decodeStream(s, null, opt);
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				opt.inSampleSize = 2;
				// If reset throws, the outer catch logs the error and null is returned.
				s.reset();
				bitmap = BitmapFactory.decodeStream(s, null, opt);
			}
			s.close();
		} catch (Exception e) {
			LogUtils.log("WellavoHorRightUIComponent", "decodeBitmap", e.toString());
		} catch (OutOfMemoryError e) {
			LogUtils.log("WellavoHorRightUIComponent", "decodeBitmap", e.toString());
		}
		return bitmap;
	}
	
	/**
	 * A StateListDrawable takes the first state set that matches, in the order added: pressed and
	 * enabled first, then enabled and focused, enabled, focused, and EMPTY_STATE_SET, which
	 * matches any state, last. i must be a valid index in both lists.
	 */
	public StateListDrawable createStateDrawable(int i) {

		StateListDrawable sd = new StateListDrawable();
		BitmapDrawable enableDrawable = new BitmapDrawable((Bitmap) normalBitmaps.get(i)); 
		BitmapDrawable focusDrawable = new BitmapDrawable((Bitmap) pressedBitmaps.get(i));
		BitmapDrawable pressedDrawable = new BitmapDrawable((Bitmap) pressedBitmaps.get(i));
	
		sd.addState(View.PRESSED_ENABLED_STATE_SET, pressedDrawable); 
		sd.addState(View.ENABLED_FOCUSED_STATE_SET, focusDrawable);
		sd.addState(View.ENABLED_STATE_SET, enableDrawable);
		sd.addState(View.FOCUSED_STATE_SET, focusDrawable);
		sd.addState(View.EMPTY_STATE_SET, enableDrawable); 
		
		return sd;
	
	}

	@Override
	public ComponentEntity getModel() {return model;}

	@Override
	public void applyAlpha(float alpha) {}

	@Override
	public void setModel(ComponentEntity model) {
		this.model = (ImageListEntity)model;
		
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
		
	}

	/**
	 * Runs only when the panel is visible; otherwise it just clears animating again.
	 */
	public void slideOut() {
		if (!animating) {
			animating = true;
			if (buttonPanel.getVisibility() != View.VISIBLE) {
				animating = false;
			} else {
				int w = getLayoutParams().width;
				clearAnimation();
				// Moves the panel from its place to w pixels right: with a layout width of 300 the
				// panel ends 300 px to the right.
				TranslateAnimation anim = new TranslateAnimation(0, w, 0, 0);
				anim.setDuration(1000);
				anim.setAnimationListener(new SlideOutAnimationListener(this));
				buttonPanel.startAnimation(anim);
			}
		}
	}

	@Override
	public void refresh() {
		
	}

	@Override
	public void recycle() {
		// Pressed bitmaps are passed first, then the normal ones.
		BitmapHelper.recycle(pressedBitmaps);
		BitmapHelper.recycle(normalBitmaps);
		
	}

	/**
	 * Unlike slideOut, it starts whatever the panel's visibility, moving the panel from w pixels
	 * right back to its place over 1000 ms.
	 */
	public void slideIn() {
		if (!animating) {
			animating = true;
			int w = getLayoutParams().width;
			clearAnimation();
			TranslateAnimation anim = new TranslateAnimation(w, 0, 0, 0);
			anim.setDuration(1000);
			anim.setAnimationListener(new SlideInAnimationListener(this));
			buttonPanel.startAnimation(anim);

		}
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
