/*
 * Native address handle that only package or subclass code can use; getCPtr unwraps it and returns
 * 0 for null.
 */
package io.rankone.rocsdk;

public class SWIGTYPE_p_uint8_t {
    protected SWIGTYPE_p_uint8_t(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    protected SWIGTYPE_p_uint8_t() {
        swigCPtr = 0;
    }
    
    protected static long getCPtr(SWIGTYPE_p_uint8_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
