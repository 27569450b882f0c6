/*
 * Represents a face seen but not matched to a known user, holding the gallery indices where its
 * templates sit and, optionally, the rectified face image bytes; isUnkonw always reports true.
 */
package axs.field.facerecognition;

import java.util.List;

public class UnkownFaceUser extends FaceUser{
	
	/**
	 * Null until set; toString then reports its size as 0.
	 */
	private byte []  rectifyFaceBytes;
	
	/**
	 * Each gallery index is paired with biometric index 0, and the creation time is taken from the
	 * wall clock in milliseconds.
	 */
	public UnkownFaceUser(int id, List<Integer> gallerIndeces) {
		
		this.userId = id;
		for(int g : gallerIndeces) {
			this.galleryBiomeyticIndex.add(new GalleryAndBiometricIdx(g, 0));
		}
		this.TCreation = System.currentTimeMillis();
	
	}
	
	@Override
	public boolean isUnkonw() {
		return true;
	}
	@Override
	public String toString() {
		return "UnkownFaceUser unkownId="+this.getUserId()+" gallery index "+this.galleryBiometricIdxToString()+" detection="+this.getDetection()+" TlastSwipe="+this.getTlastSwipe()+" TDetection="+this.getTDetection()+" rectifyFaceBytesSzie="+(rectifyFaceBytes == null ? 0 : rectifyFaceBytes.length);
	}

	public byte[] getRectifyFaceBytes() {
		return rectifyFaceBytes;
	}

	public void setRectifyFaceBytes(byte[] rectifyFaceBytes) {
		this.rectifyFaceBytes = rectifyFaceBytes;
	}

}
