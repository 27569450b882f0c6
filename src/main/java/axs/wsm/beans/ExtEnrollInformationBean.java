/*
 * Wraps an EnrollInformationBean core and forwards the bean size, type, enroll time, payload and
 * marshalling to it through casts. The core is created in the constructor after super(), which
 * every cast depends on.
 */
package axs.wsm.beans;

import axs.object.beans.EnrollInformationBean;
import axs.util.ByteStore;
import axs.util.EnrollInformationDbType;

public class ExtEnrollInformationBean extends ExtBaseVersionedBean {
	
	static final long serialVersionUID = 2786145456328766594L;

	public ExtEnrollInformationBean() {
		super();
		core = new EnrollInformationBean();
	}
	@Override
	public int getBeanSize() {
		return ((EnrollInformationBean) core).getBeanSize();
	}
	public long getEnrollTime() {
		return ((EnrollInformationBean) core).getEnrollTime();
	}
	/**
	 * Returns the core's payload object as the core holds it.
	 */
	public EnrollInformationDbType getPayload() {
		return ((EnrollInformationBean) core).getPayload();
	}
	@Override
	public short getType() {
		return ((EnrollInformationBean) core).getType();
	}
	@Override
	public void marshal(ByteStore aStore) {
		((EnrollInformationBean) core).marshal(aStore);
	}
	public void setEnrollTime(long aEnrollTime) {
		((EnrollInformationBean) core).setEnrollTime(aEnrollTime);
	}
	public void setPayload(EnrollInformationDbType aPayload) {
		((EnrollInformationBean) core).setPayload(aPayload);
	}
	@Override
	public String toString() {
		return super.toString();
	}
	@Override
	public void unmarshal(ByteStore aStore) {
		((EnrollInformationBean) core).unmarshal(aStore);
	}
	
	
}
