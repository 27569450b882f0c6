/*
 * Turns key bytes from a physical keyboard into supervisor messages, and keeps the keyboard's LED
 * mask and swipe permissions in step with terminal status. deviceResponse extracts key bytes,
 * optionally expands them through the KeyConverter, and hands each one to an active MenuLogic or
 * to processKey. processKey sends most keys on as KeyMessages, runs configured function keys, and
 * collects digits in rawSwipe. When the buffer is full, a SwipeMessage or PinMessage is queued,
 * and the stroke timer clears a partial entry through updateObserver. Status callbacks from
 * DisplayLocal update the entry and exit permissions read by isSender and pass reason codes to a
 * lazily created DisplayPriorityHost. The digit buffer, its index and mode (1 code, 2 PIN) are
 * shared by all the entry methods.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.message.ReasonMessage;
import axs.db.store.Database;
import axs.field.message.KeyMessage;
import axs.field.message.PartialReasonMessage;
import axs.field.objects.physical.support.DisplayCodeFeedBack;
import axs.field.protocol.Protocol;
import axs.interfaces.db.ITransaction;
import axs.interfaces.db.KeyboardKeys;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.local.support.KeyboardToggler;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FunctionKey;
import axs.object.beans.LayoutDLB;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.SlowVideoUtils;
import axs.util.TextUtils;
import axs.util.enquiry.EnquiryMessage;
import axs.util.message.MessageUtils;
import axs.util.message.PinInProgressMessage;
import axs.util.message.PinMessage;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.util.properties.AcSettings;
import axs.util.swipeconversion.SwipeConversionMessage;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;
import axs.utilities.priority.DisplayPriorityHost;
import axs.utilities.priority.PriorityHost;

import java.rmi.RemoteException;

/**
 * Encapsulates the logic of keyboards
 */
public class KeyboardLogic extends ProxyDebugger implements KeyboardKeys, DisplayLocal, IObserver {

    /**
     * Read once per instance; when false, getSecondFormatId yields 0, so no second swipe is built
     * and buffer sizing uses only the first card format.
     */
    private final boolean KEYBOARD_SECOND_FORMAT_ENABLED = AcSettings.isKeyboardSecondFormatIdEnabled();

    private static final byte NONE = 0;
    private static final byte RED = 1;
    private static final byte GREEN = 2;
    private static final byte YELLOW = 3;
    private static final byte BLUE = 4;

    /**
     * LED bit mask mirrored to the device: bits 0–1 encode '+', bits 2–3 encode '*', bits 4–7 are
     * function keys 'a'–'d'; setLeds sends it only when it changes.
     */
    private byte leds = 0;

    /**
     * Base for function-key indexes: key 'c' minus this gives index 2 into the holder's function
     * array.
     */
    private static byte KEY_BASE = 'a';
    /**
     * Restarted with the holder's stroke timeout on every handled digit and on a partial-reason
     * key; when it fires, updateObserver discards the partial entry.
     */
    private final ITimer strokeTimer;
    /**
     * Cleared right after a swipe or PIN is sent, so the feedback() call that immediately follows
     * only re-arms the flag instead of writing a progress message.
     */
    private boolean feedBackFlag = true;
    private boolean forcedEntry = false;
    private boolean forcedExit = false;

    private final KeyboardLogicHolder holder;
    private final KeyConverter converter;
    private final CardFormatChooser chooser;

    /**
     * Non-null while a menu session is active; every key then goes to it instead of processKey.
     * Read and written only under logicLock, and toIdle clears it.
     */
    private MenuLogic logic;

    private final Object logicLock = new Object();

    /**
     * Digit buffer; null means no entry in progress. It is allocated on the first digit, sized
     * from card format ciphers in code mode or from the PIN length in PIN mode, and rawSwipeIndex
     * is the next slot to fill.
     */
    private byte[] rawSwipe = null;
    private int rawSwipeIndex = 0;
    /**
     * Cached per entry: getCurrentSwipeConversion refreshes it from the holder only while rawSwipe
     * is null, so one entry keeps a single direction.
     */
    private boolean currentSwipeConversion;

    /**
     * Last known PIN length, used as a fallback when the session PIN is empty or cannot be read.
     */
    private int pinSize = 4;

    // 1 = code mode, 2 = pin mode
    private byte mode = 1;
    /**
     * Direction permissions computed by setCould from status calls and the forced flags; isSender
     * combines them with outOfOrder.
     */
    private boolean couldEntry = true;
    private boolean couldExit = true;
    private boolean outOfOrder = false;

    /**
     * Created on first use by getPriority.
     */
    private PriorityHost priority = null;

