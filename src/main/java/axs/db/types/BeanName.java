/*
 * Holds a bean's id, type, name and description, and moves them to and from a ByteStore: copyTo
 * writes the int id, the short type, then name and description as fixed-width strings, and set
 * reads them back in that order.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.DbTypes;

import java.io.Serializable;

/**
 * Id, type, name and description of a bean, as stored in a record.
 */
public class BeanName implements DbTypes, Serializable {

	static final long serialVersionUID = -8957010719526347622L;

	/**
	 * Widths of the two text fields; changing either moves every later byte of records already
	 * stored.
	 */
	private static final int NAME_SIZE = 40;

	private static final int DESCRIPTION_SIZE = 80;

	private int beanId;

	private short beanType;

	private String name = "";

	private String description = "";

	public void setBeanId(int beanId) {
		this.beanId = beanId;
	}

	public void setBeanType(short beanType) {
		this.beanType = beanType;
	}

	public void setName(String name) {
		// Null becomes empty, so copyTo never hands null to putString.
		this.name = name == null ? "" : name;
	}

	public void setDescription(String description) {
		this.description = description == null ? "" : description;
	}

	public void copyTo(ByteStore bs) {
		bs.putInt(beanId);
		bs.putShort(beanType);
		bs.putString(name, NAME_SIZE);
		bs.putString(description, DESCRIPTION_SIZE);
	}

	public void set(ByteStore bs) {
		beanId = bs.getInt();
		beanType = bs.getShort();
		name = bs.getString(NAME_SIZE);
		description = bs.getString(DESCRIPTION_SIZE);
	}

	public String toString() {
		return "[" + beanId + "/" + beanType + "," + name + "," + description + "]";
	}
}
