package axs.client;

import axs.db.types.Alarms;
import axs.wsm.descriptor.AlarmListDescriptor;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Alarm info used for sending acknoledge to wsm
 */

public class AlarmAcknoledgment implements Serializable, Alarms {

	private static final long serialVersionUID = -7601147878835665971L;

    /**
     * Internal list of alarms
     */
    private final Collection<AlarmListDescriptor> alarms = new LinkedList<AlarmListDescriptor>();

    @Override
    public String toString() {
        return "[size=" + this.alarms.size() + "]";
    }

    /**
     * Creates new alarm acknowledgment object (no info filled in yet)
     * 
     * @param alarm alarm to add to the list of alarms 
     */
    
    public AlarmAcknoledgment(AlarmListDescriptor alarm) {
        // A null alarm is skipped, so the acknowledgment may hold zero alarms.
        if (alarm != null)
            this.alarms.add(alarm);
    }

    /**
     * Creates new alarm acknowledgment object (no info filled in yet)
     * 
     * @param alarms list of alarms to add to the list of alarms 
     */
    
    public AlarmAcknoledgment(Collection<AlarmListDescriptor> alarms) {
        // A null collection leaves the list empty; the elements are copied into this object's own
        // list.
        if (alarms != null)
            this.alarms.addAll(alarms);
    }

	/**
	 * Returns a raw iterator over the internal list, so callers can remove alarms from it; the
	 * list keeps the order in which alarms were added.
	 */
	public Iterator iterator() {
		return alarms.iterator();
	}
}
