/*
 * Stores a device's legal-hour message and HTTP encryption settings in the extended byte area of a
 * journal status record, and reads them back. marshallExtended and unmarshallExtended must use the
 * same fixed layout: a 20-byte message, one mode byte, then a 16-byte password, 37 bytes in all.
 * The static get and save methods load and store the record under table 30 through JournalUtils.
 * isWrongEncryption compares the stored settings with a given encryptor.
 */
package axs.field.bridge.isotech;

import axs.db.JournalUtils;
import axs.db.LegacyDeviceJournalStatus;
import axs.db.store.Record;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class CacheJournalStatus extends LegacyDeviceJournalStatus {
    static final long serialVersionUID = 9149176129363269277L;
    private static final int MESSAGE_LEN = 20;
  
    private String message;
    /**
     * Starts as a default HttpEncryption, and setHttpEncryption ignores null, so code reading this
     * field never finds it null.
     */
    private HttpEncryption encryption=new HttpEncryption();

    @Override
    protected void marshallExtended() {
        // Rewinding first makes the layout start at offset zero, whatever earlier code read or
        // wrote.
        extended.rewind();
        extended.putByteString(getLegalHourMessage(),MESSAGE_LEN);
        // The mode is written as its enum ordinal in a single byte, so reordering the enum
        // constants changes the byte written for each mode.
        extended.putByte(MathUtils.getByte(encryption.mode.ordinal()));
        extended.putByteString(encryption.pass,16);
    }

    @Override
    protected void unmarshallExtended() {
        extended.rewind();
        setLegalHourMessage(extended.getByteString(MESSAGE_LEN));
        // Fields are read back in the order marshallExtended wrote them, and
        // EncryptionModality.value turns the mode byte back into a modality.
        HttpEncryption.EncryptionModality mode=HttpEncryption.EncryptionModality.value(extended.getByte());
        String pass=extended.getByteString(16);
        setHttpEncryption(new HttpEncryption(mode,pass));
    }

    @Override
    public String toString() {
        return "[objId="+getObjectId()+",objTable="+getObjectTableName()+
                ",j-EntryKey="+toString(getJournalEntryKey())+",legalHourMessage="+getLegalHourMessage()+
                ","+getHttpEncryption()+"]";
    }

    
    //////////////////////////////////////////////////////////
    //  LEGAL HOUR MESSAGE                                  //
    //////////////////////////////////////////////////////////
    
    public String getLegalHourMessage() {return message;}
    public void setLegalHourMessage(String lhm) {this.message=lhm;}

    
    //////////////////////////////////////////////////////////
    //  HTTP ENCRYPTION                                     //
    //////////////////////////////////////////////////////////
    
    public void setHttpEncryption(HttpEncryption encryption) {
    	if (encryption==null) return;
    	this.encryption=encryption;
    }
    
    public HttpEncryption getHttpEncryption() { return encryption; }

    //////////////////////////////////////////////////////////
    //  STATIC METHODS                                      //
    //////////////////////////////////////////////////////////
    
    private static CacheJournalStatus get(Record record) {
    	// A missing record yields null rather than an empty status; notNull can turn that into a
    	// default instance.
    	if (record==null) return null;
    	CacheJournalStatus cjs=new CacheJournalStatus();
    	ByteStore bs=record.toByteStore();
    	bs.rewind();
    	cjs.initFields(bs);
    	return cjs;
    }

    public static final int TABLE=30;

    public static CacheJournalStatus get(int id) throws RemoteException {
        return get(JournalUtils.getJournalStatus(id,TABLE));
    }

    public static boolean save(CacheJournalStatus data,int id) throws RemoteException {
        long NOT_USED=0L;
        return JournalUtils.save(data,id,TABLE,NOT_USED);
    }
    
    /**
     * True when either argument is null, the modes differ, or TextUtils.equals finds the passwords
     * different, so matching modes with different password text still count as wrong.
     */
    public static boolean isWrongEncryption(CacheJournalStatus status,HttpEncryption encryptor) {
    	return status==null || encryptor==null || status.encryption.mode!=encryptor.mode ||
                                                    !TextUtils.equals(status.encryption.pass(),encryptor.pass());
    }

    public static CacheJournalStatus notNull(CacheJournalStatus cjs) {return cjs==null ? new CacheJournalStatus() : cjs;}
}
