package axs.field.objects.physical;

/**
 * Delayed alarm: an activation first raises the pre-alarm; the alarm follows only if the input
 * is still active when the configured delay (s) has passed. A return before then drops both.
 */
public class AlarmDelayInputLogic extends InputLogic {

	private final int delay;
	private boolean active;

	public AlarmDelayInputLogic(FieldInput input) {
		super(input);
		this.delay = input.getInputBean().getAlarmDelay();
	}

	@Override
	public synchronized void setAlarm(boolean b) {
		active = b;
		if (b) {
			// A repeated activation while the delay is pending does not restart it, so the delay
			// counts from the first activation.
			if (!isPending()) {
				input.setPreAlarmBit(true);
				schedule(() -> {
					synchronized (AlarmDelayInputLogic.this) {
						// This is checked again under the lock, because a return may arrive
						// between scheduling and running.
						if (active) {
							input.setPreAlarmBit(false);
							input.setAlarmBit(true);
						}
					}
				}, delay);
			}
		} else {
			cancel();
			input.setPreAlarmBit(false);
			input.setAlarmBit(false);
		}
	}

}
