/*
 * Holds a command string and an enabled flag; setCommand stores an empty string for null, so the
 * command is never set to null, and enabled starts false.
 */
package axs.object.beans;

/**
 * Command a controllable video recorder runs on events.
 */
public class VcrControllableEventCommandConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -353529130030763639L;

	private String command = "";
	private boolean enabled;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command == null ? "" : command;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
