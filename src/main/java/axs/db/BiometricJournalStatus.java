/*
 * Extends the journal status with biometric data: a short code, snapshots of the authorization,
 * authorization-group and card-range store versions, range and location flags, a finger number, a
 * format id, a deleted value and an operative location. fill captures the current store versions
 * into a new status, and saveShortCodeAndJournalEntryKey passes it to JournalUtils.save under
 * table code 34. checkStatus compares a stored status with the live store versions and expected
 * values. setStatus refreshes a status in place. The extended fields travel as a fixed-order byte
 * block, written by marshallExtended and read by unmarshallExtended.
 */
package axs.db;

import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.BitField8;
import axs.util.ByteStore;

/**
 * The version snapshots are taken with DbUtils.getTimeredStoreVersion in fill and setStatus, and
 * they are compared in checkStatus.
 */
public class BiometricJournalStatus extends JournalStatus {

  static final long serialVersionUID = -165287755738909752L;

  /**
   * The store versions at the fingerprint's insert, compared when checking the status.
   */
  private int shortCode;
  private long authorizationVersion;
  private long authorizationGroupVersion;
  private long rangeVersion;

  private byte noFinger;
  private byte formatId;
  /**
   * deleted, shortCode and operativeLocationId are stored and printed, but checkStatus does not
   * compare them.
   */
  private int deleted;
  private int operativeLocationId;

  /**
   * Bit 0 holds the range flag and bit 1 the non-significative operative location flag; both are
   * packed into a single byte of the extended block.
   */
  private final BitField8 bits = new BitField8();

  /**
   * Default constructor
   */
  public BiometricJournalStatus() {
    super((byte)0);
  }

  /**
   * @return true, this status has extended data.
   */
  @Override
  protected boolean hasExtended() {
    return true;
  }

  @Override
  protected void marshallExtended() {
    // rewind makes writing start at the beginning of the extended buffer. The block is an int,
    // three longs, three bytes and two ints, which is 39 bytes.
    extended.rewind();
    extended.putInt(getShortCode());
    extended.putLong(getAuthorizationVersion());
    extended.putLong(getAuthorizationGroupVersion());
    extended.putLong(getRangeVersion());
    extended.putByte(bits.get());
    extended.putByte(getNoFinger());
    extended.putByte(getFormatId());
    extended.putInt(getDeleted());
    // Any field added here must be read back at the same position in unmarshallExtended.
    extended.putInt(getOperativeLocationId());
  }

  @Override
  protected void unmarshallExtended() {
    // The reads must follow exactly the order marshallExtended writes, or every later field is
    // misread.
    extended.rewind();
    setShortCode(extended.getInt());
    setAuthorizationVersion(extended.getLong());
    setAuthorizationGroupVersion(extended.getLong());
    setRangeVersion(extended.getLong());
    // Restores both flag bits from one byte before noFinger is read.
    bits.set(extended.getByte());
    setNoFinger(extended.getByte());
    setFormatId(extended.getByte());
    setDeleted(extended.getInt());
    setOperativeLocationId(extended.getInt());
  }

  /**
   * @return a <code>String</code> representation of this object.
   */
  @Override
  public String toString() {
    // By default the base short form is used; pass true to get every biometric field.
    return toString(/* full= */false);
  }

  public String toString(final boolean full) {
    final String s;
    if (full) {
      s = "[objId=" + getObjectId() + ",objTable=" + getObjectTableName() + ",j-EntryKey=" + toString(getJournalEntryKey())
             + ",shortCode=" + getShortCode() + ",deleted=" + getDeleted() + ",authVer=" + getAuthorizationVersion()
             + ",authGpVer=" + getAuthorizationGroupVersion() + ",rngVer=" + getRangeVersion() + ",noFinger="
             + getNoFinger() + ",formatId=" + getFormatId() + ",rng=" + isRange() + ",authorizeNonSignificativeOperativeLocation="
             + isAuthorizeNonSignificativeOperativeLocation() + ",operativeLocationId=" + getOperativeLocationId() + "]";
    }
    else {
      // The short form omits all extended fields.
      s = super.toString();
    }
    return s;
  }

  /**
   * @return the {@link #deleted} property
   */
  public int getDeleted() {
    return deleted;
  }

  /**
   * Sets the {@link #deleted} property
   *
   * @param deleted
   */
  public void setDeleted(final int deleted) {
    this.deleted = deleted;
  }

  /**
   * @return the {@link #shortCode} property
   */
  public int getShortCode() {
    return shortCode;
  }

  /**
   * Sets the {@link #shortCode} property
   *
   * @param shortCode
   */
  public void setShortCode(final int shortCode) {
    this.shortCode = shortCode;
  }

