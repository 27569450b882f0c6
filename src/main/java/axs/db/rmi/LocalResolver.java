/*
 * A singleton that finds the Remote objects hosted on this node from two sources set from outside:
 * an object container and a zone manager. get combines the objects with the zones. Zones are
 * filtered so that a typology-0 zone is dropped unless it reports itself managed or a periodical
 * zone controller is present, which is checked by reflection. Almost every method catches
 * Throwable, logs it and returns EMPTY, null or false, so callers see an empty result instead of
 * an exception. Until both setters have been called, lookups from the missing source yield
 * nothing.
 */
package axs.db.rmi;

import axs.db.store.CachedFilteredRecords;
import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.beans.ZoneBean;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;

import java.rmi.Remote;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

class LocalResolver extends ProxyDebugger {

  // costanti
  private static final boolean DISABLE_OBJECT_CONTAINER = false; // <---------- ATTENZIONE (false)
  /**
   * Both flags are false. When one is true, that source is skipped: the object flag empties
   * getObjects and fromContainer, and the zone flag, which only getZones reads, drops every zone.
   */
  private static final boolean DISABLE_ZONE_CONTAINER = false; // <---------- ATTENZIONE (false)

  // singleton
  private static final LocalResolver instance = new LocalResolver();

  // dati interni
  private LinkableContainerRemote container = null;
  private ZoneManagerRemote zoneManager = null;
  /**
   * Supplies the zone ids that getZones walks. Its net device id is set together with the zone
   * manager.
   */
  private final ZoneRecordRetriever zones = new ZoneRecordRetriever();

  // costanti
  public static final Remote[] EMPTY = new Remote[0];

  // -----------------------------------------------------------------------------------------------------------------
  // singleton
  // -----------------------------------------------------------------------------------------------------------------

  private LocalResolver() {
    // Both debugger slots of the proxy use the logger named "LocalResolver".
    setDebugger(logger(), logger());
  }

