package axs.interfaces;

import axs.interfaces.db.IGenericEvent;
import axs.object.status.StatusObserver;

/**
 * Receives the events and pulse alarms of an object.
 */
public interface AlarmNotifier {

    /**
     * Whether the event is accepted (to be saved and notified).
     */
    boolean handleEvent(StatusObserver source, int msgId, IGenericEvent event);

    /**
     * The result tells whether the pulse alarm was handled.
     */
    boolean notifyPulseAlarm(short pulseId);
}
