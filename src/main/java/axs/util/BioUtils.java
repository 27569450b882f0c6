/*
 * Runs a pluggable processor over the biometric template records linked to one terminal. process
 * builds a composite filter from the processor's terminal id, operative site, format ids and
 * BioPar list. It then applies a functor to the template spread store. The functor records both
 * store versions on the processor, reads each entry's record by key, and passes each record that
 * survives the filter to the processor before returning its result. InfoProcessor subclasses cache
 * the last processor and rerun it only when either store's version has moved past the recorded
 * one. The remaining static methods delegate to BioCryptoUtils and DbUtils.
 */
package axs.util;

import axs.db.BiometricTemplate;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.objects.physical.IBiometricReaderInfo;
import axs.interfaces.Debugger;
import axs.object.beans.BiometricTemplateBean;
import axs.util.crypto.BioCryptoAlgorithm;
import axs.util.crypto.BioCryptoUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BioUtils {

	/**
	 * Supplies the filter inputs, receives each matching record and builds a result. process
	 * writes the two version fields before iterating, and InfoProcessor.getReport reads them to
	 * tell whether the cached result is stale.
	 */
	public static abstract class BiometricTemplateProcessor {

		protected int bioStoreVersion;
		protected int spreadStoreVersion;

		abstract int getTerminalId();

		abstract int getOpSite();

		abstract boolean isSendNoOpSite();

		abstract byte[] getFormatIds();

		abstract List<BioPar> getBioPars();

		/**
		 * process ignores the returned boolean.
		 */
		abstract boolean process(BiometricTemplate record);

		abstract Object getResult();

		public void setBioStoreVersion(int storeVersion) {
			this.bioStoreVersion = storeVersion;
		}

		public void setSpreadStoreVersion(int storeVersion) {
			this.spreadStoreVersion = storeVersion;
		}

	}

	public static Object process(final BiometricTemplateProcessor processor) {

		final CompositeBioSpreadFilter filter = filter(bioSpreadByTerminalId(processor.getTerminalId()),
		        processor.getOpSite(), processor.isSendNoOpSite(), processor.getFormatIds(), processor.getBioPars());

		final MapStoreFunctor functor = new MapStoreFunctor() {

			@SuppressWarnings("unchecked")
			@Override
			public Object function(MapStore spreadStore, Set set) {

				try {

					// The versions are captured before the loop. A store change during or after
					// the run therefore leaves the recorded version lower than the current one,
					// and the next report recomputes.
					processor.setBioStoreVersion(Database.get().biometrictemplate().getStoreVersion());
					processor.setSpreadStoreVersion(spreadStore.getStoreVersion());

					for (Map.Entry entry : (Set<Map.Entry>) set) {
						// Only the entry's key is used; the record itself is read again from the
						// spread store by that key.
						MapRecord r = (MapRecord) spreadStore.get(entry.getKey());
						// The composite filter returns null for a rejected record, so that record
						// never reaches the processor.
						BiometricTemplate record = filter.get(r);
						if (record == null) {
							continue;
						}
						processor.process(record);
					}

					return processor.getResult();
				}
				catch (RemoteException e) {
					// The RemoteException from reading the template store version leaves as an
					// unchecked exception built by Logger.
					throw Logger.getRuntimeException(e);
				}
			}

		};

		MapStore store = (MapStore) Database.get().biotemplatespread();
		// The functor runs inside applyFunctor, and its return value, the processor's result, goes
		// back to the caller.
		return store.applyFunctor(functor);
	}

	public static MapRecordFilter bioSpreadByTerminalIds(int[] objectIdArray) {

		return new BioSpreadFilterByTerminal(objectIdArray);
	}

	/**
	 * This single-terminal form is the one process uses. It builds a different filter class than
	 * the array form above.
	 */
	public static MapRecordFilter bioSpreadByTerminalId(int terminalId) {

		return new BioSpreadFilterByObjectId(terminalId);
	}

	/**
	 * Pairs a spread-level filter with a template-level filter that checks card format parameters
	 * and BioPar matches.
	 */
	public static CompositeBioSpreadFilter filter(MapRecordFilter spreadFilter, int opSite, boolean sendNoOpSite,
	        byte[] formatIds, List<BioPar> pars) {

		FormatIdCardRecordFilter.FormatIdCardParameters parametersId = new FormatIdCardRecordFilter.FormatIdCardParameters(
		        formatIds, opSite, sendNoOpSite);

		final BiometricFilterByFormatId biolMapFilter = new BiometricFilterByFormatId(parametersId, pars);
		return new CompositeBioSpreadFilter(spreadFilter, biolMapFilter);
	}

	public static int getMaxTemplateNumber(BioCryptoAlgorithm algorithm, BiometricTemplateBean bean, int fmId) {
		return BioCryptoUtils.getMaxTemplateNumber(algorithm, bean, fmId);
	}

	public static byte[] toArray(BioCryptoAlgorithm algorithm, BiometricTemplateBean bean, int fmId) {
		return BioCryptoUtils.toArray(algorithm, bean, fmId);
	}

	public static int getPlantIdentifier(int fmId) {
		return DbUtils.getPlantIdentifier(fmId);
	}

	public static String getKeyFromFmcId(int fmcId) {
		return getKeyFromPlantIdentifier(getPlantIdentifier(fmcId));
	}

	public static String getKeyFromPlantIdentifier(int plantIdentifier) {
		return BioCryptoUtils.getKeyFromPlantIdentifier(plantIdentifier);
	}

	public static byte[] toArray(BiometricTemplateBean bean) {
		// The key source is the plant identifier derived from MainLib.getId().
		return BioCryptoUtils.toArray(bean, getPlantIdentifier(MainLib.getId()));
	}

	/**
	 * Reports three counts for a biometric reader: records that have templates, their total
	 * templates, and records with none.
	 */
	public static class BioReaderInfoProcessor extends InfoProcessor {

		private final IBiometricReaderInfo ibr;

		public BioReaderInfoProcessor(final IBiometricReaderInfo ibr) {
			super(ibr);
			this.ibr = ibr;
		}

		@Override
		BiometricTemplateProcessor process() {

			BiometricTemplateProcessor ret = new BiometricTemplateProcessor() {

				int users;
				int templates;
				int noFinger;

				@Override
				boolean process(BiometricTemplate record) {

					// For example, records with 3 and 0 templates give users=1, templates=3, no
					// finger=1.
					if (record.getBean().getTemplateNumber() > 0) {
						users++;
						templates += record.getBean().getTemplateNumber();
					}
					else {
						noFinger++;
					}

					return true;
				}

				@Override
				int getTerminalId() {
					return ibr.getTerminalId();
				}

				@Override
				int getOpSite() {
					return ibr.getOperativeLocationId();
				}

				@Override
				boolean isSendNoOpSite() {
					return ibr.isAuthorizeNonSignificativeOperativeLocation();
				}

				@Override
				byte[] getFormatIds() {
					return ibr.getFormatIds();
				}

				@Override
				List<BioPar> getBioPars() {
					return ibr.getBioPars();
				}

				@Override
				Object getResult() {
					return "[users=" + users + "," + "templates=" + templates + "," + "no finger=" + noFinger + "]";
				}

			};

			// The run happens synchronously here. The returned processor carries both the result
			// and the store versions that getReport compares later.
			BioUtils.process(ret);

			return ret;
		}

	}

	public static class BioGateInfoProcessor extends InfoProcessor {

		private final BioGateLegacyDevice ibr;

		public BioGateInfoProcessor(final BioGateLegacyDevice ibr) {
			super(ibr);
			this.ibr = ibr;
		}

		@Override
		BiometricTemplateProcessor process() {

			// The filter parameters are read once from the device and captured by the anonymous
			// processor.
			final FormatIdCardRecordFilterParameters fcp = ibr.getFormatIdCardRecordFilterParameters();

			BiometricTemplateProcessor ret = new BiometricTemplateProcessor() {

				int users;
				int templates;

				@Override
				boolean process(BiometricTemplate record) {

					// Unlike the reader variant, records without templates are not counted at all.
					if (record.getBean().getTemplateNumber() > 0) {
						users++;
						templates += record.getBean().getTemplateNumber();
					}

					return true;
				}

				@Override
				int getTerminalId() {
					return fcp.getId();
				}

				@Override
				int getOpSite() {
					return fcp.getOperativeLocationId();
				}

				@Override
				boolean isSendNoOpSite() {
					return fcp.isAuthorizeNonSignificativeOperativeLocation();
				}

				@Override
				byte[] getFormatIds() {
					return fcp.getFormatIdArray();
				}

				@Override
				List<BioPar> getBioPars() {
					return ibr.getBioPars();
				}

				@Override
				Object getResult() {
					return "[users=" + users + "," + "templates=" + templates + "]";
				}

			};

			BioUtils.process(ret);

			return ret;
		}

	}

	/**
	 * Keeps the last processor that ran as a cache. millis and time hold the duration and
	 * wall-clock moment of the last refresh.
	 */
	public static abstract class InfoProcessor extends ProxyDebugger {

		private long millis;
		private long time;

		private BiometricTemplateProcessor cached = null;

		public InfoProcessor(Debugger debugger) {
			super(debugger);
		}

		abstract BiometricTemplateProcessor process();

		public String getReport() {

			try {
				Database db = Database.get();

				// recompute only when either store changed since the cached result
				if (cached == null || cached.bioStoreVersion < db.biometrictemplate().getStoreVersion()
				        || cached.spreadStoreVersion < db.biotemplatespread().getStoreVersion()) {

					long t1 = System.nanoTime();

					// A null cache, on the first call or after reset, always forces this run.
					cached = process();

					long t2 = System.nanoTime();
					long delta = t2 - t1;
					// nanoTime measures the elapsed duration. currentTimeMillis below gives the
					// stamp shown in deep debug.
					millis = TimeUtils.nanosToMillis(delta);

					debug("Refreshed bio info in " + millis + " ms: " + cached.getResult());

					time = System.currentTimeMillis();
				}

				// When nothing changed, the cached result is returned again. The refresh time is
				// appended only in deep debug mode.
				return axs.util.StringUtils.toString(cached.getResult())
				        + (isDeepDebug() ? (" at " + TextUtils.getPreciseTime(time)) : "");
			}
			catch (RemoteException e) {
				throw Logger.getRuntimeException(e);
			}
		}

		public long millis() {
			return millis;
		}

		public long getTime() {
			return time;
		}

		public void reset() {
			// Clearing the cache makes the next getReport recompute whatever the store versions
			// are.
			this.cached = null;
		}

	}

}