    private Integer uniqueId = new Integer(1);

    KeyboardLogic(BaseBeanPublisher publisher, KeyboardLogicHolder holder) {
        // Without a converter, each received key byte is processed exactly as received.
        this(publisher, holder, null);
    }

    KeyboardLogic(BaseBeanPublisher publisher, final KeyboardLogicHolder holder, final KeyConverter converter) {
        super(holder);
        this.holder = holder;
        this.converter = converter;

        // The chooser supplies the card format ids that decide reader behaviour, buffer size and
        // code padding.
        chooser = new KeyboardCardFormatChooser(publisher);
        strokeTimer = new WrappingTimer(this, 10, "keyboardstrokes");
    }

    public boolean isReader() {
        // Only a non-zero primary format id makes this keyboard a card reader; manageKeySequence
        // sends code-mode swipes only when this holds.
        return getFormatId() != 0;
    }

    public void sendConfiguration() {
        // Sends the whole current mask unconditionally, unlike setLeds, which writes only on a
        // change.
        sendKeyLedCfg(getLeds());
    }

    // LEDS

    private void setLeds(byte leds) {
        // A layout change calls setLed six times, but only calls that actually alter the mask
        // reach the device.
        if (this.leds != leds) {
            this.leds = leds;
            sendKeyLedCfg(this.leds);
        }
    }

    private byte getLeds() {
        return leds;
    }

    public void setLed(byte indexedKey, byte state) {
        switch (indexedKey) {
        case 'a':
        case 'b':
        case 'c':
        case 'd':
            // 'a'–'d' map to bits 4–7, and only BLUE lights them; any other state clears the bit.
            // For example, 'c' with BLUE sets bit 6.
            setLeds((byte) TextUtils.setBit(getLeds(), 4 + indexedKey - 'a', state == BLUE));
            break;
        case '*':
            // '*' uses the bit pair 2–3 and '+' uses 0–1, both encoded by setIndexedKey.
            setIndexedKey(2, state);
            break;
        case '+':
            setIndexedKey(0, state);
            break;
        default:
            break;
        }
    }

    protected void processReplyStatusMessage(ByteStore store) {
    }

    /**
     * Process incoming keyboard messages and sends a ByteStore to the physical device.
     * 
     * @param store The message received.
     * 
     * @return The object that should be sent to the device. If the message is not to be sent to the device, this method
     *         must return null.
     */
    protected ByteStore deviceResponse(ByteStore store) {
        // Byte 1 is the opcode. Opcode SL_READ_KEY carries key codes, one per remaining byte.
        store.seek(1);
        byte opcode = store.getByte();
        switch (opcode) {
        // RECEIVED KEYS
        case Protocol.SL_READ_KEY:
            // Key bytes are consumed here and null is returned so key reports are not echoed;
            // every other opcode is returned unchanged to be sent to the device.
            processKeyMessage(store);
            return null;
        // ECHO MESSAGES
        default:
            return store;
        }
    }

    private void processKeyMessage(ByteStore message) {
        // Each pass consumes at least one byte, so the loop ends once the store is drained.
        while (message.available() >= 1) {
            processSingleKey(message);
        }
    }

    public boolean isBeepEnabled() {
        try {
            // Any failure while asking the holder counts as silent, so no beep.
            return !holder.isSilent();
        } catch (Throwable e) {
            return false;
        }
    }

    private void sendKeyLedCfg(byte value) {
        holder.sendKeyLedCfg(value);
    }

    private void switchLeds(final int value, boolean first, boolean second) {
        // Sets bit value from first and bit value+1 from second; value 2 with RED sets bit 2 and
        // clears bit 3.
        setLeds((byte) TextUtils.setBit(
                (byte) TextUtils.setBit(getLeds(), value, first), value + 1,
                second));
    }

    private void setIndexedKey(int value, byte state) {
        // Two-bit encoding: NONE 00, RED low bit, GREEN high bit, YELLOW both; BLUE and unknown
        // states leave '+' and '*' unchanged.
        switch (state) {
        case NONE:
            switchLeds(value, false, false);
            break;
        case RED:
            switchLeds(value, true, false);
            break;
        case GREEN:
            switchLeds(value, false, true);
            break;
        case YELLOW:
            switchLeds(value, true, true);
            break;
        default:
            break;
        }
    }

    public void unlink() {
        if (strokeTimer != null) {
            // Called when the keyboard is unlinked, to detach the stroke timer from this observer.
            strokeTimer.resetObserver();
        }
    }

    /*
     * 
     * 
     * KEY MANAGEMENT LOGIC
     */

