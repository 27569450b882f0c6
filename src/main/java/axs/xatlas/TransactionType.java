/*
 * Describes a transaction type by three Boolean flags and five free-text custom fields. Only
 * accessControl has a setter; canteen, timeAttendance and the custom fields are read through
 * getters alone. Each Boolean may be null, and unboxing a null one throws NullPointerException.
 */
package axs.xatlas;

/**
 * A type of transaction.
 */
public class TransactionType extends XatlasObject {

	private static final long serialVersionUID = -4159585535032938348L;

	private Boolean accessControl;
	private Boolean canteen;
	private String custom1;
	private String custom2;
	private String custom3;
	private String custom4;
	private String custom5;
	private Boolean timeAttendance;

	public Boolean getAccessControl() {
		return accessControl;
	}

	public void setAccessControl(Boolean accessControl) {
		this.accessControl = accessControl;
	}

	public Boolean getCanteen() {
		return canteen;
	}

	public String getCustom1() {
		return custom1;
	}

	public String getCustom2() {
		return custom2;
	}

	public String getCustom3() {
		return custom3;
	}

	public String getCustom4() {
		return custom4;
	}

	public String getCustom5() {
		return custom5;
	}

	public Boolean getTimeAttendance() {
		return timeAttendance;
	}
}
