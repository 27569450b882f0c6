/*
 * Carries the settings of an input port: alarm delay, alarm timeout and retain values, plus ten
 * on/off flags for how the line is wired and how alarms behave. marshal appends them after the
 * IOPortBean bytes and unmarshal reads them back in the same order, and both must stay in step
 * with SIZE. The class has no setters, so outside the class the fields change only through
 * unmarshal.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Input objects.
 */
public class InputBean extends IOPortBean {

	static final long serialVersionUID = 369058805276489831L;

	/** Bean type of Input objects. */
	public static final short TYPE = 6;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;

	private int alarmDelay;
	private int alarmTimeout;
	private int inputRetain;
	private boolean alarmDelayEnabled;
	private boolean alarmTimeoutEnabled;
	private boolean analogic;
	private boolean autoDisable;
	private boolean autoReenable;
	private boolean balanced;
	private boolean digital;
	private boolean followZoneStatus;
	private boolean inputNormallyClose;
	private boolean inputNormallyOpen;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE is three ints (12 bytes) plus ten booleans at one byte each, 22 bytes added to the
		// superclass size.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Each put here has a matching get in unmarshal at the same position; adding a field means
		// changing marshal, unmarshal and SIZE together.
		super.marshal(store);
		store.putInt(alarmDelay);
		store.putInt(alarmTimeout);
		store.putInt(inputRetain);
		store.putBoolean(alarmDelayEnabled);
		store.putBoolean(alarmTimeoutEnabled);
		store.putBoolean(analogic);
		store.putBoolean(autoDisable);
		store.putBoolean(autoReenable);
		store.putBoolean(balanced);
		store.putBoolean(digital);
		store.putBoolean(followZoneStatus);
		store.putBoolean(inputNormallyClose);
		store.putBoolean(inputNormallyOpen);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// The superclass is read first because marshal wrote its bytes first; moving any read out
		// of order shifts every later field.
		super.unmarshal(store);
		alarmDelay = store.getInt();
		alarmTimeout = store.getInt();
		inputRetain = store.getInt();
		alarmDelayEnabled = store.getBoolean();
		alarmTimeoutEnabled = store.getBoolean();
		analogic = store.getBoolean();
		autoDisable = store.getBoolean();
		autoReenable = store.getBoolean();
		balanced = store.getBoolean();
		digital = store.getBoolean();
		followZoneStatus = store.getBoolean();
		inputNormallyClose = store.getBoolean();
		inputNormallyOpen = store.getBoolean();
	}

	public int getAlarmDelay() {
		return alarmDelay;
	}

	public int getAlarmTimeout() {
		return alarmTimeout;
	}

	public int getInputRetain() {
		return inputRetain;
	}

	public boolean isAlarmDelayEnabled() {
		return alarmDelayEnabled;
	}

	public boolean isAlarmTimeoutEnabled() {
		return alarmTimeoutEnabled;
	}

	public boolean isAnalogic() {
		return analogic;
	}

	public boolean isAutoDisable() {
		return autoDisable;
	}

	public boolean isAutoReenable() {
		return autoReenable;
	}

	public boolean isBalanced() {
		return balanced;
	}

	public boolean isDigital() {
		return digital;
	}

	public boolean isFollowZoneStatus() {
		return followZoneStatus;
	}

	public boolean isInputNormallyClose() {
		return inputNormallyClose;
	}

	public boolean isInputNormallyOpen() {
		return inputNormallyOpen;
	}
}
