/*
 * Keeps the field objects of one container in three maps (linked OK, linked KO and hidden) and
 * serves them to remote callers as status beans, information records, text reports and id lookups.
 * All three maps sit behind the single monitor from getMapsLock, and most public reads copy or
 * count under it. Objects that fail to link wait in KO until checkConfigurations links them.
 * checkDisconnections moves objects that lose their link. A firmware download hides the device
 * first, which also speeds up polling, and unhides it when the device reports that the download
 * finished or the start fails. The bean array is cached in a volatile field and updated in place
 * by the status observer between rebuilds.
 */
package axs.field;

import axs.db.rmi.RemoteLibs;
import axs.db.types.AlarmUtils;
import axs.field.objects.physical.FieldInput;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.local.FieldDeviceLocal;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ResolverRemote;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanConstants;
import axs.object.status.BaseStatus;
import axs.object.status.BaseStatusLogger;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.BaseTextUtils;
import axs.util.CloneUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.AcSettings;
import axs.util.thread.MessageReceiverThread;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class BaseContainer extends MessageReceiverThread implements LinkableContainer, LinkableContainerRemote, ResolverRemote, ModuleHider {
    
    private static final boolean SEND_CONFIGURATION_ON_DOWNLOAD_FINISHED = false;
    private static final boolean REPORT_VERBOSE = false;
    
    protected static final int SLOW_POLLING = 10 * 1000;
    protected static final int FAST_POLLING = 1 * 1000;
    
    /**
     * Both settings are read once, when each instance is created, so a later settings change does
     * not affect a running container.
     */
    private final boolean MAP_EMPTY_IF_NOT_READY = AcSettings.isContainerMapEmptyIfNotReady();
    protected final boolean MAP_REFRESH_ON_LOOP = AcSettings.isContainerMapRefreshOnLoop();
    
    private final ContainerMaps maps = new ContainerMaps();
    /**
     * The cached result of getBaseBeans. The same array reference goes to callers and to
     * ContainerStatusObserver, which writes into its slots in place.
     */
    private volatile BaseBean[] beans = new BaseBean[0];

    protected BaseContainer(String name) {
        super(name);
    }

    @Override
    public final void ping() {
    }

    /**
     * The one monitor that guards the OK, KO and hidden maps together. The synchronized blocks
     * that take it are reentrant, so methods that hold it can call isHidden, get and the other
     * lockers.
     */
    protected final Object getMapsLock() {
        return maps.getMapsLock();
    }
    
    private final Map getLinkedKO() {
        return maps.getLinkedKO();
    }
    
    private final Map getLinkedOK() {
        return maps.getLinkedOK();
    }

    private final Map getHidden() {
        return maps.getHidden();
    }
    
    /**
     * Returns a sorted copy of OK and KO made under the lock. KO is copied second, so a key
     * present in both maps ends up with its KO value.
     */
    @Override
    public final Map getLinkableRemoteMap() {
        Map map;

        synchronized (getMapsLock()) {
            map = new TreeMap();
            
            map.putAll(getLinkedOK());
            map.putAll(getLinkedKO());
        }

        return map;
    }

    /**
     * A snapshot list with all OK values first, then all KO values. Later map changes do not show
     * in it.
     */
    protected final List<Linkable> getLinkableList() {
        ArrayList list;
        
        synchronized (getMapsLock()) {
            list = new ArrayList(getLinkedOK().size() + getLinkedKO().size());
            
            list.addAll(getLinkedOK().values());
            list.addAll(getLinkedKO().values());
        }
        
        return list;
    }
    
    /**
     * Writes one (id, filtered status) bean per map value starting at pos and returns the next
     * free index. The caller must size the array from map.size() under the same lock, or the
     * writes can run past its end. It also synchronizes on the map object itself, not only on the
     * shared lock.
     */
    private int fillBeanArray(Map map, BaseBean[] beans, int pos) {
        if (map != null) {
            int id;
            Status status;

            synchronized (map) {
                for (Iterator iterator = MapUtils.getIterator(map); iterator.hasNext();) {
                    Linkable obj = (Linkable) MapUtils.nextValue(iterator);

                    id = obj.getClassBean().getId();
                    status = obj.getClassBean().getFilteredStatus();

                    beans[pos++] = new BaseBean(id, status);
                }
            }
        }
            
        return pos;
    }

    public abstract int getNetDeviceId();
    
    @Override
    public final BaseBean[] getBaseBeans() throws RemoteException {
        return getBaseBeans(false);
    }
    
    /**
     * Only rebuilds when refresh-on-loop is off or the caller is the container's own inner thread.
     * Any other thread then just gets the last cached array, so remote readers never pay for a
     * rebuild. If a rebuild yields null, the old array stays and an error is logged.
     */
    protected final BaseBean[] getBaseBeans(boolean forceRefresh) throws RemoteException {
        boolean reload = !MAP_REFRESH_ON_LOOP || getInnerThread() == Thread.currentThread();
        
        if (reload) {
            BaseBean[] newBeans = getBaseBeansInternal(forceRefresh);
            
            if (newBeans == null) {
                Logger.containerError(getName() + " - **NOT** REFRESHING BEANS: " + beans.length);
            } else {
                beans = newBeans;
                Logger.containerReport(getName() + " - REFRESHING BEANS: " + beans.length);
            }
        }
        
        return beans;
    }
    
    /**
     * With the ready gate on and the container not ready, the result is an empty array unless
     * forceRefresh is set. Example: 3 OK and 2 KO objects give a 5-slot array with OK beans at
     * 0..2 and KO beans at 3..4, and the beans for this net device id from DisabledResolver are
     * merged onto it.
     */
    private final BaseBean[] getBaseBeansInternal(boolean forceRefresh) throws RemoteException {
        BaseBean[] beans;

        if (forceRefresh || MAP_EMPTY_IF_NOT_READY == false || isReady()) {
            synchronized (getMapsLock()) {
                int sizeOK = getLinkedOK().size();
                int sizeKO = getLinkedKO().size();
                
                BaseBean[] mapBeans = new BaseBean[sizeOK + sizeKO];

                // An empty OK and KO skips the fill, but the disabled beans are still merged.
                if (mapBeans.length >= 1) {
                    int pos = 0;

                    if (sizeOK > 0) {
                        pos = fillBeanArray(getLinkedOK(), mapBeans, pos);
                    }

                    if (sizeKO > 0) {
                        pos = fillBeanArray(getLinkedKO(), mapBeans, pos);
                    }
                }

                beans = ArrayUtils.merge(mapBeans, DisabledResolver.getBaseBeans(getNetDeviceId()));
            }
        } else {
            beans = new BaseBean[0];
        }
        
        return beans;
    }

    /**
     * A getInfo call that throws is logged and leaves that slot null, so the returned array can
     * hold nulls. The index still moves on, so later entries keep their positions.
     */
    private int fillInfoArray(Map map, Informations[] infos, int pos) {
        if (map != null) {
            synchronized (map) {
                for (Iterator iterator = MapUtils.getIterator(map); iterator.hasNext();) {
                    Informations info = null;
                    
                    try {
                        info = ((BaseRemote) MapUtils.nextValue(iterator)).getInfo();
                    } catch (Throwable t) {
                        Logger.printTrace(t);
                    }

                    infos[pos++] = info;
                }
            }
        }
            
        return pos;
    }
    
    /**
     * Uses the same readiness gate and OK-then-KO order as the bean array, but has no forceRefresh
     * and no disabled beans.
     */
    @Override
    public final Informations[] getInformations() throws RemoteException {
        Informations[] infos;

        if (MAP_EMPTY_IF_NOT_READY == false || isReady()) {
            synchronized (getMapsLock()) {
                int sizeOK = getLinkedOK().size();
                int sizeKO = getLinkedKO().size();
                
                infos = new Informations[sizeOK + sizeKO];

                if (infos.length >= 1) {
                    int pos = 0;

                    if (sizeOK > 0) {
                        pos = fillInfoArray(getLinkedOK(), infos, pos);
                    }

                    if (sizeKO > 0) {
                        pos = fillInfoArray(getLinkedKO(), infos, pos);
                    }
                }
            }
        } else {
            infos = new Informations[0];
        }
        
        return infos;
    }

    public final int size() {
        int size;
        
        synchronized (getMapsLock()) {
            size = getLinkedOK().size() + getLinkedKO().size();
        }
        
        return size;
    }
    
    protected final Object get(int id) {
        return get(new Integer(id));
    }
    
    /**
     * Takes no lock. It looks in OK first, then KO, and returns null when the id is in neither or
     * a lookup throws. Hidden objects are never returned from here.
     */
    protected final Object get(Object id) {
        try {
            Object ret = getLinkedOK().get(id);
            
            if (ret == null) {
                ret = getLinkedKO().get(id);
            }

            return ret;
        } catch (Throwable t) {
            Logger.printTrace(t);
            return null;
        }
    }

    /**
     * A failed link is logged only when the logger is on. The object and its id then go to
     * ContainerMaps.move with the connected flag.
     */
    protected final void mapLink(Linkable obj, Integer id, boolean connected) {
        if (Logger.isEnabled() && connected == false) {
            Logger.containerReport(getName() + " - ERROR LINKING " + obj.getClassBean().getTag());
        }

        maps.move(obj, id, connected);
    }

    //statistic
    
    protected final void printMaps() {
        synchronized (getMapsLock()) {
            printMap(getLinkedOK(), "linkedOK");
            printMap(getLinkedKO(), "linkedKO");
            printMap(getHidden(), "hidden");
        }
    }

    /**
     * Filter codes: 0 keeps everything, 1 keeps field devices, 2 keeps terminals and gates. Any
     * other code keeps nothing, which gives a report with only headers and a zero total.
     */
    private static boolean mustReport(int filter, short type) {
        switch (filter) { 
            case 0:     // all objects
                return true;
                
            case 1:     // field devices only
                return StatusUtils.isFieldDevice(type);
            
            case 2:     // terminals and gates only
                return StatusUtils.isTerminalOrGate(type);

            default:
                return false;
        }
    }
    
    protected final String getReportOk(int type) {
        return getReport(getLinkedOK(), "linkedOK", type);
    }
    
    protected final String getReportKo(int type) {
        return getReport(getLinkedKO(), "linkedKO", type);
    }

    protected final String getReportHidden(int type) {
        return getReport(getHidden(), "hidden", type);
    }

    /**
     * Returns null for a null or empty map, so callers of getReportOk, getReportKo and
     * getReportHidden must handle null.
     */
    private final String getReport(Map map, String name, int type) {
        if (map != null &&  map.size() > 0) {
            return getMapString(map, name, type);
        }

        return null;

    }
    
    /**
     * Builds the whole report under the maps lock. Entries are sorted with LinkableMapComparator,
     * listed one per line, and followed by a per-type summary and a total. The element count is
     * added to the header only for filter 0.
     */
    private final String getMapString(Map map, String name, int type) {
        if (Logger.isEnabled()) {
            Logger.containerReport(getName() + " - MapString: getting lock.");
        }
        
        String report;
        
        synchronized (getMapsLock()) {
            if (Logger.isEnabled()) {
                Logger.containerReport(getName() + " - MapString: preparing string.");
            }
            
            axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
            
            sb.append(getName() + ": Map " + name);

            if (type == 0) {
                sb.append("(" + map.size() + ")");
            }

            sb.append(TextUtils.getCRLF());

            if (Logger.isEnabled()) {
                Logger.containerReport(getName() + " - MapString: getting keys.");
            }
            
            Object[] keys = MapUtils.getKeys(map);
            
            Arrays.sort(keys, new LinkableMapComparator(map));

            int pos = 0;

            if (Logger.isEnabled()) {
                Logger.containerReport(getName() + " - MapString: entering loop.");
            }
            
            // A TreeMap keyed by type code, so the summary comes out in ascending type order.
            Map deviceInfo = new TreeMap();
            
            for (int i = 0; i < keys.length; i++) {
                Linkable obj = (Linkable) map.get(keys[i]);
                
                if (Logger.isEnabled()) {
                    Logger.containerReport(getName() + " - MapString: gotten " + obj);
                }
            
                if (mustReport(type, obj.getType())) {
                    if (Logger.isEnabled()) {
                        Logger.containerReport(getName() + " - MapString: getting report.");
                    }
                    
                    // Left-pads the running index so the numbers line up. Under 100 keys, 5
                    // becomes " 5" to match two digits. With 100 or more keys, 5 becomes "  5" and
                    // 42 becomes " 42". The padding choice uses the key count, while pos counts
                    // only the entries that pass the filter.
                    if (keys.length < 100) {
                        if (pos < 10) {
                            sb.append(" ");
                        }
                    } else {
                        if (pos < 10) {
                            sb.append("  ");
                        } else if (pos < 100) {
                            sb.append(" ");
                        }
                    }

                    sb.append(pos + ". " + TextUtils.getName(obj) + " " + obj.getReport() + " TYPE:");
                
                    Short typeKey = obj.getType();
                    
                    // A type code outside 0..MAX_TYPE-1 prints as INVALID(code) and is counted in
                    // a shared MAX_TYPE bucket, so it never indexes BeanConstants.info.
                    if (typeKey >= 0 && typeKey < BeanConstants.MAX_TYPE) {
                        sb.append(BeanConstants.info[typeKey].getString());
                    } else {
                        sb.append("INVALID(" + typeKey + ")");
                        typeKey = BeanConstants.MAX_TYPE;
                    }

                    if (deviceInfo.containsKey(typeKey) == false) {
                        deviceInfo.put(typeKey, new DevInfo(typeKey));
                    }

                    DevInfo devInfo = (DevInfo) deviceInfo.get(typeKey);
                    
                    devInfo.counter++;
                    
                    // Counts occurrences of each status text within the type. Example: two OK and
                    // one ALARM device of one type give counter 3 and map {ALARM=1, OK=2}.
                    String status = obj.getClassBean().getStatus().toString();
                    
                    if (devInfo.map.containsKey(status) == false) {
                        devInfo.map.put(status, 0);
                    }
                    
                    Integer value = ((Integer) devInfo.map.get(status)) + 1;
                    
                    devInfo.map.put(status, value);
                                
                    sb.append(" " + AlarmUtils.getAlarms((BaseRemote) obj) + TextUtils.getCRLF());
                    
                    pos++;
                }
            }

            sb.append(TextUtils.getCRLF());
            
            int tot = 0;
            
            for (Iterator iterator = deviceInfo.values().iterator(); iterator.hasNext();) {
                DevInfo di = (DevInfo) iterator.next();
                
                short typeKey = di.type;
                
                // Applies the terminal/gate or field-device filter again to the summary buckets.
                // The total therefore adds only the types that filter allows.
                if (type == 2 && StatusUtils.isTerminalOrGate(typeKey) == false
                        || type == 1 && StatusUtils.isFieldDevice(typeKey) == false) {
                
                    continue;
                }
                
                // Type labels are padded to 20 characters so the colons line up under the total
                // line.
                String label = BaseTextUtils.addSpaces(typeKey < BeanConstants.MAX_TYPE ? BeanConstants.info[typeKey].getString() : "INVALID", 20);
                
                if (di.counter > 0) {
                    sb.append(label + ": " + di.counter + " " + di.map + TextUtils.getCRLF());
                }
                
                tot += di.counter;
            }

            sb.append("------------------------" + TextUtils.getCRLF());
            sb.append("Total objects       : " + tot + TextUtils.getCRLF());
            
            report = sb.toString();
        }

        return report;
    }

    /**
     * Counts only the KO map, so each object still waiting to link counts as one configuration
     * error.
     */
    public final int getConfigurationErrors() {
        int size;

        synchronized (getMapsLock()) {
            size = getLinkedKO().size();
        }

        return size;
    }
       
    public final boolean isConfigurationErrors() {
        return getConfigurationErrors() > 0;
    }

    /**
     * Returns at once when KO is empty. Otherwise it retries linking every KO object in passes
     * under the maps lock until a pass links none, so one object's success can let later passes
     * link objects that depend on it.
     */
    protected final void checkConfigurations() {
        try {
            if (isConfigurationErrors() == false) {
                return;
            }
            
            if (Logger.isEnabled()) {
                Logger.containerReport("*** checkConfigurations STARTED ***");
            }
            
            synchronized (getMapsLock()) {
                while (true) {
                    int sub = 0;
                    // The keys are read again on every pass because mapLink during the previous
                    // pass can change the KO map.
                    Object[] keys = MapUtils.getKeys(getLinkedKO());

                    for (int i = 0; i < keys.length; i++) {
                        Integer id = (Integer) keys[i];

                        if (Logger.isEnabled()) {
                            Logger.containerReport("Processing cfg " + (i + 1) + "/" + keys.length + " - id=" + id);
                        }

                        if (id == null) {
                            if (Logger.isEnabled()) {
                                Logger.containerReport("Null key!");
                            }

                            continue;
                        }
                        
                        Linkable obj = (Linkable) getLinkedKO().get(id);
                        
                        // A failure on one object is logged and the pass carries on with the rest.
                        try {
                            if (obj == null) {
                                if (Logger.isEnabled()) {
                                    Logger.containerReport("Invalid obj with key: " + id);
                                }

                                continue;
                            }

                            if (Logger.isEnabled()) {
                                Logger.containerReport("Linking: " + obj);
                            }

                            // Only a true result from link counts toward sub. A pass where nothing
                            // links ends the loop.
                            if (obj.link(this)) {
                                mapLink(obj, id, true);
                                sub++;
                            }

                            if (Logger.isEnabled()) {
                                Logger.containerReport("Checked " + obj.getClassBean().getTag() + " result:" + obj.isLinked());
                            }
                        } catch (Throwable t) {
                            if (Logger.isEnabled()) {
                                Logger.containerError("Error checking: " + obj + " -> " + t);
                            }

                            Logger.printTrace(t);
                        }
                    }

                    if (sub == 0) {
                        break;
                    }

                    if (Logger.isEnabled()) {
                        Logger.containerReport("Resolved objects: " + sub + " ko:" + getLinkedKO().size());
                    }
                }
            }
            
            if (Logger.isEnabled()) {
                Logger.containerReport("*** checkConfigurations STOPPED ***");
            }
        } catch (Throwable t) {
            if (Logger.isEnabled()) {
                Logger.containerError("*** checkConfigurations() FAILED: " + t + " ***");
            }
            
            Logger.printTrace(t);
        }
    }
    
    protected final void cleanMaps() {
        maps.clear();
    }

    /**
     * Takes no lock of its own. FieldInput objects are skipped, and every other object whose
     * status is a BaseStatus has its unknown flag cleared and logged.
     */
    protected final void cleanStatus(Map map) {
        for (Iterator iterator = MapUtils.getIterator(map); iterator.hasNext();) {
            Linkable obj = (Linkable) MapUtils.nextValue(iterator);
            
            if (obj instanceof FieldInput) {
                continue;
            }
            
            Status status = obj.getClassBean().getStatus();
            
            if (status instanceof BaseStatus) {
                BaseStatus baseStatus = (BaseStatus) status;
                
                if (baseStatus.isUnknown()) {
                    Logger.containerReport("DETECTED UNKNOWN ON " + obj.getClassBean().getTag());
                    baseStatus.setUnknown(false);
                }
            }
        }
    }
    
    /**
     * Runs over KO then OK under the lock. Hidden objects are left alone.
     */
    protected final void cleanStatus() {
        synchronized (getMapsLock()) { 
            cleanStatus(getLinkedKO());
            cleanStatus(getLinkedOK());
        }
    }

    protected abstract void shutdownAll(Map map, boolean interrupt, String label);
    
    /**
     * Shuts down KO, then OK, then hidden, all under the lock and with interrupt false.
     */
    protected final void shutdownAll() {
        synchronized (getMapsLock()) {
            shutdownAll(getLinkedKO(), false, "KO");
            shutdownAll(getLinkedOK(), false, "OK");
            shutdownAll(getHidden(), false, "HIDDEN");
        }
    }
    
    /**
     * Removes the object's id from all three maps without taking the maps lock. A map that lacks
     * the id is left unchanged.
     */
    protected final void removeFromMaps(Linkable obj) {
        Integer id = new Integer(obj.getClassBean().getId());
        
        getLinkedOK().remove(id);
        getLinkedKO().remove(id);
        
        getHidden().remove(id);
    }
    
    /**
     * The report is built only when logging is on, using filter 0 so the header includes the
     * element count.
     */
    private void printMap(Map map, String name) {
        if (Logger.isEnabled()) {
            Logger.containerReport(getMapString(map, name, 0));
        }
    }
    
    protected final void mapRemove(int id) {
        maps.remove(id);
    }

    //LINKED_OK-> rimozione oggetti disconnessi in polling
    
    protected final void checkDisconnections() {
        // Each OK object whose isLinked is now false goes to maps.move with connected false. The
        // live iterator is passed along with it.
        synchronized (getMapsLock()) {
            for (Iterator iterator = MapUtils.getIterator(getLinkedOK()); iterator.hasNext();) {
                Linkable obj = (Linkable) MapUtils.nextValue(iterator);
                
                if (obj.isLinked() == false) {
                    Integer id = new Integer(obj.getClassBean().getId());
                    maps.move(iterator, obj, id, false);
                }
            }
        }
    }
    
    @Override
    public final BaseRemote getRemote(int id) throws RemoteException {
        return (BaseRemote) get(id);
    }

    /**
     * Resolves through RemoteLibs instead of this container's maps.
     */
    @Override
    public final BaseRemote getResolvedRemote(int id) {
        return RemoteLibs.getBaseRemote(id);
    }

    @Override
    public final boolean isHidden(Object id) {
        boolean res;
        
        synchronized (getMapsLock()) {
            res = getHidden().containsKey(id);
        }
        
        return res;
    }
    
    protected abstract Linkable addLinkable(Linkable obj, boolean modifyMap);
    protected abstract boolean removeLinkable(Linkable obj, boolean modifyMap);
    
    private Linkable getHidden(Object id) {
        Linkable Linkable;
        
        synchronized (getMapsLock()) {
            Linkable = (Linkable) getHidden().get(id);
        }
        
        return Linkable;
    }

    /**
     * Returns true at once if the id is already hidden. Otherwise the object is found in OK or KO,
     * taken out of the linkable set with removeLinkable(…, false), and put into the hidden map.
     * The result is read back from the hidden map, so an id that is not found gives false.
     */
    @Override
    public final boolean hide(Object id) {
        synchronized (getMapsLock()) {
            if (isHidden(id)) {
                return true;
            }

            Linkable Linkable = (Linkable) get(id);

            if (Linkable == null) {
                if (Logger.isEnabled()) {
                    Logger.containerError("UNABLE TO HIDE OBJ(" + id + "): NOT FOUND:");
                }
            } else {
                removeLinkable(Linkable, false);
                getHidden().put(id, Linkable);
            }

            return isHidden(id);
        }
    }
        
    /**
     * Returns false when the id is not hidden. After a successful unhide it also returns false,
     * because the result is re-read from the hidden map. True comes back only when the hidden
     * entry held a null value, which stays hidden.
     */
    @Override
    public final boolean unhide(Object id) {
        synchronized (getMapsLock()) {
            if (isHidden(id) == false) {
                return false;
            }

            Linkable Linkable = getHidden(id);

            if (Linkable == null) {
                if (Logger.isEnabled()) {
                    Logger.containerError("UNABLE TO UNHIDE OBJ(" + id + "): NOT FOUND:");
                }
            } else {
                getHidden().remove(id);
                addLinkable(Linkable, false);
            }

            return isHidden(id);
        }
    }
    
    //firmware update
    
    protected final void processUnknownMessages(Message msg) {
        switch (msg.getCode()) {
            case 3:     // download finished
                try {
                    FieldDeviceRemote device = (FieldDeviceRemote) msg.getSender();
                    BaseBean bean = device.getAxsBean();
                    String tag = bean.getTag();
                    Integer id = new Integer(bean.getId());
                    int res = (Integer) msg.getMessage();
                        
                    Logger.containerReport("RCV FROM " + tag + " --> DOWNLOAD FINISHED, result=" + res);
                        
                    downloadFinished(id);
                } catch (Throwable t) {
                    Logger.printTrace(t);
                }
            
                break;
                
            default:
                if (Logger.isEnabled()) {
                    Logger.containerError(getName() + ":Unknown message received " + msg);
                }

                break;
        }
    }
    
    private static final String DOWNLOAD_STARTED = "DOWNLOAD_STARTED";
    private static final String OBJECT_HIDDEN = "OBJECT_HIDDEN";
    private static final String OBJECT_NOT_FOUND = "OBJECT_NOT_FOUND";
    private static final String OBJECT_INVALID = "OBJECT_INVALID";
    private static final String HIDE_ERROR = "HIDE_ERROR";
    private static final String ABORT_DOWNLOAD = "ABORT_DOWNLOAD";

    /**
     * The checks run in order under the maps lock: already hidden, not found, not a
     * FieldDeviceRemote, could not hide. The first one that matches returns its constant. A
     * nonzero start code unhides the device again and returns, for example, ABORT_DOWNLOAD(4). On
     * success the device stays hidden and polling is refreshed, which switches it to FAST_POLLING.
     */
    private String startFirmwareDownload(Object id, byte[] data) {
        synchronized (getMapsLock()) {
            try {
                if (isHidden(id)) {
                    return OBJECT_HIDDEN;
                }

                Object obj = get(id);

                if (obj == null) {
                    return OBJECT_NOT_FOUND;
                }

                if (obj instanceof FieldDeviceRemote == false) {
                    return OBJECT_INVALID;
                }

                if (hide(id) == false) {
                    return HIDE_ERROR;
                }
                
                FieldDeviceLocal local = (FieldDeviceLocal) obj;

                int res = local.startFirmwareDownload(data, this);

                if (res != 0) {
                    downloadFinished(id);
                    return ABORT_DOWNLOAD + "(" + res + ")";
                }

                refreshPolling();
                
                return DOWNLOAD_STARTED;
            } catch (Throwable t) {
                Logger.printTrace(t);
                // A device hidden above is put back in the linked maps before returning.
                if (isHidden(id)) {
                    downloadFinished(id);
                }
                return t.getMessage();
            }
        }
    }
    
    /**
     * Only a device that is present and not hidden is asked to release, so a device under download
     * is refused. True means the release call was made, not that it succeeded.
     */
    private boolean fwRelease(Object id) {
        if (isHidden(id)) {
            return false;
        }

        FieldDeviceLocal local = (FieldDeviceLocal) get(id);

        if (local == null) {
            return false;
        }

        local.fwRelease(null);
        
        return true;
    }
    
    @Override
    public final boolean askRelease(Object id) {
        Logger.containerReport("\n\nREQUESTING RELEASE ON OBJ(" + id + ")\n\n");
        boolean released = fwRelease(id);
        Logger.containerReport("\n\nREQUESTED RELEASE ON OBJ(" + id + "): " + released + "\n\n");
        return released;
    }

    /**
     * Gives true only when the start result equals DOWNLOAD_STARTED, ignoring case. Every other
     * outcome is only visible in the log.
     */
    @Override
    public final boolean download(Object id, byte[] data) {
        Logger.containerReport("\n\nREQUESTING FWD ON OBJ(" + id + ")\n\n");
        String res = startFirmwareDownload(id, data);
        Logger.containerReport("\n\nREQUESTED FWD ON OBJ(" + id + "): " + res + "\n\n");
        return res.equalsIgnoreCase(DOWNLOAD_STARTED);
    }
    
    /**
     * Unhides the device and then refreshes polling. Once the hidden map is empty, polling drops
     * back to SLOW_POLLING.
     */
    private void downloadFinished(Object id) {
        boolean ret = unhide(id);
        
        Logger.containerReport("\n\nFWD FINISHED ON OBJ(" + id + "): UNHIDE = " + ret + "\n\n");
        
        refreshPolling();
    }
    
    /**
     * Only logs the device's download state, percentage and finished flag. Any error while reading
     * them is logged and ignored.
     */
    private void checkDownload(FieldDeviceRemote obj, Object id) {
        try {
            Logger.containerReport("\n\nDownload: " + obj.isDownloading() + " - " + obj.getDownloadPercentage() + "% - " + obj.isDownloadFinished() + "\n\n");
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }
    
    /**
     * Casts each hidden entry to FieldDeviceRemote, so the hidden map is expected to hold only
     * download targets.
     */
    protected final void checkDownloads() {
        synchronized (getMapsLock()) {
            if (getHidden().size() > 0) {
                Object[] keys = MapUtils.getKeys(getHidden());
                
                for (int i = 0; i < keys.length; i++) {
                    checkDownload((FieldDeviceRemote) getHidden(keys[i]), keys[i]);
                }
            }
        }
    }

    public abstract void setPollingTime(int newTime);
    
    /**
     * Chooses 1 * 1000 while anything is hidden and 10 * 1000 otherwise, a tenfold faster poll
     * during downloads.
     */
    protected final void refreshPolling() {
        synchronized (getMapsLock()) {
            setPollingTime(getHidden().size() > 0 ? FAST_POLLING : SLOW_POLLING);
        }
    }
    
    /**
     * Returns -1 for any failure, including an unknown id, where getRemote yields null and the
     * call throws.
     */
    @Override
    public final int acknowledge(int id, short type) {
        try {
            return getRemote(id).acknowledge(type);
        } catch (Throwable t) {
            return -1;
        }
    }

    /**
     * On each status change, finds the first cached bean with the same id and replaces that slot
     * with a clone. The cached array is changed in place, so arrays already returned by
     * getBaseBeans see the update. An id that is not cached is ignored.
     */
    public class ContainerStatusObserver extends BaseStatusLogger {

        @Override
        public void notifyChange(BaseBean bean, int statusIndex, short status, boolean statusChanged) {
            // Reads the volatile field once, so a rebuild during the loop does not switch arrays
            // partway through.
            BaseBean[] current = BaseContainer.this.beans;

            for (int i = 0; i < current.length; i++) {
                if (current[i] != null && current[i].getId() == bean.getId()) {
                    current[i] = CloneUtils.clone(bean);
                    return;
                }
            }
        }
    }

    /**
     * The per-type summary bucket for getMapString: how many objects were reported and a
     * status-text-to-count map, kept sorted by status text.
     */
    static class DevInfo {
        
        public final short type;
        public int counter;
        public final Map<String, Object> map = new TreeMap();
        
        public DevInfo(short type) {
            this.type = type;
        }
    }
}
