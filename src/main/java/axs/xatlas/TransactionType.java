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

	public void setCanteen(Boolean canteen) {
		this.canteen = canteen;
	}

	public String getCustom1() {
		return custom1;
	}

	public void setCustom1(String custom1) {
		this.custom1 = custom1;
	}

	public String getCustom2() {
		return custom2;
	}

	public void setCustom2(String custom2) {
		this.custom2 = custom2;
	}

	public String getCustom3() {
		return custom3;
	}

	public void setCustom3(String custom3) {
		this.custom3 = custom3;
	}

	public String getCustom4() {
		return custom4;
	}

	public void setCustom4(String custom4) {
		this.custom4 = custom4;
	}

	public String getCustom5() {
		return custom5;
	}

	public void setCustom5(String custom5) {
		this.custom5 = custom5;
	}

	public Boolean getTimeAttendance() {
		return timeAttendance;
	}

	public void setTimeAttendance(Boolean timeAttendance) {
		this.timeAttendance = timeAttendance;
	}
}
