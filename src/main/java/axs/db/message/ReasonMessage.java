package axs.db.message;

import axs.interfaces.Identifiable;
import axs.util.message.Message;

/**
 * A reason was given at a keyboard (its id); with no transit when the reason is only recorded.
 */
public class ReasonMessage extends Message implements Identifiable {

	private static final long serialVersionUID = 4071557924860931838L;

	public static final int CODE = 917506;

	private final int id;

	private final boolean noTransit;

	public ReasonMessage(Object sender, int id) {
		// Without the flag, the reason leads to a transit.
		this(sender, id, false);
	}

	public ReasonMessage(Object sender, int id, boolean noTransit) {
		// The payload is the reason id; noTransit travels only in the field.
		super(CODE, sender, Integer.valueOf(id));
		this.id = id;
		this.noTransit = noTransit;
	}

	public int getId() {
		return id;
	}

	public boolean isNoTransit() {
		return noTransit;
	}
}
