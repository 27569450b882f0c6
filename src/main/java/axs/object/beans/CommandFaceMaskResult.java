package axs.object.beans;

/**
 * Outcome of a face mask check by a face server: a result code (0 face without mask, 3 face
 * with mask, 1 no face or failure), the mask probability and face quality when a face was found,
 * and the recognition type of the server.
 */
public class CommandFaceMaskResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 549511818651255139L;

	public static final int NO_MASK = 0;
	public static final int NO_FACE = 1;
	public static final int MASK = 3;

	/**
	 * All fields are final, so a result never changes once built.
	 */
	private final int result;
	private final float probability;
	private final float faceQuality;
	private final byte recognitionType;

	public CommandFaceMaskResult(int result, byte recognitionType) {
		// Used when no face was found: probability and quality are 0.
		this(result, 0f, 0f, recognitionType);
	}

	public CommandFaceMaskResult(int result, float probability, float faceQuality, byte recognitionType) {
		this.result = result;
		this.probability = probability;
		this.faceQuality = faceQuality;
		this.recognitionType = recognitionType;
	}

	public int getResult() {
		return result;
	}

	public boolean isMask() {
		// Only code 3 counts as a mask; codes 0 and 1 both give false.
		return result == MASK;
	}

	public float getProbability() {
		return probability;
	}

	public float getFaceQuality() {
		return faceQuality;
	}

	public byte getRecognitionType() {
		return recognitionType;
	}

	@Override
	public String toString() {
		return "CommandFaceMaskResult[result=" + result + ",probability=" + probability + ",quality=" + faceQuality
				+ ",type=" + recognitionType + "]";
	}
}
