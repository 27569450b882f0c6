/*
 * Holds six independent force-update flags, one per kind of code, each read and written through a
 * plain getter and setter with no checks.
 */
package axs.object.beans;

/**
 * Settings of codes updates.
 */
public class CodesUpdatesSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 733607122176315349L;

	/**
	 * Every flag starts false, so a new object has all six switched off until a setter turns one
	 * on.
	 */
	private boolean forceUpdateIdCode;
	private boolean forceUpdateIdEmployCode;
	private boolean forceUpdateIdSubjectCode;
	private boolean forceUpdateIdentifierCode;
	private boolean forceUpdatePlateCode;
	/**
	 * The flags do not interact: setting one never changes another, and the class derives no
	 * combined value from them.
	 */
	private boolean forceUpdateRandomCode;

	public boolean isForceUpdateIdCode() {
		return forceUpdateIdCode;
	}

	/**
	 * The setters accept either value and may be called in any order; the last call wins.
	 */
	public void setForceUpdateIdCode(boolean forceUpdateIdCode) {
		this.forceUpdateIdCode = forceUpdateIdCode;
	}

	public boolean isForceUpdateIdEmployCode() {
		return forceUpdateIdEmployCode;
	}

	public void setForceUpdateIdEmployCode(boolean forceUpdateIdEmployCode) {
		this.forceUpdateIdEmployCode = forceUpdateIdEmployCode;
	}

	public boolean isForceUpdateIdSubjectCode() {
		return forceUpdateIdSubjectCode;
	}

	public void setForceUpdateIdSubjectCode(boolean forceUpdateIdSubjectCode) {
		this.forceUpdateIdSubjectCode = forceUpdateIdSubjectCode;
	}

	public boolean isForceUpdateIdentifierCode() {
		return forceUpdateIdentifierCode;
	}

	public void setForceUpdateIdentifierCode(boolean forceUpdateIdentifierCode) {
		this.forceUpdateIdentifierCode = forceUpdateIdentifierCode;
	}

	public boolean isForceUpdatePlateCode() {
		return forceUpdatePlateCode;
	}

	public void setForceUpdatePlateCode(boolean forceUpdatePlateCode) {
		this.forceUpdatePlateCode = forceUpdatePlateCode;
	}

	public boolean isForceUpdateRandomCode() {
		return forceUpdateRandomCode;
	}

	public void setForceUpdateRandomCode(boolean forceUpdateRandomCode) {
		this.forceUpdateRandomCode = forceUpdateRandomCode;
	}
}