    private boolean processSingleKey(ByteStore message) {
        byte key = message.getByte();
        if (isDebug()) {
            debug("Key received from " + holder.getName() + " --> [" + TextUtils.hex(key) + "]");
        }
        // A disabled keyboard drops the byte before conversion, so none of its converted keys run.
        if (holder.isDisabled()) {
            if (isDebug()) {
                debug("Keyboard is disabled: dropped key.");
            }
            return false;
        }
        if (converter == null) {
            return processSingleKey(key);
        }
        // Each converted byte is processed on its own; their results are ignored and true is
        // returned.
        byte[] converted = converter.convert(key);
        for (int i = 0; i < converted.length; i++) {
            processSingleKey(converted[i]);
        }
        return true;
    }

    private boolean processSingleKey(byte converted) {
        if (isDebug()) {
            debug(holder.getName() + " is processing the converted key --> [" + TextUtils.hex(converted) + "]");
        }
        boolean result;
        // Holding the lock for the whole key keeps toIdle or menu creation from swapping logic
        // mid-key; the nested lock taken in processKey for 'A' works because Java monitors are
        // reentrant.
        synchronized (logicLock) {
            MenuLogic cLogic = logic;
            result = cLogic == null ? processKey(converted)
                    : cLogic.processKey(converted);
        }
        return result;
    }

    private boolean processKey(final byte key) {
        if (isDeepDebug()) {
            debug("KEYBOARD LOGIC IS PROCESSING: [" + TextUtils.hex(key) + "]");
        }
        switch (key) {
        case 0: // ignored.
            break;
        case '+':
            // '+' abandons any partial digit entry, and feedback then shows an empty count, but
            // the key is still forwarded to the supervisor.
            if (rawSwipeIndex != 0) {
                resetKeyboardBuffer();
                feedback();
            }
            sendKeyMessage(key);
            break;
        case '0':
        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
            boolean code = isCodeAllowed() && isCodeToggled();
            boolean pin = isPinNecessary() && isPinToggled();
            if(isDeepDebug()) {
                debug("PIN : " + isPinNecessary() + " - TOGGLED: " + isPinToggled() + " ==> "+pin);
                debug("CODE: " + isCodeAllowed() + " - TOGGLED: " + isCodeToggled() + " ==> "+code);                
                debug("REASON: " + isArbitraryReason() + " - COMPLETE: " + isArbitraryReasonComplete());
            }
            // A digit is kept locally only if its mode is enabled (code allowed in code mode, or
            // PIN needed in PIN mode), any arbitrary reason is complete, and swipes may go in the
            // current direction; otherwise it goes out as a plain KeyMessage.
            boolean handling = (code || pin) && (!isArbitraryReason() || isArbitraryReasonComplete());
            if (handling && isSender(getCurrentSwipeConversion())) {  
                debug("Keyboard logic is handling key ["+TextUtils.hex(key)+"]");
                // Restarting on every accepted digit makes the timeout measure the gap between
                // strokes, not the whole entry.
                strokeTimer.setTimeoutSeconds(holder.getStrokeTimeout());
                strokeTimer.startTimer(true);
                manageKeySequence(key, getCurrentSwipeConversion());
                // If this digit completed the entry, feedBackFlag is false and this call only
                // re-arms it.
                feedback();
                break;
            }
            debug("Keyboard logic is *NOT* handling key ["+TextUtils.hex(key)+"]");
            sendKeyMessage(key);
            break;
        case 'A': // Menu
        {
            synchronized (logicLock) {
                // 'A' opens a menu only when the holder is idle and at least one function key is
                // configured; the new MenuLogic receives the 'A' and its result is returned.
                // Otherwise 'A' is dropped without a key message.
                if (holder.isIdle() && hasFunctions()) {
                    logic = new MenuLogic(this);
                    return logic.processKey(key);
                }
            }
        }
            break;
        case ']':
            // ']' makes the holder wink and is not forwarded.
            holder.wink();
            break;
        case 'a':
        case 'b':
        case 'c':
        case 'd':
        case 'e':
        case 'f':
        case 'g':
        case 'h':
        case 'i':
        case 'j': {
            // 'a'–'j' become indexes 0–9; a null function or unhandled type falls back to sending
            // the raw key.
            int index = key - KEY_BASE;
            if (!handleFunctionKey(holder.getFunctions(index))) {
                sendKeyMessage(key);
            }
        }
            break;
        default:
            sendKeyMessage(key);
            break;
        }
        // Every path returns true except the menu path, which returns MenuLogic's own result.
        return true;
    }

