package io.rankone.rocsdk;

/**
 * Native pointer holder (long_long) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_long_long {
    /**
     * Keeps the address as given without checks; a 0 address yields a null-equivalent holder.
     */
    public SWIGTYPE_p_long_long(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_long_long() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_long_long obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
