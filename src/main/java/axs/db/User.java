/*
 * Holds one user as a fixed-size versioned record. fillBuffer writes every persisted field into a
 * ByteStore in a fixed order, and initFields reads them back in that same order, so the two must
 * always change together. Sixteen boolean flags share one packed short and three more share a
 * trailing byte, and a block of reserved bytes pads each record to getRecordSize. Validity over
 * time is delegated to a TimeEnabled object, while runtime state lives in a UserState created by
 * createNps. calculatePinCodeXl picks which PIN applies by combining the short PIN, the extended
 * PIN and its expiration date.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.VersionedRecord;
import axs.db.types.TimeEnabled;
import axs.db.types.UserState;
import axs.interfaces.Identifiable;
import axs.interfaces.db.IExpirable;
import axs.interfaces.db.ISystemUser;
import axs.util.ArrayUtils;
import axs.util.BaseTextUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.util.TextUtils;

public class User extends VersionedRecord implements ISystemUser, Identifiable, Comparable, HasOperativeLocation,
        IExpirable {
    final static long serialVersionUID = 9222553603559626719L;
    /**
     * Byte width of the name field in the record; setShortName limits names to the same length so
     * they fit.
     */
    private static final int NAME_SIZE = 40;

    /**
     * Byte width of the identifier field in the record.
     */
    private static final int IDENTIFIER_SIZE = 20;



    private byte userType;
    /**
     * timeControl, userControl, apbControl, defaultTransitTime and apbLunchControl start true
     * here, but the full constructor then overwrites the first three with its arguments.
     */
    private boolean timeControl = true;
    private boolean userControl = true;
    private boolean apbControl = true;
    private boolean pathControl;
    private boolean oneShot;
    private boolean oneInOneOut;
    private boolean secondCardRead;
    private boolean isShiftWorker;
    private boolean haveHighRights;
    private boolean defaultTransitTime = true;
    /**
     * Short PIN stored as two BCD bytes, so only four digits fit; setPinCode limits it to 4
     * characters.
     */
    private String pinCode;
    private int spontaneousMessageId;
    private String name;
    private int imageId;
    /**
     * Holds the enabled flag plus start and expiration timestamps, and is serialized in place
     * between imageId and fieldProfileId.
     */
    private TimeEnabled timeEnabled = new TimeEnabled();
    private int fieldProfileId;
    private int postMessageId;
    private int configurableUserTypeId = 0;
    /**
     * Stored inverted in bit 10, so a record whose bit is clear reads back as true.
     */
    private boolean apbLunchControl = true;
    private int operativeLocationId;
    private boolean selectorControl = false;
    private boolean selectorOperator = false;
    private boolean sensitive = false;
    private String identifier;

    private int company;

    private int assemblyPointId;
    private String idSubComp; //varchar(6)
    private String idSubject; //varchar(16)
    private String idCompany;  //varchar(6)
    private String idEmploy;  //varchar(7)

    /**
     * Five pool ids, written consecutively as ints.
     */
    private int pool1;
    private int pool2;
    private int pool3;
    private int pool4;
    private int pool5;


    private boolean trailer;

    /**
     * Extended PINs, each written as a 10-byte string; toString masks them.
     */
    private String pinCodeXl;
    private String pinCodeXlDuress;
    /**
     * Compared against System.currentTimeMillis in isPinCodeValid; Long.MAX_VALUE never expires,
     * and the default 0 counts as already expired.
     */
    private long pinExpirationDate;

    /**
     * Fixed 20-byte key; setTotpKey only accepts arrays of this length, so the offsets of
     * everything written after it stay fixed.
     */
    private byte[] totpKey = new byte[20];
    private boolean scheduledPresence;

    //BYTE 1
    private boolean checkMask;  //bit 0
    private boolean checkHealth; //bit 1
    private boolean pinType; //bit 2

    /**
     * Primary key; setId keeps it positive, or it stays at 0 if never set.
     */
    private int id;
    /**
     * Record version, written inside the record body and only ever raised by setRecordVersion.
     */
    private int version;

    /**
     * userId is listed alongside id because getUserId simply returns the id.
     */
    public String[] getReadOnlyProperties() {
        return (new String[] { "id", "userId" });
    }

    /**
     * Adds timeEnabled and tsEndDate to the inherited hidden list; their values stay reachable
     * through isEnabled, getTsStart and getTsExpiration, and getTsEndDate only repeats
     * getTsExpiration.
     */
    public String[] getInvisibleProperties() {
        String[] catList = { "timeEnabled", "tsEndDate" };
        return (TextUtils.merge(super.getInvisibleProperties(), catList));
    }

    public int getTableCode() {
        return 25;
    }

    public boolean normallyClosed() {
        return false;
    }

    public String getVersion() {
        return ("2.3");
    }

    /**
     * Reserved bytes after the last field; fillBuffer and initFields both skip exactly this many.
     */
    private int getFreeSpace() {
        return 131;
    }

    @Override
    public int getTotalFreeSpace() {
        // Adds this class's 131 reserved bytes to whatever the superclass reserves.
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    /**
     * Fields plus reserved tail: 321 + 131 = 452 bytes. Taking bytes from the tail for a new field
     * means raising 321 and lowering getFreeSpace by the same count to keep the total.
     */
    public int getRecordSize() {
        return 321 + getFreeSpace();
    }

    public int getLegacyRecordSize() {
        return 130;
    }



    /**
     * Writes the record in the exact order initFields reads it, so any change of order, width or
     * position must be mirrored there. The id goes first, and getRecordKeyFromByteStore relies on
     * that.
     */
    public void fillBuffer(ByteStore bs) {
        bs.putInt(id);
        bs.putByte(userType);
        // Sixteen flags go into one short, from bit 0 (timeControl) to bit 15 (scheduledPresence).
        // For example, with only timeControl, apbControl and apbLunchControl true, bit 10 stays
        // clear and the short is 1 + 4 = 5.
        short bits = 0;
        bits = (short) TextUtils.setBit(bits, 0, timeControl);
        bits = (short) TextUtils.setBit(bits, 1, userControl);
        bits = (short) TextUtils.setBit(bits, 2, apbControl);
        bits = (short) TextUtils.setBit(bits, 3, pathControl);
        bits = (short) TextUtils.setBit(bits, 4, oneShot);
        bits = (short) TextUtils.setBit(bits, 5, oneInOneOut);
        bits = (short) TextUtils.setBit(bits, 6, secondCardRead);
        bits = (short) TextUtils.setBit(bits, 7, isShiftWorker);
        bits = (short) TextUtils.setBit(bits, 8, defaultTransitTime);
        bits = (short) TextUtils.setBit(bits, 9, haveHighRights);
        // Inverted, so a set bit marks lunch control as turned off.
        bits = (short) TextUtils.setBit(bits, 10, !apbLunchControl);
        bits = (short) TextUtils.setBit(bits, 11, selectorControl);
        bits = (short) TextUtils.setBit(bits, 12, selectorOperator);
        bits = (short) TextUtils.setBit(bits, 13, sensitive);
        bits = (short) TextUtils.setBit(bits, 14, trailer);
        bits = (short) TextUtils.setBit(bits, 15, scheduledPresence);
        bs.putShort(bits);
        // Two BCD bytes hold the four-digit short PIN.
        bs.putBCD(pinCode, 2);
        bs.putInt(spontaneousMessageId);
        bs.putString(name, NAME_SIZE);
        bs.putInt(imageId);
        // TimeEnabled serializes itself here, and its width is part of the fixed 321 bytes.
        timeEnabled.copyTo(bs);
        bs.putInt(fieldProfileId);
        bs.putInt(postMessageId);
        // The record version sits between the message ids and the configurable user type id, not
        // in a header.
        bs.putInt(version);
        bs.putInt(configurableUserTypeId);
        bs.putInt(operativeLocationId);
        bs.putString(identifier, IDENTIFIER_SIZE);
        bs.putInt(company);
        bs.putInt(assemblyPointId);
        // Fixed widths 6, 16, 6 and 7 match the column sizes noted on the fields.
        bs.putString(idSubComp, 6);
        bs.putString(idSubject, 16);
        bs.putString(idCompany, 6);
        bs.putString(idEmploy, 7);
        bs.putInt(pool1);
        bs.putInt(pool2);
        bs.putInt(pool3);
        bs.putInt(pool4);
        bs.putInt(pool5);
        bs.putByteString(pinCodeXl, 10);
        bs.putByteString(pinCodeXlDuress, 10);
        bs.putLong(pinExpirationDate);
        // Writes the key array's bytes; setTotpKey keeps the array at 20 bytes so the following
        // offsets don't shift.
        bs.write(totpKey);

        // Three more flags share one byte: bit 0 is checkMask, bit 1 is checkHealth and bit 2 is
        // pinType.
        BitField8 bf = new BitField8();
        bf.set(0, checkMask);
        bf.set(1, checkHealth);
        bf.set(2, pinType);
        bs.putByte(bf.get());

        // Skips the reserved tail so the write position ends at the record's full size.
        bs.move(getFreeSpace());
    }

    /**
     * Mirror of fillBuffer: reads with the same order and widths, overwriting every persisted
     * field of this object.
     */
    public void initFields(ByteStore bs) {
        id = bs.getInt();
        userType = bs.getByte();
        short bits = bs.getShort();
        timeControl = TextUtils.getBit(bits, 0);
        userControl = TextUtils.getBit(bits, 1);
        apbControl = TextUtils.getBit(bits, 2);
        pathControl = TextUtils.getBit(bits, 3);
        oneShot = TextUtils.getBit(bits, 4);
        oneInOneOut = TextUtils.getBit(bits, 5);
        secondCardRead = TextUtils.getBit(bits, 6);
        isShiftWorker = TextUtils.getBit(bits, 7);
        defaultTransitTime = TextUtils.getBit(bits, 8);
        haveHighRights = TextUtils.getBit(bits, 9);
        // Negated back, since bit 10 is stored inverted.
        apbLunchControl = !TextUtils.getBit(bits, 10);
        selectorControl = TextUtils.getBit(bits, 11);
        selectorOperator = TextUtils.getBit(bits, 12);
        sensitive = TextUtils.getBit(bits, 13);
        trailer = TextUtils.getBit(bits, 14);
        scheduledPresence = TextUtils.getBit(bits, 15);
        pinCode = bs.getBCD(2);
        spontaneousMessageId = bs.getInt();
        name = bs.getString(NAME_SIZE);
        imageId = bs.getInt();
        timeEnabled.set(bs);
        fieldProfileId = bs.getInt();
        postMessageId = bs.getInt();
        version = bs.getInt();
        configurableUserTypeId = bs.getInt();
        operativeLocationId = bs.getInt();
        identifier = bs.getString(IDENTIFIER_SIZE);
        company = bs.getInt();
        assemblyPointId = bs.getInt();
        idSubComp = bs.getString(6);
        idSubject = bs.getString(16);
        idCompany = bs.getString(6);
        idEmploy = bs.getString(7);
        pool1 = bs.getInt();
        pool2 = bs.getInt();
        pool3 = bs.getInt();
        pool4 = bs.getInt();
        pool5 = bs.getInt();
        pinCodeXl = bs.getByteString(10);
        pinCodeXlDuress = bs.getByteString(10);
        pinExpirationDate = bs.getLong();
        // Fills the existing 20-byte array in place rather than allocating a new one.
        bs.read(totpKey, 0, totpKey.length);
        BitField8 bf = new BitField8(bs.getByte());
        checkMask = bf.get(0);
        checkHealth = bf.get(1);
        pinType = bf.get(2);
        // Skips the reserved tail so the read position lands after the whole record.
        bs.move(getFreeSpace());
    }

    /**
     * Blank user: id stays 0 because setId ignores 0, and pinCode and name are null. The user is
     * disabled and never expires, and gets a fresh UserState.
     */
    public User() {
        this(0, (byte) 0, false, false, true, false, false, false, false, false, false, null,
                0, null, 0, false, 0, Long.MAX_VALUE, new UserState());
    }

    /**
     * Enabled user with an empty PIN and the given name; the name is stored as given, without the
     * NAME_SIZE limit that setShortName applies.
     */
    public User(int userId, String shortName) {
        this(userId, (byte) 0, false, false, true, false, false, false, false, false, false, "",
                0, shortName, 0, true, 0, Long.MAX_VALUE, new UserState());
    }

    /**
     * Assigns most fields directly, so userType skips the 1 to 5 range check of setUserType. setId
     * still drops non-positive ids, and a null action leaves the inherited state untouched.
     */
    public User(int userId, byte userType, boolean timeControl, boolean userControl, boolean apbControl,
                boolean pathControl, boolean oneShot, boolean oneInOneOut, boolean secondCardRead, boolean isShiftWorker,
                boolean haveHighRights, String pinCode,
                int spontaneousMessageId, String shortName, int imageId,
                boolean enabled, long tsCreation, long tsExpirationDate, UserState action) {
        setId(userId);
        this.userType = userType;
        this.timeControl = timeControl;
        this.userControl = userControl;
        this.apbControl = apbControl;
        this.pathControl = pathControl;
        this.oneShot = oneShot;
        this.oneInOneOut = oneInOneOut;
        this.secondCardRead = secondCardRead;
        this.isShiftWorker = isShiftWorker;
        this.haveHighRights = haveHighRights;
        this.pinCode = pinCode;
        this.spontaneousMessageId = spontaneousMessageId;
        name = shortName;
        this.imageId = imageId;
        timeEnabled.setEnabled(enabled);
        timeEnabled.setTsStart(tsCreation);
        timeEnabled.setTsExpiration(tsExpirationDate);
        if (action != null) setNps(action);
    }


    /**
     * Debug string listing every field; the PIN fields and the TOTP key show as **** when set, or
     * null when absent, and timestamps are formatted through TextUtils.getDateTime.
     */
    public String toString() {
        return (
                "["
                        + super.toString()
                        + ",id="
                        + getId()
                        + ",userType="
                        + getUserTypeString()
                        + ",timeControl="
                        + timeControl
                        + ",userControl="
                        + userControl
                        + ",apbControl="
                        + apbControl
                        + ",apbLunchControl="
                        + apbLunchControl
                        + ",pathControl="
                        + pathControl
                        + ",selectorControl="
                        + selectorControl
                        + ",selectorOperator="
                        + selectorOperator
                        + ",sensitive="
                        + sensitive
                        + ",oneShot="
                        + oneShot
                        + ",oneInOneOut="
                        + oneInOneOut
                        + ",secondCardRead="
                        + secondCardRead
                        + ",isShiftWorker="
                        + isShiftWorker
                        + ",haveHighRights="
                        + haveHighRights
                        + ",pinCode="
                        + (pinCode == null ? null : "****")
                        + ",spontaneousMessageId="
                        + spontaneousMessageId
                        + ",name="
                        + name
                        + ",imageId="
                        + imageId
                        + ",enabled="
                        + timeEnabled.isEnabled()
                        + ",tsCreation="
                        + TextUtils.getDateTime(timeEnabled.getTsStart())
                        + ",tsExpiration="
                        + TextUtils.getDateTime(timeEnabled.getTsExpiration())
                        + ",fieldProfileId="
                        + fieldProfileId
                        + ",postMessageId="
                        + postMessageId
                        + ",configurableUserTypeId="
                        + configurableUserTypeId
                        + ",operativeLocationId="
                        + operativeLocationId
                        + ",identifier="
                        + identifier
                        + ",company="
                        + company
                        + ",assemblyPointId="
                        + assemblyPointId
                        + ",idSubcomp="
                        + idSubComp
                        + ",idSubject="
                        + idSubject
                        + ",idCompany="
                        + idCompany
                        + ",idEmploy="
                        + idEmploy
                        + ",pools="
                        + TextUtils.toString(ArrayUtils.notZero(new int[] { pool1, pool2, pool3, pool4, pool5 }))
                        + ",trailer="
                        + trailer
                        + ",pinCodeXl="
                        + (pinCodeXl == null ? null : "****")
                        + ",pinCodeXlDuress="
                        + (pinCodeXlDuress == null ? null : "****")
                        + ",pinExpirationDate="
                        + TextUtils.getDateTime(pinExpirationDate)
                        + ",TOTPkey="
                        + (totpKey == null ? null : "****")
                        + ",scheduledPresence="
                        + scheduledPresence
                        + ",checkMask="+checkMask
                        + ",checkHealth="+checkHealth
                        + ",pinType="+pinType
                        +

                        "]"
        );
    }

    /**
     * Factory for the runtime state; getState's cast depends on it returning a UserState.
     */
    public NonPersistentState createNps(int id, long ts) {
        return new UserState(id, ts);
    }

    /**
     * Casts the inherited state, relying on it being a UserState as built by createNps and the
     * constructors.
     */
    public UserState getState() {
        return ((UserState) getNps());
    }

    public int getUserId() {
        return getId();
    }


    public byte getUserType() {
        return userType;
    }

    public boolean getTimeControl() {
        return timeControl;
    }

    public boolean getUserControl() {
        return userControl;
    }

    public boolean getApbControl() {
        return apbControl;
    }

    public boolean getPathControl() {
        return pathControl;
    }

    public boolean getOneShot() {
        return oneShot;
    }

    public boolean getOneInOneOut() {
        return oneInOneOut;
    }

    public boolean getSecondCardRead() {
        return secondCardRead;
    }

    public boolean getIsShiftWorker() {
        return isShiftWorker;
    }

    public boolean getHaveHighRights() {
        return haveHighRights;
    }

    public String getPinCode() {
        return pinCode;
    }

    public int getSpontaneousMessageId() {
        return spontaneousMessageId;
    }

    public String getShortName() {
        return name;
    }

    /**
     * Values outside 1 to 5 are ignored and the previous type is kept; for example, 0 or 6 leaves
     * userType unchanged.
     */
    public void setUserType(byte userType) {
        if ((userType >= 1) && (userType <= 5))
            this.userType = userType;
    }

    public void setTimeControl(boolean timeControl) {
        this.timeControl = timeControl;
    }

    public void setUserControl(boolean userControl) {
        this.userControl = userControl;
    }

    public void setApbControl(boolean apbControl) {
        this.apbControl = apbControl;
    }

    public void setPathControl(boolean pathControl) {
        this.pathControl = pathControl;
    }

    public void setOneShot(boolean oneShot) {
        this.oneShot = oneShot;
    }

    public void setOneInOneOut(boolean oneInOneOut) {
        this.oneInOneOut = oneInOneOut;
    }

    public void setSecondCardRead(boolean secondCardRead) {
        this.secondCardRead = secondCardRead;
    }

    public void setIsShiftWorker(boolean isShiftWorker) {
        this.isShiftWorker = isShiftWorker;
    }

    public void setHaveHighRights(boolean haveHighRights) {
        this.haveHighRights = haveHighRights;
    }

    /**
     * Limited to 4 characters to match the two BCD bytes written by fillBuffer.
     */
    public void setPinCode(String pinCode) {
        this.pinCode = BaseTextUtils.setMaxChars(pinCode, 4);
    }

    /**
     * Negative ids are ignored.
     */
    public void setSpontaneousMessageId(int spontaneousMessageId) {
        if (spontaneousMessageId >= 0) this.spontaneousMessageId = spontaneousMessageId;
    }

    /**
     * Limited to NAME_SIZE characters so the name fits its fixed record field.
     */
    public void setShortName(String shortName) {
        name = BaseTextUtils.setMaxChars(shortName, NAME_SIZE);
    }

    public int getImageId() {
        return imageId;
    }

    /**
     * Negative ids are ignored.
     */
    public void setImageId(int imageId) {
        if (imageId >= 0) this.imageId = imageId;
    }

    public boolean isEnabled() {
        return timeEnabled.isEnabled();
    }

    public long getTsStart() {
        return timeEnabled.getTsStart();
    }

    public long getTsExpiration() {
        return timeEnabled.getTsExpiration();
    }

    public void setEnabled(boolean enabled) {
        timeEnabled.setEnabled(enabled);
    }

    public void setTsStart(long tsStart) {
        timeEnabled.setTsStart(tsStart);
    }

    public void setTsExpiration(long tsExpiration) {
        timeEnabled.setTsExpiration(tsExpiration);
    }

    public TimeEnabled getTimeEnabled() {
        return timeEnabled;
    }

    /**
     * Keeps the caller's instance itself, so later changes through either reference are shared.
     */
    public void setTimeEnabled(TimeEnabled timeEnabled) {
        this.timeEnabled = timeEnabled;
    }

    /**
     * Delegates the time-window test entirely to TimeEnabled.checkRange.
     */
    public boolean checkRange(long currentTime) {
        return getTimeEnabled().checkRange(currentTime);
    }

    public boolean isDefaultTransitTime() {
        return defaultTransitTime;
    }

    public void setDefaultTransitTime(boolean customPathControl) {
        this.defaultTransitTime = customPathControl;
    }

    public int getFieldProfileId() {
        return fieldProfileId;
    }

    public void setFieldProfileId(int fieldProfileId) {
        this.fieldProfileId = fieldProfileId;
    }

    public int getPostMessageId() {
        return postMessageId;
    }

    public void setPostMessageId(int postMessageId) {
        this.postMessageId = postMessageId;
    }

    public int getConfigurableUserTypeId() {
        return configurableUserTypeId;
    }

    public void setConfigurableUserTypeId(int configurableUserTypeId) {
        this.configurableUserTypeId = configurableUserTypeId;
    }

    /**
     * Reads the key straight from a serialized record: it rewinds to the start and reads the first
     * int, which is the id because fillBuffer writes it first.
     */
    public Comparable getRecordKeyFromByteStore(ByteStore bs) {
        bs.rewind();
        return (new Integer(bs.getInt()));
    }

    /**
     * The key used for this record is the boxed id.
     */
    public Comparable getRecordKey() {
        return (new Integer(getId()));
    }

    public void setKey(int id) {
        setId(id);
    }

    public int getKey() {
        return (getId());
    }

    public int getId() {
        return (id);
    }

    /**
     * Non-positive ids are ignored, so an id once set can't be reset to 0 through here.
     */
    public void setId(int id) {
        if (id > 0) this.id = id;
    }

    public int getRecordVersion() {
        return (version);
    }

    /**
     * Only moves forward: setRecordVersion(3) after version 5 keeps 5.
     */
    public void setRecordVersion(int version) {
        if (getRecordVersion() < version) this.version = version;
    }

    public boolean isApbLunchControl() {
        return apbLunchControl;
    }

    public void setApbLunchControl(boolean apbLunchControl) {
        this.apbLunchControl = apbLunchControl;
    }

    public int getOperativeLocationId() {
        return operativeLocationId;
    }

    public void setOperativeLocationId(int operativeLocationId) {
        this.operativeLocationId = operativeLocationId;
    }

    public boolean isSelectorControl() {
        return selectorControl;
    }

    public void setSelectorControl(boolean selectorControl) {
        this.selectorControl = selectorControl;
    }

    public boolean isSelectorOperator() {
        return selectorOperator;
    }

    public void setSelectorOperator(boolean selectorOperator) {
        this.selectorOperator = selectorOperator;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    /**
     * Looks up a label for userType in the TYPES table.
     */
    public String getUserTypeString() {
        return TextUtils.getString(TYPES, getUserType());
    }

    public int getCompany() {
        return company;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Not limited here, although the record writes it into a 20-byte field.
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getAssemblyPointId() {
        return assemblyPointId;
    }

    public void setAssemblyPointId(int assemblyPointId) {
        this.assemblyPointId = assemblyPointId;
    }


    public String getIdSubComp() {
        return idSubComp;
    }

    public void setIdSubComp(String idSubComp) {
        this.idSubComp = idSubComp;
    }

    public String getIdSubject() {
        return idSubject;
    }

    public void setIdSubject(String idSubject) {
        this.idSubject = idSubject;
    }

    public String getIdCompany() {
        return idCompany;
    }

    public void setIdCompany(String idCompany) {
        this.idCompany = idCompany;
    }

    public String getIdEmploy() {
        return idEmploy;
    }

    public void setIdEmploy(String idEmploy) {
        this.idEmploy = idEmploy;
    }


    public int getPool1() {
        return pool1;
    }

    public void setPool1(int pool1) {
        this.pool1 = pool1;
    }

    public int getPool2() {
        return pool2;
    }

    public void setPool2(int pool2) {
        this.pool2 = pool2;
    }

    public int getPool3() {
        return pool3;
    }

    public void setPool3(int pool3) {
        this.pool3 = pool3;
    }

    public int getPool4() {
        return pool4;
    }

    public void setPool4(int pool4) {
        this.pool4 = pool4;
    }

    public int getPool5() {
        return pool5;
    }

    public void setPool5(int pool5) {
        this.pool5 = pool5;
    }


    public boolean isTrailer() {
        return trailer;
    }

    public void setTrailer(boolean trailer) {
        this.trailer = trailer;
    }

    /**
     * Same value as getTsExpiration.
     */
    public long getTsEndDate() {
        return getTsExpiration();
    }

    public String getPinCodeXl() {
        return pinCodeXl;
    }

    public void setPinCodeXl(String pinCodeXl) {
        this.pinCodeXl = pinCodeXl;
    }

    public String getPinCodeXlDuress() {
        return pinCodeXlDuress;
    }

    public void setPinCodeXlDuress(String pinCodeXlDuress) {
        this.pinCodeXlDuress = pinCodeXlDuress;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public byte[] getTotpKey() {
        return totpKey;
    }

    /**
     * Arrays of any length other than 20 are ignored without error; accepted keys are copied, so
     * the caller's array stays separate.
     */
    public void setTotpKey(byte[] totpKey) {
        if (totpKey.length != this.totpKey.length) return;
        this.totpKey = totpKey.clone();
    }

    public boolean isScheduledPresence() {
        return scheduledPresence;
    }

    public void setScheduledPresence(boolean scheduledPresence) {
        this.scheduledPresence = scheduledPresence;
    }

    public boolean isCheckMask() {
        return checkMask;
    }

    public void setCheckMask(boolean checkMask) {
        this.checkMask = checkMask;
    }

    public boolean isCheckHealth() {
        return checkHealth;
    }

    public void setCheckHealth(boolean checkHealth) {
        this.checkHealth = checkHealth;
    }

    public long getPinExpirationDate() {
        return pinExpirationDate;
    }

    public void setPinExpirationDate(long pinExpirationDate) {
        this.pinExpirationDate = pinExpirationDate;
    }



    public boolean isPinType() {
        return pinType;
    }

    public void setPinType(boolean pinType) {
        this.pinType = pinType;
    }



    /**
     * Calcula el PIN del usuario.
     * Si el usuario no tiene pinXl devuelve el pin normal.
     * Si tiene pinXl lo devuelve mientras no esté caducado; si está caducado devuelve null.
     */
    public String calculatePinCodeXl() {
        // When the extended PIN is empty, the short PIN is returned as is, which may itself be
        // null or empty.
        if (StringUtils.isEmptyString(pinCodeXl)) { // si no hay Pin de xl,
            return pinCode;
        }else{
            // For example, a set pinCodeXl with the default pinExpirationDate of 0 counts as
            // expired, so null is returned.
            if (isPinCodeValid()){
                return pinCodeXl;
            }
        }
        return null;
    }

    /**
     * Indica si el pin no esta caducado.
     */
    public boolean isPinCodeValid(){
        // Valid only if the date is strictly later than now, so an expiration equal to the current
        // time is already invalid; Long.MAX_VALUE never expires.
        return pinExpirationDate == Long.MAX_VALUE  || pinExpirationDate > System.currentTimeMillis();
    }


}
