package axs.wsm.descriptor;

/**
 * An object shown to the operator by its name.
 */
public interface Named {

	/**
	 * This is the name shown to the operator for this object.
	 */
	String getName();
}
