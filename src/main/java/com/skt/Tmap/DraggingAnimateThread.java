/*
 * Animates map movement on a background thread: an inertial fling after a drag, an animated zoom,
 * or a scroll to a coordinate followed by a zoom, ending each run by easing the rotation toward a
 * target angle. Each start method sets the shared fields, synchronously stops any running
 * animation thread, then starts a new thread over the same run(). Every frame is pushed out
 * through the DraggingCallback, which must be set before any start method is called. While one
 * kind of work is active, requests of the other kind are parked in HasWork threads that wait on a
 * static queue and replay their request once the rotation phase hands out a token.
 */
package com.skt.Tmap;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class DraggingAnimateThread
implements Runnable
{
	
	/**
	 * Per-millisecond deceleration is this fraction of the initial velocity, so a fling's velocity
	 * would reach zero after about 714 ms (1 / 0.0014) whatever its speed.
	 */
	private static final float decelerationFactor = 0.0014f;
	private float mVx, mVy; //initial velocity of X-axis and Y-axis, in pixel/msec
	private float mAx, mAy; //acceleration of X-axis and Y-axis, in pixel/msec^2
	private float mCurX, mCurY, mCurZ; //current location (relative to center) and zoom
	/**
	 * Pixel offset that the scroll phase must reach, relative to where scrolling started.
	 */
	private float mMoveX, mMoveY;
	private double mMoveLat, mMoveLon;
	private int mIntZ, mEndZ; //intermediate and end zoom
	private byte mDirX, mDirY, mDirIntZ, mDirZ; //directions
										
	private int mTimeZInt, mTimeZEnd; //time (in msec) for intermediate and end zoom
	private int mTimeMove;
	private long mTime; //time (in msec) for last move
	
	/**
	 * Non-null exactly while run() is executing; isDraggingAnimating and stopDraggingAnimatingSync
	 * poll it.
	 */
	private volatile Thread mCurThread = null;
	private volatile boolean mStopped; //to stop the animation thread
	
	private DraggingCallback mCallback = null;
	private int mTargetZoom = 0;
	private float mTargetRotate = 0;
	
	private double mTargetLat = 0;
	private double mTargetLon = 0;
	private TMapView mMapView = null;
	
	public DraggingAnimateThread(TMapView mapView){
		this.mMapView = mapView;
	}
	
	private boolean mNotifyListener;
	private boolean mAnimateDrag = true; //true: dragging with inertia, false: setCenter
	private byte mPhaseOfMoving = -1; //-1: dragging, 0: zooming in/out to intermediate zoom, 1: scrolling, 2: zooming to end zoom

	
	/**
	 * This method should be run in a thread of its own, not GUI thread
	 */
	public void run()
	{
		// Published here rather than in the start methods, so this is the thread that joiners wait
		// for.
		mCurThread = Thread.currentThread();
			try{
		
				float zNow, moveXNow, moveYNow; //temporary variables to calculate movement and zooming for current step
				int diffTime;
				long curTime;
				float curZ = mCurZ; //zoom reached by the animation so far
				
				// Zoom steps per animation: 10, or 20 for a jump of more than two levels. For
				// example, 5 to 8 gives a delta of 0.15 per 30 ms frame, while 5 to 6 gives 0.1.
				int runs = 10;
				if(Math.abs(curZ - mEndZ) > 2) {
					runs = 20;
				}
				
				float delta = 0;
				delta = Math.abs(mCurZ - mEndZ) / (float)runs;
				
				boolean moved = true;
				while(!mStopped && moved){
		        	
					Thread.sleep(30);

					curTime = System.currentTimeMillis();
					diffTime = (int)(curTime - mTime);

					// Fling displacement is direction × velocity × elapsed ms, added to the
					// current offset. A velocity at or below zero adds nothing.
					moveXNow = mCurX + ((mAnimateDrag && mVx > 0) ? mDirX*mVx*diffTime : 0);
					moveYNow = mCurY + ((mAnimateDrag && mVy > 0) ? mDirY*mVy*diffTime : 0);
					
					if(!mAnimateDrag && mPhaseOfMoving!=0 && mPhaseOfMoving!=2){//setCenter scrolling
						
						// Each frame covers diffTime/mTimeMove of the whole move. With mMoveX =
						// 100, mTimeMove = 500 and a 30 ms frame, that is +6 px, so the target is
						// reached in about 17 frames.
						if(mTimeMove>0){
							moveXNow += mMoveX * diffTime / mTimeMove;
							moveYNow += mMoveY * diffTime / mTimeMove;
							// Clamps overshoot: for a positive target, clamp once past it; for a
							// zero or negative target, clamp once at or below it.
							if( (mMoveX>0) == (moveXNow>mMoveX) )
								moveXNow = mMoveX;
							if( (mMoveY>0) == (moveYNow>mMoveY) )
								moveYNow = mMoveY;
							
						}
					}

					if(!mAnimateDrag && (mPhaseOfMoving==0 || mPhaseOfMoving==2)){//setCenter zooming
						
						byte dir = mPhaseOfMoving==2 ? mDirZ : mDirIntZ; //direction of zooming
						float toZ = (mPhaseOfMoving==2? mEndZ : mIntZ); //target zoom
						// Steps zoom by the fixed delta toward toZ, clamped so it never passes the
						// target in either direction.
						zNow = curZ + delta;						
						 if(dir<0){ //if zoom is decreasing
						 	zNow = curZ - delta;
						 	if(zNow < toZ) {
						 		zNow = toZ;
						 	}
						 }
						 else{
							
							if(zNow > toZ) {
								zNow = toZ;
							}
						}
						curZ = zNow;
					}
					else zNow = curZ;
					
					
					if(!mStopped && mCallback!=null){//this thread may be stopped while code reaches here
						
			            // Scrolling frames report positions through drag(); zoom frames report
			            // only the fractional zoom.
			            if(mAnimateDrag || mPhaseOfMoving==1)
			            {
				            mCallback.drag(mCurX, mCurY, moveXNow, moveYNow, mNotifyListener);
						}
			            else
			            {
				            mCallback.zoom(zNow, mNotifyListener);
			            }
						
					}
					
					// Becomes the base for the next frame's elapsed time, so frame length tracks
					// real sleep and callback time.
					mTime = curTime;
					
					if(mAnimateDrag){//still dragging or already lifted
						// Velocity falls linearly by a constant rate. For example, v = 1 px/ms
						// gives a = 0.0014, so v drops to the 0.5 stop threshold after about 357
						// ms.
						mVx -= mAx*diffTime;
						mVy -= mAy*diffTime;
						mCurX = moveXNow;
						mCurY = moveYNow;

						moved = mVx>0.5 || mVy>0.5;
					}
					else if(mPhaseOfMoving==0){ //zooming to mIntZ
						mCurZ = zNow;
						// Reaching the intermediate zoom resets the offset to zero so the scroll
						// phase measures from the new centre.
						if(Math.abs(mCurZ - mIntZ)<0.0000001){
							mCurX = 0;
							mCurY = 0;
							mPhaseOfMoving++;
						}
					}
					else if(mPhaseOfMoving!=2){ //scrolling
						mCurX = moveXNow;
						mCurY = moveYNow;
						// Scrolling ends only when both axes match the target after clamping. The
						// callback then snaps the centre to the exact coordinate.
						if(Math.abs(moveXNow - mMoveX)<0.0000001 && Math.abs(mCurY - mMoveY)<0.0000001){
							mPhaseOfMoving++;
							mCallback.setTMapPoint(mMoveLat, mMoveLon, mNotifyListener); //just to make sure center is correct
						}
					}
					else{ //zooming to mEndZ
						mCurZ = zNow;
						// The loop ends only when the zoom reaches mEndZ.
						moved = Math.abs(mCurZ - mEndZ)>=0.0000001; //stop if close to mEndZ
						if(mEndZ == mCurZ)
						{
							moved = false;
						}
					}
				}
				
				// Runs even when the movement loop was skipped, which is how rotateStart uses this
				// thread.
				boolean rotationComplete = true;
				   //rotation
		        while(rotationComplete && mCallback != null){

		          	if(this.mPhaseOfMoving > 0){
		          		
		           		mCallback.zoomEnd(mEndZ);
		          	}
		          	
		          	float targetRotationValue = 0;
		      		// Picks the shorter way round. Current 10 with target 350 gives 340 versus
		      		// −20, so −20 is chosen; current 350 with target 10 gives 20 versus −340, so
		      		// 20 is kept.
		      		targetRotationValue = mTargetRotate - mCallback.getRotateData();
		      		float reverseRotationValue = (targetRotationValue-360)%360;
		      	
		              targetRotationValue = (targetRotationValue+360)%360;
		              
		              if(Math.abs(targetRotationValue) >= Math.abs(reverseRotationValue)){
		            	  targetRotationValue = reverseRotationValue;
		              }

		              if(Math.abs(targetRotationValue) > 0){
		            	  //short pause between rotation steps
		            	  Thread.sleep(60);
		            	  
		                  // Each step rotates by a tenth of the remaining angle, so the approach
		                  // slows geometrically. Once under one degree it snaps to the target and
		                  // ends the loop.
		                  if(Math.abs(targetRotationValue) < 1) {
		                  	mCallback.rotate(mTargetRotate);
		                  	rotationComplete = false;
		                  } else {
		                  	mCallback.rotate(((mCallback.getRotateData() + Math.abs(targetRotationValue)/10 * Math.signum(targetRotationValue))%360));
		                  	rotationComplete = true;
		                  }
		              } else {
		              	rotationComplete = false;
		              }
		              
		    			// Clearing workType here lets a replayed HasWork request pass the gate in
		    			// its start method.
		    			workType = WORKTYPE_NONE;
		              // Releases one queued request only after rotation finishes. put() blocks if
		              // the three-slot queue is full.
		              if(nextWork > 0 && !rotationComplete) {
		            	queue.put(nextWork);
		      			isWorkTest = false;
		      			nextWork -= 1;
		            }
		        
		         }
		        
			}
			catch(InterruptedException e){			
			}
			
			mCurThread = null;
	}

	
	
	
	public boolean isDraggingAnimating()
	{
		return mCurThread != null;
	}
	
	/**
	 * Blocks until run() has exited. The loop re-reads mCurThread because join can be interrupted
	 * before the thread ends.
	 */
	public void stopDraggingAnimatingSync()
	{
		mStopped = true;
		// HasWork threads that check this flag while it is false leave without replaying their
		// request.
		isWorkTest = false;
		Thread t;
		while((t = mCurThread)!=null){
			try {
				t.join();
			} catch (InterruptedException x) {
				
			}
		}
	}

	public void stopDraggingAnimating()
	{
		mStopped = true;
	}
	
	/**
	 * Static, so tokens are shared by every instance's HasWork threads.
	 */
	private static BlockingQueue<Integer> queue = new ArrayBlockingQueue<Integer>(3);
	
	/**
	 * Count of deferred requests still waiting for a token from the rotation phase.
	 */
	int nextWork = 0;
	boolean isWorkTest = false;
	/**
	 * Kind of work currently owning the animator, compared against the WORKTYPE_ values below.
	 */
	int workType = 0;
	int WORKTYPE_NONE = 0;
	int WORKTYPE_MOVE = 1;
	int WORKTYPE_ZOOM = 2;
	ArrayList<Integer> testarry = new ArrayList<>();
	
	public void startDraggingZooming(float oldZ, int newZ)
	{
		
		// Starts at once unless a move owns the animator; otherwise the zoom is deferred to a
		// HasWork thread.
		if(workType == WORKTYPE_NONE || workType == WORKTYPE_ZOOM) {
			workType = WORKTYPE_ZOOM;
			stopDraggingAnimatingSync();
			mTargetZoom = 0;
			mNotifyListener = false;
			if(oldZ < newZ) {
				mDirZ = 1;
			} else {
				mDirZ = -1;
			}
			mCurZ = oldZ;
			mEndZ = newZ;
			// Zoom speed comes from the run count and the frame sleep, not from this value.
			mTimeZEnd = 500;
			mPhaseOfMoving = 2;
			mAnimateDrag = false;

			mTime = System.currentTimeMillis();

			mStopped = false;
			mCallback.zoomStart(Math.round(oldZ), newZ);

			Thread thread = new Thread(this, "Animatable Zooming");
			thread.start();
		} else {
			nextWork += 1;
			isWorkTest = true;
			
			HasWork hasWork = new HasWork(queue, Math.round(oldZ), newZ, WORKTYPE_ZOOM);
			hasWork.start();
		}
		
	}
	
	
	public int getTargetZoomLevel(){
		return mTargetZoom;
	}
	
	public double getTargetLatitudeData(){
		return mTargetLat;
	}
	
	public double getTargetLongitudeData(){
		return mTargetLon;
	}

	/**
	 * Holds one deferred request and waits on the shared queue to replay it through the matching
	 * start method.
	 */
	class HasWork extends Thread {
		
	   private BlockingQueue<Integer> queue;
	   
	   private String name;

	   int type;
	   int startZoom;
	   int endzoom;
	   double currentLat;
	   double currentLon;
	   double finishLat;
	   double finishLon;
	   int tileSize;
	   float rotate;
	   boolean notifyListener;
	   
	   public HasWork(final BlockingQueue<Integer> queue, final int startZoom, final int endzoom, int type) {
	      this.queue = queue;
	      this.startZoom = startZoom;
	      this.endzoom = endzoom;
	      this.type = type;
	   }
	   public HasWork(final BlockingQueue<Integer> queue, final double currentLat, final double currentLon, 
			   final double finishLat, final double finishLon, final int startZoom, final int endzoom, final int tileSize, final float rotate, final boolean notifyListener, int type) {
		      this.queue = queue;
		      this.currentLat = currentLat;
		      this.currentLon = currentLon;
		      this.finishLat = finishLat;
		      this.finishLon = finishLon;
		      this.startZoom = startZoom;
		      this.endzoom = endzoom;
		      this.tileSize = tileSize;
		      this.rotate = rotate;
		      this.notifyListener = notifyListener; 
		      this.type = type;
		   }
		
	   public void run() {
		   // The thread waits for a queue item and then replays its request. It waits only
		   // while isWorkTest is true and stops after one replay.
		   while(isWorkTest)
		      try {
		    	 queue.take();
		         if(type == WORKTYPE_ZOOM) {
		        	 startDraggingZooming(startZoom, endzoom);
		         } else if(type == WORKTYPE_MOVE) {
		        	 // Replays a move using the map's current zoom for both zoom arguments, so no
		        	 // zoom change happens during it.
		        	 startDraggingMoving(currentLat, currentLon,
		        			 finishLat, finishLon, mMapView.getZoom(), mMapView.getZoom(), tileSize,
		        			 rotate, notifyListener);
		         }
		         return;
		      } catch (InterruptedException e) {
		         e.printStackTrace();
		      }
		   }
		}
	
	/**
	 * Begins straight at scroll phase 1 with zoom at intZ, then zooms to toZ. A zoom in progress
	 * defers this move to a HasWork thread.
	 */
	public void startDraggingMoving(double latFrom, double lonFrom, double latTo, double lonTo, int intZ, int toZ, int size, 
									float degRotate, boolean notifyListener){
		
		if(workType == WORKTYPE_NONE || workType == WORKTYPE_MOVE) {
			workType = WORKTYPE_MOVE;
			stopDraggingAnimatingSync();
			
			mTargetLat = latTo;
			mTargetLon = lonTo;
			mTargetZoom = toZ;
			mNotifyListener = notifyListener;

			mCurZ = intZ;
			mIntZ = intZ;
			// Converts the coordinate difference into pixels at zoom intZ: tile-number difference
			// × tile size, so 0.5 tile × 256 gives 128 px.
			double diffx = mMapView.mapUtils.getTileNumberX(mIntZ, lonFrom, latFrom) -  mMapView.mapUtils.getTileNumberX(mIntZ, lonTo, latTo);
			float tmpMoveX = (float)(diffx * size);
			double diffy = mMapView.mapUtils.getTileNumberY(mIntZ, lonFrom, latFrom) - mMapView.mapUtils.getTileNumberY(mIntZ, lonTo, latTo);
			float tmpMoveY = (float)(diffy * size);
			// A negative vertical tile order flips the Y offset to match screen direction.
			if(mMapView.map != null) {
				if(mMapView.map.getVIndexOrder()<0) {
					tmpMoveY = -tmpMoveY;
				}
			}
			
			double rotation = (float) Math.toRadians(degRotate);
			
			// Rotates the offset by the map rotation. At 90° an offset of (128, 0) becomes (0,
			// 128).
			mMoveX = (float)(tmpMoveX * Math.cos(rotation) - tmpMoveY * Math.sin(rotation));
			mMoveY = (float)(tmpMoveX * Math.sin(rotation) + tmpMoveY * Math.cos(rotation));
			
			mMoveLat = latTo;
			mMoveLon = lonTo;

			if(mIntZ < intZ) {
				mDirIntZ = 1;
			} else {
				mDirIntZ = -1;
			}
			if(intZ < toZ) {
				mDirZ = 1;
			} else {
				mDirZ = -1;
			}
			
			mEndZ = toZ; //zoom in or out
			
			mTimeZInt = 600; //fixed for now
			mTimeZEnd = 500;
			mTimeMove = 500;

			mAnimateDrag = false;
			mPhaseOfMoving = 1; //turn off 0
			

			mCurX = 0;
			mCurY = 0;
			
			mTime = System.currentTimeMillis();

			mStopped = false;
			mCallback.zoomStart(intZ, toZ);


			Thread thread = new Thread(this, "Animatable Moving");
			thread.start();
		} else {
			nextWork += 1;
			isWorkTest = true;
			
			HasWork hasWork = new HasWork(queue, latFrom, lonFrom, latTo, lonTo, intZ, toZ, 
					size, degRotate, notifyListener, WORKTYPE_MOVE);
			hasWork.start();
		}
		
		
	}
	/**
	 * Starts an inertial fling. The velocities are treated as magnitudes, and the direction comes
	 * from comparing the move point with the centre.
	 */
	public void draggingStart(float mVx, float mVy, float cX, float cY, float moveX, float moveY)
	{
		stopDraggingAnimatingSync();
		
		mTargetZoom = 0;
		mNotifyListener = true;
		this.mVx = mVx;
		this.mVy = mVy;
		
		mDirX = (moveX > cX? (byte)1 : (byte)-1);
		mDirY = (moveY > cY? (byte)1 : (byte)-1);
		
		mAnimateDrag = true;
		mAx = mVx * decelerationFactor;
		mAy = mVy * decelerationFactor;

		mTime = System.currentTimeMillis();

		mStopped = false;
		Thread thread = new Thread(this, "Animatable dragging");
		thread.start();
	}
	
	/**
	 * Starts a thread only when none is running. Setting mStopped skips movement so only the
	 * rotation loop runs; a running thread picks up the new target in its own rotation loop.
	 */
	public void rotateStart(float toRotation){
		workType = WORKTYPE_NONE;
		mTargetRotate = toRotation;
		if(!isDraggingAnimating()){
			mStopped = true;
			mPhaseOfMoving = -1;
			Thread thread = new Thread(this, "Animatable rotate");
			thread.start();
		}
	}
	
	/**
	 * Implemented by the map view. Every frame and end-of-animation event goes through it.
	 */
	public interface DraggingCallback
	{	
		public void drag(float x, float y, float mVx, float moveY, boolean notifyListener);
		public void setTMapPoint(double latitude, double longitude, boolean notifyListener);
		public void rotate(float degree);
		public void zoom(float preZ, boolean notifyListener);
		public void zoomStart(int preZ, int toNextZ);
		public void zoomEnd(float nextZ);
		public float getRotateData();
		
	}
	
	public DraggingCallback  getCallback()
	{
		return mCallback;
	}
	
	public void setDraggingCallback(DraggingCallback callback)
	{
		mCallback = callback;
	}
	
}
