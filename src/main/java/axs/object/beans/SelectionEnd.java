package axs.object.beans;

/**
 * How the selection of a user at a selector ended.
 */
public enum SelectionEnd {
	/** The user passed the selection. */
	OK,
	/** The user was stopped by the selection. */
	KO
}
