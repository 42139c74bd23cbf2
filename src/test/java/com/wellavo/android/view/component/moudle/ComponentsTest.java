/*
 * Tests each view component alone on a bare activity. Each is built from an ImageListEntity of
 * image names, laid out at a fixed size, loaded, then driven by calls, clicks or synthetic touch
 * events. Results are checked by reading one pixel of a drawable's bitmap against the known colour
 * of each test image. shownBy attaches a show behaviour for one index to a hidden flipper, so that
 * flipper turning visible proves the behaviour ran. readFromFile is reset after each test.
 */
package com.wellavo.android.view.component.moudle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.wellavo.android.Host;
import com.wellavo.android.common.ReaderFlags;
import com.wellavo.android.model.entity.BehaviorEntity;
import com.wellavo.android.model.entity.component.ImageListEntity;
import com.wellavo.android.util.NumberUtils;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The components on the test assets red, green, blue and yellow.png (40x30 px).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComponentsTest {
	/**
	 * Expected pixel colours of the four test images; color() is compared against these exactly,
	 * so they must match the PNG contents.
	 */
	static final int RED = Color.rgb(220, 30, 30), GREEN = Color.rgb(30, 180, 60), BLUE = Color.rgb(30, 60, 220),
			YELLOW = Color.rgb(240, 210, 30);
	/**
	 * A fresh activity for each test, since JUnit makes a new instance for every test method.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@After
	public void assetsAgain() {
		// readFromFile is a static flag; without this reset, the one test that sets it would
		// change how later tests read images.
		ReaderFlags.readFromFile = false;
	}

	/**
	 * Adds each name, in order, to the image paths of a new model; with no names the list stays
	 * empty.
	 */
	static ImageListEntity images(String... paths) {
		ImageListEntity model = new ImageListEntity();
		for (String path : paths) {
			model.getImagePaths().add(path);
		}
		return model;
	}

	/** A hidden component that a behaviour of value on model shows. */
	static View shownBy(ImageListEntity model, String value, Activity activity) {
		// The target is an empty flipper kept GONE, so VISIBLE can only come from the behaviour
		// running.
		Wellavo3DViewFlipper target = new Wellavo3DViewFlipper(activity, images());
		target.setVisibility(View.GONE);
		BehaviorEntity behavior = new BehaviorEntity();
		// The tests pass an index such as "2" here; one passes "two", which the flipper test
		// expects never to run.
		behavior.value = value;
		behavior.action = "show";
		behavior.target = target;
		model.behaviors.add(behavior);
		return target;
	}

	static int color(Drawable drawable) {
		// Pixel (5, 5) lies inside even a 40x30 bitmap; the cast throws for any drawable that
		// isn't a BitmapDrawable.
		return ((BitmapDrawable) drawable).getBitmap().getPixel(5, 5);
	}

	static void swipe(View view, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		// One down, two moves at one and two thirds of the way, then an up at toX, all at y = 10
		// and one timestamp; 300 to 120 moves through 240 and 180.
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (fromX * 2 + toX) / 3, 10, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (fromX + toX * 2) / 3, 10, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, 10, 0));
	}

	@Test
	public void galleryShowsEachImageFileAtItsOwnSize() {
		// With the flag set, the names are file paths relative to the working directory rather
		// than bare names.
		ReaderFlags.readFromFile = true;
		GalleryComponent gallery = new GalleryComponent(activity, images("src/test/assets/red.png", "src/test/assets/green.png"));
		gallery.setLayoutParams(new ViewGroup.LayoutParams(100, 80));
		gallery.load();

		assertEquals(2, gallery.getAdapter().getCount());
		// Position 1 with no convertView builds the view for the second image, green.
		ImageView view = (ImageView) gallery.getAdapter().getView(1, null, gallery);
		// The bitmap comes back at the gallery's 100x80 layout size, not the image's 40x30.
		assertEquals(100, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
		assertEquals(80, ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight());
		assertEquals(GREEN, color(view.getDrawable()));
	}

	@Test
	public void carouselScalesChildrenDownAroundTheSelectedOne() {
		// Records, for each child, the x scale (matrix entry 0) that the carousel's static
		// transformation gives it while drawing.
		final HashMap<View, Float> scales = new HashMap<View, Float>();
		WellavoCarouselImageUIComponent carousel = new WellavoCarouselImageUIComponent(activity, images("red.png", "green.png", "blue.png", "red.png", "green.png", "blue.png", "red.png", "green.png", "blue.png", "red.png")) {
			@Override
			protected boolean getChildStaticTransformation(View child, Transformation t) {
				boolean applied = super.getChildStaticTransformation(child, t);
				float[] values = new float[9];
				t.getMatrix().getValues(values);
				scales.put(child, values[0]);
				return applied;
			}
		};
		activity.setContentView(carousel, new ViewGroup.LayoutParams(120, 100));
		carousel.load();
		// Selecting position 8 of 10 in a 120 px wide carousel leaves the first positions off
		// screen, which the later getFirstVisiblePosition check needs.
		carousel.setSelection(8);
		shadowOf(getMainLooper()).idle();
		// The bitmap is unused; drawing only serves to call getChildStaticTransformation for the
		// children, filling scales.
		Host.draw(carousel);

		assertEquals(carousel.getChildCount(), scales.size());
		for (View child : scales.keySet()) {
			// Only the selected child may keep scale 1; every other child must end up scaled to
			// some other value.
			assertEquals(child == carousel.getSelectedView(), scales.get(child) == 1f);
		}
		// The selected child is drawn last, also when children before it have scrolled away.
		assertTrue(carousel.getFirstVisiblePosition() > 0);
		int count = carousel.getChildCount();
		// getChildDrawingOrder(count, count - 1) is the child drawn last, which must be the
		// selected child's index among the children.
		assertEquals(carousel.indexOfChild(carousel.getSelectedView()), carousel.getChildDrawingOrder(count, count - 1));
	}

	@Test
	public void flipperFlipsOncePerSwipeWrapsAndRunsTheBehaviourOfTheNewIndex() {
		ImageListEntity model = images("red.png", "green.png", "blue.png");
		View target = shownBy(model, "2", activity);
		View neverShown = shownBy(model, "two", activity);
		Wellavo3DViewFlipper flipper = new Wellavo3DViewFlipper(activity, model);
		flipper.setLayoutParams(new ViewGroup.LayoutParams(40, 30));
		flipper.load();
		assertEquals(RED, color(flipper.getDrawable()));

		// A leftward swipe of 180 px moves forward one image: index 0 to 1, red to green.
		swipe(flipper, 300, 120);
		assertEquals(1, flipper.currentIndex);
		assertEquals(GREEN, color(flipper.getDrawable()));
		// A swipe with no horizontal travel leaves the index where it was.
		swipe(flipper, 200, 200);
		assertEquals(1, flipper.currentIndex);
		// Two rightward swipes from 1 go back to 0, then wrap to 2, the last index, which runs the
		// "2" behaviour.
		swipe(flipper, 120, 300);
		swipe(flipper, 120, 300);
		assertEquals(2, flipper.currentIndex);
		assertEquals(View.VISIBLE, target.getVisibility());
		// Forward from the last index wraps to 0; "two" matched no index on the way.
		swipe(flipper, 300, 120);
		assertEquals(0, flipper.currentIndex);
		assertEquals(View.GONE, neverShown.getVisibility());
		// Three bytes are no image, so decodeBitmap is expected to return null rather than throw.
		assertNull(flipper.decodeBitmap(new ByteArrayInputStream(new byte[] { 1, 2, 3 })));
	}

	@Test
	public void numbersFallBackWhenMissingMalformedOrBelowTheMinimum() {
		// Null, text that is no number, and -1 all give the fallback -100; here 0 acts as the
		// minimum, and "2" parses to 2.
		assertEquals(-100, NumberUtils.parseInt(null, 0, -100));
		assertEquals(-100, NumberUtils.parseInt("two", 0, -100));
		assertEquals(-100, NumberUtils.parseInt("-1", 0, -100));
		assertEquals(2, NumberUtils.parseInt("2", 0, -100));
	}

	@Test
	public void menuOpensAndClosesOnTheTriggerAndItsButtonsRunTheirBehaviour() {
		ImageListEntity model = images("red.png", "green.png", "blue.png");
		// One pressed image for each of the three normal images, all of them yellow.
		model.getPressedImagePaths().add("yellow.png");
		model.getPressedImagePaths().add("yellow.png");
		model.getPressedImagePaths().add("yellow.png");
		View target = shownBy(model, "2", activity);
		WellavoHorRightUIComponent menu = new WellavoHorRightUIComponent(activity, model);
		activity.setContentView(menu, new ViewGroup.LayoutParams(200, 300));
		shadowOf(getMainLooper()).idle();
		// The trigger is triggerPanel's first child, read only after the looper has idled
		// following setContentView.
		View trigger = menu.triggerPanel.getChildAt(0);

		trigger.performClick();
		assertEquals(View.VISIBLE, menu.buttonPanel.getVisibility());
		// animating stays true from the click until the animation ends; 1500 ms of looper time is
		// enough for it to finish.
		assertTrue(menu.animating);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertFalse(menu.animating);
		// A second click closes the panel, which is left INVISIBLE rather than GONE.
		trigger.performClick();
		assertTrue(menu.animating);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertFalse(menu.animating);
		assertEquals(View.INVISIBLE, menu.buttonPanel.getVisibility());

		View button = menu.buttonPanel.getChildAt(1);
		// getCurrent gives the drawable for the current state: blue normally, and the yellow
		// pressed image after setPressed.
		assertEquals(BLUE, color(button.getBackground().getCurrent()));
		button.setPressed(true);
		assertEquals(YELLOW, color(button.getBackground().getCurrent()));
		button.performClick();
		// The panel child at position 1 shows blue, image 2, and clicking it runs the "2"
		// behaviour.
		assertEquals(View.VISIBLE, target.getVisibility());
	}

	@Test
	public void catalogSkipsUnreadableImagesAndRunsTheClickedIndex() {
		// The second child shown is green, model index 2, yet clicking it runs behaviour "1", its
		// position among the children that could be read.
		ImageListEntity model = images("red.png", "missing.png", "green.png");
		View target = shownBy(model, "1", activity);
		CatalogModel catalog = new CatalogModel(activity, model);
		activity.setContentView(catalog, new ViewGroup.LayoutParams(50, 40));
		catalog.load();
		shadowOf(getMainLooper()).idle();

		// Three bytes that are no image add no child, so the count stays 2.
		catalog.loadStream(new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		assertEquals(2, catalog.container.getChildCount());
		assertEquals(RED, color(catalog.container.getChildAt(0).getBackground()));
		assertEquals(GREEN, color(catalog.container.getChildAt(1).getBackground()));
		catalog.container.getChildAt(1).performClick();
		assertEquals(View.VISIBLE, target.getVisibility());
	}
}
