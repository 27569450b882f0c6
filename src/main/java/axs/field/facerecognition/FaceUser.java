/*
 * Tracks one face-recognition user across frames: which stored templates belong to them and what
 * each detection measured. Templates are kept as pairs of a gallery index and the id of the
 * biometric record they came from; pairs are added by the constructor or addTemplate and removed
 * per biometric record by removeBiometric. Each incrementDetection overload adds one detection's
 * similarity and quality, and optionally liveness, to per-detection lists and raises the running
 * maxima. clear resets the detection count, lists and best quality but leaves the templates in
 * place.
 */
package axs.field.facerecognition;

import axs.db.BiometricTemplate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FaceUser{
	
	private int detection=0;
	private long TlastSwipe=0;
	private long TDetection=0;
	protected long TCreation=0;
	
	private List<Float> detectionsFaceQuality=new ArrayList<Float>();
	private List<Float> detectionsLiveness=new ArrayList<Float>();
	private List<Float> detectionsSimilaity=new ArrayList<Float>();
	
	
	/**
	 * Starts at the lowest finite float so the first detection's quality always replaces it.
	 */
	private float maxDetectionQuality=-Float.MAX_VALUE;

	
	protected List<GalleryAndBiometricIdx> galleryBiomeyticIndex=new ArrayList<GalleryAndBiometricIdx>();
	
	/**
	 * The best similarity and the gallery index that produced it, set only by the overloads that
	 * take a templateIndex; -1 means none has been recorded.
	 */
	private float maxDetectionSim=-Float.MAX_VALUE;
	private int maxSimTemplateIndex=-1;
	
	protected int userId=0;
	
	
	
	public FaceUser() {

	}
	
	/**
	 * 
	 * @param userId
	 * @param galleryIndex
	 * @param biometricIndex
	 */
	public FaceUser(int userId,List<Integer> galleryIndex,int biometricIndex) {
		this.userId=userId;
		for(int i:galleryIndex) {
			this.galleryBiomeyticIndex.add(new GalleryAndBiometricIdx(i, biometricIndex));
		}
		TCreation=System.currentTimeMillis();
	}
	
	/**
	 * Similarity and quality lists grow together, but liveness is not added here, so getLiveness
	 * can return fewer values than getSimilarity.
	 */
	public void incrementDetection(float sim,float quality) {
		this.setDetection(this.getDetection()+1);
		this.detectionsFaceQuality.add(quality);
		this.detectionsSimilaity.add(sim);
		if(quality>=this.maxDetectionQuality) {
			this.setMaxDetectionQuality(quality);
		}
		
	}
	
	public void incrementDetection(float sim,float quality,float liveness) {
		this.setDetection(this.getDetection()+1);
		this.detectionsFaceQuality.add(quality);
		this.detectionsLiveness.add(liveness);
		this.detectionsSimilaity.add(sim);
		if(quality>=this.maxDetectionQuality) {
			this.setMaxDetectionQuality(quality);
		}
	}
	
	
	public void incrementDetection(float maxSim,float quality,int templateIndex) {
		this.setDetection(this.getDetection()+1);
		this.detectionsFaceQuality.add(quality);
		this.detectionsSimilaity.add(maxSim);
		if(quality>=this.maxDetectionQuality) {
			this.setMaxDetectionQuality(quality);
		}
		// The comparison is strict, so when two detections tie on similarity the template index of
		// the earlier one is kept.
		if(maxSim>maxDetectionSim) {
			this.maxDetectionSim=maxSim;
			this.maxSimTemplateIndex=templateIndex;
		}
		
		
	}
	public void incrementDetection(float maxSim,float quality,float liveness,int templateIndex) {
		this.setDetection(this.getDetection()+1);
		this.detectionsFaceQuality.add(quality);
		this.detectionsLiveness.add(liveness);
		this.detectionsSimilaity.add(maxSim);
		if(quality>=this.maxDetectionQuality) {
			this.setMaxDetectionQuality(quality);
		}
		if(maxSim>maxDetectionSim) {
			this.maxDetectionSim=maxSim;
			this.maxSimTemplateIndex=templateIndex;
		}
		
	}
	
	
	
	public final int getDetection() {
		return detection;
	}

	public final void setDetection(int detection) {
		this.detection = detection;
	}


	public final long getTlastSwipe() {
		return TlastSwipe;
	}


	public final void setTlastSwipe(long tlastSwipe) {
		TlastSwipe = tlastSwipe;
	}


	public final long getTDetection() {
		return TDetection;
	}


	public final void setTDetection(long tDetection) {
		TDetection = tDetection;
	}

	public boolean isUnkonw() {
		return false;
	}
	

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	@Override
	public String toString() {
		StringBuilder s=new StringBuilder();
		s.append("FaceUser isKnown="+!isUnkonw());
		s.append(" userId="+getUserId());
		s.append(" gallery and biometric idxs="+this.galleryBiometricIdxToString());
		s.append(" detection="+getDetection());
		s.append(" TlastSwipe="+getTlastSwipe());
		s.append(" TDetection="+getTDetection());
		s.append(" # templates="+getTemplateNumber());
		s.append(" maxSimTemplateIndex "+maxSimTemplateIndex);
		s.append(" max Sim gallery biometic idx="+this.getMaxSimBiometricIndex());
		s.append(" detectionsSimilaity="+this.ListToString(detectionsSimilaity));
		s.append(" detectionsFaceQuality="+this.ListToString(detectionsFaceQuality));
		s.append(" detectionsLiveness="+this.ListToString(detectionsLiveness));
		return s.toString();
	}

	
	public float[] getSimilarity() {
		return this.listToArray(detectionsSimilaity);
	}
	
	public float[] getFaceQuality() {
		return this.listToArray(detectionsFaceQuality);
	}
	

	public float[] getLiveness() {
		return this.listToArray(detectionsLiveness);
	}
	
	
	/**
	 * Returns null rather than an empty array when no detection has been recorded, so callers of
	 * getSimilarity, getFaceQuality and getLiveness must handle null.
	 */
	private float[] listToArray(List<Float> list) {
		if(list.isEmpty()) {
			return null;
		}
		float ret[]=new float[list.size()];
		for(int i=0;i<list.size();++i) {
			ret[i]=list.get(i);
		}
		return ret;
	}
	
	private String ListToString(List<Float> list) {
		StringBuilder s=new StringBuilder();
		s.append("[");
		for(int i=0;i<list.size();++i) {
			s.append(list.get(i)+",");
		}
		s.append("]");
		return s.toString();
		
	}
	
	public void clear() {
		this.setDetection(0);
		this.detectionsFaceQuality.clear();
		this.detectionsLiveness.clear();
		this.detectionsSimilaity.clear();
		this.maxDetectionQuality=-Float.MAX_VALUE;
	}

	public float getMaxDetectionQuality() {
		return maxDetectionQuality;
	}

	private void setMaxDetectionQuality(float maxDetectionQuality) {
		this.maxDetectionQuality = maxDetectionQuality;
	}

	public int getTemplateNumber() {
		return this.galleryBiomeyticIndex.size();
	}
	
	/**
	 * Returns the list itself, not a copy, so changes made by the caller alter this user's
	 * templates.
	 */
	public List<GalleryAndBiometricIdx> getTemplateGalleryAndBiometricIndex(){
		return this.galleryBiomeyticIndex;
	}

	public List<Integer> getTemplateGalleryIndex(){
		List<Integer> ret=new ArrayList<Integer>();
		for(GalleryAndBiometricIdx g:galleryBiomeyticIndex) {
			ret.add(g.galleryIdx);
		}
		return ret;
	}

	protected String galleryBiometricIdxToString() {
		StringBuilder s=new StringBuilder();
		s.append("{");
		for(GalleryAndBiometricIdx a:galleryBiomeyticIndex) {
			s.append(" "+a+" ");
		}
		s.append("}");
		return s.toString();
	}
	
	public long getTCreation() {
		return TCreation;
	}

	public void setTCreation(long tCreation) {
		TCreation = tCreation;
	}

	public void addTemplate(List<Integer> galleryIndex,int biometricIndex) {
		for(int i:galleryIndex) {
			this.galleryBiomeyticIndex.add(new GalleryAndBiometricIdx(i, biometricIndex));
		}
	}

	public final int getMaxSimTemplateIndex() {
		return maxSimTemplateIndex;
	}

	/**
	 * Looks up maxSimTemplateIndex as a gallery index, not a list position; returns 0 when no best
	 * template is recorded or no pair has that gallery index.
	 */
	public final int getMaxSimBiometricIndex() {
		if(maxSimTemplateIndex<0) {
			return 0;
		}
		else {
			for(GalleryAndBiometricIdx e:galleryBiomeyticIndex) {
				if(e.galleryIdx==maxSimTemplateIndex) {
					return e.biometricIdx;
				}
			}
			return 0;
		}
	}
	
	/**
	 * Removes every pair whose biometric index equals the template's id and returns how many pairs
	 * remain; zero means the user has no templates left.
	 */
	public int removeBiometric(BiometricTemplate biometricTemplate) {
		for(Iterator<GalleryAndBiometricIdx> i=this.galleryBiomeyticIndex.iterator();i.hasNext();) {
			GalleryAndBiometricIdx gbi=i.next();
			if(gbi.biometricIdx == biometricTemplate.getId()) {
				i.remove();
			}
		}
		return this.galleryBiomeyticIndex.size();
	}


	protected class GalleryAndBiometricIdx{
		int galleryIdx;
		int biometricIdx;
		/**
		 * 
		 * @param gi gallery index
		 * @param bi biometric index
		 */
		public GalleryAndBiometricIdx(int gi,int bi) {
			this.galleryIdx=gi;
			this.biometricIdx=bi;
		}
		public String toString() {
			StringBuilder s=new StringBuilder();
			s.append("["+galleryIdx+","+biometricIdx+"]");
			return s.toString();
		}
	}

}
