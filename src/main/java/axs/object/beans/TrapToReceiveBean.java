/*
 * Holds an action id, an event type id, a priority and an enabled flag for a trap. marshal writes
 * them after the CoreBean part and unmarshal reads them back in the same order, so the two must
 * change together.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Trap To Receive objects.
 */
public class TrapToReceiveBean extends CoreBean {

	static final long serialVersionUID = -471154919458783200L;

	/** Bean type of Trap To Receive objects. */
	public static final short TYPE = 147;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 1 + 1;

	private int actionId;
	private int eventTypeId;
	private byte priority;
	private boolean trapEnabled;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(actionId);
		store.putInt(eventTypeId);
		store.putByte(priority);
		store.putBoolean(trapEnabled);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// The superclass part comes first, matching marshal.
		super.unmarshal(store);
		actionId = store.getInt();
		eventTypeId = store.getInt();
		priority = store.getByte();
		trapEnabled = store.getBoolean();
	}

	public int getActionId() {
		return actionId;
	}

	public int getEventTypeId() {
		return eventTypeId;
	}

	public byte getPriority() {
		return priority;
	}

	public boolean isTrapEnabled() {
		return trapEnabled;
	}
}
