/*
 * Matches a clicked catalog button to behaviours by the button's position among the container's
 * children, and runs each behaviour whose value parses to that position.
 */
package com.wellavo.android.view.component.moudle;

import android.view.View;

import com.wellavo.android.behavior.BehaviorHelper;
import com.wellavo.android.model.entity.BehaviorEntity;
import com.wellavo.android.util.NumberUtils;

import java.util.ArrayList;

/**
 * Runs the catalog's behaviours whose value is the index of the clicked button.
 */
public class CatalogClickListener implements View.OnClickListener {
	CatalogModel catalog;

	public CatalogClickListener(CatalogModel catalog) {
		this.catalog = catalog;
	}

	@Override
	public void onClick(View v) {
		int index = catalog.container.indexOfChild(v);
		for (BehaviorEntity behavior : (ArrayList<BehaviorEntity>) catalog.model.behaviors) {
			// A value that is null, not a number or negative becomes -100, and a view that is not
			// in the container gives -1, so neither one matches.
			if (index == NumberUtils.parseInt(behavior.value, 0, -100)) {
				BehaviorHelper.getInstance().execute(behavior);
			}
		}
	}
}
