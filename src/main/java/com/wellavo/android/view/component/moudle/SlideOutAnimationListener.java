/*
 * Extends the slide-in listener, so a closing slide also clears the animating flag once the panel
 * is hidden.
 */
package com.wellavo.android.view.component.moudle;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the panel once it has slid out.
 */
public class SlideOutAnimationListener extends SlideInAnimationListener {
	public SlideOutAnimationListener(WellavoHorRightUIComponent menu) {
		super(menu);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// INVISIBLE keeps the panel's space in the layout, unlike GONE.
		menu.buttonPanel.setVisibility(View.INVISIBLE);
		super.onAnimationEnd(animation);
	}
}
