package axs.interfaces;

import axs.interfaces.local.support.CardControllerUnavailableException;

/**
 * Object that gives the card controller of its terminal.
 */
public interface CardControllerPublisher {

    /**
     * When no controller can be given, callers get CardControllerUnavailableException and must
     * handle it.
     */
    CardController getCardController() throws CardControllerUnavailableException;
}
