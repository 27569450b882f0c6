package axs.object.beans;

import axs.util.NetIdentifier;

import java.util.Arrays;

/**
 * Bean of a shared load group: the field managers (at most four) that serve its field controllers, the first being the preferred one.
 */
public class SharedLoadBean extends AxsBean {

	static final long serialVersionUID = -142978288848952727L;

	/** Bean type of shared load groups. */
	public static final short TYPE = 38;

	private NetIdentifier[] manager = new NetIdentifier[0];

	@Override
	public short getType() {
		return TYPE;
	}

	/** @return the addresses of the field managers of the group */
	public NetIdentifier[] getManager() {
		return manager;
	}

	public void setManager(NetIdentifier[] manager) {
		// Null becomes an empty array, so manager is never null.
		this.manager = manager == null ? new NetIdentifier[0] : manager;
	}

	/** Groups are equal when their configuration and their managers are equal. */
	@Override
	public boolean equals(Object o) {
		// The cast is reached only after super.equals holds, so that check must reject objects of
		// other classes.
		return super.equals(o) && Arrays.equals(manager, ((SharedLoadBean) o).manager);
	}

	@Override
	public int hashCode() {
		// Managers are left out, which still keeps equal groups hashing alike, since equality also
		// needs super.equals.
		return super.hashCode();
	}

	@Override
	public String toString() {
		return super.toString() + Arrays.toString(manager);
	}
}
