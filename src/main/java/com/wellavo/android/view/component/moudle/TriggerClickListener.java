package com.wellavo.android.view.component.moudle;

import android.view.View;

/**
 * The trigger's Boolean tag says whether the panel is open: a click opens a closed panel and
 * closes an open one.
 */
public class TriggerClickListener implements View.OnClickListener {
	WellavoHorRightUIComponent menu;

	public TriggerClickListener(WellavoHorRightUIComponent menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		boolean open = (Boolean) v.getTag();
		if (open) {
			menu.slideOut();
		} else {
			menu.buttonPanel.setVisibility(View.VISIBLE);
			menu.slideIn();
		}
		v.setTag(!open);
	}
}
