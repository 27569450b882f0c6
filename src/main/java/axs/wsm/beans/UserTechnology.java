/*
 * Holds one identification code tied to a card format, with its origin and an optional external
 * code plus its MD5 form. The static helpers filter an array down to entries whose origin is not
 * automated, either cloning them or counting them. The MD5 field is derived only in
 * setExternalCode. It is left out of equals and hashCode, which compare card format, code,
 * external code and origin.
 */
package axs.wsm.beans;

import axs.util.StringUtils;
import axs.xatlas.types.UserCodeOrigin;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class UserTechnology implements Serializable, Cloneable {
	private static final long serialVersionUID = 6731024499065099829L;
	
	private int cardFormatId;
	/**
	 * Starts as an empty string; hashCode and equals call methods on it directly.
	 */
	private String code = "";
	/**
	 * The setter replaces null with MANUAL, and hashCode calls origin.hashCode() without a check.
	 */
	private UserCodeOrigin origin = UserCodeOrigin.MANUAL;
	private String externalCode = null;
	private String md5ExternalCode = null;
	
	/**
	 * A field-by-field copy that shares the String and origin references with the original.
	 * UnknownError is thrown because the class implements Cloneable, so the exception is not
	 * expected.
	 */
	public UserTechnology clone() {
		try {
			return (UserTechnology) super.clone();
		} catch(CloneNotSupportedException t) {
			throw new UnknownError();
		}
	}
	
	/**
	 * Returns the same array when it is null or empty. Otherwise it returns a new, possibly
	 * shorter array of clones of the non-automated entries; for example, three entries with one
	 * automated give two. Each entry is dereferenced, so entries must be non-null.
	 */
	public static UserTechnology [] cloneNonAutomatic(UserTechnology [] t) {
		if( t == null || t.length == 0 ) return t;
		List<UserTechnology> ret = Lists.newArrayListWithCapacity(t.length);
		for(UserTechnology tt : t)
			if( ! tt.getOrigin().isAutomated() )
				ret.add(tt.clone());
		return ret.toArray(new UserTechnology[ret.size()]);
	}
	
	/**
	 * Uses the same filter as cloneNonAutomatic without copying; null or empty input gives 0.
	 */
	public static int countNonAutomatic(UserTechnology [] t) {
		int ret = 0;
		if( t == null || t.length == 0 ) return 0;
		for(UserTechnology tt : t)
			if( ! tt.getOrigin().isAutomated() )
				ret++;
		return ret;
	}
	
	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = StringUtils.check(code);
	}
	
	public UserCodeOrigin getOrigin() {
		return origin;
	}

	public void setOrigin(UserCodeOrigin origin) {
		this.origin = origin != null ? origin : UserCodeOrigin.MANUAL;
	}

	public String getExternalCode() {
		return externalCode;
	}
	
	/**
	 * Empty input, as judged by StringUtils.isEmptyString, clears both fields. Otherwise the
	 * digest is recomputed from the new value, so the two fields stay in step.
	 */
	public void setExternalCode(String externalCode) {
		if( !StringUtils.isEmptyString(externalCode) ) {
			this.externalCode = externalCode;
			md5ExternalCode = StringUtils.md5Encrypt(this.externalCode.toCharArray());
		}
		else {
			this.externalCode = null;
			this.md5ExternalCode = null;
		}
	}

	public String getMd5ExternalCode() {
		return md5ExternalCode;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + cardFormatId;
		result = prime * result + code.hashCode();
		// md5ExternalCode is not hashed; it is derived from externalCode, so leaving it out loses
		// nothing.
		result = prime * result + ((externalCode == null) ? 0 : externalCode.hashCode());
		result = prime * result + origin.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UserTechnology other = (UserTechnology) obj;
		if (cardFormatId != other.cardFormatId)
			return false;
		if (!code.equals(other.code))
			return false;
		if (externalCode == null) {
			if (other.externalCode != null)
				return false;
		} else if (!externalCode.equals(other.externalCode))
			return false;
		// Origins are compared by reference.
		if (origin != other.origin)
			return false;
		return true;
	}

	public String toString() {
		return "[cardFormatId=" + getCardFormatId() + ",code=" + getCode() + ",origin=" + getOrigin() + ",externalCode=" + getExternalCode() + ",md5ExternalCode=" + getMd5ExternalCode() + "]";
	}
}
