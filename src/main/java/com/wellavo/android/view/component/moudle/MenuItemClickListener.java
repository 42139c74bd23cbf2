/*
 * Matches a clicked menu button to behaviours through the Integer tag set on the button, and runs
 * each behaviour whose value parses to that tag.
 */
package com.wellavo.android.view.component.moudle;

import android.view.View;

import com.wellavo.android.behavior.BehaviorHelper;
import com.wellavo.android.model.entity.BehaviorEntity;
import com.wellavo.android.util.NumberUtils;

import java.util.ArrayList;

/**
 * Runs the menu's behaviours whose value is the clicked button's Integer tag.
 */
public class MenuItemClickListener implements View.OnClickListener {
	WellavoHorRightUIComponent menu;

	public MenuItemClickListener(WellavoHorRightUIComponent menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		// The tag must be a non-null Integer, or this line throws.
		int index = (Integer) v.getTag();
		for (BehaviorEntity behavior : (ArrayList<BehaviorEntity>) menu.model.behaviors) {
			// Null, non-numeric or negative values fall back to -100, so they match no
			// non-negative tag.
			if (index == NumberUtils.parseInt(behavior.value, 0, -100)) {
				BehaviorHelper.getInstance().execute(behavior);
			}
		}
	}
}