    public void toIdle() {
        synchronized (logicLock) {
            // The holder is notified only when a menu was active, so repeated calls do nothing.
            if (logic != null) {
                logic = null;
                holder.toIdle();
            }
        }
    }

    public byte getStrokeTimeout() {
        return holder.getStrokeTimeout();
    }

    public FunctionKey[] getFunctions() {
        return holder.getFunctions();
    }

    private void sendEnquiryMessage(final int id) {
        // Like the other send helpers, this queues the message to the holder's supervisor with the
        // holder as sender.
        MessageUtils.enque(new EnquiryMessage(holder.getSender(), id), holder.getSupervisor());
    }

    private void sendReasonMessage(final int id) {
        MessageUtils.enque(new ReasonMessage(holder.getSender(), id), holder.getSupervisor());
    }

    private void sendSwipeConversionMessage(int id) {
        MessageUtils.enque(new SwipeConversionMessage(holder.getSender(), id), holder.getSupervisor());
    }

    private void sendKeyMessage(byte key) {
        MessageUtils.enque(new KeyMessage(holder.getSender(), key), holder.getSupervisor());
    }

    private void sendReasonNoTransitMessage(final int id) {
        // Same as sendReasonMessage, but builds the ReasonMessage with its extra flag set to true.
        MessageUtils.enque(new ReasonMessage(holder.getSender(), id, true), holder.getSupervisor());
    }

    public boolean handleFunctionKey(final FunctionKey fk) {
        if (fk == null) {
            return false;
        }
        // Dispatch on the numeric function type; unlisted types return false so the caller
        // forwards the raw key. Type 96 sends the key code rather than the function id, and starts
        // the stroke timer so an unfinished reason times out.
        switch (fk.getFunctionType()) {
        case 56:
            sendEnquiryMessage(fk.getFunctionId());
            break;
        case 9:
            sendReasonMessage(fk.getFunctionId());
            break;
        case 96:
            MessageUtils.enque(new PartialReasonMessage(holder.getSender(), fk.getKeyCode()), holder.getSupervisor());
            strokeTimer.setTimeoutSeconds(holder.getStrokeTimeout());
            strokeTimer.startTimer(true);
            break;
        case 156:
            sendReasonNoTransitMessage(fk.getFunctionId());
            break;
        case 60:
            sendSwipeConversionMessage(fk.getFunctionId());
            break;
        default:
            return false;
        }
        return true;
    }

    public boolean hasFunctions() {
        FunctionKey[] functions = getFunctions();
        // True as soon as any entry has a non-zero function type; the array and its entries must
        // be non-null.
        for (int i = 0; i < functions.length; i++) {
            if (functions[i].getFunctionType() != 0) {
                return true;
            }
        }
        return false;
    }

    public void showItem(String item) {
        holder.showItem(item);
    }

    public boolean isForcedEntry() {
        return forcedEntry;
    }

    public boolean isForcedExit() {
        return forcedExit;
    }

    /*
     * 
     * 
     * KEYCODE MANAGEMENT LOGIC
     */

    private void feedback() {
        // First call after a completed entry only restores the flag; later calls show progress.
        if (!feedBackFlag) {
            debug("RESETTING FEEDBACK FLAG.");
            feedBackFlag = true;
        } else {
            if (isPinToggled() || (isCodeToggled() && isCodeAllowed())) {
                debug("FEEDBACK OK: mode=" + TextUtils.getString(KeyboardToggler.MODES, mode));
                // Shows entered digits against expected length, such as 3 of 6, on the terminal
                // session.
                String feedback = DisplayCodeFeedBack
                        .format(rawSwipeIndex, getSwipeLength());
                holder.getTerminalLinkable().setSessionWriting(feedback);
            } else {
                error("NO FEEDBACK: mode=" + TextUtils.getString(KeyboardToggler.MODES, mode));
            }
        }
    }

    private boolean isCodeAllowed() {
        TerminalLocal tl = holder.getTerminalLocal();
        // Code entry needs a terminal, its permission and the holder's reading permission; with no
        // terminal this and the three checks below all return false.
        return tl == null ? false : tl.isCodeAllowed() && holder.isReadingAllowed();
    }

    private boolean isPinNecessary() {
        TerminalLocal tl = holder.getTerminalLocal();
        return tl == null ? false : tl.isPinNecessary();
    }

    private boolean isArbitraryReason() {
        TerminalLocal tl = holder.getTerminalLocal();
        return tl == null ? false : tl.isArbitraryReason();
    }

    private boolean isArbitraryReasonComplete() {
        TerminalLocal tl = holder.getTerminalLocal();
        return tl == null ? false : tl.isArbitraryReasonComplete();
    }

