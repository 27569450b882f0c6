/*
 * Carries a native address under its own Java type, distinct from the other handles; getCPtr
 * yields 0 for null.
 */
package io.rankone.rocsdk;

public class SWIGTYPE_p_unsigned_int {
    public SWIGTYPE_p_unsigned_int(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_unsigned_int() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_unsigned_int obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
