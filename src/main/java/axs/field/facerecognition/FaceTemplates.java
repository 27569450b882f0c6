package axs.field.facerecognition;

import java.util.List;

/**
 * Per-frame set of face templates indexed by detection id, together with the detection metadata
 * (quality, liveness, similarity, size) set alongside them.
 */
public abstract class FaceTemplates extends FaceLogger {

	

	
	/**
	 * @return number of faces/templates
	 */
	public abstract int getNumberOfTemples();
	
	/**
	 * 
	 * @param detId detection index
	 * @return template associated with detection index
	 */
	public abstract FaceTemplate getTemplate(int detId);

	/**
	 * Set template detection
	 * 
	 * @param detId
	 * @param template
	 */
	public abstract void setTemplate(int detId,FaceTemplate template);
	
	/**
	 * Set from detection metadata (quality,liveness similarity)
	 */
	public abstract void setDetections(float[]qualities,float[]liveness,float[]sim,float widths[],float[]heights);
	

	
	/**
	 * delete detection templates ( to be used deleting trailing templates)
	 */
	public abstract void clear();




	/**
	 * Base implementation always returns null, whatever the bytes or type; callers must handle a
	 * null result or use a subclass that supplies real parsing.
	 */
	protected static FaceTemplates fromBytes(List<byte[]> bytes,int type) {
		return null;
	}


	
}
