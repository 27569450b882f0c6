/*
 * Presents a terminal and its gate as one card controller for a session. Most getters pass
 * straight through to the terminal bean, while the gate bean supplies its id and the arrival and
 * leave zones. A session can override the terminal's behaviour and transaction type mask with
 * forcing values; the matching getters check these first and fall back to the terminal once the
 * reset methods clear them. writeExternal and readExternal stream the terminal, the gate and the
 * two acronyms in one fixed order, and the transient forcing values stay out of the stream.
 */
package axs.object.beans;

import axs.db.types.ITerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.object.status.Status;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Card controller of a terminal session: the settings of the terminal and of its gate, with the
 * behaviour and transaction type mask that a session may force for its duration.
 */
public class TerminalSessionCardController implements CardController {

	/**
	 * These are final, so readExternal refills the same bean objects rather than replacing them,
	 * and anyone holding them sees the values read.
	 */
	private final TerminalBean terminal;
	private final GateBean gate;
	/**
	 * The constructor copies these from the beans, but setters and readExternal can later make
	 * them differ, and toString shows this readerAcronym, not the terminal's current acronym.
	 */
	private String gateAcronym = "";
	private String readerAcronym = "";
	/** Behaviour and mask forced by the session, null when not forced. */
	private transient ITerminalBehavior forcingBehavior;
	/**
	 * Boxed so that null means not forced; a forced mask of 0 is still an override.
	 */
	private transient Byte forcingTransactionTypeMask;

	/** Empty controller that readExternal fills. */
	public TerminalSessionCardController() {
		// Fresh beans give readExternal objects to fill, since the final fields cannot be
		// reassigned.
		this(new TerminalBean(), new GateBean());
	}

	public TerminalSessionCardController(TerminalBean terminal, GateBean gate) {
		this.terminal = terminal;
		this.gate = gate;
		this.gateAcronym = gate.getAcronym();
		this.readerAcronym = terminal.getAcronym();
	}

	public String getGateAcronym() {
		return gateAcronym;
	}

	public void setGateAcronym(String gateAcronym) {
		this.gateAcronym = gateAcronym == null ? "" : gateAcronym;
	}

	public String getReaderAcronym() {
		return readerAcronym;
	}

	public void setReaderAcronym(String readerAcronym) {
		this.readerAcronym = readerAcronym == null ? "" : readerAcronym;
	}

	public Status getStatus() {
		return terminal.getStatus();
	}

	public int getId() {
		return terminal.getId();
	}

	public int getGateId() {
		return gate.getId();
	}

	public int getNetDeviceId() {
		return terminal.getNetDeviceId();
	}

	public String getAcronym() {
		return terminal.getAcronym();
	}

	public Debugger getDebugger() {
		// The debugger name is rebuilt on each call from the terminal bean's acronym, not from
		// readerAcronym.
		return Logger.getDebugger("TerminalSessionCardController." + getAcronym());
	}

	public byte getTransactionTypeMask() {
		// Read once into a local so the null test and the unboxing use the same reading of the
		// field. For example, forcing 4 returns 4 whatever the terminal holds; after a reset, the
		// terminal's mask returns.
		Byte forcing = forcingTransactionTypeMask;
		return forcing != null ? forcing.byteValue() : terminal.getTransactionTypeMask();
	}

	public ITerminalBehavior getITerminalBehavior() {
		ITerminalBehavior forcing = forcingBehavior;
		return forcing != null ? forcing : terminal.getBehavior();
	}

	public void setForcingITerminalBehavior(ITerminalBehavior behavior) {
		forcingBehavior = behavior;
	}

	public void resetForcingITerminalBehavior() {
		forcingBehavior = null;
	}

	public void setForcingTransactionTypeMask(byte transactionTypeMask) {
		forcingTransactionTypeMask = Byte.valueOf(transactionTypeMask);
	}

	public void resetForcingTransactionTypeMask() {
		forcingTransactionTypeMask = null;
	}

	public boolean isPinNecessary() {
		return terminal.isPinNecessary();
	}

	public boolean isRangeEnabled() {
		return terminal.isRangeEnabled();
	}

	public boolean isDegradedModeEnabled() {
		return terminal.isDegradedModeEnabled();
	}

	public boolean isLdaActionStart() {
		return terminal.isLdaActionStart();
	}

	public boolean isAutomaticCardRecession() {
		return terminal.isAutomaticCardRecession();
	}

	public int getOperativeLocationId() {
		return terminal.getOperativeLocationId();
	}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return terminal.isAuthorizeNonSignificativeOperativeLocation();
	}

	public boolean isGateForcedOnNullTransaction() {
		return terminal.isGateForcedOnNullTransaction();
	}

	public boolean isForceResultPass() {
		return terminal.isForceResultPass();
	}

	public boolean isControlOnAuthorization() {
		return terminal.isControlOnAuthorization();
	}

	public HttpRequestSettings getHttpRequestSettings() {
		return terminal.getHttpRequestSettings();
	}

	public int getPathControlFailureActionId() {
		return terminal.getPathControlFailureActionId();
	}

	public int getPathControlEndingActionId() {
		return terminal.getPathControlEndingActionId();
	}

	public boolean isCardEditionSaveOnError() {
		return terminal.isCardEditionSaveOnError();
	}

	public boolean isCardEditionControl() {
		return terminal.isCardEditionControl();
	}

	/** Follows the behaviour in force (forced by the session or of the terminal). */
	public boolean isApbDropZone() {
		ITerminalBehavior behavior = getITerminalBehavior();
		// Returns false when neither a forced behaviour nor a terminal behaviour is present.
		return behavior != null && behavior.isApbDropZone();
	}

	public int getArrivalZoneId(boolean toEnter) {
		return gate.getArrivalZoneId(toEnter);
	}

	public int getLeaveZoneId(boolean toEnter) {
		return gate.getLeaveZoneId(toEnter);
	}

	/** Writes the terminal and gate beans, then the acronyms; the forced values are not written. */
	public void writeExternal(ObjectOutput out) throws IOException {
		// This order must match readExternal exactly: terminal, gate, gate acronym, reader
		// acronym.
		terminal.writeExternal(out);
		gate.writeExternal(out);
		out.writeUTF(gateAcronym);
		out.writeUTF(readerAcronym);
	}

	public void readExternal(ObjectInput in) throws IOException {
		// The forcing fields are left untouched, so on a reused controller a forced behaviour or
		// mask survives the read.
		terminal.readExternal(in);
		gate.readExternal(in);
		gateAcronym = in.readUTF();
		readerAcronym = in.readUTF();
	}

	@Override
	public String toString() {
		return "TerminalSessionCardController[" + terminal.getTag() + "," + gate.getTag() + "," + readerAcronym + "]";
	}
}
