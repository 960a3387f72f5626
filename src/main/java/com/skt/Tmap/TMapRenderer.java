/*
 * Draws map tiles onto an Android Canvas. It works in one of two ways: directly from per-tile
 * images (from the cache, from an async download, or from a neighbouring zoom level), or by
 * cropping prebuilt "board" bitmaps that cover a wider area around a center. draw is the per-frame
 * entry point. While drawOnlyTileSrc holds (it is initialized true), draw renders tiles via
 * drawFromTileSrc and starts a MakeTileCacheThread that prefetches surrounding tiles through
 * makeMapTileCache. On the board path, setMapPosition starts a MakeTileBoardThread that runs
 * makeMapTileBoard and stores the result in the current, up, down or far board slots. The
 * downloader callback tileDownloaded_Reload caches finished tiles, retries failed ones and
 * requests a redraw; mlist and the static m_nBufferStep are shared by all these paths.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Date;

public class TMapRenderer {
	
	/**
	 * Set to true whenever drawFromBuffer or drawFromTileSrc calls canvas.save(); neither method
	 * restores the canvas itself.
	 */
	public static boolean m_bCanvasSave;
    /**
     * TileType is compared only against TILETYPE_EXTENSIONTILE here: that type uses 256-pixel
     * source tiles and a 4x4 empty pattern, while every other type uses 512-pixel tiles and an 8x8
     * pattern.
     */
    public static final int TILETYPE_NORMALTILE = 0;
    public static final int TILETYPE_EXTENSIONTILE = 1;
    public static final int TILETYPE_HDTILE = 2;
    public static final int TILETYPE_ENGLISHTILE = 3;
    public static final int TILETYPE_CHINATILE = 4;
    public static final int TILETYPE_HIGHCONTRASTTILE = 5;
    
    /**
     * Static, so it is shared by every renderer. Values below 3 shrink board and prefetch windows
     * to the single center tile, 3 prefetches the current zoom, and 4 also prefetches zoom - 1 and
     * builds neighbour boards.
     */
    private static int m_nBufferStep = 1;
    
    private Context mContext = null;
    private TMapView mTMapView = null;
    private MapTileDownloader mMapTileDownloader = null;
    private ResourceManager mResourceManager = null;
    
    public MapUtils mapUtils = null;
    private ITileOrigin map = null;
    /**
     * Resource ids of tiles that were requested but not yet available. Every add is guarded by
     * contains, so an id appears at most once; tileDownloaded_Reload removes an id when its
     * download arrives on the unrotated path.
     */
    private ArrayList<String> mlist = new ArrayList<String>();
    
    
    /**
     * When true, draw renders from tile sources and setMapPosition stores the new position without
     * building boards.
     */
    private boolean drawOnlyTileSrc = true;
    
    
    /**
     * Overwritten on each drawEmptyTile call, so the initial 8 only lasts until the first empty
     * tile is drawn.
     */
    protected int emptyTileDivisor = 8;
    
    /**
     * Starts at 2, which equals TILETYPE_HDTILE.
     */
    public int TileType = 2;
    /**
     * Last zoom seen. setMapPosition and the end of draw update it, and tileDownloaded_Reload
     * compares download zooms against it.
     */
    protected int zoom = 15;
    /**
     * A nonzero value sends successful downloads in tileDownloaded_Reload down the branch that
     * skips retries and mlist cleanup.
     */
    protected float rotate = 0f;
    private double latitude = 37.566474;
    private double longitude = 126.985022;
    
    /**
     * Board slots: current is the board at the displayed zoom, down holds a board one zoom in, up
     * one zoom out, and far keeps zoom - 4 boards. Boards handed off during zoom shifts collect in
     * thrashTileBoardArray.
     */
    private MapTileBoardInfo mCurrentMapTileBoard = null;
    private MapTileBoardInfo mNextMapTileBoard = null;
    private MapTileBoardInfo upTileBoard = null;
    private MapTileBoardInfo downTileBoard = null;
    private ArrayList<MapTileBoardInfo> farTileBoardArray = new ArrayList<MapTileBoardInfo>();
    private ArrayList<MapTileBoardInfo> thrashTileBoardArray = new ArrayList<MapTileBoardInfo>();
    
    
    private MakeTileBoardThread makeTileBoardThread = null;
    private MakeTileCacheThread makeTileCacheThread = null;
    
    private Paint paintBGFill = null;
    private Paint paintBlackFill = null;
    private Paint paintCenter = null;
    private Paint paintBitmap = null;
    
    private int screenWidth = 0;
    private int screenHeight = 0;
    
    /**
     * True until setTMapBackgroundColor is called. While true, empty tiles get the EmptyBitmap
     * pattern; after that they get a solid fill.
     */
    private boolean isBackgroundImage;
    private Bitmap EmptyBitmap = null;
    
    /**
     * setCallback dereferences the downloader, so a null downloader throws here. The empty-tile
     * bitmap is loaded once through the view and reused for every placeholder.
     */
    public TMapRenderer(Context context, TMapView tmapview, MapTileDownloader downloader, ResourceManager resourcemgr)
    {
    	mContext = context;
    	mTMapView = tmapview;
    	mMapTileDownloader = downloader;
    	mResourceManager = resourcemgr;
    	
    	isBackgroundImage = true;
    	paintBGFill = new Paint();
        paintBGFill.setStyle(Paint.Style.FILL);
        paintBGFill.setAntiAlias(true);
        paintBGFill.setColor(Color.WHITE);
        
        paintBlackFill = new Paint();
        paintBlackFill.setColor(Color.BLACK);
        paintBlackFill.setStyle(Paint.Style.FILL);
        paintBlackFill.setAntiAlias(true);
        
        paintCenter = new Paint();
        paintCenter.setStyle(Paint.Style.STROKE);
        paintCenter.setColor(Color.rgb(60, 60, 60));
        paintCenter.setStrokeWidth(2);
        paintCenter.setAntiAlias(true);
        
        paintBitmap = new Paint();
        paintBitmap.setFilterBitmap(true);
        
        setCallback();
        EmptyBitmap = tmapview.loadBitmap("empty.png",true);
    }
    
    /**
     * Must be called before draw or the cache and board builders run, since each of them
     * dereferences mapUtils without a null check.
     */
    public void setMap(ITileOrigin map1, MapUtils mapUtils1)
    {
    	map = map1;
    	mapUtils = mapUtils1;
    }
    
    /**
     * Does nothing when position and zoom are unchanged. Otherwise it stores them, and only on the
     * board path rebuilds the current board: the previous builder is stopped, and a new
     * default-target (0) board is built when there is no current board or the new point is too far
     * from its center.
     */
    public void setMapPosition(double dLongitude, double dLatitude, int dZoom)
    {
    	if(latitude != dLatitude || longitude != dLongitude || zoom != dZoom)
    	{
    		latitude = dLatitude;
    		longitude = dLongitude;
    		zoom = dZoom;
    		
    		if(drawOnlyTileSrc)
    			return;
    		
    		if(mCurrentMapTileBoard == null || mCurrentMapTileBoard.isOverDistance(latitude, longitude))
    		{
    			if(makeTileBoardThread != null)
    			{
    				makeTileBoardThread.stop();
    				makeTileBoardThread = null;
    			}
    			MapTileBoardInfo tempTileBoard = new MapTileBoardInfo();
                tempTileBoard.invalidate = true;
    			makeTileBoardThread = new MakeTileBoardThread(this, tempTileBoard, latitude, longitude, zoom);
                makeTileBoardThread.start();
    		}
    	}
    }
    
    /**
     * These dimensions decide how many 512-pixel tiles the board and prefetch windows span, and
     * the size of the screen rectangle used in drawing.
     */
    public void setScreenSize(int width, int height)
    {
    	screenWidth = width;
    	screenHeight = height;
    }
    
    /**
     * Switches empty tiles from the bitmap pattern to a solid rectangle in the given color; no
     * shown code switches it back.
     */
    public void setTMapBackgroundColor(int color)
    {
    	isBackgroundImage = false;
    	paintBGFill.setColor(color);
    }
    
    
    /**
     * Tests whether rect1 encloses rect2 in a system where top is numerically greater than bottom,
     * as with latitude bounds. Example: rect1 top 38, bottom 37 and rect2 top 37.8, bottom 37.2
     * pass the vertical checks. RectF.contains assumes top < bottom, which is why this custom test
     * exists.
     */
    public boolean contains(RectF rect1, RectF rect2)
    {
    	if(rect1.left > rect2.left)
    		return false;
    	if(rect1.right < rect2.right)
    		return false;
    	if(rect1.bottom > rect2.bottom)
    		return false;
    	if(rect1.top < rect2.top)
    		return false;
    	
    	return true;
    }
    
    /**
     * Shifts the board slots one zoom step toward the new zoom, and needs mCurrentMapTileBoard to
     * be non-null. When the neighbour in that direction exists, the far-side board goes to the
     * thrash list, current moves to the opposite slot and the neighbour becomes current.
     * popFromThrash returns null, so the vacated slot ends up empty. Without a neighbour, a board
     * is built asynchronously with target 1 (down) or -1 (up).
     */
    private void zoomChanged()
    {
    	if(mCurrentMapTileBoard.zoom < zoom)
    	{
    		if(downTileBoard != null)
    		{
    			if(upTileBoard != null)
    				thrashTileBoardArray.add(upTileBoard);
    			
    			upTileBoard = mCurrentMapTileBoard;
    			mCurrentMapTileBoard = downTileBoard;
    			downTileBoard = popFromThrash(latitude, longitude, (int)mCurrentMapTileBoard.zoom + 1);
    		}
    		else
    		{
    			MapTileBoardInfo tempTileBoard = new MapTileBoardInfo();
                tempTileBoard.target = 1;
    			makeTileBoardThread = new MakeTileBoardThread(this, tempTileBoard, latitude, longitude, zoom+1);
                makeTileBoardThread.start();
    		}
    	}
    	else
    	{
    		if(upTileBoard != null)
    		{
    			if(downTileBoard != null)
    				thrashTileBoardArray.add(downTileBoard);
    			
    			downTileBoard = mCurrentMapTileBoard;
    			mCurrentMapTileBoard = upTileBoard;
    			upTileBoard = popFromThrash(latitude, longitude, (int)mCurrentMapTileBoard.zoom - 1);
    		}
    		else
    		{
    			MapTileBoardInfo tempTileBoard = new MapTileBoardInfo();
                tempTileBoard.target = -1;
    			makeTileBoardThread = new MakeTileBoardThread(this, tempTileBoard, latitude, longitude, zoom-1);
                makeTileBoardThread.start();
    		}
    		
    	}
    }
    
    /**
     * Returns the first board whose geographic bounds enclose rect, checking the up board first
     * and then the far boards in insertion order, or null if none encloses it.
     */
    private MapTileBoardInfo findAllBoundsCoveredBoard(RectF rect)
    {
    	if (upTileBoard != null && contains(upTileBoard.mapPointRect, rect))
    		return upTileBoard;
    	
    	
    	for(int i = 0 ; i< farTileBoardArray.size() ; i++)
    	{
    		if(contains(farTileBoardArray.get(i).mapPointRect, rect))
    			return farTileBoardArray.get(i);
    	}
    	
    	return null;
    }
    
    /**
     * Fills one tile-sized square as a placeholder. With a background image, the square is split
     * into divisor x divisor cells; for example, tileSize 512 and divisor 8 give 64 cells of 64
     * pixels. Each cell is filled and then EmptyBitmap is drawn unscaled at its top-left corner.
     */
    protected void drawEmptyTile(Canvas canvas, float x, float y, float tileSize, boolean isRFT)
    {
    	if(TileType == TILETYPE_EXTENSIONTILE)
    		emptyTileDivisor = 4;
    	else
    		emptyTileDivisor = 8;
    	
        if(!isBackgroundImage)
        {
            canvas.drawRect(x, y, x+tileSize, y+tileSize, paintBGFill);
        }
        else
        {
        	float bufSize = tileSize / emptyTileDivisor;
        	for(int i = 0; i < emptyTileDivisor; i++)
        	{
        		for(int j = 0; j < emptyTileDivisor; j++)
        		{
        			float posH = x + bufSize*i;
        			float posV = y + bufSize*j;
        			
        			canvas.drawRect(posH, posV, posH+bufSize, posV+bufSize, paintBGFill);
        			canvas.drawBitmap(EmptyBitmap, posH, posV, null);
        		}
        	}
        }
    }
    
    /**
     * Prefetches tiles around a center into the ResourceManager without drawing. The half-window
     * is round(screen / 512) tiles: for a width of 1080 that is round(2.11) = 2, widened to 2 + 1
     * = 3 when isMakeOtherBoard is set. Rows are flipped with max = 2^zoom - 1, so the index
     * rect's top is greater than its bottom. Example: zoom 15, centerY 12000 and yCount 2 give top
     * 20769, bottom 20765, so 5 rows. The stop flag is checked before every tile, so stop() ends
     * the run between tiles, and misses that the async request cannot fill are recorded in mlist.
     */
    protected void makeMapTileCache(double longtitude, double latitude, int zoomLevel, MakeTileCacheThread requestThread, boolean isMakeOtherBoard)
    {
        if(mMapTileDownloader != null) mMapTileDownloader.refuseAllPreviousDataRequests();
        
        float centerX = (float)mapUtils.getTileNumberX(zoomLevel, longtitude, latitude);
        float centerY = (float)mapUtils.getTileNumberY(zoomLevel, longtitude, latitude);
        
        int xCount = Math.round((float)(screenWidth) / 512);
        int yCount = Math.round((float)(screenHeight) / 512);
        
        int xCount2 = xCount + (int)(0.5*xCount);
        int yCount2 = yCount + (int)(0.5*yCount);
        
        if(isMakeOtherBoard)
        {
            xCount = xCount2;
            yCount = yCount2;    
        }
        
        // Below buffer step 3, both half-windows are zero, so exactly one tile (the center) is
        // covered.
        if (m_nBufferStep < 3)
        {
            xCount = yCount = 0; 
        }
        
        RectF tempTileIndexRect = new RectF();
        Rect screenRect = new Rect();
        screenRect.set(0, 0, screenWidth, screenHeight);
        
        try
        {
    		// With a null map the outer test passes but the tile loop is guarded by map != null,
    		// so nothing is fetched.
    		if (map==null||map.getVIndexOrder()>0) 
    		{
    			int max = (int) (Math.pow(2, zoomLevel) - 1);
                tempTileIndexRect.set((int)centerX-xCount, max - ((int)centerY-yCount), (int)centerX+xCount, max - ((int)centerY+yCount));
    		
    			int startX = (int)tempTileIndexRect.left;
    			int startY = (int)tempTileIndexRect.top;
    			int xWindow = (int)tempTileIndexRect.right - (int)tempTileIndexRect.left + 1;
    			int yWindow = (int)tempTileIndexRect.top - (int)tempTileIndexRect.bottom + 1;
            
                if(map != null)
                {
                    map.getMaximumZoom();
                    for(int i = 0; i < xWindow; i++)
                    {
                        for(int j = 0; j < yWindow; j++)
                        {
                        	if(requestThread.stopped)
                                return;
                            int xIndex = startX + i;
                            int yIndex = startY - j;
                            String resourceID = mResourceManager.calculateTileId(map, xIndex, yIndex, zoomLevel);
                            Bitmap bt = mResourceManager.getTileImageFromCache(resourceID);
                            
                            if(bt == null)
                            {
                                bt = mResourceManager.getTileImageForMapAsync(null, map, xIndex, yIndex, zoomLevel, true);
                                if(bt == null)
                                {
                                	if(!mlist.contains(resourceID))
                                    mlist.add(resourceID);
                                }
                            }
                        }
                    }
                }
    		}
        }
        catch (RuntimeException r)
        {
        	// Runtime exceptions propagate, while checked exceptions from the tile calls are
        	// dropped and the prefetch ends quietly.
        	throw r;
        }
        catch (Exception e)
        {
        	
        }
        
    }
    
    /**
     * Renders a board bitmap of (2*xCount + 1) x (2*yCount + 1) tiles of 512 pixels; for example,
     * half-windows 3 and 5 give a 3584 x 5632 bitmap. An existing bitmap is reused without
     * rechecking its size. isBusy is true for the whole build and is reset in finally even on
     * failure. Tiles are fetched synchronously, and each is drawn at (i*512, j*512), where j walks
     * down the flipped row index.
     */
    protected MapTileBoardInfo makeMapTileBoard(double longtitude, double latitude, int zoomLevel, MapTileBoardInfo boardInfo, boolean isMakeOtherBoard)
    {
    	if(mMapTileDownloader != null) mMapTileDownloader.refuseAllPreviousDataRequests();
    	
    	float centerX = (float)mapUtils.getTileNumberX(zoomLevel, longtitude, latitude);
        float centerY = (float)mapUtils.getTileNumberY(zoomLevel, longtitude, latitude);
        
        boardInfo.isBusy = true;
        boardInfo.zoom = zoomLevel;
        int xCount = Math.round((float)(screenWidth) / 512);
        int yCount = Math.round((float)(screenHeight) / 512);
        
        int xCount2 = xCount + (int)(0.5*xCount);
        int yCount2 = yCount + (int)(0.5*yCount);
        
        if(isMakeOtherBoard)
        {
            xCount = xCount2;
            yCount = yCount2;    
        }
        
        if (m_nBufferStep < 3)
        {
            xCount = yCount = 0; 
        }
        
        if(boardInfo.bitmap == null)
        {
            boardInfo.width = (2*xCount+1)*512;
            boardInfo.height = (2*yCount+1)*512;
            boardInfo.bitmap = Bitmap.createBitmap(boardInfo.width, boardInfo.height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(boardInfo.bitmap);
        canvas.drawColor(Color.WHITE);
        Rect tempRect = new Rect();
        RectF tempRect2 = new RectF();
        Rect tempRect3 = new Rect();
        tempRect.set(0, 0, screenWidth, screenHeight);
        
        try
        {
    		if (map==null||map.getVIndexOrder()>0) 
    		{
    			int max = (int) (Math.pow(2, zoomLevel) - 1);
    			int startXTile = (int)centerX - xCount;
    			int startYTile = (int)centerY - yCount;
    			int endXTile = (int)centerX + xCount;
    			int endYTile = (int)centerY + yCount;
                // tileIndexRect stores flipped rows (top = max - startYTile), while the geographic
                // bounds below are computed from the unflipped tile numbers.
                boardInfo.tileIndexRect.set(startXTile, max - startYTile, endXTile, max - endYTile);
                
                // The geographic bounds use the unflipped tile rows
                boardInfo.mapPointRect.top = (float)mapUtils.getLatitudeTile(zoomLevel, startXTile, startYTile);
                boardInfo.mapPointRect.left = (float)mapUtils.getLongitudeFromTile(zoomLevel, startXTile, startYTile);
                // Bottom-right uses end + 1 so the bounds reach the far corner of the last tile
                // rather than its top-left corner.
                boardInfo.mapPointRect.bottom = (float)mapUtils.getLatitudeTile(zoomLevel, endXTile + 1, endYTile + 1);
                boardInfo.mapPointRect.right = (float)mapUtils.getLongitudeFromTile(zoomLevel, endXTile + 1, endYTile + 1);
    		
    			int startX = (int)boardInfo.tileIndexRect.left;
    			int startY = (int)boardInfo.tileIndexRect.top;
    			int xWindow = (int)boardInfo.tileIndexRect.right - (int)boardInfo.tileIndexRect.left + 1;
    			int yWindow = (int)boardInfo.tileIndexRect.top - (int)boardInfo.tileIndexRect.bottom + 1;
            
                if(map != null)
                {
                    map.getMaximumZoom();
                    for(int i = 0; i < xWindow; i++)
                    {
                        for(int j = 0; j < yWindow; j++)
                        {
                            int xIndex = startX + i;
                            int yIndex = startY - j;
                            float xPos = i*512;
                            float yPos = j*512;
                            String resourceID = mResourceManager.calculateTileId(map, xIndex, yIndex, zoomLevel);
                            Bitmap bt = mResourceManager.getTileImageFromCache(resourceID);
                            
                            if(bt == null)
                            {
                                bt = mResourceManager.getTileImageForMapSync(null, map, xIndex, yIndex, zoomLevel, true);
                                if(bt == null)
                                {
                                	if(!mlist.contains(resourceID))
                                    mlist.add(resourceID);

                                }
                            }
                            
                            if(bt != null)
                            {
                                tempRect3.set(0, 0, 512, 512);
                                tempRect2.set(xPos, yPos, xPos + 512, yPos + 512);
                                canvas.drawBitmap(bt, tempRect3, tempRect2, paintBitmap);
                            }
                        }
                    }
                }
    		}
        }
        catch (RuntimeException r)
        {
        	// Runtime exceptions propagate; checked ones are swallowed, and the partially drawn
        	// board is still returned.
        	throw r;
        }
        catch (Exception e)
        {
        	
        }
        finally
        {
        	boardInfo.isBusy = false;
        }
        
        return boardInfo;
    }
    
    
    /**
     * Always returns null, so each shift in zoomChanged leaves the newly vacated neighbour slot
     * empty.
     */
    private MapTileBoardInfo popFromThrash(double lati, double longti, int zoom)
    {
    	return null;
    }

    /**
     * Per-frame input to draw. tileSize is the on-screen tile size and rotate is in degrees about
     * centerPoint. zoomType 0 limits drawn tiles to a band around the screen. isZooming suppresses
     * downloads, and initialMultiTouchZoom, compared with the renderer's zoom, chooses between a
     * zoom - 1 and a zoom + 1 fallback tile.
     */
    public static class DrawParams {
        public int moveZoomLevel;
        public boolean slide;
        public float initialMultiTouchZoom;
        public boolean isZooming;
        public float centerPointX;
        public float centerPointY;
        public int zoom;
        public double latitude;
        public double longitude;
        public float tileSize;
        public int srcTileSize;
        public float rotate;
        public int zoomType;
    }

    /**
     * Clears to a light grey and computes the visible geographic rect from the renderer's stored
     * latitude and longitude at drawParams.zoom; that rect is the return value. On the tile path,
     * each call stops the previous prefetch thread and starts a new one using this.zoom before it
     * is updated below, which is the previous frame's zoom.
     */
    public RectF draw(Canvas canvas, DrawParams drawParams)
    {
        int zoomLevel = drawParams.zoom;
        canvas.drawColor(Color.rgb(236, 235, 233));
        
        float centerX = (float)mapUtils.getTileNumberX(zoomLevel, longitude, latitude);
        float centerY = (float)mapUtils.getTileNumberY(zoomLevel, longitude, latitude);
        
        MapTileBoardInfo boardInfo = null;
        
        float centerPointX = drawParams.centerPointX;
        float centerPointY = drawParams.centerPointY;
        
        Rect screenRect = new Rect();
        screenRect.set(0, 0, screenWidth, screenHeight);
        
        
        RectF tempTileRect = new RectF();
        
        mTMapView.calculateTileRectangle(screenRect, centerPointX, centerPointY, centerX, centerY, tempTileRect);
        
        RectF drawMapPointRect = new RectF();
        drawMapPointRect.top = (float)mapUtils.getLatitudeTile(drawParams.zoom, tempTileRect.left, tempTileRect.top);
        drawMapPointRect.left = (float)mapUtils.getLongitudeFromTile(drawParams.zoom, tempTileRect.left, tempTileRect.top);
        drawMapPointRect.bottom = (float)mapUtils.getLatitudeTile(drawParams.zoom, tempTileRect.right, tempTileRect.bottom);
        drawMapPointRect.right = (float)mapUtils.getLongitudeFromTile(drawParams.zoom, tempTileRect.right, tempTileRect.bottom);
        
        
        // The board is chosen by comparing zooms: the down board when zooming in, the up board
        // when zooming out, and current when equal or when the neighbour is missing.
        if(!drawOnlyTileSrc && mCurrentMapTileBoard != null)
        {
        	
        	if( mCurrentMapTileBoard.zoom < drawParams.zoom )
        	{
        		if(downTileBoard != null)
        			boardInfo = downTileBoard;
        		else
        			boardInfo = mCurrentMapTileBoard;
        	}
        	else if( mCurrentMapTileBoard.zoom > drawParams.zoom )
        	{
        		if(upTileBoard != null)
        			boardInfo = upTileBoard;
        		else
        			boardInfo = mCurrentMapTileBoard;
        	}
        	else
        	{
        		boardInfo = mCurrentMapTileBoard;
        	}
        	
        	// If the chosen board does not cover the view, a covering board is drawn first as a
        	// backdrop, and the chosen board is then drawn over it.
        	if(false == contains(boardInfo.mapPointRect, drawMapPointRect))
        	{
        		MapTileBoardInfo tempBoardInfo = findAllBoundsCoveredBoard(drawMapPointRect);
        		if(tempBoardInfo != null)
        			drawFromBuffer(canvas, drawParams, tempBoardInfo);
        	}
        	
        	
        	drawFromBuffer(canvas, drawParams, boardInfo);
        }
        else
        {
        	drawFromTileSrc(canvas, drawParams);
        	if(makeTileCacheThread != null)
        	{
        		makeTileCacheThread.stop();
        	}
        	makeTileCacheThread = new MakeTileCacheThread(latitude, longitude, zoom);
            makeTileCacheThread.start();
        }
        
        
        
        // Updated after drawing so that tileDownloaded_Reload redraws only for downloads at the
        // zoom now shown.
        zoom = drawParams.zoom;
        return drawMapPointRect;
    }
    
    /**
     * Crops the part of a board matching the current view and stretches it onto the screen. The
     * view is measured at this.zoom rather than drawParams.zoom. Geographic offsets map linearly
     * to board pixels; for example, board width 3584, bounds left 126.9 and width 0.1 put a view
     * left of 126.95 at pixel 1792. The bounds' height is negative because top > bottom, hence the
     * negation in the vertical formulas.
     */
    public void drawFromBuffer(Canvas canvas, DrawParams drawParams, MapTileBoardInfo boardInfo)
    {
    	if(boardInfo == null)
    		return;
    	
    	if(boardInfo.bitmap == null)
    		return;
    	
    	
    	if(canvas==null)
    		return;
        double longtitude = drawParams.longitude;
        double latitude = drawParams.latitude;
        
        int zoomLevel = zoom;
        
        float centerX = (float)mapUtils.getTileNumberX(zoomLevel, longtitude, latitude);
        float centerY = (float)mapUtils.getTileNumberY(zoomLevel, longtitude, latitude);
        
        float centerPointX = drawParams.centerPointX;
        float centerPointY = drawParams.centerPointY;
        
        Rect screenRect = new Rect();
        screenRect.set(0, 0, screenWidth, screenHeight);
        
        canvas.save();
        m_bCanvasSave = true;
        
        canvas.rotate( drawParams.rotate, centerPointX, centerPointY );
        
        RectF tempRectF = new RectF();
        mTMapView.calculateTileRectangle(screenRect, centerPointX, centerPointY, centerX, centerY, tempRectF);
        
        
        RectF srcRectF = new RectF();
        srcRectF.top = (float)mapUtils.getLatitudeTile(zoomLevel, tempRectF.left, tempRectF.top);
        srcRectF.left = (float)mapUtils.getLongitudeFromTile(zoomLevel, tempRectF.left, tempRectF.top);
        srcRectF.bottom = (float)mapUtils.getLatitudeTile(zoomLevel, tempRectF.right, tempRectF.bottom);
        srcRectF.right = (float)mapUtils.getLongitudeFromTile(zoomLevel, tempRectF.right, tempRectF.bottom);
        
        Rect drawSrcRect = new Rect(0, 0, screenWidth, screenHeight);
        Rect drawDestRect = new Rect(0, 0, screenWidth, screenHeight);
        
        drawSrcRect.left = (int)(boardInfo.width * (srcRectF.left - boardInfo.mapPointRect.left) / (boardInfo.mapPointRect.width()));
        drawSrcRect.top = (int)(boardInfo.height * (boardInfo.mapPointRect.top - srcRectF.top) / (-boardInfo.mapPointRect.height()));
        
        drawSrcRect.right = (int)(boardInfo.width * (srcRectF.right - boardInfo.mapPointRect.left) / (boardInfo.mapPointRect.width()));
        drawSrcRect.bottom = (int)(boardInfo.height * (boardInfo.mapPointRect.top - srcRectF.bottom) / (-boardInfo.mapPointRect.height()));
        
        // Where the crop runs past the board, the destination edge moves in by the same share of
        // the screen. Example: src left -100, src width 1200 and dest width 1080 give dest left
        // 100 * 0.9 = 90. The destination is computed before the source edge is clamped, because
        // it uses the unclamped width.
        if(drawSrcRect.left < 0)
        {
        	drawDestRect.left = (int)(Math.abs((float)drawSrcRect.left) * ((float)drawDestRect.width() / (float)drawSrcRect.width()));
        	drawSrcRect.left = 0;
        }
        if(drawSrcRect.top < 0)
        {
        	drawDestRect.top = (int)(Math.abs((float)drawSrcRect.top) * ((float)drawDestRect.height() / (float)drawSrcRect.height()));
        	drawSrcRect.top = 0;
        }
        
        if(drawSrcRect.right > boardInfo.width)
        {
        	drawDestRect.right = screenWidth - (int)((float)(drawSrcRect.right - boardInfo.width) * ((float)drawDestRect.width() / (float)drawSrcRect.width()));
        	drawSrcRect.right = boardInfo.width;
        }
        if(drawSrcRect.bottom > boardInfo.height)
        {
        	drawDestRect.bottom = screenHeight - (int)((float)(drawSrcRect.bottom - boardInfo.height) * ((float)drawDestRect.height() / (float)drawSrcRect.height()));
        	drawSrcRect.bottom = boardInfo.height;
        }
        
        
        canvas.drawBitmap(boardInfo.bitmap, drawSrcRect, drawDestRect, paintBitmap);
    }
    
    /**
     * Runs only when MapUtils.isVerifyApiKey is set. It draws every tile overlapping the rotated
     * screen at tileSize pixels, taking each one from the cache, from an async download, or from a
     * parent or child tile, and leaving a placeholder where none is found. realTileSize is the
     * pixel size of the source bitmaps, not the on-screen size.
     */
    public void drawFromTileSrc(Canvas canvas, DrawParams drawParams)
    {
    	if(MapUtils.isVerifyApiKey)
    	{
    		if(mMapTileDownloader != null) mMapTileDownloader.refuseAllPreviousDataRequests();

    		float tileSize = drawParams.tileSize;
    		int realTileSize;
    		if ( TileType == TILETYPE_EXTENSIONTILE )
    			realTileSize = 256;
    		else
    			realTileSize = 512;

    		double longtitude = drawParams.longitude;
    		double latitude = drawParams.latitude;
    		int zoom = drawParams.zoom;

    		float centerX = (float)mapUtils.getTileNumberX(zoom, longtitude, latitude);
    		float centerY = (float)mapUtils.getTileNumberY(zoom, longtitude, latitude);

    		float centerPointX = drawParams.centerPointX;
    		float centerPointY = drawParams.centerPointY;

    		if(canvas == null)
    			return;

    		canvas.save();
    		m_bCanvasSave = true;

    		Rect screenRect = new Rect();
    		screenRect.set(0,0,screenWidth,screenHeight);

    		canvas.rotate( drawParams.rotate, centerPointX, centerPointY );

    		try
    		{
    			RectF tileRect = new RectF();
    			mTMapView.calculateTileRectangle(screenRect, centerPointX, centerPointY, centerX, centerY, tileRect);

    			if (map==null||map.getVIndexOrder()>0) 
    			{
    				// The screen corners come back as fractional tile numbers. Example: left 100.3
    				// and right 103.1 give start 100 and count ceil(3.1) = 4, so tiles 100 to 103
    				// are drawn.
    				int startXTile = (int) Math.floor(tileRect.left);
    				int startYTile = (int) Math.floor(tileRect.top);

    				int xCount = (int)Math.ceil(tileRect.right - startXTile); 
    				int yCount = (int)Math.ceil(tileRect.bottom - startYTile);

    				RectF srcRectF = new RectF();
    				srcRectF.top = (float)mapUtils.getLatitudeTile(zoom, tileRect.left, tileRect.top);
    				srcRectF.left = (float)mapUtils.getLongitudeFromTile(zoom, tileRect.left, tileRect.top);
    				srcRectF.bottom = (float)mapUtils.getLatitudeTile(zoom, tileRect.right, tileRect.bottom);
    				srcRectF.right = (float)mapUtils.getLongitudeFromTile(zoom, tileRect.right, tileRect.bottom);

    				Rect drawSrc = new Rect();
    				RectF drawDest = new RectF();

    				if(map != null)
    				{
    					int maximumZoom = map.getMaximumZoom();

    					// For zoomType 0, only columns and rows within one tile of a centered band
    					// the width of the screen are drawn. Example: xCount 6 and a 1080-pixel
    					// screen with 512-pixel tiles give xOutCount 2 and xIndent 3 - 1 = 2, so i
    					// runs from 1 to 5 and column 0 is skipped.
    					int xOutCount = screenWidth/realTileSize;
    					int yOutCount = screenHeight/realTileSize;
    					int xIndent = xCount/2 - xOutCount/2;
    					int yIndent = yCount/2 - yOutCount/2;

    					int xIndentFloor = (int) Math.ceil(xIndent);
    					int yIndentFloor = (int) Math.ceil(yIndent);

    					for (int i=0; i<xCount; i++)
    					{
    						if(drawParams.zoomType==0&&!(i>=xIndentFloor-1&&i<=xCount-xIndentFloor+1)) continue;
    						for (int j=yCount-1; j>-1; j--)
    						{
    							if(drawParams.zoomType==0&&!(j>=yIndentFloor-1&&j<=yCount-yIndentFloor+1)) continue;
    							int xIndex = startXTile + i;
    							int yIndex = startYTile + j;

    							// Screen position is the center point plus the tile's offset from
    							// the center tile, scaled by tileSize; it is taken from the
    							// unflipped row before yIndex is flipped for the id.
    							float xPos = centerPointX + (xIndex - centerX )*tileSize;
    							float yPos = centerPointY + (yIndex - centerY )*tileSize;

    							yIndex = (int)(Math.pow(2, zoom)-1) - yIndex;
    							String resourceID = mResourceManager.calculateTileId(map, xIndex, yIndex, zoom);
    							Bitmap bt = null;
    							// Parent or child tiles are used as a fallback only up to the
    							// map's maximum zoom.
    							boolean downloadForRetina = zoom <= maximumZoom;
    							bt = mResourceManager.getTileImageFromCache(resourceID);

    							if(bt == null)
    							{
    								// A placeholder is drawn first so the square is covered even
    								// if no image turns up below.
    								drawEmptyTile(canvas, xPos, yPos, tileSize, false);
    								if(!drawParams.isZooming)
    								{
    									if( drawParams.rotate == 0 )
    									{
    										if(mResourceManager.MaxTileNum < xCount*yCount)
    											mResourceManager.MaxTileNum = xCount*yCount;
    										if(TileType == TILETYPE_EXTENSIONTILE)
    											mResourceManager.AddTileNum = mResourceManager.MaxTileNum / 2;
    										else
    											mResourceManager.AddTileNum = mResourceManager.MaxTileNum;
    									}
    									else
    									{
    										if(mResourceManager.MaxTileNum == 2)
    											mResourceManager.MaxTileNum = xCount*yCount;
    										mResourceManager.AddTileNum = mResourceManager.MaxTileNum;
    									}
    									// The local zoom was read from drawParams.zoom, so this
    									// test always passes and an async request is made on every
    									// miss outside zooming.
    									if(zoom == drawParams.zoom)
    									{
    										bt = mResourceManager.getTileImageForMapAsync(null, map, startXTile+i, (int)(Math.pow(2, zoom)-1) - (startYTile+j), zoom, true);

    										String resourceID2 = mResourceManager.calculateTileId(map, startXTile+i, (int)(Math.pow(2, zoom)-1) - (startYTile+j), zoom);
    										if(bt == null && !mlist.contains(resourceID2))
    											mlist.add(resourceID2);
    									}
    								}

    								if(bt == null)
    								{
    									String lowZoomResID = null;
    									// Zooming in, or at rest, uses the parent tile at zoom - 1
    									// (indices halved); otherwise it uses a child tile at zoom
    									// + 1 (indices 2n + 1).
    									if (drawParams.initialMultiTouchZoom <= this.zoom)
    										lowZoomResID = mResourceManager.calculateTileId(map, (int)((startXTile+i)/2), (int)((int)(Math.pow(2, zoom)-1) - (startYTile+j))/2, zoom - 1);
    									else
    										lowZoomResID = mResourceManager.calculateTileId(map, (int)((startXTile+i)*2+1), (int)((int)(Math.pow(2, zoom)-1) - (startYTile+j))*2+1, zoom + 1);

    									if (downloadForRetina && (lowZoomResID != null))
    										bt = mResourceManager.getTileImageFromCache(lowZoomResID);

    									if(bt != null)
    									{
    										if (drawParams.initialMultiTouchZoom <= this.zoom)
    										{
    											// Selects the parent quadrant from the tile's
    											// parity. Example: x 201 and unflipped y 100 give l
    											// = 1, k = 0, so a 512-pixel tile is cropped from
    											// (256, 0) at size 256 and stretched over the whole
    											// square.
    											int l = (startXTile+i) % 2;
    											int k = (startYTile+j) % 2;

    											int leftStep = l*realTileSize/2;
    											int topStep = k*realTileSize/2;

    											drawSrc.set(leftStep, topStep, leftStep+realTileSize/2, topStep+realTileSize/2);
    											drawDest.set(xPos, yPos, xPos + tileSize, yPos + tileSize);
    											canvas.drawRect(drawDest, paintBGFill);
    											canvas.drawBitmap(bt, drawSrc, drawDest, paintBitmap);

    											if( drawParams.slide ) {
    												Tile mTile = new Tile(bt, xPos, yPos);
    											}
    										}
    										else
    										{
    											// A child tile found while zoomType is -1 is not
    											// drawn; the square gets another placeholder
    											// instead.
    											if( drawParams.zoomType ==  -1 )
    											{
    												drawEmptyTile(canvas, xPos, yPos, tileSize, false);
    											}
    										}
    									}
    								}
    								else
    								{
    									drawSrc.set(0, 0, realTileSize, realTileSize);
    									drawDest.set(xPos, yPos, xPos + tileSize, yPos + tileSize);
    									// The background fill goes under the freshly fetched
    									// bitmap, so any transparent pixels show the background
    									// colour rather than the placeholder.
    									canvas.drawRect(drawDest, paintBGFill);
    									canvas.drawBitmap(bt, drawSrc, drawDest, paintBitmap);
    									if( drawParams.slide ) {
    										Tile mTile = new Tile(bt, xPos, yPos);
    									}
    								}
    							} // bt == null
    							else {
    								drawSrc.set(0, 0, realTileSize, realTileSize);
    								drawDest.set(xPos, yPos, xPos + tileSize, yPos + tileSize);
    								canvas.drawBitmap(bt, drawSrc, drawDest, paintBitmap);
    								if( drawParams.slide ) {
    									Tile mTile = new Tile(bt, xPos, yPos);
    								}
    							}
    						} // for j
    					} // for i
    				}
    				else
    				{
    					// Without a map, the whole visible grid is filled with placeholders.
    					for (int i=0; i<xCount; i++)
    					{
    						for (int j=0; j<yCount; j++)
    						{
    							float xPos = centerPointX + (i+startXTile - centerX )*tileSize;
    							float yPos = centerPointY + (j+startYTile - centerY )*tileSize;
    							drawEmptyTile(canvas, xPos, yPos, tileSize, false);
    						}
    					}
    				}

    			}
    		}
    		catch (RuntimeException r)
    		{
    			throw r;
    		}
    		catch (Exception e)
    		{

    		}
    	}
    }
    
    
    /**
     * Pairs a tile bitmap with its on-screen top-left position.
     */
    public class Tile {
    	public Bitmap bt;
    	public float x;
    	public float y;
    	public Tile(Bitmap bitmap, float positionX, float positionY) {
    		bt = bitmap;
    		x = positionX;
    		y = positionY;
    	}

    }
    
    /**
     * Registers a callback that hands every finished download to tileDownloaded_Reload.
     */
    public void setCallback()
    {
    	mMapTileDownloader.addDownloaderMapCallback(new MapTileDownloader.IMapDownloaderCallback() {
            @Override
            public void tileDownloaded(final MapTileDownloader.DownloadRequest request) {
            	tileDownloaded_Reload(request);
            }
        });
    }
    
    /**
     * Key format is zoom_x_y.png; for example, zoom 15, x 27940, y 20765 gives
     * "15_27940_20765.png". It removes a tile from mlist only if calculateTileId yields the same
     * string. A memory error clears the tile cache and stops. Errors and missing files are resent
     * while retry < 5, which allows five retries (retry 0 to 4). When a memory error arrives and
     * mResourceManager is null, nothing happens.
     */
    public void tileDownloaded_Reload(MapTileDownloader.DownloadRequest request)
	{
    	if(request == null)
    		return;
    	
		String key = request.zoom+ "_"+request.xTile+ "_"+request.yTile+".png";
		
        if((request.memoryErr))
        {
        	if(mResourceManager != null)
        	{
                mResourceManager.removeTileImageFromCache( );
                return;
        	}
        }
        else if((request.error))
        {
        	if(request.retry<5)
        	{
        		request.retry++;
        		mResourceManager.downloader.downloadRequest(request);
        		return;
        	}
        }
        else
        {
        	int tempretry = request.retry;
        	
            // With rotation, a successful download is only cached and redrawn; it is never retried
            // and never removed from mlist.
            if((rotate != 0))
            {
                if(request.fileToSave != null && request.type == 0)
                	mResourceManager.setTileImageFromCache(key, request.fileToSave);
                
                if(request.zoom == zoom)
                    invalidate();
            }
            else
            {
                if(request.fileToSave == null)
                {	
                	if(request.retry<5)
                	{
                		request.retry++;
                		mResourceManager.downloader.downloadRequest(request);
                		return;
                	}
                }
                else
                {
                	// Only type 0 results are cached, and the id is removed from mlist whatever
                	// the type.
                	if(request.type == 0)
                		mResourceManager.setTileImageFromCache(key, request.fileToSave);

                	if ( mlist.size()>0 )	
                	{
                		if(mlist.contains(key))
                			mlist.remove(key);
                	}

                	if(request.type == 0)
                		mResourceManager.insertImage(key,request.fileToSave);

                	// A redraw is requested only when the download's zoom matches the displayed
                	// zoom, so stale tiles from other zooms never trigger one.
                	if(request.zoom == zoom)
                	{
                		invalidate();
                		return;
                	}
                }
            }
        }
	}
    
    /**
     * postInvalidate may be called off the UI thread, so the download callback and builder threads
     * use it to schedule a redraw.
     */
    private void invalidate()
    {
    	mTMapView.postInvalidate();
    }
    
    /**
     * Writes the static step, so it changes prefetch and board behaviour for every renderer,
     * including builder and prefetch threads already running.
     */
    public void setBufferStep(int step)
    {
    	m_nBufferStep = step;
    }
    
    public int getBufferStep()
    {
    	return m_nBufferStep;
    }
    
    /**
     * One prebuilt board. mapPointRect holds longitude left/right and latitude top/bottom with top
     * > bottom, and tileIndexRect holds flipped tile rows. When a build finishes, target decides
     * which slot the board goes into: 0 current, 1 down, -1 up.
     */
    private class MapTileBoardInfo
    {
    	public boolean invalidate = false;
    	public Bitmap bitmap = null;
    	public boolean isBusy = false;
    	public boolean isThrash = false;
    	public RectF mapPointRect = new RectF();
    	public RectF tileIndexRect = new RectF();
    	public TMapPoint mapPoint = new TMapPoint(0, 0);
        public int tileIndexX = 0;
        public int tileIndexY = 0;
        public float zoom = 0;
        public int width = 0;
        public int height = 0;
        public boolean isMakeOtherBoard = true;
        public int target = 0;
       
        /**
         * Reports whether a point has left the board's usable middle. When inside, the board's
         * size is compared to the point's offset from the center, and a ratio under 3 counts as
         * too far. Example: width 0.3 with dx 0.05 gives 6 (not over); dx 0.12 gives 2.5 (over). A
         * point outside the bounds is always over.
         */
        public boolean isOverDistance(double lati, double longti)
        {
        	if(mapPointRect.contains((float)longti, (float)lati))
        	{
        		float dx = mapPointRect.centerX() - (float)longti;
        		float dy = mapPointRect.centerY() - (float)lati;
        		
        		if(mapPointRect.width() / dx < 3 || mapPointRect.height() / dy < 3)
        			return true;
        		else
        			return false;
        	}
        	return true;
        }
        
        public boolean isBoundsCovered(RectF bound)
        {
        	return mapPointRect.contains(bound);
        }
    }
    
    /**
     * Builds a board off the UI thread and stores it in the slot chosen by its target; a
     * default-target board also triggers a redraw. With buffer step 4 and isMakeOtherBoard set, it
     * then builds boards at zoom - 1 (up), zoom + 1 (down) and zoom - 4 (far). stopped is checked
     * only between stages, so a stop never interrupts a build already in progress.
     */
    public class MakeTileBoardThread implements Runnable {
        private volatile boolean stopped;
        private TMapRenderer tmapRenderer = null;
        private MapTileBoardInfo mapTileBoardInfo = null;
        private volatile Thread currentThread = null;
        private Date lastCheckTime = new Date();
        private double longitude;
        private double latitude;
        private int zoom;
        public MakeTileBoardThread(TMapRenderer renderer, MapTileBoardInfo boardInfo, double aLat, double aLon, int aZoom) {
        	this.tmapRenderer = renderer;
        	this.mapTileBoardInfo = boardInfo;
        	latitude = aLat;
        	longitude = aLon;
        	zoom = aZoom;
        }
        
        public void run() 
        {
            currentThread = Thread.currentThread();
            
            try
            {
            	tmapRenderer.makeMapTileBoard(longitude , latitude , zoom , mapTileBoardInfo, true);
            	
            	if(mapTileBoardInfo.target == 0)
            	{
            		mCurrentMapTileBoard = mapTileBoardInfo;
            		invalidate();
            	}
            	else if(mapTileBoardInfo.target == 1)
            		downTileBoard = mapTileBoardInfo;
            	else if(mapTileBoardInfo.target == -1)
            		upTileBoard = mapTileBoardInfo;
            	
            	if(mapTileBoardInfo.isMakeOtherBoard && m_nBufferStep == 4)
            	{
            		if(stopped == false)
            		{
            			MapTileBoardInfo outPostBoard1 = new MapTileBoardInfo();
            			tmapRenderer.makeMapTileBoard(longitude , latitude , zoom - 1 , outPostBoard1, false);
            			upTileBoard = outPostBoard1;
            		}
            		if(stopped == false)
            		{
            			MapTileBoardInfo outPostBoard2 = new MapTileBoardInfo();
            			tmapRenderer.makeMapTileBoard(longitude , latitude , zoom + 1 , outPostBoard2, false);
            			downTileBoard = outPostBoard2;
            		}
            		if(stopped == false)
            		{
            			MapTileBoardInfo outPostBoard3 = new MapTileBoardInfo();
            			tmapRenderer.makeMapTileBoard(longitude , latitude , zoom - 4 , outPostBoard3, false);
            			// Drops the oldest far board when more than five are held, so after the
            			// add the list holds at most six.
            			if(farTileBoardArray.size() > 5)
            				farTileBoardArray.remove(0);
            			farTileBoardArray.add(outPostBoard3);
            		}
                    
            	}
            }
            catch (Exception e)
            {
            	
            }
            
            currentThread = null;
        }
        
        /**
         * A new thread is launched only while no run is in progress, since currentThread is set on
         * entry to run and cleared on exit.
         */
        public void start()
        {
        	if(currentThread == null)
        		new Thread(this).start();
        }
        
        public void stop() 
        {
            stopped = true;
        }
    }
    
    
    /**
     * Prefetches tiles off the UI thread. Step 4 fetches the current zoom with the wider window
     * and then zoom - 1 with the normal window; step 3 fetches only the current zoom; any other
     * step does nothing. stop() is seen before each tile inside makeMapTileCache.
     */
    public class MakeTileCacheThread implements Runnable {
        private volatile boolean stopped;
        private volatile Thread currentThread = null;
        private Date lastCheckTime = new Date();
        private double longitude;
        private double latitude;
        private int zoom;
        public MakeTileCacheThread(double aLat, double aLon, int aZoom) {
        	latitude = aLat;
        	longitude = aLon;
        	zoom = aZoom;
        }
        
        public void run() 
        {
            currentThread = Thread.currentThread();
            
        	if(m_nBufferStep == 4)
        	{
        		if(stopped == false)
        		{
        			makeMapTileCache(longitude , latitude , zoom , this, true);
        		}
        		if(stopped == false)
        		{
        			makeMapTileCache(longitude , latitude , zoom - 1 , this, false);
        		}
        	}
        	else if(m_nBufferStep == 3)
        	{
        		if(stopped == false)
        		{
        			makeMapTileCache(longitude , latitude , zoom , this, true);
        		}
        	}
        }
        
        public void start()
        {
        	if(currentThread == null)
        		new Thread(this).start();
        }
        
        public void stop() 
        {
            stopped = true;
        }
    }
}
