/*
 * Builds one vertical screen from the five components over bare test image names, each at a fixed
 * pixel size, and loads those that need it. It then clicks the menu's trigger, lets its animation
 * run and writes the drawn window to target/components.png. Nothing is asserted; the PNG is the
 * result. The image lists come from ComponentsTest.images, so the same names and colours are used
 * as in the tests.
 */
package com.wellavo.android.view.component.moudle;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.wellavo.android.Host;
import com.wellavo.android.model.entity.component.ImageListEntity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The five components on one screen from the test images, the menu opened; writes
 * target/components.png. Run by: mvn -B test -Dtest=ComponentsExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class ComponentsExample {
	@Test
	public void example() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout screen = new LinearLayout(activity);
		screen.setOrientation(LinearLayout.VERTICAL);
		activity.setContentView(screen);

		GalleryComponent gallery = new GalleryComponent(activity, ComponentsTest.images("red.png", "green.png", "blue.png"));
		// Layout sizes are fixed pixels; the five heights, 120 + 80 + 120 + 240 + 80, stack to
		// 640.
		screen.addView(gallery, new LinearLayout.LayoutParams(480, 120));
		gallery.load();
		WellavoCarouselImageUIComponent carousel = new WellavoCarouselImageUIComponent(activity,
				ComponentsTest.images("red.png", "green.png", "blue.png", "yellow.png"));
		screen.addView(carousel, new LinearLayout.LayoutParams(480, 80));
		carousel.load();
		Wellavo3DViewFlipper flipper = new Wellavo3DViewFlipper(activity, ComponentsTest.images("green.png", "blue.png"));
		screen.addView(flipper, new LinearLayout.LayoutParams(160, 120));
		flipper.load();
		ImageListEntity menuImages = ComponentsTest.images("yellow.png", "red.png", "green.png", "blue.png");
		// The menu's pressed images are appended index by index beside its normal ones, taking the
		// paths of a second images() list.
		menuImages.getPressedImagePaths().addAll(ComponentsTest.images("blue.png", "yellow.png", "yellow.png", "yellow.png").getImagePaths());
		WellavoHorRightUIComponent menu = new WellavoHorRightUIComponent(activity, menuImages);
		screen.addView(menu, new LinearLayout.LayoutParams(240, 240));
		CatalogModel catalog = new CatalogModel(activity, ComponentsTest.images("blue.png", "red.png", "green.png"));
		screen.addView(catalog, new LinearLayout.LayoutParams(100, 80));
		catalog.load();

		// Idles the looper before the click so that posted work, such as the first layout, is done
		// and the trigger panel has its child.
		shadowOf(getMainLooper()).idle();
		menu.triggerPanel.getChildAt(0).performClick();
		// 1500 ms of looper time is the wait ComponentsTest uses for the menu animation to end, so
		// the picture shows the menu fully open.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
		File png = new File("target/components.png");
		// Drawing the decor view captures the whole window, not only the LinearLayout.
		Host.writePng(activity.getWindow().getDecorView(), png);
		System.out.println("Components: screen written to " + png.getAbsolutePath());
	}
}
