/*
 * Contract that the view components below implement: a component holds a ComponentEntity model,
 * takes its content through load, loadStream or setData, and answers the lifecycle calls refresh,
 * recycle, enter, exit, hide, show, pause and resume.
 */
package com.wellavo.android.view.component.base;

import com.wellavo.android.model.entity.ComponentEntity;
import com.wellavo.android.view.component.callback.ComponentCallback;

import java.io.InputStream;

public interface Component {
	public ComponentEntity getModel();
	public void applyAlpha(float alpha);
	public void setModel(ComponentEntity model);
	public void setCallback(ComponentCallback callback);
	public void loadStream(InputStream stream);
	public void setData(Object data);
	public Object getData();
	public void load();
	public void refresh();
	public void recycle();
	public void enter();
	public void exit();
	public void hide();
	public void show();
	public void pause();
	public void resume();
}
