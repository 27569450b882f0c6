/*
 * Contract for one face template: its scores, its rectified face, a byte round trip, similarity to
 * another template, and release via `clear`.
 */
package axs.field.facerecognition;

public interface FaceTemplate {

	public float getFaceQuality();
	
	public float getFaceLiveness();
	
	public float getMaskProbability();
	
	public byte[]  getRectifyFace();
	
	public byte[] templateToBytes();
	
	public void fromBytes(byte[] templateBytes);
	
	public float sim(FaceTemplate aFaceTemplate);

	public void clear();
}
