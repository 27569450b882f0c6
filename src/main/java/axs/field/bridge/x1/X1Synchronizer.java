/*
 * Builds the set of synchronizers that push access-control tables to an X1 terminal, and finds
 * members of that set by table. When AC tables are enabled, initSynchronizers assembles two groups
 * and merges them. The first group is the plant id setter, calendar, card range, biometric,
 * reason, mechatronic lock, time model and authorization, and it is also kept in the partial
 * field. The second group covers authorization groups, users, cards and external codes; for each
 * of these, a massive sender and a per-table synchronizer share one VerTable instance. Each
 * factory chooses a real synchronizer, an X1TableDeleter or a dummy from the terminal's send
 * flags. The lookup helpers flatten the nested Pack and SynchronizerArray structure through
 * Pack.from, and PartialX1Synchronizer reads partial, so initSynchronizers must run before it.
 */
package axs.field.bridge.x1;

import axs.db.JournalUtils;
import axs.db.store.DbUtils;
import axs.db.util.FixedRecordTable;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.BioGateLegacyDeviceProxy;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.CompletableSynchronizer;
import axs.field.bridge.legacy.LegacySynchronizer;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SynchronizerArray;
import axs.field.bridge.legacy.SyncronizableInformationHandler;
import axs.field.bridge.x1.tables.AuthorizationGroupTable;
import axs.field.bridge.x1.tables.AuthorizationTable;
import axs.field.bridge.x1.tables.AuthorizationTableMultiIds;
import axs.field.bridge.x1.tables.BiometricSpreadTable;
import axs.field.bridge.x1.tables.BiometricTable;
import axs.field.bridge.x1.tables.CalendarTable;
import axs.field.bridge.x1.tables.CardCodeTable;
import axs.field.bridge.x1.tables.CardRangeTable;
import axs.field.bridge.x1.tables.ExternalCodeTable;
import axs.field.bridge.x1.tables.MechatronicsLockTable;
import axs.field.bridge.x1.tables.ReasonTable;
import axs.field.bridge.x1.tables.TimeModelTable;
import axs.field.bridge.x1.tables.UserTable;
import axs.field.bridge.x1.tables.VerTable;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.properties.AcSettings;

import java.lang.reflect.Array;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs its members in serial mode and orders them with a static comparator built by
 * RecUtils.byRecordModificationTime.
 */
public class X1Synchronizer extends LegacySynchronizer {

  /**
   * The terminal whose tables are synchronized; the same object is passed to super and to every
   * factory below.
   */
  private final X1 x1;
  /**
   * Null until initSynchronizers runs; afterwards it holds the first group, or an empty array when
   * AC tables are disabled.
   */
  private Synchronizer[] partial;

  /**
   * Passed both to the superclass and to every Pack, so all nesting levels use the same serial
   * mode.
   */
  private static final boolean SERIAL = true;
  private static final Comparator<Synchronizer> comparator = RecUtils.byRecordModificationTime();


  public X1Synchronizer(X1 x1) {
    super(x1, SERIAL);
    this.x1 = x1;
  }


  @Override
  public String toString() {
    return super.toString() + "["+x1+"]";
  }



  @Override
  public boolean isSynchronizationNeeded() {

    // Once the terminal reports finished, the superclass is not asked at all and the result is
    // false.
    boolean shuttingDown = x1.isFinished();

    if (shuttingDown) debug("*** TERMINAL IS SHUTTING DOWN: SYNC IS DISABLED ***");

    boolean b = shuttingDown ? false : super.isSynchronizationNeeded();

    // The decision is pushed to the terminal every time, so its sending flag tracks the most
    // recent check.
    x1.setSendingTables(b);

    return b;
  }


  /* X1Table */

  public void resetSynchronizer(int tableCode /* DbUtils */) {
    // When no flattened table synchronizer has this code, an error is logged and nothing is reset.
    X1TableSynchronizer x1Table = byTableCode(tableCode);
    if (x1Table == null) {
      error("No table synchronizer for: " + DbUtils.getTableName(tableCode));
      return;
    } else debug("getVerTable("+ DbUtils.getTableName(tableCode)+") = "+x1Table);

    x1Table.resetSynchronizer();
  }

