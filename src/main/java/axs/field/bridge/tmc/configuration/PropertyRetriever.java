package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.object.beans.TraxValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads properties of the terminal: "@CFG tag" for each, answered "CFG tag=value" (as the CFG
 * command that sets it). A numeric value is read as a number, any other as text.
 */
public class PropertyRetriever extends CommandConfigurator {

	private final String[] tags;
	private final TraxCommand[] commands;
	private final List<TraxValue> values = new ArrayList<>();

	public PropertyRetriever(Trax trax, String[] tags) {
		super(trax);
		this.tags = tags;
		this.commands = new TraxCommand[tags.length];
		for (int i = 0; i < tags.length; i++) {
			// The second string is the start of the reply, "CFG tag=", which the value follows.
			commands[i] = new TraxCommand(this, "CFG " + tags[i], "CFG " + tags[i] + "=");
		}
	}

	@Override
	protected TraxCommand[] getCommands() {
		return commands;
	}

	@Override
	protected void onReset() {
		// Values has its own lock, so getTraxValues can be called while replies are still taken.
		synchronized (values) {
			values.clear();
		}
	}

	@Override
	protected int onReply(int index, String message) {
		String text = commands[index].getReturnCode();
		TraxValue v = new TraxValue();
		v.setTag(tags[index]);
		v.setString(text);
		try {
			// " 12 " reads as 12; "abc", an empty value or a missing one reads as 0, with the text
			// kept.
			v.setNumber(Integer.parseInt(text == null ? "" : text.trim()));
		} catch (NumberFormatException e) {
			v.setNumber(0);
		}
		synchronized (values) {
			values.add(v);
		}
		return super.onReply(index, message);
	}

	/**
	 * @return the values read so far
	 */
	public TraxValue[] getTraxValues() {
		synchronized (values) {
			return values.toArray(new TraxValue[values.size()]);
		}
	}
}
