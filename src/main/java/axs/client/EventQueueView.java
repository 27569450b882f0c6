package axs.client;

import axs.client.event.SystemEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The events queued for a client since its previous request, oldest first, and whether events
 * were dropped because the queue overflowed in the meantime (the client must then reload what
 * it shows).
 */
public class EventQueueView implements Serializable {

	private static final long serialVersionUID = -6113770224963184830L;

	private final List<SystemEvent> events;
	private final boolean overflow;

	public EventQueueView(List<SystemEvent> events, boolean overflow) {
		// Copied, so later changes to the caller's list do not show; null gives an empty list.
		this.events = events == null ? new ArrayList<SystemEvent>() : new ArrayList<>(events);
		this.overflow = overflow;
	}

	public List<SystemEvent> getEvents() {
		// A read-only view: the stored list cannot be changed through it.
		return Collections.unmodifiableList(events);
	}

	public boolean isOverflow() {
		return overflow;
	}

	@Override
	public String toString() {
		return "EventQueueView[events=" + events.size() + ",overflow=" + overflow + "]";
	}
}
