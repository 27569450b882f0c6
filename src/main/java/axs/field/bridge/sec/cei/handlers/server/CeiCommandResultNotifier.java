package axs.field.bridge.sec.cei.handlers.server;

import axs.field.CommandErrorSetter;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.cei.CeiIpDevice;

/**
 * Default notifier: a command that was executed clears the command error of the device, any other
 * result sets it with the command, the element and the result as cause.
 */
public class CeiCommandResultNotifier implements CeiResultNotifier {

	private final CeiIpDevice server;

	public CeiCommandResultNotifier(CeiIpDevice server) {
		this.server = server;
	}

	/** True for the results that tell the command was executed. */
	public static boolean isExecuted(byte result) {
		// Results 1 and 2 count as executed; every other value, 0 included, is a failure.
		return result == RESULT_EXECUTED || result == RESULT_STATUS_TO_FOLLOW;
	}

	@Override
	public void notifyPulseAlarm(byte code, byte elClass, short elNumber, byte result) {
		CeiAlarmMapper mapper = CeiAlarmMapping.get(server.getId());
		String text = mapper.getCommandString(code) + " ON " + mapper.getClassString(elClass) + "." + elNumber + " -> " + result;
		boolean executed = isExecuted(result);
		if (executed) {
			server.debug("COMMAND RESULT: " + text);
		} else {
			server.error("COMMAND FAILED: " + text);
		}
		// Only a device that implements CommandErrorSetter keeps the flag; a success clears it.
		if (server instanceof CommandErrorSetter) {
			((CommandErrorSetter) server).setCommandError(!executed, text);
		}
	}
}
