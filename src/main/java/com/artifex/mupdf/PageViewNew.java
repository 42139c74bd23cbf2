/*
 * Shows one document page as a full-width base bitmap, plus a sharper patch bitmap for the part of
 * a zoomed page that is on screen, with a busy spinner and an overlay that draws link boxes,
 * search hits and a highlight on top. Callers use showBusy while a page is pending, then loadPage,
 * which sizes the page, allocates the base bitmap and starts a PageRenderTask. renderPatch starts
 * a PatchRenderTask for the visible area, and clearPatch drops it. Each of these cancels the task
 * of its kind that is already running, so a stale render cannot land on a newer page. Subclasses
 * supply the actual drawing through drawPatch and the link list through getLinks.
 */
package com.artifex.mupdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.wellavo.android.R;
import com.wellavo.android.view.component.PDFDocumentViewComponentMU;

public abstract class PageViewNew extends ViewGroup {
	private static final int  LOAD_DELAY_MS = 200;
	private static final int  LINK_COLOR = 0x80FFCC88;
	/**
	 * Opaque white, which is what lets isOpaque return true.
	 */
	private static final int  BACKGROUND_COLOR = Color.WHITE;
	private static final int SEARCH_HIGHLIGHT_COLOR = 0x805555FF;
	
	
	boolean highlighted;
	public PointF docSize;
	final Context   context;
	public Point scaledSize;
	/**
	 * Rectangles in view coordinates, filled on the overlay with SEARCH_HIGHLIGHT_COLOR; null
	 * draws nothing.
	 */
	RectF[] searchBoxes;
	protected float fitScale;
	public float zoom=1f;
 public Point viewSize;
	
	
	public ProgressBar busyBar;
	ImageView baseImage;
	
	ImageView patchImage;
	/**
	 * Visible region the current patch covers, in view-local coordinates; renderPatch compares it
	 * with the next request and onLayout places patchImage with it.
	 */
	Rect patchRect;
	/**
	 * Full view size the current patch was rendered for; onLayout discards the patch once the view
	 * no longer has this size.
	 */
	Point patchSize;
	private AsyncTask renderTask;
	protected int page;
	boolean loading;
	Bitmap baseBitmap;
	private boolean canReuseBitmap;
	private AsyncTask patchTask;
	private View overlay;
	
	
	final Handler handler = new Handler();
	
	/**
	 * Cached result of getLinks, reset to null by loadPage so a new page fetches its own links.
	 */
	LinkInfo[] links;
	public PageViewNew(Context context, Point parentSize)
	{
		super(context);
		this.context = context;
		viewSize = parentSize;
		setBackgroundColor(BACKGROUND_COLOR);
		canReuseBitmap=Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE;
	}
	/**
	 * Requires the view to sit two levels below a PDFDocumentViewComponentMU; any other
	 * grandparent makes the cast throw ClassCastException.
	 */
	final void	removeBusy()
	{
		this.removeView(busyBar);
		busyBar=null;
		PDFDocumentViewComponentMU	documentView=(PDFDocumentViewComponentMU) getParent().getParent();
		documentView.onPageLoaded();
	}

