package axs.xatlas.types;

import java.io.Serializable;

/**
 * Kind of resource handed to users, as a value a property can hold; the constants are in Typology.
 */
public class ResourceManagementTypology implements Serializable {

	private static final long serialVersionUID = -3026239342489546536L;

	/** kind of resource handed to users */
	public enum Typology {
		/**
		 * The order fixes ordinal(). Add new constants at the end so existing ordinals keep their
		 * values.
		 */
		CARD,
		KEY,
		VEHICLE,
		ITEM
	}

	private Typology typology;

	public ResourceManagementTypology() {
	}

	public ResourceManagementTypology(Typology typology) {
		this.typology = typology;
	}

	public Typology getTypology() {
		return typology;
	}

	public void setTypology(Typology typology) {
		this.typology = typology;
	}

	@Override
	public boolean equals(Object obj) {
		// == is enough for enum constants. Two instances that both hold null are equal, and
		// hashCode maps null to 0 to match.
		return obj instanceof ResourceManagementTypology && ((ResourceManagementTypology) obj).typology == typology;
	}

	@Override
	public int hashCode() {
		return typology == null ? 0 : typology.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(typology);
	}
}
