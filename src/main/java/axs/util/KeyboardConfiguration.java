package axs.util;

import java.io.Serializable;

import axs.object.beans.FunctionKey;

/**
 * The function keys of a keyboard and the time allowed between two key strokes.
 */
public class KeyboardConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty array rather than null.
     */
    private FunctionKey[] functions = new FunctionKey[0];
    /** Seconds allowed between two key strokes. */
    private byte strokeTimeout;

    public FunctionKey[] getFunctions() { return functions; }

    /**
     * Seconds; a signed byte, so at most 127.
     */
    public byte getStrokeTimeout() { return strokeTimeout; }
}
