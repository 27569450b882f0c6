package axs.field.bridge.security.cias;

import axs.util.time.SimpleTimer;

/**
 * The operator id the panel gave at login: every command carries it. It is valid from the login
 * answer until reset (communication failure) or, with "protocol.operator.timeout.sec" set,
 * until that time has passed.
 */
public class QuasarOperator {

	private final Quasar device;
	private final SimpleTimer timer = new SimpleTimer();
	private byte operator;
	private boolean valid = false;

	public QuasarOperator(Quasar device) {
		this.device = device;
	}

	public synchronized byte getOperator() {
		return operator;
	}

	/** Takes the operator id of the login answer. */
	public synchronized void setOperator(byte operator) {
		this.operator = operator;
		this.valid = true;
		// The default 0 starts a timer with no time to wait, which isValid takes as never
		// expiring; 30 gives a 30000 ms timer.
		timer.start(1000 * device.props().get("protocol.operator.timeout.sec", 0));
		device.debug("OPERATOR: " + operator);
	}

	public synchronized boolean isValid() {
		// Expiry is checked here, on read; once invalid it stays so until the next setOperator.
		if (valid && timer.getTimeToWait() > 0 && timer.isElapsed()) {
			valid = false;
			device.debug("OPERATOR EXPIRED: " + operator);
		}
		return valid;
	}

	/** Drops the operator: the next command needs a new login. */
	public synchronized void reset() {
		// Only the flag changes; the old id is kept and still returned.
		valid = false;
	}

	@Override
	public String toString() {
		return "QuasarOperator[" + operator + (valid ? "" : ",INVALID") + "]";
	}
}
