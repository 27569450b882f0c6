package axs.util.facerecongnition;

import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Arrays;

/**
 * One face found in an image by the native face detection: where it is and its feature vector.
 * <p>
 * The objects are built by native code; it may use the no-argument constructor and fill the
 * {@code features} and {@code r} fields, or call {@link #Identity(float[])}.
 */
public class Identity implements Serializable {

    private static final long serialVersionUID = 1L;

    private float[] features;
    private Rectangle r = new Rectangle();

    public Identity() {
        this(new float[0]);
    }

    public Identity(final float[] features) {
        this.features = features == null ? new float[0] : features;
    }

    /** The feature vector of the face (the array itself, not a copy). */
    public float[] getFeatures() { return features; }

    /** The box of the face in the image. */
    public Rectangle getR() { return r; }

    @Override
    public String toString() {
        return "Identity[" + features.length + " features" + (features.length > 0 ? "," + Arrays.toString(Arrays.copyOf(features, Math.min(4, features.length))) + "..." : "") + "]";
    }
}
