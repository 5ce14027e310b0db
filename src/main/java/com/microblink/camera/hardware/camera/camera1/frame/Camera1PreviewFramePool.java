/*
 * Picks pooled camera preview frames and finds a frame again from the image byte array it owns.
 * The outer class builds an ObjectPool subclass whose factory asks the frame factory for Camera1
 * frames of a fixed width, height and format. Each frame handed out by newObject is also recorded
 * in a map keyed by its image buffer. getFrameByItsBuffer uses that map to turn a raw buffer back
 * into its frame. dispose tears the pool down and makes later lookups return null.
 */
package com.microblink.camera.hardware.camera.camera1.frame;

import com.microblink.camera.pool.ObjectPool;
import com.microblink.camera.pool.PoolObject;
import com.microblink.camera.pool.PoolObjectFactory;
import com.microblink.camera.hardware.camera.camera1.Camera1Manager;
import com.microblink.camera.hardware.camera.frame.CameraFrameFactory;
import com.microblink.camera.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Camera1PreviewFramePool {

    /**
     * Set in the constructor and nulled by dispose, after which getFrameByItsBuffer returns null.
     */
    public Camera1PreviewFrameCachedPool cachedPool = null;

    public Camera1PreviewFramePool(final int width, final int height, final int format, final int poolSize, final Camera1Manager cameraManager, final CameraFrameFactory frameFactory) {
        cachedPool = new Camera1PreviewFrameCachedPool(new PoolObjectFactory() {
            @Override
            public PoolObject createPoolObject() {
                // Each created frame is given this outer pool and the camera manager along with
                // the fixed size and format.
                return frameFactory.createCamera1Frame(width, height, format, Camera1PreviewFramePool.this, cameraManager);
            }
        }, poolSize);
    }

    public void dispose() {
        cachedPool.dispose();
        cachedPool = null;
    }

    public BaseCamera1PreviewFrame getFrameByItsBuffer(final byte[] buffer) {
        if(cachedPool != null) {
            return cachedPool.getFrameByItsBuffer(buffer);
        }else {
            return null;
        }
    }

    public BaseCamera1PreviewFrame obtain() {
        return (BaseCamera1PreviewFrame) cachedPool.newObject();
    }

    public void recycle(BaseCamera1PreviewFrame frame) {
        cachedPool.freeObject(frame);
    }

    /****************************************************************************************************
     * INNER CLASS
     ****************************************************************************************************/
    public class Camera1PreviewFrameCachedPool extends ObjectPool {

        /**
         * Byte arrays keep identity equality and hash codes, so a lookup matches only the very
         * array instance a frame owns, never an array with equal contents.
         */
        public Map<byte[], BaseCamera1PreviewFrame> framesByBuffer = null;

        public Camera1PreviewFrameCachedPool(final PoolObjectFactory factory, final int size) {
            super(factory, size);
            framesByBuffer = new HashMap<byte[], BaseCamera1PreviewFrame>(size);
        }

        public void dispose() {
            if (framesByBuffer != null) {
                for (byte[] buffer : framesByBuffer.keySet()) {
                    // Every frame recorded in the map is disposed before the map is cleared; the
                    // null check lets dispose run a second time, for example again from finalize,
                    // without failing.
                    framesByBuffer.get(buffer).dispose();
                }

                framesByBuffer.clear();
            }

            framesByBuffer = null;
        }

        @Override
        public void finalize() throws Throwable {
            dispose();
            super.finalize();
        }

        @Override
        public synchronized PoolObject newObject() {
            BaseCamera1PreviewFrame newObj = (BaseCamera1PreviewFrame) super.newObject();

            // Each frame returned here is recorded under its image buffer; putting the same buffer
            // again replaces the entry, so the map keeps one entry per buffer.
            framesByBuffer.put(newObj.getImgBuffer(), newObj);

            Log.d(Camera1PreviewFramePool.this, "Creating new camera preview frame");

            return newObj;
        }

        public synchronized BaseCamera1PreviewFrame getFrameByItsBuffer(byte[] buffer) {
            if(framesByBuffer == null) {
                return null;
            }
            BaseCamera1PreviewFrame frame = framesByBuffer.get(buffer);
            if(frame == null) {
                return null;
            }else {
                // A frame found by its buffer is re-initialized as a pool object before it goes
                // back to the caller.
                frame.initializePoolObject();
                return frame;
            }
        }

    }

}
