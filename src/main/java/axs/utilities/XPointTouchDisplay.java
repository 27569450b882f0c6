package axs.utilities;

/**
 * Marks the objects that drive, or describe, the touch display of an Xpoint terminal.
 */
public interface XPointTouchDisplay {
}
