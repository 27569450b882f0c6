/*
 * Converts authorization group records into onvif records through the base table converter, but
 * starts over whenever the authorization store's last-modified stamp differs from the one saved in
 * the properties. Both startup and process check the stamp first. Startup skips the base startup
 * when that check has already reset; process resets and then still processes. Reset captures the
 * stamp before delegating and saves it only when the base reset succeeded and the converter is not
 * finished.
 */
package axs.field.bridge.onvif;

import axs.db.AuthorizationGroup;
import axs.db.JsonVersionedSlottedRecord;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.thread.Finishable;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * Converts authorization groups to onvif records, resetting when the authorization table changes.
 */
public class AuthorizationGroupConverter extends OnvifTableConverter {
  
  private static final String LAST_MODIFY = "authorization.last.modify"; 
  
  /**
   * Read from the properties so that a restart with an unchanged authorization table does not
   * reset again; the default 0 differs from any nonzero stamp, so a first run resets.
   */
  private long lastModify = props().get(LAST_MODIFY,0L);

  public AuthorizationGroupConverter(Debugger debugger, Finishable finishable) {
    super(debugger, finishable);
  }
  
  @Override protected JsonVersionedSlottedRecord convert(Record r) throws IOException {
    return OnvifDbUtils.from((AuthorizationGroup) r);
  }

  @Override protected int getTableCodeFrom() {
    return 3;
  }

  @Override protected int getTableCodeTo() {
    return 64;
  }

  @Override protected byte getJournalType() {
    return 1;
  }
  
  private RemoteMapStore authorization(){
    return Database.get().authorization();
  }
  
  private long lastModified() throws RemoteException {
    return authorization().lastModified();
  }

  @Override
  public void startup() throws IOException {
    if (checkLastModify(false)){
      super.startup();
    }
  }

  @Override public boolean reset() throws IOException {
    // Captured before super.reset(), so a table change made during the reset leaves a newer stamp
    // and triggers another reset at the next check.
    lastModify = lastModified();
    boolean reset = super.reset();
    if (reset && !isFinished()){
      props().put(LAST_MODIFY, lastModify);
    }
    return reset;
  }

  @Override public Journal process() throws IOException {
    checkLastModify(true);
    return super.process();
  }
  
  /**
   * Returns true when no reset was done, either because the stamp is unchanged or because the
   * timeout is still running; returns false after a reset.
   */
  private boolean checkLastModify(boolean checkTimeout) throws IOException {
    long lastModified = lastModified();
    if (lastModify == lastModified){
      return true;
    }
    int timeout = props().get("authorization.timeout.millis",5000);
    // With checkTimeout, a change is acted on only after the timeout (default 5000 ms) has passed
    // since the modification. For example, a change made 2000 ms ago logs 3000 ms remaining and
    // returns true without resetting, so a burst of edits leads to one reset rather than many.
    if (checkTimeout && !TimeUtils.isElapsed(lastModified, timeout)) {
      debug("AUTHORIZATION TABLE TIMEOUT WAS NOT ELAPSED: "+new TimeDelta(timeout - TimeUtils.elapsed(lastModified)));
      return true;
    }
    debug("MY AUTHORIZATION TABLE LAST MODIFY WAS " + TextUtils.getPreciseTime(lastModify) + ".");
    debug("AUTHORIZATION TABLE WAS MODIFIED ON " + TextUtils.getPreciseTime(lastModified) + ": RESET REQUESTED.");
    reset();
    return false;
  }
  
}
