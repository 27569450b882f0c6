/*
 * Holds one transaction's face recognition result and writes it as the payload item with type code
 * 92. copyTo and set handle the fields in the same fixed order, and arrays and texts go through
 * the inherited length-prefixed helpers. Any added field must be placed at the same point in both
 * methods, and doing so changes the layout of payloads already stored. The setters only assign, so
 * arrays are kept by reference.
 */
package axs.util;

import java.util.Arrays;

/**
 * The face recognition of a transaction: the recognition kind, scores, the user and card format
 * found, and optionally the template and the face image.
 */
public class FaceDbType extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private byte faceRecognitionType;
    /**
     * The three float arrays may be null; the -1 prefix brings null back as null rather than as an
     * empty array.
     */
    private float[] similarity;
    private float[] faceQuality;
    private float[] livenessValues;
    private int userId;
    private String algoFace;
    private String algoTemplate;
    private byte cardFormatId;
    private int fmId;
    /**
     * The template and the image may be large, and getSize serializes the whole item to measure
     * it, doubling its buffer as needed.
     */
    private byte[] template;
    private byte[] recifyFaceBytes;
    private short faceLive;
    private short faceMask;
    private int biometricId;

    /**
     * The registry in ExtDbTypeUtils is keyed on this code, so it must differ from every other
     * listed item's code.
     */
    @Override
    public byte getUID() { return 92; }

    public void setFaceRecognitionType(final byte faceRecognitionType) { this.faceRecognitionType = faceRecognitionType; }

    public void setSimilarity(final float[] similarity) { this.similarity = similarity; }

    public void setFaceQuality(final float[] faceQuality) { this.faceQuality = faceQuality; }

    public void setLivenessValues(final float[] livenessValues) { this.livenessValues = livenessValues; }

    public void setUserId(final int userId) { this.userId = userId; }

    public void setAlgoFace(final String algoFace) { this.algoFace = algoFace; }

    public void setAlgoTemplate(final String algoTemplate) { this.algoTemplate = algoTemplate; }

    public void setCardFormatId(final byte cardFormatId) { this.cardFormatId = cardFormatId; }

    public void setFmId(final int fmId) { this.fmId = fmId; }

    /**
     * The array is kept by reference, so later changes by the caller show up in what copyTo
     * writes.
     */
    public void setTemplate(final byte[] template) { this.template = template; }

    /** The rectified face image. */
    public void setRecifyFaceBytes(final byte[] recifyFaceBytes) { this.recifyFaceBytes = recifyFaceBytes; }

    /** 0 not checked, 1 live, 2 not live. */
    public void setFaceLive(final short faceLive) { this.faceLive = faceLive; }

    public void setFaceMask(final short faceMask) { this.faceMask = faceMask; }

    public void setBiometricId(final int biometricId) { this.biometricId = biometricId; }

    @Override
    public void copyTo(final ByteStore s) {
        // Writes in this exact order. With nothing set, the item still carries zeroes for the
        // numbers and a -1 length for each of the three float arrays, the two texts and the two
        // byte arrays.
        s.putByte(faceRecognitionType);
        putFloats(s, similarity);
        putFloats(s, faceQuality);
        putFloats(s, livenessValues);
        s.putInt(userId);
        putText(s, algoFace);
        putText(s, algoTemplate);
        s.putByte(cardFormatId);
        s.putInt(fmId);
        putBytes(s, template);
        putBytes(s, recifyFaceBytes);
        s.putShort(faceLive);
        s.putShort(faceMask);
        s.putInt(biometricId);
    }

    @Override
    public void set(final ByteStore s) {
        // Must read in copyTo's order; one field out of place shifts and corrupts every field
        // after it.
        faceRecognitionType = s.getByte();
        similarity = getFloats(s);
        faceQuality = getFloats(s);
        livenessValues = getFloats(s);
        userId = s.getInt();
        algoFace = getText(s);
        algoTemplate = getText(s);
        cardFormatId = s.getByte();
        fmId = s.getInt();
        template = getBytes(s);
        recifyFaceBytes = getBytes(s);
        faceLive = s.getShort();
        faceMask = s.getShort();
        biometricId = s.getInt();
    }

    @Override
    public String toString() {
        // Prints only the lengths of the template and the image, not their bytes.
        return "FaceDbType[type=" + faceRecognitionType + ",similarity=" + Arrays.toString(similarity) + ",quality=" + Arrays.toString(faceQuality)
                + ",liveness=" + Arrays.toString(livenessValues) + ",user=" + userId + ",algo=" + algoFace + "/" + algoTemplate + ",format=" + cardFormatId
                + ",fm=" + fmId + ",template=" + ArrayUtils.getLength(template) + ",image=" + ArrayUtils.getLength(recifyFaceBytes) + ",live=" + faceLive
                + ",mask=" + faceMask + ",biometric=" + biometricId + "]";
    }
}
