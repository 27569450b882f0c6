package axs.interfaces;

/**
 * Tells whether the card edition digits are checked.
 */
public interface CardEditionController {

    /**
     * CardController extends this interface, so every card controller answers it.
     */
    boolean isCardEditionControl();
}
