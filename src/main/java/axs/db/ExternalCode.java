package axs.db;

import axs.db.store.VersionedRecord;
import axs.db.types.CardKey;
import axs.util.ByteStore;
import axs.util.Integer128;
import axs.util.StringUtils;
import axs.util.TextUtils;

/**
 * Provides a table structure for linking cards to external codes.
 * Each record holds:
 *  1. card code
 *  2. format id
 *  3. external code
 *  4. external code md5
 *
 * The card is the record key; the md5 of the external code is a
 * non-unique secondary key used to locate a card from its external code.
 */
public class ExternalCode extends VersionedRecord implements HasCardFormatId {
    private static final long serialVersionUID = 2813303852595559069L;
    private static final int FREE_SPACE = 8;// 空闲空间
    // max length of the external code.
    public static final int EXTERN_CODE_SIZE = 255;
    /**
     * Fixed on-disk size. It must cover everything fillBuffer writes, including the FREE_SPACE
     * padding.
     */
    private static final int RECORD_SIZE = 547;

    // 外部代码
    private String externalCode = null;
    // 外部代码md5
    private Integer128 md5ExternalCode = new Integer128(0, 0);
    // 卡片唯一标识
    private CardKey card = new CardKey();
    // version of the record
    private int version = 0;
    
    public ExternalCode() {
        
    }

    public String getExternalCode() {
        return externalCode;
    }

    public void setExternalCode(String ext) {
        externalCode = ext;
    }

    /**
     * @return the md5 of external code, in binary.
     */
    public Integer128 getMd5ExternalCode() {
        return md5ExternalCode;
    }

    /**
     * Set the md5 of external code in binary.
     * @param m md5 of external code in binary.
     */
    public void setMd5ExternalCode(Integer128 m) {
        md5ExternalCode = m;
    }

    /**
     * Set the md5 of external code as hex string
     * @param hex md5 of external code in hex.
     */
    public void setMd5ExternalCodeString(String hex) {
        // An empty or null hex string leaves a zero md5, which is then the secondary key.
        setMd5ExternalCode(StringUtils.isEmptyString(hex) ? new Integer128(0, 0) : Integer128.fromHexString(hex));
    }

    public CardKey getCard() {
        return card;
    }

    public String getCardCode() {
        return card.getCode();
    }

    public void setCardCode(String s) {
        card.setCode(s);
    }
    
    @Override
    public byte getCardFormatId() {
        return card.getFormatId();
    }
    
    public void setCardFormatId(byte formatId) {
        card.setFormatId(formatId);
    }

    @Override
    public int getRecordVersion() {
        return version;
    }

    @Override
    public void setRecordVersion(int newVersion) {
        version = newVersion;
    }

    @Override
    public int getTableCode() {
        return 70;
    }

    @Override
    public int getRecordSize() {
        return RECORD_SIZE;
    }

    @Override
    public Comparable getRecordKey() {
        // Returns a clone so callers cannot alter this record's key through the returned object.
        return (Comparable) card.clone();
    }

    @Override
    public Comparable getSecondaryKey() {
        return md5ExternalCode;
    }

    @Override
    public Comparable getRecordKeyFromByteStore(ByteStore b) {
        b.rewind();
        // Reading the key overwrites this record's own card field before cloning it.
        card.set(b);
        return (Comparable) card.clone();
    }
    
    @Override
    public Comparable getSecondaryKeyFromByteStore(ByteStore b) {
        b.rewind();
        // composite key size
        b.move(9);
        return Integer128.from(b);
    }

    @Override
    public boolean isUniqueSecondaryKey() {
        // Several cards can share the same external code hash.
        return false;
    }
    
    /**
     * Sets the data fields of this class into the byte buffer provided for logging to disk.
     *
     * @param b the byte buffer.
     */
    @Override
    public void fillBuffer(ByteStore b) {
        // The card comes first and the md5 right after it. Both key readers depend on this order.
        card.copyTo(b);
        md5ExternalCode.copyTo(b);
        b.putInt(version);
        // The string is bounded to EXTERN_CODE_SIZE. initFields reads it back with the same bound.
        b.putString(externalCode, EXTERN_CODE_SIZE);
        // Reserved padding. initFields skips the same amount.
        b.move(FREE_SPACE);
    }

    /**
     * Fills the data fields of this class from the byte buffer provided that was already
     * initialized from an actual record that was read from disk into memory.
     *
     * @param b the byte buffer.
     */
    @Override
    public void initFields(ByteStore b) {
        card.set(b);
        md5ExternalCode = Integer128.from(b);
        version = b.getInt();
        externalCode = b.getString(ExternalCode.EXTERN_CODE_SIZE);
        b.move(FREE_SPACE);
    }
    
    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public boolean normallyClosed() {
        return false;
    }

    @Override
    public String[] getReadOnlyProperties() {
        // The card identifies the record, so it cannot be edited through properties.
        return new String[]{"card", "cardCode", "cardFormatId"};
    }

    @Override
    public String[] getInvisibleProperties() {
        String[] mine = {"card"};
        return TextUtils.merge(super.getInvisibleProperties(), mine);
    }

    @Override
    public String toString() {
        return super.toString() + 
            "[code=" + card.getCode() + ",format=" + card.getFormatId() + ",externalCode=" + externalCode + ",md5ExternalCode=" + md5ExternalCode + ']';
    }
}
