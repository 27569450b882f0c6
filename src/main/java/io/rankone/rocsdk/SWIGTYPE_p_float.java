package io.rankone.rocsdk;

/**
 * Native pointer holder (float) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_float {
    public SWIGTYPE_p_float(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_float() {
        swigCPtr = 0;
    }
    
    /**
     * Returns 0 for a null holder, the value native code reads as null.
     */
    public static long getCPtr(SWIGTYPE_p_float obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
