package axs.util.enquiry;

import axs.interfaces.Identifiable;
import axs.util.message.Message;

/**
 * Asks the terminal for the enquiry of the given id.
 */
public class EnquiryMessage extends Message implements Identifiable {

	private static final long serialVersionUID = 1L;

	private final int id;

	public EnquiryMessage(int id) {
		this(null, id);
	}

	public EnquiryMessage(Object sender, int id) {
		super(917505, sender, Integer.valueOf(id));
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * The built-in enquiries have negative ids; the others are defined in the database.
	 */
	public boolean isPredefined() {
		return id < 0;
	}
}
