/*
 * Record for table 71 that wraps a CardEncodingBean, keyed secondarily and by slot on the bean's
 * card encoding id, and carries an extended payload byte array. Serialization appends the payload
 * after the superclass fields as an int length followed by that many bytes. Reading takes the same
 * length and bytes back into the bean.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.db.store.CardEncodingSlot;
import axs.db.store.Record;
import axs.object.beans.CardEncodingBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class CardEncoding extends AxsLogic implements ISlottedRecord {

    static final long serialVersionUID = 1L;
    
    public CardEncoding() {
        this(null);
    }

    public CardEncoding(CardEncodingBean b) {
        super((b==null?new CardEncodingBean():b));
    }

    public String[] getInvisibleProperties() {
        // Hides the configuration property in addition to those the superclass hides.
        return TextUtils.merge(super.getInvisibleProperties(),new String[] { "configuration" });
    }

    public String  getVersion       () { return "3.0"; }

    public int     getTableCode     () { return 71; }

    public CardEncodingBean getBean () { return (CardEncodingBean) getVersionedBean(); }

    public Comparable getSecondaryKey () {
        return getBean().getCardEncodingId();
    }

    public Comparable getSecondaryKeyFromByteStore (ByteStore value) {
        return CardEncodingBean.getCardEncodingIdFromByteStore(value);
    }

    public Slot newSlot () {
        CardEncodingSlot slot = new CardEncodingSlot();

        slot.setId(getBean().getCardEncodingId());

        return slot;
    }

    public Comparable newSlotKey (short index) {
        // Slot keys combine the card encoding id with the slot index.
        return ByteIdSlot.createKey(getBean().getCardEncodingId(),index);
    }

    public byte[] getPayload () { return getBean().getExtendedPayload(); }

    public void   setPayload (byte[] payload) { getBean().setExtendedPayload(payload); }

    public int  getStoreType() { return 7; }

    public void readExternal (ObjectInput input) throws IOException, ClassNotFoundException {
        super.readExternal(input);

        //Read rest
        int length = input.readInt();
        // A negative length is read as an empty payload; zero gives an empty array, not null.
        length = length < 0 ? 0 : length;
        byte[] bytes = readBytes(input, length);
        setPayload(bytes);
    }

    private static byte[] readBytes (ObjectInput input, int length) throws IOException {
        // Reads in chunks of at most 8192 bytes, so the buffer grows with data actually received
        // rather than being sized up front from the length value. Example: length 20000 reads
        // 8192, 8192, then 3616 bytes. readFully throws if the stream ends early.
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            input.readFully(chunk, 0, n);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    public void writeExternal (ObjectOutput output) throws IOException {
        super.writeExternal(output);

        // Payload fields are written only when extendedPayloadSupport is set, and a null or empty
        // payload is written as length 0.
        if (extendedPayloadSupport) {
            byte[] bytes = getPayload();
            if (bytes != null && bytes.length > 0) {
                output.writeInt(bytes.length);
                output.write(bytes);
                output.flush();
            } else {
                output.writeInt(0);
                //Nothing more to write
            }
        }
    }

    public void copyExternalFields (Record target) {
        super.copyExternalFields(target);

        // After the superclass copy, this record takes the argument's payload.
        setPayload(((CardEncoding )target).getPayload());
    }
}
