package com.wellavo.android.model.entity;

import com.wellavo.android.view.component.base.Component;

/**
 * On event (or, for an index-driven component, at the index in value), action "show" or "hide"
 * is run on target.
 */
public class BehaviorEntity {
	public String event;
	public String value;
	public String action;
	public Component target;
}
