/*
 * Typed handle for a raw native address that only this package or subclasses can create or unwrap;
 * getCPtr maps null to 0.
 */
package io.rankone.rocsdk;

public class SWIGTYPE_p_roc_media_id {
    protected SWIGTYPE_p_roc_media_id(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    protected SWIGTYPE_p_roc_media_id() {
        swigCPtr = 0;
    }
    
    protected static long getCPtr(SWIGTYPE_p_roc_media_id obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
