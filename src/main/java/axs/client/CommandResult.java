package axs.client;

import java.io.Serializable;

/**
 * What the WSM returns for a BeanCommand: the result of the command, whose type depends on the
 * command (for example the descriptors of the beans it wrote).
 */
public class CommandResult implements Serializable {

	private static final long serialVersionUID = 7436130858262016931L;

	/**
	 * Serializable so it can cross RMI; callers cast getResult to the type their command returns.
	 */
	private final Serializable result;

	public CommandResult(Serializable result) {
		this.result = result;
	}

	public Object getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "CommandResult[" + result + "]";
	}
}
