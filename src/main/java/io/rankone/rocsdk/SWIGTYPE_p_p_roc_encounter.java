package io.rankone.rocsdk;

/**
 * Native pointer holder (p_roc_encounter) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_p_roc_encounter {
    /**
     * Copies only the address; two holders built from one address alias the same native memory.
     */
    public SWIGTYPE_p_p_roc_encounter(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_p_roc_encounter() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_p_roc_encounter obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
