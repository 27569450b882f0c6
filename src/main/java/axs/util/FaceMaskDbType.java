package axs.util;

import java.util.Arrays;

/**
 * The face mask check of a transaction
 */
public class FaceMaskDbType extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private float[] facesQuality;
    private float[]  face qualities, mask probabilities and the recognition kind.:maskProbs;
    private byte faceRecognitionType;

    public FaceMaskDbType() { }

    public FaceMaskDbType(final float[] facesQuality, final float[]  face qualities, mask probabilities and the recognition kind.:maskProbs, final byte faceRecognitionType) {
        this.facesQuality = facesQuality;
        this. face qualities, mask probabilities and the recognition kind.:maskProbs =  face qualities, mask probabilities and the recognition kind.:maskProbs;
        this.faceRecognitionType = faceRecognitionType;
    }

    @Override
    public byte getUID() { return 93; }

    @Override
    public void copyTo(final ByteStore s) {
        putFloats(s, facesQuality);
        putFloats(s,  face qualities, mask probabilities and the recognition kind.:maskProbs);
        s.putByte(faceRecognitionType);
    }

    @Override
    public void set(final ByteStore s) {
        facesQuality = getFloats(s);
         face qualities, mask probabilities and the recognition kind.:maskProbs = getFloats(s);
        faceRecognitionType = s.getByte();
    }

    @Override
    public String toString() { return "FaceMaskDbType[quality=" + Arrays.toString(facesQuality) + ", face qualities, mask probabilities and the recognition kind.:maskProbs=" + Arrays.toString( face qualities, mask probabilities and the recognition kind.:maskProbs) + ",type=" + faceRecognitionType + "]"; }
}
