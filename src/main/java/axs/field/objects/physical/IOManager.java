package axs.field.objects.physical;

import axs.db.store.ParentRecordsChecker;
import axs.db.store.Record;
import axs.db.util.StatusSender;
import axs.field.bridge.security.SecObject;
import axs.interfaces.Debugger;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.status.BaseStatus;
import axs.object.status.InputStatus;
import axs.object.status.StatusValue;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;

/**
 * Defines the behavior of physical devices with inputs and outputs.
 * <p>
 * Inputs and outputs are obtained through the appropriate abstract methods.
 * <p>
 * Everything else, must be computed here.
 */

public abstract class IOManager extends ProxyDebugger {
	/**
	 * Codes index the BAL and DIG name tables, so their order must match.
	 */
	private static final int NORMAL_CODE = 0;
	private static final int ALARM_CODE = 1;
	private static final int TAMPER_CODE = 2;
	private static final int SHORTCUT_CODE = 3;
	private static final int CUT_CODE = 4;
	private static final int UNKNOWN_CODE = 5;

	private static final String[] BAL = { "NORMAL", "ALARM", "TAMPER",
			"SHORTCUT", "CUT", "UNKNOWN" };
	/**
	 * Digital inputs read 0 as open and 1 as closed; the other states are shown with '?'.
	 */
	private static final String[] DIG = { "OPEN", "CLOSED", "TAMPER?",
			"SHORTCUT?", "CUT?", "UNKNOWN" };

	private final int parentId;

	/**
	 * Used to access input in/out connected records.
	 */
	private ParentRecordsChecker inputListener = null;

	/**
	 * Used to access output in/out connected records.
	 */
	private ParentRecordsChecker outputListener = null;

	public IOManager(Debugger debugger, int parentId) {
		super(debugger);
		this.parentId = parentId;
	}

	/**
	 * Set all connected inputs and outputs to unknown state.
	 * 
	 * @param unknown
	 *            state
	 */

	public final void setUnknown(boolean unknown) {
		setUnknown(unknown, getInput());
		setUnknown(unknown, getOutput());
	}

	private void setUnknown(boolean unknown, FieldInput[] field) {
		for (int i = 0; i < field.length; i++)
			if (field[i] != null)
				field[i].setUnknown(unknown);
	}

	/**
	 * Initialize states of connected inputs with digital value.
	 */

	private void setNormality(FieldInput[] field) {
		for (int i = 0; i < field.length; i++)
			if (field[i] != null && field[i].getInputBean() != null) {
				// Marked as inited only when setNormality succeeds.
				field[i].setInited(field[i].setNormality());
			}
	}

	public final void setNormality() {
		setNormality(getInput());
		setNormality(getOutput());
	}

	/**
	 * Discards inputs connected.
	 */

	private void unlink(FieldInput[] field) {
		for (int i = 0; i < field.length; i++)
			if (field[i] != null) {
				field[i].unlink();
				field[i] = null;
			}
	}

	/**
	 * Discards connected inputs and outputs.
	 * 
	 * @return the array of previously connected inputs, or <code>null</code> if
	 *         nothing was connected
	 */

	public final FieldInput[] unlink() {
		if (getLinked() <= 0)
			return null;

		final FieldInput[] input = getInput();
		final FieldOutput[] output = getOutput();
		// Copies are taken before unlinking, because unlinking nulls the slots of the live arrays.
		final FieldInput[] array = ArrayUtils.merge(ArrayUtils.clone(input), ArrayUtils.clone(output));

		unlink(input);
		unlink(output);

		return array;
	}

	/**
	 * Indicates the normal state of an input.
	 * 
	 * @return ALARM for normally closed unbalanced inputs, NORMAL otherwise.
	 */

	public final int normalFor(FieldInput input) {
		if (input == null)
			return NORMAL_CODE;

		if (input.getInputBean().isBalanced())
			return NORMAL_CODE;

		// An unbalanced normally closed input rests in the ALARM code; balanced inputs always rest
		// in NORMAL.
		return input.getInputBean().isInputNormallyClose() ? ALARM_CODE : NORMAL_CODE;
	}

