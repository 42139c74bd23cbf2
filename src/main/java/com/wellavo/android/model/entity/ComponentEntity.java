package com.wellavo.android.model.entity;

import java.util.ArrayList;

/**
 * The model of a page component: its behaviours (BehaviorEntity), and whether it builds its own
 * views.
 */
public class ComponentEntity {
	public boolean customized = false;
	public ArrayList behaviors = new ArrayList();
}
