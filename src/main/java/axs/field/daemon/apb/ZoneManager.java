/*
 * Keeps an in-memory map of which users sit in which zone, mirrors the user and zone store tables
 * through trigger callbacks, and offers operations that move users between zones, revert moves,
 * mark zones safe or alarmed, and report counters. getZoneManager(int) creates the single instance
 * under instanceLock; on creation and on later calls it registers the instance as a trigger on
 * both stores and takes the user store's lock object as the zone lock. Store events pass through
 * discard, which drops them while their table is downloading, and then into recordAdd,
 * recordModify or recordDelete. A zone change can rebuild the whole map through initMap. The map
 * and the invalidUserZone and external counters are changed while getZoneLock() is held, and
 * per-user changes also lock the UserState, taking the zone lock before the state lock.
 */
package axs.field.daemon.apb;

import axs.db.User;
import axs.db.Zone;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.remote.RemoteStore;
import axs.db.types.AlarmUtils;
import axs.db.types.ExtUserState;
import axs.db.types.UserState;
import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.object.status.StatusUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ZoneManager extends ZoneCommander implements Trigger {
  /**
   * Passed by onRegister to init as the clean flag, so a true value would reset every user state
   * whenever the user table registers.
   */
  private static final boolean ALWAYS_INIT_ON_REGISTER = false;
  private static final boolean DEEP_DEBUG = false;
  private static final boolean AUTO_CLEAN_ZONES = false;
  private static final boolean VERIFY_MAP_ERRORS = true;

  /**
   * Counts init calls across the process; initMap reloads users from the store only when this is
   * above zero, so the first init just empties the zones, and the counter rises even when the
   * init-reset setting skips initMap.
   */
  private static int initTimes = 0;
  /**
   * True when the map was last rebuilt with clean states and no user has been added or removed
   * since; reset() skips a new clean init while it holds.
   */
  private static boolean resetted = true;

  /**
   * Cached row count of the user table, refreshed on each getUsers call; it is the upper bound for
   * incInvalidUserZone and incExternal.
   */
  private int users = 0;
  /**
   * Number of users whose zone is marked invalid; initMap and clearUsers set it to the total user
   * count, and each successful addUser lowers it by one.
   */
  private int invalidUserZone = 0;
  /**
   * Number of placed users whose zone reports isExternal; zeroed on rebuild and kept between zero
   * and the user count.
   */
  private int external = 0;
  /**
   * Per-table download flags, indexed by USERS or ZONE through tableIndex; while a flag is true,
   * trigger events for that table are ignored.
   */
  private final boolean[] download = new boolean[2];
  private static final int USERS = 0;
  private static final int ZONE = 1;
  /**
   * Lock object of the user store, used as the zone lock; while it is null, getZoneLock falls back
   * to the superclass lock.
   */
  private Object lockManager;

  /**
   * CHECKED records that the one-time check in getUserState has run; FAST records its outcome and
   * chooses between the embedded UserState and a fresh Libs.getUserState lookup.
   */
  private static boolean CHECKED = false;
  private static boolean FAST = false;
  private static final Object CHECK_LOCK = new Object();

  /**
   * Read once when the class loads, so a change to the setting takes effect only after a restart.
   */
  static final boolean SET_IMPOSSIBLE_CONTROL_FLAG_ON_MODIFY_USER_ZONE = AcSettings.isApbSetImpossibileControlFlagOnModifyUserZone();

  private ZoneManager() {
    report( "*** CREATE NEW ***");
    refreshLockAndTriggers();
    report( "Init complete.");
  }

  /**
   * Creates the instance on the first call; later calls refresh the lock and register the triggers
   * again. Any Throwable is printed and turned into a null return.
   */
  public static ZoneManager getZoneManager(int daemonId) {
    try {
      synchronized ( instanceLock) {
        ZoneManager zm = ( ZoneManager) getInstance();
        if( zm == null) {
          ZoneCommander.setInstance( new ZoneManager(), daemonId);
          return ( ZoneManager) ZoneCommander.getInstance();
        }
        else {
          zm.refreshLockAndTriggers();
        }
        return zm;
      }
    }
    catch( Throwable _tx) {
      Logger.printTrace( _tx);
    }

    return null;
  }

  /**
   * Returns the current instance, or null if none was created yet, without creating one.
   */
  public static ZoneManager getZoneManager() {
    synchronized ( instanceLock) {
      return ( ZoneManager) getInstance();
    }
  }

  @Override
  public void onAdd( Record newRecord) {
    if( discard( newRecord)) {
      return;
    }
    recordAdd( newRecord, false);
  }

  @Override
  public void onModify( Record oldRecord, Record newRecord) {
    if( discard( newRecord)) {
      return;
    }
    recordModify( oldRecord, newRecord);
  }

  @Override
  public void onDelete( Record oldRecord) {
    if( discard( oldRecord)) {
      return;
    }
    recordDelete( oldRecord, false);
  }

  @Override
  public void onEmpty( int table) {
    report( "EMPTY", table);
  }

  @Override
  public void onInit( int table) {
    report( "INIT", table);
  }

  @Override
  public void onUnRegister( int table) {
    report( "UNREGISTER FROM", table);
  }

  /**
   * A record is dropped when it is null or when its table's download flag is set. Example: a zone
   * record (table 27) while download[ZONE] is true is ignored, and so is any other table's record
   * while download[USERS] is true.
   */
  private boolean discard( Record rec) {
    boolean discard = ( rec == null) || download[ tableIndex( rec.getTableCode())];
    if( discard) {
      if( rec == null) {
        if( isDebug()) {
          debug( "Trigger disabled on null record");
        }
      }
      else if( isDebug()) {
        debug( "Trigger disabled on " + rec.getTableName() + "#" + rec.getRecordKey());
      }
    }
    return discard;
  }

  private int tableIndex( int table) {
    // Only code 27 gets its own slot, so every other table code shares the USERS flag.
    return table == 27 ? ZONE : USERS;
  }

  @Override
  public void onDownload( int table, boolean downloadEnabled) {
    report( "DOWNLOAD:" + downloadEnabled, table);
    // The map is cleared when a download starts, and the flag set below then keeps the incoming
    // rows from being applied one by one.
    if( downloadEnabled) {
      clear();
    }
    download[ tableIndex( table)] = downloadEnabled;
  }

  @Override
  public void onRegister( int table) {
    report( "REGISTER ON", table);
    // Only registration on the user table (code 25, whose records are cast to User elsewhere)
    // triggers an init.
    if( table == 25) {
      init( ALWAYS_INIT_ON_REGISTER);
    }
  }

  @Override
  protected final Object getZoneLock() {
    // Prefers the user store's lock so map changes and store writes contend on one monitor.
    return (( lockManager == null) ? ( super.getZoneLock()) : lockManager);
  }

  /**
   * Empties every zone, stamping each with the given time, then treats all users as having an
   * invalid zone and none as external.
   */
  protected final void clearUsers( long time) {
    synchronized ( getZoneLock()) {
      resetUsers( time);
      invalidUserZone = getUsers();
      external = 0;
    }
  }

  /**
   * The lock is fetched before the triggers are added, so events that fire right after
   * registration already synchronize on the store lock.
   */
  private void refreshLockAndTriggers() {
    // Lock
    lockManager = getLock( getDb().user());
    // Triggers
    addTrigger( getDb().user());
    addTrigger( getDb().zone());
  }

  /**
   * User rows are placed in the zone named by their state. Zone rows may rebuild the map, but with
   * force true they are skipped, because recordModify handles zone changes itself.
   */
  private void recordAdd( Record r, boolean force) {
    if( r == null) {
      return;
    }
    switch( r.getTableCode()) {
    case 25: {
      synchronized ( getZoneLock()) {
        addUser(( User)r);
      }
      break;
    }
    case 27: {
      if( force) {
        break;
      }
      synchronized ( getZoneLock()) {
        Comparable zoneKey = r.getRecordKey();
        // A null result means the zone is not managed here, as the debug message states.
        ZoneInfo zi = getZoneInfo( zoneKey, true);
        if( zi == null) {
          debug( "ZONE[" + zoneKey + "] IS NOT MANAGED.");
        }
        else {
          if( AcSettings.isApbZoneResetOnInit()) {
            // Rebuilds by reloading every user from the store without resetting their states.
            initMap( true, false);
          }
          else {
            debug( "NO MAP RESET ON ADD.");
          }
        }
      }
      break;
    }
    default: {
      error( "Unknown table code " + r.getTableCode());
    }
    }
  }

  /**
   * Deleting a user row takes it out of its zone. Deleting a zone row removes its ZoneInfo; the
   * map is rebuilt only when something was removed, force is false and the delete-reset setting
   * allows it.
   */
  private void recordDelete( Record r, boolean force) {
    if( r == null) {
      return;
    }
    switch( r.getTableCode()) {
    case 25: {
      synchronized ( getZoneLock()) {
        removeUser(( User)r);
      }
      break;
    }
    case 27: {
      synchronized ( getZoneLock()) {
        if( removeZoneInfo((( Zone)r).getId()) && !force) {
          if( AcSettings.isApbZoneResetOnDelete()) {
            initMap( true, false);
          }
          else {
            debug( "NO MAP RESET ON DELETE");
          }
        }
      }
      break;
    }
    default: {
      error( "Unknown table code " + r.getTableCode());
    }
    }
  }

  private boolean isZone( Record r) {
    return(( r != null) && ( r.getTableCode() == 27));
  }

  /**
   * User changes are done as remove-old then add-new within one hold of the zone lock, so other
   * lock holders never see the user half moved. For zones, the outcome depends on whether a
   * ZoneInfo existed before and after; if neither exists it returns early.
   */
  private void recordModify( Record oldRecord, Record newRecord) {
    boolean zoneIsInvolved = isZone( oldRecord) || isZone( newRecord);
    synchronized ( getZoneLock()) {
      if( !zoneIsInvolved) {
        recordDelete( oldRecord, true);
        recordAdd( newRecord, true);
        return;
      }

      // The zone key comes from the new record, so a key change looks up the new key in both
      // steps.
      Comparable zoneKey = newRecord.getRecordKey();
      ZoneInfo oldZi = getZoneInfo( zoneKey, false);
      // Old ZoneInfo was not present.
      if( oldZi == null) {
        debug( "NO ZONE WAS PRESENT WITH KEY:" + zoneKey);
      }
      // Remove zone (fully).
      else {
        // With force true, recordDelete drops the old ZoneInfo but skips the map reset, which is
        // decided below.
        recordDelete( oldRecord, true);
      }

      // Looked up again after the delete, so zi reflects the new record rather than oldZi.
      ZoneInfo zi = getZoneInfo( zoneKey, true);
      // New ZoneInfo is not managed.
      if( zi == null) {
        debug( "NO ZONE IS PRESENT WITH KEY:" + zoneKey);
        // check if also oldZi was not managed: in this case quit.
        if( oldZi == null) {
          return;
        }
      }
      // Add zone (fully).
      else {
        recordAdd( newRecord, true);
        // Require ZoneStatus.
        zi.requestZoneStatus();
      }

      // Only a zone that existed before and still exists gets its state carried over or the map
      // rebuilt; a zone that only appeared or only vanished gets neither.
      if( ( oldZi != null) && ( zi != null)) {
        if( AcSettings.isApbZoneResetOnModify()) {
          // Call initMap() to have clean map on a modify.
          initMap( true, false);
        }
        else {
          // Settings don't allow a map reset on modify: copy the old zone state.
          zi.set( oldZi);
          debug( "NO MAP RESET ON MODIFY");
        }
      }
      // When the zone vanished but had existed, zi is null here and the message shows null.
      debug( "ZONE REFRESH COMPLETE: " + zi);
    }
  }

  /**
   * With no usable Store the fresh Object is shared with no other code, so it gives no mutual
   * exclusion with store writes.
   */
  private Object getLock( RemoteStore rs) {
    return
        // check RemoteStore not instance null and Store
        (( rs != null) && ( rs instanceof Store))
        // return the lock object of the Store instance
        ? (( Store)rs).getLockObject()
        // otherwise return a dummy lock
        : ( new Object());
  }

  private void addTrigger( RemoteStore rs) {
    if( ( rs == null) || !( rs instanceof Store)) {
      error( "Unable to register on " + rs);
      Logger.printTrace();
    }
    else {
      (( Store)rs).addTrigger( this);
    }
  }

  private void report( String msg, int tableCode) {
    report( msg + " " + Store.getTableName( tableCode));
  }

  /**
   * initMap reloads users only after the first init; failures are printed and the counters are
   * still reported.
   */
  private void init( boolean clean) {
    try {
      if( AcSettings.isApbZoneResetOnInit()) {
        initMap( ( initTimes > 0), clean);
      }
      else {
        debug( "NO MAP RESET ON INIT.");
      }
      initTimes ++;
      report( "Users: " + getUsers());
      report( "Zones: " + getZones());
    }
    catch( Throwable tx) {
      Logger.printTrace( tx);
    }
  }

  /**
   * Sets the invalid count to the total, zeroes external and empties all zones; with generate it
   * re-adds every user, and each successful add lowers the invalid count. Example: 100 users, 97
   * placed, leaves invalidUserZone at 3.
   */
  private void initMap( boolean generate, boolean clean) {
    report( "Initing: generate=" + generate + ", reset=" + clean);
    long start = System.nanoTime();
    try {
      synchronized ( getZoneLock()) {
        setInvalidUserZone( getUsers());
        setExternal( 0);
        resetUsers();
        if( generate) {
          ExtUserState[] users = getUserState( null);
          for( int i = 0; i < users.length; i++) {
            Integer userKey = users[i].getKey();
            // With FAST the embedded state is the same object the library returns, so the extra
            // lookup is skipped.
            UserState state = FAST ? users[i].getUserState() : Libs.getUserState( userKey);
            if( clean) {
              state.reset();
            }
            addUser( userKey, state);
          }
          // Must follow the loop, because each successful addUser sets resetted back to false.
          if( clean) {
            setResetted( true);
          }
        }
      }
    }
    catch( Throwable tx) {
      Logger.printTrace( tx);
    }
    long end = System.nanoTime();
    report( "Init map completed in " + TimeUtils.nanosToMillis( end - start) + " ms.");
  }

  private boolean addUser( User user) {
    return addUser( user.getRecordKey(), user.getState());
  }

  private boolean addUser( Comparable mirror, UserState state) {
    return addUser( mirror, state, false);
  }

  /**
   * Locks the state and places the user in the zone given by its current zone id. Fails when that
   * zone is unknown or ZoneInfo.addUser rejects the user. The invalid count drops only when the
   * state flips from invalid to valid, so re-adding a valid user does not count twice.
   */
  private boolean addUser( Comparable mirror, UserState state, boolean isDeleted) {
    if( state != null) {
      synchronized (state) {
        int id = state.getCurrentZoneId();
        ZoneInfo zi = getZoneInfo( id);
        if( zi == null) {
          error( "UNABLE TO GET ZONE#" + id);
          return false;
        }
        if( !zi.addUser( mirror, state.getModifyTime(), isDeleted)) {
          return false;
        }
        setResetted( false);
        if( zi.isExternal()) {
          incExternal();
        }
        if( !state.isZoneValid()) {
          state.setZoneValid( true);
          report( "Setting user zone to valid. " + state);
          decInvalidUserZone();
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Wraps delOkInternal and logs the call and its result only in deep debug mode.
   */
  private boolean delOk( int zoneId, Comparable mirror, long t, boolean isDeleted) {
    boolean result = delOkInternal( zoneId, mirror, t, isDeleted);
    if( isDeepDebug()) {
      debug( "delOk(ZONE#" + zoneId + ",USER#" + mirror + "," + TextUtils.getPreciseTime( t) + "," + isDeleted + ") = " + result);
    }
    return result;
  }

  /**
   * Tries the zone the caller names first; if the user is not there, it scans all zones and
   * removes the user from the one that holds it. Example: state says zone 5, user found in zone 8,
   * so the result of the zone 8 removal is returned. Any Throwable gives false.
   */
  private boolean delOkInternal( int zoneId, Comparable mirror, long t, boolean isDeleted) {
    try {
      ZoneInfo zi = getZoneInfo( zoneId);
      if( zi == null) {
        return false;
      }
      if( zi.removeUser( mirror, t, isDeleted)) {
        return true;
      }
      else {
        report( "User #" + mirror + " not found in zone#" + zoneId);
        // Look for the zone actually holding the user.
        Integer zid = getZoneId( mirror);
        if( zid != null) {
          report( "User #" + mirror + " wrong zone#:[" + zoneId + " != " + zid + "]");
          ZoneInfo z = getZoneInfo(( int) zid);
          if( z == null) {
            return false;
          }
          return z.removeUser( mirror, t, isDeleted);
        }
        else {
          report( "USER#" + mirror + " WAS NOT FOUND IN ANY ZONE.");
          return false;
        }
      }
    }
    catch( Throwable tx) {
      return false;
    }
  }

  private boolean removeUser( User user) {
    return removeUser( user.getRecordKey(), user.getState());
  }

  /**
   * A null key or state gives false; otherwise the state's modify time is the removal time.
   */
  private boolean removeUser( Comparable mirror, UserState state) {
    if( mirror == null || state == null) {
      return false;
    }
    else {
      return removeUser( mirror, state, state.getModifyTime());
    }
  }

  private boolean removeUser( Comparable mirror, UserState state, long t) {
    return removeUser( mirror, state, t, false);
  }

  private boolean removeUser( Comparable mirror, UserState state, long t, boolean isDeleted) {
    return removeUser( mirror, state, t, isDeleted, -1);
  }

  /**
   * The fallback zone replaces the state's zone only when that id is zero or negative and the
   * fallback is positive. Example: id 0 with newZone 12 removes from zone 12. On success the
   * external count may drop and the user is marked invalid once.
   */
  private boolean removeUser( Comparable mirror, UserState state, long t, boolean isDeleted, int newZone) {
    if( state != null) {
      synchronized( state) {
        int id = state.getCurrentZoneId();
        if(( id <= 0) && ( newZone > 0)) {
          report( "Changing user[" + mirror + "] remove zone from zone[" + id + "] to zone[" + newZone + "]");
          id = newZone;
        }
        boolean ret = delOk( id, mirror, t, isDeleted);
        report( "Removing user[" + mirror + "] from zone[" + id + "]: " + ret);
        if( !ret) {
          return false;
        }

        setResetted( false);

        ZoneInfo zi = getZoneInfo( id);
        if( zi == null) {
          return false;
        }
        if( zi.isExternal()) {
          decExternal();
        }
        if( state.isZoneValid()) {
          report( "Setting user[" + mirror + "] zone to invalid.");
          state.setZoneValid( false);
          incInvalidUserZone();
        }
        else {
          report( "User zone is already invalid.");
        }
        return true;
      }
    }
    else {
      return false;
    }
  }

  /**
   * Counts zones flagged safe, read under the zone lock so the count is consistent.
   */
  private int getSafeCounter() {
    int count = 0;
    synchronized ( getZoneLock()) {
      Object[] zis = getZoneInfos();
      for( int i = 0; i < zis.length; i++) {
        if((( ZoneInfo)zis[ i]).isSafe()) {
          count ++;
        }
      }
    }
    return count;
  }

  /**
   * Linear scan returning the key of the first zone that contains the user, or null when no zone
   * does.
   */
  private Integer getZoneId( Object obj) {
    synchronized ( getZoneLock()) {
      Object zis[] = getZoneInfos();
      for( int i = 0; i < zis.length; i++) {
        ZoneInfo zi = ( ZoneInfo) zis[ i];
        if( zi.contains( obj)) {
          return zi.getZoneKey();
        }
      }
    }
    return null;
  }

  private int getInvalidUserZone() {
    return invalidUserZone;
  }

  private void setInvalidUserZone( int users) {
    this.invalidUserZone = users;
  }


  private void decInvalidUserZone() {
    // Never goes below zero, even if removals outnumber adds.
    if( invalidUserZone > 0) {
      invalidUserZone --;
    }
  }

  private void incInvalidUserZone() {
    // Capped at getUsers(), which re-reads the store count on each call.
    if( invalidUserZone < getUsers()) {
      invalidUserZone ++;
    }
  }

  private int getExternal() {
    return external;
  }

  private void setExternal( int external) {
    this.external = external;
  }

  private void decExternal() {
    if( external > 0) {
      external --;
    }
  }

  private void incExternal() {
    // Same cap as the invalid count: never more than the user count.
    if( external < getUsers()) {
      external ++;
    }
  }

  private boolean changeUserZone( ExtUserState et, int zoneId, int prevId, long t) {
    return changeUserZone( et, zoneId, prevId, -1, t);
  }

  /**
   * Does nothing when UserStateManager.isUpdated reports the state already matches the zone and
   * time. Otherwise it removes the user using the old current zone (or the fallback), updates the
   * state, then adds the user using the new zone. The order matters, because both steps read
   * state.getCurrentZoneId(). Returns true if either step succeeded.
   */
  private boolean changeUserZone( ExtUserState et, int zoneId, int prevId, int newZone, long t) {
    report( "Check User: " + (( et == null) ? "NULL" : Integer.toString( et.getId())));
    // If ExtUserState is invalid at this point return false.
    if( et == null) {
      return false;
    }
    UserState state = et.getUserState();
    // If UserState is invalid in ExtUserState return false.
    if( state == null) {
      error( "Invalid state NULL for user " + et.getId());
      return false;
    }
    boolean isUpdated = UserStateManager.isUpdated( state, zoneId, t);
    report( "Check State: {updated=" + isUpdated + ",curr=" + zoneId + ",prev=" + prevId + ",fall=" + newZone + ",time=" + TextUtils.getPreciseTime( t) + ",state=" + TextUtils.getPreciseTime(state.getModifyTime()) + ",state.currZoneId=" + state.getCurrentZoneId() + "}");
    // The state is already updated: nothing to change.
    if( isUpdated) {
      return false;
    }
    if( isDeepDebug()) {
      report( "Changing zone");
    }
    Integer key = et.getKey();
    boolean result;
    synchronized ( getZoneLock()) {
      // Remove the user from the current zone.
      boolean rem = removeUser( key, state, t, false, newZone);
      if( !rem) {
        error( "Error removing user " + key);
      }
      // Set the updated zone on UserState because ZoneInfo operations are based on it.
      UserStateManager.update( state, zoneId, prevId, t);
      // Add the user to the new zone.
      boolean add = addUser( key, state);
      if( !add) {
        error( "Error adding user#" + key + " to zone#" + state.getCurrentZoneId());
      }
      result = rem || add;
    }
    return result;
  }

  /**
   * Callers hold the zone lock; both callers, clearUsers and initMap, do.
   */
  private void resetUsers( long time) {
    Object[] zis = getZoneInfos();
    for( int i = 0; i < zis.length; i ++) {
      ( ( ZoneInfo) zis[ i]).clear( time);
    }
  }

  private void resetUsers() {
    resetUsers( System.currentTimeMillis());
  }

  /**
   * Collects the ids of users in locally managed zones into a sorted set through processZoneInfos.
   */
  public Set getLocalUserId( Debugger debugger) {
    final TreeSet result = new TreeSet();
    processZoneInfos( debugger, new ZoneInfoProcessor() {
      // zi.addUsersId( result) is thread safe because processZoneInfos() calls it
      // inside the synchronized block on the zone lock.
      @Override
      public void process( ZoneInfo zi) {
        zi.addUsersId( result);
      }
    }, new ZoneInfoFilter() {
      @Override
      public boolean filter( ZoneInfo zi) {
        return zi.isLocal();
      }
    });
    return result;
  }

  /**
   * A null processor makes this a no-op and a null filter accepts every zone. Before filtering,
   * each zone's local flag is refreshed from the local zone list, so a filter on isLocal sees the
   * current list; if the list is null, the earlier flags stay. Null entries are skipped.
   */
  public final void processZoneInfos(Debugger debugger, ZoneInfoProcessor p, ZoneInfoFilter f) {
    if (p == null) {
      return;
    }
    final Debugger proxy = ProxyDebugger.instance( debugger);
    synchronized ( getZoneLock()) {
      // Locally managed zones
      final List localZones = this.getLocalZoneList();
      proxy.report( "processLocalZones - Local zones: " + localZones);
      Object[] zis = getZoneInfos();
      // Nothing to do here.
      if( zis == null) {
        return;
      }
      for( int i = 0; i < zis.length; i ++) {
        ZoneInfo zi = ( ZoneInfo) zis[ i];
        if( zi == null) {
          continue;
        }
        // If the user zone is locally managed
        if( localZones != null) {
          zi.setLocal( localZones.contains( zi.getZoneKey()));
        }
        if(( f != null) && !f.filter( zi)) {
          proxy.report( "processLocalZones - DROPPED ZoneInfo#" + zi.getId() + " " + zi.getReport());
        }
        else {
          proxy.report( "processLocalZones - ADDING ZoneInfo#" + zi.getId() + " " + zi.getReport());
          p.process( zi);
        }
      }
    }
  }

  @Override
  public String getName() {
    return "ZoneManager";
  }

  /**
   * Runs a clean init only when something changed since the last clean rebuild; init itself still
   * obeys the init-reset setting.
   */
  public void reset() {
    if( !isResetted()) {
      init( true);
    }
  }

  /**
   * Keys with no matching ZoneInfo are skipped; a null or empty set returns at once.
   */
  public void setSafeZones( Set safeZones, boolean safe) {
    // Nothing to do here
    if(( safeZones == null) || ( safeZones.size() < 1)) {
      return;
    }
    Iterator i = safeZones.iterator();
    synchronized ( getZoneLock()) {
      while( i.hasNext()) {
        Comparable zoneKey = ( Comparable) i.next();
        ZoneInfo zi = getZoneInfo( zoneKey, false);
        if( zi == null) {
          continue;
        }
        zi.setSafe( safe);
      }
    }
  }

  public AxsBean getAxsBean( int zoneId) {
    // Non-positive ids return null without a lookup.
    if( zoneId <= 0) {
      return null;
    }
    Integer zoneKey = new Integer( zoneId);
    synchronized ( getZoneLock()) {
      ZoneInfo zi = getZoneInfo( zoneKey, false);
      return (( zi == null) ? null : zi.getAxsBean());
    }
  }

  /**
   * On the first non-empty result, checks whether the first entry's embedded UserState is the same
   * object Libs.getUserState returns for its key. The identity result sets FAST once per process
   * under CHECK_LOCK, and the outcome is logged on every call.
   */
  private ExtUserState[] getUserState( Set keys) {
    ExtUserState[] es = Libs.getUserState( keys);
    // Call double instance check fast/slow methods.
    if(( es != null) && ( es.length > 0)) {
      synchronized( CHECK_LOCK) {
        if( !CHECKED) {
          ExtUserState ux = es[ 0];
          UserState f = ux.getUserState();
          UserState s = Libs.getUserState( ux.getKey());
          boolean equals = ( f == s);
          String fast = TextUtils.toHex( f);
          String slow = TextUtils.toHex( s);
          String msg = "checkState(" + fast + "," + slow + ") --> " + equals;
          if( equals) {
            report( msg);
          }
          else {
            error( msg);
          }
          // Check is completed.
          FAST = equals;
          // OK.
          CHECKED = true;
        }
      }
    }
    printCheckResult();
    return es;
  }

  private void printCheckResult() {
    if( CHECKED && !FAST) {
      error( getCheckResult());
    }
    else {
      report( getCheckResult());
    }
  }

  private String getCheckResult() {
    return CHECKED ? ( FAST ? "USING FAST FUNCTIONS." : "USING SLOW FUNCTIONS.") : "FUNCTIONS NOT CHECKED.";
  }

  /**
   * Adds or removes each listed user and may raise or clear the impossible-control flag and mark
   * zones safe. States modified after forceTime are skipped. Example: forceTime 1000 with modify
   * time 1500 is skipped; forceTime 0 or below turns the filter off.
   */
  public void modifyUserValidZone( Set userIds, boolean valid, boolean ignoreSafeZones, long forceTime) {
    if(( userIds == null) || ( userIds.size() < 1)) {
      return;
    }
    report( "Setting to valid=" + valid + " " + userIds);
    int user = 0;
    ExtUserState[] ues = getUserState( userIds);
    // Computed before taking the zone lock; a null set in setAlarmedZones sends the flag to no
    // zone, so it is cleared only when valid and ready.
    boolean ready = valid && ApbResolver.isReady();
    synchronized ( getZoneLock()) {
      if(( SET_IMPOSSIBLE_CONTROL_FLAG_ON_MODIFY_USER_ZONE)) {
        // The impossible control flag is cleared only when valid and the resolver is ready.
        setAlarmedZones( ready ? null : userIds, ( byte) 14, ( short) 242);
      }
      else {
        debug( "IMPOSSIBLE CONTROL FLAG SET IS DISABLED.");
      }
      if( !ignoreSafeZones) {
        setSafeZones( userIds, valid);
      }
      for( user = 0; ( ues != null) && ( user < ues.length); user++) {
        // if user is not valid for replication continue to iterate.
        if( !ExtUserState.isValid( ues[ user])) {
          continue;
        }
        ExtUserState eu = ues[user];
        Integer id = eu.getKey();
        UserState state = FAST ? eu.getUserState() : Libs.getUserState( id);
        // Skip states modified after the forced time.
        if( 0 < forceTime && forceTime < state.getModifyTime()) {
          continue;
        }
        if( valid) {
          addUser( id, state);
        }
        else {
          removeUser( id, state);
        }
      }
    }
    // user equals the array length here, so skipped entries are included in the total.
    report( "Total of " + user + ( valid ? " added " : " removed ") + "users.");
  }

  /**
   * Re-reads the store count on each call; if that fails, the last cached value is returned.
   */
  public int getUsers() {
    synchronized ( getZoneLock()) {
      try {
        this.users = getDb().user().getNumRecords();
      }
      catch( Throwable tx) {
        Logger.printTrace( tx);
      }
      return this.users;
    }
  }

  /**
   * Replays the state's own current zone, previous zone and modify time through
   * changeUserZone(int, ...), holding the zone lock and then the state lock; the nested state
   * locks are reentrant.
   */
  public boolean changeUserZone( ExtUserState et) {
    // Nothing to do here.
    if( et == null) {
      return false;
    }
    UserState state = et.getUserState();
    // Nothing to do here.
    if( state == null) {
      return false;
    }
    synchronized ( getZoneLock()) {
      synchronized( state) {
        return changeUserZone( et.getId(),
            state.getCurrentZoneId(),
            state.getPreviousZoneId(),
            state.getModifyTime());
      }
    }
  }

  /**
   * Each user's previous zone is taken from its current zone. Returns how many moves reported
   * true; a null array gives 0 and unknown users are skipped.
   */
  public int changeUserZone( int[] userId, int zoneId, long t) {
    if( userId == null) {
      return 0;
    }
    ExtUserState et = null;
    int result = 0;
    for( int i = 0; i < userId.length; i ++) {
      et = Libs.getExtUserState( userId[ i]);
      if(( et != null) && ( et.getUserState() != null) && changeUserZone( et, zoneId, et.getUserState().getCurrentZoneId(), t)) {
        result ++;
      }
    }
    return result;
  }

  public boolean changeUserZone(int userId, int zoneId, int prevId, long t) {
    return changeUserZone( userId, zoneId, prevId, -1, t);
  }

  public boolean changeUserZone( int userId, int zoneId, int prevId, int newZoneId, long t) {
    report( "changeUserZone(userId=" + userId + ",currZoneId=" + zoneId + ",prevZoneId=" + prevId + ",fallZoneId=" + newZoneId + "," + TextUtils.getPreciseTime( t) + ")");
    return changeUserZone( Libs.getExtUserState( userId), zoneId, prevId, newZoneId, t);
  }

  /**
   * Thin delegate; an unknown zone gives false.
   */
  public final boolean setZoneSize( int zoneId, int users, long time) {
    ZoneInfo zi = getZoneInfo( zoneId);
    return (( zi == null) ? false : zi.setSize( users, time));
  }

  public final boolean incZoneSize( int zoneId, long time) {
    ZoneInfo zi = getZoneInfo( zoneId);
    return (( zi == null) ? false : zi.incSize( time));
  }

  public final boolean decZoneSize( int zoneId, long time) {
    ZoneInfo zi = getZoneInfo( zoneId);
    return (( zi == null) ? false : zi.decSize( time));
  }

  /**
   * Returns false only when UserStateManager.isUpToDate says no revert is needed. Otherwise it
   * removes and re-adds the user with isDeleted true around UserStateManager.revert and returns
   * true, even if a step only logged an error.
   */
  public boolean revertUserZone( int userId, long time) {
    report( "*** REVERTING USER ZONE ***");
    // Load UserState.
    UserState state = Libs.getUserState( userId);
    // Nothing to revert if the state is already up to date.
    if( UserStateManager.isUpToDate( state, time)) {
      report( "USER NOT TO UPDATE.");
      return false;
    }
    // Get a Integer instance as user key.
    Integer id = new Integer( userId);
    synchronized ( getZoneLock()) {
      // Remove user.
      boolean removeOk = removeUser( id, state, time, true);
      if( !removeOk) {
        error( "Error removing user " + id);
      }
      // Set user modify time.
      UserStateManager.revert( state, time);
      // Add user.
      boolean addOk = addUser( id, state, true);
      if( !addOk) {
        error( "Unable to add user#" + userId + " to zone#" + state.getCurrentZoneId());
      }
    }
    return true;
  }

  @Override
  protected final String getAdditionalReport() {
    axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder( 1024);
    synchronized ( getZoneLock()) {
      int tot = getUsers();
      int ko = getInvalidUserZone();
      int ok = tot - ko;
      sb.append( "Total users  : ");
      sb.append( tot);
      sb.append( TextUtils.getCRLF());
      sb.append( "User zone ok : ");
      sb.append( ok);
      sb.append( TextUtils.getCRLF());
      sb.append( "User zone ko : ");
      sb.append( ko);
      sb.append( TextUtils.getCRLF());
      sb.append( "Extern users : ");
      sb.append( getExternal());
      sb.append( TextUtils.getCRLF());
      sb.append( "Current Zones: ");
      sb.append( getZones());
      sb.append( TextUtils.getCRLF());
      sb.append( "Safe Zones   : ");
      sb.append( getSafeCounter());
      sb.append( TextUtils.getCRLF());
      sb.append( "Zone library : ");
      sb.append( getCheckResult());
      sb.append( TextUtils.getCRLF());
      sb.append( "Init times   : ");
      sb.append( initTimes);
      sb.append( TextUtils.getCRLF());
      sb.append( "Zone lock    : ");
      sb.append( DbUtils.getLockHashCode( getZoneLock()));
      sb.append( TextUtils.getCRLF());
    }
    return sb.toString();
  }

  /**
   * Static, so it is shared by every instance and read without the zone lock.
   */
  public static boolean isResetted() {
    return resetted;
  }

  public static void setResetted( boolean res) {
    resetted = res;
  }

  public boolean setLunchCounter(User user, byte c, long t) {
    // Nothing to do here.
    if( user == null) {
      return false;
    }
    // Delegates to UserStateManager with the user's state; a null user gives false.
    return UserStateManager.setLunchCounter( user.getState(), c, t);
  }

  public boolean setLunchCounter( int userId, byte c, long t) {
    return setLunchCounter( Libs.getUser( userId), c, t);
  }

  /**
   * Uses the lunch counter and modify time already in the given state; a null wrapper or state
   * gives false.
   */
  public boolean setLunchCounter( ExtUserState et) {
    return (( et == null) || ( et.getUserState() == null))
        ? false
        : setLunchCounter( et.getId(), et.getUserState().getLunchCounter(), et.getUserState().getModifyTime());
  }

  public void setAlarmedZones( Set<Integer> zoneIds, byte alarmKind, short countAlarm) {
    setAlarmedZones( zoneIds, alarmKind , countAlarm, null);
  }

  /**
   * Every managed zone is notified: zones whose id is in the set get emission true and all others
   * get false, so a null set sends false to each managed zone.
   */
  public void setAlarmedZones( Set<Integer> zoneIds, byte alarmKind, short countAlarm, Object custom) {
    debug( "setAlarmedZones(" + zoneIds + "," + StatusUtils.toString( ( short) 2, alarmKind) + "," + AlarmUtils.getAlarmString( countAlarm) + (( custom == null) ? "" : ( "," + custom)) + ")");
    synchronized ( getZoneLock()) {
      Object[] zis = getZoneInfos();
      final int ziSize = zis.length;
      for( int i = 0; i < ziSize; i ++) {
        ZoneInfo zi = ( ZoneInfo) zis[ i];
        boolean emissionFlag = (( zoneIds != null) && zoneIds.contains( zi.getId()));
        if( ZoneInfo.isZoneManaged( zi)) {
          zi.notifyStatusChange( alarmKind, emissionFlag, countAlarm, custom);
        }
      }
    }
  }

  /**
   * Notifies one zone with an explicit emission flag; an unmanaged or unknown zone is left alone.
   */
  public void setAlarmedZone( int zoneId, byte alarmKind, boolean emissionFlag, short countAlarm, Object custom) {
    debug( "setAlarmedZone(" + zoneId + "," + StatusUtils.toString( ( short) 2, alarmKind) + ","  + (emissionFlag ? "EMISSION" : "RETURN") + "," + AlarmUtils.getAlarmString( countAlarm) + (( custom == null) ? "" : ( "," + custom)) + ")");
    synchronized ( getZoneLock()) {
      ZoneInfo zi = getZoneInfo( zoneId);
      if( ZoneInfo.isZoneManaged( zi)) {
        zi.notifyStatusChange( alarmKind, emissionFlag, countAlarm, custom);
      }
    }
  }

  /**
   * Sends the same emission flag to every managed zone, without a custom value.
   */
  public void setAlarmedZones( boolean emissionFlag, byte alarmKind, short countAlarm) {
    synchronized ( getZoneLock()) {
      Object[] zis = getZoneInfos();
      final int ziSize = zis.length;
      for( int i = 0; i < ziSize; i ++) {
        ZoneInfo zi = ( ZoneInfo) zis[ i];
        if( ZoneInfo.isZoneManaged( zi)) {
          zi.notifyStatusChange( alarmKind, emissionFlag, countAlarm);
        }
      }
    }
  }
}
