package axs.object.status;

/**
 * Status of objects of type ScameRule.
 */
public class ScameRuleStatus extends BaseStatus {

	static final long serialVersionUID = 316829759744627719L;

	public static final byte ALARM = 4;

	public ScameRuleStatus() {
	}

	public ScameRuleStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public ScameRuleStatus(Status status) {
		super(status);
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
