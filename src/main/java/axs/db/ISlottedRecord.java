package axs.db;

/**
 * A record whose payload (a byte array of any length) is kept in the fixed-size slots of a side
 * table (SlotStore).
 */
public interface ISlottedRecord {

	/**
	 * @return the kind of store of the table (see FactoryStore)
	 */
	int getStoreType();

	/**
	 * @return a new empty slot tied to this record
	 */
	Slot newSlot();

	/**
	 * @return the key of slot number slotId of this record
	 */
	Comparable newSlotKey(short slotId);

	byte[] getPayload();

	/**
	 * data may be of any length; it is spread over as many slots as it needs.
	 */
	void setPayload(byte[] data);

	/**
	 * Key of the record itself, apart from the slot keys given by newSlotKey.
	 */
	Comparable getRecordKey();
}
