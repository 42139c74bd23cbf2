package com.wellavo.android.view.component.callback;

/**
 * Handed to a component by its page; the components keep none of its calls yet.
 */
public interface ComponentCallback {
}
