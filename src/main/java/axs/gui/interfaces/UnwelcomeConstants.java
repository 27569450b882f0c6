package axs.gui.interfaces;

/**
 * Codes of the lists of unwelcome persons.
 */
public interface UnwelcomeConstants {

	/** persons who must not enter */
	int BLACK_LIST = 1;
	/** persons who may enter only under watch */
	int GRAY_LIST = 2;
}
