/*
 * Untyped native address wrapped in a Java handle; getCPtr returns the address, or 0 when given
 * null.
 */
package io.rankone.rocsdk;

public class SWIGTYPE_p_void {
    public SWIGTYPE_p_void(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_void() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_void obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
