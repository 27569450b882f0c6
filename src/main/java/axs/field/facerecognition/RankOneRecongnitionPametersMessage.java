/*
 * Extends the shared recognition parameters message with the settings specific to the roc engine:
 * false detection rate, quality threshold, a liveness flag and the image scaling options. Every
 * field except the liveness flag is final and fixed at construction.
 */
package axs.field.facerecognition;

public class RankOneRecongnitionPametersMessage extends RecongnitionPametersMessage {
	

	private static final long serialVersionUID = -2540286316930450186L;
	private final float falseDetectionRate;
	private final float minQuality;

	private boolean isTestLiveness;
	
	private final boolean scaleImage;

	private final int scaleWidth; 
	
	private final int scaleHeight;

	private final boolean keepAR;

	
	public RankOneRecongnitionPametersMessage(int maxNumFrames, int minNumDetections, float minSim, int faceMinimumSize,
			int maxNumberOfFaces, int heightMin, int widthMin, float falseDetectionRate, float minQuality, boolean isTestLiveness, boolean testLiTestLiveness, int lowThresh, boolean oneThresh , int threadN, boolean scaleImage, int scaleWidth, int scaleHeight, boolean keepAR, int min, int max) {
		// Of the two liveness flags, the first is stored here and returned by isTestLiveness and
		// toString, while the second goes to the parent constructor. The parent also receives the
		// frame, detection, similarity, size, threshold, thread and min/max values.
		super(RANKONE_RECOGNITION_PARAMETERS,maxNumFrames, minNumDetections, minSim, faceMinimumSize, maxNumberOfFaces, heightMin, widthMin,testLiTestLiveness,lowThresh, oneThresh ,threadN, min, max);
		this.falseDetectionRate = falseDetectionRate;
		this.minQuality = minQuality;
		this.isTestLiveness = isTestLiveness;
		this.scaleImage = scaleImage;
		this.scaleWidth = scaleWidth;
		this.scaleHeight = scaleHeight;
		this.keepAR = keepAR;
	}
	
	/**
	 * @return the falseDetectionRate
	 */
	public final float getFalseDetectionRate() {
		return falseDetectionRate;
	}

	/**
	 * @return the minQuality
	 */
	public final float getMinQuality() {
		return minQuality;
	}

	/**
	 * @return the isTestLiveness
	 */
	public final boolean isTestLiveness() {
		return isTestLiveness;
	}

	/**
	 * @return the scaleImage
	 */
	public final boolean isScaleImage() {
		return scaleImage;
	}

	/**
	 * @return the scaleWidth
	 */
	public final int getScaleWidth() {
		return scaleWidth;
	}

	/**
	 * @return the scaleHeight
	 */
	public final int getScaleHeight() {
		return scaleHeight;
	}


	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append(super.toString());
		// Appends one key=value line per setting after the parent's text; keepAR is not included.
		s.append("falseDetectionRate="+getFalseDetectionRate()+"\n");
		s.append("minQuality="+getMinQuality()+"\n");
		s.append("testLiveness="+isTestLiveness()+"\n");
		s.append("isScaleImage="+isScaleImage()+"\n");
		s.append("scaleImageWidth="+getScaleWidth()+"\n");
		s.append("scaleImageHeight="+getScaleHeight()+"\n");
		return s.toString();
	}

	public boolean isKeepAR() {
		return this.keepAR;
	}
	
}
