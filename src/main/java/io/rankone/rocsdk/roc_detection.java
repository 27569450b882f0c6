/*
 * Java proxy for one native detection record; every field is read and written through rocJNI calls
 * that take the native address and this object. swigCMemOwn decides whether delete frees the
 * native memory or only drops the address. finalize calls delete when the garbage collector
 * finalizes the object.
 */
package io.rankone.rocsdk;

public class roc_detection {
    private transient long swigCPtr;
    /**
     * True only when this object must free the native record; the no-argument constructor sets it,
     * while the two-argument constructor takes it from the caller.
     */
    protected transient boolean swigCMemOwn;
    
    public roc_detection(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    public static long getCPtr(roc_detection obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }
    
    /**
     * Synchronized and repeatable: after the first call swigCPtr is 0, so later calls, including
     * the one from finalize, do nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                rocJNI.delete_roc_detection(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    public void setX(float value) {
        // Passing this alongside the address keeps the proxy reachable for the length of the
        // native call.
        rocJNI.roc_detection_x_set(swigCPtr, this, value);
    }
    
    public float getX() {
        return rocJNI.roc_detection_x_get(swigCPtr, this);
    }
    
    public void setY(float value) {
        rocJNI.roc_detection_y_set(swigCPtr, this, value);
    }
    
    public float getY() {
        return rocJNI.roc_detection_y_get(swigCPtr, this);
    }
    
    public void setWidth(float value) {
        rocJNI.roc_detection_width_set(swigCPtr, this, value);
    }
    
    public float getWidth() {
        return rocJNI.roc_detection_width_get(swigCPtr, this);
    }
    
    public void setHeight(float value) {
        rocJNI.roc_detection_height_set(swigCPtr, this, value);
    }
    
    public float getHeight() {
        return rocJNI.roc_detection_height_get(swigCPtr, this);
    }
    
    public void setRotation(float value) {
        rocJNI.roc_detection_rotation_set(swigCPtr, this, value);
    }
    
    public float getRotation() {
        return rocJNI.roc_detection_rotation_get(swigCPtr, this);
    }
    
    public void setConfidence(float value) {
        rocJNI.roc_detection_confidence_set(swigCPtr, this, value);
    }
    
    public float getConfidence() {
        return rocJNI.roc_detection_confidence_get(swigCPtr, this);
    }
    
    public void setPose(long value) {
        rocJNI.roc_detection_pose_set(swigCPtr, this, value);
    }
    
    public long getPose() {
        return rocJNI.roc_detection_pose_get(swigCPtr, this);
    }
    
    /**
     * Allocates a new native record and takes ownership of it, so delete frees it.
     */
    public roc_detection() {
        this(rocJNI.new_roc_detection(), true);
    }
}
