package io.rankone.rocsdk;

/**
 * Native pointer holder (roc_algorithm_options) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_roc_algorithm_options {
    public SWIGTYPE_p_roc_algorithm_options(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_roc_algorithm_options() {
        swigCPtr = 0;
    }
    
    /**
     * Returns 0 for null, so passing null reaches native code as a null pointer.
     */
    public static long getCPtr(SWIGTYPE_p_roc_algorithm_options obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
