/*
 * Interface exposing a float ratio and speed, and a reset.
 */
package com.wellavo.android.view.component.base;

public interface Measurable {
	public float getRatio();
	public void reset();
	public float getSpeed();
}
