package axs.object.beans;

/**
 * FdInfo
 */
public class FdInfo implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 123794017835442534L;

	private String typeString = "";
	private int typology;

	public String getTypeString() {
		return typeString;
	}

	public void setTypeString(String typeString) {
		this.typeString = typeString == null ? "" : typeString;
	}

	public int getTypology() {
		return typology;
	}

	public void setTypology(int typology) {
		this.typology = typology;
	}
}
