package axs.field;

import axs.field.protocol.channel.ChannelFactory;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.properties.SchedulerProperties;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class FactoryScheduler {

	private static final int TYPE_INTERNAL_SCHEDULER = 0;
	private static final int TYPE_EXTERNAL_SCHEDULER = 1;
	private static final int TYPE_SOCKET_SCHEDULER = 2;
	private static final int TYPE_LIBRARY_SCHEDULER = 3;

	private static final int XDEFAULT_SCHEDULER = 0;

	/**
	 * Keys are boxed scheduler ids and values are FieldScheduler instances. Every access locks on
	 * this map, and the TreeMap makes the reports run in ascending id order.
	 */
	private static final Map map = new TreeMap();

	public static String getName(final int type) {
		// For example, 12 gives "TRAX_SCHEDULER[12]" and 3 gives "INVALID_SCHEDULER_ID[3]".
		return getNameInternal(type) + '[' + type + ']';
	}

	private static String getNameInternal(final int type) {
		switch (type) {
		case 0	: return "AXS_SCHEDULER";
		case 1	: return "CNT_SCHEDULER";
		case 2	: return "TLA_SCHEDULER";
		case 4	: return "SOCKET_SCHEDULER";
		case 5	: return "BLK_SCHEDULER";
		case 6	: return "CH3270_SCHEDULER";
		case 7	: return "MODEM_SCHEDULER";
		case 10	: return "OP_READER_SCHEDULER";
		case 12	: return "TRAX_SCHEDULER";
		case 13	: return "KEYWATCHER_SCHEDULER";
		case 22	: return "ISO_TECH_SCHEDULER";
		case 23	: return "ISOPOINT_SCHEDULER";
		case 24	: return "UX_SCHEDULER";
		case 25	: return "ONVIF_C_SCHEDULER";
		case 26	: return "OSDP_SCHEDULER";
		case 32	: return "SIKU_SOCKET_SCHEDULER";
		case 33	: return "SIKU_SERIAL_SCHEDULER";
		default	: return "INVALID_SCHEDULER_ID";
		}
	}

	/**
	 * Accepts exactly the ids that getNameInternal names, and logs a rejection for any other id.
	 */
	public static boolean isValidId(final int id) {
		switch (id) {
		case 0:
		case 1:
		case 2:
		case 4:
		case 5:
		case 6:
		case 7:
		case 10:
		case 12:
		case 13:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 32:
		case 33:
			return true;
		default:
			if (Logger.isEnabled())
				Logger.initError("Requested invalid scheduler (id="+id+").");
			return false;
		}
	}

	/**
	 * Only the listed ids are not time slaves. Every other id, including an invalid one, counts as
	 * a time slave.
	 */
	public static boolean isTimeSlave(final int id) {
		switch (id) {
		case 4:
		case 7:
		case 10:
		case 12:
		case 24:
		case 25:
		case 32:
			return false;
		default:
			return true;
		}
	}

	/**
	 * For example, 24 maps to the library type, 12 to the socket type, and 0 or 26 to the internal
	 * type.
	 */
	private static int getDefaultSchedulerType(final int id) {
		switch (id) {
		case 4:
		case 6:
		case 12:
		case 22:
		case 25:
		case 32:
			return TYPE_SOCKET_SCHEDULER;
		case 24:
			return TYPE_LIBRARY_SCHEDULER;
		default:
			return TYPE_INTERNAL_SCHEDULER;
		}
	}

	public static boolean isQueued(final int id) {
		switch (id) { 
		case 0:
		case 26:
			return true;
		default:
			return false;
		}
	}

	public static FieldScheduler getInstance(final int id) {
		if (!isValidId(id))
			return null;
		final Integer idObj = new Integer(id);
		synchronized (map) {
			if (!map.containsKey(idObj)) {
				FieldScheduler scheduler = null;
				final SchedulerProperties sp = SchedulerProperties.getInstance(id);
				// The "Scheduler.type" property overrides the default. Any value other than 1, 2
				// or 3 takes the internal branch below.
				final int type = sp.get("Scheduler.type", getDefaultSchedulerType(id));
				switch (type) {
				case TYPE_EXTERNAL_SCHEDULER:
					scheduler = new SLScheduler(null, id);
					break;
				case TYPE_SOCKET_SCHEDULER:
				case TYPE_LIBRARY_SCHEDULER:
					scheduler = new ObjectScheduler(null, id, isTimeSlave(id));
					break;
				default:
					final int channelId = ChannelFactory.getChanneIdFromSchedulerId(id);
					// The performers are nested with the serial channel reset innermost, the
					// I/O-error check around it and the comm-failure counter outermost. Once the
					// counter latches, its early return skips both inner checks.
					FSResetPerformer performer = new SerialChannelResetPerformer(channelId);
					if (AcSettings.isCheckForIOError())
						performer = new ChannelFailureResetPerformer(performer);
					final int retries = AcSettings.getCommFailureRetries(id);
					if (retries > 0)
						performer = new CommFailureResetPerformer(performer, id, retries);
					scheduler = new ObjectScheduler(performer, id, isTimeSlave(id));
					break;
				}
				// The scheduler is cached before schedulerStart, so later calls return this same
				// instance without starting it again.
				map.put(idObj, scheduler);
				scheduler.schedulerStart();
			}
			return (FieldScheduler)map.get(idObj);
		}
	}

	/**
	 * The parameter is used as the map key. The shutdown() below passes each scheduler's getType()
	 * here.
	 */
	public static void shutdown(final int type) {
		final Integer idObj = new Integer(type);
		synchronized (map) {
			final FieldScheduler scheduler = (FieldScheduler)map.get(idObj);
			if (scheduler != null) {
				scheduler.schedulerDestroy();
				map.remove(idObj);
			}
		}
	}

	public static void shutdown() {
		synchronized (map) {
			// Works on a snapshot of the values, so the nested shutdown can remove entries; it
			// re-enters the same lock.
			final Object[] schedulers = MapUtils.getValues(map);
			for (int i = 0; i < schedulers.length; i++)
				shutdown(((FieldScheduler)schedulers[i]).getType());
		}
	}

	public static boolean reset() {
		boolean result = true;
		synchronized (map) {
			Object[] schedulers = MapUtils.getValues(map);
			for (int i = 0; i < schedulers.length; i++)
				result = ((FieldScheduler)schedulers[i]).reset() && result;
		}
		return result;
	}

	/**
	 * Returns an empty string when no scheduler is cached under the key.
	 */
	public static String getReport(final Object key) {
		synchronized (map) {
			if (!map.containsKey(key))
				return "";
			final FieldScheduler se = (FieldScheduler)map.get(key);
			final axs.utilities.strings.StringBuilder report = new axs.utilities.strings.StringBuilder();
			se.showObjects();

			report.append("Scheduler name: " + se + TextUtils.getCRLF());
			report.append("Scheduler type: " + getName(se.getType()) + TextUtils.getCRLF());

			if (Logger.isEnabled())
				Logger.containerReport("1. getting scheduler rate.");

			long rate = se.getSchedulerRate();
			long last = se.getLastCheckReset();
			int interval = se.getCheckInterval();
			long now = System.currentTimeMillis();

			int remain = 0;
			// remain is | |now - last| / 1000 - interval |. With the last check 30 s ago and an
			// interval of 60, it is 30; at 90 s ago it is also 30.
			if (last > 0 && interval > 0)
				remain = (int)MathUtils.abs(MathUtils.abs(now-last)/1000 - interval);
			// The per-second figure is rate / 60 using integer division, so a rate of 120 shows 2.
			report.append("Scheduler rate: " + rate/60 + " [msgs/sec] - " + rate + "[msgs/min] - loops=" + TextUtils.getNumber(se.getLoops()) + TextUtils.getCRLF());

			report.append("Comm. Failure : " + se.isCommunicationFailure() + TextUtils.getCRLF());

			if (Logger.isEnabled())
				Logger.containerReport("2. getting last reset try.");
			report.append("Scheduler last reset try: " + TextUtils.getDateTime(se.getLastTryReset()) + TextUtils.getCRLF());
			if (Logger.isEnabled())
				Logger.containerReport("3. getting last reset success.");
			report.append("Scheduler last reset ok : " + TextUtils.getDateTime(se.getLastSuccessReset()) + TextUtils.getCRLF());
			if (Logger.isEnabled())
				Logger.containerReport("4. getting last reset check.");
			report.append("Scheduler reset check   : " + TextUtils.getDateTime(last) + TextUtils.getCRLF());
			if (Logger.isEnabled())
				Logger.containerReport("5. getting last reset check counter.");
			report.append("Scheduler check counter : " + se.getResetCheckCounter() + TextUtils.getCRLF());
			if (Logger.isEnabled())
				Logger.containerReport("6. getting reset check interval.");
			report.append("Scheduler check interval: " + interval + " [s]" + TextUtils.getCRLF());
			if (Logger.isEnabled())
				Logger.containerReport("7. getting reset check remain.");
			report.append("Scheduler next check in : " + remain + " [s]" + TextUtils.getCRLF());

			if (Logger.isEnabled())
				Logger.containerReport("8. getting parameters.");
			final Map properties = se.getParameters();
			report.append("Parameters : " + TextUtils.getCRLF());
			int index = 1;
			if (properties != null && properties.size() > 0) {
				final Set entrySet = properties.entrySet();
				String append = null;
				String first = null;
				for (final Iterator iterator = entrySet.iterator(); iterator.hasNext(); index++) {

					// Index numbers are padded to 3 characters and keys to 24, so the values line
					// up.
					first = TextUtils.addChars(index + "", 3, true, ' ');

					final java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
					final String propertyKey = "" + entry.getKey();
					append = TextUtils.addChars(propertyKey + "", 24, false, ' ');
					final String propertyValue = entry.getValue() + "";
					report.append(first + ". " + append + ": " + propertyValue + TextUtils.getCRLF());
				}
			}
			else
				report.append("NO PARAMETERS" + TextUtils.getCRLF());
			return report.toString();
		}
	}

	public static String getReport() {
		String report = "";
		synchronized (map) {
			final Object[] keys = MapUtils.getKeys(map);
			for (int i = 0; i < keys.length; i++)
				report = report + getReport(keys[i]) + TextUtils.getCRLF();
			return report;
		}
	}

}
