/*
 * Holds a native address as a typed handle; nothing here frees it, and getCPtr treats null as 0.
 */
package io.rankone.rocsdk;

public class SWIGTYPE_p_size_t {
    public SWIGTYPE_p_size_t(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_size_t() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_size_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
