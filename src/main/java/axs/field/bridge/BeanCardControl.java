/*
 * Adapts an IBeanCardControl to the CardController interface so that a device can hand out one
 * controller per reader side. Nearly every call is forwarded unchanged to the wrapped bean. Only
 * the terminal behavior differs by side: the entry flag, fixed at construction, picks the entry or
 * exit behavior. isApbDropZone reads through that choice, so it also depends on the side. The
 * debugger is stored only so it can be returned to callers.
 */
package axs.field.bridge;

import axs.db.types.ITerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.IBeanCardControl;
import axs.object.beans.HttpRequestSettings;
import axs.object.status.Status;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
* Card controller delegating to a bean.
* <br>EXCEPT for the following methods that depend on the entry or exit side to return significant values:
* <br>{@link BeanCardControl#getITerminalBehavior()}.
*/
public class BeanCardControl implements CardController {

	private final Debugger debugger;
	private final IBeanCardControl bean;
	/**
	 * Chosen once in the constructor and never changed; it is the only state here that tells an
	 * entry controller from an exit one built over the same bean.
	 */
	private final boolean entry;

	public BeanCardControl(final Debugger debugger, final IBeanCardControl bean, final boolean entry) {
		this.debugger = debugger;
		this.bean = bean;
		this.entry = entry;
	}

	public Status getStatus() {
		return bean.getStatus();
	}

	public int getId() {
		return bean.getId();
	}
	
	/**
	 * Only the bean's own state is written and read back; the entry flag and debugger are not part
	 * of the stream, so whoever reads it must build the controller with the right side again.
	 */
	public void writeExternal(final ObjectOutput out) throws IOException {
		bean.writeExternal(out);
	}
	
	public void readExternal(final ObjectInput in) throws IOException, ClassNotFoundException {
		bean.readExternal(in);
	}

	public int getGateId() {
		return bean.getGateId();
	}
	
	public byte getTransactionTypeMask() {
		return bean.getTransactionTypeMask();
	}

	/**
	 * With entry true this returns bean.getBehaviorEntry(); with entry false,
	 * bean.getBehaviorExit().
	 */
	public ITerminalBehavior getITerminalBehavior() {
		if (entry) {
			return bean.getBehaviorEntry();
		}
		return bean.getBehaviorExit();
	}
	
	/**
	 * Forcing is passed straight to the bean and does not consult the entry flag, so this class
	 * does not limit it to one side.
	 */
	public void setForcingITerminalBehavior(final ITerminalBehavior behavior) throws UnsupportedOperationException {
		bean.setForcingITerminalBehavior(behavior);
	}

	public void resetForcingITerminalBehavior() throws UnsupportedOperationException {
		bean.resetForcingITerminalBehavior();
	}

	public void setForcingTransactionTypeMask(final byte transactionTypeMask) {
		bean.setForcingTransactionTypeMask(transactionTypeMask);
	}
	
	public void resetForcingTransactionTypeMask() {
		bean.resetForcingTransactionTypeMask();
	}
	
	public boolean isPinNecessary() {
		return bean.isPinNecessary();
	}

	public boolean isRangeEnabled() {
		return bean.isRangeEnabled();
	}

	public boolean isDegradedModeEnabled() {
		return bean.isDegradedModeEnabled();
	}

	public boolean isLdaActionStart() {
		return bean.isLdaActionStart();
	}

	/**
	 * The direction comes from the caller's toEnter argument, not from the entry flag.
	 */
	public int getLeaveZoneId(final boolean toEnter) {
		return bean.getLeaveZoneId(toEnter);
	}

	public int getArrivalZoneId(final boolean toEnter) {
		return bean.getArrivalZoneId(toEnter);
	}

	public boolean isAutomaticCardRecession() {
		return bean.isAutomaticCardRecession();
	}
	
	public int getOperativeLocationId() {
		return bean.getOperativeLocationId();
	}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return bean.isAuthorizeNonSignificativeOperativeLocation();
	}
	
	public boolean isGateForcedOnNullTransaction() {
		return bean.isGateForcedOnNullTransaction();
	}
	
	public boolean isForceResultPass() {
		return bean.isForceResultPass();
	}
	
	public HttpRequestSettings getHttpRequestSettings() {
		return bean.getHttpRequestSettings();
	}

	public int getNetDeviceId() {
		return bean.getNetDeviceId();
	}

	public String getAcronym() {
		return bean.getAcronym();
	}
	
	/**
	 * Returned as given at construction; no other method of this class uses it.
	 */
	public Debugger getDebugger() {
		return this.debugger;
	}
	
	public String toString() {
		return TextUtils.getName(this) + "{" + this.bean + "}";
	}

	public boolean isControlOnAuthorization() {
		return bean.isControlOnAuthorization();
	}
	
	public String getReaderAcronym() {
		return bean.getReaderAcronym();
	}

	public String getGateAcronym() {
		return bean.getGateAcronym();
	}

	public int getPathControlFailureActionId() {
		return bean.getPathControlFailureActionId();
	}

	public int getPathControlEndingActionId() {
		return bean.getPathControlEndingActionId();
	}

	/**
	 * Unlike the plain getters, this goes through getITerminalBehavior, so the answer follows the
	 * entry or exit behavior that the entry flag selects.
	 */
	public boolean isApbDropZone() {
		return getITerminalBehavior().isApbDropZone();
	}
	
	public boolean isCardEditionControl() {
		return bean.isCardEditionControl();
	}
	
	public boolean isCardEditionSaveOnError() {
		return bean.isCardEditionSaveOnError();
	}

}
