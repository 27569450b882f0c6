package axs.interfaces.visible;

import java.io.Serializable;

/**
 * Argument of the camera commands: the number of a preset or tour, and a text such as the tag to
 * put on a recording.
 */
public class CameraInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are final and set once in the constructor, so an instance never changes after it
     * is built.
     */
    private final int number;
    private final String text;

    public CameraInfo(int number, String text) {
        this.number = number;
        // text is stored as given, and null is not rejected.
        this.text = text;
    }

    public int getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        // A null text prints as "null" through string concatenation.
        return "CameraInfo[" + number + "," + text + "]";
    }
}
