package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.xatlas.types.UserAttributeValue;

import java.io.Serializable;

/**
 * Values of one user structure (functional or organizational): the structure bean it follows and
 * one value per configured attribute slot.
 */
public class StructureAttribute implements Serializable, Cloneable {

	static final long serialVersionUID = 2469133807442930611L;

	private int structureId;
	private short structureType;
	/**
	 * May be null; clone then leaves the copy's array null too.
	 */
	private UserAttributeValue[] attributes;

	public int getStructureId() {
		return structureId;
	}

	public void setStructureId(int structureId) {
		this.structureId = structureId;
	}

	public short getStructureType() {
		return structureType;
	}

	public void setStructureType(short structureType) {
		this.structureType = structureType;
	}

	public UserAttributeValue[] getAttributes() {
		return attributes;
	}

	public void setAttributes(UserAttributeValue[] attributes) {
		this.attributes = attributes;
	}

	/**
	 * Each value is cloned, so the copy shares no mutable slot with this instance.
	 */
	@Override
	public Object clone() {
		// A new instance is built instead of calling super.clone, so the array is not shared.
		StructureAttribute s = new StructureAttribute();
		s.setStructureId(getStructureId());
		s.setStructureType(getStructureType());
		// A null array stays null in the copy.
		if (attributes != null) {
			UserAttributeValue[] copy = new UserAttributeValue[attributes.length];
			for (int i = 0; i < attributes.length; i++)
				copy[i] = attributes[i] == null ? null : (UserAttributeValue) attributes[i].clone();
			s.setAttributes(copy);
		}
		return s;
	}

	@Override
	public String toString() {
		return StructureAttribute.class.getName() + "[id=" + getStructureId() + ",type=" + getStructureType() +
				",attributes=" + ArrayUtils.printArray(getAttributes()) + "]";
	}
}
