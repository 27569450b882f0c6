package axs.field.bridge.sec.cei.handlers.server;

/**
 * Receives the outcome of the commands sent to CEI elements and of the commands the panel
 * executed locally.
 */
public interface CeiResultNotifier {

	/** Result of a command that was delivered and executed. */
	byte RESULT_EXECUTED = 1;

	/** Result of a command that was executed, its status change to follow. */
	byte RESULT_STATUS_TO_FOLLOW = 2;

	/**
	 * Notifies the result of command code on the element (class, number).
	 */
	void notifyPulseAlarm(byte code, byte elClass, short elNumber, byte result);
}
