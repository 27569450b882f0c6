/*
 * Stores an access authorization definition: a set of up to eight AuthorizationLevelItem entries,
 * each tying a time model id and an action id to terminal ids, alongside an rmEnabled flag,
 * several default-for flags and an int workingDefcon. The set is replaced whole through
 * setDefinition, which drops nulls and ignores input past the eighth position. For import and
 * export, writeReferences flattens every item into indexed reference fields. readReferences1stPass
 * empties the set, and readReferences2ndPass reads the same field names back, rebuilds the items
 * and hands them to setDefinition. The two reader passes must run in that order, since only the
 * second restores the data.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ArrayUtils;

import java.util.HashSet;
import java.util.Set;

public class AuthorizationBean extends ExtCoreBean {

	static final long serialVersionUID = -6607617491188959332L;

	/**
	 * A HashSet, so equal items collapse into one and getDefinition returns them in no fixed
	 * order.
	 */
	private Set<AuthorizationLevelItem> authorizationLevels = new HashSet<AuthorizationLevelItem>();
	private boolean rmEnabled = false;
	private boolean defaultInternalUser;
	private boolean defaultExternalUser; 
	private boolean defaultVehicle;
	private boolean defaultVisitor;
	private boolean defaultVisitorCard;
	private boolean defaultGenericCard; 	
	private boolean defaultTemporaryCard;
	private boolean defaultParticipant;
	private boolean defaultDisposableCard;
	private int workingDefcon;

	@Override
	public short getType() {
		return 39;
	}

	@Override
	public boolean equals(Object o) {
		// Beyond what the superclass compares, only the level set counts; the boolean flags and
		// workingDefcon play no part in equality.
		return super.equals(o) && authorizationLevels.equals(((AuthorizationBean)o).authorizationLevels);
	}

	@Override
	public String toString() {
		return "\n\t{"+AuthorizationBean.class.getName()+":[authorizationLevels="+this.authorizationLevels+",rmEnabled="+this.rmEnabled+
				"]}" + super.toString();
	}

	public boolean isRmEnabled() {
		return rmEnabled;
	}

	public void setRmEnabled(boolean rmEnabled) {
		this.rmEnabled = rmEnabled;
	}

	/**
	 * Returns a fresh array built from the set, so changing the array does not alter the bean; its
	 * order follows HashSet iteration.
	 */
	public AuthorizationLevelItem[] getDefinition() {
		AuthorizationLevelItem[] items = new AuthorizationLevelItem[this.authorizationLevels.size()];
		return this.authorizationLevels.toArray(items);
	}

	/**
	 * A null argument is treated as an empty array, which leaves the bean with no levels.
	 */
	public void setDefinition(AuthorizationLevelItem[] items) {			
		if (items == null) {
			items = new AuthorizationLevelItem[0];
		}
		// A new set is built on each call, so nothing from the previous definition survives.
		this.authorizationLevels = new HashSet<AuthorizationLevelItem>();
		// at most 8 authorization levels are kept
		for (int i = 0; i < Math.min(8, items.length); i++) {
			// Nulls are skipped but still use up positions: with 10 entries where entry 2 is null,
			// only indexes 0 to 7 are read and at most 7 items are kept.
			if (items[i] != null) this.authorizationLevels.add(items[i]);
		}
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		AuthorizationBean xBean = (AuthorizationBean) super.cloneTemplate();
		// The definition goes through a cloned array and setDefinition, so the copy gets its own
		// set rather than sharing this one.
		xBean.setDefinition((AuthorizationLevelItem[]) ArrayUtils.cloneArray(getDefinition()));
		xBean.setRmEnabled(this.isRmEnabled());
		xBean.setDefaultInternalUser(this.isDefaultInternalUser());
		xBean.setDefaultExternalUser(this.isDefaultExternalUser());
		xBean.setDefaultVehicle(this.isDefaultVehicle());
		xBean.setDefaultParticipant(this.isDefaultParticipant());
		xBean.setDefaultDisposableCard(this.isDefaultDisposableCard());
		xBean.setWorkingDefcon(this.getWorkingDefcon());
		return xBean;
	}

	public boolean isDefaultInternalUser() {
		return defaultInternalUser;
	}

	public void setDefaultInternalUser(boolean defaultInternalUser) {
		this.defaultInternalUser = defaultInternalUser;
	}

	public boolean isDefaultExternalUser() {
		return defaultExternalUser;
	}

	public void setDefaultExternalUser(boolean defaultExternalUser) {
		this.defaultExternalUser = defaultExternalUser;
	}

	public boolean isDefaultVehicle() {
		return defaultVehicle;
	}

	public void setDefaultVehicle(boolean defaultVehicle) {
		this.defaultVehicle = defaultVehicle;
	}

	public boolean isDefaultVisitor() {
		return defaultVisitor;
	}

	public void setDefaultVisitor(boolean defaultVisitor) {
		this.defaultVisitor = defaultVisitor;
	}

	public boolean isDefaultVisitorCard() {
		return defaultVisitorCard;
	}

	public void setDefaultVisitorCard(boolean defaultVisitorCard) {
		this.defaultVisitorCard = defaultVisitorCard;
	}

	public boolean isDefaultGenericCard() {
		return defaultGenericCard;
	}

	public void setDefaultGenericCard(boolean defaultGenericCard) {
		this.defaultGenericCard = defaultGenericCard;
	}

	public boolean isDefaultTemporaryCard() {
		return defaultTemporaryCard;
	}

	public void setDefaultTemporaryCard(boolean defaultTemporaryCard) {
		this.defaultTemporaryCard = defaultTemporaryCard;
	}

	public boolean isDefaultParticipant() {
		return defaultParticipant;
	}

	public void setDefaultParticipant(boolean defaultParticipant) {
		this.defaultParticipant = defaultParticipant;
	}

	public boolean isDefaultDisposableCard() {
		return defaultDisposableCard;
	}

	public void setDefaultDisposableCard(boolean defaultDisposableCard) {
		this.defaultDisposableCard = defaultDisposableCard;
	}

	public int getWorkingDefcon() {
		return workingDefcon;
	}

	public void setWorkingDefcon(int workingDefcon) {
		this.workingDefcon = workingDefcon;
	}

	@Override
	public void writeReferences(ReferenceWriter out) {
		super.writeReferences(out);

		// The item order written here is whatever the HashSet yields, and the reader rebuilds a
		// set, so that order carries no meaning.
		AuthorizationLevelItem[] definition = getDefinition();
		// Each length is written before its entries, under the same names readReferences2ndPass
		// uses to size its arrays.
		out.setLength("definition", definition.length);
		for (int i = 0; i < definition.length; i++) {
			String field = BeanReferences.idx("definition", i);
			// Time model and action ids go out as second-pass bean references, each tagged with
			// its own fixed short code, while terminal ids below go through set2ndPassAxsBean.
			out.set2ndPassBean(field + ".timeModelId", definition[i].getTimeModelId(), (short) 43);
			out.set2ndPassBean(field + ".actionId", definition[i].getActionId(), (short) 25);
			int terminalIds[] = definition[i].getTerminalIds();
			out.setLength(field + ".terminalIds", terminalIds.length);
			for (int j = 0; j < terminalIds.length; j++) {
				String field2 = BeanReferences.idx(field + ".terminalIds", j);
				out.set2ndPassAxsBean(field2, terminalIds[j]);
			}			
		}
	}

	@Override
	public void readReferences1stPass(ReferenceReader in) {
		super.readReferences1stPass(in);
		// Clears the definition so that nothing from before the import remains until the second
		// pass fills it in.
		setDefinition(null);
	}

	@Override
	public void readReferences2ndPass(ReferenceReader in) {
		super.readReferences2ndPass(in);
		AuthorizationLevelItem[] items = new AuthorizationLevelItem[in.getLength("definition")];
		for (int i = 0; i < items.length; i++) {
			String field = BeanReferences.idx("definition", i);
			int timeModelId = in.getBeanId(field + ".timeModelId");
			// A zero time model id leaves this slot null, and setDefinition then drops it, so a
			// length of 3 with a zero id in the middle yields two items.
			if (timeModelId == 0) {
				continue;
			}
			int actionId = in.getBeanId(field + ".actionId");
			int terminalIds[] = new int[in.getLength(field + ".terminalIds")];
			for (int j = 0; j < terminalIds.length; j++) {
				String field2 = BeanReferences.idx(field + ".terminalIds", j);
				terminalIds[j] = in.getBeanId(field2);
			}
			items[i] = new AuthorizationLevelItem(timeModelId, actionId, terminalIds);
		}
		setDefinition(items);

	}

}
