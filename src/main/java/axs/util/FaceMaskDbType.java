/*
 * Payload item with type code 93 holding a face mask check: two float arrays and the recognition
 * kind, written by copyTo and read by set in the same order.
 */
package axs.util;

import java.util.Arrays;

/**
 * The face mask check of a transaction: face qualities, mask probabilities and the recognition kind.
 */
public class FaceMaskDbType extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private float[] facesQuality;
    private float[] maskProbs;
    private byte faceRecognitionType;

    /**
     * The no-argument constructor is what the payload registry and Java deserialization use.
     */
    public FaceMaskDbType() { }

    /**
     * The arrays are kept as given, not copied.
     */
    public FaceMaskDbType(final float[] facesQuality, final float[] maskProbs, final byte faceRecognitionType) {
        this.facesQuality = facesQuality;
        this.maskProbs = maskProbs;
        this.faceRecognitionType = faceRecognitionType;
    }

    @Override
    public byte getUID() { return 93; }

    @Override
    public void copyTo(final ByteStore s) {
        // The layout is two length-prefixed float arrays, either of which may be null, followed by
        // one byte. set reads them back in the same order.
        putFloats(s, facesQuality);
        putFloats(s, maskProbs);
        s.putByte(faceRecognitionType);
    }

    @Override
    public void set(final ByteStore s) {
        facesQuality = getFloats(s);
        maskProbs = getFloats(s);
        faceRecognitionType = s.getByte();
    }

    @Override
    public String toString() { return "FaceMaskDbType[quality=" + Arrays.toString(facesQuality) + ",maskProbs=" + Arrays.toString(maskProbs) + ",type=" + faceRecognitionType + "]"; }
}
