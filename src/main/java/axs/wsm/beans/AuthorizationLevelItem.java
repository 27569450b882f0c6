/*
 * Holds one authorization level: a time model id, an action id and an array of terminal ids, with
 * equality decided by value on all three and the arrays compared element by element through
 * Arrays.equals. clone gives the copy its own terminal array, while the constructor and
 * setTerminalIds keep the caller's array itself, so later edits to that array show through here.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;
import java.util.Arrays;

public class AuthorizationLevelItem implements Serializable, Cloneable {
	
	static final long serialVersionUID = -659266026830937908L;

	private int timeModelId;
	private int actionId;
	private int terminalIds[];

	public AuthorizationLevelItem() {
	}

	public AuthorizationLevelItem(int timeModelId, int actionId, int terminalIds[]) {
		this.timeModelId = timeModelId;
		this.actionId = actionId;
		this.terminalIds = terminalIds;
	}

	public int getActionId() {
		return this.actionId;
	}

	public int[] getTerminalIds() {
		return this.terminalIds;
	}

	public int getTimeModelId() {
		return this.timeModelId;
	}
	
	public void setActionId(int actionId) {
		this.actionId = actionId;
	}

	public void setTerminalIds(int[] terminalIds) {
		this.terminalIds = terminalIds;
	}

	
	public void setTimeModelId(int timeModelId) {
		this.timeModelId = timeModelId;
	}

	public boolean equals(Object o) {
		return (o != null)
				&& (timeModelId == ((AuthorizationLevelItem)o).getTimeModelId())
				&& (actionId == ((AuthorizationLevelItem)o).getActionId())
				&& Arrays.equals(terminalIds, ((AuthorizationLevelItem)o).getTerminalIds());
	}

	public String toString() {
		return AuthorizationLevelItem.class.getName() + ":[" + 
				"timeModelId=" + this.timeModelId +
				",actionId=" + this.actionId +
				",terminalIds=" + ArrayUtils.printArray(terminalIds, ",") +
				"]";
	}
	
	public Object clone() {
		AuthorizationLevelItem result = new AuthorizationLevelItem();
		result.setTimeModelId(this.getTimeModelId());
		result.setActionId(this.getActionId());
		// Copies the terminal array so that changes to the clone's terminal ids do not reach this
		// item.
		result.setTerminalIds(this.getTerminalIds().clone());
		return result;
	}

	public final int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}
	
}
