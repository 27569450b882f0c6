/*
 * Carries the result of a mask check from a mask process to its peer over the object stream. The
 * constructor copies both lists into arrays when the message is built, so items the process adds
 * to its lists later do not change a message that was already sent.
 */
package axs.field.facerecognition;

import axs.util.math.SpecialFunctions;

import java.util.List;

public class FaceMaskMessage extends FaceProcessMessage {
	
	private static final long serialVersionUID = -845008901979016656L;
	private final float[] maskProbs;
	private final float[] facesQuality;
	private final float minProb;
	private final boolean noFaces;
	private final boolean noMinDetections;
	private final byte faceRecognitionType;
	
	/**
	 * Unboxes each list item, so a null element throws NullPointerException. The two lists may
	 * differ in length; each array keeps its own length.
	 */
	public FaceMaskMessage(List<Float> maskprob, List<Float> facesQuality, byte faceRecognitionType, float minProb, boolean noFaces, boolean noMinDetections) {
		super(FaceProcessMessage.MASK_MESSAGE);
		this.maskProbs = new float[maskprob.size()];
		for (int i=0;i<maskProbs.length;i++) {
			this.maskProbs[i] = maskprob.get(i);
		}
		
		this.facesQuality = new float[facesQuality.size()];
		for (int i=0;i<this.facesQuality.length;i++) {
			// Each raw quality score is passed through SpecialFunctions.cdfGaussian. This is the
			// counterpart of the cdfGaussianInv that FaceMaskRankOneProcess applies to the
			// configured minimum quality.
			this.facesQuality[i] = (float) SpecialFunctions.cdfGaussian((double)facesQuality.get(i));
		}
		
		this.minProb = minProb;
		this.noFaces = noFaces;
		this.noMinDetections = noMinDetections;
		this.faceRecognitionType = faceRecognitionType;
	}

	/**
	 * Returns the internal array itself, so the caller shares it with this message.
	 */
	public float[] getMaskProbs() {
		return this.maskProbs;
	}
	
	public float[] getFacesQaulity() {
		return this.facesQuality;
	}
	
	public float getMinProb() {
		return this.minProb;
	}

	public boolean isNoFaces() {
		return noFaces;
	}

	public boolean isNoMinDetections() {
		return noMinDetections;
	}
	
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("noFaces:" + this.noFaces);
		builder.append(" noMinDetections:" + this.noMinDetections);
		builder.append(" minProb:" + this.minProb);
		for (int i=0;i<maskProbs.length;i++) {
			builder.append(" " + maskProbs[i]);
		}
		return builder.toString();
	}
	
	public byte getFaceRecognitionType() {
		return faceRecognitionType;
	}
}
