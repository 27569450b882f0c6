/*
 * Extends ControlStatus with the terminal operating modes and states at indexes 12 to 31. fillInfo
 * adds their labels after the ControlStatus chain has filled its own, and each accessor reads one
 * bit with getBit. isNormalForLayoutAlignment combines the inherited isNormal and normalModality
 * checks with the degraded-mode bit to decide whether the terminal's layout may be aligned.
 */
package axs.object.status;

/**
 * Status of objects of type Terminal.
 */
public class TerminalStatus extends ControlStatus {

	static final long serialVersionUID = 593693911739902293L;

	/** The bits that the terminals set (TerminalMessage.StatusFlag, Terminal). */
	public static final byte AUTOMATIC_OPERATION = 12;
	public static final byte CARD_OPERATION = 13;
	public static final byte CARD_PIN_OPERATION = 14;
	public static final byte CODE_OPERATION = 15;
	public static final byte MANUAL_OPERATION = 16;
	public static final byte SEMI_AUTOMATIC_OPERATION = 17;
	/**
	 * DEGRADATED_MODE, bit 18, is the only mode bit that isNormalForLayoutAlignment checks
	 * directly.
	 */
	public static final byte DEGRADATED_MODE = 18;
	public static final byte CODE_PIN_OPERATION = 19;
	/**
	 * Indexes 20, 25 and 29 are skipped in this class, which declares no constant and adds no
	 * label for them.
	 */
	public static final byte CARD_CODE_OPERATION = 21;
	public static final byte CARD_CODE_PIN_OPERATION = 22;
	public static final byte MANDATORY_FUNCTION = 23;
	public static final byte INTERACTIVE = 24;
	public static final byte FORCED_ENTRY_OPERATION = 26;
	public static final byte FORCED_EXIT_OPERATION = 27;
	/**
	 * DEF_CON1 and DEF_CON2 are not adjacent: they are 28 and 31, with NO_AUTHORIZATION_CONTROL
	 * between them at 30.
	 */
	public static final byte DEF_CON1 = 28;
	public static final byte NO_AUTHORIZATION_CONTROL = 30;
	public static final byte DEF_CON2 = 31;

	public TerminalStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Runs before the entries below, which are written in name order rather than index order.
		// Their order does not matter, since each goes to its own slot, but reusing an index would
		// replace a ControlStatus label.
		super.fillInfo(info);
		info[AUTOMATIC_OPERATION] = new StatusInfo(AUTOMATIC_OPERATION, "automaticOperation");
		info[CARD_CODE_OPERATION] = new StatusInfo(CARD_CODE_OPERATION, "cardCodeOperation");
		info[CARD_CODE_PIN_OPERATION] = new StatusInfo(CARD_CODE_PIN_OPERATION, "cardCodePinOperation");
		info[CARD_OPERATION] = new StatusInfo(CARD_OPERATION, "cardOperation");
		info[CARD_PIN_OPERATION] = new StatusInfo(CARD_PIN_OPERATION, "cardPinOperation");
		info[CODE_OPERATION] = new StatusInfo(CODE_OPERATION, "codeOperation");
		info[CODE_PIN_OPERATION] = new StatusInfo(CODE_PIN_OPERATION, "codePinOperation");
		info[DEF_CON1] = new StatusInfo(DEF_CON1, "defCon1");
		info[DEF_CON2] = new StatusInfo(DEF_CON2, "defCon2");
		info[DEGRADATED_MODE] = new StatusInfo(DEGRADATED_MODE, "degradatedMode");
		info[FORCED_ENTRY_OPERATION] = new StatusInfo(FORCED_ENTRY_OPERATION, "forcedEntryOperation");
		info[FORCED_EXIT_OPERATION] = new StatusInfo(FORCED_EXIT_OPERATION, "forcedExitOperation");
		info[INTERACTIVE] = new StatusInfo(INTERACTIVE, "interactive");
		info[MANDATORY_FUNCTION] = new StatusInfo(MANDATORY_FUNCTION, "mandatoryFunction");
		info[MANUAL_OPERATION] = new StatusInfo(MANUAL_OPERATION, "manualOperation");
		info[NO_AUTHORIZATION_CONTROL] = new StatusInfo(NO_AUTHORIZATION_CONTROL, "noAuthorizationControl");
		info[SEMI_AUTOMATIC_OPERATION] = new StatusInfo(SEMI_AUTOMATIC_OPERATION, "semiAutomaticOperation");
	}

	public boolean isAutomaticOperation() {
		return getBit(AUTOMATIC_OPERATION);
	}

	public boolean isCardCodeOperation() {
		return getBit(CARD_CODE_OPERATION);
	}

	public boolean isCardCodePinOperation() {
		return getBit(CARD_CODE_PIN_OPERATION);
	}

	public boolean isCardOperation() {
		return getBit(CARD_OPERATION);
	}

	public boolean isCardPinOperation() {
		return getBit(CARD_PIN_OPERATION);
	}

	public boolean isCodeOperation() {
		return getBit(CODE_OPERATION);
	}

	public boolean isCodePinOperation() {
		return getBit(CODE_PIN_OPERATION);
	}

	public boolean isDefCon1() {
		return getBit(DEF_CON1);
	}

	public boolean isDefCon2() {
		return getBit(DEF_CON2);
	}

	public boolean isDegradatedMode() {
		return getBit(DEGRADATED_MODE);
	}

	public boolean isForcedEntryOperation() {
		return getBit(FORCED_ENTRY_OPERATION);
	}

	public boolean isForcedExitOperation() {
		return getBit(FORCED_EXIT_OPERATION);
	}

	public boolean isInteractive() {
		return getBit(INTERACTIVE);
	}

	public boolean isMandatoryFunction() {
		return getBit(MANDATORY_FUNCTION);
	}

	public boolean isManualOperation() {
		return getBit(MANUAL_OPERATION);
	}

	public boolean isNoAuthorizationControl() {
		return getBit(NO_AUTHORIZATION_CONTROL);
	}

	public boolean isSemiAutomaticOperation() {
		return getBit(SEMI_AUTOMATIC_OPERATION);
	}

	/** @return true when the terminal is normal and in normal modality, so its layout can be aligned */
	public boolean isNormalForLayoutAlignment() {
		// All three checks must hold. For example, a terminal with bit 18 (degradatedMode) set
		// returns false even when isNormal and normalModality are both true. Because &&
		// short-circuits, normalModality is only called when isNormal is true.
		return isNormal() && normalModality() && !isDegradatedMode();
	}
}
