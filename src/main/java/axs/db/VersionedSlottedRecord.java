package axs.db;

import axs.db.store.Record;
import axs.db.store.SlottedUtils;
import axs.db.store.VersionedRecord;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A VersionedRecord that is kept in slots and carries a byte array payload.
 *
 * <p>This is a simple persistent object with a definite number of fields, given
 * by the class definition. It can have a byte array attached as payload.</p>
 * 
 */

public abstract class VersionedSlottedRecord 
	extends VersionedRecord implements ISlottedRecord {

    public String toString() {
        return toString(false);
    }

    public String toString(boolean detailed) {
        if (detailed) {
            return super.toString()
                +	"[key=" + getRecordKey()
                +	",payload=" + payload
                +	"]";
        } else {
            // The short form prints only the payload length, so large payloads stay out of logs.
            return super.toString()
                +	"[key=" + getRecordKey()
                +	",payload.length=" + payload.getLength()
                +	"]";
        }
    }
    
	/**
	 * The attached byte array.
	 * 
	 * @see Payload
	 */
	private final Payload payload = new Payload();

	/**
	 * Store type code of slotted records.
	 * 
	 * @see ISlottedRecord#getStoreType()
	 */
	public int getStoreType () {
		return 7;
	}
	
	/**
	 * @see ISlottedRecord#newSlotKey(short)
	 */
	@SuppressWarnings("unchecked")
	public Comparable newSlotKey (short slotId) {
		// The slot key pairs the current record version with the slot id, so the same slot gets a
		// different key after the version rises.
		return IdSlot.createKey(getRecordVersion(), slotId);
	}
	
	/**
	 * @see axs.db.store.Record#getReadOnlyProperties()
	 */
	public String[] getReadOnlyProperties() {
	    String array[] = {};
		return array;
	}

	/**
	 * @see axs.db.store.Record#getInvisibleProperties()
	 */
	public String[] getInvisibleProperties() {
	    // The payload is hidden on top of whatever the parent already hides.
	    String array[] = { "payload" };
		return TextUtils.merge(super.getInvisibleProperties(), array);
	}

	//Methods to maintain payload 
	//---------------------------
	
	/**
	 * @see ISlottedRecord#getPayload()
	 */
	public byte[] getPayload() {
		return payload.getData();
	}

	/**
	 * @see ISlottedRecord#setPayload(byte[])
	 */
	public void setPayload(byte[] data) {
		// The array is cloned so later changes by the caller do not reach the stored payload; null
		// is passed through as is.
		payload.setData(data == null ? null : data.clone());
	}

	//Abstract methods derived from parent
	//------------------------------------

	/**
	 * @see axs.db.store.Record#getTableCode()
	 */
	abstract public int getTableCode();

	/**
	 * @see axs.db.store.Record#getRecordKey()
	 */
	abstract public Comparable getRecordKey();

	/**
	 * @see axs.db.store.Record#getRecordKeyFromByteStore(ByteStore)
	 */
	abstract public Comparable getRecordKeyFromByteStore (ByteStore bf);

	/**
	 * @see axs.db.store.Record#getRecordSize()
	 */
	abstract public int getRecordSize();

	/**
	 * @see axs.db.store.Record#fillBuffer(ByteStore)
	 */
	abstract public void fillBuffer(ByteStore bf);

	/**
	 * @see axs.db.store.Record#initFields(ByteStore)
	 */
	abstract public void initFields(ByteStore bf);

	/**
	 * @see axs.db.store.Record#getVersion()
	 */
	public String getVersion() {
		return "2.0";
	}

	//Version 2.0 
	//------------
	
	/**
	 * @see java.io.Externalizable
	 */
	static final long serialVersionUID = 1657702925097245129L;

	/**
	 * Highest record version set so far.
	 */
	private int version;
	
	/**
	 * @see axs.db.store.VersionedRecord#normallyClosed()
	 */
	public boolean normallyClosed() {
		return true;
	}

	/**
	 * @see axs.db.store.VersionedRecord#getRecordVersion()
	 */
	public int getRecordVersion() {
		return version;
	}

	/**
	 * @see axs.db.store.VersionedRecord#setRecordVersion(int)
	 */
	public void setRecordVersion(int version) {
		// The version only ever rises: a lower or equal value is ignored, so restoring an older
		// version never lowers it.
		if (this.version < version) {
			this.version = version;
		}
	}

	/**
	 * Copies the parent's external fields and the payload.
	 */
	public void copyExternalFields(Record v) {
		super.copyExternalFields(v);
		// The cast assumes the source is also a VersionedSlottedRecord; any other Record throws
		// ClassCastException here.
		setPayload(((VersionedSlottedRecord) v).getPayload());
	}

	/**
	 * @see java.io.Externalizable#readExternal(ObjectInput)
	 */
	public void readExternal(ObjectInput oi) 
		throws IOException, ClassNotFoundException {
	    // The parent's fields are read first so the stream order matches writeExternal.
	    super.readExternal(oi);
		SlottedUtils.readExternal(oi, this);
	}

	/**
	 * Writes the slotted data only when extended payload support is on.
	 * 
	 * @see axs.db.store.VersionedRecord#extendedPayloadSupport
	 * @see	java.io.Externalizable#writeExternal(java.io.ObjectOutput)
	 * @see	#readExternal(ObjectInput)
	 */
	public void writeExternal(ObjectOutput oo) throws IOException {
		super.writeExternal(oo);
		// Slotted data is written only when extended payload support is on, so a stream written
		// with it off carries no slotted part after the parent fields.
		if (extendedPayloadSupport) {
			SlottedUtils.writeExternal(oo, this);
		}
	}

	/**
	 * @return
	 * 			length of payload.
	 */
	final public int getPayloadLength() {
		return payload.getLength();
	}
}