    private int getSwipeLength() {
        // PIN mode uses the PIN length; otherwise it uses the buffer length once entry has begun,
        // or else the format ciphers, with 0 if the database lookup fails.
        if (isPinToggled()) {
            return getPinSize("getSwipeLength()");
        }
        int length;
        if (rawSwipe == null) {
            try {
                length = getCardCodeCiphers();
            } catch (RemoteException e) {
                length = 0;
            }
        } else {
            length = rawSwipe.length;
        }
        return length;
    }

    /**
     * @return true if acquisition is finished, otherwise false.
     */
    private boolean manageKeySequence(byte key, boolean convertedSwipe) {
        Swipe[] toSend = createSwipe(key, convertedSwipe);
        // createSwipe returns null until the buffer is full; in PIN mode each earlier digit sends
        // a PinInProgressMessage.
        if (toSend == null) {
            if (isPinToggled()) {
                debug("PIN KEY ENTERED");
                sendPinInProgressMessage();
            }
            if (isDeepDebug()) {
                debug("SWIPE VECTOR IS NOT COMPLETE.");
            }
            return false;
        }
        // Direction is checked again before sending; a dropped array is lost, since createSwipe
        // already reset the buffer.
        if (isCodeToggled() && isReader()) {
            if (isSender(convertedSwipe)) {
                debug("SENDING SWIPE ARRAY: " + ArrayUtils.toString(toSend));
                strokeTimer.stopTimer();
                feedBackFlag = false;
                sendSwipeMessage(toSend[0]);
                // The second element is null unless a second format id is active in code mode.
                sendSwipeMessage(toSend[1]);
            } else {
                error("DROPPING SWIPE ARRAY: " + ArrayUtils.toString(toSend));
                return false;
            }
        } else {
            if (isDeepDebug()) {
                debug("NO KEY CODE PROCESSING.");
            }
            // A completed PIN goes out as the first swipe, then toggleCode resets the buffer and
            // returns to code mode. A code-mode entry on a non-reader also reaches this branch and
            // ends unsent.
            if (isPinToggled()) {
                debug("PIN PROCESSING.");
                strokeTimer.stopTimer();
                feedBackFlag = false;
                sendPinMessage(toSend[0]);
                toggleCode();
            } else {
                if (isDeepDebug()) {
                    debug("NO KEY PIN PROCESSING.");
                }
                return false;
            }
        }
        return true;
    }

    private boolean getCurrentSwipeConversion() {
        // Refreshed only while no entry is in progress, so direction is fixed at the first digit.
        if (rawSwipe == null) {
            currentSwipeConversion = holder.getSwipeConversionMode(true);
        }
        return currentSwipeConversion;
    }

    private int getPinSize(final String info) {
        try {
            // The PIN length comes from the session's expected PIN; any exception, such as a
            // missing terminal, is logged and the previous size is kept.
            String pin = holder.getTerminalLocal().getTerminalSessionData().getPinCode();
            if (TextUtils.isEmpty(pin)) {
                error("WARN - SIZE FOR EMPTY PIN IS " + pinSize + " ON " + info);
            } else {
                pinSize = pin.length();
                debug("PIN SIZE IS " + pinSize + " ON " + info);
            }
        } catch (Throwable e) {
            error(e);
        }
        return pinSize;
    }

    private Swipe[] createSwipe(byte key, boolean convertedSwipe) {
        // The first digit allocates the buffer. In code mode, a size of 0 or less or a lookup
        // failure aborts and discards the digit; with neither mode active, nothing is stored.
        if (rawSwipe == null) {
            if (isCodeToggled()) {
                try {
                    int size = getCardCodeCiphers();
                    if (size <= 0) {
                        error("Invalid ciphers: " + size);
                        resetKeyboardBuffer();
                        return null;
                    }
                    rawSwipe = new byte[size];
                } catch (RemoteException e) {
                    error(e);
                    resetKeyboardBuffer();
                    return null;
                }
            } else {
                if (isPinToggled()) {
                    rawSwipe = new byte[getPinSize("createSwipe(" + key + "," + convertedSwipe + ")")];
                } else {
                    return null;
                }
            }
        }
        // The index never passes the length, because the buffer is reset as soon as it fills.
        rawSwipe[rawSwipeIndex] = key;
        rawSwipeIndex++;
        if (rawSwipeIndex == rawSwipe.length) {
            Swipe[] retMessage = new Swipe[2];
            // The primary code is padded for the primary format; camera keyboards attach a JPEG
            // built from the code and a current video frame.
            String code = getRaw(getFormatId());
            ExtDbType[] jpegToAdd = null;
            if (holder.isCamera()) {
                jpegToAdd = Swipe.getJpeg(code, SlowVideoUtils.getJpeg());
            }
            retMessage[0] = new Swipe(code, convertedSwipe, true,
                    getFormatId(), jpegToAdd);
            // The second swipe carries the same digits, padded by the second format's position.
            if (this.getSecondFormatId() != 0 && isCodeToggled()) {
                String code2 = getRaw(getSecondFormatId());
                retMessage[1] = new Swipe(code2, convertedSwipe, true, getSecondFormatId(), null);
            }

            // Reset before returning, so the next digit starts a new entry.
            resetKeyboardBuffer();
            return retMessage;
        } else {
            return null;
        }
    }

