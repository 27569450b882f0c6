/*
 * Monitors a selected set of zones and publishes their live status. run loads the zone records
 * chosen by the setup's selector into the shared event list, each with an unknown status, and
 * gives the observer a read-only view of that list. It then schedules a cycle every three seconds
 * that asks each field manager for its beans. The cycle writes reported statuses and freshly
 * verified input signs into the matching entries and marks unreported zones unknown. Every list
 * change happens under the list's write lock, and terminating the operation cancels the cycle and
 * reports the end.
 */
package axs.xpoint4.internal;

import axs.db.Iox;
import axs.db.Zone;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.store.MapRecordFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.Debugger;
import axs.interfaces.db.IObjectSign;
import axs.interfaces.remote.FieldManagerRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.InputStatusVerifyResult;
import axs.object.beans.BaseBean;
import axs.object.beans.IOXBean;
import axs.object.beans.ZoneBean;
import axs.object.status.ZoneStatus;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.EmptyObjectSign;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.objects.ZoneInputSign;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.Collections2;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.rmi.UnmarshalException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class InputZoneManager implements Runnable {

    private final OperationSupport support;
    private final TerminationList.Terminator terminator;
    private final InputZoneAppSetup appSetup;
    private final OperationObserver<InputZoneService> observer;
    private final EventList<SignedZoneStatus> zoneList;
    private final RemoteMapStore zoneStore;
    private final RemoteMapStore signStore;
    private final Debugger logger = Logger.getDebugger("Xpoint.InputZoneManager");

    public InputZoneManager( OperationSupport support, Supplier<EventList<SignedZoneStatus>> listSupplier, TerminationList.Terminator terminator,
        OperationObserver<InputZoneService> observer, InputZoneAppSetup setup) {
        logger.debug("Step start");
        this.support = Preconditions.checkNotNull( support );
        this.terminator = Preconditions.checkNotNull( terminator );
        this.observer = Preconditions.checkNotNull( observer );
        this.appSetup = Preconditions.checkNotNull( setup );
        // The list comes from the supplier and backs the read-only view given to the observer;
        // every write in this class takes its write lock.
        zoneList = listSupplier.get();
        Database database = Database.get();
        this.zoneStore = database.zone();
        this.signStore = database.objectsign();
        logger.debug("Step end");
    }

    @Override
    public void run() {
        logger.debug("run - Step start");
        // Two indexes are built while loading: zone ids grouped by their net device id, and each
        // zone id's position in zoneList. The cycle uses these to update entries in place.
        SetMultimap<Integer,Integer> zoneFmIdIndex = HashMultimap.create();
        Map<Integer,Integer> zoneIdIndex = Maps.newHashMap();

        zoneList.getReadWriteLock().writeLock().lock();
        try {
            for( Zone zone: loadZoneRecords() ) {
                Integer zoneId = zone.getId();

                int fmId = zone.getBean().getNetDeviceId();
                zoneFmIdIndex.put( fmId, zoneId );

                // The current size is the position the entry added below will take; for example,
                // on an empty list the first zone maps to 0 and the second to 1.
                zoneIdIndex.put( zoneId, zoneList.size() );

                IObjectSign sign = loadSign( zoneId );
                IOXBean ioBean = null;
                ZoneBean zoneBean = zone.getBean();
                int secIoXId = zoneBean.getSecId();
                // A secondary IOX id of 0 skips the lookup and leaves ioBean null; a
                // RemoteException during the lookup also leaves it null.
                if((secIoXId != 0)) {
                    try {
                        ioBean = ((Iox) Database.get().iox().get(secIoXId)).getBean();
                    }catch (RemoteException rex){
                        Logger.printTrace(rex);
                    }
                }

                // Each zone starts with an unknown status until the first cycle reads its field
                // manager.
                zoneList.add( new SignedZoneStatus( zone, sign,  newUnknownStatus(), zoneBean, ioBean) );
            }
        } finally {
            zoneList.getReadWriteLock().writeLock().unlock();
        }

        // The observer gets its result only after the whole list is loaded and the write lock is
        // released.
        observer.operationResult( new InputZoneServiceImpl(support, GlazedLists.readOnlyList( zoneList )));

        // The indexes are copied once here, so the set of monitored zones stays fixed for the life
        // of the operation.
        InnerCycle cycle = new InnerCycle(ImmutableSetMultimap.copyOf( zoneFmIdIndex ), ImmutableMap.copyOf( zoneIdIndex ));

        // The cycle runs first with no delay, then 3 seconds after each run finishes, on the
        // support's scheduler.
        ScheduledFuture<?> future = support.executor().getScheduler().scheduleWithFixedDelay(cycle, 0, 3, TimeUnit.SECONDS);

        // setup the operation terminator to complete the operation (cancel cycle run) and send the operation-ended notification
        // when the operation is "canceled"
        terminator.set( Operations.canceller( future, new Runnable() {
            @Override
            public void run() {
                observer.operationEnded();
            }
        }));
        logger.debug("run - Step end");
    }

    /**
     * Returns an empty list when the select throws RemoteException; run then publishes an empty
     * list, and the cycle has nothing to poll.
     */
    private List<Zone> loadZoneRecords() {
        logger.debug("loadZoneRecords start");
        List<Zone> records;
        try {
            MapRecordFilter<Zone> filter = zonefilterFor( appSetup );
            records = zoneStore.select( filter );
            logger.debug("loadZoneRecords end");
            return records;
        } catch( RemoteException rex ) {
            Logger.printTrace( rex );
        }
        return Collections.emptyList();
    }

    /**
     * Selector type 2 uses SingleZoneFilter, 3 uses NetDeviceZoneFilter and 126 uses
     * SummaryZoneFilter, each built from the selector id. Any other type falls back to
     * InputZoneFilter, which takes no id.
     */
    private static MapRecordFilter<Zone> zonefilterFor( InputZoneAppSetup ias ) {
        switch( ias.getSelectorType() ) {
            case 2:
                return new SingleZoneFilter( ias.getSelectorId() );
            case 3:
                return new NetDeviceZoneFilter( ias.getSelectorId() );
            case 126:
                return new SummaryZoneFilter( ias.getSelectorId() );
            default:
                return new InputZoneFilter();
        }
    }

    /**
     * Returns the stored sign for the id, or EmptyObjectSign.instance() when none is stored or the
     * lookup throws RemoteException.
     */
    private IObjectSign loadSign( Integer zoneId ) {
        logger.debug("loadSign start");
        try {
            IObjectSign objSign = (IObjectSign)signStore.get( zoneId );
            if( objSign != null ) {
                logger.debug("loadSign sign != null");
                return objSign;
            }
        } catch( RemoteException rex ) {
            Logger.printTrace( rex );
        }
        logger.debug("loadSign end");
        return EmptyObjectSign.instance();
    }

    /**
     * Returns an empty list when no remote exists for the zone or when verification throws
     * RemoteException.
     */
    private ImmutableList<ZoneInputSign> loadInputSigns(final int zoneId) {
        logger.debug("loadInputSigns start ");
        try {
            IZoneRemote remote = RemoteLibs.getZoneRemote(zoneId);
            if( remote == null ) {
                logger.debug("loadInputSigns list empty ");
                return ImmutableList.of();
            }

            // Collections2.transform gives a lazy view, so the loadSign lookup for each verified
            // input runs during ImmutableList.copyOf, still inside this try.
            Collection result = Collections2.transform( callRemoteVerify(remote), new Function<InputStatusVerifyResult,ZoneInputSign>() {
                @Override
                public ZoneInputSign apply( final InputStatusVerifyResult verifyResult ) {
                    return new ZoneInputSign(zoneId, verifyResult, loadSign(verifyResult.getId()));
                }
            });
            logger.debug("loadInputSigns end ");
            return ImmutableList.copyOf( result );
        } catch( RemoteException rex ) {
            Logger.printTrace(rex);
            return ImmutableList.of();
        }
    }

    /**
     * A missing remote or a RemoteException yields an empty array, which makes the cycle mark all
     * of that field manager's zones unknown.
     */
    private BaseBean[] readRemoteStatus(int fmId) {
        logger.debug("readRemoteStatus start");
        FieldManagerRemote fmRemote = (FieldManagerRemote) RemoteLibs.getRemote( fmId );
        if( fmRemote != null ) {
            try {
                logger.debug("readRemoteStatus end");
                return fmRemote.getBaseBeans();
            } catch( RemoteException rex ) {
                Logger.printTrace( rex );
            }
        }
        logger.debug("readRemoteStatus end ");
        return new BaseBean[0];
    }

    /**
     * Tries the full verification first. A ServerException caused by UnmarshalException triggers a
     * retry with verifyInputStatus(true), and any other ServerException is rethrown to the caller.
     */
    private Collection<InputStatusVerifyResult> callRemoteVerify( IZoneRemote target ) throws RemoteException {
        try {
            return target.verifyFullInputStatus();
        } catch( ServerException sex ) {
            if( sex.getCause() instanceof UnmarshalException )
                return target.verifyInputStatus( true );
            throw sex;
        }
    }

    /**
     * Each call builds a fresh object, so list entries never share one status instance.
     */
    private static ZoneStatus newUnknownStatus() {
        ZoneStatus status = new ZoneStatus();
        status.setUnknown( true );
        return status;
    }

    /**
     * Polls each field manager and refreshes the entries of its zones. It runs on the scheduler
     * thread and takes the list's write lock for each entry it changes.
     */
    private final class InnerCycle implements Runnable {
        private final ImmutableSetMultimap<Integer,Integer> zonesByFm;
        private final ImmutableMap<Integer,Integer> zoneIndex;

        public InnerCycle( ImmutableSetMultimap<Integer,Integer> zonesByFm, ImmutableMap<Integer,Integer> zoneIndex) {
            this.zonesByFm = Preconditions.checkNotNull( zonesByFm );
            this.zoneIndex = Preconditions.checkNotNull( zoneIndex );

        }

        @Override
        public void run() {
            logger.debug("InnerCycle - run start");
            // iterate over all FMs
            for( Integer fmId: zonesByFm.keySet() ) {

                logger.debug("InnerCycle - fmId = " + fmId);

                // find all zones monitored through a particular FM
                Set<Integer> remoteZones = Sets.newHashSet( zonesByFm.get( fmId ) );

                // get status of all input zones
                BaseBean[] beans = readRemoteStatus( fmId );
                // Example: a field manager indexed with zones 10 and 11 that reports a zone bean
                // only for 10 gets zone 10 updated with the reported status. Zone 11 stays in
                // remoteZones and is set unknown below.
                for( BaseBean bean: beans ) {
                    Integer id = bean.getId();
                    // Only zone beans (ZoneBean.TYPE) for zones loaded under this field manager are applied;
                    // other beans are ignored.
                    if( bean.getType() == ZoneBean.TYPE && remoteZones.contains( id )) {
                        logger.debug("InnerCycle - zoneId = " + id);

                        // retrieve signed input list for the zone
                        ImmutableList<ZoneInputSign> verified = loadInputSigns( id );

                        // The remote verification just above runs before the lock is taken, so the
                        // lock covers only the in-memory update.
                        zoneList.getReadWriteLock().writeLock().lock();
                        try {
                            // The id is always found, because remoteZones holds only zones that
                            // were indexed together in run.
                            int index = zoneIndex.get( id );
                            SignedZoneStatus zStatus = zoneList.get( index );
                            zStatus.setStatus( bean.getStatus() );
                            zStatus.setVerifiedInputs( verified );
                            // Writing the same element back with set makes the event list notify
                            // its listeners of the change.
                            zoneList.set( index, zStatus );
                        } finally {
                            zoneList.getReadWriteLock().writeLock().unlock();
                        }

                        // remaining remoteZones entries will indicate "unknown" status
                        remoteZones.remove( id );
                    }
                }

                // Zones not reported in this pass, including all of them when the status read
                // failed, get an unknown status and no verified inputs.
                for( Integer id: remoteZones ) {
                    logger.debug("InnerCycle - run update zoneId = " + id);
                    zoneList.getReadWriteLock().writeLock().lock();
                    try {
                        int index = zoneIndex.get( id );
                        SignedZoneStatus zStatus = zoneList.get( index );
                        zStatus.setStatus( newUnknownStatus() );
                        zStatus.setVerifiedInputs( ImmutableList.<ZoneInputSign>of() );
                        zoneList.set( index, zStatus );
                    } finally {
                        zoneList.getReadWriteLock().writeLock().unlock();
                    }
                }
                logger.debug("InnerCycle - run end");
            }
        }
    }
}