	/**
	 * Animates the state of a balanced input.
	 * 
	 * @param value
	 *            input state (NORMAL, ALARM, TAMPER, SHORTCUT, CUT, UNKNOWN)
	 * @param input
	 *            to be updated
	 * @return the unchanged state
	 */

	public final int updateBalancedInput(int value, FieldInput input) {
		if (input != null)
			switch (value) {
			case NORMAL_CODE:
				input.setSensorNormal(true);
				break;
			case ALARM_CODE:
				input.setAlarm(true);
				break;
			case TAMPER_CODE:
				input.setTamperAlarm(true);
				break;
			case SHORTCUT_CODE:
				input.setShortCutAlarm(true);
				break;
			case CUT_CODE:
				input.setCutAlarm(true);
				break;
			case UNKNOWN_CODE:
				input.setUnknown(true);
				break;
			}

		return value;
	}

	/**
	 * Animates the state of an unbalanced input.
	 * 
	 * @param value
	 *            input state (NORMAL, ALARM, TAMPER, SHORTCUT, CUT, UNKNOWN)
	 * @param input
	 *            to be updated
	 * @return the unchanged state
	 */

	public final int updateDigitalInput(int value, FieldInput input) {
		if (input != null)
			switch (value) {
			case NORMAL_CODE:
			// CUT reads as an open contact and SHORTCUT as a closed one; TAMPER leaves the input
			// unchanged.
			case CUT_CODE:
				input.setAlarm(input.getInputBean().isInputNormallyClose());
				break;
			case ALARM_CODE:
			case SHORTCUT_CODE:
				input.setAlarm(input.getInputBean().isInputNormallyOpen());
				break;
			case UNKNOWN_CODE:
				input.setUnknown(true);
				break;
			}

		return value;
	}

	public final String getValueString(int value, boolean digital) {
		final String[] st = digital ? DIG : BAL;
		return 0 <= value && value < st.length ? st[value] : "ERROR:" + value;
	}

	private int getLinked(FieldInput[] field) {
		int linked = 0;

		for (int i = 0; i < field.length; i++)
			if (field[i] != null)
				linked++;

		return linked;
	}

	public final int getLinked() {
		return getLinkedInput() + getLinkedOutput();
	}

	public final int getLinkedOutput() {
		return getLinked(getOutput());
	}

	public final int getLinkedInput() {
		return getLinked(getInput());
	}

	public int getInputNumber() {
		return getInput().length;
	}

	public int getOutputNumber() {
		return getOutput().length;
	}

	/**
	 * Number of inputs and outputs.
	 * 
	 * @return number
	 */

	public int getNumber() {
		return getInputNumber() + getOutputNumber();
	}

	public Record[] getConfiguredInput() throws RemoteException {
		return getInputListener().getRecords();
	}

	public Record[] getConfiguredOutput() throws RemoteException {
		return getOutputListener().getRecords();
	}

	/**
	 * Summarizes input and output status.
	 * 
	 * @param input
	 *            the inputs that store input state
	 * @param zone
	 *            zone identifier, or 0 if all inputs must be used
	 * @param reply
	 *            existing reply to be updated, or null if a new one must be
	 *            allocated
	 * @param and
	 *            true if inputs must be merged with and, or with or
	 * @return summarized status
	 */

	public static InputStatus getSummarizingStatus(FieldInput[] input, int zone, InputStatus reply, boolean and) {
		if (input == null)
			return reply;

		// A new reply starts from all for AND and none for OR, so every merge begins from the
		// neutral value.
		if (reply == null)
			reply = new InputStatus(and ? StatusValue.all() : StatusValue.none());

		for (int i = 0; i < input.length; i++)
			if (input[i] != null) {
				final InputStatus status = input[i].getInputStatus();

				if (status != null) {
					if (zone != 0) {
						final InputBean bean = input[i].getInputBean();

						// With a zone filter, inputs without a bean are skipped.
						if (bean == null || bean.getZoneId() != zone)
							continue;
					}

					if (and)
						reply.and(status);
					else
						reply.or(status);
				}
			}

		return reply;
	}

