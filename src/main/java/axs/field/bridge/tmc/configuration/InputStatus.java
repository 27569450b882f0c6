package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.objects.physical.FieldInput;
import axs.interfaces.remote.IRemote;

/**
 * Reads the state of the inputs of the terminal: "@IS", answered "IS" and a character per input
 * in the order of their port addresses from 1, '1' open and '0' closed. Each input of the terminal
 * takes the state read.
 */
public class InputStatus extends CommandConfigurator {

	private static final String INPUT_STATUS = "IS";

	private final TraxCommand[] commands = { new TraxCommand(this, INPUT_STATUS) };
	private final SimpleCommandActivity activity;

	public InputStatus(Trax trax, SimpleCommandActivity activity) {
		super(trax);
		this.activity = activity;
	}

	@Override
	protected TraxCommand[] getCommands() {
		return commands;
	}

	@Override
	protected void prepare() {
		if (!trax.isInputSupported()) {
			// A terminal with no inputs gets no IS command; the step is closed at once.
			forceCompleted("INPUTS NOT SUPPORTED");
		}
	}

	@Override
	protected int onReply(int index, String message) {
		String reply = TraxCommand.removePrefix(message);
		// The reply is searched for IS rather than required to start with it, so text before it is
		// skipped.
		int pos = reply.indexOf(INPUT_STATUS);
		if (pos < 0) {
			return INVALID_REPLY;
		}
		// The states are trimmed: "IS 1001" opens inputs 1 and 4 and closes inputs 2 and 3.
		String states = reply.substring(pos + INPUT_STATUS.length()).trim();
		for (int i = 0; i < states.length(); i++) {
			char c = states.charAt(i);
			IRemote input = trax.getInput(i + 1);
			// Other characters, ports with no input, and inputs that are not FieldInput are left
			// as they were.
			if (input instanceof FieldInput && (c == '0' || c == '1')) {
				((FieldInput) input).setOpen(c == '1');
			}
		}
		trax.debug("INPUT STATUS [" + states + "] FOR " + activity);
		return super.onReply(index, message);
	}
}
