package axs.wsm.beans;

/**
 * Plain holder for one SNMP trap variable: the MIB it belongs to (id and name), the trap's OID and
 * name, and the variable's OID and name.
 */
public class SnmpTrapVariableBean extends ExtCoreBean {
	private static final long serialVersionUID = 456666344944057268L;
	private int mibId;
	private String mibName;
	private String trapOid;
	private String trapName;
	private String variableOid;
	private String variableName;

	@Override
	public short getType() 
	{
		// Type code identifying this bean kind; the reservation and site beans use 189 and 13.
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
	
	@Override
	public String toString() 
	{
		// Lists all six fields and then appends the superclass text.
		return "\n\t{"+SnmpTrapVariableBean.class.getName()+":["
				+ "mibId=" + getMibId() 
				+ "mibName=" + getMibName() 
				+ "trapOid=" + getTrapOid() 
				+ "trapName=" + getTrapName() 
				+ "variableOid=" + getVariableOid() 
				+ "variableName=" + getVariableName() 
				+ "]}" 
				+ super.toString();
	}
}
