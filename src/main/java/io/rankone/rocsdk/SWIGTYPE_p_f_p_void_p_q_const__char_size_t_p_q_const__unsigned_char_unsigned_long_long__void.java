/*
 * Keeps a native address as a typed handle without owning or releasing it. The address is set at
 * construction and read back through the static getCPtr.
 */
package io.rankone.rocsdk;

/**
 * Native pointer holder (f_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void) with no ownership and no cleanup.
 */
public class SWIGTYPE_p_f_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void {
    public SWIGTYPE_p_f_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    
    public SWIGTYPE_p_f_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void() {
        swigCPtr = 0;
    }
    
    public static long getCPtr(SWIGTYPE_p_f_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void obj) {
        // Returns 0 for a null handle, so callers can pass null where no address is wanted.
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private transient long swigCPtr;
}
