/*
 * Parameter message for face detection and recognition. The base class receives most settings
 * under the fixed AXESS_RECOGNITION_PARAMETERS type, while this class keeps five more as final
 * fields: minimum confidence, whether and to what size the image is scaled, and the keepAR flag.
 * toString appends those five after the base class text, one per line.
 */
package axs.field.facerecognition;

public class AxessRecongnitionPametersMessage extends RecongnitionPametersMessage {
	
	/**
	 * The class is serializable, and this fixed id keeps stored or sent instances readable while
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 7570745546470586439L;
	
	private final float minConfidence;
	private final boolean scaleImage;
	private final int scaleWidth;
	private final int scaleHeight;
	private final boolean keepAR;

	public AxessRecongnitionPametersMessage(
			int minSize,
			int maxSize,
			float scaleFactor,
			int minNeighbors,
			int flags,
			int minWidth,
			int minHeight,
			float minConfidence,
			boolean scaleImage,
			int scaleWidth, 
			int scaleHeight,
			boolean grayscale,
			int maxFaces,
			boolean equalizeHist,
			int timeOutUs,
			boolean keepAR,
			int threshold,
			int minFacePercentage) {
		// AXESS_RECOGNITION_PARAMETERS is the fixed message type passed to the base class; the
		// other fields are passed on unchanged.
		super(
				AXESS_RECOGNITION_PARAMETERS,
				minSize,
				maxSize,
				scaleFactor,
				minNeighbors,
				flags,
				minWidth,
				minHeight,
				grayscale,
				maxFaces,
				equalizeHist,
				timeOutUs,
				threshold,
				minFacePercentage
				);
		// These five values are not given to the base class, so only this subclass and its getters
		// hold them.
		this.minConfidence = minConfidence; 
		this.scaleImage = scaleImage;
		this.scaleWidth = scaleWidth;
		this.scaleHeight = scaleHeight;
		this.keepAR = keepAR;
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(super.toString());
		// Each value is written as name=value followed by a newline, after whatever the base
		// toString returns.
		b.append("minConfidence="+getMinConfidence()+"\n");
		b.append("scaleImage="+isScaleImage()+"\n");
		b.append("scaleWidth="+getScaleWidth()+"\n");
		b.append("scaleHeight="+getScaleHeight()+"\n");
		b.append("keepAR="+isKeepAR()+"\n");
		return b.toString();
	}

	public boolean isScaleImage() {
		return scaleImage;
	}

	public int getScaleWidth() {
		return scaleWidth;
	}

	public int getScaleHeight() {
		return scaleHeight;
	}

	public float getMinConfidence() {
		return minConfidence;
	}

	public boolean isKeepAR() {
		return keepAR;
	}
}
