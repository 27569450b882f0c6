/*
 * Payload item with type code 94 holding a face verification: two float arrays and the recognition
 * kind, written by copyTo and read by set in the same order.
 */
package axs.util;

import java.util.Arrays;

/**
 * The face verification of a transaction: face qualities, similarities and the recognition kind.
 */
public class FaceVerifyDbType extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private float[] facesQuality;
    private float[] similarity;
    private byte faceRecognitionType;

    /**
     * The no-argument constructor is what the payload registry and Java deserialization use.
     */
    public FaceVerifyDbType() { }

    /**
     * The arrays are kept as given, not copied.
     */
    public FaceVerifyDbType(final float[] facesQuality, final float[] similarity, final byte faceRecognitionType) {
        this.facesQuality = facesQuality;
        this.similarity = similarity;
        this.faceRecognitionType = faceRecognitionType;
    }

    @Override
    public byte getUID() { return 94; }

    @Override
    public void copyTo(final ByteStore s) {
        // The layout is two length-prefixed float arrays, either of which may be null, followed by
        // one byte. set reads them back in the same order.
        putFloats(s, facesQuality);
        putFloats(s, similarity);
        s.putByte(faceRecognitionType);
    }

    @Override
    public void set(final ByteStore s) {
        facesQuality = getFloats(s);
        similarity = getFloats(s);
        faceRecognitionType = s.getByte();
    }

    @Override
    public String toString() { return "FaceVerifyDbType[quality=" + Arrays.toString(facesQuality) + ",similarity=" + Arrays.toString(similarity) + ",type=" + faceRecognitionType + "]"; }
}
