package io.rankone.rocsdk;

/**
 * Native pointer holder (int) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_int {
    public SWIGTYPE_p_int(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    /**
     * A default holder carries address 0 and acts as a native null pointer.
     */
    public SWIGTYPE_p_int() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_int obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
