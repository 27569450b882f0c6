/*
 * Clears one journal table on an X1 terminal through a step machine: send the delete command,
 * optionally send COMPLETE, reset the local table, then stop at DONE. Each synchronize call
 * performs at most one step, and a failed send leaves the step unchanged so it is retried on the
 * next call. Whether the machine starts from the first step or from DONE depends on the forced
 * flag and the table's journal status.
 */
package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.field.bridge.legacy.Completable;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SynchronizerArray;
import axs.field.bridge.x1.tables.TerminalUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

/**
 * Reports itself complete, and not in need of synchronization, once the step reaches DONE.
 */
public class X1TableDeleter extends ProxyDebugger implements Synchronizer, Completable {

  private final JournalTable table;
  private final X1 x1;

  /**
   * When false, the COMPLETE step is skipped and the machine moves straight to RESET.
   */
  private final boolean sendComplete;

  private Operations operation = Operations.SEND_DELETE;
  /**
   * True from construction and after resetSynchronizer, so the next init starts from SEND_DELETE
   * even without a journal status; it is cleared after the RESET step.
   */
  private boolean forced = true;


  public X1TableDeleter(X1 x1, JournalTable table) {
    // By default COMPLETE is sent only when AC table sending is on.
    this(x1, table, x1.isAcTableSend());
  }

  public X1TableDeleter(X1 x1, JournalTable table, boolean sendComplete) {
    super(x1);
    this.table = table;
    this.x1 = x1;
    this.sendComplete = sendComplete;
    setDebugger(Logger.getDebugger(x1.getDebugTag()+"."+TextUtils.getName(this, true)+"."+table.getName()), x1);
  }



  public boolean isComplete() {
    return operation == Operations.DONE;
  }

  public String toString() {
    return SynchronizerArray.toString(this, TextUtils.getName(this)+"."+table.getName());
  }

  /* Synchronizer */

  public void initSynchronizer() {
    init();
  }

  public boolean isSynchronizationNeeded() {
    return ! isComplete();
  }

  public void resetSynchronizer() {
    forced = true;
    init();
  }

  public void shutdownSynchronizer() {
    debug(TextUtils.getName(this)+"."+table.getName()+" shutdownSynchronizer() ");
  }

  public void synchronize() {

    if (isSynchronizationNeeded()) {

      switch (operation) {

        case SEND_DELETE :

          String delFile = x1.delFile(table.getName());

          // On failure the step stays at SEND_DELETE and the command is sent again on the next
          // call.
          if (x1.sendCommand(delFile)) {
            operation = Operations.SEND_COMPLETE;
          }
          else {
            error(TextUtils.getName(this)+"."+table.getName()+" UNABLE TO SEND DEL COMMAND.");
          }

          return;

        case SEND_COMPLETE :

          if (! sendComplete) {
            debug("'sendComplete' is disabled: discard COMPLETE");
            operation = Operations.RESET;
            return;
          }

          String complete = TerminalUtils.complete(this, table.getName(), false);

          if (x1.sendCommand(complete)) {
            operation = Operations.RESET;
          }
          else {
            error("UNABLE TO SEND " + complete);
          }

          return;

        case RESET :

          // A failed reset is logged, but the machine still moves to DONE.
          if (table.reset()) debug(TextUtils.getName(this)+"."+table.getName()+" RESET OK.");
          else error(TextUtils.getName(this)+"."+table.getName()+" UNABLE TO RESET.");

          operation = Operations.DONE;
          forced = false;

          return;

        // Only DONE would reach here, and isSynchronizationNeeded already excludes it.
        default :
          operation = Operations.last();
      }
    }
  }


  /* Reset */

  private void init() {

    // Restarts from SEND_DELETE when forced or the table has a journal status; otherwise it goes
    // straight to DONE.
    operation = forced || table.hasJournalStatus() ? Operations.first() : Operations.last();

    debug(TextUtils.getName(this)+"."+table.getName()+" STATUS is "+operation);
  }



  /**
   * Declaration order matters, because first() and last() pick the first and last constants.
   */
  private enum Operations {

    SEND_DELETE, SEND_COMPLETE, RESET, DONE;

    public static Operations first() {
      return values()[0];
    }

    public static Operations last() {
      return values()[values().length-1];
    }

  }



}
