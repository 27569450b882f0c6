package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a whole file to the terminal by the protocol: the file is deleted ("DEL name"), each of
 * its lines added with an RA command (with the parameters its file name carries after the name),
 * then its checker, if any, runs.
 */
public abstract class BaseFileManager extends SimpleListBasedConfigurator {

	/** The name of the file on the terminal. */
	protected final String name;

	public BaseFileManager(Trax trax, String name) {
		super(trax);
		this.name = name;
	}

	/**
	 * Decides what to send and fills the list.
	 * @return true when there is nothing to send
	 */
	@Override
	protected abstract boolean create();

	/**
	 * @return the name and parameters of the file, separated by a space
	 */
	protected abstract String filename();

	/**
	 * @return the content to send
	 */
	protected abstract ITraxTextFile getFile();

	/**
	 * @return the step run after the content is sent, null for none
	 */
	protected abstract FileChecker getFileChecker();

	/**
	 * Fills the list with the commands sending the file.
	 * @return false: the list is to run
	 */
	protected final boolean prepareCommandsToSendTheFile() {
		List<String> lines = new ArrayList<>();
		ITraxTextFile file = getFile();
		if (file != null) {
			// Rewound, so the content is read from the start even if it was read before.
			file.reset();
			while (file.hasMoreTokens()) {
				lines.add(file.nextToken());
			}
		}
		String full = filename();
		// The parameters are whatever filename() carries after the name: "NAME P040" gives "P040".
		String parameters = full.length() > name.length() ? full.substring(name.length()).trim() : "";
		// The delete is always sent, so empty content leaves the terminal without the file.
		getConfiguratorList().put(new Del(trax, name));
		// No RA command when there is nothing to add.
		if (!lines.isEmpty()) {
			getConfiguratorList().put(new Ra(trax, lines.toArray(new String[lines.size()]), name, parameters.length() > 0 ? parameters : null));
		}
		if (getFileChecker() != null) {
			getConfiguratorList().put(getFileChecker());
		}
		trax.debug("SENDING " + full + ": " + lines.size() + " LINES.");
		return false;
	}
}