  /**
   * Scans the flattened X1TableSynchronizers and keeps the one with the smallest RecUtils.orMax
   * value. Because the comparison is strict, a tie keeps the earlier one in flattening order.
   * Returns null when there is none.
   */
  protected X1TableSynchronizer byMinRecordModificationTime() {

    X1TableSynchronizer ret = null;

    for (X1TableSynchronizer x1TableSynchronizer : Pack.from(getSynchronizers())) {

      if (ret == null || RecUtils.orMax(x1TableSynchronizer) < RecUtils.orMax(ret)) ret = x1TableSynchronizer;
    }

    return ret;
  }

  /**
   * Returns the first flattened table synchronizer with this code, or null.
   */
  protected X1TableSynchronizer byTableCode(int tableCode /* DbUtils */) {

    for (X1TableSynchronizer x1Table : Pack.from(getSynchronizers())) {
      if (x1Table.getTableCode() == tableCode) return x1Table;
    }

    return null;
  }

  /**
   * The match ignores case, so "Users" and "USERS" find the same table.
   */
  protected X1TableSynchronizer byTableName(String tableName) {

    for (X1TableSynchronizer x1Table : Pack.from(getSynchronizers())) {
      if (x1Table.getTableName().equalsIgnoreCase(tableName)) return x1Table;
    }

    return null;
  }

  protected int setProcessCheck(boolean b) {
    // Passing null selects every table, not none.
    return setProcessCheck(null, b);
  }

  /**
   * Counts the selected tables whose own setProcessCheck(b) returned true. For example, with
   * tableCodes {5, 9}, where only the table with code 9 exists and it returns true, the result is
   * 1. An empty array selects nothing.
   */
  protected final int setProcessCheck(int[] tableCodes, boolean b) {

    int ret = 0;

    for (X1TableSynchronizer x1Table : Pack.from(getSynchronizers())) {

      boolean select = false;

      if (tableCodes != null) {

        for (int i=0; i<tableCodes.length; i++) {
          if (tableCodes[i] == x1Table.getTableCode()) {
            select = true;
            break;
          }
        }

      } else select = true;

      if (select && x1Table.setProcessCheck(b)) ret++;
    }

    return ret;
  }

  protected X1MassiveTableSender getMassiveTableSender(int tableCode /* DbUtils */) {

    // Massive senders are not X1TableSynchronizers, so this uses SynchronizerArray.split rather
    // than Pack.from and checks for X1MassiveTableSender instead.
    Synchronizer[] synchronizers = SynchronizerArray.split(getSynchronizers());

    for (int i=0; i<synchronizers.length; i++) {

      if (synchronizers[i] instanceof X1MassiveTableSender) {

        X1MassiveTableSender sender = (X1MassiveTableSender)synchronizers[i];

        if (sender.getTableCode() == tableCode) return sender;
      }
    }

    return null;
  }

