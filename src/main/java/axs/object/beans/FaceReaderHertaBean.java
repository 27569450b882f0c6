/*
 * Extends the face reader layout with a 64-character camera name, a long wait time and a boolean
 * flag, and reports bean type 262. marshal writes these after the FaceReaderBean bytes, and
 * unmarshal reads them back in the same order.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Face Reader Herta objects.
 */
public class FaceReaderHertaBean extends FaceReaderBean {

	static final long serialVersionUID = 226268564702403718L;

	/** Bean type of Face Reader Herta objects. */
	public static final short TYPE = 262;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 64 + 8 + 1;

	private String cameraName = "";
	private long waitIdentificatioTime;
	private boolean emitDetectionTransaction;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// Adds 2 * 64 + 8 + 1 = 137 bytes, so together with FaceReaderBean's 10 this chain puts
		// 147 bytes after the AxsBean part.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putString(cameraName, 64);
		store.putLong(waitIdentificatioTime);
		store.putBoolean(emitDetectionTransaction);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// trim() strips leading and trailing whitespace from the fixed-width field, so a name
		// stored with such spaces comes back without them.
		cameraName = store.getString(64).trim();
		waitIdentificatioTime = store.getLong();
		emitDetectionTransaction = store.getBoolean();
	}

	public String getCameraName() {
		return cameraName;
	}

	public void setCameraName(String cameraName) {
		// Null is mapped to "", so the field holds a string whenever marshal writes it.
		this.cameraName = cameraName == null ? "" : cameraName;
	}

	public long getWaitIdentificatioTime() {
		return waitIdentificatioTime;
	}

	public void setWaitIdentificatioTime(long waitIdentificatioTime) {
		this.waitIdentificatioTime = waitIdentificatioTime;
	}

	public boolean isEmitDetectionTransaction() {
		return emitDetectionTransaction;
	}

	public void setEmitDetectionTransaction(boolean emitDetectionTransaction) {
		this.emitDetectionTransaction = emitDetectionTransaction;
	}
}
