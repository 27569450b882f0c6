/*
 * Holds an event priority as its raw stored byte, with value equality on that byte; nothing here
 * orders priorities or limits the code to a range.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Priority of an event. Kept as its stored code.
 */
public class EventPriority implements Serializable {

	private static final long serialVersionUID = 3120064639642359190L;

	private byte priority;

	public EventPriority() {
	}

	public EventPriority(byte priority) {
		this.priority = priority;
	}

	public byte getPriority() {
		return priority;
	}

	public void setPriority(byte priority) {
		this.priority = priority;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof EventPriority && ((EventPriority) obj).priority == priority;
	}

	@Override
	public int hashCode() {
		// Widening keeps the sign, so a code of -3 hashes to -3; equal codes always give equal
		// hashes.
		return priority;
	}

	@Override
	public String toString() {
		return String.valueOf(priority);
	}
}
