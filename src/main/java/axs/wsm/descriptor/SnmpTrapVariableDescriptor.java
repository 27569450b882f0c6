/*
 * Describes one variable of an SNMP trap by its MIB (numeric id and name), the trap's OID and name
 * and the variable's OID and name, as a Descriptor with type code 146. Each field has a plain
 * setter and getter, and toString joins them ahead of the base descriptor's own text.
 */
package axs.wsm.descriptor;

/**
 * Descriptor for specify the variable of a snmp trap.
 * 
 */

public class SnmpTrapVariableDescriptor extends Descriptor {
	private static final long serialVersionUID = 5082877790775012223L;

	private int mibId;
	private String mibName;
	private String trapOid;
	private String trapName;
	private String variableOid;
	private String variableName;

	public SnmpTrapVariableDescriptor() {
		// The constructor passes 146 to the superclass, and getType also returns 146 without
		// consulting the superclass.
		super((short) 146);
	}

	@Override
	public short getType() {
		return 146;

	}

	public void setMibId(int mibId) {
		this.mibId = mibId;
	}

	public int getMibId() {
		return mibId;
	}

	public void setMibName(String mibName) {
		this.mibName = mibName;
	}

	public String getMibName() {
		return mibName;
	}

	public void setTrapOid(String trapOid) {
		this.trapOid = trapOid;
	}

	public String getTrapOid() {
		return trapOid;
	}

	public void setTrapName(String trapName) {
		this.trapName = trapName;
	}

	public String getTrapName() {
		return trapName;
	}

	public void setVariableOid(String variableOid) {
		this.variableOid = variableOid;
	}

	public String getVariableOid() {
		return variableOid;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public String getVariableName() {
		return variableName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see axs.wsm.descriptor.Descriptor#toString()
	 */
	@Override
	public String toString() {
		// Fields never set are appended as "null"; output starts with a newline and tab, and the
		// superclass text follows the closing brace, so with only mibId 3 it begins
		// "\n\t{axs.wsm.descriptor.SnmpTrapVariableDescriptor:[mibId=3, mibName=null".
		final StringBuffer sb = new StringBuffer();
		sb.append("\n\t{").append(SnmpTrapVariableDescriptor.class.getName())
				.append(":");
		sb.append("[mibId=").append(this.getMibId());
		sb.append(", mibName=").append(getMibName());
		sb.append(", trapOid=").append(this.getTrapOid());
		sb.append(", trapName=").append(this.getTrapName());
		sb.append(", variableOid=").append(this.getVariableOid());
		sb.append(", variableName=").append(getVariableName());
		sb.append("]}").append(super.toString());
		return sb.toString();
	}
}
