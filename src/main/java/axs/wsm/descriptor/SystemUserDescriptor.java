/*
 * Describes a system user as a serializable bean: an identifier, insert and update log dates, an
 * image id, a validity window and a user type id, each stored and returned without checks. The
 * code returned by getType comes from the protected userType field, which starts at 0 and is
 * separate from userTypeId.
 */
package axs.wsm.descriptor;

import java.util.Date;

public class SystemUserDescriptor extends AbstractBaseDescriptor {
	private static final long serialVersionUID = 3470889117640077415L;

	/**
	 * Protected so subclasses can assign the code that getType reports; nothing in this class
	 * writes it.
	 */
	protected short userType = (short)0;
	/**
	 * Starts as an empty string rather than null, so toString prints "identifier=" with nothing
	 * after it until a value is set.
	 */
	private String identifier = "";
	private Date logUpdate;
	private Date logInsert;
	private int imageId;
	private Date validityStart;
	private Date validityEnd;
	private int userTypeId;

	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public short getType() {
		return userType;
	}
	@Override
	public String toString(){
		return super.toString()+"[identifier="+getIdentifier()+"]";
	}
	public Date getLogUpdate() {
		return logUpdate;
	}
	public void setLogUpdate(Date logUpdate) {
		this.logUpdate = logUpdate;
	}
	public Date getLogInsert() {
		return logInsert;
	}
	public void setLogInsert(Date logInsert) {
		this.logInsert = logInsert;
	}
	public int getImageId() {
		return imageId;
	}
	public void setImageId(int userImageId) {
		this.imageId = userImageId;
	}
	public void setValidityStart(Date validityStart) {
		this.validityStart = validityStart;
	}
	public Date getValidityStart() {
		return validityStart;
	}
	public void setValidityEnd(Date validityEnd) {
		this.validityEnd = validityEnd;
	}
	public Date getValidityEnd() {
		return validityEnd;
	}
	public void setUserTypeId(int type) {
		this.userTypeId = type;
	}
	public int getUserTypeId() {
		return userTypeId;
	}

	/**
	 * Both name accessors return null at this level, so callers must allow for null unless a
	 * subclass supplies values.
	 */
	public String getFirstnameOrBrandModel(){
		return null;
	}
	public String getLastnameOrPlate(){
		return null;
	}
}
