/*
 * Keeps an enroll time and an EnrollInformationDbType payload. Only the time, a long of 8 bytes,
 * goes into the fixed layout after BaseVersionedBean's fields. The payload travels separately as
 * the extended payload: it leaves through getExtendedByteStore and comes back through
 * setExtendedPayload.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.EnrollInformationDbType;

/**
 * Bean of Enroll Information objects.
 */
public class EnrollInformationBean extends BaseVersionedBean {

	static final long serialVersionUID = 1143858892220416009L;

	/** Bytes written by this class. */
	private static final int SIZE = 8;

	private long enrollTime;
	private EnrollInformationDbType payload = new EnrollInformationDbType();

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putLong(enrollTime);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		enrollTime = store.getLong();
	}

	/** @return the payload in its stored form, which travels as the extended payload */
	@Override
	public ByteStore getExtendedByteStore() {
		return payload.getByteStore();
	}

	@Override
	public void setExtendedPayload(byte[] bytes) {
		// A fresh payload is made first, so null or empty bytes leave the defaults of a new
		// EnrollInformationDbType rather than the previous content.
		payload = new EnrollInformationDbType();
		if (bytes != null && bytes.length > 0) {
			payload.set(new ByteStore(bytes));
		}
	}

	public long getEnrollTime() {
		return enrollTime;
	}

	public void setEnrollTime(long enrollTime) {
		this.enrollTime = enrollTime;
	}

	public EnrollInformationDbType getPayload() {
		return payload;
	}

	public void setPayload(EnrollInformationDbType payload) {
		this.payload = payload;
	}
}
