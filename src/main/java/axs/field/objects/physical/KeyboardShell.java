/*
 * Connects any KeyboardCapable reader to the shared KeyboardLogic engine. Configuration sending,
 * toggles, layouts and device responses are passed on to a KeyboardLogic instance, which calls
 * back through the holder and converter interfaces implemented here. Identifier and keyboard
 * configuration are fetched from the reader on every call rather than cached. Function keys are
 * read from the keyboard configuration, and an out-of-range index returns null. Swipe acceptance
 * is delegated to the reader's user control, and a static helper tells whether a function-key
 * array holds any configured key.
 */
package axs.field.objects.physical;

import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.FunctionKey;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;
import axs.util.KeyboardConfiguration;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;

public class KeyboardShell extends ProxyDebugger implements KeyboardLogicHolder, KeyConverter {

    private final KeyboardCapable reader;
    private final KeyboardLogic logic;

    public KeyboardShell(KeyboardCapable reader) {
        super(reader);
        this.reader = reader;
        // Passing this twice makes the shell both the logic's holder and its key converter, so the
        // logic's callbacks come back into the overrides below.
        logic = new KeyboardLogic(reader, this, this);

    }

    public void sendConfiguration() {
        logic.sendConfiguration();
    }

    public void toggleCode() {
        logic.toggleCode();
    }

    public void togglePin() {
        logic.togglePin();
    }

    public ByteStore deviceResponse(ByteStore bs) {
        return logic.deviceResponse(bs);
    }

    public void layoutForBusy() {
        logic.layoutForBusy();
    }

    public void layoutForNormal() {
        logic.layoutForNormal();
    }

    public void layoutForOperatives() {
        logic.layoutForOperatives();
    }

    public IdentifierConfiguration getKeyboardIdentifier() {
        // No caching here; each call asks the reader again.
        return reader.getKeyboardIdentifier();
    }

    public KeyboardConfiguration getKeyboardConfiguration() {
        return reader.getKeyboardConfiguration();
    }

    public boolean isEntry() {
        // Only a swipe conversion of 2 makes isEntry false, and only 1 makes isExit false; a value
        // of 0 leaves both true.
        return getKeyboardIdentifier().getSwipeConversion() != 2;
    }

    public boolean isExit() {
        return getKeyboardIdentifier().getSwipeConversion() != 1;
    }

    public boolean isReader() {
        return getKeyboardIdentifier().getFormatIds()[0] != 0;
    }

    @Override
    public AcronymHandler getSender() {
        return reader;
    }

    @Override
    public MessageReceiver getSupervisor() {
        return reader.getSupervisor();
    }

    @Override
    public void sendKeyLedCfg(final byte code) {
        if (isDeepDebug()) {
            debug(TextUtils.getName(this) + ".sendKeyLedCfg("+code+") is not implemented.");
        }
    }

    @Override
    public String getName() {
        return reader.getName();
    }

    @Override
    public boolean isDisabled() {
        return reader.isDisabled();
    }

    @Override
    public void wink() {
        reader.wink();
    }

    @Override
    public TerminalLinkable getTerminalLinkable() {
        return reader.getTerminalLinkable();
    }

    @Override
    public TerminalLocal getTerminalLocal() {
        return reader.getTerminalLocal();
    }

    @Override
    public boolean getSwipeConversionMode(final boolean entry) {
        return reader.getSwipeConversionMode(entry);
    }

    @Override
    public byte getFormatId() {
        return getKeyboardIdentifier().getFormatId();
    }

    @Override
    public byte getSecondFormatId() {
        return getKeyboardIdentifier().getSecondFormatId();
    }

    @Override
    public byte getSwipeConversion() {
        return getKeyboardIdentifier().getSwipeConversion();
    }

    @Override
    public boolean isSilent() {
        return reader.isSilent();
    }

    @Override
    public boolean isCamera() {
        return reader.isCamera();
    }

    @Override
    public FunctionKey getFunctions(final int k) {
        final FunctionKey[] keys = getKeyboardConfiguration().getFunctions();
        // With a 4-key array, k of -1 or 4 yields null instead of an exception, so callers must be
        // ready for null.
        if (k >= 0 && k < keys.length) {
            return keys[k];
        } else {
            return null;
        }
    }

    @Override
    public byte getStrokeTimeout() {
        return getKeyboardConfiguration().getStrokeTimeout();
    }

    @Override
    public FunctionKey[] getFunctions() {
        return getKeyboardConfiguration().getFunctions();
    }

    @Override
    public void toIdle() {
        reader.toIdle();
    }

    @Override
    public void showItem(final String msg) {
        reader.showItem(msg);
    }

    @Override
    public boolean isIdle() {
        return reader.isIdle();
    }

    @Override
    public boolean isReadingAllowed() {
        return reader.isReadingAllowed();
    }

    /**
     * Converts key code 68 to an asterisk and key code 69 to a plus sign.
     * Any other key code is passed through unchanged.
     */
    @Override
    public byte[] convert(final byte key) {
        final byte[] bytes;
        switch (key) {
        case 68: bytes = new byte[]{42}; break;
        case 69: bytes = new byte[]{43}; break;
        default: bytes = new byte[]{key}; break;
        }
        return bytes;
    }

    @Override
    public boolean checkAcceptedSwipe(final Swipe swipe) {
        // Acceptance is decided by the reader's user control, not by the reader itself.
        return reader.getUserControl().checkAcceptedSwipe(swipe);
    }

    /**
     * @return whether beep is enabled. 
     */
    public boolean isBeepEnabled() {
        // The answer comes from the keyboard logic, not from the reader's configuration.
        return logic.isBeepEnabled();
    }

    /**
     * Indicates whether any of the configured function keys has a function type set.
     * @return true if at least one function key is configured.  
     */
    public boolean hasFunctionKeys() {
        // Checks the keyboard configuration's function keys as returned by getFunctions().
        return hasFunctionKeys(getFunctions());
    }

    /**
     * Indicates whether any of the given function keys has a function type set.
     * @param functionKeys Function key configuration.
     * @return true if at least one function key is configured.  
     */
    public static boolean hasFunctionKeys(final FunctionKey[] functionKeys) {
        // A null array counts as having no function keys and yields false.
        if (functionKeys != null) {
            FunctionKey k;
            for (final FunctionKey fk : functionKeys) {
                k = fk;
                // Null entries are skipped, and the loop stops at the first key whose function
                // type is non-zero, so {null, type 0, type 3} returns true at the third element.
                if (k != null && k.getFunctionType() != 0) {
                    return true;
                    
                }
            }
        }
        // Reached when the array is empty or every entry is null or has function type 0.
        return false;
    }

}
