package io.rankone.rocsdk;

/**
 * Native pointer holder (p_size_t) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_p_size_t {
    public SWIGTYPE_p_p_size_t(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_p_size_t() {
        swigCPtr = 0;
    }
    
    /**
     * A null holder and an empty holder both give address 0.
     */
    public static long getCPtr(SWIGTYPE_p_p_size_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
