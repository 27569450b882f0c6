/*
 * Public handle for a native address; neither constructor checks its input, and getCPtr maps null
 * to 0.
 */
package io.rankone.rocsdk;

public class SWIGTYPE_p_wchar_t {
    public SWIGTYPE_p_wchar_t(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_wchar_t() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_wchar_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
