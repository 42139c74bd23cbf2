package com.wellavo.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.artifex.mupdf.PageViewNew;
import com.wellavo.android.view.component.PDFDocumentViewComponentMU;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.robolectric.Robolectric;

/**
 * The Android host's part for the tests, the start and the example: runs the main looper, starts
 * the reader, draws views.
 */
public class Host {
	/** Runs the main looper until done holds; fails after ms of real time. */
	public static void idleUntil(BooleanSupplier done, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
	}

	/** WellavoReader.openDocument from an activity, then the WellavoActivity it asked for. */
	public static WellavoActivity openReader(String path) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		WellavoReader.openDocument(host, path);
		Intent intent = shadowOf(host).getNextStartedActivity();
		return Robolectric.buildActivity(WellavoActivity.class, intent).setup().get();
	}

	public static View content(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Waits out the splash and the page renders; the document view with all spinners gone. */
	public static PDFDocumentViewComponentMU waitForPages(Activity activity) throws InterruptedException {
		idleUntil(() -> {
			if (!(content(activity) instanceof PDFDocumentViewComponentMU)) {
				return false;
			}
			ViewGroup pages = (ViewGroup) ((ViewGroup) content(activity)).getChildAt(0);
			for (int i = 0; i < pages.getChildCount(); i++) {
				if (((PageViewNew) pages.getChildAt(i)).busyBar != null) {
					return false;
				}
			}
			return true;
		}, 20000);
		return (PDFDocumentViewComponentMU) content(activity);
	}

	/** What the view shows, drawn at its laid-out size (needs NATIVE graphics for pixels). */
	public static Bitmap draw(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static void writePng(View view, File file) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			draw(view).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Three pages: 200x300 pt with a dark box at 50..100 from the top left and a link to a web
	 * address at 120..180 x 200..260, then two of 300x200 pt.
	 */
	public static File makePdf() throws IOException {
		File file = File.createTempFile("pages", ".pdf");
		try (PDDocument document = new PDDocument()) {
			PDPage first = new PDPage(new PDRectangle(200, 300));
			document.addPage(first);
			try (PDPageContentStream content = new PDPageContentStream(document, first)) {
				content.setNonStrokingColor(0.1f, 0.1f, 0.1f);
				content.addRect(50, 200, 50, 50);
				content.fill();
			}
			PDAnnotationLink link = new PDAnnotationLink();
			link.setRectangle(new PDRectangle(120, 40, 60, 60));
			PDActionURI uri = new PDActionURI();
			uri.setURI("https://example.org/");
			link.setAction(uri);
			first.getAnnotations().add(link);
			document.addPage(new PDPage(new PDRectangle(300, 200)));
			document.addPage(new PDPage(new PDRectangle(300, 200)));
			document.save(file);
		}
		return file;
	}
}
