/*
 * Runs a component's behaviours: trigger scans the model's behaviour list for entries whose event
 * equals the given one and passes each to execute, which calls show or hide on that entry's
 * target.
 */
package com.wellavo.android.behavior;

import com.wellavo.android.model.entity.BehaviorEntity;
import com.wellavo.android.model.entity.ComponentEntity;

import java.util.ArrayList;

public class BehaviorHelper {
	private static BehaviorHelper instance = new BehaviorHelper();

	public static BehaviorHelper getInstance() {
		return instance;
	}

	public void execute(BehaviorEntity behavior) {
		// Any other action, null included, does nothing, so an unknown action is silently skipped.
		if ("show".equals(behavior.action)) {
			behavior.target.show();
		} else if ("hide".equals(behavior.action)) {
			behavior.target.hide();
		}
	}

	/**
	 * Runs every behaviour of the model that waits for this event.
	 */
	public void trigger(ComponentEntity model, String event) {
		for (BehaviorEntity behavior : (ArrayList<BehaviorEntity>) model.behaviors) {
			if (event.equals(behavior.event)) {
				execute(behavior);
			}
		}
	}
}