  @Override
  protected Synchronizer[] initSynchronizers(SyncronizableInformationHandler device) {

    if (x1.isAcTableEnabled()) {

      debug("Initing AC tables synchronizers...");

      // Shadows the field; device must be an X1. Below, the local is passed to the factories while
      // the field supplies the tables and the crypto.
      X1 x1 = (X1)device;

      List<Synchronizer> part = new LinkedList<Synchronizer>();

      // The plant id setter and the crypto synchronizer are packed together as the first serial
      // step.
      add(part, pack(new PlantIdSetter(x1), this.x1.getCrypto()));
      // split turns each argument into a separate CompletableSynchronizer entry; the biometric
      // array is packed first, so it counts as one entry.
      add(part, split(
        newCalendarTableSynchronizer(x1),
        newCardRangeTableSynchronizer(x1),
        pack(newBiometricTableSynchronizer(x1)),
        newReasonTableSynchronizer(x1),
        newMechatronicsLockTableSynchronizer(x1),
        newTableSynchronizer(x1, new TimeModelTable(device, device.getId())),
        newAuthorizationSynchronizer(x1)
      ));

      // Snapshot of the first group, which PartialX1Synchronizer later returns as its whole set.
      partial = part.toArray(new Synchronizer[part.size()]);

      List<Synchronizer> list = new LinkedList<Synchronizer>();

      // Each table object below is built once and handed to both its massive sender and its
      // per-table synchronizer, so both work on the same instance.
      AuthorizationGroupTable authorizationGroupTable = new AuthorizationGroupTable(device, device.getId());
      VerTable userTable         = newUserTable(this.x1);
      VerTable cardTable         = newCardTable(this.x1);
      VerTable externalCodeTable = newExternalCodeTable(this.x1);

      // All four massive senders share one Pack and come before the per-table synchronizers, each
      // of which gets a Pack of its own.
      add(list, split(pack(
        newMassiveAuthorizationGroupTableSynchronizer(x1, authorizationGroupTable),
        newMassiveUserTableSynchronizer(x1, userTable),
        newMassiveCardCodeTableSynchronizer(x1, cardTable),
        newMassiveExternalCodeTableSynchronizer(x1, externalCodeTable)
      ), pack(
        newTableSynchronizer(x1, authorizationGroupTable)
      ), pack(
        newUserTableSynchronizer(x1, userTable)
      ), pack(
        newCardCodeTableSynchronizer(x1, cardTable)
      ), pack(
        newExternalCodeTableSynchronizer(x1, externalCodeTable)
      )));

      Synchronizer[] all = new Synchronizer[list.size()];
      list.toArray(all);

      // The first group comes before the table group in the merged result.
      return ArrayUtils.merge(partial, all);
    }
    else {
      debug("Ac tables management is DISABLED.");

      // Assigning the empty array to partial keeps the partial synchronizer from reading null.
      return partial = new Synchronizer[0];
    }
  }


  @Override
  protected Comparator<Synchronizer> getComparator() {
    return comparator;
  }


  /**
   * Null results, such as a missing biometric record deleter, are skipped rather than added.
   */
  private void add(List<Synchronizer> list, Synchronizer serial) {
    if (serial != null) list.add(serial);
  }

  private void add(List<Synchronizer> list, Synchronizer[] array) {
    if (array != null) for (Synchronizer synchronizer : array) add(list, synchronizer);
  }


  private VerTable newUserTable(X1 x1) {
    return new UserTable(
      x1,
      x1.getX1DeviceBean(),
      x1.getCharset(),
      x1.getCryptoAlgorithm(),
      x1.getSaveJournalTimeout("users"));
  }

  private VerTable newCardTable(X1 x1) {
    return new CardCodeTable(x1, x1.getSaveJournalTimeout("cards"));
  }

  private VerTable newExternalCodeTable(X1 x1) {
    return new ExternalCodeTable(x1, x1.getSaveJournalTimeout("ext.code"), x1.getCharset());
  }

  /**
   * When AC table sending is off, the table is cleared on the terminal instead of synchronized.
   */
  private Synchronizer newTableSynchronizer(X1 x1, VerTable table) {
    return x1.isAcTableSend() ? new X1TableSynchronizer(x1, table) : new X1TableDeleter(x1, table);
  }

  private Synchronizer newCalendarTableSynchronizer(X1 x1) {
    return new X1CalendarTableSynchronizer(x1, new CalendarTable(x1, x1.getId(), x1.getBean().getNetDeviceId()));
  }

