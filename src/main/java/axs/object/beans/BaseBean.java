package axs.object.beans;

import axs.interfaces.remote.Informations;
import axs.object.status.Status;
import axs.object.status.StatusUtils;

/**
 * Bean of an object that has a status. A plain BaseBean, holding only the id and the status,
 * is what field modules send to the WSM to publish status changes.
 */
public class BaseBean extends CoreBean implements Informations {

	static final long serialVersionUID = 3359142108834725611L;

	private Status status;

	public BaseBean() {
	}

	public BaseBean(int id, Status status) {
		super(id);
		this.status = status;
	}

	/** @return the bean type: for a plain BaseBean, that of its status */
	@Override
	public short getType() {
		// A status's type overrides the class type. With no status, super.getType is used, so
		// getStatus calling this does not recurse.
		return status == null ? super.getType() : status.getType();
	}

	/**
	 * @return the status, created for the bean type on first use
	 */
	public Status getStatus() {
		if (status == null) {
			// The status is built lazily. StatusUtils supplies one for the type, else a plain
			// Status is tagged with the type.
			Status created = StatusUtils.getStatus(getType());
			if (created == null) {
				created = new Status();
				created.setType(getType());
			}
			status = created;
		}
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * Carries the status of other over to bean when both stand for the same object, so a bean
	 * replaced by a newer copy keeps the status the object has reached.
	 */
	public void fix(BaseBean bean, BaseBean other) {
		// The status is copied only between distinct beans with the same type and id, and only
		// when other has one. Cloning keeps the two from sharing it.
		if (bean != null && other != null && bean != other && bean.getType() == other.getType()
				&& bean.getId() == other.getId() && other.status != null) {
			bean.setStatus((Status) other.status.clone());
		}
	}

	/** Beans are equal when their content and their status are equal. */
	@Override
	public boolean equals(Object o) {
		// Comparing statuses through getStatus may create a status on either bean as a side
		// effect.
		return super.equals(o) && getStatus().equals(((BaseBean) o).getStatus());
	}

	@Override
	public int hashCode() {
		// The status is ignored here, which still agrees with equals, since equal beans have equal
		// content.
		return super.hashCode();
	}

	/** @return true when o has the same content as this bean, whatever the status */
	public boolean equalsStatusInsensitive(Object o) {
		return super.equals(o);
	}

	/**
	 * Orders by type and id, then by content, whatever the status.
	 */
	public int compareToStatusInsensitive(Object o) {
		int result = compareTo(o);
		if (result != 0) {
			return result;
		}
		// Bytes compare signed, so 0x80 sorts before 0x7F. On an equal prefix, the shorter array
		// sorts first.
		byte[] mine = getByteStore().array();
		byte[] theirs = ((CoreBean) o).getByteStore().array();
		int n = Math.min(mine.length, theirs.length);
		for (int i = 0; i < n; i++) {
			if (mine[i] != theirs[i]) {
				return mine[i] < theirs[i] ? -1 : 1;
			}
		}
		return mine.length - theirs.length;
	}

	/** The template copy starts with a fresh status. */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		BaseBean copy = (BaseBean) super.cloneTemplate();
		// With the status cleared, the copy builds a fresh one on its first getStatus.
		copy.setStatus(null);
		return copy;
	}

	@Override
	public Object clone() {
		BaseBean copy = (BaseBean) super.clone();
		if (status != null) {
			// The copy gets its own status, so status changes on one bean do not show on the
			// other.
			copy.status = (Status) status.clone();
		}
		return copy;
	}

	@Override
	public String toString() {
		return getTag() + (status == null ? "" : status.toString());
	}
}
