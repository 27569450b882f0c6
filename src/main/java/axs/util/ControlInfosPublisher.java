/*
 * Interface that joins card edition control and debugging with what a control-information
 * publisher exposes. That covers the current user and short name, the standard transit time and
 * isApbDropZone flags, the card controller, saving an edited card despite a failed edition, and a
 * green pass check per transaction.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.AskGreenPassResult;
import axs.interfaces.CardController;
import axs.interfaces.CardEditionController;
import axs.interfaces.Debugger;

public interface ControlInfosPublisher extends CardEditionController, Debugger {

	User getCurrentUser();

	String getUserShortName();

	void resetUserShortName();

	boolean isStandardTransitTime();

	void resetStandardTransitTime();

	boolean isApbDropZone();

	CardController getCardController();

	/** True when an edited card is saved even though its edition failed. */
	boolean isCardEditionSaveOnError();

	AskGreenPassResult isGreenPassCheck(Transaction t);
}
