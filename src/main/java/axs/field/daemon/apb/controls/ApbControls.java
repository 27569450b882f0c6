package axs.field.daemon.apb.controls;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ControlUtils;
import axs.db.types.ExtUserState;
import axs.db.types.ITerminalBehavior;
import axs.db.types.UserState;
import axs.field.daemon.apb.interfaces.IApbControls;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.interfaces.CardController;
import axs.interfaces.remote.IZoneRemote;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;

/**
 * The anti-passback rules:
 * <ul>
 * <li>wrong zone: the transit leaves a zone (departure) other than the one the user is in;</li>
 * <li>max zone: the zone entered (arrival) already holds its maximum number of users.</li>
 * </ul>
 * A user without APB control, a terminal with APB disabled or all controls disabled always
 * passes. A user whose zone is unknown passes only when withUnknown is true.
 * After a granted transit (or an APB failure that does not block) the user is moved to the
 * arrival zone, except at a drop-zone terminal.
 */
public class ApbControls extends ProxyDebugger implements IApbControls {

	public ApbControls() {
		super();
	}

	private static ITerminalBehavior behavior(CardController controller) {
		try {
			return controller == null ? null : controller.getITerminalBehavior();
		} catch (Throwable t) {
			return null;
		}
	}

	private static boolean isApbEnabled(ITerminalBehavior b) {
		// Without a behavior the rules apply; disabling all controls overrides the APB flag.
		return b == null || (!b.isDisableAllControls() && b.isApbEnabled());
	}

	public short accessGranted(IApbServer server, Transaction transaction, User user, CardController controller, boolean withUnknown) {
		// With no transaction or no user there is nothing to check, so access is granted.
		if (transaction == null || user == null)
			return ControlUtils.ACCESS_GRANTED;
		ITerminalBehavior b = behavior(controller);
		if (!isApbEnabled(b) || !user.getApbControl())
			return ControlUtils.ACCESS_GRANTED;
		ExtUserState es = server == null ? null : server.getUserState(user.getUserId());
		UserState state = es == null ? null : es.getUserState();
		int departure = transaction.getDepartureZoneId();
		int arrival = transaction.getArrivalZoneId();
		// Wrong zone is checked only when the state is known and the transit leaves a real zone
		// (departure above 0).
		if (state != null && departure > 0) {
			int current = state.getCurrentZoneId();
			// Zone 0 counts as unknown, like an invalid zone id or a state whose zone is not
			// valid.
			boolean unknown = !state.isZoneValid() || !UserState.isValidZoneId(current) || current == 0;
			if (unknown) {
				if (!withUnknown) {
					report("APB user#" + user.getUserId() + " in unknown zone: WRONG ZONE");
					return ControlUtils.APB_WRONG_ZONE;
				}
			} else if (current != departure && current != arrival) {
				// Reached only when the user is in neither the departure nor the arrival zone, so
				// repeating a granted transit passes.
				report("APB user#" + user.getUserId() + " in zone#" + current + ", transit from zone#" + departure + ": WRONG ZONE");
				return ControlUtils.APB_WRONG_ZONE;
			}
		}
		// A user already in the arrival zone adds nobody to it, so the max check is skipped for
		// him.
		if (arrival > 0 && server != null && (state == null || state.getCurrentZoneId() != arrival)) {
			try {
				IZoneRemote zone = server.getZone(arrival);
				if (zone != null) {
					int max = zone.getMaxUser();
					// A max of 0 or less means no limit; e.g. with max 10 a transit is refused
					// while the size is 10.
					if (max > 0 && zone.size() >= max) {
						report("APB zone#" + arrival + " full (" + max + "): MAX ZONE");
						return ControlUtils.APB_MAX_ZONE;
					}
				}
			} catch (Throwable t) {
				// A failed zone lookup grants the access rather than blocking it.
				Logger.printTrace(t);
			}
		}
		return ControlUtils.ACCESS_GRANTED;
	}

	public boolean performControlModify(IApbServer server, Transaction transaction, User user, CardController controller, boolean local, short result) {
		if (server == null || transaction == null || user == null)
			return false;
		// A refused access moves the user only when the transaction says the APB control does not
		// block.
		if (!ControlUtils.isAccessGranted(result) && !ControlUtils.isApbControlNotBlocking(transaction))
			return false;
		int arrival = transaction.getArrivalZoneId();
		if (arrival <= 0)
			return false;
		ITerminalBehavior b = behavior(controller);
		// A drop-zone terminal leaves the user's zone unchanged.
		if (b != null && b.isApbDropZone())
			return false;
		// The transaction time dates the zone change; without one, the current time does.
		long time = transaction.getTimeStamp() == null ? System.currentTimeMillis() : transaction.getTimeStamp().getTime();
		return server.changeUserZone(user.getUserId(), arrival, transaction.getDepartureZoneId(), time);
	}
}
