/*
 * Brings the device's System/PlantId parameter into line with the plant identifier derived from
 * the parent id. A status machine advances one step per synchronizeCall: CHECK_PAR reads the
 * device value and sends a set command when it differs; REQUEST_PAR then asks the device for the
 * parameter again. COMPLETE and UNSUPPORTED stop synchronization until resetSynchronizer. The
 * static checkPar works on its own on a reported parameter: a different non-zero id is set to "0"
 * and the tables are reset.
 */
package axs.field.bridge.x1;

import axs.db.store.DbUtils;
import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class PlantIdSetter extends CommandBasedSynchronizer {
	protected static final String SECTION = "System";
	protected static final String NAME = "PlantId";
	protected static final String ZERO = "0";
	
	private final String plantId;
	private Status status = Status.CHECK_PAR;
	
	public PlantIdSetter(X1 x1) {
		super(x1);
		// Fixed at construction. DbUtils' identifier is read as an unsigned 32-bit value and
		// written in decimal, so an int of -1 becomes "4294967295".
		this.plantId = getPlantId(x1.getParentId());
	}
	
	public static boolean is(Par par) {
		return (par == null) ? false : par.is(SECTION, NAME);
	}
	
	public static String getPlantId(int parentId) {
		return Long.toString(MathUtils.getUnsignedInt(DbUtils.getPlantIdentifier(parentId)));
	}

	public void initSynchronizer() {
	}

	protected void synchronizeCall() {
		switch (status) {
		// Unsupported gives an error status and equal gives COMPLETE. Otherwise the state moves to
		// REQUEST_PAR only when the send succeeds; a failed send stays in CHECK_PAR so the next
		// call retries.
		case CHECK_PAR: {
			Par parValue = getX1().getParValue(SECTION, NAME);
			if (parValue.isUnsupported()) setStatus("PLANT-ID UNSUPPORTED", Status.UNSUPPORTED, true);
			else {
				Par par = new Par(SECTION, NAME, plantId);
				if (parValue.equals(par)) setStatus("PLANT-ID CHECK OK", Status.COMPLETE, false);
				else {
					debug("SETTING PLANT-ID: " + parValue + " " + par);
					String command = getX1().setPar(par.toConfigurationFile());
					if (getX1().sendCommand(command)) setStatus("PLANT-ID SENT OK: " + par, Status.REQUEST_PAR, false);
					else error("ERROR SENDING PLANT-ID: " + par);
				}
			}
			break;
		}
		case REQUEST_PAR: {
			// COMPLETE follows as soon as the read request is sent, without waiting for the reply;
			// a failed send stays in REQUEST_PAR and retries.
			if (getX1().sendCommand(getX1().getPar(SECTION, NAME))) setStatus("PLANT-ID CONFIRM OK", Status.COMPLETE, false);
			else error("ERROR REFRESHING PLANT-ID");
			break;
		}
		}
	}
	
	public void resetSynchronizer() {
		setStatus("RESET SYNCHRONIZER", Status.CHECK_PAR, false);
	}

	public boolean isSynchronizationNeeded() {
		return (status != Status.COMPLETE) && (status != Status.UNSUPPORTED);
	}

	public void shutdownSynchronizer() {
	}
	
	public String toString() {
		return TextUtils.getName(this) + "[" + plantId + "," + status + "]";
	}
	
	/**
	 * Logs and assigns only on a real change; the error flag picks error or debug logging.
	 */
	private void setStatus(String message, Status status, boolean error) {
		if (this.status != status) {
			message = "CHANGING STATUS FROM " + this.status + " TO " + status + " ON " + message;
			if (error) error(message);
			else debug(message);
			this.status = status;
		}
	}
	
	/**
	 * Returns false only when the parameter is not System/PlantId; for that parameter the result
	 * is true whatever the check finds. Zero is accepted without change, and a mismatching
	 * non-zero value is overwritten with "0".
	 */
	public static boolean checkPar(X1 x1, Par par) {
		if (!is(par)) return false;
		Debugger log = x1;
		if (par.isUnsupported()) {
			log.error("PLANT-ID UNSUPPORTED: [" + par.getValue() + "]");
		} else if (par.isEmpty()) {
			log.error("PLANT-ID IS EMPTY: [" + par.getValue() + "]");
		} else {
			String plant = getPlantId(x1.getParentId());
			if (TextUtils.equals(plant, par.getValue())) {
				log.debug("PLANT-ID CHECK PASS: [" + par.getValue() + "]");
			} else if (TextUtils.equals(ZERO, par.getValue())) {
				log.debug("PLANT-ID IS ZERO.");
			} else {
				log.error("PLANT-ID CHECK FAIL: [" + par.getValue() + "][" + plant + "]");
				String command = x1.setPar(SECTION, new ConfigurationFile.Parameter(NAME, ZERO));
				// The anonymous command resets the tables only after the zeroing command succeeds,
				// following the inherited success handling.
				x1.enqueCommand(new GenericCommand(log, command) {
					public void onSuccess() {
						super.onSuccess();
						x1.resetTables();
					}
				}, false);
			}
		}
		return true;
	}
	
	private enum Status {
		CHECK_PAR,
		REQUEST_PAR,
		UNSUPPORTED,
		COMPLETE;
	}
}
