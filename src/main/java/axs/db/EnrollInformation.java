/*
 * Wraps an enrollment bean as a slotted database record, defaulting to a new EnrollInformationBean
 * when none is given. Its extended payload lives in the bean and travels through externalization
 * as a length-prefixed byte block: writeExternal emits it only when extendedPayloadSupport is set,
 * while readExternal always reads the length int after the superclass data. The secondary key is
 * the user id, taken either from the bean's payload or directly from the serialized record bytes,
 * and is declared non-unique.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.db.store.EnrollInformationSlot;
import axs.db.store.Record;
import axs.object.beans.EnrollInformationBean;
import axs.object.beans.VersionedBean;
import axs.util.ByteStore;
import axs.util.EnrollInformationDbType;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * <p>Title: EnrollInformation</p>
 */
public class EnrollInformation extends AxsLogic implements ISlottedRecord
{
    private static final long serialVersionUID = -5109012717399439097L;

    public EnrollInformation(VersionedBean versionedBean)
    {
        super(versionedBean == null ? new EnrollInformationBean() : versionedBean);
    }

    public EnrollInformation()
    {
        this(null);
    }

    @Override
    public int getStoreType()
    {
        return 7;
    }

    @Override
    public Slot newSlot()
    {
        EnrollInformationSlot enrollInformationSlot = new EnrollInformationSlot();
        enrollInformationSlot.setId(getId());
        return enrollInformationSlot;
    }

    @Override
    public Comparable newSlotKey(short slotNumber)
    {
        // Slots are keyed by this record's id combined with the slot number.
        return IdSlot.createKey(getId(),slotNumber);
    }

    @Override
    public byte[] getPayload()
    {
        return getBean().getExtendedPayload();
    }

    @Override
    public void setPayload(byte[] payload)
    {
        getBean().setExtendedPayload(payload);
    }

    @Override
    public void copyExternalFields(Record object)
    {
        super.copyExternalFields(object);
        // The cast means an argument that is not an EnrollInformation throws ClassCastException.
        setPayload(((EnrollInformation)object).getPayload());
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException,ClassNotFoundException
    {
        super.readExternal(input);
        int length = input.readInt();
        // A negative length from the stream is treated as an empty payload, so setPayload still
        // receives a zero-length array rather than null.
        if(length < 0) length = 0;
        byte[] payload = new byte[length];
        if(payload.length > 0) input.readFully(payload);
        setPayload(payload);
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException
    {
        super.writeExternal(output);
        if(extendedPayloadSupport)
        {
            byte[] payload = getPayload();
            if(payload != null && payload.length > 0)
            {
                output.writeInt(payload.length);
                output.write(payload);
                output.flush();
            }
            else
            {
                // Writing 0 for a null or empty payload keeps the length prefix present, which
                // readExternal relies on.
                output.writeInt(0);
            }
        }
    }

    @Override
    public int getTableCode()
    {
        return 87;
    }

    @Override
    public String getVersion()
    {
        return "3.0";
    }

    public EnrollInformationBean getBean()
    {
        return (EnrollInformationBean)getVersionedBean();
    }

    @Override
    public boolean isUniqueSecondaryKey()
    {
        return false;
    }

    public EnrollInformationDbType getEnrollInformationDbType()
    {
        return getBean().getPayload();
    }

    /**
     * Restituisce il codice dell'utente associato
     * alla card
     * @return Comparable
     */
    @Override
    public final Comparable getSecondaryKey()
    {
        EnrollInformationDbType enrollInformationDbType = getEnrollInformationDbType();
        return enrollInformationDbType.getUserId();
    }

    /**
     * Restituisce il codice dell'utente associato
     * alla card, letto all'offset 33 del record
     * @param bufferedStore ByteStore
     * @return Comparable
     */
    @Override
    public final Comparable getSecondaryKeyFromByteStore(ByteStore bufferedStore)
    {
        bufferedStore.rewind();
        // Skips 33 bytes from the record start, then reads the int user id; this offset must match
        // the serialized record layout.
        bufferedStore.move(33);
        Integer userId = bufferedStore.getInt();
        return userId;
    }
}