  /**
   * @return the {@link #authorizationVersion} property
   */
  public long getAuthorizationVersion() {
    return authorizationVersion;
  }

  /**
   * Sets the {@link #authorizationVersion} property
   *
   * @param authorizationVersion
   */
  public void setAuthorizationVersion(final long authorizationVersion) {
    this.authorizationVersion = authorizationVersion;
  }

  public long getAuthorizationGroupVersion() {
    return authorizationGroupVersion;
  }

  public void setAuthorizationGroupVersion(final long authorizationGroupVersion) {
    this.authorizationGroupVersion = authorizationGroupVersion;
  }

  public boolean isRange() {
    return bits.get(0);
  }

  public void setRange(final boolean isRange) {
    bits.set(0, isRange);
  }

  public boolean isAuthorizeNonSignificativeOperativeLocation() {
    return bits.get(1);
  }

  public void setAuthorizeNonSignificativeOperativeLocation(final boolean value) {
    bits.set(1, value);
  }

  public long getRangeVersion() {
    return rangeVersion;
  }

  public void setRangeVersion(final long rangeVersion) {
    this.rangeVersion = rangeVersion;
  }

  public byte getNoFinger() {
    return noFinger;
  }

  public void setNoFinger(final byte noFinger) {
    this.noFinger = noFinger;
  }

  public byte getFormatId() {
    return formatId;
  }

  public void setFormatId(final byte formatId) {
    this.formatId = formatId;
  }

  public int getOperativeLocationId() {
    return operativeLocationId;
  }

  public void setOperativeLocationId(final int operativeLocationId) {
    this.operativeLocationId = operativeLocationId;
  }

  /**
   * Factory-instanceof-method
   *
   * @return a new JournalStatus of this type
   */
  protected JournalStatus getNewJournalStatus() {
    // Gives callers a fresh BiometricJournalStatus instead of the base type.
    return new BiometricJournalStatus();
  }

  /**
   * Handle Journal.
   *
   * @param objectId
   * @param shortCode
   * @param journalEntryKey
   * @param range
   * @param noFinger        gives the fingerprint identifier
   * @param formatId        gives the format identifier
   * @param debugger        gives an optional debugger, which will be updated with error-information
   * @return true if no error occurred.
   */
  public static final boolean saveShortCodeAndJournalEntryKey(final int objectId,
                                                              final int shortCode,
                                                              final long journalEntryKey,
                                                              final boolean range,
                                                              final byte noFinger,
                                                              final byte formatId,
                                                              final int deleted,
                                                              final int operativeLocationId,
                                                              final boolean authorizeNonSignificativeOperativeLocation,
                                                              final Debugger debugger) {
    try {
      // fill catches its own errors and logs them through the debugger.
      final BiometricJournalStatus jS = fill(shortCode, range, noFinger, formatId, deleted, operativeLocationId,
                                             authorizeNonSignificativeOperativeLocation, debugger);
      // 34 is the same table code that BiometricTemplate reports. objectId and journalEntryKey are
      // passed to save here, and fill does not set them.
      return JournalUtils.save(jS, objectId, /* tableCode= */34, journalEntryKey);
    }
    catch (final Throwable e) {
      // Any Throwable, including a failure from Database.get(), becomes a false result.
      if (debugger != null) debugger.error(e);
      return false;
    }
  }

  public static final BiometricJournalStatus fill(final int shortCode,
                                                  final boolean range,
                                                  final byte noFinger,
                                                  final byte formatId,
                                                  final int deleted,
                                                  final int operativeLocationId,
                                                  final boolean authorizeNonSignificativeOperativeLocation,
                                                  final Debugger debugger) {
    try {
      final BiometricJournalStatus journalStatus = new BiometricJournalStatus();
      journalStatus.setShortCode(shortCode);
      // These three snapshots are what checkStatus later compares against the live stores.
      journalStatus.setAuthorizationVersion(DbUtils.getTimeredStoreVersion(Database.get().authorization()));
      journalStatus.setAuthorizationGroupVersion(DbUtils.getTimeredStoreVersion(Database.get().authorizationgroup()));
      journalStatus.setRangeVersion(DbUtils.getTimeredStoreVersion(Database.get().cardrange()));
      journalStatus.setRange(range);
      journalStatus.setNoFinger(noFinger);
      journalStatus.setFormatId(formatId);
      journalStatus.setDeleted(deleted);
      journalStatus.setOperativeLocationId(operativeLocationId);
      journalStatus.setAuthorizeNonSignificativeOperativeLocation(authorizeNonSignificativeOperativeLocation);

      return journalStatus;
    }
    catch (final Throwable e) {
      if (debugger != null) debugger.error(e);
      // On any error this returns null, not a partial status.
      return null;
    }
  }

