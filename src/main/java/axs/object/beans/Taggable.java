package axs.object.beans;

/**
 * An object with a short tag naming it in logs.
 */
public interface Taggable {

	/**
	 * Returns the text that names this object in log lines.
	 */
	String getTag();

	/** @return the version of the object, which changes with each change of its configuration */
	int getObjectVersion();
}
