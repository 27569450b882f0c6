package axs.field.bridge.security.messages;

import axs.util.message.Message;

import java.util.Objects;

/**
 * A command about one object of a security device (zone, input, output), given by its id; a
 * null id stands for the whole device.
 */
public class IdMessage extends Message {

	public final Integer id;

	public IdMessage(int code, Integer id) {
		// The id also goes to the base message.
		super(code, id);
		this.id = id;
	}

	/**
	 * True for an IdMessage of the code about the id.
	 */
	public static boolean is(Message message, int code, Integer id) {
		// Objects.equals lets a null id match a whole-device message; subclasses match too.
		return message instanceof IdMessage && message.getCode() == code && Objects.equals(((IdMessage) message).id, id);
	}

	@Override
	public String toString() {
		return "IdMessage[" + getCode() + "," + id + "]";
	}
}