  public static final boolean checkStatus(final BiometricJournalStatus journalStatus,
                                          final boolean range,
                                          final byte noFinger,
                                          final byte formatId,
                                          final Debugger debugger) {
    boolean rc;
    try {
      // Checks run in a fixed order, and the first mismatch returns false with a message. For
      // example, a stored authorization version of 10 against a live version of 11 logs
      // "AUTHORIZATION VERSION ERROR: 10 != 11".
      final long authorizationVersion = journalStatus.getAuthorizationVersion();
      final long storeVersion1 = DbUtils.getTimeredStoreVersion(Database.get().authorization());
      if (authorizationVersion != storeVersion1) return err(debugger, "AUTHORIZATION VERSION ERROR: "
                                                                         + authorizationVersion + " != " + storeVersion1);

      final long authorizationGroupVersion = journalStatus.getAuthorizationGroupVersion();
      final long storeVersion2 = DbUtils.getTimeredStoreVersion(Database.get().authorizationgroup());
      if (authorizationGroupVersion != storeVersion2) return err(debugger, "AUTHORIZATION-GROUP VERSION ERROR: "
                                                                              + authorizationGroupVersion + " != " + storeVersion2);

      final long rangeVersion = journalStatus.getRangeVersion();
      final long storeVersion3 = DbUtils.getTimeredStoreVersion(Database.get().cardrange());
      // The range version counts only when the stored status has its range flag set; a stale range
      // version is ignored when the flag is false.
      if (journalStatus.isRange() && rangeVersion != storeVersion3) return err(debugger, "RANGE VERSION ERROR: "
                                                                                            + rangeVersion + " != " + storeVersion3);

      // Compares the stored range flag with the expected one, after the version check that used
      // the stored flag.
      if (journalStatus.isRange() != range) return err(debugger, "RANGE VALUE ERROR: " + journalStatus.isRange()
                                                                 + " != " + range);

      if (journalStatus.getNoFinger() != noFinger) return err(debugger, "NO.FINGER ERROR: " + journalStatus.getNoFinger()
                                                                        + " != " + noFinger);

      if (journalStatus.getFormatId() != formatId) return err(debugger, "FORMAT.ID ERROR: " + journalStatus.getFormatId()
                                                                       + " != " + formatId);

      // Reached only when the versions, the range flag, noFinger and formatId all match.
      if (debugger != null) debugger.debug("checkStatus(" + range + "," + noFinger + "," + formatId + ") OK.");
      rc = true;
    }
    catch (final Throwable e) {
      // A null journalStatus or a store error ends up here and gives false.
      if (debugger != null) debugger.error(e);
      rc = false;
    }
    return rc;
  }

  private static boolean err(final Debugger debugger,
                             final String message) {
    // Always returns false, so callers can write return err(...) on a mismatch.
    if (debugger != null) debugger.error(message);
    return false;
  }

  public static final boolean setStatus(final BiometricJournalStatus journalStatus,
                                        final boolean range,
                                        final byte noFinger,
                                        final byte formatId,
                                        final Debugger debugger) {
    boolean rc;
    try {
      // The record version becomes the journal-status store version plus one; for example, 41
      // becomes 42.
      journalStatus.setRecordVersion(Database.get().journalstatus().getStoreVersion() + 1);

      // Refreshes only the snapshots, the range flag, noFinger and formatId. shortCode, deleted,
      // operativeLocationId and the location bit keep their values, and nothing is saved here.
      journalStatus.setAuthorizationVersion(DbUtils.getTimeredStoreVersion(Database.get().authorization()));
      journalStatus.setAuthorizationGroupVersion(DbUtils.getTimeredStoreVersion(Database.get().authorizationgroup()));
      journalStatus.setRangeVersion(DbUtils.getTimeredStoreVersion(Database.get().cardrange()));
      journalStatus.setRange(range);
      journalStatus.setNoFinger(noFinger);
      journalStatus.setFormatId(formatId);
      rc = true;
    }
    catch (final Throwable e) {
      if (debugger != null) debugger.error(e);
      rc = false;
    }
    return rc;
  }

  public static BiometricJournalStatus get(final Record record) {
    // A null record gives null rather than an empty status.
    if (record == null) return null;
    else {
      final BiometricJournalStatus status = new BiometricJournalStatus();
      final ByteStore store = record.toByteStore();
      // rewind makes initFields read the record bytes from the start.
      store.rewind();
      status.initFields(store);
      return status;
    }
  }
}
