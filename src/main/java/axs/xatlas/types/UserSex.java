package axs.xatlas.types;

import java.io.Serializable;

/**
 * Sex of a user, kept as one character ('M', 'F'); a blank means not given.
 */
public class UserSex implements Serializable {

	private static final long serialVersionUID = 8172053617004458395L;

	public static final char MALE = 'M';
	public static final char FEMALE = 'F';
	public static final char UNKNOWN = ' ';

	/**
	 * A new instance is unknown, not male or female.
	 */
	private char sex = UNKNOWN;

	public UserSex() {
	}

	public UserSex(char sex) {
		// Any character is accepted; nothing limits it to the three constants.
		this.sex = sex;
	}

	public char getSex() {
		return sex;
	}

	/** null is read as UNKNOWN */
	public void setSex(Character sex) {
		this.sex = sex == null ? UNKNOWN : sex.charValue();
	}

	/** the character as a string; empty when unknown */
	public String getSexAsString() {
		// Only the blank maps to "". Any other character, 'X' for example, comes back as it is.
		return sex == UNKNOWN ? "" : String.valueOf(sex);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof UserSex && ((UserSex) obj).sex == sex;
	}

	@Override
	public int hashCode() {
		// The character code is the hash: 'M' hashes to 77.
		return sex;
	}

	@Override
	public String toString() {
		return getSexAsString();
	}
}
