package com.wellavo.android.model.entity.component;

import com.wellavo.android.model.entity.ComponentEntity;

import java.util.ArrayList;

/**
 * A component shown from a list of image paths; the pressed list pairs with it by index.
 */
public class ImageListEntity extends ComponentEntity {
	private ArrayList imagePaths = new ArrayList();
	private ArrayList pressedImagePaths = new ArrayList();

	public ArrayList getImagePaths() {
		return imagePaths;
	}

	public ArrayList getPressedImagePaths() {
		return pressedImagePaths;
	}
}
