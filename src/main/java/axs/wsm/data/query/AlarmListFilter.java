package axs.wsm.data.query;

/**
 * Filter on the list of active alarms: all of them, or only those not yet acknowledged.
 */
public class AlarmListFilter extends Filter {

	private static final long serialVersionUID = 6290136671862415737L;

	/**
	 * This is false by default, so a new filter matches every active alarm, acknowledged or not.
	 */
	private boolean notAcknowledgedOnly;

	public boolean isNotAcknowledgedOnly() {
		return notAcknowledgedOnly;
	}

	public void setNotAcknowledgedOnly(boolean notAcknowledgedOnly) {
		this.notAcknowledgedOnly = notAcknowledgedOnly;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_ALARM_LIST;
	}

	@Override
	public String toString() {
		return super.toString() + "[notAcknowledgedOnly=" + notAcknowledgedOnly + "]";
	}
}
