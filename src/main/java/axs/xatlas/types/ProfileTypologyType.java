/*
 * Wraps one ProfileTypology constant, possibly null, so it can be stored and serialized as a
 * property value; equality compares the constants by identity, and a null constant equals only
 * another null.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Kind of operator profile, as a value a property can hold; the constants are in ProfileTypology.
 */
public class ProfileTypologyType implements Serializable {

	private static final long serialVersionUID = -651203574895259915L;

	/** kind of operator profile */
	public enum ProfileTypology {
		OPERATOR,
		STATION,
		WEB,
		SERVICE
	}

	/**
	 * Enums serialize by constant name, so renaming a constant breaks reading earlier serialized
	 * values, while reordering the constants does not.
	 */
	private ProfileTypology profileTypology;

	public ProfileTypologyType() {
	}

	public ProfileTypologyType(ProfileTypology profileTypology) {
		this.profileTypology = profileTypology;
	}

	public ProfileTypology getProfileTypology() {
		return profileTypology;
	}

	public void setProfileTypology(ProfileTypology profileTypology) {
		this.profileTypology = profileTypology;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ProfileTypologyType && ((ProfileTypologyType) obj).profileTypology == profileTypology;
	}

	@Override
	public int hashCode() {
		// Null maps to 0, so an unset value still hashes.
		return profileTypology == null ? 0 : profileTypology.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(profileTypology);
	}
}
