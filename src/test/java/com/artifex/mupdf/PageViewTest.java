/*
 * Robolectric tests that open a generated PDF through Host and check the first page view: patch
 * rendering when zoomed, the overlay drawing of links, search boxes and highlight, and reuse of a
 * view for another page. Native graphics mode is used, so the drawn bitmaps hold real pixels that
 * can be sampled. Each test gets its page through firstPage, and Host.idleUntil polls on the main
 * looper for results posted by background tasks.
 */
package com.artifex.mupdf;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellavo.android.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Page 1 of Host.makePdf as the reader shows it: 480x720 px, the box at 120..240 px, the link at
 * 288..432 x 480..624 px.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageViewTest {
	private PageViewNew firstPage() throws Exception {
		// The first child of the returned view is the strip of page views, and page 1 is the
		// strip's first child.
		ViewGroup pages = (ViewGroup) Host.waitForPages(Host.openReader(Host.makePdf().getPath())).getChildAt(0);
		return (PageViewNew) pages.getChildAt(0);
	}

	private static boolean dark(int color) {
		// Only the red channel is checked; a value below 60 of 255 counts as dark.
		return Color.red(color) < 60;
	}

	@Test
	public void zoomedPageGetsAPatchOfTheVisibleArea() throws Exception {
		PageViewNew page = firstPage();
		// Doubling the 480x720 page to 960x1440 zooms it to 2x.
		page.setLayoutParams(new LinearLayout.LayoutParams(960, 1440));
		Host.idleUntil(() -> page.getWidth() == 960, 2000);
		page.renderPatch();
		Host.idleUntil(() -> page.patchSize != null, 5000);

		// The 480x800 screen shows the top left of the page at twice its size: the box at 240..480.
		Bitmap patch = ((BitmapDrawable) page.patchImage.getDrawable()).getBitmap();
		assertEquals(new Rect(0, 0, 480, 800), page.patchRect);
		assertEquals(800, patch.getHeight());
		// Pixel (300,300) falls inside the box's 240..480 range and (200,200) falls before it.
		assertTrue(dark(patch.getPixel(300, 300)));
		assertFalse(dark(patch.getPixel(200, 200)));

		// The same area again is not redrawn: no new bitmap arrives.
		page.renderPatch();
		// A skipped redraw gives nothing to wait for, so the test sleeps and then drains the main
		// looper, which gives any task time to post a bitmap.
		Thread.sleep(300);
		shadowOf(getMainLooper()).idle();
		assertSame(patch, ((BitmapDrawable) page.patchImage.getDrawable()).getBitmap());

		page.clearPatch();
		assertNull(((BitmapDrawable) page.patchImage.getDrawable()).getBitmap());
		// After clearPatch, the same area must be drawn again rather than skipped.
		page.renderPatch();
		Host.idleUntil(() -> page.patchSize != null, 5000);
	}

	@Test
	public void overlayDrawsLinksSearchBoxesAndHighlight() throws Exception {
		PageViewNew page = firstPage();
		Bitmap plain = Host.draw(page);
		// Pixel (280,470) lies just above and to the left of the link's 288..432 x 480..624 box,
		// so it stays white; (300,490) lies inside the box, where the link overlay lowers blue.
		assertEquals(Color.WHITE, plain.getPixel(280, 470));
		assertTrue(Color.blue(plain.getPixel(300, 490)) < 230);

		page.setSearchBoxes(new RectF[] { new RectF(0, 0, 100, 100) });
		Bitmap searched = Host.draw(page);
		// The 0..100 search box lowers red at (50,50); (50,150) lies outside it and must be
		// unchanged.
		assertTrue(Color.red(searched.getPixel(50, 50)) < 200);
		assertEquals(plain.getPixel(50, 150), searched.getPixel(50, 150));

		page.setHighlighted(true);
		Bitmap highlighted = Host.draw(page);
		// The highlight reaches (60,400), which is white in the plain drawing, and lowers its blue
		// below 160.
		assertTrue(Color.blue(highlighted.getPixel(60, 400)) < 160);
		assertEquals(Color.WHITE, plain.getPixel(60, 400));
	}

	@Test
	public void pageViewShownForAnotherPageShowsTheSpinnerAgainAndThatPagesLinks() throws Exception {
		PageViewNew page = firstPage();
		Host.draw(page);
		// showBusy on a view that is already drawn adds the spinner back as its child.
		page.showBusy(1);
		assertSame(page, page.busyBar.getParent());

		// Page 2 has no link, so nothing tints the place of page 1's link.
		page.loadPage(1, Document.getInstance().getPageSize(1));
		// busyBar becomes null once the new page is drawn, and this wait polls for that.
		Host.idleUntil(() -> page.busyBar == null, 5000);
		// Pixel (300,490) was inside page 1's link box, so white there shows that page 1's links
		// were dropped.
		assertEquals(Color.WHITE, Host.draw(page).getPixel(300, 490));
	}
}
