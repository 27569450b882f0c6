/*
 * Runs the online muster station. When started, it can first resolve users whose zone is unknown
 * through the remote WSM service, then it recomputes the muster delta every three seconds and
 * passes each result to the observer. MusterState keeps the state between refreshes. The
 * terminator is installed only at the end of run; it cancels the scheduled task and ends the
 * observer.
 */
package axs.xpoint4.internal;

import axs.db.CardCodeMapper;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.types.UserState;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.remote.WsmRemote;
import axs.util.DataForChangeUserZone;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.time.NanoTimes;
import axs.util.time.TimeDelta;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.objects.MusterStationSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class MusterStationManager implements Runnable {
	
	private final OperationSupport support;
	private final TerminationList.Terminator terminator;
	private final OperationObserver<MusterUpdate> observer;
	/**
	 * Built once in the constructor from the network device id, so every periodic refresh shares
	 * its state.
	 */
	private final MusterState muster;
	private final MusterStationSetUp setup;
	private final XpointTerminal terminal;
	
	public MusterStationManager(final OperationSupport support, final TerminationList.Terminator terminator, final OperationObserver<MusterUpdate> observer, final XpointTerminal terminal, final int networkDeviceId, final MusterStationSetUp setup) {
	
		this.support = Preconditions.checkNotNull(support);
		this.terminator = Preconditions.checkNotNull(terminator);
		this.observer = Preconditions.checkNotNull(observer);
		this.setup = Preconditions.checkNotNull(setup);
		this.terminal = Preconditions.checkNotNull(terminal);
		this.muster = new MusterState(networkDeviceId, this.terminal, this.setup);
	}
	
	/**
	 * Each pass hands one MusterUpdate to the observer and logs how long the computation took; the
	 * elapsed value is converted from nanoseconds to milliseconds for the log.
	 */
	private final Runnable innerCycle = new Runnable() {
		
		@Override
		public void run() {
			
			Logger.xpointReport("Muster Station: computing periodic update...");
			long begintTime = NanoTimes.now();
			observer.operationResult(muster.computeUpdate());
			long deltaTimeMs = NanoTimes.elapsedSince( begintTime );
			Logger.xpointReport("Muster Station: periodic update computed in " + TimeDelta.toString( TimeUnit.NANOSECONDS.toMillis(deltaTimeMs) ));		}
	};
	
	@Override
	public void run() {
		
		Logger.xpointReport("Muster Station: started.");
		
		Logger.xpointReport("Muster Station: accessing cardcode map.");
		// The card code map is only looked up and logged here.
		CardCodeMapper codeMapper = CardCodeMapper.getIfRegistered();
		if(codeMapper == null) {
			Logger.xpointReport("Muster Station: cardcode map is not present.");
		}
		else {
			Logger.xpointReport("Muster Station: cardcode map initialized -> " + codeMapper);
		}
		
		if(setup.isWhereIsUser()) {
			procedureWhereIsUser();
		}
		
		// With a fixed delay the first pass starts at once and each later pass starts three
		// seconds after the previous one finishes, so slow passes never overlap.
		final ScheduledFuture<?> innerTask = support.executor().getScheduler().scheduleWithFixedDelay(innerCycle, 0L, 3L, TimeUnit.SECONDS);
		terminator.set(Operations.canceller(innerTask, Operations.ender(observer)));
	}

	/**
	 * Selects users whose current and previous zone ids are both 0, asks the WSM service where
	 * they are, and applies each returned arrival zone and timestamp through ApbResolver. Any
	 * failure is logged and skips the remaining entries, and run then goes on to schedule the
	 * refreshes.
	 */
	private void procedureWhereIsUser() {

		long begintTime = System.currentTimeMillis();
		
		Logger.xpointReport("Muster Station: procedureWhereIsUser begin");
		
		//fai query sul database degli stati utente: utenti senza zona corrente e precedente
		
		List<Integer> usersList = ((MapStore<Integer, UserState>) Database.get().user()).applyFunctor(new MapStoreFunctor<List<Integer>, Integer, UserState>() {

			@Override
			public List<Integer> function(MapStore<Integer, UserState> store, Set<Map.Entry<Integer, UserState>> entries) {

		        return entries
		        .stream()
		        .filter( (elem) -> elem.getValue().getCurrentZoneId() == 0 && elem.getValue().getPreviousZoneId() == 0)
		        .map( (elem) -> elem.getKey() )
		        .collect(Collectors.toList());
			}
		});
		
		Logger.xpointReport("Muster Station: array of user with unknow zone :" + usersList);
		
		// The registry address is built from the stored WSM host and port each time the procedure
		// runs.
		final String wsmUrl = AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt());
		
		try {
			
			WsmRemote wsmRemote = (WsmRemote) AXSRMIRegistry.lookup(wsmUrl);
			List<DataForChangeUserZone> list = wsmRemote.procedureWhereIsUser(usersList);
			for(DataForChangeUserZone entry : list) {
				Logger.xpointReport("Muster Station: " + entry);
				ApbResolver.changeUserZone( entry.getUserId(), entry.getArrivalZoneId(), entry.getArriveTimestamp() );
			}
		}
		catch(Exception exc) {
			Logger.printTrace(exc);
		}
		
		long endTime = System.currentTimeMillis();
		
		long deltaTimeMsec = endTime - begintTime;
		
		Logger.xpointReport("Muster Station: procedureWhereIsUser end[duration:" + deltaTimeMsec + " msec]");
	}
}
