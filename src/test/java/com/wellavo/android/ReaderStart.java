/*
 * Opens the document named by the document system property in the reader. If the activity is
 * already finishing, it prints the latest toast and stops. Otherwise it waits for the pages,
 * prints the page count and each page's number and laid-out size, and writes the drawn window to
 * target/reader.png.
 */
package com.wellavo.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Toast;

import com.artifex.mupdf.PageViewNew;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The reader's start on the Robolectric host, run only by the README's start command:
 * mvn -B test -Dtest=ReaderStart -Ddocument=/path/file.pdf
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class ReaderStart {
	@Test
	public void start() throws Exception {
		WellavoActivity activity = Host.openReader(System.getProperty("document"));
		// A failed open finishes the activity during setup, so there are no pages to wait for; the
		// toast text says why.
		if (activity.isFinishing()) {
			System.out.println("Reader: " + ShadowToast.getTextOfLatestToast());
			return;
		}
		ViewGroup pages = (ViewGroup) Host.waitForPages(activity).getChildAt(0);
		// Gives the main looper another 100 ms after the last spinner is gone, before sizes are
		// read and the window is drawn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		System.out.println("Reader: " + pages.getChildCount() + " pages");
		for (int i = 0; i < pages.getChildCount(); i++) {
			PageViewNew page = (PageViewNew) pages.getChildAt(i);
			System.out.println("Reader: page " + (page.getPage() + 1) + " rendered at " + page.getWidth() + "x" + page.getHeight());
		}
		File png = new File("target/reader.png");
		Host.writePng(activity.getWindow().getDecorView(), png);
		System.out.println("Reader: screen written to " + png.getAbsolutePath());
	}
}
