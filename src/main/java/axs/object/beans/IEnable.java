package axs.object.beans;

/**
 * An object that can be enabled or disabled.
 */
public interface IEnable {

	/**
	 * The only member is this query, so how an object becomes enabled is left to implementors.
	 */
	boolean isEnabled();
}
