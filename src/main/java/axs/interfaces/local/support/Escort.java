package axs.interfaces.local.support;

/**
 * Escort settings of a terminal: whether a visitor must be escorted and how strong each of the two
 * authorizations must be.
 */
public interface Escort {

    boolean isEscortManaged();

    /**
     * Whether the visitor's own authorization is enough without the escort.
     */
    boolean isVisitorAuthSufficient();

    /**
     * Weak authorization is set separately for the visitor and for the escort.
     */
    boolean isWeakVisitorAuth();

    boolean isWeakEscortAuth();
}
