/*
 * Describes a terminal, along with its gate, entry point and scope ids, and whether it performs
 * access control. Access control is derived: isAccessControl returns true whenever
 * BaseBeanMetaData classifies the terminal's type as an access-control terminal. Otherwise it
 * falls back to the stored flag, and toString reports the value through isAccessControl.
 */
package axs.wsm.descriptor;

import axs.object.beans.BaseBeanMetaData;
import axs.wsm.beans.IEntryPointObject;

public class TerminalDescriptor extends ControllableDescriptor implements IEntryPointObject {
	static final long serialVersionUID = -394587589093204705L;
	private boolean accessControl = false;
	private Short objectType;
	private int gateId;
	private int entryPointId;
	private int scopeId;

	public TerminalDescriptor(short terminalType) {
		super(terminalType);
	}
	@Override
	public String toString() {
		return super.toString()+"[accessControl="+isAccessControl()+"]";
	}
	public boolean isAccessControl() {
		if(BaseBeanMetaData.isAccessControlTerminal(getType())){
			return true;
		}
		return accessControl;
	}
	/**
	 * Cannot turn access control off for types that BaseBeanMetaData marks as access-control
	 * terminals; the flag only matters for other types.
	 */
	public void setAccessControl(boolean accessControl) {
		this.accessControl = accessControl;
	}
	public Short getObjectType() {
		return objectType;
	}
	public void setObjectType(Short objectType) {
		this.objectType = objectType;
	}
	public int getGateId() {
		return gateId;
	}
	public void setGateId(int gateId) {
		this.gateId = gateId;
	}
	@Override
	public int getEntryPointId() {
		return entryPointId;
	}
	@Override
	public void setEntryPointId(int entryPointId) {
		this.entryPointId = entryPointId;
	}
	@Override
	public int getScopeId() {
		return scopeId;
	}
	@Override
	public void setScopeId(int scopeId) {
		this.scopeId = scopeId;
	}
}
