package axs.object.beans;

import axs.db.types.gate.GateMachineSettings;
import axs.db.types.gate.VehicleGenericBidiSettings;
import axs.util.ByteStore;

/**
 * Bean of Gate objects.
 */
public class GateBean extends AxsBean {

	static final long serialVersionUID = 197024797016074135L;

	/** Bean type of Gate objects. */
	public static final short TYPE = 1;
	public static final byte TYPOLOGY_FREE = 0;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 4 + 4 + 4 + 4 + 1 + 1 + 1 + 1 + 4 + 4;

	private byte displayTimeout;
	private GateMachineSettings gateMachineSettings = new VehicleGenericBidiSettings();
	private int longCloseTime;
	private int longOpenTime;
	private int stdCloseTime;
	private int stdOpenTime;
	private byte typology;
	private boolean filterMultipleTransits;
	private boolean filterTransaction;
	private boolean outOfOrderInclusive;
	private int enteringReachedZone;
	private int exitingReachedZone;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE is 29 bytes: displayTimeout, four 4-byte times, typology, three flags and the two
		// 4-byte zones.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// The order of these writes is the record layout; unmarshal reads in the same order.
		super.marshal(store);
		store.putByte(displayTimeout);
		store.putInt(longCloseTime);
		store.putInt(longOpenTime);
		store.putInt(stdCloseTime);
		store.putInt(stdOpenTime);
		store.putByte(typology);
		store.putBoolean(filterMultipleTransits);
		store.putBoolean(filterTransaction);
		store.putBoolean(outOfOrderInclusive);
		store.putInt(enteringReachedZone);
		store.putInt(exitingReachedZone);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// Read in exactly the order marshal writes. Change both together.
		displayTimeout = store.getByte();
		longCloseTime = store.getInt();
		longOpenTime = store.getInt();
		stdCloseTime = store.getInt();
		stdOpenTime = store.getInt();
		typology = store.getByte();
		filterMultipleTransits = store.getBoolean();
		filterTransaction = store.getBoolean();
		outOfOrderInclusive = store.getBoolean();
		enteringReachedZone = store.getInt();
		exitingReachedZone = store.getInt();
	}

	public byte getDisplayTimeout() {
		return displayTimeout;
	}

	public GateMachineSettings getGateMachineSettings() {
		return gateMachineSettings;
	}

	public int getLongCloseTime() {
		return longCloseTime;
	}

	public int getLongOpenTime() {
		return longOpenTime;
	}

	public int getStdCloseTime() {
		return stdCloseTime;
	}

	public int getStdOpenTime() {
		return stdOpenTime;
	}

	public byte getTypology() {
		return typology;
	}

	public boolean isFilterMultipleTransits() {
		return filterMultipleTransits;
	}

	public boolean isFilterTransaction() {
		return filterTransaction;
	}

	public boolean isOutOfOrderInclusive() {
		return outOfOrderInclusive;
	}

	/** @return true for the typologies of gates that control no transit, such as free passages */
	public static boolean isNonControlledGate(byte typology) {
		// Only TYPOLOGY_FREE counts as non-controlled; every other value is controlled.
		return typology == TYPOLOGY_FREE;
	}

	/** @return the zone reached entering through the gate, 0 for none */
	public int getEnteringReachedZone() {
		return enteringReachedZone;
	}

	/** @return the zone reached exiting through the gate, 0 for none */
	public int getExitingReachedZone() {
		return exitingReachedZone;
	}

	/** @return the zone reached by a transit: the entering zone when it leads in */
	public int getArrivalZoneId(boolean entry) {
		// Example: with entry true this gives enteringReachedZone and getLeaveZoneId gives
		// exitingReachedZone. With false the two swap.
		return entry ? enteringReachedZone : exitingReachedZone;
	}

	/** @return the zone left by a transit: the other zone of the gate */
	public int getLeaveZoneId(boolean entry) {
		return entry ? exitingReachedZone : enteringReachedZone;
	}
}
