/*
 * Protected-access handle for a native address; the no-argument constructor stores 0, and getCPtr
 * also yields 0 for null.
 */
package io.rankone.rocsdk;

public class SWIGTYPE_p_roc_time {
    protected SWIGTYPE_p_roc_time(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    protected SWIGTYPE_p_roc_time() {
        swigCPtr = 0;
    }
    
    protected static long getCPtr(SWIGTYPE_p_roc_time obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
