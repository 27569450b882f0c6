/*
 * A serializable bean of eight fields with plain getters and setters and no checks. The strings
 * start as null and visitable starts as false. AddressBook.clone copies each of its entries
 * through clone here, so that no two books share an entry.
 */
package axs.wsm.beans;

import java.io.Serializable;

/**
 * Where a visitable user is found on one site: building, floor, office and room, with the phone
 * numbers of that place, and whether the user can be visited there.
 */
public class AddressBookEntry implements Serializable, Cloneable {

	/**
	 * Kept fixed so that entries serialized before a compatible change to the class still read
	 * back.
	 */
	static final long serialVersionUID = -8018343567271204861L;

	private boolean visitable;
	private String building;
	private String floor;
	private String office;
	private String room;
	private String officeTel;
	private String mobileTel;
	private String fax;

	public boolean isVisitable() {
		return visitable;
	}

	public void setVisitable(boolean visitable) {
		this.visitable = visitable;
	}

	public String getBuilding() {
		return building;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getOffice() {
		return office;
	}

	public void setOffice(String office) {
		this.office = office;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public String getOfficeTel() {
		return officeTel;
	}

	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	public String getMobileTel() {
		return mobileTel;
	}

	public void setMobileTel(String mobileTel) {
		this.mobileTel = mobileTel;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	@Override
	public AddressBookEntry clone() {
		try {
			// Object.clone copies each field one by one; all fields are primitives or immutable
			// Strings, so the shallow copy shares nothing that can change.
			return (AddressBookEntry) super.clone();
		} catch (CloneNotSupportedException e) {
			// The class implements Cloneable, so super.clone does not throw here; the catch is
			// there only because the checked exception must be handled.
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		// Fields that were never set print as null.
		return AddressBookEntry.class.getName() + "[visitable=" + visitable + ",building=" + building + ",floor=" + floor +
				",office=" + office + ",room=" + room + ",officeTel=" + officeTel + ",mobileTel=" + mobileTel +
				",fax=" + fax + "]";
	}
}
