/*
 * Stand-in for MuPDF's native core, a renderer that can't run here: the same calls, done in pure
 * Java by Apache PDFBox.
 */
package com.artifex.mupdf;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionLaunch;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionRemoteGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.rendering.PDFRenderer;

public class MuPDFCore {
	private final PDDocument document;
	private final PDFRenderer renderer;

	/**
	 * Throws when the file is missing or no PDF.
	 */
	public MuPDFCore(String path) throws Exception {
		document = Loader.loadPDF(new File(path));
		renderer = new PDFRenderer(document);
	}

	public synchronized int countPages() {
		return document.getNumberOfPages();
	}

	public synchronized PointF getPageSize(int page) {
		PDRectangle box = document.getPage(page).getCropBox();
		return new PointF(box.getWidth(), box.getHeight());
	}

	/**
	 * Draws the patchW x patchH region at patchX, patchY of the page, scaled to pageW x pageH,
	 * into the top left of bm.
	 */
	public synchronized void drawPage(Bitmap bm, int page, int pageW, int pageH, int patchX, int patchY, int patchW, int patchH) {
		PDRectangle box = document.getPage(page).getCropBox();
		BufferedImage image = new BufferedImage(patchW, patchH, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		// The renderer clears the page to the background colour before it draws.
		g.setBackground(Color.WHITE);
		g.translate(-patchX, -patchY);
		try {
			renderer.renderPageToGraphics(page, g, pageW / box.getWidth(), pageH / box.getHeight());
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			g.dispose();
		}
		bm.setPixels(image.getRGB(0, 0, patchW, patchH, null, 0, patchW), 0, patchW, 0, 0, patchW, patchH);
	}

	/**
	 * The page's links, their boxes in points from the page's top left.
	 */
	public synchronized LinkInfo[] getPageLinks(int page) {
		ArrayList<LinkInfo> links = new ArrayList<LinkInfo>();
		PDPage p = document.getPage(page);
		PDRectangle box = p.getCropBox();
		try {
			for (PDAnnotation annotation : p.getAnnotations()) {
				if (!(annotation instanceof PDAnnotationLink)) {
					continue;
				}
				PDAnnotationLink link = (PDAnnotationLink) annotation;
				PDAction action = link.getAction();
				int type;
				if (action instanceof PDActionURI) {
					String uri = ((PDActionURI) action).getURI();
					type = uri.matches("[A-Za-z][A-Za-z0-9+.-]*:.*") ? LinkInfo.EXTERNAL : LinkInfo.EXTERNAL_REL;
				} else if (action instanceof PDActionRemoteGoTo) {
					type = LinkInfo.REMOTE_DEST;
				} else if (action instanceof PDActionLaunch) {
					type = LinkInfo.EXTERNAL_EXT;
				} else if (action instanceof PDActionGoTo || link.getDestination() != null) {
					type = LinkInfo.INTERNAL;
				} else {
					continue;
				}
				PDRectangle r = link.getRectangle();
				links.add(new LinkInfo(new RectF(r.getLowerLeftX() - box.getLowerLeftX(), box.getUpperRightY() - r.getUpperRightY(),
						r.getUpperRightX() - box.getLowerLeftX(), box.getUpperRightY() - r.getLowerLeftY()), type));
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return links.toArray(new LinkInfo[0]);
	}
}
