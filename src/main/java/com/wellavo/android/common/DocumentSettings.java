/*
 * Process-wide static settings that the reader classes read directly; until assigned, each field
 * keeps its Java default of null, false or zero.
 */
package com.wellavo.android.common;

/**
 * Settings of the document to open, set by WellavoReader.openDocument before the reader starts.
 */
public class DocumentSettings {
	public static String documentUrl;
	public static boolean readerEnabled;
	public static boolean pagingEnabled;
	public static boolean verticalPaging;
	public static boolean zoomEnabled;
	public static boolean autoPlay;
	public static boolean loopPlay;
	public static int bookWidth;
	public static int bookHeight;
	public static int thumbWidth;
	public static int thumbHeight;
	public static float scaleX;
	public static float scaleY;
	public static float scale;
	public static int orientation;
	/**
	 * startPage is used as an index into the list of page views, so it must lie in 0 to page count
	 * minus 1.
	 */
	public static int startPage;
	/**
	 * screenWidth and screenHeight give each page view its parent size and its starting layout
	 * size.
	 */
	public static int screenWidth;
	public static int screenHeight;
}
