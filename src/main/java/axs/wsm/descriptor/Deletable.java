package axs.wsm.descriptor;

/**
 * An object that may be marked as not deletable by the operator.
 */
public interface Deletable {

	boolean isObjectDeletable();

	/**
	 * Passing false marks the object as one the operator may not delete.
	 */
	void setObjectDeletable(boolean objectDeletable);
}
