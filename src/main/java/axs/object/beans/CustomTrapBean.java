/*
 * Holds a custom trap's description, name and enabled flag after the fields of BaseVersionedBean.
 * marshal writes a 40-slot string, a 64-slot string and a boolean, unmarshal reads them back in
 * that order, and getBeanSize adds 209 bytes (2 * 40 + 2 * 64 + 1).
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Custom Trap objects.
 */
public class CustomTrapBean extends BaseVersionedBean {

	static final long serialVersionUID = 330397150772562532L;

	/** Bean type of Custom Trap objects. */
	public static final short TYPE = 141;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 40 + 2 * 64 + 1;

	private String description = "";
	private String name = "";
	private boolean trapEnabled;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putString(description, 40);
		store.putString(name, 64);
		store.putBoolean(trapEnabled);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// trim strips the slot padding, but it also strips any leading or trailing blanks the
		// value had, so those blanks do not survive a round trip.
		description = store.getString(40).trim();
		name = store.getString(64).trim();
		trapEnabled = store.getBoolean();
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description == null ? "" : description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? "" : name;
	}

	public boolean isTrapEnabled() {
		return trapEnabled;
	}

	public void setTrapEnabled(boolean trapEnabled) {
		this.trapEnabled = trapEnabled;
	}
}
