package axs.db.types;

import axs.db.Transaction;
import axs.interfaces.CardController;

/**
 * Reading of the results (alarm codes) of the controls of a transit, and of the in/out time
 * control settings of a terminal.
 */
public final class ControlUtils {

	/** Access granted by the controls. */
	public static final short ACCESS_GRANTED = 2;

	/** Access granted by an operator. */
	public static final short ACCESS_GRANTED_BY_OPERATOR = 3;

	/** Transit out of the time of the authorization. */
	public static final short OUT_OF_TIME = 30;

	/** No right of the user matches the terminal. */
	public static final short NO_PERMISSION = 61;

	/** A right of the user denies the terminal. */
	public static final short PERMISSION_DENIED = 593;

	/** Anti-passback failures. */
	public static final short APB_MAX_ZONE = 27;

	public static final short APB_WRONG_ZONE = 88;

	public static final short APB_WRONG_DIRECTION = 89;

	public static final short APB_LUNCH = 90;

	/** Access granted, but the transit was then not performed: the zone of the user goes back. */
	public static final short TRANSIT_NOT_PERFORMED = 644;

	private ControlUtils() {
	}

	public static boolean isAccessGranted(short result) {
		// Granted by the controls (2) or by an operator (3); every other code denies.
		return result == ACCESS_GRANTED || result == ACCESS_GRANTED_BY_OPERATOR;
	}

	/**
	 * @return true when a right of the user decided (granted or denied) the access
	 */
	public static boolean isPermissionMatch(short result) {
		// Only these two codes come from a right of the user; NO_PERMISSION (61) means no right
		// matched.
		return result == ACCESS_GRANTED || result == PERMISSION_DENIED;
	}

	/**
	 * @return true when the zone the transit moved the user to must be reverted
	 */
	public static boolean isRevertUserZone(short result) {
		return result == TRANSIT_NOT_PERFORMED;
	}

	private static boolean isApbResult(short result) {
		return result == APB_MAX_ZONE || result == APB_WRONG_ZONE || result == APB_WRONG_DIRECTION || result == APB_LUNCH;
	}

	/**
	 * @return true when the transit passed an anti-passback failure not blocking it
	 */
	public static boolean isApbControlNotBlocking(Transaction transaction) {
		return transaction != null && transaction.isTransactionNotBlocked() && isApbResult(transaction.getResult());
	}

	private static ITerminalBehavior behavior(CardController controller) {
		try {
			// A missing controller or a failure while asking it gives null, which the callers
			// below turn into defaults.
			return controller == null ? null : controller.getITerminalBehavior();
		} catch (Throwable t) {
			return null;
		}
	}

	/**
	 * @return true when the terminal checks the time of the transits
	 */
	public static boolean isInOutControlEnabled(Transaction transaction, CardController controller) {
		ITerminalBehavior b = behavior(controller);
		// With no behavior the time control counts as enabled; disabling all controls overrides
		// the in/out setting.
		return b == null || (!b.isDisableAllControls() && b.isInOutControlEnabled());
	}

	public static boolean isInOutControlNotBlocking(Transaction transaction, CardController controller) {
		ITerminalBehavior b = behavior(controller);
		// With no behavior the control is blocking, since not blocking needs an explicit setting.
		return b != null && isInOutControlEnabled(transaction, controller) && b.isInOutControlNotBlocking();
	}

	public static boolean isInOutControlBlocking(Transaction transaction, CardController controller) {
		return isInOutControlEnabled(transaction, controller) && !isInOutControlNotBlocking(transaction, controller);
	}

	/**
	 * @return true when the checks go on after result: access granted, or out of time without
	 *         blocking
	 */
	public static boolean isInOutControlContinue(Transaction transaction, CardController controller, short result) {
		// OUT_OF_TIME lets the checks go on only when the terminal does not block it, i.e. the
		// control is disabled or not blocking.
		return isAccessGranted(result) || (result == OUT_OF_TIME && !isInOutControlBlocking(transaction, controller));
	}
}