  private Synchronizer newMassiveUserTableSynchronizer(X1 x1, VerTable userTable) {

    if (userTable == null) return null;

    // A second UserTable, built without the journal timeout, serves as the record-format table for
    // the massive sender.
    FixedRecordTable fmtUserTable = new UserTable(x1, x1.getX1DeviceBean(), x1.getCharset(), x1.getCryptoAlgorithm());

    // A real massive sender is used only when massive sending is on and the table code is
    // journalized; otherwise a named DummyExtendedSynchronizer keeps the slot.
    return x1.isMassiveTableSend() && JournalUtils.isJournalized(fmtUserTable.getTableCode()) ? new X1MassiveUserSender(x1, fmtUserTable, userTable) : new DummyExtendedSynchronizer("DummyMassiveUserSender");
  }

  private Synchronizer newMassiveCardCodeTableSynchronizer(X1 x1, VerTable cardTable) {

    if (cardTable == null) return null;

    FixedRecordTable fmtCardTable = new CardCodeTable(x1);

    return x1.isMassiveTableSend() && JournalUtils.isJournalized(fmtCardTable.getTableCode()) ? new X1MassiveCardSender(x1, fmtCardTable, cardTable) : new DummyExtendedSynchronizer("DummyMassiveCardCodeSender");
  }

  private Synchronizer newMassiveExternalCodeTableSynchronizer(X1 x1, VerTable externalCodeTable) {

    if (externalCodeTable == null) return null;

    FixedRecordTable fmtExternalCodeTable = new ExternalCodeTable(x1, x1.getCharset());

    // Needs one more condition than the other massive senders: the terminal must support the
    // external code table.
    return x1.isMassiveTableSend() && x1.isExternalCodeTableSupported() && JournalUtils.isJournalized(fmtExternalCodeTable.getTableCode()) ? new X1MassiveExtCodeSender(x1, fmtExternalCodeTable, externalCodeTable) : new DummyExtendedSynchronizer("DummyMassiveExtCodeSender");
  }

  private Synchronizer newMassiveAuthorizationGroupTableSynchronizer(X1 x1, VerTable authorizationGroupTable) {

    FixedRecordTable fmtAuthorizationGroupTable = new AuthorizationGroupTable(x1, x1.getId());

    return x1.isMassiveTableSend() && JournalUtils.isJournalized(fmtAuthorizationGroupTable.getTableCode()) ? new X1MassiveAuthorizationGroupSender(x1, fmtAuthorizationGroupTable, authorizationGroupTable) : new DummyExtendedSynchronizer("DummyMassiveAuthorizationGroupSender");
  }

  private Synchronizer newAuthorizationSynchronizer(X1 gate) {

    // Multi-gate terminals use the multi-id authorization table.
    AuthorizationTable authorizationTable = gate.isMultiGate() ? new AuthorizationTableMultiIds(gate, gate.getId(), gate) : new AuthorizationTable(gate, gate.getId());

    if (!gate.isAcTableSend()) return new X1TableDeleter(gate, authorizationTable);

    // newTableSynchronizer checks isAcTableSend again, but that is always true at this point.
    return gate.isMultiGate() ? new X1AuthorizationSynchronizer(gate, authorizationTable) : newTableSynchronizer(gate, authorizationTable);
  }

  private Synchronizer newUserTableSynchronizer(X1 x1, VerTable userTable) {

    if (userTable == null) return null;

    return x1.isAcTableSend() ? new X1UserSynchronizer(x1, userTable) : new X1TableDeleter(x1, userTable);
  }

  private Synchronizer newCardCodeTableSynchronizer(X1 x1, VerTable cardTable) {

    if (cardTable == null) return null;

    return x1.isAcTableSend() ? new X1CardCodeTableSynchronizer(x1, cardTable) : new X1TableDeleter(x1, cardTable);
  }

  private Synchronizer newExternalCodeTableSynchronizer(X1 x1, VerTable externalCodeTable) {

    if (externalCodeTable == null) return null;

    // The deleter built here never sends the COMPLETE command.
    return x1.isAcTableSend() && x1.isExternalCodeTableSupported() ? new X1ExternalCodeTableSynchronizer(x1, externalCodeTable) : new X1TableDeleter(x1, externalCodeTable, false);
  }

