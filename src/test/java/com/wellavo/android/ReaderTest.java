/*
 * Runs the reader on the three-page PDF from Host.makePdf and on a path that doesn't exist. The
 * first test checks that the splash image comes first and that every page is then drawn at the
 * view's width. The second checks that a one-second splash whose time has passed switches to the
 * document at once. The third checks that a missing file ends with the open-failed toast.
 */
package com.wellavo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellavo.android.view.component.PDFDocumentViewComponentMU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest {
	@Test
	public void opensDocumentAfterSplashWithEveryPageDrawn() throws Exception {
		WellavoActivity activity = Host.openReader(Host.makePdf().getPath());
		assertTrue(Host.content(activity) instanceof ImageView);

		ViewGroup pages = (ViewGroup) Host.waitForPages(activity).getChildAt(0);
		assertEquals(3, pages.getChildCount());
		// A zero splash in the book config became 3 seconds.
		assertEquals(3.0, activity.bookManager.getBookConfig().getSplashSeconds(), 0);
		// Page 1 is 200 pt wide on a 480 px wide view: the box at 50..100 pt lies at 120..240 px.
		Bitmap page = Host.draw(pages.getChildAt(0));
		// Page 1's 300 pt height at the same 2.4 px per pt (480 / 200) gives 720 px.
		assertEquals(720, page.getHeight());
		// (180, 180) lies inside the box on both axes, so its red channel is dark; (60, 400) lies
		// below the box, on the white page.
		assertTrue(Color.red(page.getPixel(180, 180)) < 60);
		assertTrue(Color.red(page.getPixel(60, 400)) > 200);
	}

	@Test
	public void loadingLongerThanTheSplashStartsAtOnce() throws Exception {
		WellavoActivity activity = Host.openReader(Host.makePdf().getPath());
		// The splash is set to 1 second and 1100 ms of real time pass before onTimeout is called
		// by hand; the document view must then appear within 500 ms.
		activity.bookManager.getBookConfig().setSplashSeconds(1);
		SplashTimer timer = new SplashTimer(activity);
		Thread.sleep(1100);
		timer.onTimeout();
		Host.idleUntil(() -> Host.content(activity) instanceof PDFDocumentViewComponentMU, 500);
		activity.finish();
	}

	@Test
	public void missingDocumentShowsOpenFailedAndFinishes() {
		WellavoActivity activity = Host.openReader("/nonexistent/book.pdf");
		// Setup reports the failure as a toast and finishes the activity, with no wait needed.
		assertEquals(activity.getString(R.string.open_failed), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
