/*
 * Holds one event type's reaction on the user registry and moves it to and from a ByteStore as a
 * fixed record. copyTo writes, and set reads back, in the same order: one flag byte, user
 * typologies, actions, reason code, the element byte and the transaction outcome, so the two
 * methods must change together. size reports the record length for callers that lay records out in
 * a store.
 */
package axs.xatlas.types;

import axs.util.BitField8;
import axs.util.ByteStore;

import java.io.Serializable;

/**
 * Reaction of an event type on the user registry: which kinds of users it applies to, the
 * actions done on them (a bit mask), the reason code and transaction outcome it records and the
 * element it acts on. Stored as a fixed record of SIZE bytes.
 */
public class UserRegistryEventReaction implements Serializable {

	private static final long serialVersionUID = 6029356911380145527L;

	/**
	 * One flag byte, three ints, the element byte and one more int: 1+4+4+4+1+4 gives 18 bytes,
	 * matching what copyTo writes.
	 */
	private static final int SIZE = 1 + 4 + 4 + 4 + 1 + 4;

	private boolean enabled;
	private boolean employees;
	private boolean externals;
	private boolean visitors;
	private boolean participants;
	private boolean vehicles;
	private int userTypologies;
	private int actions;
	private int reasonCode;
	/**
	 * Defaults to USER, and both the setter and set keep it non-null, so copyTo can call ordinal
	 * on it.
	 */
	private UserRegistryReactionElement userRegistryElement = UserRegistryReactionElement.USER;
	private int transactionPerformed;

	public int size() {
		return SIZE;
	}

	public void copyTo(ByteStore store) {
		// Packs the six user kind flags into bits 0 to 5 of one byte, which set reads back from
		// the same positions; bits 6 and 7 are not set here.
		BitField8 bf = new BitField8();
		bf.set(0, enabled);
		bf.set(1, employees);
		bf.set(2, externals);
		bf.set(3, visitors);
		bf.set(4, participants);
		bf.set(5, vehicles);
		store.putByte(bf.get());
		store.putInt(userTypologies);
		store.putInt(actions);
		store.putInt(reasonCode);
		// The element is written as its ordinal, so reordering the enum constants would change the
		// meaning of stored records.
		store.putByte((byte) userRegistryElement.ordinal());
		store.putInt(transactionPerformed);
	}

	public void set(ByteStore store) {
		BitField8 bf = new BitField8(store.getByte());
		enabled = bf.get(0);
		employees = bf.get(1);
		externals = bf.get(2);
		visitors = bf.get(3);
		participants = bf.get(4);
		vehicles = bf.get(5);
		userTypologies = store.getInt();
		actions = store.getInt();
		reasonCode = store.getInt();
		// An out-of-range code reads as USER instead of failing.
		userRegistryElement = UserRegistryReactionElement.forCode(store.getByte());
		transactionPerformed = store.getInt();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEmployees() {
		return employees;
	}

	public void setEmployees(boolean employees) {
		this.employees = employees;
	}

	public boolean isExternals() {
		return externals;
	}

	public void setExternals(boolean externals) {
		this.externals = externals;
	}

	public boolean isVisitors() {
		return visitors;
	}

	public void setVisitors(boolean visitors) {
		this.visitors = visitors;
	}

	public boolean isParticipants() {
		return participants;
	}

	public void setParticipants(boolean participants) {
		this.participants = participants;
	}

	public boolean isVehicles() {
		return vehicles;
	}

	public void setVehicles(boolean vehicles) {
		this.vehicles = vehicles;
	}

	public int getUserTypologies() {
		return userTypologies;
	}

	public void setUserTypologies(int userTypologies) {
		this.userTypologies = userTypologies;
	}

	public int getActions() {
		return actions;
	}

	public void setActions(int actions) {
		this.actions = actions;
	}

	public int getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(int reasonCode) {
		this.reasonCode = reasonCode;
	}

	public UserRegistryReactionElement getUserRegistryElement() {
		return userRegistryElement;
	}

	/** null is read as USER */
	public void setUserRegistryElement(UserRegistryReactionElement userRegistryElement) {
		this.userRegistryElement = userRegistryElement != null ? userRegistryElement : UserRegistryReactionElement.USER;
	}

	public int getTransactionPerformed() {
		return transactionPerformed;
	}

	public void setTransactionPerformed(int transactionPerformed) {
		this.transactionPerformed = transactionPerformed;
	}
}