	/**
	 * Cancels any running base render and blanks both images, so no bitmap from the previous page
	 * stays visible under the spinner.
	 */
	public void showBusy(int page)
	{
		if(renderTask!=null)
		{
			renderTask.cancel(true);
			renderTask=null;
		}
		loading=true;
		this.page=page;
		
		
		
		// Gives onMeasure a size to use before loadPage has computed the real scaled size.
		if(scaledSize==null)
		{
			scaledSize=viewSize;
		}
		if(baseImage!=null)
		{
			baseImage.setImageBitmap(null);
		}
		if(patchImage!=null)
		{
			patchImage.setImageBitmap(null);
		}
		if(busyBar==null)
		{
			busyBar=new ProgressBar(context);
			busyBar.setIndeterminate(true);
			busyBar.setBackgroundResource(R.drawable.busy);
			addView(busyBar);
		}
	}
	public void	loadPage(int page,PointF docSize)
	{
		this.docSize=docSize;
		links=null;
        if (renderTask != null) {
                renderTask.cancel(true);
                renderTask = null;
            }
            
		
		loading=false;
		this.page=page;
		
		
		
		if(baseImage==null)
		{
			baseImage=new OpaqueImageView(context);
			baseImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			addView(baseImage);
		}
		
		// The page is scaled to fill the view width
		fitScale= viewSize.x/docSize.x;
		zoom= viewSize.x/docSize.x;
		Point	size=new Point(viewSize.x,(int) (docSize.y*fitScale)); 
		scaledSize=  size;
	
		
		// When this flag is set, the old bitmap is detached and dropped, so the size check below
		// always allocates a fresh one.
		if(canReuseBitmap)
		{
			baseImage.setImageBitmap(null);
			baseBitmap=null;
		}
		if(baseBitmap==null||baseBitmap.getWidth()!=size.x||baseBitmap.getHeight()!=size.y)
		{
			baseBitmap=Bitmap.createBitmap(scaledSize.x, scaledSize.y,Bitmap.Config.ARGB_8888);
		}
		renderTask=new PageRenderTask(this);
		renderTask.execute(new Void[0]);
		
		// The overlay is added after baseImage, so it is drawn above it.
		if(overlay==null)
		{
			overlay=new Overlay();
			addView(overlay);
		}
		requestLayout();
		
	}
	protected	abstract	void	drawPatch(Bitmap patch,int x, int y,
			  int width, int height,
			  int patchWidth, int patchHeight);
	/**
	 * Only the overlay is redrawn; before loadPage creates the overlay, the flag is just stored
	 * and shows on the first overlay draw.
	 */
	public void setHighlighted(boolean	highlighted)
	{
		this.highlighted=highlighted;
		if(overlay!=null)
		{
			overlay.invalidate();
		}
	}
	public 	void	setSearchBoxes(RectF[] searchBoxes)
	{
		this.searchBoxes=searchBoxes;
		if(overlay!=null)
		{
			overlay.invalidate();
		}
	}
	 protected abstract LinkInfo [] getLinks();
	 /**
	  * Needs loadPage to have run first, since it reads scaledSize and calls overlay.bringToFront.
	  */
	 public void renderPatch()
	 {
		 // The view's bounds in parent coordinates; when they equal scaledSize the page is at fit
		 // zoom and the base bitmap is already sharp enough.
		 Rect area= new Rect(getLeft(), getTop(), getRight(), getBottom());
			
			if(area.width()==scaledSize.x &&area.height()==scaledSize.y)
			{
				return;
			}
			Point	patch=new Point(area.width(),area.height());			
			Rect	screen=new Rect(0,0,viewSize.x,viewSize.y);
			// Clips the view to the viewport and then shifts the result to view-local coordinates;
			// a view at (-200, -300) sized 2160 x 2794 in a 1080 x 1920 viewport yields the patch
			// area (200, 300, 1280, 2220).
			if(!screen.intersect(area))
			{
				return ;
			}
			screen.offset(-area.left, -area.top);
			area=screen;
			// Skips the render when the same region at the same zoom is already shown or
			// requested.
			if(area.equals(patchRect)&&patch.equals(patchSize))
			{
				return;
			}
			if(patchTask!=null)
			{
				patchTask.cancel(true);
				patchTask=null;
			}
			if(patchImage==null)
			{
				patchImage=new OpaqueImageView(context);
				patchImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
				addView(patchImage);
				// Keeps link and search boxes drawn above the newly added patch image.
				overlay.bringToFront();
			}
			
			Bitmap b=Bitmap.createBitmap(area.width(), area.height(),Bitmap.Config.ARGB_8888);
			patchTask=new PatchRenderTask(this);
			patchTask.execute(new PatchRequest[]{new PatchRequest(b,patch,area)});
	 }
	 public void		clearPatch()
	 {
		 if(patchTask!=null)
		 {
			 patchTask.cancel(true);
			 patchTask=null;
		 }
		 // Nulling these means the next renderPatch cannot be skipped by its equality check.
		 patchSize=null;
		patchRect=null;
		 if(patchImage!=null)
		 {
			 patchImage.setImageBitmap(null);
		 }
	 }
	 public int	getPage()
	 {
		 return page;
	 }
	 @Override
	 public boolean isOpaque() {
         return true;
     }
	    

@Override
protected void onLayout(boolean changed, int left, int top, int right, int bottom)
{
	int width=right-left;
	int height=bottom-top;
	if(baseImage!=null)
	{
		baseImage.layout(0,0,width,height);
	}
	if(overlay!=null)
	{
		overlay.layout(0, 0,width, height);
	}
	// A patch is only valid at the zoom it was rendered for; after a zoom change its pixels would
	// be misplaced, so it is cleared instead.
	if(patchSize!=null)
	{
		if(patchSize.x==width&&patchSize.y==height)
		{
			patchImage.layout(patchRect.left, patchRect.top, patchRect.right, patchRect.bottom);
		}else
		{
			
			
				patchSize=null;
				patchRect=null;
				
				if(patchImage!=null)
				{
					patchImage.setImageBitmap(null);
				}
		}
			
	}
	if(busyBar!=null)
	{

		int	mW=busyBar.getMeasuredWidth();
		int	mH=busyBar.getMeasuredHeight();						 
		// Centres the spinner; with width 1080 and mW 200 it spans x from 440 to 640.
		busyBar.layout((width-mW)/2, (height-mH)/2, (width+mW)/2, (height+mH)/2);
	}
}
@Override
protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	int	w;
	int	h;
	switch(MeasureSpec.getMode(widthMeasureSpec))
	{
	// With no constraint from the parent, the view takes the page's scaled size.
	case MeasureSpec.UNSPECIFIED:
		w=scaledSize.x;
		break;
		default:
			w=MeasureSpec.getSize(widthMeasureSpec);
	}
	switch(MeasureSpec.getMode(heightMeasureSpec))
	{
	case MeasureSpec.UNSPECIFIED:
		h=scaledSize.y;
		break;
	default:
		h=MeasureSpec.getSize(heightMeasureSpec);
	}
	setMeasuredDimension(w, h);
	if(busyBar!=null)
	{
		// Caps the spinner at half the shorter side of viewSize, for example 540 for a 1080 x 1920
		// view.
		int	max=Math.min(viewSize.x, viewSize.y)/2;
		busyBar.measure(MeasureSpec.AT_MOST|max, MeasureSpec.AT_MOST|max);
	}
}

	private final class Overlay extends View	{
		public Overlay( )	{
			super( context );
		}
		protected void onDraw(android.graphics.Canvas canvas)	{
	        // Links are fetched once per page and cached. A null result is fetched again on every draw.
	        if( links == null ) links = getLinks();
	        if( links != null ) {
	            Paint paintLinkBound = new Paint();
	            paintLinkBound.setColor( LINK_COLOR );
	            paintLinkBound.setStyle( Paint.Style.FILL );
	            for( LinkInfo link : links ) {
	                float minX, minY, maxX, maxY;
	                minX = link.rect.left;
	                minY = link.rect.top;
	                maxX = link.rect.right;
	                maxY = link.rect.bottom;
	                // Each of the five listed link types gets the same fill; any other type is
	                // skipped.
	                switch( link.linkType ) {
	                case LinkInfo.INTERNAL:
	                    canvas.drawRect( minX, minY, maxX, maxY, paintLinkBound );
	                    break;
	                case LinkInfo.EXTERNAL:
	                    canvas.drawRect( minX, minY, maxX, maxY, paintLinkBound );
	                    break;
	                case LinkInfo.REMOTE_DEST:
	                	canvas.drawRect( minX, minY, maxX, maxY, paintLinkBound );
	                	break;
	                case LinkInfo.EXTERNAL_REL :
	                	canvas.drawRect( minX, minY, maxX, maxY, paintLinkBound );
	                	break;
	                case LinkInfo.EXTERNAL_EXT:
	                	canvas.drawRect( minX, minY, maxX, maxY, paintLinkBound );
	                	break;
	                }
	                
	            }
	        }
	        if( searchBoxes != null ) {
	            Paint searchPaint = new Paint();
	            searchPaint.setColor( SEARCH_HIGHLIGHT_COLOR );
	            searchPaint.setStyle( Paint.Style.FILL );
	            for( RectF rect : searchBoxes ) {
	                float minX, minY, maxX, maxY;
	                minX = rect.left;
	                minY = rect.top;
	                maxX = rect.right;
	                maxY = rect.bottom;
	                canvas.drawRect( minX, minY, maxX, maxY, searchPaint );
	            }
	        }
	        if(highlighted)
	        {
	        	// Covers the whole visible canvas with the paint from the Document singleton.
	        	canvas.drawRect(canvas.getClipBounds(),Document.getInstance().createHighlightPaint());
	        	
	        }
	        
	    }
	}
	

}
