package axs.field.bridge.security.jace;

import axs.db.GenericEvent;
import axs.db.store.QueueRecord;
import axs.db.store.QueueRecordFilter;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.types.Alarms;
import axs.field.bridge.security.SecMessageParser;
import axs.interfaces.Debugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.ProxyDebugger;
import axs.util.collection.MapUtils;
import axs.util.properties.StoreSettings;
import axs.util.time.TimeUtils;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/*
 * A library of queries
 */
public class QueryUtils {

	/**
	 * A TreeSet of the alarm ids from SecMessageParser.ALARMS, built once when the class loads;
	 * repeated ids are stored only once.
	 */
	private static final Set<Short> alarms = new TreeSet<Short>();
	static {
		for (int i = 0; i < SecMessageParser.ALARMS.length; i++) {
			alarms.add(new Short(SecMessageParser.ALARMS[i]));
		}
	}
	
	/**
	 * Gives the time stamp of the last matching generic event
	 * @param deb a <code>Debugger</code> object
	 * @param store a <code>RemoteQueueStore</code> object
	 * @param progress a <code>RemoteProgressIndicator</code> object
	 * @param ids a <code>Set</code> of <code>Integer</code> objects
	 * @param startTime <code>long</code>
	 * @param endTime <code>long</code>
	 * @return the time stamp as <code>long</code>, 0 if none found
	 */
	public static long getLastTime(final Debugger deb,
			 				       final RemoteQueueStore store,
					  		       final RemoteProgressIndicator progress,
			 		  		 	   final Set<Integer> ids,
			 		  		 	   final long startTime,
			  						 final long endTime) {
		
		try {
			
			final long timeStamp1 = System.nanoTime();
			// The filter stops after one match, so the collection returned holds at most one
			// event.
			final Collection records = select(deb, store, progress, ids, startTime, endTime);
			final long timeStamp2 = System.nanoTime();
		
			final long deltaS = TimeUtils.nanosToMillis(timeStamp2 - timeStamp1);

			// A null result means select failed and has already logged the error; it is handled
			// the same way as an empty result.
			if (records != null && records.size() > 0) {
					
				final GenericEvent result = (GenericEvent) records.iterator().next();  
		
				ProxyDebugger.instance(deb).debug("FOUND: " + result + " in " + deltaS + " ms.");
				return result.getTsDate();
			}
			
			// Only a few ids, up to 5, are written into the log text, so large sets do not flood
			// the log.
			final String idsString = MapUtils.toString(ids, 5);
			ProxyDebugger.instance(deb).error("No generic event found for " + idsString + " on " + store + " in " + deltaS + " ms.");
			return 0;
		}
		catch (Throwable t) {
		
			ProxyDebugger.instance(deb).error(t);
			// Any failure returns 0, the same value as "nothing found", so callers cannot tell the
			// two cases apart.
			return 0;
		}
	}

	/**
	 * Performs a select
	 * @param deb
	 * @param store
	 * @param progress
	 * @param ids
	 * @param startTime
	 * @param endTime
	 * @return <code>Collection</code> or null
	 */
	public static Collection select(final Debugger deb,
									final RemoteQueueStore store,
								    final RemoteProgressIndicator progress,
									final Set<Integer> ids,
									final long startTime,
									final long endTime) {
		
		try {
			
			return store.select(new GenericEventByObjectId(ids, startTime, endTime), progress);
		}
		catch (Throwable t) {
		
			ProxyDebugger.instance(deb).error(t);
			return null;
		}
	}
	
	/*
	 * Query bistable alarm records of the given objects in the time frame
	 */
	static class GenericEventByObjectId implements QueueRecordFilter {

		private static final long serialVersionUID = 1954556368006397633L;
		
		private final Set<Integer> ids;
		private final long startTime;
		private final long endTime;
		
		/**
		 * Constructor
		 * @param ids
		 * @param startTime
		 * @param endTime
		 */
		public GenericEventByObjectId(final Set<Integer> ids,
									  final long startTime, 
									  final long endTime) {
			
			this.ids = ids;
			this.startTime = startTime;
			this.endTime = endTime;
		}
		
		public boolean isFromTop() {

			// The scan starts at the end opposite the top, which together with one retrieved
			// record gives the last match reached from that end.
			return false;
		}

		public int getMaxRecords() {

			return StoreSettings.getEnquiryMaxScanRecords();
		}

		public int getMaxRetrieved() {

			// The query stops at the first match.
			return 1;
		}

		public boolean filter(final QueueRecord rec) {
			
			if (rec == null) {
				
				return false;
			}
			
			final GenericEvent gen = (GenericEvent) rec;

			final short alarmId = gen.getAlarmId();
			// The time range includes both startTime and endTime. The alarm id is used as an index
			// into Alarms.alarms before the set check runs, so an id outside that array throws an
			// exception.
			final boolean result = (gen.getTsDate() >= this.startTime) &&
									(gen.getTsDate() <= this.endTime) &&
									Alarms.alarms[alarmId].isBistable() &&
									QueryUtils.alarms.contains(new Short(alarmId)) &&
									this.ids.contains(new Integer(gen.getObjectId()));
			
			return result;
		}

		public boolean isCompleted(final QueueRecord rec) {

			// Scanning stops only when the record or time limits are reached, or when one match
			// has been found.
			return false;
		}

		public int getMaxTime() {

			return StoreSettings.getEnquiryMaxTime();
		}
	} // GenericEventByObjectId
}