  public static final LocalResolver getInstance() {
    return instance;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // main
  // -----------------------------------------------------------------------------------------------------------------

  public Remote[] get() {
    try {
      // objects + zones
      return ArrayUtils.merge(getObjects(), getZones());
    } catch (Throwable th) {
      error(th);
    }
    // EMPTY is a shared zero-length array, so callers can test for length 0 instead of null.
    return EMPTY;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // objects
  // -----------------------------------------------------------------------------------------------------------------

  public Remote[] getObjects() {
    try {
      LinkableContainerRemote container = getContainer();
      // Turns the values of the container's remote map into an array through get(Debugger,
      // Collection).
      return (DISABLE_OBJECT_CONTAINER || container == null) ? EMPTY : get(this, container.getLinkableRemoteMap().values());
    } catch (Throwable th) {
      error(th);
      return EMPTY;
    }
  }

  // -----------------------------------------------------------------------------------------------------------------
  // zones
  // -----------------------------------------------------------------------------------------------------------------

  public Remote[] getZones() {
    try {
      Remote[] array;
      // This local array hides the zones field. Null or empty gives EMPTY.
      int[] zones = getZoneIds();
      if ((zones != null) && (zones.length > 0)) {
        List<Remote> list = new LinkedList<>();
        for (int zone : zones) {
          Remote remote = getZoneLocal(zone);
          // A zone is skipped when the zone manager is missing, when it returns no zone for that
          // id, or when it is a typology-0 zone that is neither managed nor controlled.
          if (DISABLE_ZONE_CONTAINER || isApbNotManagedOrControlled(remote)) remote = null;
          if (remote != null) list.add(remote);
        }
        array = get(this, list);
      } else array = EMPTY;
      return array;
    } catch (Throwable th) {
      error(th);
      return EMPTY;
    }
  }

  public final int[] getZoneIds() {
    int[] array;
    try {
      array = zones.getIds();
    } catch (Throwable th) {
      error(th);
      // Any failure reading the ids gives the shared no-ids array, so getZones returns EMPTY.
      array = CachedFilteredRecords.NO_IDS;
    }
    return array;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // util
  // -----------------------------------------------------------------------------------------------------------------

  public static ExtendedDebugger logger() {
    return Logger.getDebugger("LocalResolver");
  }

  public static Remote[] get(Collection<Remote> array) {
    return get(logger(), array);
  }

  public static Remote[] get(Debugger debugger, Collection<Remote> array) {
    Remote[] remotes;
    try {
      // toArray with a zero-length array allocates a new array of the right size when the
      // collection is not empty. A null collection throws here, and the catch turns that into
      // EMPTY.
      remotes = array.size() <= 0 ? EMPTY : array.toArray(EMPTY);
    } catch (Throwable th) {
      ProxyDebugger.instance(debugger).error(th);
      remotes = EMPTY;
    }
    return remotes;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // object from object container / zone manager
  // -----------------------------------------------------------------------------------------------------------------

  public Remote getRemote(int id) {
    Remote remote;
    try {
      // Ids of zero or less are never looked up.
      if (id <= 0) return null;
      // Only ids the database lists as zones are asked of the zone manager. If it returns null,
      // the id falls through to the object container. A zone rejected by the typology-0 check does
      // not fall through and stays null.
      remote = isZone(id) ? getZoneLocal(id) : null;
      if (remote != null) { // locale! get remote from zone
        if (isApbNotManagedOrControlled(remote)) remote = null;
        else if (isDebug()) debug("ZONE#" + id + " LOCAL: " + remote);
      } else { // not a zone
        remote = fromContainer(id);
        if (remote != null) { // remoto
          if (isDebug()) debug("OBJECT#" + id + " LOCAL: " + remote);
        } else {
          if (isDebug()) debug("OBJECT#" + id + " NOT FOUND!");
        }
      }
    } catch (Throwable th) {
      remote = null; // not found!
      error("getRemote(" + id + ") failed: " + th, th);
    }
    return remote;
  }

  private boolean isZone(int id) {
    try {
      return Database.get().zone().contains(id);
    } catch (Throwable th) {
      error(th);
      return false;
    }
  }

  public void setObjectContainer(LinkableContainerRemote container) {
    // Compares references, so setting the same container again does nothing and logs nothing.
    if (this.container != container) {
      this.container = container;
      if (isDebug()) debug("OBJECT CONTAINER IS: " + getContainer());
    }
  }

  public void setZoneContainer(ZoneManagerRemote zoneManager, int netDeviceId) {
    if (this.zoneManager != zoneManager) {
      this.zoneManager = zoneManager;
      // The net device id is updated only when the manager reference changes; passing the same
      // manager with a new id leaves the old id in place.
      zones.setNetDeviceId(netDeviceId);
      if (isDebug()) debug("ZONE CONTAINER IS: " + getZoneManager() + " at " + netDeviceId);
    }
  }

  // -----------------------------------------------------------------------------------------------------------------
  // container state
  // -----------------------------------------------------------------------------------------------------------------

  public boolean isReady() {
    try {
      LinkableContainerRemote container = getContainer();
      // With no container set, the resolver reports not ready.
      return container == null ? false : container.isReady();
    } catch (Throwable th) {
      error(th);
    }
    return false;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // util
  // -----------------------------------------------------------------------------------------------------------------

  private Remote fromContainer(int id) {
    Remote remote;
    try {
      LinkableContainerRemote container = getContainer();
      remote = (DISABLE_OBJECT_CONTAINER || container == null) ? null : container.getRemote(id);
    } catch (Throwable th) {
      remote = null; // not found!
      error(th);
    }
    return remote;
  }

  private boolean isPeriodicalZoneController() {
    try {
      // Calls the static method on the class named in the string by reflection. If the class or
      // method cannot be reached, the catch returns false.
      return (Boolean) MethodUtils.invokeStatic("axs.field.daemon.apb.ApbResolver", "isPeriodicalZoneController");
    } catch (Throwable th) {
      error(th);
      return false;
    }
  }

  private boolean isManaged(IZoneRemote remote) {
    try {
      // Calls isManaged on the remote by reflection; any failure counts as not managed.
      return (Boolean) MethodUtils.invoke(remote, "isManaged");
    } catch (Throwable th) {
      error(th);
      return false;
    }
  }

  private boolean isApbZone(IZoneRemote remote) {
    try {
      // Typology 0 marks the zones that need this check. A bean that is not a ZoneBean, or a
      // remote call that fails, gives false.
      return ((ZoneBean) remote.getAxsBean()).getTypology() == 0;
    } catch (Throwable th) {
      error(th);
      return false;
    }
  }

  /**
   * Returns true, and so drops the zone, only for a zone of typology 0 that is not managed while
   * no periodical controller is present. Any other remote, and any exception, gives false, so the
   * remote is kept.
   */
  private boolean isApbNotManagedOrControlled(Remote remote) {
    try {
      if (!(remote instanceof IZoneRemote)) return false;
      IZoneRemote zone = (IZoneRemote) remote;
      if (!isApbZone(zone)) {
        return false;
      } else if (isManaged(zone)) {
        debug(zone.getTag() + " IS APB MANAGED.");
        return false;
      } else if (isPeriodicalZoneController()) {
        debug(zone.getTag() + " IS APB ZONE CONTROLLED.");
        return false;
      } else {
        error(zone.getTag() + " IS APB *NOT* MANAGED.");
        return true;
      }
    } catch (Throwable th) {
      error(th);
      return false;
    }
  }

  private Remote getZoneLocal(int id) {
    try {
      ZoneManagerRemote manager = getZoneManager();
      return manager == null ? null : manager.getZone(id);
    } catch (Throwable th) {
      error(th);
      return null;
    }
  }

  // -----------------------------------------------------------------------------------------------------------------
  // getters
  // -----------------------------------------------------------------------------------------------------------------

  private LinkableContainerRemote getContainer() {
    return container;
  }

  private ZoneManagerRemote getZoneManager() {
    return zoneManager;
  }

}
