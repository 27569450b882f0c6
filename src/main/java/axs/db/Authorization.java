package axs.db;

import axs.db.store.VersionedLongIdRecord;
import axs.interfaces.db.IAuthorization;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * <p>
 * Authorization = (authorizationId *2^32)+ terminalId -- the PK!
 * </p>
 */
public class Authorization extends VersionedLongIdRecord implements IAuthorization {

  /**
   * The key packs authorizationId and terminalId into one long through makeKey(), so both ids are
   * read back from the key, never stored separately.
   */
  static final long serialVersionUID = -5104319082065346540L;

  /**
   * The critical data
   */
  private int[] timeModelId = ArrayUtils.setArray((int[]) null, 8);
  /**
   * Both id arrays always hold exactly 8 entries; setters and string parsing resize to 8, keeping
   * the serialized length fixed.
   */
  private int[] actionId = ArrayUtils.setArray((int[]) null, 8);
  private int databaseId;
  private byte workingDefcon = 0;

  /**
   * Default Constructor
   */
  public Authorization() {
    this(0, 0, 0, 0);
  }

  public Authorization(final int authorizationId,
                       final int terminalId,
                       final int databaseId,
                       final int version) {
    // makeKey() must be applied here too so getAuthorizationId() and getTerminalId() decode the
    // same halves.
    super(makeKey(authorizationId, terminalId), version);
    setDatabaseId(databaseId);
  }

  public Authorization(final int authorizationId,
                       final int terminalId,
                       final int databaseId,
                       final int[] timeModelId,
                       final int[] actionId) {
    // Store the authorization data.
    setId(makeKey(authorizationId, terminalId));
    setDatabaseId(databaseId);
    setTimeModelId(timeModelId);
    setActionId(actionId);
  }

  /**
   * @return an array of properties which will not be presented, etc.
   */
  @Override
  public String[] getInvisibleProperties() {
    return TextUtils.merge(new String[] {"timeModelId", "actionId", "id"}, super.getInvisibleProperties());
  }

  /**
   * return the TableCode of the instance
   */
  @Override
  public int getTableCode() {
    return 5;
  }

  /**
   * @return false.
   */
  @Override
  public boolean normallyClosed() {
    return false;
  }

  /**
   * @return the Version.
   */
  @Override
  public String getVersion() {
    return "2.0";
  }

  private int getFreeSpace() {
    return 7;
  }

  /**
   * @return the TotalFreeSpace.
   */
  @Override
  public int getTotalFreeSpace() {
    return super.getTotalFreeSpace() + getFreeSpace();
  }

  /**
   * @return the RecordSize.
   */
  @Override
  public int getRecordSize() {
    // 68 bytes for databaseId plus the two 8-int arrays (4 + 32 + 32) is fixed by
    // the layout below: 1 is workingDefcon and 7 is padding; change this only together with
    // fillBuffer and initFields.
    return super.getRecordSize() + 68 + 1 + getFreeSpace();
  }

  /**
   * Writes the data into the buffer.
   */
  @Override
  public void fillBuffer(final ByteStore buf) {
    super.fillBuffer(buf);
    buf.putInt(databaseId);
    buf.write(timeModelId);
    buf.write(actionId);
    buf.putByte(workingDefcon);
    // The padding is skipped so records keep the size given by getRecordSize(); initFields must
    // skip the same amount.
    buf.move(getFreeSpace());
  }

  /**
   * Fills the data from the buffer.
   */
  @Override
  public void initFields(final ByteStore buf) {
    super.initFields(buf);
    // Fields are read in exactly the order fillBuffer writes them; reordering either side corrupts
    // stored records.
    databaseId = buf.getInt();
    buf.read(timeModelId);
    buf.read(actionId);
    workingDefcon = buf.getByte();
    buf.move(getFreeSpace());
  }

  /**
   * @return a <code>String</code> representation of this object.
   */
  @Override
  public String toString() {
    return "[" + super.toString() + ",authId=" + getAuthorizationId() + ",termId=" + getTerminalId()
           + ",dbseId=" + getDatabaseId() + ",tmodId=" + ArrayUtils.withoutZero(timeModelId) + ",actnId="
           + ArrayUtils.withoutZero(actionId) + ",workingDefcon=" + getWorkingDefcon() + "]";
  }

  public String getTimeModelIdString() {
    return TextUtils.toString(timeModelId);
  }

  public String getActionIdString() {
    return TextUtils.toString(actionId);
  }

  public void setTimeModelIdString(final String s) {
    // Parsed into an array of 8, so extra values are dropped or missing ones filled by ArrayUtils.
    setTimeModelId(TextUtils.getIntArray(s, 8));
  }

  public void setActionIdString(final String s) {
    setActionId(TextUtils.getIntArray(s, 8));
  }

  /**
   * @return the authorizationId value.
   */
  @Override
  public int getAuthorizationId() {
    return MathUtils.getLeftInt(getKey());
  }

  /**
   * @return the terminalId value.
   */
  @Override
  public int getTerminalId() {
    return MathUtils.getRightInt(getKey());
  }

  /**
   * @return the timeModelId value.
   */
  @Override
  public int[] getTimeModelId() {
    // The live array is returned, so callers changing it change this record.
    return timeModelId;
  }

  /**
   * @param timeModelId value to set.
   */
  @Override
  public void setTimeModelId(final int[] timeModelId) {
    this.timeModelId = ArrayUtils.setArray(timeModelId, 8);
  }

  /**
   * @return element of the timeModelId array.
   */
  @Override
  public int getTimeModelId(final int index) {
    return ArrayUtils.getValue(timeModelId, index);
  }

  /**
   * Sets an element of the timeModelId array.
   */
  @Override
  public void setTimeModelId(final int index, final int value) {
    ArrayUtils.setValue(timeModelId, index, value);
  }

  /**
   * @return the actionId value.
   */
  @Override
  public int[] getActionId() {
    return actionId;
  }

  /**
   * @return element of the actionId array.
   */
  @Override
  public int getActionId(final int index) {
    return ArrayUtils.getValue(actionId, index);
  }

  /**
   * @param actionId value to set.
   */
  @Override
  public void setActionId(final int[] actionId) {
    this.actionId = ArrayUtils.setArray(actionId, 8);
  }

  /**
   * Sets an element of the actionId array.
   */
  @Override
  public void setActionId(final int index, final int value) {
    ArrayUtils.setValue(actionId, index, value);
  }

  /**
   * @return the databaseId value.
   */
  @Override
  public int getDatabaseId() {
    return databaseId;
  }

  /**
   * @param databaseId value to set.
   */
  @Override
  public void setDatabaseId(final int databaseId) {
    this.databaseId = databaseId;
  }

  /**
   * Sets the key from authorizationId and terminalId.
   */
  @Override
  public void setKey(final int authorizationId, final int terminalId) {
    setKey(makeKey(authorizationId, terminalId));
  }

  /**
   * Authorization id goes into the upper half and terminal id into the lower half of the long,
   * matching getLeftInt and getRightInt.
   */
  public static long makeKey(final int authorizationId, final int terminalId) {
    return MathUtils.getLong(authorizationId, terminalId);
  }

  /**
   * @return the workingDefcon value.
   */
  @Override
  public byte getWorkingDefcon() {
    return workingDefcon;
  }

  /**
   * @param workingDefcon value to set.
   */
  @Override
  public void setWorkingDefcon(final byte workingDefcon) {
    this.workingDefcon = workingDefcon;
  }
}
