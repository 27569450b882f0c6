package io.rankone.rocsdk;

/**
 * Native pointer holder (p_roc_uuid) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_p_roc_uuid {
    public SWIGTYPE_p_p_roc_uuid(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_p_roc_uuid() {
        swigCPtr = 0;
    }
    
    /**
     * A null holder yields 0 instead of throwing a NullPointerException, standing for native null.
     */
    public static long getCPtr(SWIGTYPE_p_p_roc_uuid obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
