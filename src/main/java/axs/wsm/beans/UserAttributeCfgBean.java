/*
 * Abstract configuration bean holding a user type and an array of attribute definitions, from
 * which it builds a StructureAttribute of empty values. Subclasses supply the structure type and
 * the number of attribute slots. createStructure sizes its value array by that count, not by the
 * stored attributes. cloneTemplate extends the superclass copy with the attribute array and user
 * type.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.xatlas.types.UserAttributeValue;

public abstract class UserAttributeCfgBean extends ExtCoreBean {

	static final long serialVersionUID = -7605692983216269455L;

	public UserAttributeCfgBean() {
		super();
	}

	private short userType;
	
	private UserAttribute [] attributes;
	
	public UserAttribute[] getAttributes() {
		return attributes;
	}
	/**
	 * A missing array or an out-of-range index gives null instead of throwing.
	 */
	public UserAttribute getAttributes(int idx) {
		return attributes != null && -1 < idx && idx < attributes.length ? attributes[idx] : null;
	}
	public void setAttributes(UserAttribute [] attributes) {
		// A null array is ignored, so once set the attributes can be replaced but never cleared.
		if( attributes == null ) return;
		this.attributes = attributes;
	}
	/**
	 * Writes only inside the existing array and never grows it; out-of-range indexes are silently
	 * ignored.
	 */
	public void setAttributes(int idx, UserAttribute attr) {
		if( attributes != null && -1 < idx && idx < attributes.length )
			attributes[idx] = attr;
	}
	public short getUserType() {
		return userType;
	}
	public void setUserType(short userType) {
		this.userType = userType;
	}
	public String toString() {
		return "\n\t{" + UserAttributeCfgBean.class.getName() + ":[userType=" + BeanUtils.typeToString(getUserType()) +
				",attributes=" + ArrayUtils.printArray(getAttributes()) +
				"]}" + super.toString();
	}
	
	public abstract int getAttributeNumber();

	public abstract short getType();
	
	public StructureAttribute createStructure() {
		StructureAttribute struct = new StructureAttribute();
		struct.setStructureId(getId());
		struct.setStructureType(getType());
		
		// Example: with n = 4 and two attributes, slots 0 and 1 get fresh value instances from
		// their definitions' parameter types, and slots 2 and 3 stay null. Attributes beyond n are
		// not used, and with no attributes set all n slots are null.
		int n = getAttributeNumber();
		UserAttributeValue [] values = new UserAttributeValue[n];
		if( attributes != null ) {
			for(int i = 0; i < values.length; i++ )
				if( i < attributes.length ) {
					if( attributes[i] != null )
						values[i] = (UserAttributeValue) attributes[i].getParameterInstance();
				}
				else
					values[i] = null;
		}
		struct.setAttributes(values);
		return struct;
	}
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		UserAttributeCfgBean bl = (UserAttributeCfgBean) super.cloneTemplate();
		// setAttributes ignores a null result, so a null array leaves the field as the superclass
		// copy set it.
		bl.setAttributes((UserAttribute[]) ArrayUtils.cloneArray(getAttributes()));
		bl.setUserType(getUserType());
		return bl;
	}
}
