/*
 * Carries one verification result: the similarity for each detection, each detection's face
 * quality, the similarity threshold, the recognition type and flags for no faces or too few
 * detections. The second constructor builds a message that only reports that the user has no
 * template; its arrays stay null and the other flags stay false.
 */
package axs.field.facerecognition;

import axs.util.math.SpecialFunctions;

import java.util.List;

public class FaceVerifyMessage extends FaceProcessMessage {

	private static final long serialVersionUID = -7348077885365403333L;
	private float[] sim;
	private float[] facesQuality;
	private float minSim;
	private boolean noFaces;
	private boolean noMinDetections;
	private boolean noUserTemplate;
	
	private byte faceRecognitionType;
	
	
	public FaceVerifyMessage(List<Float> sim,List<Float> faceQuality,byte faceRecognitionType,float minSim,boolean noFaces,boolean noMinDetections) {
		super(VERIFY_FACE_MESSAGE);
		this.faceRecognitionType=faceRecognitionType;
		this.minSim=minSim;
		this.noFaces=noFaces;
		this.noMinDetections=noMinDetections;
		this.sim=new float[sim.size()];
		for(int i=0;i<this.sim.length;++i) {
			this.sim[i]=sim.get(i);
		}
		this.facesQuality=new float[faceQuality.size()];
		for(int i=0;i<this.facesQuality.length;++i) {
			// Each quality is passed through SpecialFunctions.cdfGaussian, so the stored values
			// are not the raw inputs, while setFacesQuality stores the values it is given
			// unchanged.
			this.facesQuality[i]=(float)SpecialFunctions.cdfGaussian(faceQuality.get(i));
		}

		
	}
	
	/**
	 * 
	 * @param noUserTemplate
	 */
	public FaceVerifyMessage(boolean noUserTemplate) {
		super(VERIFY_FACE_MESSAGE);
		this.noUserTemplate=noUserTemplate;
		
	}


	public float[] getSim() {
		return sim;
	}


	public void setSim(float[] sim) {
		this.sim = sim;
	}


	public float[] getFacesQuality() {
		return facesQuality;
	}


	public void setFacesQuality(float[] faceQuality) {
		this.facesQuality = faceQuality;
	}


	public float getMinSim() {
		return minSim;
	}


	public void setMinSim(float minSim) {
		this.minSim = minSim;
	}


	public boolean isNoFaces() {
		return noFaces;
	}


	public void setNoFaces(boolean noFaces) {
		this.noFaces = noFaces;
	}


	public boolean isNoMinDetections() {
		return noMinDetections;
	}


	public void setNoMinDetections(boolean noMinDetections) {
		this.noMinDetections = noMinDetections;
	}


	public boolean isNoUserTemplate() {
		return noUserTemplate;
	}

	
	public void setNoUserTempòate(boolean noUserTempòate) {
		this.noUserTemplate = noUserTempòate;
	}


	public byte getFaceRecognitionType() {
		return faceRecognitionType;
	}


	public void setFaceRecognitionType(byte faceRecognitionType) {
		this.faceRecognitionType = faceRecognitionType;
	}

	/**
	 * Returns a message with noUserTemplate set, null arrays, minSim 0 and type 0.
	 */
	public static FaceVerifyMessage noUserMessage() {
		return new FaceVerifyMessage(true);

	}



	

}
