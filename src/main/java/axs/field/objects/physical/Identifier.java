package axs.field.objects.physical;

import axs.field.objects.FieldDevice;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.IdentifierBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;

/**
 * Base of the field devices that identify people (readers, keyboards). It is linked to one
 * terminal, its supervisor, and applies the identifier settings: card formats and swipe
 * conversion (0 as read, 1 always entry, 2 always exit, 3 inverted).
 */
public abstract class Identifier extends FieldDevice implements TerminalDeviceLinkable {

	public boolean isReader() {
		return false;
	}

	public ReaderBean getReaderBean() {
		return null;
	}

	public IdentifierBean getIdentifierBean() {
		return (IdentifierBean) getClassBean();
	}

	public abstract void setDisplayLedBuzzer(LayoutDLB ledBuzzer);

	// TERMINAL LINK

	public final int getTerminalId() {
		// The terminal is the supervisor named in the device bean.
		return getFieldDeviceBean().getSupervisorId();
	}

	/**
	 * Links to one terminal at a time, held as the supervisor; the terminal registers this
	 * device first.
	 */
	public final void addTerminal(TerminalLinkable terminal) {
		// Nothing is done for null or the current terminal. The old terminal is dropped first so
		// the device sits on one terminal only, and the terminal registers it before it becomes
		// the supervisor.
		final MessageReceiver old = getSupervisor();
		if (terminal == null || terminal.equals(old))
			return;
		if (old instanceof TerminalLinkable)
			removeTerminal((TerminalLinkable) old);
		terminal.addDevice(this);
		setSupervisor(terminal);
	}

	public final void removeTerminal(TerminalLinkable terminal) {
		if (terminal == null) {
			error("Terminal null in removeTerminal!");
			return;
		}
		// Only the current supervisor is removed; any other terminal is ignored.
		if (terminal.equals(getSupervisor())) {
			terminal.removeDevice(this);
			setSupervisor(null);
		}
	}

	public TerminalLinkable getTerminalLinkable() {
		final MessageReceiver supervisor = getSupervisor();
		return supervisor instanceof TerminalLinkable ? (TerminalLinkable) supervisor : null;
	}

	public TerminalLocal getTerminalLocal() {
		final TerminalLinkable linkable = getTerminalLinkable();
		return linkable instanceof TerminalLocal ? (TerminalLocal) linkable : null;
	}

	@Override
	public boolean link(LinkableContainer container) {
		super.link(container);
		// A terminal that cannot be found leaves the device unlinked, since being linked means
		// having a supervisor.
		addTerminal(container.getTerminal(getTerminalId()));
		setInitialStatus();
		return isLinked();
	}

	public void unlink() {
		final MessageReceiver supervisor = getSupervisor();
		if (supervisor instanceof TerminalLinkable)
			removeTerminal((TerminalLinkable) supervisor);
	}

	@Override
	public boolean isLinked() {
		return getSupervisor() != null;
	}

	/**
	 * Idle when the terminal is strictly idle; without a local terminal never.
	 */
	public boolean isIdle() {
		// False when there is no local terminal.
		final TerminalLocal local = getTerminalLocal();
		return local != null && local.isStrictIdle();
	}

	// DIRECTION

	public boolean isForcedEntryOperation() {
		return false;
	}

	public boolean isForcedExitOperation() {
		return false;
	}

	private int getSwipeConversion() {
		final IdentifierBean bean = getIdentifierBean();
		// Without a bean, conversion 0: the direction as read.
		return bean == null ? 0 : bean.getSwipeConversion();
	}

	public void setSwipeConversion(int swipeConversion) {
		final IdentifierBean bean = getIdentifierBean();
		if (bean != null)
			bean.setSwipeConversion((byte) swipeConversion);
	}

	public boolean isEntry() {
		// Conversion 1 allows entry only and 2 exit only; 0, 3 and unknown values allow both.
		return getSwipeConversion() != 2;
	}

	public boolean isExit() {
		return getSwipeConversion() != 1;
	}

	/**
	 * The direction a read counts as, after swipe conversion: true for entry.
	 */
	public boolean getSwipeConversionMode(boolean entry) {
		// Forced entry wins over forced exit, and both win over the conversion. With conversion 3
		// an entry read counts as exit. Unknown values act as 0.
		if (isForcedEntryOperation())
			return true;
		if (isForcedExitOperation())
			return false;
		switch (getSwipeConversion()) {
			case 1:
				return true;
			case 2:
				return false;
			case 3:
				return !entry;
			default:
				return entry;
		}
	}

	// CARD FORMATS

	public byte getFormatId() {
		final IdentifierBean bean = getIdentifierBean();
		return bean == null ? 0 : bean.getFormatId();
	}

	public byte getSecondFormatId() {
		final IdentifierBean bean = getIdentifierBean();
		return bean == null ? 0 : bean.getSecondFormatId();
	}

	/**
	 * @param index 0 the first card format, 1 the second
	 */
	public byte getFormatId(int index) {
		// Any index other than 0 gives the second format.
		return index == 0 ? getFormatId() : getSecondFormatId();
	}

	/**
	 * Format of a read code: the one the device sent with it (externalId) if any, else the
	 * identifier's format.
	 */
	public byte getFormatId(String code, int key, byte externalId) {
		// An externalId of 0 means the device sent no format.
		return externalId != 0 ? externalId : getFormatId();
	}

	// SWIPES

	/**
	 * The object that decides whether a swipe is passed on.
	 */
	public Identifier getUserControl() {
		return this;
	}

	/**
	 * A swipe is passed on only with a code, while the identifier is enabled.
	 */
	public boolean checkAcceptedSwipe(Swipe swipe) {
		if (swipe == null)
			return false;
		// A disabled identifier drops the swipe, logged only at debug level.
		if (isDisabled()) {
			if (isDebug())
				debug(getName() + " DISABLED: SWIPE DROPPED " + swipe);
			return false;
		}
		return true;
	}

}
