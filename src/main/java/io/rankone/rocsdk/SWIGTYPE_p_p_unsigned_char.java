package io.rankone.rocsdk;

/**
 * Native pointer holder (p_unsigned_char) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_p_unsigned_char {
    /**
     * Stores the address unchecked; copies of it alias the same native memory, none owning it.
     */
    public SWIGTYPE_p_p_unsigned_char(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_p_unsigned_char() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_p_unsigned_char obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
