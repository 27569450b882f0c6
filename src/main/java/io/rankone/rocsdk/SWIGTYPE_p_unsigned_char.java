/*
 * Public typed handle for a native address; the default constructor stores 0, which matches what
 * getCPtr returns for null.
 */
package io.rankone.rocsdk;

public class SWIGTYPE_p_unsigned_char {
    public SWIGTYPE_p_unsigned_char(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_unsigned_char() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
