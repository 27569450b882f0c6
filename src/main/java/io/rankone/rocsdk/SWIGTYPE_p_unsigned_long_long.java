/*
 * Typed public handle over a native address with no ownership or cleanup; getCPtr unwraps it,
 * giving 0 for null.
 */
package io.rankone.rocsdk;

public class SWIGTYPE_p_unsigned_long_long {
    public SWIGTYPE_p_unsigned_long_long(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_unsigned_long_long() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_unsigned_long_long obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
