/*
 * Names a single alarm bit, at index 4, above BaseStatus, with its label and a query.
 */
package axs.object.status;

/**
 * Status of objects of type ScameRule.
 */
public class ScameRuleStatus extends BaseStatus {

	static final long serialVersionUID = 316829759744627719L;

	public static final byte ALARM = 4;

	public ScameRuleStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[ALARM] = new StatusInfo(ALARM, "alarm");
	}

	public boolean isAlarm() {
		return getBit(ALARM);
	}
}
