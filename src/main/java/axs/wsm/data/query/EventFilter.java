/*
 * Extends the temporal filter with two criteria, the event types and a lowest priority, and
 * toString appends both after the inherited text.
 */
package axs.wsm.data.query;

import axs.util.ArrayUtils;

/**
 * Filter on events: the event types wanted (null for all) and the lowest priority wanted.
 */
public class EventFilter extends TemporalDataFilter {

	private static final long serialVersionUID = -7753921081447166312L;

	/**
	 * The setter stores the caller's array without copying it, so later edits to that array change
	 * the filter.
	 */
	private int[] eventTypeIds;
	private int minPriority;

	public int[] getEventTypeIds() {
		return eventTypeIds;
	}

	public void setEventTypeIds(int[] eventTypeIds) {
		this.eventTypeIds = eventTypeIds;
	}

	public int getMinPriority() {
		return minPriority;
	}

	public void setMinPriority(int minPriority) {
		this.minPriority = minPriority;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_EVENT;
	}

	@Override
	public String toString() {
		return super.toString() + "[eventTypeIds=" + ArrayUtils.toString(eventTypeIds) + ",minPriority=" + minPriority + "]";
	}
}
