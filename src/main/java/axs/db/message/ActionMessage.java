package axs.db.message;

import axs.db.types.ActionParameters;
import axs.util.message.Message;

/**
 * Request to run an action (see ActionScheduler): the message is its parameters.
 */
public class ActionMessage extends Message {

	private static final long serialVersionUID = 2590003931512545187L;

	public static final int CODE = 262145;

	public ActionMessage(Object target, ActionParameters parameters) {
		// The parameters are the whole payload; nothing else is stored.
		super(CODE, target, parameters);
	}
}