    private String getRaw(byte id) {
        final axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder();
        // Position p gives p-1 leading '0' characters, so position 3 gives "00" and positions 0 or
        // 1 give none; each stored key byte is then appended through TextUtils.toHex.
        int position = getCardCodePosition(new Byte(id));
        for (int i = 0; i < position - 1; i++) {
            builder.append('0');
        }
        for (int i = 0; i < rawSwipe.length; i++) {
            builder.append(TextUtils.toHex(rawSwipe[i]));
        }
        return builder.toString();
    }

    // CARD FORMAT

    private int getCardCodeCiphers() throws RemoteException {
        Byte id = new Byte(getFormatId());
        Byte id2 = null;
        if (getSecondFormatId() != 0) {
            id2 = new Byte(getSecondFormatId());
        }
        return getCardCodeCiphers(id, id2);
    }

    private int getCardCodeCiphers(Byte id, Byte id2) throws RemoteException {
        // A missing format counts as 0 ciphers; for example, 6 plus a second format's 4 gives a
        // 10-digit buffer, and if both are missing createSwipe aborts on 0.
        CardFormat format = (CardFormat) Database.get().cardformat().get(id);
        if (format == null) {
            error("1.CARD FORMAT(" + id + ") NOT FOUND");
        } else {
            debug("1.CARD FORMAT(" + id + ") IS " + format);
        }
        byte ciphers1 = format == null ? 0 : format.getCardCodeCiphers();
        byte ciphers2 = 0;
        if (id2 != null) {
            format = (CardFormat) Database.get().cardformat().get(id2);
            if (format == null) {
                error("2.CARD FORMAT(" + id2 + ") NOT FOUND");
            } else {
                debug("2.CARD FORMAT(" + id2 + ") IS " + format);
            }
            ciphers2 = format == null ? 0 : format.getCardCodeCiphers();
        }
        return ciphers1 + ciphers2;
    }

    private int getCardCodePosition(Byte format) {
        CardFormat cardformat = null;
        // A RemoteException or a missing format gives position 0, so no padding.
        try {
            cardformat = (CardFormat) Database.get().cardformat().get(format);
        } catch (RemoteException e) {
            return 0;
        }
        if (cardformat == null) {
            return 0;
        }
        return cardformat.getCardCodePosition();
    }

    // TOGGLE

    public void toggleCode() {
        // Switching mode always discards a partial entry.
        resetKeyboardBuffer();
        mode = 1;
    }

    public void togglePin() {
        resetKeyboardBuffer();
        mode = 2;
    }

    private boolean isCodeToggled() {
        return isXToggled((byte) 1);
    }

    private boolean isPinToggled() {
        return isXToggled((byte) 2);
    }

    private boolean isXToggled(byte t) {
        return mode == t;
    }

    private void resetKeyboardBuffer() {
        rawSwipe = null;
        rawSwipeIndex = 0;
    }

    // LAYOUT

    public void layoutForNormal() {
        // Normal layout: '+' and '*' off, and all four function keys blue.
        setLed((byte) '+', NONE);
        setLed((byte) '*', NONE);
        setLed((byte) 'a', BLUE);
        setLed((byte) 'b', BLUE);
        setLed((byte) 'c', BLUE);
        setLed((byte) 'd', BLUE);
    }

    public void layoutForBusy() {
        setLed((byte) '+', RED);
        setLed((byte) '*', GREEN);
        setLed((byte) 'a', NONE);
        setLed((byte) 'b', NONE);
        setLed((byte) 'c', NONE);
        setLed((byte) 'd', NONE);
    }

    public void layoutForNull() {
        setLed((byte) '+', NONE);
        setLed((byte) '*', NONE);
        setLed((byte) 'a', NONE);
        setLed((byte) 'b', NONE);
        setLed((byte) 'c', NONE);
        setLed((byte) 'd', NONE);
    }

