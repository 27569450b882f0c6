/*
 * Writes a text dump listing, for each zone reached by gates of the managers in this device's APB
 * group, the users whose current zone it is. It then syncs the file and unmounts the target
 * device. run drives the sequence: it checks the dump directory, builds a ZoneList, and has the
 * user store apply an OnFileFunctor that groups matching users by zone. It then passes that map to
 * writeFile. One progress indicator is shared by all stages: 20 after the zone scan, 20 to 70
 * while user entries are scanned, and 71 to 100 while rows are written. The observer gets
 * operationEnded on both normal exits and operationAborted when an Exception escapes.
 */
package axs.xpoint4.internal;

import axs.db.Manager;
import axs.db.ObjectSign;
import axs.db.User;
import axs.db.Zone;
import axs.db.ZoneChangerRecord;
import axs.db.filter.ApbGroupFilter;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.UserState;
import axs.field.daemon.apb.UserStateManager;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.beans.IZoneChanger;
import axs.util.LinuxUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint.common.control.internal.UserZoneDumpConstant;
import axs.xpoint.common.observers.Observers;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.google.common.collect.TreeMultimap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UserZoneDumpManager implements Runnable, UserZoneDumpConstant {
    private final OperationObserver<Integer> observer;
    private final int netDeviceId;
    private final XpointSettings settings;
    private final RemoteProgressIndicator rpi;
    private static final String CURR_RETURN_WIN = "\r\n";
    private static final String TAB_CHAR = "\t";
    private static final String HEAD_STR_DEBUG = "[UserZoneDumpManager] ";
    /**
     * Maps a user type code to the label printed in the first column of each user row; a code with
     * no entry prints as "?".
     */
    private final ImmutableMap<Byte, String> typeLabels;
   
    public UserZoneDumpManager(OperationObserver<Integer> observer, int netDeviceId, XpointSettings settings,
            ImmutableMap<Byte, String> typeLabels) {
        this.observer = Preconditions.checkNotNull(observer);
        this.netDeviceId = netDeviceId;
        this.settings = Preconditions.checkNotNull(settings);
        // Every progressNotify call below catches RemoteException and only logs it, so a failing
        // indicator does not stop the dump.
        this.rpi = Observers.safeProgressIndicator(this.observer.getProgressIndicator());
        this.typeLabels = typeLabels;
    }

    @Override
    public void run() {
        try {
            // Without the dump directory the run reports RESULT_INSERT_USB and ends before any
            // store is read.
            if (!checkDirectoryExist()) {
                observer.operationResult(RESULT_INSERT_USB);
                observer.operationEnded();
                return;
            }
            // ZoneList reads the manager, gate, zone and sign stores in its constructor; a
            // RemoteException there reaches the outer catch and aborts the operation.
            ZoneList zoneList = new ZoneList();
            try {
                rpi.progressNotify(20, 0);
            } catch (RemoteException re) {
                Logger.printTrace(re);
            }
            // A missing user store is turned into an exception, so the outer catch reports
            // operationAborted instead of a result.
            MapStore userStore = (MapStore) Database.get().user();
            if (userStore == null) {
                throw new RemoteException("Store not found");
            }
            // The functor groups users by zone id and sorts each zone's users by name, type and
            // id; writeFile walks zones in ZoneList order, not in this map's key order.
            writeFile(zoneList, (Multimap<Integer, UserZoneDumpImpl>) userStore.applyFunctor(new OnFileFunctor(zoneList.getAllZones())));
            try {
                Logger.info(HEAD_STR_DEBUG +"executeLinuxCommand() run ok ");
                // This pause comes after the file has been synced and the device unmounted; an
                // interrupt only cuts it short and is logged, and RESULT_OK is still reported.
                Thread.sleep(settings.getUserZoneDumpTimeoutAfterSync());
            } catch (InterruptedException e) {
                Logger.printTrace(e);
            }
            observer.operationResult(RESULT_OK);
            observer.operationEnded();
        } catch (Exception e) {
            Logger.printTrace(e);
            observer.operationAborted();
        }
    }

    /**
     * Writes one block per zone: a header line, one tab-separated row per user and a blank line,
     * all ending in CRLF. The file's name carries a second-resolution stamp.
     */
    private void writeFile(ZoneList zoneList, Multimap<Integer, UserZoneDumpImpl> zoneMap ) throws Exception {
        try {
            rpi.progressNotify(71, 0);
        } catch (RemoteException re) {
            Logger.printTrace(re);
        }
        
        GregorianCalendar localClock = new GregorianCalendar();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss");
        String date = sdf.format(localClock.getTime());
        // The path setting is joined to the name with no separator added, giving
        // <path><name>-yyyyMMdd-HHmmss.<ext>. Two runs in the same second target the same file,
        // and append=false overwrites it.
        String pathFile = settings.getUserZoneDumpPathFile()+ 
                settings.getUserZoneDumpNameFile() + 
                "-" + date+"." + 
                settings.getUserZoneDumpExtensionFile();
        BufferedWriter bufferedWriter = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(pathFile, false);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream, "UTF-8"));
            Map<Integer, String> zoneNames = zoneList.getZoneNames();
            String line;
            int progress = 0;
            long timestamp;
            // The configured report format is used both for the header's time and for each user's
            // timestamp.
            String REPORT_DATE_FORMAT = settings.getUserZoneDumpDateFormat();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(REPORT_DATE_FORMAT);
            UserZoneDumpImpl info;
            String zoneName ;
            Byte type;
            String name;
            for (Integer zoneId : zoneList.getAllZones()) {
                // A zone without a sign has the name "", so its header is the start string, a
                // space and the bracketed time.
                zoneName  = zoneNames.get(zoneId);
                // The header shows the time of writing, not the time users were scanned.
                timestamp = System.currentTimeMillis();
                line = new StringBuilder()
                .append(settings.getUserZoneDumpStartString())
                .append( " " )
                .append(zoneName)
                .append("[" + convertDate(simpleDateFormat, timestamp) + "]:")
                .append(CURR_RETURN_WIN)
                .toString();
                bufferedWriter.write(line);
                // Multimap.get returns an empty collection for a zone with no users, so such a
                // zone still gets its header and trailing blank line.
                Collection<UserZoneDumpImpl> infos = zoneMap.get(zoneId);
                info = null;
                for (UserZoneDumpImpl user : infos) {
                    type = user.getUserType();
                    timestamp = user.getTimestamp();
                    name = user.getName();
                    // Row layout: type label, formatted timestamp and name, each followed by a
                    // tab, then CRLF.
                    line = new StringBuilder()
                    .append(convertTypeToString(type))
                    .append(TAB_CHAR)
                    .append(convertDate(simpleDateFormat, timestamp))
                    .append(TAB_CHAR)
                    .append(name)
                    .append(TAB_CHAR)
                    .append(CURR_RETURN_WIN)
                    .toString();
                    bufferedWriter.write(line);
                    bufferedWriter.flush();
                    progress++;
                    // zoneMap.size() counts user entries across all zones, not zones, so the last
                    // row reports exactly 100. For example, with 10 users the fifth row gives 71 +
                    // 5*29/10 = 85. With no users this line never runs, so the division cannot hit
                    // zero.
                    int curProgressPc = (71 + (int) (((long) progress * 29) / zoneMap.size()));
                    try {
                        rpi.progressNotify(curProgressPc, progress);
                    } catch (RemoteException re) {
                        Logger.printTrace(re);
                    }
                }
                bufferedWriter.write(CURR_RETURN_WIN);
                bufferedWriter.flush();
            }
            bufferedWriter.flush();
            // sync forces the written bytes onto the device before it is unmounted below; flushing
            // alone only hands them to the operating system.
            fileOutputStream.getFD().sync();
            IOUtils.closeQuietly(bufferedWriter);
            // The unmount is reached only when every write and the sync succeeded. It is given
            // 10000 as its limit argument and the device from settings.
            LinuxUtils.umount(Logger.getDebugger("Xpoint"), 10000, settings.getUserZoneDumpDev());
        } finally {
            // Closes the writer when an exception skipped the close above.
            IOUtils.closeQuietly(bufferedWriter);
        }
    }
    
    private String convertTypeToString(Byte type){
        String userTypeDesc = "";
        String descUser = typeLabels.get(type);
        userTypeDesc = Objects.firstNonNull(descUser, "?");
        return userTypeDesc;
    }
    
    /**
     * Formats epoch milliseconds with the formatter that writeFile creates for its own call.
     */
    private final String convertDate(SimpleDateFormat simpleDateFormat, long timestamp){
        Date dateExit = new Date(timestamp);
        return simpleDateFormat.format(dateExit);
    }
   
    /**
     * Functor the user store runs over its entry set to group users of the selected zones by zone
     * id. User records are read from the store captured at construction, not from the store
     * argument passed to function.
     */
    private final class OnFileFunctor implements MapStoreFunctor {
        private final MapStore userStore;
        private final Predicate<Map.Entry<Integer, UserState>> predicate;
        private final Comparator<MusteredUser> userOrder;
        
        private OnFileFunctor(final ImmutableSet<Integer> updatedZones) {
            this.predicate = new Predicate<Map.Entry<Integer, UserState>>() {
                @Override
                public boolean apply(Map.Entry<Integer, UserState> input) {
                    // An entry qualifies when its key and state are non-null and the state's zone
                    // key is in the given zone set. The key must be non-null because it is used to
                    // fetch the User record.
                    return input != null
                        && input.getKey() != null
                        && input.getValue() != null
                        && updatedZones.contains(UserStateManager.getZoneKey(input.getValue()));
                }
            };
            this.userStore = (MapStore) Database.get().user();
            // Orders by name, then type, then id. TreeMultimap drops a value that compares equal
            // to one already under the same key, so the id tiebreak keeps two users with the same
            // name and type as separate rows.
            this.userOrder = new Comparator<MusteredUser>() {
                public int compare(MusteredUser a, MusteredUser b) {
                    return ComparisonChain.start()
                                .compare(a.getName(), b.getName())
                                .compare(a.getUserType(), b.getUserType())
                                .compare(a.getId(), b.getId())
                                .result();
                }
            };
        }
        
        public Multimap<Integer, MusteredUser> function(MapStore store, Set set) {
            // Keys use natural order and values use userOrder, so each zone's users are kept
            // sorted by name.
            final Multimap<Integer, MusteredUser> zoneUsers = TreeMultimap.create(Ordering.natural(), userOrder);
            // A null or empty set yields an empty map and sends no progress.
            if (set != null && !set.isEmpty()) {
                int lineRead = 0;
                final int numRecords = set.size();
                for (Object e : set) {
                    @SuppressWarnings("unchecked")
                    final Map.Entry<Integer, UserState> entry = (Map.Entry<Integer, UserState>) e;
                    lineRead++;
                    if (predicate.apply(entry)) {
                        Integer userId = entry.getKey();
                        User user = (User) userStore.get(userId);
                        UserState userState = entry.getValue();
                        zoneUsers.put(UserStateManager.getZoneKey(userState), new UserZoneDumpImpl(user, userState));
                    }
                    // Progress counts every entry read, matching or not. For example, 100 of 200
                    // entries gives 20 + 100*50/200 = 45, and the last entry gives 70. The long
                    // cast keeps the product from overflowing int.
                    int curProgressPc = (20 + (int) (((long) lineRead * 50) / numRecords));
                    try {
                        rpi.progressNotify(curProgressPc, lineRead);
                    } catch (RemoteException e1) {
                        Logger.printTrace(e1);
                    }
                }
            }
            return zoneUsers;
        }
    } //OnFileFunctor
    
    /**
     * True only when the configured path exists and is a directory.
     */
    private boolean checkDirectoryExist() {
        return new File(settings.getUserZoneDumpPathFile()).isDirectory();
    }

    /**
     * Computes in its constructor the zone ids the dump covers and each zone's display name;
     * neither changes afterwards.
     */
    private final class ZoneList {
        private final RemoteMapStore fmStore;
        private final RemoteMapStore gateStore;
        private final RemoteMapStore legacyStore;
        private final RemoteMapStore zoneStore;
        private final RemoteMapStore signStore;
        private final Map<Integer, String> zoneNames;
        private final ImmutableSet<Integer> allZones;
        private final Function<AxsObject, Integer> OBJECT_TO_ID = new Function<AxsObject, Integer>() {
            public Integer apply(AxsObject in) {
                return in.getId();
            }
        };

        ZoneList() throws RemoteException {
            final Database db = Database.get();
            this.fmStore = db.manager();
            this.gateStore = db.gate();
            this.legacyStore = db.legacydevice();
            this.zoneStore = db.zone();
            this.signStore = db.objectsign();
            // If the device is in no APB group there are no managers, readGateZones returns an
            // empty set, and the file gets no zone blocks.
            final Set<Integer> zones = readGateZones(readFieldManagers(netDeviceId));
            final Map<Integer, String> rawNames = Maps.newHashMap();

            for (Iterator<Integer> it = zones.iterator(); it.hasNext();) {
                final Integer id = it.next();
                Zone zone = (Zone) this.zoneStore.get(id);
                // With the only-internal setting off every zone passes; with it on, an external
                // zone is dropped. A null zone is still rejected by the typology test below.
                boolean passesExternalCheck = zone == null || !settings.getUserZoneDumpOnlyInternalZone() || !zone.getBean().isExternal();
                // Only existing zones with typology 0 are kept; rejected ids are removed through
                // the iterator because the set is being iterated.
                if (zone != null && zone.getBean().getTypology() == 0 && passesExternalCheck) {
                    ObjectSign sign = (ObjectSign) this.signStore.get(id);
                    if (sign == null) {
                        rawNames.put(zone.getId(), "");
                    } else {
                        rawNames.put(zone.getId(), sign.getName());
                    }
                } else {
                    it.remove(); // this zone is out
                }
            }

            this.allZones = ImmutableSet.copyOf(zones);
            this.zoneNames = rawNames;
        }
        private ImmutableSet<Integer> readFieldManagers(final int managerId) throws RemoteException {
            // A group id of 0 yields an empty set; otherwise the ids of managers matching
            // ApbGroupFilter for that group become the gate filter.
            int apbGroupId = ((Manager) this.fmStore.get(managerId)).getBean().getApbGroupId();
            if (apbGroupId != 0) {
                ApbGroupFilter apbFilter;
                apbFilter = new ApbGroupFilter(AcSettings.isApbStartOnFmDisabled(), apbGroupId);
                return ImmutableSet.copyOf(Lists.transform(fmStore.select(apbFilter), OBJECT_TO_ID));
            } else {
                return ImmutableSet.of();
            }
        }

        private Set<Integer> readGateZones(final ImmutableSet<Integer> filter) throws RemoteException {
            // With no managers the query is skipped; a mutable set is returned because the
            // constructor removes ids from it.
            if (filter.isEmpty()) return Sets.newHashSet();
            final ZoneChangerFilter gateFilter = new ZoneChangerFilter(filter);
            final Iterable<ZoneChangerRecord> gateList = Iterables.concat(this.gateStore.select(gateFilter), 
                    this.legacyStore.select(gateFilter));
            final Set<Integer> zones = Sets.newHashSet();
            // Each matching gate or legacy device adds its entering and exiting reached zones,
            // skipping 0. The set merges repeats, so two gates between zones 5 and 7 give {5, 7}.
            for (ZoneChangerRecord z : gateList) {
                final IZoneChanger bean = z.getBean();

                int entering = bean.getEnteringReachedZone();
                if (entering != 0) zones.add(entering);
                
                int exiting = bean.getExitingReachedZone();
                if (exiting != 0) zones.add(exiting);
            }
            return zones;
        }

        public Map<Integer, String> getZoneNames() {
            return zoneNames;
        }

        public ImmutableSet<Integer> getAllZones() {
            return allZones;
        }
    }

}
