package axs.field.objects.physical;

/**
 * Timed alarm: an activation raises the alarm at once and the alarm is cleared after the
 * configured timeout (s), even if the input stays active.
 */
public class AlarmTimeoutInputLogic extends InputLogic {

	private final int timeout;

	public AlarmTimeoutInputLogic(FieldInput input) {
		super(input);
		this.timeout = input.getInputBean().getAlarmTimeout();
	}

	@Override
	public synchronized void setAlarm(boolean b) {
		if (b) {
			input.setAlarmBit(true);
			// The clear is scheduled even if the input stays active. Only a return cancels it
			// early.
			schedule(() -> input.setAlarmBit(false), timeout);
		} else {
			cancel();
			input.setAlarmBit(false);
		}
	}

}
