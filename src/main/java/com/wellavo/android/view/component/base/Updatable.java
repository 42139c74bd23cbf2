/*
 * Interface for objects that can be told to reload.
 */
package com.wellavo.android.view.component.base;

public interface Updatable{
	public void reload();
}
