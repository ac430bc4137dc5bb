/*
 * Keeps a reusable pool of native-order ByteBuffers, either heap or direct depending on the pool's
 * AllocMode. Callers take a buffer with allocate() and hand it back with recycle() or
 * recycleAll(), which only mark entries UNUSED so later allocate() calls can reuse them.
 * allocate(), findBuffer(), recycle() and recycleAll() lock on the cache instance. After release()
 * the list is null, and allocate() then returns null.
 */
package com.syronix.android.sticker.faceu;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class ByteBufferCache {
    private static final String TAG = "MTByteBufferCache";

    public enum AllocMode {NORMAL, DIRECT}

    /**
     * Every entry ever created stays in this list until release(), including recycled ones waiting
     * for reuse.
     */
    private List<CacheEntry> buffers;
    /**
     * Stays at Integer.MAX_VALUE unless the constructor receives a positive count.
     */
    private int maxBufferCount = Integer.MAX_VALUE;
    private AllocMode allocMode = AllocMode.NORMAL;

    public enum BufferState {IVALID, USEING, UNUSED}

    /**
     * Wraps one pooled buffer with its capacity, its use state and its 1-based position in the
     * pool list. It reads the outer cache's mode, so it picks heap or direct storage the same way
     * the pool does.
     */
    public class CacheEntry {
        public ByteBuffer buffer = null;
        public int capacity = 0;
        public BufferState state = BufferState.IVALID;
        public int index = 0;

        public CacheEntry(int size) {
            if (ByteBufferCache.AllocMode.NORMAL == ByteBufferCache.getModeOf(ByteBufferCache.this)) {
                buffer = ByteBuffer.allocate(size);
            } else {
                buffer = ByteBuffer.allocateDirect(size);
            }

            // Native byte order lets the buffer be handed to native code without swapping bytes.
            buffer.order(ByteOrder.nativeOrder());
            buffer.position(0);
            capacity = size;
            state = BufferState.USEING;
        }

        /**
         * Drops the old buffer and allocates a new one of exactly size bytes, without copying the
         * old contents. The entry ends up marked in use.
         */
        public int resize(int size) {
            if (ByteBufferCache.AllocMode.NORMAL == ByteBufferCache.getModeOf(ByteBufferCache.this)) {
                buffer = ByteBuffer.allocate(size);
            } else {
                buffer = ByteBuffer.allocateDirect(size);
            }

            buffer.order(ByteOrder.nativeOrder());
            buffer.position(0);
            capacity = size;
            state = BufferState.USEING;
            return size;
        }

        public void invalidate() {
            buffer = null;
            capacity = 0;
            state = BufferState.IVALID;
        }

        public int getCapacity() {
            return capacity;
        }

        public BufferState getState() {
            return state;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    public ByteBufferCache(AllocMode mode, int maxCnt) {
        setAllocMode(mode);
        // Zero or a negative count keeps the unlimited default.
        if (maxCnt > 0) {
            maxBufferCount = maxCnt;
        }
        buffers = new ArrayList<>();
    }

    public static AllocMode getModeOf(ByteBufferCache cache) {
        return cache.allocMode;
    }

    public int getMaxBufferCount() {
        return maxBufferCount;
    }

    public AllocMode getAllocMode() {
        return allocMode;
    }

    /**
     * Drops each entry's buffer and then the list itself, so the cache cannot be used again.
     */
    public void release() {
        for (int i = 0; i < buffers.size(); i++) {
            CacheEntry cacheEntry = buffers.get(i);
            cacheEntry.buffer = null;
        }

        buffers.clear();
        buffers = null;
    }

    /**
     * Reuses the first UNUSED entry and grows it when it is too small. Recycled entries for 100
     * and 400 bytes with a request for 200 make the 100-byte entry grow to 200, because it comes
     * first. If no entry is free, a new entry is appended while the pool is within its count
     * limit. The method returns null when there is no room.
     */
    public ByteBuffer allocate(int size) {
        synchronized (this) {
            if (buffers == null) {
                return null;
            }

            CacheEntry cacheEntry = null;
            for (int i = 0; i < buffers.size(); i++) {
                cacheEntry = buffers.get(i);
                if (cacheEntry != null) {
                    if (BufferState.UNUSED == cacheEntry.state) {
                        if (cacheEntry.getCapacity() < size) {
                            cacheEntry.invalidate();
                            cacheEntry.resize(size);
                            new StringBuilder().append("alloc: reallc length:").append(size).toString();
                        }

                        cacheEntry.state = BufferState.USEING;
                        new StringBuilder().append("alloc: USE : size:").append(buffers.size()).append(" index,").append(cacheEntry.index).toString();
                        if (cacheEntry != null) {
                            break;
                        }
                    }
                }
                // Clears the candidate after each entry that was not taken, so that null after the
                // loop means nothing was reused.
                cacheEntry = null;
            }

            if (cacheEntry == null && buffers.size() <= maxBufferCount) {
                cacheEntry = new CacheEntry(size);
                buffers.add(cacheEntry);
                // Set after add(), so the first entry gets index 1.
                cacheEntry.index = buffers.size();
                new StringBuilder().append("alloc new: index=size:").append(cacheEntry.index).toString();
            }

            return cacheEntry == null ? null : cacheEntry.buffer;
        }
    }

    /**
     * Matches by identity against each buffer's backing array, not by content.
     */
    public ByteBuffer findBuffer(byte[] data) {
        synchronized (this) {
            CacheEntry cacheEntry = null;
            for (int i = 0; i < buffers.size(); i++) {
                cacheEntry = buffers.get(i);
                if (cacheEntry.buffer != null) {
                    if (data == cacheEntry.buffer.array()) {
                        return cacheEntry.buffer;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Marks only the first entry holding this exact buffer instance. A buffer the pool does not
     * know is ignored, and the method returns 0 either way.
     */
    public int recycle(ByteBuffer src) {
        synchronized (this) {
            for (int i = 0; i < buffers.size(); i++) {

                CacheEntry cacheEntry = buffers.get(i);
                if (src == cacheEntry.buffer) {
                    cacheEntry.state = BufferState.UNUSED;
                    new StringBuilder().append("alloc: UNUSED : size:").append(buffers.size()).append(" index,").append(cacheEntry.index).toString();
                    break;
                }
            }

            return 0;
        }
    }

    /**
     * Every entry becomes reusable at once, so buffers callers still hold may be handed out again.
     */
    public void recycleAll() {
        synchronized (this) {

            for (int i = 0; i < buffers.size(); i++) {
                CacheEntry cacheEntry = buffers.get(i);
                cacheEntry.state = BufferState.UNUSED;
            }

        }
    }

    public void setAllocMode(AllocMode mode) {
        allocMode = mode;
    }
}
