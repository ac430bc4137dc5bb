/*
 * Keeps a set of PNG files, each known by its path, decoded into pooled direct byte buffers. A
 * background queue decodes ahead of what callers ask for. An init call registers the paths, either
 * as one flat list or as several groups, builds the url map and queues the first images of each
 * list. getImage then hands back a decoded image, waiting for the worker or decoding on the
 * caller's thread. It then schedules the next few images in the same list and recycles the ones
 * outside that window. reset and release empty this state, and errors go to an optional
 * ErrorListener.
 */
package com.syronix.android.sticker.faceu;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.syronix.android.pngdecode.pngDecodeApi;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class MTImageManager {

	private static final String TAG = "MTImageManager";
	private static final boolean DEBUG_ENABLED = true;
	
	public static final int STATE_IDLE = 0;
	public static final  int STATE_RUNNING = 1;
	/**
	 * Holds STATE_IDLE, STATE_RUNNING or 0x100, which reportError sets; getImage treats 0x100 like
	 * idle.
	 */
	private int state = STATE_IDLE;
	
	private Context context;
	
	public static final int MAX_RETRIES = 5 * 7;
	
	private static final int DEFAULT_THREAD_COUNT = 4;

	
	/**
	 * Keyed by url; a duplicate url keeps only the last MTImageInfo made for it, while the list
	 * still holds both.
	 */
	private HashMap<String, MTImageInfo> imageInfoMap = null;
	/**
	 * In flat mode each element is an MTImageInfo; in grouped mode each element is a List of
	 * MTImageInfo, found by groupIndex.
	 */
	private List<Object> imageGroups = null;
	
	private ByteBufferCache bufferPool = null;
	
	private WorkerThread2 scheduler = null;
	private DecodeQueue decodeQueue = null;
	
	private ExecutorService executor = null;
	
	private static final int MODE_FLAT = 0;
	private static final int MODE_GROUPED = 1;
	private int mode = MODE_FLAT;
	
	private MTFaceUInfoManager faceUInfoManager = null;
	
	/**
	 * Used both as how many images per list are queued at init and as the size of the decode
	 * window in refreshNeighbors.
	 */
	private int threadCount = DEFAULT_THREAD_COUNT;
	
	private ErrorListener errorListener;
	public interface ErrorListener {
		void onError(int errorCode, String message);
	}
	public int setErrorListener(ErrorListener l) {
		synchronized (this) {
			this.errorListener = l;
		}
		return 0;
	}
	
	/**
	 * Logs, notifies the listener if one is set, and moves state to 0x100 so later local getImage
	 * calls return null until the next init.
	 */
	private int reportError(int errorCode, String message) {
        if (DEBUG_ENABLED) {
            Log.e(TAG, "motifyError id : " + errorCode + ", error : " + message);
        }
		
		if (errorListener != null) {
			errorListener.onError(errorCode, message);
		}
		
		state = 0x100;
		return 0;
	}
	
	public MTImageManager (Context context) {
		this(context,DEFAULT_THREAD_COUNT);
	}
	public MTImageManager (Context context,int threads) {
		threadCount = threads;
		
		this.context = context;

		
		imageInfoMap = new HashMap<String, MTImageManager.MTImageInfo>();
		imageGroups = new ArrayList<Object>();		

		// Every MTImageInfo buffer comes from and goes back to this pool.
		bufferPool = new ByteBufferCache(ByteBufferCache.AllocMode.DIRECT, 0);
	}
	
	/**
	 * reset runs first, while the queue and pool still exist, so pending decodes are dropped and
	 * buffers are recycled before they are torn down.
	 */
	public void release() {
		reset();
		
		if (scheduler != null) {
			scheduler.shutdown();
			scheduler.release();
			scheduler = null;
		}
		if (decodeQueue != null) {
			decodeQueue.dispose();
			decodeQueue = null;
		}
		
		imageInfoMap = null;
		imageGroups = null;
		
		if (faceUInfoManager != null) {
			faceUInfoManager.release();
			faceUInfoManager = null;
		}
		
		if (bufferPool != null) {
			bufferPool.release();
			bufferPool = null;
		}
		
		context = null;
	}
	
	public static boolean fileExists(String filePath){  
    	if (TextUtils.isEmpty(filePath)) {
			return false;
		}
        File file = new File(filePath);  
        if (!file.exists()) {  
            return false;  
        }  
        
        return true;
    }
	
	/**
	 * Returns true for any path that exists, file or directory.
	 */
	public static boolean pathExists(String filePath){  
    	if (TextUtils.isEmpty(filePath)) {
			return false;
		}
        File file = new File(filePath);  
        if (!file.exists() && !file.isDirectory()) {
        	return false;  
        }  
        
        return true;
    }
	
	/**
	 * Returns -0x13 if the path is missing, -0x11 if the parsed config has no url lists, or the
	 * parse or init code; any failure resets again so no partial state stays.
	 */
	public int initWithFaceUGiftInfo(String giftInfoPath) {
        if (!MTImageManager.pathExists(giftInfoPath)) {
        	return -0x13;
        }
		
		int rs = 0;
		reset();
		
		if (faceUInfoManager == null) {
			faceUInfoManager = new MTFaceUInfoManager();
		}
		
    	rs = faceUInfoManager.initFromFile(giftInfoPath);
    	if (rs != 0) {
            if (DEBUG_ENABLED) {
                Log.e(TAG, "initWithFaceUGiftInfo: " + "parseLocalConfig err:" + rs);
            }
        } else {
        	List<Object> lists = faceUInfoManager.getImageUrlLists();
        	if (lists == null) {
        		rs = -0x11;
        	} else {
        		rs = initWithImageGroups(lists);
        	}
        }
    	
    	if (rs != 0) {
    		reset();
    	}
    	
		return rs;
	}
	
	public String getFaceUInfoConfig() {
		String pngPathPrefix = null;
		if (faceUInfoManager != null) {
			pngPathPrefix = faceUInfoManager.getFaceMojiPath();
		}
		
		return pngPathPrefix;
	}
	
	/**
	 * Each element of groups must be a List of String, or the cast fails; images are appended to
	 * what imageGroups already holds, since only reset empties it.
	 */
	public int initWithImageGroups(List<Object> groups) {
       	synchronized (this) {
			if (groups == null) {
				return -0x13;
			}
			
    		int rs = 0;
    		
			for (int i = 0; i < groups.size(); i++) {
				List<String> list = (List<String>)groups.get(i);
				List<MTImageInfo> innerList = new ArrayList<MTImageInfo>();
				imageGroups.add(innerList);
				for (int j = 0; j < list.size(); j++) {
					String url = list.get(j);
					MTImageInfo imageInfo = new MTImageInfo(url, i, j);
					imageInfoMap.put(url, imageInfo);
					
					innerList.add(imageInfo);
				}
			}
			
			// The scheduler and its one DecodeQueue are made once and reused by later inits; a
			// nonzero start code is returned at once.
			if (scheduler == null) {
				scheduler = new WorkerThread2();

				decodeQueue = new DecodeQueue();
				
				rs = scheduler.addTask(decodeQueue);
				if (rs != 0) {
					return rs;
				}
				
				rs = scheduler.startAndWait();
				if (rs != 0) {
					return rs;
				}
			}
			
			// Queues by position across groups: with groups of sizes 3 and 5 and threadCount 4,
			// the order is g0[0], g1[0], g0[1], g1[1], g0[2], g1[2], g1[3].
			for (int i = 0; i < threadCount; i++) {
				for (int j = 0; j < imageGroups.size(); j++) {
					List<MTImageInfo> list = (List<MTImageInfo>) imageGroups.get(j);
					if (i < list.size()) {
						MTImageInfo image  = list.get(i);
						image.state = ImageState.RunDecing;
						decodeQueue.enqueue(image);
					}
				}
			}
			
			mode = MODE_GROUPED;
			state = STATE_RUNNING;
			
			return rs;
    	}
	}
	
	
	/**
	 * Flat mode: all urls form group 0 and imageGroups holds the MTImageInfo objects directly.
	 */
	public int initWithImageUrls(List<String> images) {
		synchronized (this) {
			if (images == null) {
				return -0x13;
			}
			
			int rs = 0;
			
			for (int i = 0; i < images.size(); i++) {
				String url = images.get(i);
				MTImageInfo imageInfo = new MTImageInfo(url, 0, i);
				imageInfoMap.put(url, imageInfo);
				
				imageGroups.add(imageInfo);
			}
			
			if (scheduler == null) {
				scheduler = new WorkerThread2();

				decodeQueue = new DecodeQueue();
				
				rs = scheduler.addTask(decodeQueue);
				if (rs != 0) {
					return rs;
				}
				
				rs = scheduler.startAndWait();
				if (rs != 0) {
					return rs;
				}
			}
			
			for (int i = 0; i < imageGroups.size() && i < threadCount; i++) {
				MTImageInfo image = (MTImageInfo) imageGroups.get(i);
				image.state = ImageState.RunDecing;
				decodeQueue.enqueue(image);
			}
			
			mode = MODE_FLAT;
			state = STATE_RUNNING;

			return rs;
		}
	}
	
	/**
	 * Half-open range, s inclusive and e exclusive.
	 */
	public static boolean inRange(int v, int s, int e) {
		return (v >= s && v < e);
	}
	
	/**
	 * Walks the rest of the list circularly from the current image. With count 10, threadCount 4
	 * and index 8 the window is [8,12), so 9, 0 (as 10) and 1 (as 11) are queued if idle, while 2
	 * through 7 are recycled if decoded.
	 */
	private int refreshNeighbors(List<Object> groupImages, MTImageInfo image) {
		int loadIndex, focusIndex, loopCount, index, count;
		count = groupImages.size();
		focusIndex = loadIndex = image.index;
		loopCount = loadIndex + threadCount;
				
		for (int p = loadIndex + 1; p < loadIndex + count; p++) {
			index = p % count;
			MTImageInfo nextImage = (MTImageInfo)groupImages.get(index);
			if (nextImage == null) {
				continue;
			}			
			
			// Failed images go back to RunInit, so they can be queued again once they fall inside
			// the window.
			if (ImageState.RunErr == nextImage.state) {
				nextImage.recycle();
			}else if (inRange(nextImage.index, focusIndex, loopCount)
					|| inRange((nextImage.index + count), focusIndex, loopCount)) {
						if (ImageState.RunInit == nextImage.state) {
							if (decodeQueue != null) {
								nextImage.state = ImageState.RunDecing;
								decodeQueue.enqueue(nextImage);
							}
						}
			} else {
				// Only finished images are freed; one still decoding outside the window is just
				// logged.
				if (ImageState.RunOk == nextImage.state) {			
					nextImage.recycle();
				} else if (ImageState.RunDecing == nextImage.state) {
					if (DEBUG_ENABLED) {
						Log.e(TAG, "checkImageInfoList err state, index" + nextImage.index + " url:" + nextImage.url);
					}
				}
			}
		}
		
		return 0;
	}
	
	public static ByteBufferCache getBufferPool(MTImageManager imageManager) {
		return imageManager.bufferPool;
	}

	public enum ImageState {
		RunNone,
		RunInit,
		RunDecing,
		RunOk,
		RunErr
	}

	/**
	 * An inner class, so its buffers come from and go back to the owning manager's pool.
	 */
	public class MTImageInfo
	{
		/**
		 * Written by the decode thread and read in getImage's wait loop.
		 */
		public volatile ImageState state = ImageState.RunNone;
		public int groupIndex;
		public int index;
		public String url;
		public ByteBuffer mByteBuffer;
		public int bufferSize;
		public int mWidth;
		public int mHeight;
		public int bitDepth;
		public int channels;
		public Bitmap bitmap = null;
		
		public MTImageInfo(String url, int group, int idx)
		{
			state = ImageState.RunInit;
			this.url = url;
			mByteBuffer = null;
			this.groupIndex = group;
			this.index = idx;
		}
		
		/**
		 * Returns any buffer it already holds to the pool first, then takes a new one of the given
		 * size; -0x19 when the pool returns none.
		 */
		public int allocateBuffer(int size) {
			if (mByteBuffer != null) {
				MTImageManager.getBufferPool(MTImageManager.this).recycle(mByteBuffer);			
			} 
			
				bufferSize = size;
				mByteBuffer = MTImageManager.getBufferPool(MTImageManager.this).allocate(bufferSize);
			
			if (mByteBuffer == null) {
				return -0x19;
			}

			return 0;
		}

		/**
		 * Puts the image back to RunInit and frees its buffer, size, dimensions and bitmap, so it
		 * can be decoded again.
		 */
		public int recycle() {
			state = ImageState.RunInit;
			
			// recycle buffer here
			if (mByteBuffer != null) {
				MTImageManager.getBufferPool(MTImageManager.this).recycle(mByteBuffer);	
				mByteBuffer = null;
			}
			
			bufferSize = 0;
			mWidth = 0;
			mHeight = 0;
			bitDepth = 0;
			channels = 0;
			
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
			
			return 0;		
		}
		
		/**
		 * Like recycle, but it keeps width, height, depth and channels.
		 */
		public int releaseBuffer() {
			state = ImageState.RunInit;
			
			// recycle buffer here
			if (mByteBuffer != null) {
				MTImageManager.getBufferPool(MTImageManager.this).recycle(mByteBuffer);	
				mByteBuffer = null;
			}
			
			bufferSize = 0;
			
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
			
			return 0;		
		}
		
		/**
		 * Also clears url and position, so the object no longer matches any map entry.
		 */
		public int reset() {
			url = null;
			groupIndex = 0;
			index = 0;
			
			return recycle();
		}

	}
	
	public MTFaceUInfoManager getFaceUInfoManager() {
		return faceUInfoManager;
	}

	public MTImageInfo getImageFromLocal(String url) {
		return getImage(url, true);
	}
	
	/**
	 * The result is non-null only if the image ended in RunOk; any other end recycles it, reports,
	 * and returns null.
	 */
	public MTImageInfo getImage(String url, boolean isLocal) {
		synchronized (this) {
			// For a non-local request while idle or in error, the image is still returned but with
			// its buffer released.
			if (!isLocal) {
				if (state == STATE_IDLE || 0x100 == state) {
					MTImageInfo image = imageInfoMap.get(url);
					if (image != null) {
						image.releaseBuffer();
					}
					
					return image;
				}
			}
			
			if (state == STATE_IDLE || 0x100 == state) {
				return null;
			}
			
			MTImageInfo targetImage = null;
	        
	        targetImage =  imageInfoMap.get(url);
	        
	        int rs = 0;
	        if (targetImage == null) {
	        	rs = reportError(-20482, "image url is invalid:" + url);
	        } else {	
	    		// An image not yet queued is decoded on the caller's thread; one already queued is
	    		// waited for; one already RunOk goes straight on.
	    		if (ImageState.RunInit == targetImage.state) {
	    			try {
	    				rs = decodeImage(targetImage);
					} catch (Throwable e) {
						e.printStackTrace();
						reportError(0, "decode image error");
						// the image is handed back without being decoded
						return targetImage;
					}
					
					if (rs != 0) {
						reportError(rs, "decode image error");
					}
	    		} else if (ImageState.RunDecing == targetImage.state) {
	        		// Polls every millisecond until the worker sets RunOk or RunErr; an interrupt
	        		// ends the wait early.
	        		while (targetImage.state != ImageState.RunOk
	        				&& targetImage.state != ImageState.RunErr) {
	            		try {
	            			//需要要睡，否则100%占死一个核
	    					Thread.sleep(1);
	    				} catch (InterruptedException e) {
	    					e.printStackTrace();
	    					
	    					break;
	    				}
	        		}
	    		}	    		
	    		
	    		// A RunErr image also reaches here with rs 0, then fails the RunOk check and gets
	    		// -0x12.
	    		if (rs == 0) {
					rs = preloadNext(targetImage);
					if (rs == 0) {
						if (targetImage.state != ImageState.RunOk) {
							rs = -0x12;
						}
					}
	    		}
	        }
	        
	        if (rs != 0) {
	        	targetImage.recycle();
	            reportError(rs, "get image from local error");
	            targetImage = null;
	        }
			
			return targetImage;
		}
	}
	
	/**
	 * Windowing only happens when the list has more images than threadCount; smaller lists stay
	 * fully decoded.
	 */
	private int preloadNext(MTImageInfo currImage) {
		int rs = 0;
		
		List<Object> images = null; 
		if (currImage == null) {
			return -0x11;
		}
		
		int threads = threadCount;
		if (mode == MODE_FLAT) {
			if (imageGroups.size() > threads) {
				rs = refreshNeighbors(imageGroups, currImage);
			}
		} else {	
			if (currImage.groupIndex < imageGroups.size()) {
				images = (List<Object>) imageGroups.get(currImage.groupIndex);
				if (images != null && images.size() > threads) {
					rs = refreshNeighbors(images, currImage);
				}
			}
		}
		
		return rs;
	}
	
	/**
	 * Only images still pending are dropped from the queue; an image the worker has already taken
	 * is not waited for.
	 */
	public void reset() {
   		synchronized (this) {
   			state = STATE_IDLE;
   			
			if(decodeQueue != null)
				decodeQueue.clearPending();
			
			if (imageGroups != null) {
	   			if (MODE_GROUPED == mode) {
					for (int i = 0; i < imageGroups.size(); i++) {
						List<Object> group = (List<Object>) imageGroups.get(i);
						group.clear();
					}
	   			}
	   			
				imageGroups.clear();
			}
			
			if(imageInfoMap!=null){
				imageInfoMap.clear();
			}
			
			if (faceUInfoManager != null) {
				faceUInfoManager.clearData();
			}
			
			if (bufferPool != null) {
				bufferPool.recycleAll();
			}
			mode = MODE_FLAT;
		}
	}
	
	public int decodeAt(String url, int width, int height) {
		return -0x1;
	}
	/**
	 * Returns -0x17 for a missing file and -20481 if the decoder cannot open it; on success it
	 * sets RunOk itself and returns 0.
	 */
	public int decodeImage(MTImageInfo imageInfo) {
		int rs = -20481;
		long handle = 0;
		
		String url = imageInfo.url;
        
        if (!fileExists(url) ) {
        	return -0x17;
        }

		// Init
        pngDecodeApi decoder = new pngDecodeApi();
		handle = decoder.init(url);

		if (0 == handle) {
			Log.e(TAG, "decodeImage: pngDec.init err" + rs);

			decoder.release(handle);
			return rs;
		}
		
		int w = decoder.width(handle);
		int h = decoder.height(handle);
		imageInfo.mWidth = w;
		imageInfo.mHeight = h;
		imageInfo.bitDepth = 32;
		imageInfo.channels = 1;
		// Four bytes per pixel: a 100 by 50 image needs 100*50*32/8 = 20000 bytes.
		int bufferSize = w*h*imageInfo.bitDepth/8;
		
		imageInfo.allocateBuffer(bufferSize);
		if (imageInfo.mByteBuffer == null) {
			rs = -0x19;
			decoder.release(handle);
			return rs;
		}
		
		// a failed decode keeps the generic decode error code
		int decodeRs = decoder.decode(handle, imageInfo.mByteBuffer, imageInfo.bufferSize, 0);
		
		if (decodeRs != 0) {
			Log.e(TAG, "decodeImage: pngDec.decode err:" + decodeRs);
		} else {
			imageInfo.state = ImageState.RunOk;
			rs = decodeRs;
		}
		
		// Release
        decoder.release(handle);
		
		return rs;
	}
	
	
	/**
	 * Decodes one image and sets RunOk or RunErr; an exception or nonzero code is also reported
	 * through the manager.
	 */
	public class DecodeTask implements Runnable {

		private MTImageInfo info = null;

		public DecodeTask(MTImageInfo info) 
		{
			this.info = info;
		}
		@Override
		public void run() 
		{
			int rs = 0;
			
			try {
				rs = decodeImage(info);
			} catch (Throwable e) {
				e.printStackTrace();
				info.state = ImageState.RunErr;
				MTImageManager.reportErrorOf(MTImageManager.this, 0, "decode image error");
				
				return;
			}
			
			if (rs != 0) {
				info.state = ImageState.RunErr;

				MTImageManager.reportErrorOf(MTImageManager.this, rs, "decode image error");
			} else {
				info.state = ImageState.RunOk;
			}
		}
	}
	
	/**
	 * A FIFO of images waiting to be decoded; each run call takes and decodes at most one.
	 */
	public class DecodeQueue implements Runnable {
		
		private List<MTImageInfo> pending = null;

		public DecodeQueue() 
		{
			super();
			
			pending = new ArrayList<MTImageInfo>();
		}
		
		public int enqueue(MTImageInfo image)
		{
			if (image == null) {
				return -0x13;
			}
			
			synchronized (this) {
				pending.add(image);
			}
			return 0;		
		}
		
		public void dispose()
		{
			clearPending();
			pending = null;
		}

		@Override
		public void run() {
			MTImageInfo info = null;
			
			// Only the removal is locked, so enqueue is not blocked while a decode runs.
			synchronized (this) {
				if (pending.size() > 0) {
					info = pending.remove(0);
				}
			}
			
			if (info != null) {
				int rs = 0;
				
				try {
					rs = decodeImage(info);
				} catch (Throwable e) {
					e.printStackTrace();
					info.state = ImageState.RunErr;
					
					MTImageManager.reportErrorOf(MTImageManager.this, 0, "decode image error");
					return;
				}
				
				if (rs != 0) {
					info.state = ImageState.RunErr;
					Log.e(TAG, "decodeImageError  image=" + info.url);
					MTImageManager.reportErrorOf(MTImageManager.this, rs, "decode image error");
				} else {
					info.state = ImageState.RunOk;
				}
			}
		}
		
		/**
		 * Only images still pending are cleared; their state stays RunDecing.
		 */
		public int clearPending()
		{						
			synchronized (this) {
				if (pending != null) {
					pending.clear();
				}
			}
			return 0;
		}
	}
	
	/**
	 * Static access to the private reportError for the inner classes.
	 */
	public static int reportErrorOf(MTImageManager im, int errorCode, String message) {
		return im.reportError(errorCode, message);
	}
}
