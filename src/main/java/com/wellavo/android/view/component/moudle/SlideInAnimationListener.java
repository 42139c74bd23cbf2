/*
 * Clears the menu's animating flag when the slide animation it listens to ends; start and repeat
 * need no action, and SlideOutAnimationListener builds on this for the closing slide.
 */
package com.wellavo.android.view.component.moudle;

import android.view.animation.Animation;

public class SlideInAnimationListener implements Animation.AnimationListener {
	WellavoHorRightUIComponent menu;

	public SlideInAnimationListener(WellavoHorRightUIComponent menu) {
		this.menu = menu;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		menu.animating = false;
	}
}
