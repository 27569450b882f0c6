package axs.field.bridge.sec.hsyco.ioserver;

import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.messages.OutputActivation;
import axs.util.message.Message;

/**
 * An I/O server of an HSYCO server, reached through the Hsyco link that is its record's parent.
 * Its variables are named by its acronym, then "input", "output" or "zone" with the acronym (a
 * number) of the object, then the property: "io1.input3.alarm". The tree does not show the
 * properties; chosen here, each valued "0" or "1": "alarm" and "tamper" of inputs and zones,
 * "active" of outputs, "tamper" of the server itself ("io1.tamper"). "io1.connection" is "online"
 * or "offline".
 */
public class GenericHsycoIOServer extends HsycoIOServer implements CommandProcessor, InputProcessor, OutputProcessor, ZoneProcessor, SecProcessor {

	/**
	 * Order matters: process stops at the first property that yields events. Each property pairs
	 * by index with the events array (alarm 66, tamper 41).
	 */
	private static final String[] ALARMS = { "alarm", "tamper" };

	@Override
	protected MessageParser newMessageParser() {
		return new SecMessageParser(this) {
			@Override
			public void enque(Message message) {
				// An output command becomes a write of "1" or "0" to the output's "active"
				// variable, using only the first acronym of the output, instead of reaching the
				// parent parser.
				if (message instanceof OutputActivation)
					set(commandFromType((short) 7, getOutputAcronym(((OutputActivation) message).id)[0], "active"), ((OutputActivation) message).isActivate() ? "1" : "0");
				else
					super.enque(message);
			}
		};
	}

	@Override
	protected CommandProcessor getCommandProcessor() {
		return this;
	}

	@Override
	protected InputProcessor getInputProcessor() {
		return this;
	}

	@Override
	protected OutputProcessor getOutputProcessor() {
		return this;
	}

	@Override
	protected ZoneProcessor getZoneProcessor() {
		return this;
	}

	@Override
	protected SecProcessor getSecProcessor() {
		return this;
	}

	private static String name(short type) {
		// Any type other than 2 or 6 is named "output", not only type 7.
		return type == 2 ? "zone" : type == 6 ? "input" : "output";
	}

	@Override
	public String commandFromType(short type, String acronym, String suffix) {
		// An empty suffix gives "zone12.", a prefix covering all of that object's variables.
		return name(type) + acronym + "." + suffix;
	}

	@Override
	public Message[] processSec(String key, String value) {
		// The server's own tamper is reported under the server's id with the same event 41 as an
		// object's tamper.
		return process01(getId(), key, "tamper", value, (short) 41);
	}

	@Override
	public Message[] processInput(String key, String value) {
		return process(key, value, (short) 6, ALARMS, new short[] { 66, 41 });
	}

	@Override
	public Message[] processOutput(String key, String value) {
		return process(key, value, (short) 7, new String[] { "active" }, new short[] { 67 });
	}

	@Override
	public Message[] processZone(String key, String value) {
		return process(key, value, (short) 2, ALARMS, new short[] { 66, 41 });
	}

	/**
	 * The event of the property of an object of the type; null when the variable is not of that
	 * type or names no such property.
	 */
	private Message[] process(String key, String value, short type, String[] properties, short[] events) {
		Parser p = parse(key);
		if (!name(type).equals(p.objectType))
			return null;
		int id = getIdFromAcronym(p.property, type);
		// Id 0 means no object of this type has that number; it goes to invalidAcronym rather than
		// returning null.
		if (id == 0)
			return invalidAcronym(name(type), p.property, p);
		Message[] messages = null;
		for (int i = 0; messages == null && i < properties.length; i++)
			messages = process01(id, p.expected, properties[i], value, events[i]);
		return messages;
	}
}
