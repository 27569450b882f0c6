package io.rankone.rocsdk;

/**
 * Native pointer holder (double) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_double {
    /**
     * futureUse is ignored; only the address is kept.
     */
    public SWIGTYPE_p_double(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_double() {
        swigCPtr = 0;
    }
    
    /**
     * A null holder gives address 0.
     */
    public static long getCPtr(SWIGTYPE_p_double obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    /**
     * Transient: a serialized holder comes back with address 0.
     */
    private transient long swigCPtr;
}