	/**
	 * Summarizes status for inputs and/or outputs.
	 */

	public BaseStatus getSummarizingStatus(int zoneId, short type, boolean and) {
		FieldInput[] field = null;

		// Type 6 means inputs and 7 means outputs; any other type yields null from
		// getSummarizingStatus.
		if (type == 6)
			field = getInput();

		if (type == 7)
			field = getOutput();

		return getSummarizingStatus(field, zoneId, null, and);
	}

	/**
	 * Summarizes input and output status.
	 * 
	 * @param and
	 *            true if inputs must be merged with and, or with or
	 * @return summarized status
	 */

	public InputStatus getSummarizingStatus(int zone, boolean output, boolean and) {
		final InputStatus reply = new InputStatus(and ? StatusValue.all() : StatusValue.none());
		getSummarizingStatus(getInput(), zone, reply, and);

		if (output)
			getSummarizingStatus(getOutput(), zone, reply, and);

		return reply;
	}

	/**
	 * Provides inputs.
	 * 
	 * @return input array
	 */

	public abstract FieldInput[] getInput();

	/**
	 * Provides outputs.
	 * 
	 * @return output array
	 */

	public abstract FieldOutput[] getOutput();

	/**
	 * Number of disabled inputs and outputs.
	 */

	private int getDisabled() {
		return getInputListener().getDisabled() + getOutputListener().getDisabled();
	}

	private ParentRecordsChecker getInputListener() {
		if (inputListener == null)
			inputListener = new ParentRecordsChecker(this, 14, getParentId());
		return inputListener;
	}

	private ParentRecordsChecker getOutputListener() {
		if (outputListener == null)
			outputListener = new ParentRecordsChecker(this, 18, getParentId());
		return outputListener;
	}

	private int getPresent() {
		return getInputListener().getPresent() + getOutputListener().getPresent();
	}

	/**
	 * Determine if the inputs configuration has changed.
	 * 
	 * @return true if the configuration has changed
	 */

	public final boolean isConfigurationChanged() {
		return getInputListener().isDataChanged() || getOutputListener().isDataChanged();
	}

	/**
	 * Inputs may have been removed: in order to allow normal operation, linked
	 * inputs must be equal to inputs which are present and not disabled.
	 * 
	 * @return <code>true</code> if linked inputs are up to date.
	 */

	public final boolean isLinked() {
		try {
			final int linked = getLinked();
			final int present = getPresent();
			// Linking is complete when the linked count equals the present count or differs from
			// it only by the disabled count; for example 10 present, 8 linked and 2 disabled
			// counts as linked.
			final int missing = MathUtils.abs(present - linked);

			if (missing == 0)
				return true;

			final int disabled = getDisabled();

			if (missing == disabled)
				return true;

			debug("UNLINKED: linked=" + linked + " present=" + present + " missing=" + missing + " disabled=" + disabled);
			return false;
		} catch (Throwable e) {
			error(e);
			return false;
		}
	}

	public final int getParentId() {
		return parentId;
	}

	/**
	 * Find input element with given identifier.
	 * 
	 * @param id
	 *            to be found
	 * @return element or <code>null</code> if it doesn't exist
	 */

	public final FieldInput getInputById(int id) {
		final FieldInput[] input = getInput();

		if (input == null)
			return null;

		for (int i = 0; i < input.length; i++)
			if (input[i] != null && input[i].getId() == id)
				return input[i];

		return null;
	}

	/**
	 * Get output configuration by id.
	 * 
	 * @param id
	 *            to be matched
	 * @return the field output, or <code>null</code> if output with given id
	 *         doesn't exist.
	 */

