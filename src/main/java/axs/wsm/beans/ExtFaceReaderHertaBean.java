/*
 * Forwards the camera name, identification wait time and detection-transaction flag to a
 * FaceReaderHertaBean in core. It extends ExtFaceReaderBean directly rather than the camera
 * wrapper, so the inherited id and format accessors cast the same core object to FaceReaderBean.
 */
package axs.wsm.beans;

import axs.object.beans.FaceReaderHertaBean;
import axs.util.ByteStore;

public class ExtFaceReaderHertaBean extends ExtFaceReaderBean {
  
	
	/**
	 * Runs after the ExtFaceReaderBean constructor and replaces the FaceReaderBean it created.
	 */
	public ExtFaceReaderHertaBean(){
		core = new FaceReaderHertaBean();
	}

	public int getBeanSize() {
		return ((FaceReaderHertaBean)core).getBeanSize();
	}

	public String getCameraName() {
		return ((FaceReaderHertaBean)core).getCameraName();
	}

	public String getClassName() {
		return ((FaceReaderHertaBean)core).getClassName();
	}

	/**
	 * The wait time is a long, unlike the int timing values of the other reader wrappers.
	 */
	public long getWaitIdentificatioTime() {
		return ((FaceReaderHertaBean)core).getWaitIdentificatioTime();
	}

	public boolean isEmitDetectionTransaction() {
		return ((FaceReaderHertaBean)core).isEmitDetectionTransaction();
	}

	public void marshal(ByteStore store) {
		((FaceReaderHertaBean)core).marshal(store);
	}

	public void setCameraName(String cameraID) {
		((FaceReaderHertaBean)core).setCameraName(cameraID);
	}

	public void setEmitDetectionTransaction(boolean emitDetectionTransaction) {
		((FaceReaderHertaBean)core).setEmitDetectionTransaction(emitDetectionTransaction);
	}

	public void setWaitIdentificatioTime(long waitIdentificatioTime) {
		((FaceReaderHertaBean)core).setWaitIdentificatioTime(waitIdentificatioTime);
	}


	/**
	 * Loads into the same FaceReaderHertaBean that marshal writes from, so a round trip goes
	 * through one object.
	 */
	public void unmarshal(ByteStore store) {
		((FaceReaderHertaBean)core).unmarshal(store);
	}

	public String toString() {
		return super.toString();
	}

}