  private Synchronizer newCardRangeTableSynchronizer(X1 x1) {

    FormatIdCardRecordFilterParameters par = x1.getFormatIdCardRecordFilterParameters();

    CardRangeTable cardRangeTable = new CardRangeTable(x1, par);

    // Synchronizes only when AC sending is on and ranges are enabled. The deleter sends COMPLETE
    // only in the case where sending is on but ranges are off; when sending is off, it sends
    // DELETE alone.
    return x1.isAcTableSend() && x1.getBean().isRangeEnabled() ? new X1CardRangeTableSynchronizer(x1, cardRangeTable) : new X1TableDeleter(x1, cardRangeTable, x1.isAcTableSend() && !x1.getBean().isRangeEnabled());
  }

  private Synchronizer newReasonTableSynchronizer(X1 x1) {

    ReasonTable reasonTable = new ReasonTable(x1, x1.getX1DeviceBean(), x1.getCharset());

    return x1.isAcTableSend() ? new X1ReasonTableSynchronizer(x1, reasonTable) : new X1TableDeleter(x1, reasonTable);
  }

  private Synchronizer[] newBiometricTableSynchronizer(X1 gate) {

    VerTable bioTable = getBioTable(gate);

    // A finger terminal gets the biometric synchronizer plus a record deleter, and that second
    // element may be null. Any other terminal gets only a dummy synchronizer over the same table.
    return gate.isFinger() ? new Synchronizer[] {new X1BioSynchronizer(gate, bioTable), getBioRecordDeleter(gate)} : new Synchronizer[] {new X1BioDummySyncronizer(gate, bioTable)};
  }

  private Synchronizer newMechatronicsLockTableSynchronizer(X1 x1) {

    VerTable mechatronicsLockTable = new MechatronicsLockTable(x1, x1.getId(), x1.getCharset());

    // When sending is off, whether the deleter sends COMPLETE comes from the property
    // "tables.send.complete.on." plus the table name, which defaults to false.
    return x1.isMechatronicsLockTableSend() ? new X1TableSynchronizer(x1, mechatronicsLockTable) : new X1TableDeleter(x1, mechatronicsLockTable, x1.props().get("tables.send.complete.on."+mechatronicsLockTable.getName(), false));
  }

  /**
   * Any Throwable is logged and turned into false; getBioTable ignores the result.
   */
  private boolean deleteJournal(int tableCode /* DbUtils */) {
    try {
      return JournalUtils.deleteJournalStatus(getId(), tableCode);
    } catch (Throwable t) {
      error(t);
      return false;
    }
  }

  private Synchronizer getBioRecordDeleter(X1 gate) {

    // The record deleter exists only in spread mode on a terminal that is not multi-terminal;
    // otherwise this returns null.
    if (AcSettings.isBttSpread() && !gate.isMultiTerminal()) {

      BiometricTable bioTable = new BiometricTable(gate, gate, gate.getCardFormatHelper(), 0, false);

      return new X1BioRecordDeleter(gate, bioTable);
    }

    return null;
  }

  private VerTable getBioTable(X1 gate) {
    return getBioTable(gate, null, 0);
  }

  protected final VerTable getBioTable(X1 gate, final int[] terminalIds, int order) {

    // With null ids the gate itself is used. Otherwise an anonymous proxy reports the given ids as
    // its terminal ids.
    BioGateLegacyDevice bioGate = terminalIds == null ? gate : new BioGateLegacyDeviceProxy(gate) { public int[] getTerminalIds() { return terminalIds; }};

    CardFormatHelper cardFormatHelper = gate.getCardFormatHelper();

    if (AcSettings.isBttSpread()) {
      return new BiometricSpreadTable(gate, bioGate, cardFormatHelper, order);
    }

    else {

      // Non spread: pulisco il journal delle impronte.

      deleteJournal(47);

      return new BiometricTable(gate, bioGate, cardFormatHelper, order, true);
    }
  }


  protected Synchronizer getSynchronizer(boolean complete) {
    // Complete mode returns this instance; partial mode returns a new wrapper over the partial
    // array.
    return complete ? this : new PartialX1Synchronizer(x1);
  }

