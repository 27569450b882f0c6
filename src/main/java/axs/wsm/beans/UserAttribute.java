/*
 * Describes one configurable attribute: its name, description, one-character parameter type,
 * number, default value and, for type 'e' only, a list of enum strings. The type character decides
 * which value class getParameterInstance builds. It also decides whether the enum list can be read
 * or stored, so setParameterType must come before setEnumStringValues or the list is dropped.
 * clone copies the default value and each enum entry through their own clone methods.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.xatlas.types.UserAttributeValue;
import axs.xatlas.types.UserAttributeValueDate;
import axs.xatlas.types.UserAttributeValueDateOnly;
import axs.xatlas.types.UserAttributeValueDouble;
import axs.xatlas.types.UserAttributeValueString;
import axs.xatlas.types.UserAttributeValueStringEnum;

import java.io.Serializable;

public class UserAttribute implements Serializable, Cloneable {

	static final long serialVersionUID = -7580657196866779267L;
	
	private String name;
	private String description;
	private char parameterType;
	
	private short attributeNumber;
	
	private UserAttributeValue defaultValue;
	
	/**
	 * Kept only while the type is 'e': setEnumStringValues ignores writes otherwise, and the
	 * getter hides a stored array if the type later changes.
	 */
	private UserAttributeEnumString [] enumStringValues;

	public Object clone() {
		UserAttribute u = new UserAttribute();
		u.setName(getName());
		u.setDescription(getDescription());
		// The type is set before the enum list below, because setEnumStringValues discards the
		// array unless the copy's type is already 'e'.
		u.setParameterType(getParameterType());
		u.setAttributeNumber(getAttributeNumber());
		u.setDefaultValue(defaultValue == null ? null : (UserAttributeValue) getDefaultValue().clone());
		if( getEnumStringValues() != null ) {
			// Each entry is cloned into a fresh array of the same length, so the two beans do not
			// share the array.
			UserAttributeEnumString [] copy = new UserAttributeEnumString[getEnumStringValues().length];
			for(int i = 0; i < getEnumStringValues().length; i++)
				copy[i] = (UserAttributeEnumString) getEnumStringValues()[i].clone();
			u.setEnumStringValues(copy);
		}
		return u;
	}	
	
	public UserAttributeValue getDefaultValue() {
		return defaultValue;
	}

	public UserAttributeEnumString[] getEnumStringValues() {
		// Support only type 'e'
		if( getParameterType() != 'e' )
			return null;
		return enumStringValues;
	}

	/**
	 * Maps the type character to a new empty value object: 'e' enum string, 'n' double, 's'
	 * string, 'd' date, 't' date only. Any other character leaves retClass null, so newInstance
	 * throws. The catch then falls back to a string value, as it also does if instantiation itself
	 * fails.
	 */
	public Object getParameterInstance() {
		Object retObj = null;
		Class retClass = null;
		switch(parameterType) {
		case 'e' :
			retClass = UserAttributeValueStringEnum.class;
			break;
		case 'n' :
			retClass = UserAttributeValueDouble.class;
			break;
		case 's' :
			retClass = UserAttributeValueString.class;
			break;
		case 'd' :
			retClass = UserAttributeValueDate.class;
			break;
		case 't' :
			retClass = UserAttributeValueDateOnly.class;
			break;
		}
		try {
			retObj = retClass.newInstance();
		} catch(Throwable t) {
			retObj = new UserAttributeValueString();
		}
		return retObj;
	}

	public char getParameterType() {
		return parameterType;
	}

	public void setDefaultValue(UserAttributeValue defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setEnumStringValues(UserAttributeEnumString[] enumStringValues) {
		// Support only type 'e'
		if( getParameterType() != 'e' )
			return;
		this.enumStringValues = enumStringValues;
	}

	public void setParameterType(char parameterType) {
		this.parameterType = parameterType;
	}

	public short getAttributeNumber() {
		return attributeNumber;
	}

	public void setAttributeNumber(short attributeNumber) {
		this.attributeNumber = attributeNumber;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * The enum part is added only for type 'e', matching the getter, which returns null for every
	 * other type.
	 */
	public String toString() {
		return UserAttribute.class.getName() + "[#=" + getAttributeNumber() + ",name=" + getName() +
		",description=" + getDescription() + ",parameterType=" + getParameterType() +
		",default=" + getDefaultValue() +
		(getParameterType()=='e'? 
					",enum=" + ArrayUtils.printArray(getEnumStringValues(),",") : "") +
		"]";
	}
}
