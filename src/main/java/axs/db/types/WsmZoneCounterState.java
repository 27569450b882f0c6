/*
 * State record for a zone-counter object that uses a new WsmZoneCounterStatus whenever the given
 * status is null.
 */
package axs.db.types;

import axs.object.status.Status;
import axs.object.status.WsmZoneCounterStatus;

public class WsmZoneCounterState extends ObjectState {
    public WsmZoneCounterState() {
        this(0, System.currentTimeMillis());
    }

    public WsmZoneCounterState(int id, long modifyTime) {
        this(id, modifyTime, null);
    }

    public WsmZoneCounterState(int id, long modifyTime, Status status) {
        super(id, modifyTime, status == null ? new WsmZoneCounterStatus() : status);
    }

}
