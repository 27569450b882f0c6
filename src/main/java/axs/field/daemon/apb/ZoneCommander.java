/*
 * Keeps one process-wide zone manager that is exported over RMI as "ZoneManager". It holds a
 * ZoneInfo for each zone tag, building each one on demand from the database zone record. A
 * ZoneInfo is built only when the zone is enabled and the local node has a stake in it, or when
 * creation is forced. Requests that arrive before RemoteLibs is ready are kept in a pending set,
 * and refreshZoneInfo builds them later. Aggregate queries and updates run over a snapshot of all
 * zone infos taken under the zone lock. The static notify methods forward to a shared notifier,
 * and the per-zone remote calls throw RemoteException.
 */
package axs.field.daemon.apb;

import axs.db.Zone;
import axs.db.rmi.RemoteLibs;
import axs.db.types.AlarmUtils;
import axs.db.util.StatusSender;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.beans.BaseBean;
import axs.object.beans.ZoneBean;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class ZoneCommander extends ZoneRemote implements ZoneManagerRemote {

  // Settings are read once, when the class is loaded.
  private static final boolean DISCARD_DISABLED_ZONES = AcSettings.isZoneDiscardDisabled();
  /**
   * When true, a zone whose net device id is 0 counts as shared and gets a ZoneInfo even if this
   * node does not manage it.
   */
  private static final boolean CREATE_SHARED_ZONES = AcSettings.isApbZoneInfoCreateShared();
  /**
   * When true, a ZoneInfo is built even if none of the managed, local, shared or APB-group
   * conditions hold.
   */
  private static final boolean FORCE_ZONE_INFO_CREATION = AcSettings.isApbZoneInfoCreationForced();
  /**
   * Constant true, so the constructor always exports the instance.
   */
  private static final boolean EXPORT_ZONES = true;
  /**
   * When true, zone requests made before RemoteLibs is ready are queued in requested instead of
   * being built immediately.
   */
  private static final boolean WAIT_FOR_READY = AcSettings.isApbZoneInfoCreationWaitForReady();

  /**
   * Guards the check-and-create of the singleton in getZoneCommander so two threads cannot both
   * construct and export one.
   */
  protected static final Object instanceLock = new Object();

  /**
   * Written only by setInstance, which also registers it with RemoteLibs as the zone container.
   */
  private static ZoneCommander instance = null;

  /**
   * Maps zone tags to ZoneInfo objects; the int-id paths key it by Integer. It is read and changed
   * under getZoneLock(), and its values come out in tag order.
   */
  private TreeMap zoneMap = new TreeMap();

  /**
   * Compared with a bean's net device id to decide whether a zone is managed here, and passed to
   * Libs to find the local zone list.
   */
  private int localId;
  /**
   * A value of 0 means no APB group, so no zone qualifies through group membership.
   */
  private int apbGroupId;
  /**
   * Cached record getter, rebuilt whenever its local id no longer matches localId.
   */
  private ZoneManagerSetGetter objectSetGetter;

  /**
   * Shared by all instances and static callers, so notifications do not need a ZoneCommander to
   * exist.
   */
  private static final ZoneNotifier notifier = new ZoneNotifier();

  // Zones requested but not yet built, to build the ZoneInfo when RemoteLibs is ready.
  private final Set requested = new TreeSet();

  // Zones discarded because they are not enabled.
  private final Map<Comparable, ZoneBean> disabled = new TreeMap<>();


  /**
   * Exports the object under "ZoneManager" during construction, before getZoneCommander hands it
   * to setInstance.
   */
  protected ZoneCommander() {
    if (EXPORT_ZONES) {
      AXSRMIRegistry.exportObject("ZoneManager", this);
      report("Exported ZoneManager (" + getClass().getName() + ")");
    }
  }

  /**
   * With b false this only looks up the instance and returns null if none exists. containerId
   * matters only on the call that creates the instance.
   */
  public static ZoneCommander getZoneCommander(boolean b, int containerId) {
    synchronized (instanceLock) {
      if (getInstance() == null && b) {
        setInstance(new ZoneCommander(), containerId);
      }
      return getInstance();
    }
  }

  public static ZoneCommander getZoneCommander(int containerId) {
    return getZoneCommander(true, containerId);
  }

  /**
   * This and the following static notify and acknowledge methods forward straight to the shared
   * notifier, without the zone lock and without an instance.
   */
  public static void notifyRefresh(int id, boolean clean) {
    notifier.notifyRefresh(id, clean);
  }

  public static void notifyAlarmChange(int id, boolean newAlarm) {
    notifier.notifyAlarmChange(id, newAlarm);
  }

  public static void notifyPreAlarmChange(int id, boolean newAlarm) {
    notifier.notifyPreAlarmChange(id, newAlarm);
  }

  public static void notifyTampering(int id) {
    notifier.notifyTampering(id);
  }

  public static void notifyUnknown(int id) {
    notifier.notifyUnknown(id);
  }

  public static void notifyFailure(int id) {
    notifier.notifyFailure(id);
  }

  public static boolean isZonePartialDisable(int id) {
    return notifier.isZonePartialDisable(id);
  }

  public static void setAcknowledgeNotifier(int id, AcknowledgeNotifier acknowledgeNotifier) {
    notifier.setAcknowledgeNotifier(id, acknowledgeNotifier);
  }

  public static void unsetAcknowledgeNotifier(int id, AcknowledgeNotifier acknowledgeNotifier) {
    notifier.unsetAcknowledgeNotifier(id, acknowledgeNotifier);
  }

  /**
   * Passes b=false so a status check never creates the commander. With no instance it answers
   * false, meaning "not up to date".
   */
  public static boolean isZoneUpToDate(int id, long lastCheck) {
    ZoneCommander zoneCommander = getZoneCommander(false, 0);
    if (zoneCommander == null) {
      staticDebug("Invalid zone commander.");
      return false;
    }
    return zoneCommander.checkZoneUpToDate(id, lastCheck);
  }

  @Override
  public void clear() {
    // Clears the parent state, then removes every zone info from the map, unexporting and
    // unlinking each. Both steps hold the zone lock so no lookup sees a half-cleared state.
    synchronized (getZoneLock()) {
      super.clear();
      mapClear();
    }
  }

  /**
   * Does nothing when both ids are unchanged. Otherwise it updates whichever changed and forces a
   * blocking refreshObjects, which rebuilds zone infos for the new local zone list. For example,
   * changing localId from 3 to 5 with the same group triggers one refresh.
   */
  public final void setLocalId(int localId, int apbGroupId) {
    if (this.localId != localId || this.apbGroupId != apbGroupId) {
      if (this.localId != localId) {
        staticDebug("--> CHANGING local id FROM " + this.localId + " TO " + localId);
        this.localId = localId;
      }
      if (this.apbGroupId != apbGroupId) {
        staticDebug("--> CHANGING apbGroupId id FROM " + this.apbGroupId + " TO " + apbGroupId);
        this.apbGroupId = apbGroupId;
      }
      boolean success = refreshObjects(true);
      staticDebug("--> New ids: (id=" + localId + ",apb=" + apbGroupId + ") - refresh=" + success);
    }
  }

  public int getLocalId() {
    return localId;
  }

  public final String getReport(int tag, boolean shortReport) {
    // Uses the int lookup with creation enabled, so asking for a report can build the zone info. A
    // tag of 0 or below reports NOT FOUND.
    ZoneInfo info = getZoneInfo(tag);
    return (info == null) ? "ZONE[" + tag + "] NOT FOUND." : info.getReport(shortReport);
  }


  // ==============  Overridden set/getLib methods  ==============

  @Override
  public final IZoneRemote getZone(int id) {
    // Can return null when the id is 0 or less, when the zone does not qualify, or when creation
    // is deferred until RemoteLibs is ready.
    return getZoneInfo(id);
  }

  /**
   * Return the number of zone infos held.
   */
  public int getZones() {
    int size;
    synchronized (getZoneLock()) {
      size = mapSize();
    }
    return size;
  }

  /**
   * Return cloned base beans of the managed zones, plus those of the
   * discarded disabled zones when disabled zones are discarded.
   * @return an array of base beans
   */
  public BaseBean[] getBaseBeans() {
    // Includes only the infos that ZoneInfo.isZoneManaged accepts, each passed through
    // CloneUtils.clone. Beans of discarded disabled zones are appended after them in tag order.
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      List beans = new ArrayList();
      for (int i = 0; i < zoneInfos.length; i++) {
        ZoneInfo info = (ZoneInfo) zoneInfos[i];
        if (ZoneInfo.isZoneManaged(info)) {
          beans.add(CloneUtils.clone(info.getBaseBean()));
        }
      }
      if (DISCARD_DISABLED_ZONES) {
        for (Iterator i = disabled.values().iterator(); i.hasNext();) {
          ZoneBean bean = (ZoneBean) i.next();
          beans.add(CloneUtils.clone(bean));
        }
      }
      return (BaseBean[]) beans.toArray(new BaseBean[beans.size()]);
    }
  }

  /**
   * This and the similar flag queries below return true as soon as any zone info reports the
   * condition, and false when the map is empty.
   */
  public boolean isCounterError() {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (((ZoneInfo) zoneInfos[i]).isCounterError()) {
          return true;
        }
      }
      return false;
    }
  }

  public boolean isDisarmed() {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (((ZoneInfo) zoneInfos[i]).isDisarmed()) {
          return true;
        }
      }
      return false;
    }
  }

  public boolean isImpossibleControl() {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (((ZoneInfo) zoneInfos[i]).isImpossibleControl()) {
          return true;
        }
      }
      return false;
    }
  }

  public boolean isMaxNumPeople() {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (((ZoneInfo) zoneInfos[i]).isMaxNumPeople()) {
          return true;
        }
      }
      return false;
    }
  }

  public boolean isMinNumPeople() {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (((ZoneInfo) zoneInfos[i]).isMinNumPeople()) {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Applies the same disarmed state to every zone info held.
   */
  public void setDisarmed(boolean b) {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        ((ZoneInfo) zoneInfos[i]).setDisarmed(b);
      }
    }
  }

  public boolean isNormal() {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (((ZoneInfo) zoneInfos[i]).isNormal()) {
          return true;
        }
      }
      return false;
    }
  }

  public boolean isDisabled() {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (((ZoneInfo) zoneInfos[i]).isDisabled()) {
          return true;
        }
      }
      return false;
    }
  }

  public boolean isUnconfigured() {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (((ZoneInfo) zoneInfos[i]).isUnconfigured()) {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Sums every zone's counter; two zones with counters 3 and 4 give 7, and no zones give 0.
   */
  public int getCounter() {
    int counter = 0;
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        counter += ((ZoneInfo) zoneInfos[i]).getCounter();
      }
    }
    return counter;
  }

  /**
   * Unlike the any-checks, this is true only if every zone is empty, so it is also true when no
   * zone infos exist.
   */
  public boolean isEmpty() {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (!((ZoneInfo) zoneInfos[i]).isEmpty()) {
          return false;
        }
      }
      return true;
    }
  }

  public void clearCounter() {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        ((ZoneInfo) zoneInfos[i]).clearCounter();
      }
    }
  }

  public boolean hasUnknown(long creationTime) {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (((ZoneInfo) zoneInfos[i]).hasUnknown(creationTime)) {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Stops at the first zone whose setUnknown returns true. With zones A and B, if A returns true,
   * B is never called.
   */
  public boolean setUnknown(long time) {
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      for (int i = 0; i < zoneInfos.length; i++) {
        if (((ZoneInfo) zoneInfos[i]).setUnknown(time)) {
          return true;
        }
      }
      return false;
    }
  }

  // ==============  Zone manipulation  ==============
  /**
   * Clean each zone info and return the results keyed by zone tag.
   */
  public Map<String, String> clean() {
    // A TreeMap, so the results come back sorted by zone tag; a map with no zone infos gives an
    // empty result.
    Map results = new TreeMap();
    synchronized (getZoneLock()) {
      Object[] zoneInfos = getZoneInfos();
      if (zoneInfos.length > 0) {
        for (int i = 0; i < zoneInfos.length; i++) {
          ZoneInfo info = (ZoneInfo) zoneInfos[i];
          results.put(info.getTag(), info.clean());
        }
      }
    }
    return results;
  }

  /**
   * The functor receives the snapshot array while the zone lock is still held, so it must not wait
   * on anything that needs that lock.
   */
  public final Object applyZoneInfoFunctor(ZoneInfoFunctor zoneInfoFunctor) {
    synchronized (getZoneLock()) {
      return zoneInfoFunctor.apply(getZoneInfos());
    }
  }

  // ==============  Report methods  ==============

  public final String getReport() {
    return getReport(false);
  }

  /**
   * Only the header and the snapshot are taken under the lock. The per-zone text is built
   * afterwards from the snapshot, so a slow report does not block zone updates. The short form
   * swaps the raw report and object list for info.getReport().
   */
  public final String getReport(boolean shortReport) {
    axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder(1024);
    Object[] zoneInfos = null;
    synchronized (getZoneLock()) {
      buffer.append(getAdditionalReport());
      buffer.append("Objects List : ").append(super.toString()).append(TextUtils.getCRLF());
      zoneInfos = getZoneInfos();
    }
    for (int i = 0; i < zoneInfos.length; i++) {
      ZoneInfo info = (ZoneInfo) zoneInfos[i];
      buffer.append(TextUtils.getCRLF())
      .append((i + 1)).append(". ").append(info.toString(false));
      // Indents continuation lines to the width of the "N. " prefix. For entry 5 it uses 1+2=3
      // spaces, matching "5. ", and for entry 12 it uses 2+2=4, matching "12. ".
      String border = spaces(i + 1) + "  ";
      if (!shortReport) {
        buffer.append(TextUtils.getCRLF() + border + "[" + info.report() + "]");
        buffer.append(TextUtils.getCRLF() + border + info.objects());
      }
      buffer.append(TextUtils.getCRLF() + border + AlarmUtils.getAlarms(info));
      if (shortReport) buffer.append(TextUtils.getCRLF() + border + info.getReport());
      buffer.append(TextUtils.getCRLF());
    }
    return buffer.toString();
  }

  /**
   * Returns one space per digit of n, for values up to three digits.
   */
  private String spaces(int n) {
    if (n < 10) return " ";
    if (n < 100) return "  ";
    return "   ";
  }

  /**
   * Hook for subclasses to prepend extra text to the report header; empty here.
   */
  protected String getAdditionalReport() {
    return "";
  }

  // ==============  ZoneCommander ZoneInfo manipulation  ==============

  protected final ZoneInfo getZoneInfo(int id) {
    // Ids of 0 or below never reach the map. Positive ids are boxed to Integer keys and built if
    // absent.
    if (id > 0) {
      return getZoneInfo(Integer.valueOf(id), true);
    } else {
      return null;
    }
  }

  /**
   * Retries every pending tag once RemoteLibs is ready. It returns true only when nothing was
   * pending, so three pending tags that all resolve still give false, and the next call gives true
   * once they have left the set.
   */
  public final boolean refreshZoneInfo() {
    if (!RemoteLibs.isReady()) {
      report("refreshZoneInfo() : NOT READY!");
      return false;
    }
    Object[] keys = getRequested();
    int nResolved = 0;
    for (int i = 0; i < keys.length; i++) {
      ZoneInfo info = getZoneInfo((Comparable) keys[i], true);
      report("refreshZoneInfo(" + keys[i] + "): " + info);
      if (info != null) {
        nResolved++;
      }
    }
    report("refreshZoneInfo(): " + nResolved + "/" + keys.length);
    return keys.length == 0;
  }

  private Object[] getRequested() {
    synchronized (getZoneLock()) {
      // Answers with an empty array until RemoteLibs is ready, so no pending tag is processed
      // early.
      return RemoteLibs.isReady() ? MapUtils.getValues(requested) : new Object[0];
    }
  }

  /**
   * On a miss with init set, either queues the tag (waiting mode while RemoteLibs is not ready) or
   * builds it. A built info is dropped from requested and added to the map, which links and
   * exports it, before setInitialStatus runs. A tag whose build returns null stays in requested if
   * it was there.
   */
  protected final ZoneInfo getZoneInfo(Comparable tag, boolean init) {
    synchronized (getZoneLock()) {
      ZoneInfo info = mapGetZoneInfo(tag);
      if (info == null && init) {
        if (WAIT_FOR_READY && !RemoteLibs.isReady()) {
          requested.add(tag);
        } else {
          info = getNewZoneInfoNotInited(tag);
          if (info != null) {
            requested.remove(tag);
            mapAddZoneInfo(tag, info);
            info.setInitialStatus();
          }
        }
      }
      return info;
    }
  }

  @Override
  protected final IRecordSetGetter getObjectRecordGetter() {
    // Rebuilds when the local id changed since the getter was made, so record lookups follow
    // setLocalId.
    if (objectSetGetter == null || objectSetGetter.getLocalId() != getLocalId()) {
      ZoneCommander.staticDebug("ZCM.LOCAL_ID: " + getLocalId());
      objectSetGetter = new ZoneManagerSetGetter(getLocalId());
    }
    return objectSetGetter;
  }

  @Override
  protected ZoneManagerRemote getZoneManagerRemote() {
    // The manager acts as its own ZoneManagerRemote for the parent class.
    return this;
  }

  /**
   * Returns false when the tag is absent. Otherwise mapRemoveZoneInfo unexports and unlinks the
   * info and returns true.
   */
  protected final boolean removeZoneInfo(int id) {
    Integer tag = new Integer(id);
    if (mapGetZoneInfo(tag) == null) {
      debug("ZONE[" + tag + "] WAS NOT PRESENT.");
      return false;
    }
    return mapRemoveZoneInfo(tag);
  }

  @Override
  protected final boolean refreshObjects(boolean block) {
    synchronized (getZoneLock()) {
      boolean refreshed = super.refreshObjects(block);
      if (refreshed) {
        refreshZones();
      }
      return refreshed;
    }
  }

  protected final List getLocalZoneList() {
    // Asks for a non-blocking refresh before reading the local zone list for the current local id.
    refreshObjects(false);
    return Libs.getLocalZoneList(getLocalId());
  }

  // ==============  Internal utilities  ==============

  protected final Object[] getZoneInfos() {
    // Snapshot of the map values in tag order, so callers can iterate while the map changes.
    return MapUtils.getValues(getZoneMap());
  }

  protected static final ZoneCommander getInstance() {
    return instance;
  }

  /**
   * Also registers the new instance with RemoteLibs as the zone container for containerId.
   */
  protected static final void setInstance(ZoneCommander zoneCommander, int containerId) {
    instance = zoneCommander;
    RemoteLibs.setZoneContainer(instance, containerId);
  }

  private boolean checkZoneUpToDate(int id, long lastCheck) {
    synchronized (getZoneLock()) {
      ZoneInfo info = getZoneInfo(Integer.valueOf(id), false);
      // Looks up without creating. The zone counts as current only if it exists and was not
      // modified after lastCheck: a modification at 2000 with lastCheck 1500 gives false, and with
      // lastCheck 2000 gives true.
      return (info == null || info.getZoneModificationTime() > lastCheck) ? false : true;
    }
  }

  // ============  Private functions  ============

  private static void staticDebug(String message) {
    // Logs only when the Logger is enabled, so a disabled logger skips the zone report.
    if (Logger.isEnabled()) Logger.zoneReport(message);
  }

  /**
   * Reads the zone from the database and returns null if there is none. When discarding is on, a
   * disabled zone's bean is recorded in disabled and sent out as a status bean with no ZoneInfo
   * built, and an enabled zone is removed from disabled. Any Throwable is printed and turned into
   * null.
   */
  private ZoneInfo getNewZoneInfoNotInited(Comparable tag) {
    try {
      Zone zone = (Zone) getDb().zone().get(tag);
      if (zone == null) {
        error("No zone for key: " + tag);
        return null;
      }
      ZoneBean bean = zone.getBean();
      if (DISCARD_DISABLED_ZONES) {
        if (!zone.isEnabled()) {
          disabled.put(tag, bean);
          StatusSender.sendBeans(CloneUtils.clone(new BaseBean[] { bean }));
          error(zone.getTag() + " is DISABLED.");
          return null;
        } else {
          disabled.remove(tag);
        }
      }

      int id = bean.getId();
      // A group id of 0 never matches. With apbGroupId 4 and a bean group of 4 this is true, but
      // with apbGroupId 0 it is false even when the bean group is also 0.
      boolean inApbGroup = (apbGroupId != 0) && (apbGroupId == bean.getApbGroupId());
      // With shared creation on, a bean whose net device id is 0 is shared. With it off, nothing
      // is shared.
      boolean shared = CREATE_SHARED_ZONES && (bean.getNetDeviceId() == 0);
      // Managed means the bean's net device id equals this node's local id.
      boolean managed = (bean.getNetDeviceId() == getLocalId());
      boolean local = Libs.isLocalZone(getLocalId(), id);
      ZoneInfo info;
      // The zone is skipped only when no condition holds. For example, net device id 7, local id
      // 3, not in the local list, not shared, not in the group and not forced gives no info.
      boolean noInfo = (!FORCE_ZONE_INFO_CREATION && !managed && !local && !shared && !inApbGroup);
      if (noInfo) {
        info = null;
      } else {
        info = ZoneInfoQueued.newZoneInfo(zone, shared, managed, local, this);
      }
      if (info == null) {
        report("getNewZoneInfoNotInited(key=" + tag + ",netDeviceId=" + bean.getNetDeviceId() +
        ",localId=" + getLocalId() + ",shared=" + shared + ",managed=" + managed + ",local=" + local + ",forced=" + FORCE_ZONE_INFO_CREATION + "): NULL");
      } else {
        report("getNewZoneInfoNotInited(key=" + tag + ",shared=" + shared + ",managed=" + managed + ",local=" + local + "): " + info);
      }
      return info;
    } catch (Throwable t) {
      Logger.printTrace(t);
      return null;
    }
  }

  /**
   * Ensures a ZoneInfo exists for every tag in the local zone list. Tags already held are left
   * untouched, and tags that cannot be built yet may be queued.
   */
  private void refreshZones() {    // called by refreshObjects().
    List zoneTags = getLocalZoneList();
    ZoneCommander.staticDebug("Refreshing zone list: " + zoneTags);
    for (Iterator i = zoneTags.iterator(); i.hasNext();) {
      Comparable tag = (Comparable) i.next();
      getZoneInfo(tag, true);
    }
  }

  private TreeMap getZoneMap() {
    return zoneMap;
  }

  private void mapAddZoneInfo(Comparable tag, ZoneInfo info) {
    // Links the info only when the put replaced nothing, so re-adding an existing tag does not
    // link again. It exports in every case, and a failed export is only logged.
    boolean createdNow = getZoneMap().put(tag, info) == null;
    if (createdNow) info.link();
    if (AXSRMIRegistry.exportObject(info)) {
      debug("ZONE[" + tag + "] WAS ADDED AND EXPORTED.");
    } else {
      error("ERROR EXPORTING OBJECT: " + info);
    }
  }

  private boolean mapRemoveZoneInfo(Comparable tag) {
    // Removes the entry first, then unexports and unlinks it. Unlinking happens even when
    // unexporting fails.
    ZoneInfo info = (ZoneInfo) getZoneMap().remove(tag);
    if (info == null) {
      error("ZONE[" + tag + "] WAS NOT REMOVED.");
      return false;
    }
    if (AXSRMIRegistry.unexportObject(info)) {
      debug("ZONE[" + tag + "] WAS REMOVED AND UNEXPORTED.");
    } else {
      error("ERROR UNEXPORTING OBJECT: " + info);
    }
    info.unlink();
    return true;
  }

  private ZoneInfo mapGetZoneInfo(Comparable tag) {
    return (ZoneInfo) getZoneMap().get(tag);
  }

  private void mapClear() {
    TreeMap map = getZoneMap();
    // Copies the keys first because mapRemoveZoneInfo changes the map while the loop runs.
    Object[] keys = MapUtils.getKeys(map);
    debug("mapClear(" + ArrayUtils.toString(keys, false, false) + ")");
    for (int i = 0; i < keys.length; i++) {
      mapRemoveZoneInfo((Comparable) keys[i]);
    }
  }

  private int mapSize() {
    return getZoneMap().size();
  }

  // ==============  Unsupported set/getLib methods  ==============

  private RemoteException unsupported(String message) {
    // Builds an exception that names this class; the caller throws it.
    return new RemoteException("UNSUPPORTED ON " + TextUtils.getName(this));
  }

  /**
   * The per-zone remote calls from here down are not served by the manager and throw
   * RemoteException.
   */
  public boolean isNotify(short type) throws RemoteException {
    throw unsupported("isNotify(" + AlarmUtils.getAlarmString(type) + ")");
  }

  public int[] getUserIds() throws RemoteException {
    throw unsupported("getUserIds()");
  }

  public int getMaxUser() throws RemoteException {
    throw unsupported("getMaxUser()");
  }

  public int getMinUser() throws RemoteException {
    throw unsupported("getMinUser()");
  }

  public long getZoneModificationTime() throws RemoteException {
    throw unsupported("getZoneModificationTime()");
  }

  public void setMaxNumPeople(boolean max) throws RemoteException {
    throw unsupported("setMaxNumPeople(" + max + ")");
  }

  public void setMinNumPeople(boolean min) throws RemoteException {
    throw unsupported("setMinNumPeople(" + min + ")");
  }

  public void setEmpty(boolean empty) throws RemoteException {
    throw unsupported("setEmpty(" + empty + ")");
  }

  public int size() throws RemoteException {
    throw unsupported("size()");
  }

  public boolean setSize(int numPeople, long time) throws RemoteException {
    throw unsupported("setSize(" + numPeople + "," + TextUtils.getPreciseTime(time) + ")");
  }

  public boolean incSize(long time) throws RemoteException {
    throw unsupported("incSize(" + TextUtils.getPreciseTime(time) + ")");
  }

  public boolean decSize(long time) throws RemoteException {
    throw unsupported("decSize(" + TextUtils.getPreciseTime(time) + ")");
  }

  /**
   * Delegates with the current time, so like incSize(long) it ends in the unsupported exception;
   * decSize below works the same way.
   */
  public boolean incSize() throws RemoteException {
    return incSize(System.currentTimeMillis());
  }

  public boolean decSize() throws RemoteException {
    return decSize(System.currentTimeMillis());
  }

  public void setZoneSize(Integer size) throws RemoteException {
    throw unsupported("setZoneSize(" + size + ")");
  }

  protected boolean isNotSharedAndManaged() throws RemoteException {
    throw unsupported("isNotSharedAndManaged()");
  }

  protected boolean isZoneManaged() throws RemoteException {
    throw unsupported("isZoneManaged()");
  }

  public long[] getUnknown(long lastCheck, long now) throws RemoteException {
    throw unsupported("getUnknown(" + TextUtils.getPreciseTime(lastCheck) + "," + TextUtils.getPreciseTime(now) + ")");
  }
  
}
