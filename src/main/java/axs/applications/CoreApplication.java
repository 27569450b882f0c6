package axs.applications;

import axs.db.types.InternalApplication;
import axs.util.logger.Logger;
import axs.utilities.basic.Activity;

import java.util.List;

/**
 * Base of the internal applications that a terminal runs from its menu: the parameters stored
 * for the menu item and the activity that takes the terminal back when the application is left.
 */
public abstract class CoreApplication implements Runnable {

	/**
	 * Null until setUp is called; getConfigParams reports that case and returns null.
	 */
	private String parameters;

	private Activity activity;

	/** Gives the application its stored parameters and the activity to run when it is left. */
	public void setUp(String parameters, Activity activity) {
		this.parameters = parameters;
		this.activity = activity;
	}

	/**
	 * @return the parameters of the application, or null (after reporting it) when it was not set up
	 */
	protected List<String> getConfigParams() {
		if (parameters == null) {
			// The report is skipped when logging is off, but null is returned either way.
			if (Logger.isEnabled())
				Logger.terminalReport(getClass().getSimpleName() + ": no configuration parameters.");
			return null;
		}
		return InternalApplication.splitParameters(parameters);
	}

	/** @return the activity that takes the terminal back when the application is left */
	protected Activity getActivity() {
		return activity;
	}
}