    public void layoutForRed() {
        setLed((byte) '+', RED);
        setLed((byte) '*', RED);
        setLed((byte) 'a', NONE);
        setLed((byte) 'b', NONE);
        setLed((byte) 'c', NONE);
        setLed((byte) 'd', NONE);
    }

    public void layoutForGreen() {
        setLed((byte) '+', GREEN);
        setLed((byte) '*', GREEN);
        setLed((byte) 'a', NONE);
        setLed((byte) 'b', NONE);
        setLed((byte) 'c', NONE);
        setLed((byte) 'd', NONE);
    }

    public void layoutForOperatives() {
        // Function keys 'a'–'d' are lit only if their function type is non-zero.
        setLed((byte) '+', NONE);
        setLed((byte) '*', NONE);
        setOperativeLed((byte) 'a');
        setOperativeLed((byte) 'b');
        setOperativeLed((byte) 'c');
        setOperativeLed((byte) 'd');
    }

    private void setOperativeLed(final byte key) {
        if (isOperative(key)) {
            setLed(key, BLUE);
        } else {
            setLed(key, NONE);
        }
    }

    private boolean isOperative(final byte key) {
        FunctionKey function = holder.getFunctions(key - KEY_BASE);
        if (function == null) {
            return false;
        }
        return function.getFunctionType() != 0;
    }

    // PRIORITY METHODS

    private void setCould(boolean could, boolean couldExit) {
        if (isDeepDebug()) {
            debug("setCould(" + could + "," + couldExit + ")");
        }
        // forcedExit blocks entry and forcedEntry blocks exit whatever the arguments;
        // setStatusNormal during forced entry gives couldEntry true and couldExit false.
        this.couldEntry = could && !this.forcedExit;
        this.couldExit = couldExit && !this.forcedEntry;
    }

    /**
     * If this keyboard is a card swipe sender, given the parameters.
     * 
     * @param conversion the swipe conversion (true for entry, false for exit)
     * @return true if swipes may be sent in the given direction
     */
    protected boolean isSender(final boolean conversion) {
        if (outOfOrder) {
            return false;
        }
        // conversion true means entry; out of order blocks both directions.
        return (couldEntry && conversion) || (couldExit && (!conversion));
    }

    @Override
    public void setDisplayLedBuzzer(LayoutDLB display) {
    }

    @Override
    public void setIdleDisplayLedBuzzer(LayoutDLB display) {
    }

    @Override
    public void setStatusNormal() {
        setCould(true, true);
        outOfOrder = false;
    }

    private void setSpecial(int value, boolean activate) {
        // The reason is always recorded, but doPriority runs only on deactivation, to re-evaluate
        // the remaining active reasons.
        setActive(value, activate);
        if (!activate) {
            doPriority();
        }
    }

    @Override
    public void setStatusEmergency(boolean activate) {
        // Emergency, lock, open and manual operation block both directions while active and
        // release them when cleared, still subject to the forced flags.
        setCould(!activate, !activate);
        setSpecial(1, activate);
    }

    @Override
    public void setStatusLock(boolean activate) {
        setCould(!activate, !activate);
        setSpecial(6, activate);
    }

    @Override
    public void setStatusLockEntry(boolean activate) {
        // The entry-only variants block just entry and the exit-only ones just exit; each passes
        // its own reason code.
        setCould(!activate, true);
        setSpecial(7, activate);
    }

    @Override
    public void setStatusLockExit(boolean activate) {
        setCould(true, !activate);
        setSpecial(8, activate);
    }

    @Override
    public void setStatusOpen(boolean activate) {
        setCould(!activate, !activate);
        setSpecial(3, activate);
    }

    @Override
    public void setStatusOpenEntry(boolean activate) {
        setCould(!activate, true);
        setSpecial(4, activate);
    }

    @Override
    public void setStatusOpenExit(boolean activate) {
        setCould(true, !activate);
        setSpecial(5, activate);
    }

    @Override
    public void setStatusManualOperation(boolean activate) {
        setCould(!activate, !activate);
        setSpecial(2, activate);
    }

    @Override
    public void setStatusCardAllowed(boolean activate) {
    }

    @Override
    public void setStatusDisabled(boolean activate) {
        setSpecial(9, activate);
    }

    @Override
    public void setStatusReady(boolean activate) {
        // Inverted: reason 12 is active while the keyboard is not ready.
        setSpecial(12, !activate);
    }

    @Override
    public void setStatusOutOfOrder(final boolean activate) {
        // Out of order blocks isSender directly, independent of couldEntry and couldExit.
        outOfOrder = activate;
        setSpecial(0, activate);
    }

    @Override
    public void setStatusUserSelected(boolean activate) {
        setSpecial(10, activate);
    }