	public final FieldOutput getOutputById(int id) {
		final FieldOutput[] output = getOutput();

		if (output == null)
			return null;

		for (int i = 0; i < output.length; i++)
			if (output[i] != null && output[i].getId() == id)
				return output[i];

		return null;
	}

	/**
	 * Implement binding for inputs.
	 * 
	 * @param input
	 *            to be removed
	 * @param publisher
	 *            to set
	 */

	protected abstract boolean setInput(FieldInput input, FieldInput publisher);

	/**
	 * Implement binding for outputs.
	 * 
	 * @param toBeReplaced
	 *            to be replaced
	 * @param publisher
	 *            that will replace the previous one (can be set to null).
	 */

	protected abstract boolean setOutput(FieldOutput toBeReplaced, FieldOutput publisher);

	public final boolean bind(BaseBeanPublisher publisher) {
		// Only FieldInput publishers can be bound; FieldOutput is treated as a FieldInput subtype
		// here.
		return publisher instanceof FieldInput ? bind((FieldInput) publisher, (FieldInput) publisher) : false;
	}

	public final boolean unbind(BaseBeanPublisher publisher) {
		return publisher instanceof FieldInput ? bind((FieldInput) publisher, null) : false;
	}

	private final boolean bind(FieldInput input, FieldInput replace) {
		switch (input.getBaseBean().getType()) {
		case InputBean.TYPE: {
			final int before = toLink(true);
			final boolean result = setInput(input, replace);
			// Counts are compared before and after so that the completion is logged only on the
			// bind that completes linking.
			final int after = result ? toLink(true) : before;

			if (before > 0 && after == 0)
				debug("INPUT LINK COMPLETE: " + getInputListener().getEnabled());
			return result;
		}

		case OutputBean.TYPE: {
			final int before = toLink(false);
			final boolean result = setOutput((FieldOutput) input, (FieldOutput) replace);
			final int after = result ? toLink(false) : before;

			if (before > 0 && after == 0)
				debug("OUTPUT LINK COMPLETE: " + getOutputListener().getEnabled());
			return result;
		}

		default:
			return false;
		}
	}

	private int toLink(boolean input) {
		// The number still to link is present minus linked minus disabled, taken as an absolute
		// value.
		return input ? MathUtils.abs(getInputListener().getPresent() - getLinkedInput() - getInputListener().getDisabled())
				: MathUtils.abs(getOutputListener().getPresent() - getLinkedOutput() - getOutputListener().getDisabled());
	}

	/**
	 * Put input in unknown state.
	 * 
	 * @param publisher
	 *            to be put in unknown state
	 * @param unknown
	 *            true whether in unknown state
	 * @return result of setting
	 */

	public final boolean setUnknown(BaseBeanPublisher publisher, boolean unknown) {
		return setUnknown(publisher, unknown, false);
	}

	/**
	 * Put input in unknown state and possibly send its status.
	 * 
	 * @param publisher
	 *            to be put in unknown state
	 * @param unknown
	 *            true whether in unknown state
	 * @param report
	 *            if true send the status when the unknown state did not change
	 * @return result of setting
	 */

	public final boolean setUnknown(BaseBeanPublisher publisher, boolean unknown, boolean report) {
		try {
			if (publisher == null)
				return false;

			if (!(publisher instanceof SecObject))
				return false;

			final SecObject security = (SecObject) publisher;
			final boolean wasUnknown = security.isUnknown();
			security.setUnknown(unknown);

			// With report, the bean status is sent only when the unknown state did not change,
			// because otherwise no change would be sent.
			if (report && wasUnknown == security.isUnknown())
				return StatusSender.sendBeans(CloneUtils.clone(new BaseBean[] { security.getBaseBean() }));

			// Reports whether the object now holds the requested state.
			return security.isUnknown() == unknown;
		} catch (Throwable e) {
			error(e);
			return false;
		}
	}
}
