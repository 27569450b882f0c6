/*
 * Drives a card reader's display, LEDs and buzzer from terminal session and status events, and
 * sends the reader's configuration messages. Session and status methods fill a LayoutDLB, either
 * one of the reused instance layouts or a fresh one, and pass it through setDisplayLedBuzzer to
 * setLedBuzzer, which queues the LED/buzzer frame with setCommand. The idle and current layout
 * fields decide which screen setSessionFinished and setStatusNormal restore. The direction,
 * forced, interactive, out-of-order and code-mode flags decide in isSender whether a swipe is
 * forwarded. Special statuses register an id with a lazily created priority host, and clearing one
 * lets that host choose what to show.
 */
package axs.field.objects.physical;

import axs.db.CardEncodingHandler;
import axs.db.MultipleTransactions;
import axs.db.NpsCardEncodingHandler;
import axs.db.store.DbUtils;
import axs.db.types.AlarmUtils;
import axs.db.types.ControlUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.util.DataPrinter;
import axs.field.objects.physical.support.LayoutGenerator;
import axs.field.objects.physical.support.LayoutTimer;
import axs.field.protocol.FieldMessage;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.LayoutDLB;
import axs.object.beans.LayoutDisplay;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.Result;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.parsing.TransactionResult;
import axs.util.properties.AcSettings;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.priority.DisplayPriorityHost;
import axs.utilities.priority.PriorityHost;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Oggetto fisico Magnetic Reader.
 */
public class MagneticReader extends GenericReader {

	/**
	 * Shown by sendWait; as an instance field, each reader holds its own copy.
	 */
	private LayoutDLB waitLayout = new LayoutDLB("     PLEASE           WAIT      ", (byte) 30, (byte) 15, (byte) 2, (byte) 3, (byte) 0);
	private static final boolean ENABLE_SEND_BADGE_CFG = false;

	/**
	 * Costruttore di default.
	 */
	public MagneticReader() {
		super();
	}

	/**
	 * Quali dispositivi devono avere il nome abilitato.
	 */

	private static final Map<Byte, Boolean> nameSupported = Collections.unmodifiableMap(new TreeMap<Byte, Boolean>() {

		private static final long serialVersionUID = -7073515363957250205L;
		{
			// Filled inside the anonymous TreeMap's initializer, before
			// Collections.unmodifiableMap wraps it; every entry maps a typology code to true, so a
			// lookup returns either true or null.
			withName(this, (byte) 45);
			withName(this, (byte) 59);
			withName(this, (byte) 65);
			withName(this, (byte) 73);

			withName(this, (byte) 80);
			withName(this, (byte) 84);
			withName(this, (byte) 88);
			withName(this, (byte) 94);

			withName(this, (byte) 102);
			withName(this, (byte) 112);
			withName(this, (byte) 121);
		}
	});

	/**
	 * Created once with this reader; sendConfigurationMessages clears its encodings and
	 * isDataChanged also reports its pending changes.
	 */
	private final CardEncodingHandler cardEncodingHandler = new NpsCardEncodingHandler(this);

	@Override
	public byte getObjectType() {
		return 2;
	}

