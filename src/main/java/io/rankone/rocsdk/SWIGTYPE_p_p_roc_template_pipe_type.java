package io.rankone.rocsdk;

/**
 * Native pointer holder (p_roc_template_pipe_type) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_p_roc_template_pipe_type {
    public SWIGTYPE_p_p_roc_template_pipe_type(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_p_roc_template_pipe_type() {
        swigCPtr = 0;
    }
    
    /**
     * Returns 0 for null so a missing holder reaches native code as a null pointer argument.
     */
    public static long getCPtr(SWIGTYPE_p_p_roc_template_pipe_type obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
