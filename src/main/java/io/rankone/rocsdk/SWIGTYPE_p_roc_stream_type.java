/*
 * Public handle that carries a native address under its own Java type; getCPtr returns it, or 0
 * for null.
 */
package io.rankone.rocsdk;

public class SWIGTYPE_p_roc_stream_type {
    public SWIGTYPE_p_roc_stream_type(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_roc_stream_type() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_roc_stream_type obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