	/**
	 * These layouts are reused across calls: session methods overwrite their text, timing or
	 * repetitions before each send, so a layout keeps what the last caller wrote until it is
	 * changed again. NULL_LAYOUT is the idle fallback whenever no idle layout is given.
	 */
	private final LayoutDLB NULL_LAYOUT = new LayoutDLB("                                ", (byte) 1, (byte) 0, (byte) 1, (byte) 1, (byte) 0);
	/**
	 * The three layouts below take their text once, at construction, from the display message
	 * tables; those built with empty text get their text set on each call.
	 */
	private final LayoutDLB XPOINT_LAYOUT = new LayoutDLB(SentencesForDisplay.getText(16), (byte) 0, (byte) 10, (byte) 1, (byte) 0, (byte) 3);
	private final LayoutDLB BUSY_LAYOUT = new LayoutDLB(AlarmsForDisplay.getMessage(58), (byte) 0, (byte) 5, (byte) 2, (byte) 0, (byte) 3);
	private final LayoutDLB OPEN_BUSY_LAYOUT = new LayoutDLB(AlarmsForDisplay.getMessage(101), (byte) 0, (byte) 10, (byte) 1, (byte) 0, (byte) 3);
	private final LayoutDLB AXESS_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 3);
	private final LayoutDLB DENY_LAYOUT = new LayoutDLB("", (byte) 30, (byte) 21, (byte) 2, (byte) 6, (byte) 3);
	private final LayoutDLB ALARM_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 21, (byte) 2, (byte) 0, (byte) 3);
	private final LayoutDLB PULSE_ALARM_LAYOUT = new LayoutDLB("", (byte) 30, (byte) 21, (byte) 2, (byte) 0, (byte) 3);
	private final LayoutDLB SPECIAL_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 0, (byte) 1, (byte) 0, (byte) 0);
	private final LayoutDLB INTERACTIVE_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 10, (byte) 1, (byte) 0, (byte) 0);
	private final LayoutDLB SOUND_INTERACTIVE_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 26, (byte) 1, (byte) 1, (byte) 0);

	/**
	 * idleLayout is what setStatusNormal restores; currentLayout is what setSessionFinished
	 * redisplays, and it stays null until getCurrentLayout first fills it from idleLayout.
	 */
	private LayoutDLB idleLayout = null;
	private LayoutDLB currentLayout = null;

	/**
	 * couldEntry and couldExit are written only through setCould and read by isSender and
	 * setGenericDeny; interactive is a one-shot flag that isSender clears when it uses it;
	 * outOfOrder and codeMode block every swipe while set.
	 */
	private boolean couldEntry = true;
	private boolean couldExit = true;
	private boolean interactive = false;
	private boolean outOfOrder = false;
	private boolean codeMode = false;

	private final FtTextLayout ftLayout = new FtTextLayout(this);
	/**
	 * Created lazily by getTimer; unlink resets it only if it already exists.
	 */
	private LayoutTimer timer = null;

	private LayoutGenerator layoutGenerator = null;

	private PriorityHost priority = null;

	private final LayoutDLB PROBLEMS_LAYOUT = new LayoutDLB(AlarmsForDisplay.getMessage(78), (byte) 0, (byte) 5, (byte) 2, (byte) 0, (byte) 0);

	{
		// Runs after the field initializers above it in textual order, so NULL_LAYOUT is already
		// assigned here and idleLayout never starts as null.
		idleLayout = NULL_LAYOUT;
	}

	public LayoutDLB getLayoutDLB() {
		return layoutDLB;
	}

	/**
	 * Returned by getLayoutDLB and sent by print; setLedBuzzer, setDisplayLedBuzzer and setLayout
	 * have a parameter of the same name that shadows this field, so inside them layoutDLB is the
	 * argument.
	 */
	private final LayoutDLB layoutDLB = new LayoutDLB();

	@Override
	public void print(final String text, final String cardCode) {
		// Sends the LED/buzzer settings of the instance layout returned by getLayoutDLB.
		setLedBuzzer(getLayoutDLB());
	}

	public void setLedBuzzer(final LayoutDLB layoutDLB) {
		// A null layout is ignored and no frame is queued.
		if (layoutDLB == null) {
			return;
		}
		if (isDebug()) {
			debug(addName("Sending LAYOUT_LED_BUZ: \n" + layoutDLB));
		}
		// The LED/buzzer bytes come from getLedBuzOnly, built with the constant 23 and the current
		// silent flag. They are wrapped in a generic-ack response message and queued with
		// setCommand.
		final ByteStore ledBuzOnly = layoutDLB.getLedBuzOnly((byte) 23, isSilent());
		if (isDeepDebug()) {
			debug(addName("setLedBuzzer" + DataPrinter.hex(ledBuzOnly)));
		}
		setCommand(//
				getFieldProtocol().//
						getGenericAckResponseMessage(ledBuzOnly)//
		);
	}

	@Override
	public final void setDisplayLedBuzzer(final LayoutDLB layoutDLB) {
		// Every display change in this class enters through this final method or the
		// three-argument overload, so that overload is the single place that decides how layouts
		// reach the device.
		setDisplayLedBuzzer(layoutDLB, false, false);
	}

	public void setDisplayLedBuzzer(final LayoutDLB layoutDLB, final boolean silent, final boolean entry) {
		// In this class only the layout is forwarded; the silent and entry flags are not passed
		// on.
		setLedBuzzer(layoutDLB);
	}

	@Override
	public final void setIdleDisplayLedBuzzer(final LayoutDLB layout) {
		debug("setIdleDisplayLedBuzzer(" + LayoutDLB.toString(layout, false) + ")");
		// Memorizzo se il layout corrente è quello dello stato di
		// inattività.
		final boolean editCurrent = currentLayout == idleLayout;
		// Cambio lo stato di inattività.
		idleLayout = layout == null ? NULL_LAYOUT : layout;
		// Identity was captured before idleLayout changed. If the current layout was the old idle
		// one, the new idle layout is shown at once. Otherwise, for example while SPECIAL_LAYOUT
		// is current, it is only stored and appears on the next setStatusNormal. While
		// currentLayout is still null the check is false, but getCurrentLayout later picks up the
		// new idle layout anyway.
		if (editCurrent) {
			// Se il layout corrente è quello dello stato di
			// inattività, lo cambio col nuovo.
			setCurrentLayout(idleLayout);
			setDisplayLedBuzzer(getCurrentLayout());
		}
	}

	@Override
	protected ByteStore deviceResponse(final ByteStore frame) {
		return super.deviceResponse(frame);
	}

	public void sendBadgeCfg(short badgeCfg) {
		if (!ENABLE_SEND_BADGE_CFG) {
			if (isDebug()) {
				debug(addName("UNABLE TO SEND BADGE_CFG: DISABLED."));
			}
			return;
		}

	}

	/**
	 * Invia i messaggi di configurazione per il lettore in input.
	 * 
	 * @param index
	 *            Indice del lettore da cui leggere le impostazioni.
	 * @return Vero se l'invio dei messaggi è andato a buon fine.
	 */
	protected final boolean sendDecodeCfg(int index) {
		// Fetches the configuration for that index first; a null result makes the overload send
		// the dummy configuration instead.
		return sendDecodeCfg(index, getDecodingReaderConfiguration(index));
	}

	public final byte[] techs(int index) {
		return DbUtils.techs(this, getReaderBean(), index);
	}

	public final boolean isMultiFormat() {
		return getReaderBean().isMultiFormat();
	}

	public final byte techOrUnknown(int index) {
		// For multi-format readers the first entry of techs(index) is used, so an empty array
		// would throw ArrayIndexOutOfBoundsException; single-format readers always get 0.
		return isMultiFormat() ? techs(index)[0] : (byte) 0;
	}

	public final boolean sendDecodeCfg(final int index, final DecodingReaderConfiguration drc) {

		if (drc == null) {
			return sendDummyDecodeCfg(index);
		}

		// Single-format readers send category 0, and flags are always 0. The protocol may return
		// several messages; all are queued together and each is logged. The method returns true in
		// every case, the dummy path included.
		final byte category = isMultiFormat() ? getReaderBean().getReaderCategory(index) : (byte) 0;
		final byte flags = (byte) 0;
		final FieldMessage[] ms = getFieldProtocol().getDecodeCfgMessage(index, category, flags, drc);
		setCommand(ms);
		debug("Sending MS_DECODE_CFG[" + index + "]: " //
				+ toString(drc));

		for (int i = 0; i < ms.length; ++i)
			debug("CFG_MESSAGE[" + i + "]: " + ms[i]);

		return true;
	}

	private static void withName(final Map<Byte, Boolean> map, final byte type) {
		// Writes straight into the map, so it works only while the anonymous TreeMap is still
		// being built, before it is wrapped.
		map.put(type, true);
	}

	protected final boolean isConfigurationNameSupported() {
		final Boolean supported = nameSupported.get(getReaderBean().getTypology());
		// A typology missing from the table yields false; every entry present is true.
		return supported == null ? false : supported;
	}

	protected CardEncodingHandler getCardEncodingHandler() {
		return cardEncodingHandler;
	}

	@Override
	protected boolean isDataChanged() {
		// Reports a change when either the parent's data or the card encodings changed, so an
		// encoding change alone also counts.
		return super.isDataChanged() || getCardEncodingHandler().isDataChanged();
	}

	public boolean isCategory(final int index, final byte[] cats) {
		// Compares the reader's category at index with each given code in turn; an empty array
		// returns false.
		for (final byte cat : cats)
			if (getReaderBean().getReaderCategory(index) == cat)
				return true;
		return false;
	}

	protected final String toString(final DecodingReaderConfiguration drc) {
		return DbUtils.toString(this, drc);
	}

	@Override
	public final DecodingReaderConfiguration getDecodingReaderConfiguration(final int index) {

		// Limits come from per-device settings with defaults 20 for the name and 220 for the
		// message; multi-format readers get no message limit (Integer.MAX_VALUE).
		final int maxNameLen = AcSettings.getFdValue(this, "config.name.max.len", 20);

		final int maxMessagelen = isMultiFormat() ? Integer.MAX_VALUE : AcSettings.getFdValue(this, "config.message.max.len", 220);

		final boolean bleType = DbUtils.isType(this, getReaderBean(), index, new byte[] { 21, 23 });
		final boolean bleCategory = isCategory(index, new byte[] { 19 });

		// The "config.name.supported" setting wins over the typology table, which only supplies
		// its default.
		final boolean supported = AcSettings.isFdValue(this, "config.name.supported", isConfigurationNameSupported());
		final String shortName = getShortName();
		// The short name is attached only when the index has type 21 or 23 or category 19, and
		// naming is supported; otherwise null is passed. For example, a type-21 reader whose
		// typology is absent from the table, with no setting, gets name null.
		final String name = (bleType || bleCategory) && supported ? shortName : null;

		debug("getDecodingReaderConfiguration(readerIndex=" + index + ",ble=" + bleType + ",bleCat=" + bleCategory + ",supported=" + supported + ",shortName="
				+ shortName + ")");
		// The base configuration is built from the reader bean and the encoding handler, then
		// DbUtils.withName applies the name and both length limits.
		final DecodingReaderConfiguration drc = DbUtils.withName(this,
				DbUtils.getDecodingReaderConfiguration(this, index, getReaderBean(), null, getCardEncodingHandler()), name, maxNameLen, maxMessagelen);
		debug("getDecodingReaderConfiguration(" + index + ").withName(" + name + ") = " + toString(drc));

		return drc;
	}

	private final boolean sendDummyDecodeCfg(int index) {
		// Sends category 0, flags 0 and no decoding settings, used when no configuration exists
		// for the index.
		final byte category = (byte) 0;
		final byte flags = (byte) 0;
		final DecodingReaderConfiguration drc = null;
		final FieldMessage[] ms = getFieldProtocol().getDecodeCfgMessage(index, category, flags, drc);
		setCommand(ms);
		debug("Sending MS_DECODE_CFG[" + index + "]: " + "DUMMY");
		return true;
	}

	@Override
	protected void sendConfigurationMessages() {

		// The parent's configuration goes first; the reader-specific messages below follow it and
		// are skipped entirely when no reader bean is set.
		super.sendConfigurationMessages();

		if (getReaderBean() != null) {

			final CardEncodingHandler cardEncodingHandler = getCardEncodingHandler();
			if (cardEncodingHandler != null) {
				// Encodings are cleared on every reconfiguration, before the badge and backlight
				// messages.
				cardEncodingHandler.clearAllEncodings();
			}

			// Bit 0: controllo LRC.
			final long badgeCfg = TextUtils.setBit(0L, 0, this.getReaderBean().isCheckLRC());
			sendBadgeCfg((short) badgeCfg);
			sendBackLightCfg();
		}
	}

	private void sendBackLightCfg() {
		// Reads the three backlight values from the reader bean and adds the direction and debug
		// flags computed on this reader.
		sendBackLightCfg(//
				getReaderBean().getBackLightCfg(), //
				getReaderBean().getBackLightCmd(),
								getReaderBean().getBackLightTime(), isMonodirectional(), isReaderDebug(), isReaderDeepDebug());
	}

	public final boolean isReaderDebug() {
		// Evaluates as AcSettings.isReaderDebug() || (isDebug() && !isSilent()), since && binds
		// tighter than ||. The global reader setting alone enables device debug, while local debug
		// does so only when not silent.
		return AcSettings.isReaderDebug() || isDebug() && !isSilent();
	}

	public final boolean isReaderDeepDebug() {
		return AcSettings.isReaderDeepDebug();
	}

	public final void sendBackLightCfg(//
			final byte cfg, //
			final byte cmd, //
			final byte time, //
			final boolean monodirectional, //
			final boolean debug, //
			final boolean deeperDebug //
	) {
		// isSendBackLightCfgEnabled is a public overridable hook; in this class it returns true,
		// so the message is always queued.
		if (isSendBackLightCfgEnabled()) {
			if (isDebug()) {
				debug(addName("Sending MS_BACKLIGHT_CFG"));
			}
			setCommand(getFieldProtocol().//
					getBackLightMessage(//
							cfg, //
							cmd, //
							time, //
							monodirectional, //
							debug, //
							deeperDebug));
		} else if (isDebug()) {
			debug(addName("UNABLE TO SEND BACKLIGHT_CFG: DISABLED."));
		}
	}

	public boolean isSendBackLightCfgEnabled() {
		return true;
	}

	@Override
	public void sendWait() {
		setDisplayLedBuzzer(waitLayout);
	}

	private LayoutDLB getCurrentLayout() {
		// Lazily binds to idleLayout, so a reader on which no layout was made current shows the
		// idle one.
		if (currentLayout == null) {
			currentLayout = idleLayout;
		}
		return currentLayout;
	}

	private void setCurrentLayout(final LayoutDLB currentLayout) {
		this.currentLayout = currentLayout;
	}

	private void setCould(final boolean entry, final boolean exit) {
		if (isDeepDebug()) {
			debug("setCould(" + entry + "," + exit + ")");
		}
		// Forced operation overrides the requested direction: forcedExit blocks entry and
		// forcedEntry blocks exit. For example, with forcedExit true, setCould(true, true) leaves
		// couldEntry false and couldExit true.
		couldEntry = entry && !forcedExit;
		couldExit = exit && !forcedEntry;
	}

	@Override
	protected boolean isSender(final boolean entry) {
		// The checks run in this order. Code mode and out-of-order refuse every swipe. A pending
		// interactive request then lets exactly one swipe through and is consumed. Only after that
		// does the direction gate apply.
		if (isCodeMode()) {
			if (isDebug()) {
				error(getName() + "'s terminal is code mode: reader is not allowed to send swipes.");
			}
			return false;
		}
		if (outOfOrder) {
			if (isDebug()) {
				error(getName() + "'s terminal is out of order: reader is not allowed to send swipes.");
			}
			return false;
		}
		if (interactive) {
			interactive = false;
			return true;
		}
		// With couldEntry true and couldExit false, an entry swipe is sent and an exit swipe
		// (entry false) is refused.
		final boolean send = couldEntry && entry || couldExit && !entry;
		if (isDebug()) {
			if (send) {
				debug(getName() + " will send swipe to his supervisor.");
			} else {
				error(getName() + "'s terminal is in a special modality in which reader is not allowed to send swipes.");
			}
		}
		return send;
	}

	@Override
	protected boolean isCodeMode() {
		return codeMode;
	}

	@Override
	protected void informCodeMode() {
		// The setting defaults to false, so code-mode denials take the timer path of
		// setGenericDeny unless both directions are allowed.
		setGenericDeny(SentencesForDisplay.getText(17), props().get("denied.layout.on.inform.code.mode", false));
	}

	//
	// Gestione degli stati sessione e del terminale
	//

	@Override
	public void setStatusNormal() {
		// Reopens both directions (still subject to forced operation), clears out-of-order and
		// makes the idle layout current before showing it; codeMode and the interactive flag are
		// left as they are.
		setCould(true, true);
		outOfOrder = false;
		setCurrentLayout(idleLayout);
		setDisplayLedBuzzer(getCurrentLayout());
	}

	@Override
	public void setSessionFinished() {
		// Redisplays the current layout: the idle one, or the special-status layout last made
		// current.
		setDisplayLedBuzzer(getCurrentLayout());
	}

	@Override
	public void setSessionWriting(final String message) {
		// INTERACTIVE_LAYOUT, SOUND_INTERACTIVE_LAYOUT and ALARM_LAYOUT are shared, so the text
		// set here stays until the next writer replaces it; these calls do not change
		// currentLayout.
		INTERACTIVE_LAYOUT.setText(message);
		setDisplayLedBuzzer(INTERACTIVE_LAYOUT);
	}

	@Override
	public void setSessionAdviseAndWriting(final String message) {
		SOUND_INTERACTIVE_LAYOUT.setText(message);
		setDisplayLedBuzzer(SOUND_INTERACTIVE_LAYOUT);
	}

	@Override
	public void setSessionWarnAndWriting(final String message) {
		ALARM_LAYOUT.setText(message);
		setDisplayLedBuzzer(ALARM_LAYOUT);
	}

	@Override
	public final void setSessionAlarm(final boolean on) {
		debug("setSessionAlarm(" + on + ")");
		// Alarm on shows message 79 and off shows message 15, both on the shared ALARM_LAYOUT.
		final String message = on ? AlarmsForDisplay.getMessage(79) : AlarmsForDisplay.getMessage(15);
		ALARM_LAYOUT.setText(message);
		setDisplayLedBuzzer(ALARM_LAYOUT);
	}

	@Override
	public final void setSessionPulseEffraction() {
		debug("setSessionPulseEffraction()");
		// Repetitions change only for a blinking layout. Hands-free terminals repeat for one fifth
		// of the text time, so text time 30 gives 6. Other terminals get 0, and a missing terminal
		// counts as not hands-free. A non-blinking layout keeps its repetitions.
		final boolean blinking = PULSE_ALARM_LAYOUT.isBlinking();
		if (blinking) {
			final TerminalLocal terminal = getTerminalLocal();
			final boolean handsFree = terminal != null && terminal.isHandsFree();
			if (handsFree) {
				PULSE_ALARM_LAYOUT.setRepetitions(MathUtils.getByte(PULSE_ALARM_LAYOUT.getTextTime() / 5));
			} else {
				PULSE_ALARM_LAYOUT.setRepetitions((byte) 0);
			}
		}
		PULSE_ALARM_LAYOUT.setText(AlarmsForDisplay.getMessage(15));
		setDisplayLedBuzzer(PULSE_ALARM_LAYOUT);
	}

	@Override
	public final void setSessionBusy(final boolean on) {
		debug("setSessionBusy(" + on + ")");
		// on selects OPEN_BUSY_LAYOUT and off selects BUSY_LAYOUT.
		if (on) {
			setDisplayLedBuzzer(OPEN_BUSY_LAYOUT);
		} else {
			setDisplayLedBuzzer(BUSY_LAYOUT);
		}
	}

	public final FtTextLayout getTextLayout() {
		return ftLayout;
	}

	protected boolean isGrantedWritten() {
		// Per-type setting with default false, handed to the text builder in setLayout.
		return AcSettings.isReaderGrantedWritten(getType(), false);
	}

	@Override
	public void setSessionAccessGranted(//
			final boolean entry, //
			final boolean offline, //
			final boolean multi, //
			final byte time, //
			final long timestamp, //
			final String name, //
			final Result result, //
			final int code, //
			final ITransaction transaction //
	) {

		final String m = TextUtils.concat( //
				getName(), //
				".setSessionAccessGranted", //
				TextUtils.sep("("), //
				entry ? "<--" : "-->", //
				TextUtils.sep(), //
				offline ? "ENTRY" : "EXIT", //
				TextUtils.sep(), //
				"noGate=", Boolean.toString(multi), //
				TextUtils.sep(), //
				"persistence=", Byte.toString(time), //
				TextUtils.sep(), //
				TextUtils.getPreciseTime(timestamp), //
				TextUtils.sep(), //
				TextUtils.isEmpty(name) ? "<NO-SHORT-NAME>" : name, //
				TextUtils.sep(), //
				StringUtils.toString(result), //
				TextUtils.sep(), //
				"userId=", Integer.toString(code), //
				TextUtils.sep(), //
				MultipleTransactions.toString(transaction), //
				TextUtils.sep(")") //
		);
		debug(m);

		// Grants always use the shared AXESS_LAYOUT with on set to true, so each grant overwrites
		// the previous grant's text and LEDs.
		setLayout(//
				AXESS_LAYOUT, //
				true, //
				entry, //
				offline, //
				multi, //
				time, //
				timestamp, //
				name, //
				result, //
				code, //
				transaction);
	}

	public final void setLayout(//
			final LayoutDLB layoutDLB, //
			final boolean on, //
			final boolean entry, //
			final boolean offline, //
			final boolean multi, //
			final byte time, //
			final long timestamp, //
			final String name, //
			final Result result, //
			final int code, //
			final ITransaction transaction //
	) {

		// Without a screen in the result, the text comes from FtTextLayout and the LEDs from
		// LedHelper, and the text time is kept only for multi passages. This branch dereferences
		// transaction, so it must be non-null. With a screen, timing and beeps come from the
		// transaction result instead.
		final String screen = Result.screen(result);
		if (TextUtils.isEmpty(screen)) {
			final String text = getTextLayout().getText(name, transaction.getCleanCardCode(), getReaderBean().isEntryExitWritten(), isGrantedWritten(), timestamp,
					offline, transaction.isTransactionByRange());
			layoutDLB.setText(text);
			final byte leds = LedHelper.makeLeds(entry, forcedEntry, forcedExit, getReaderBean().getSwipeConversion(), on);
			layoutDLB.setLedBuzzer(leds);
			layoutDLB.setTextTime(multi ? time : 0);
		} else {
			final TransactionResult tr = result.getTransactionResult();
			layoutDLB.setText(screen);
			// Example: beep 1, timeout 3000 and on true give nbips 2, ledBuzzer 10+16=26, modality
			// 2, ds 30, text time 30 and repetitions 2. Beep 0, timeout 3000 and on false give
			// nbips 0, ledBuzzer 5, modality 1 and repetitions 30/5=6.
			final byte nbips = MathUtils.getByte(2 * tr.getBeep().getInt());
			final byte ledBuzzer = MathUtils.getByte( //
					(on ? 10 : 5) //
							+ (nbips > 0 ? 16 : 0) //
			);
			layoutDLB.setLedBuzzer(ledBuzzer);
			layoutDLB.setModality((byte) (nbips > 1 ? 2 : 1));
			// Integer division, so a timeout of 250 gives 2 and anything under 100 gives 0.
			final int ds = tr.getTimeout().getInt() / 100;
			layoutDLB.setTextTime(MathUtils.getByte(ds));
			layoutDLB.setRepetitions(nbips > 0 ? nbips : MathUtils.getByte(ds / 5));
			layoutDLB.setEntry(offline);
		}

		setDisplayLedBuzzer(layoutDLB, offline, entry);
	}

	@Override
	public void setSessionScreenShow(//
			final String screen, //
			final boolean entry, //
			final boolean offline, //
			final boolean multi, //
			final byte time, //
			final long timestamp, //
			final String name, //
			final Result result, //
			final int userId, //
			final ITransaction transaction //
	) {
		final String m = TextUtils.concat( //
				getName(), //
				".setSessionScreenShow", //
				TextUtils.sep("("), //
				"\"", screen, "\"", //
				TextUtils.sep(), //
				entry ? "<--" : "-->", //
				TextUtils.sep(), //
				offline ? "ENTRY" : "EXIT", //
				TextUtils.sep(), //
				"noGate=", Boolean.toString(multi), //
				TextUtils.sep(), //
				"persistence=", Byte.toString(time), //
				TextUtils.sep(), //
				TextUtils.getPreciseTime(timestamp), //
				TextUtils.sep(), //
				TextUtils.isEmpty(name) ? "<NO-SHORT-NAME>" : name, //
				TextUtils.sep(), //
				StringUtils.toString(result), //
				TextUtils.sep(), //
				"userId=", Integer.toString(userId), //
				TextUtils.sep(), //
				MultipleTransactions.toString(transaction), //
				TextUtils.sep(")") //
		);
		debug(m);
		// A fresh layout is built on each call, so this path leaves the shared layouts alone; on
		// reflects whether the result code grants access. The screen argument is only logged,
		// because setLayout reads the displayed text from result, which must be non-null.
		setLayout(new LayoutDLB(), //
				ControlUtils.isAccessGranted(result.getResult()), //
				entry, //
				offline, //
				multi, //
				time, //
				timestamp, //
				name, //
				result, //
				userId, //
				transaction);
	}

	@Override
	public void setSessionScreenHtmlShow(//
			final String screen, //
			final boolean entry, //
			final boolean offline, //
			final boolean multi, //
			final byte time, //
			final long timestamp, //
			final String name, //
			final Result result, //
			final int userId, //
			final ITransaction transaction //
	) {
		try {
			// Any Throwable here, including failures inside the display path, is logged and the
			// call falls back to the plain granted or denied display chosen by
			// result.isAccessGranted(). result is dereferenced on both paths and must be non-null.
			setSessionScreenShow(// 
					result.getTransactionResult().getScreen().getString(), //
					entry, //
					offline, //
					multi, //
					time, //
					timestamp, //
					name, //
					result, //
					userId, //
					transaction);
		} catch (final Throwable t) {
			error(t);
			if (result.isAccessGranted()) {
				setSessionAccessGranted(entry, offline, multi, time, timestamp, name, result, userId, transaction);
			} else {
				setSessionAccessDenied(result.getResult());
			}
		}
	}

	@Override
	public final void setSessionPersonalApps(final String personalApps) {
		debug("setSessionPersonalApps(" + personalApps + ")");
		// The personal-apps string is only logged; the reader shows sentence 53 through
		// setSessionAdviseAndWriting.
		setSessionAdviseAndWriting(SentencesForDisplay.getText(53));
	}

	@Override
	public final void setSessionAccessDenied(final short code) {
		debug("setSessionAccessDenied(" + AlarmUtils.getAlarmString(code) + ")");
		// Turns the alarm code into its display message, then follows the string overload.
		setSessionAccessDenied(AlarmsForDisplay.getMessage(code));
	}

	@Override
	public final void setSessionAccessDenied(final String message) {
		debug("setSessionAccessDenied(" + message + ")");
		// The setting defaults to true, so access denials are normally shown at once.
		setGenericDeny(message, props().get("denied.layout.on.session.access.denied", true));
	}

	@Override
	public final void setSessionMandatoryFunction() {
		debug("setSessionMandatoryFunction()");
		setGenericDeny(AlarmsForDisplay.getMessage(128), props().get("denied.layout.on.session.mandatory.function", false));
	}

	private void setGenericDeny(final String message, final boolean deniedLayoutOn) {
		DENY_LAYOUT.setText(message);

		// The deny is shown at once when the setting asks for it or both directions are allowed.
		// Otherwise it is sent with zero text time and repetitions and the layout timer is
		// started. The values 30 and 6 are then restored so the next immediate deny uses them; the
		// send must happen while they are still zero.
		if (deniedLayoutOn || couldEntry && couldExit) {
			setDisplayLedBuzzer(DENY_LAYOUT);
		} else {
			// accodo per il futuro
			DENY_LAYOUT.setTextTime((byte) 0);
			DENY_LAYOUT.setRepetitions((byte) 0);
			setDisplayLedBuzzer(DENY_LAYOUT);
			// Avvio il timer del layout.
			getTimer().startTimer();
			DENY_LAYOUT.setTextTime((byte) 30);
			DENY_LAYOUT.setRepetitions((byte) 6);
		}

	}

	private LayoutTimer getTimer() {
		if (timer == null) {
			// Built on first use with the constant 3 and this reader.
			timer = new LayoutTimer(3, this);
		}
		return timer;
	}

	// Gestione del reset per il magnetico.
	@Override
	public void unlink() {
		super.unlink();
		// Only a timer that already exists is reset; unlink never creates one.
		if (timer != null) {
			timer.reset();
		}
	}

	@Override
	public final void setSessionInteractive(final boolean active) {
		debug("setSessionInteractive(" + active + ")");
		// The flag set here is consumed by the next isSender call; deactivating returns to the
		// current layout.
		interactive = active;
		if (active) {
			setDisplayLedBuzzer(XPOINT_LAYOUT);
		} else {
			setSessionFinished();
		}
	}

	@Override
	public final void setSessionInteractive(final String message) {
		debug("setSessionInteractive(" + message + ")");
		interactive = true;
		this.setSessionWriting(message);
	}

	private void setStatusSpecial(final boolean on, final int status, //
			final String message, final byte modality, final byte ledbuzzer) {
		// The id is registered with the priority host in both cases. Switching on makes
		// SPECIAL_LAYOUT current, so setSessionFinished keeps returning to it. Switching off
		// leaves currentLayout as it is and lets the priority host decide. Ids in use: out of
		// order 0, emergency 1, manual 2, open 3 to 5, lock 6 to 8, disabled 9, user selected 10,
		// ready 12.
		setActive(status, on);
		if (on) {
			SPECIAL_LAYOUT.setText(message);
			SPECIAL_LAYOUT.setModality(modality);
			SPECIAL_LAYOUT.setLedBuzzer(ledbuzzer);
			setCurrentLayout(SPECIAL_LAYOUT);
			setDisplayLedBuzzer(getCurrentLayout());
		} else {
			doPriority();
		}
	}

	@Override
	public final void setStatusEmergency(final boolean on) {
		debug("setStatusEmergency(" + on + ")");
		// Direction flags change before the layout, so isSender refuses swipes as soon as the
		// status shows; switching off reopens both directions, except one blocked by forced
		// operation.
		setCould(!on, !on);
		setStatusSpecial(on, 1, //
				AlarmsForDisplay.getMessage(14), //
				(byte) 2, (byte) 10);
	}

	@Override
	public final void setStatusLock(final boolean on) {
		debug("setStatusLock(" + on + ")");
		setCould(!on, !on);
		setStatusSpecial(on, 6, //
				AlarmsForDisplay.getMessage(16), //
				(byte) 1, (byte) 5);
	}

	@Override
	public final void setStatusLockEntry(final boolean on) {
		// Ignored on readers that are not entry readers; only entry is locked and exit stays
		// allowed.
		if (!isEntry()) {
			return;
		}
		debug("setStatusLockEntry(" + on + ")");
		setCould(!on, true);
		setStatusSpecial(on, 7, //
				AlarmsForDisplay.getMessage(16), //
				(byte) 1, (byte) 5);
	}

	@Override
	public final void setStatusLockExit(final boolean on) {
		// Ignored on readers that are not exit readers; only exit is locked and entry stays
		// allowed.
		if (!isExit()) {
			return;
		}
		debug("setStatusLockExit(" + on + ")");
		setCould(true, !on);
		setStatusSpecial(on, 8, //
				AlarmsForDisplay.getMessage(16), //
				(byte) 1, (byte) 5);
	}

	@Override
	public final void setStatusOpen(final boolean on) {
		debug("setStatusOpen(" + on + ")");
		setCould(!on, !on);
		setStatusSpecial(on, 3, //
				AlarmsForDisplay.getMessage(101), //
				(byte) 1, (byte) 10);
	}

	@Override
	public final void setStatusOpenEntry(final boolean on) {
		// Applies only to entry readers and leaves exit allowed.
		if (!isEntry()) {
			return;
		}
		debug("setStatusOpenEntry(" + on + ")");
		setCould(!on, true);
		setStatusSpecial(on, 4, //
				AlarmsForDisplay.getMessage(101), //
				(byte) 1, (byte) 10);
	}

	@Override
	public final void setStatusOpenExit(final boolean on) {
		// Applies only to exit readers and leaves entry allowed.
		if (!isExit()) {
			return;
		}
		debug("setStatusOpenExit(" + on + ")");
		setCould(true, !on);
		setStatusSpecial(on, 5, //
				AlarmsForDisplay.getMessage(101), //
				(byte) 1, (byte) 10);
	}

	@Override
	public final void setStatusManualOperation(final boolean on) {
		debug("setStatusManualOperation(" + on + ")");
		setCould(!on, !on);
		setStatusSpecial(on, 2, //
				AlarmsForDisplay.getMessage(45), //
				(byte) 1, (byte) 15);
	}

	private LayoutGenerator getLayoutGenerator() {
		if (layoutGenerator == null) {
			layoutGenerator = new LayoutGenerator(getReaderBean());
		}
		return layoutGenerator;
	}

	@Override
	public final void setStatusCardAllowed(final boolean on) {
		debug("setStatusCardAllowed(" + on + ")");
		// Card-allowed false means code mode. The code display wins, then forced entry, then
		// forced exit, then normal. The choice goes on the reader bean before the
		// sendLayoutDisplayInternal hook runs and the current layout is redisplayed.
		codeMode = !on;
		LayoutDisplay active;
		if (codeMode) {
			active = getLayoutGenerator().getCodeLayoutDisplay();
		} else {
			if (isForcedEntryOperation()) {
				active = getLayoutGenerator().getForcedEntryLayoutDisplay();
			} else if (isForcedExitOperation()) {
				active = getLayoutGenerator().getForcedExitLayoutDisplay();
			} else {
				active = getLayoutGenerator().getNormalLayoutDisplay();
			}
		}
		getReaderBean().setLayoutDisplay(active);
		// Chiedo al padre di correggere anche lo stato del reader.
		sendLayoutDisplayInternal();
		// Ho già sistemato la maschera dei led all'interno del display, quindi non ho bisogno di passare loro
		// nulla come parametro.
		this.setSessionFinished();
	}

	/**
	 * Se ho la possibilità di mandare un messaggio sul display senza disturbare la gestione della sessione, questo metodo lo richiede.
	 */
	protected void sendLayoutDisplayInternal() {
	}

	@Override
	public final void setStatusDisabled(final boolean on) {
		debug("setStatusDisabled(" + on + ")");
		setStatusSpecial(on, 9, //
				AlarmsForDisplay.getMessage(78), //
				(byte) 2, (byte) 5);
	}

	@Override
	public final void setStatusReady(final boolean on) {
		debug("setStatusReady(" + on + ")");
		// Inverted: ready true switches special status 12 off and runs doPriority, while ready
		// false shows message 78 as that special status.
		setStatusSpecial(!on, 12, //
				AlarmsForDisplay.getMessage(78), //
				(byte) 2, (byte) 5);
	}

	@Override
	public final void setStatusOutOfOrder(final boolean on) {
		debug("setStatusOutOfOrder(" + on + ")");
		// The flag is set before the display so isSender rejects swipes at once; setStatusNormal
		// also clears it.
		outOfOrder = on;
		setStatusSpecial(on, 0, //
				AlarmsForDisplay.getMessage(78), //
				(byte) 2, (byte) 5);
	}

	@Override
	public final void setStatusUserSelected(final boolean on) {
		debug("setStatusUserSelected(" + on + ")");
		setStatusSpecial(on, 10, //
				SentencesForDisplay.getText(91), //
				(byte) 2, (byte) 5);
	}

	/**
	 * Set only by the three forced-operation methods; read by setCould, by LedHelper.makeLeds in
	 * setLayout and by setStatusCardAllowed.
	 */
	private boolean forcedEntry = false;
	private boolean forcedExit = false;

	@Override
	public boolean isForcedEntryOperation() {
		return forcedEntry;
	}

	@Override
	public boolean isForcedExitOperation() {
		return forcedExit;
	}

	@Override
	public final void setStatusForcedEntryOperation() {
		debug("setStatusForcedEntryOperation()");

		// The reader display is regenerated only on a real change and never in code mode, whose
		// display must stay. The flags are set before setCould, so setCould(true, true) yields
		// couldEntry true and couldExit false.
		if (!forcedEntry && !codeMode) {
			getReaderBean().setLayoutDisplay(getLayoutGenerator().getForcedEntryLayoutDisplay());
			// Chiedo al padre di correggere anche lo stato del reader.
			sendLayoutDisplayInternal();
		}
		forcedEntry = true;
		forcedExit = false;
		setCould(true, true);
	}

	@Override
	public final void setStatusForcedExitOperation() {
		debug("setStatusForcedExitOperation()");

		// Same rule for exit: afterwards setCould(true, true) yields couldEntry false and
		// couldExit true.
		if (!forcedExit && !codeMode) {
			getReaderBean().setLayoutDisplay(getLayoutGenerator().getForcedExitLayoutDisplay());
			// Chiedo al padre di correggere anche lo stato del reader.
			sendLayoutDisplayInternal();
		}

		forcedEntry = false;
		forcedExit = true;
		setCould(true, true);
	}

	@Override
	public final void setStatusNotForcedOperation() {
		debug("setStatusNotForcedOperation()");

		// The normal display is restored only when leaving a forced mode outside code mode;
		// afterwards both directions are open.
		if ((forcedEntry || forcedExit) && !codeMode) {
			getReaderBean().setLayoutDisplay(getLayoutGenerator().getNormalLayoutDisplay());
			// Chiedo al padre di correggere anche lo stato del reader.
			sendLayoutDisplayInternal();
		}

		forcedEntry = false;
		forcedExit = false;
		setCould(true, true);
	}

	@Override
	public void printRawString(final String text, final short timeOut, final byte ledBuzzer) {
	}

	private PriorityHost getPriority() {
		if (priority == null) {
			// Created lazily with this reader; setActive and doPriority both delegate to it.
			priority = new DisplayPriorityHost(this);
		}
		return priority;
	}

	@Override
	public void setActive(final int id, final boolean active) {
		getPriority().setActive(id, active);
	}

	@Override
	public void doPriority() {
		getPriority().doPriority();
	}

	@Override
	protected void setDisabledOnDisplay() {
		// Shows PROBLEMS_LAYOUT, whose text is message 78 fixed at construction.
		setDisplayLedBuzzer(PROBLEMS_LAYOUT);
	}
}