    @Override
    public void setStatusForcedEntryOperation() {
        // With forcedEntry set, setCould(true, true) yields couldEntry true and couldExit false.
        forcedEntry = true;
        forcedExit = false;
        setCould(true, true);
    }

    @Override
    public void setStatusForcedExitOperation() {
        forcedEntry = false;
        forcedExit = true;
        setCould(true, true);
    }

    @Override
    public void setStatusNotForcedOperation() {
        forcedEntry = false;
        forcedExit = false;
        setCould(true, true);
    }

    @Override
    public void setSessionFinished() {
    }

    @Override
    public void setSessionWriting(String message) {
    }

    @Override
    public void setSessionAdviseAndWriting(String message) {
    }

    @Override
    public void setSessionWarnAndWriting(String message) {
    }

    @Override
    public void setSessionAlarm(boolean on) {
    }

    @Override
    public void setSessionBusy(boolean busy) {
    }

    @Override
    public void setSessionAccessGranted(boolean up, boolean down, boolean push,
            byte enq, long pin, String title, Result result, int credit,
            ITransaction thread) {
    }

    @Override
    public void setSessionScreenShow(String html, boolean up, boolean down, boolean push,
            byte enq, long pin, String title, Result result, int credit,
            ITransaction thread) {
    }

    @Override
    public void setSessionScreenHtmlShow(String html, boolean up, boolean down, boolean push,
            byte enq, long pin, String title, Result result, int credit,
            ITransaction thread) {
    }

    @Override
    public void setSessionAccessDenied(short reason) {
    }

    @Override
    public void setSessionAccessDenied(String reason) {
    }

    @Override
    public void setSessionMandatoryFunction() {
    }

    @Override
    public void setSessionPulseEffraction() {
    }

    @Override
    public void setSessionPersonalApps(String title) {
    }

    @Override
    public void printRawString(String text, short command, byte control) {
    }

    @Override
    public void setSessionInteractive(boolean interactive) {
    }

    @Override
    public void setSessionInteractive(String text) {
    }

    private PriorityHost getPriority() {
        // Created on first use with this object as its display; creation is not synchronized.
        if (priority == null) {
            priority = new DisplayPriorityHost(this);
        }
        return priority;
    }

    @Override
    public void setActive(int reason, boolean active) {
        getPriority().setActive(reason, active);
    }

    @Override
    public void doPriority() {
        getPriority().doPriority();
    }

    /**
     * Implementation of the IObserver method: stops the stroke timer, resets the keyboard buffer and finishes the
     * terminal session.
     */
    @Override
    public void updateObserver(Object subject) {
        // Stroke timeout: abandons the digits and finishes the session on the terminal linkable,
        // if present.
        strokeTimer.stopTimer();
        resetKeyboardBuffer();
        if (holder.getTerminalLinkable() != null) {
            holder.getTerminalLinkable().setSessionFinished();
        }
    }

    @Override
    public Integer getIndexValue() {
        // Starts at 1 and is not reassigned here.
        return uniqueId;
    }

    private final byte getFormatId() {
        return chooser.getFormatId();
    }

    private byte getSecondFormatId() {
        // Disabled by the setting, this returns 0, which callers treat as no second format.
        return KEYBOARD_SECOND_FORMAT_ENABLED ? chooser.getSecondFormatId() : (byte) 0;
    }

    @Override
    public boolean isEntry() {
        // Forced entry always wins; otherwise entry unless forced exit or conversion setting 2.
        // With conversion 2 and no forcing this is false.
        return isForcedEntry() || (!isForcedExit() && !(holder.getSwipeConversion() == 2));
    }

    @Override
    public boolean isExit() {
        // Mirror of isEntry: forced exit wins; otherwise exit unless forced entry or conversion
        // setting 1.
        return isForcedExit() || (!isForcedEntry() && !(holder.getSwipeConversion() == 1));
    }

    private void sendSwipeMessage(Swipe swipe) {
        // Swipes the holder rejects are dropped without a message.
        if (holder.checkAcceptedSwipe(swipe)) {
            MessageUtils.enque(new SwipeMessage(holder.getSender(), swipe), holder.getSupervisor());
        }
    }

    private void sendPinMessage(Swipe swipe) {
        // Null swipes are skipped without sending anything.
        if (swipe != null) {
            MessageUtils.enque(new PinMessage(holder.getSender(), swipe), holder.getSupervisor());
        }
    }
    
    private void sendPinInProgressMessage() {
        MessageUtils.enque(new PinInProgressMessage(holder.getSender()), holder.getSupervisor());
    }
}
