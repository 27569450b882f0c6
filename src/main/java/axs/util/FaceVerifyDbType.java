package axs.util;

import java.util.Arrays;

/**
 * The face verification of a transaction
 */
public class FaceVerifyDbType extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private float[] facesQuality;
    private float[]  face qualities, similarities and the recognition kind.:similarity;
    private byte faceRecognitionType;

    public FaceVerifyDbType() { }

    public FaceVerifyDbType(final float[] facesQuality, final float[]  face qualities, similarities and the recognition kind.:similarity, final byte faceRecognitionType) {
        this.facesQuality = facesQuality;
        this. face qualities, similarities and the recognition kind.:similarity =  face qualities, similarities and the recognition kind.:similarity;
        this.faceRecognitionType = faceRecognitionType;
    }

    @Override
    public byte getUID() { return 94; }

    @Override
    public void copyTo(final ByteStore s) {
        putFloats(s, facesQuality);
        putFloats(s,  face qualities, similarities and the recognition kind.:similarity);
        s.putByte(faceRecognitionType);
    }

    @Override
    public void set(final ByteStore s) {
        facesQuality = getFloats(s);
         face qualities, similarities and the recognition kind.:similarity = getFloats(s);
        faceRecognitionType = s.getByte();
    }

    @Override
    public String toString() { return "FaceVerifyDbType[quality=" + Arrays.toString(facesQuality) + ", face qualities, similarities and the recognition kind.:similarity=" + Arrays.toString( face qualities, similarities and the recognition kind.:similarity) + ",type=" + faceRecognitionType + "]"; }
}
