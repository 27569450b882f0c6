/*
 * Keeps an operator profile's right keys in a TreeSet owned by the bean, so they stay sorted and
 * free of duplicates. Callers read them through a read-only view and change them only through
 * setRights.
 */
package axs.wsm.beans;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Profile of an operator: the set of right keys (see ProfileConstants) it grants.
 */
public class ProfileBean extends ExtCoreBean implements ProfileConstants {

	static final long serialVersionUID = 2944510370187320617L;

	private final Set<String> rights = new TreeSet<>();

	public ProfileBean() {
		super();
	}

	@Override
	public short getType() {
		return 15;
	}

	public Set<String> getRights() {
		// The view follows later changes to rights but rejects writes.
		return Collections.unmodifiableSet(rights);
	}

	public void setRights(Collection<String> newRights) {
		// Clearing first makes this a full replacement, and a null argument leaves the profile
		// with no rights.
		rights.clear();
		if (newRights != null)
			rights.addAll(newRights);
	}

	@Override
	public String toString() {
		return "\n\t{" + ProfileBean.class.getName() + ":[rights=" + rights + "]}" + super.toString();
	}
}
