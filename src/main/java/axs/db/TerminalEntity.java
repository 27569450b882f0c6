/*
 * Stores a terminal record as a fixed-size block plus a variable-length payload. initFields and
 * fillBuffer share one field order: the parent's fields, an int entry point, a flag byte holding
 * the biometric bit, and a 255-byte path. The entry point sets stay outside that block; getPayload
 * and setPayload encode them as a count followed by ints, and the copy and externalization methods
 * move them only through that encoding.
 */
package axs.db;

import axs.db.store.Record;
import axs.db.store.TerminalEntitySlot;
import axs.db.store.VersionedIdRecord;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class TerminalEntity extends VersionedIdRecord implements ISlottedRecord
{
    private static final long serialVersionUID = -6976795517146493120L;

    private boolean biometric;
    private String path = "/";
    private int entryPoint;
    /**
     * Kept out of the fixed record and carried only by the payload; it starts empty so getPayload
     * always has an array to encode.
     */
    private int[] entryPointSets = new int[0];

    @Override
    public int getStoreType()
    {
        return 7;
    }

    @Override
    public TerminalEntitySlot newSlot()
    {
        TerminalEntitySlot newSlot = new TerminalEntitySlot();
        newSlot.setId(getId());
        return newSlot;
    }

    @Override
    public Comparable newSlotKey(short slotNo)
    {
        return IdSlot.createKey(getId(), slotNo);
    }

    @Override
    public String[] getInvisibleProperties()
    {
        final String[] cols =
            {
                "payload"
            };
        return TextUtils.merge(super.getInvisibleProperties(), cols);
    }
    
    private int getFreeSpace()
    {
        // No reserved bytes, so the move calls in initFields and fillBuffer advance by zero and
        // getTotalFreeSpace adds nothing.
        return 0;
    }
    
    @Override
    public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace() + getFreeSpace();
    }
    
    @Override
    public int getRecordSize()
    {
        // Matches the fixed layout: 4 bytes for the entry point, 1 for the flag byte, 255 for the
        // path, plus zero reserved bytes.
        return super.getRecordSize() + 4 + 1 + 255 + getFreeSpace();
    }

    @Override
    public void initFields(ByteStore buffer)
    {
        super.initFields(buffer);
        // The order must mirror fillBuffer exactly, because reading a field out of turn would
        // shift every later field.
        setEntryPoint(buffer.getInt());
        setBiometric(new BitField8(buffer.getByte()).get(0));
        setPath(buffer.getByteString(255));
        // Reserve for future usage
        buffer.move(getFreeSpace());
    }

    @Override
    public void fillBuffer(ByteStore buffer)
    {
        super.fillBuffer(buffer);
        buffer.putInt(getEntryPoint());
        BitField8 bf8 = new BitField8();
        // Only bit 0 carries data, and initFields reads the biometric flag back from that same
        // bit.
        bf8.set(0, isBiometric());
        buffer.putByte(bf8.get());
        buffer.putByteString(getPath(), 255);
        // Reserve for future usage
        buffer.move(getFreeSpace());
    }
    
    @Override
    public void copyExternalFields(Record from)
    {
        super.copyExternalFields(from);
        // Round-trips the entry point sets through their byte encoding, so this record gets a
        // freshly decoded array and not the source's. A source of any other class fails the cast
        // with ClassCastException.
        setPayload(((TerminalEntity)from).getPayload());
    }
    
    /**
     * Getter for externalized data.
     */
    @Override
    public byte[] getPayload()
    {
        final int[] epSets = getEntryPointSets();
        // Sized for a 4-byte count plus 4 bytes per set. For example, sets {3, 7} take 12 bytes:
        // count 2, then 3, then 7.
        final ByteStore payload = new ByteStore(epSets.length * 4 + 4);
        payload.putInt(epSets.length);
        payload.write(epSets);
        return payload.array();
    }

    /**
     * Setter for externalized data.
     */
    @Override
    public void setPayload(byte[] payload)
    {
        final ByteStore temp = new ByteStore(payload);
        // The leading int gives the array length, and the remaining ints fill the array in order.
        final int[] epSets = new int[temp.getInt()];
        temp.read(epSets);
        setEntryPointSets(epSets);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        super.readExternal(in);
        int len = in.readInt();
        // A negative length is treated as no payload.
        if (len < 0)
            len = 0;
        byte[] externalData = new byte[len];
        if (externalData.length > 0)
            in.readFully(externalData);
        setPayload(externalData);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        super.writeExternal(out);
        byte[] externalData = getPayload();
        // Writes a length prefix before the bytes, which readExternal reads to know how many bytes
        // follow.
        if (externalData != null && externalData.length > 0)
        {
            out.writeInt(externalData.length);
            out.write(externalData);
            out.flush();
        }
        else
            out.writeInt(0);
    }
    
    public boolean isBiometric()
    {
        return biometric;
    }

    public void setBiometric(boolean biometric)
    {
        this.biometric = biometric;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        // Null or empty input, as StringUtils.isEmptyString judges it, becomes the root path /.
        this.path = StringUtils.isEmptyString(path) ? "/" : path;
    }

    public int getEntryPoint()
    {
        return entryPoint;
    }

    public void setEntryPoint(int entryPoint)
    {
        this.entryPoint = entryPoint;
    }

    public int[] getEntryPointSets()
    {
        return entryPointSets;
    }

    public void setEntryPointSets(int[] entryPointSets)
    {
        // Null is ignored and the current array is kept. Otherwise the array is stored as given,
        // not copied, so later changes by the caller show through.
        if (entryPointSets != null)
            this.entryPointSets = entryPointSets;
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Versionable
    //
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public int getTableCode()
    {
        return 81;
    }

    @Override
    public String getVersion()
    {
        return "2.0";
    }

    @Override
    public boolean normallyClosed()
    {
        return false;
    }
}