  protected boolean isSortable() {
    return SynchronizerArray.isComplete(this, getSynchronizers());
  }


  /**
   * The result has the same length and order as the input, with each element converted by toPack.
   */
  private CompletableSynchronizer[] split(Synchronizer ... synchronizers) {

    CompletableSynchronizer[] ret = new CompletableSynchronizer[synchronizers.length];

    for (int i=0; i<synchronizers.length; i++) ret[i] = toPack(synchronizers[i]);

    return ret;
  }

  private CompletableSynchronizer toPack(Synchronizer synchronizer) {
    return synchronizer instanceof CompletableSynchronizer ? (CompletableSynchronizer)synchronizer : pack(synchronizer);
  }

  private CompletableSynchronizer pack(Synchronizer ... synchronizers) {
    // Only one argument that is already completable passes through unchanged. A single
    // non-completable synchronizer is still wrapped in a Pack.
    return synchronizers.length == 1 && synchronizers[0] instanceof CompletableSynchronizer ? (CompletableSynchronizer)synchronizers[0] : new Pack(x1, synchronizers);
  }

  /**
   * Groups synchronizers for serial execution and reports the earliest record modification time
   * among its members.
   */
  static class Pack extends SynchronizerArray implements RecordModificationTimer {

    public Pack(Debugger debugger, Synchronizer ... synchronizers) {
      super(debugger, synchronizers, SERIAL);
    }

    public long getRecordModificationTime() {
      // Starts from RecUtils.max(), so an empty Pack reports that value.
      return min(toArray(), RecUtils.max());
    }


    /* Utils */

    public static long min(Object target, long t) {

      // Folds recursively: null and unknown objects leave t unchanged, and timers contribute
      // RecUtils.orMax. Arrays and SynchronizerArrays are walked element by element. A nested Pack
      // is a RecordModificationTimer, so it takes the timer branch first. For example, members
      // with times 100 and 50 plus one non-timer give 50.
      if (target == null) return t;

      if (target instanceof RecordModificationTimer) return Math.min(t, RecUtils.orMax(target));

      if (ArrayUtils.isArray(target)) {

        long min = t;

        for (int i=0, len=Array.getLength(target); i<len; i++) min = min(Array.get(target, i), min);

        return min;
      }

      if (target instanceof SynchronizerArray) return min(((SynchronizerArray)target).toArray(), t);

      return t;
    }

    /**
     * Flattens arrays and SynchronizerArrays depth-first, keeping their order, and drops every
     * leaf that is not an X1TableSynchronizer.
     */
    public static X1TableSynchronizer[] from(Object target) {

      if (target == null) return new X1TableSynchronizer[0];

      if (target instanceof X1TableSynchronizer) return new X1TableSynchronizer[] {(X1TableSynchronizer)target};

      if (ArrayUtils.isArray(target)) {

        List<X1TableSynchronizer> list = new LinkedList<X1TableSynchronizer>();

        for (int i=0, len=Array.getLength(target); i<len; i++) {

          for (X1TableSynchronizer x1Table : from(Array.get(target, i))) {
            list.add(x1Table);
          }
        }

        X1TableSynchronizer[] ret = new X1TableSynchronizer[list.size()];
        return list.toArray(ret);
      }

      if (target instanceof SynchronizerArray) return from(((SynchronizerArray)target).toArray());

      return new X1TableSynchronizer[0];
    }

  }

  /**
   * A non-static inner class, so it reads the outer partial field each time it initializes.
   */
  class PartialX1Synchronizer extends LegacySynchronizer {

    public PartialX1Synchronizer(CommonLegacyDevice legacyDevice) {
      super(legacyDevice, SERIAL);
    }

    protected Synchronizer[] initSynchronizers(SyncronizableInformationHandler device) {
      // Returns the outer array itself, not a copy; it is null if the outer initSynchronizers has
      // not run yet.
      return partial;
    }

  }

}
