/*
 * Connects a KReader to the shared KeyboardLogic engine. Public toggle, layout and device-response
 * calls are passed on to a KeyboardLogic instance. That instance calls back through the holder and
 * converter interfaces implemented here. Most callbacks are answered by the KReader or its bean.
 * Format ids and swipe conversion come from an identifier configuration that is built from that
 * bean on first use and then kept.
 */
package axs.field.objects.physical;

import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.FunctionKey;
import axs.object.beans.IdentifierBean;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;

class KReaderKeyboardShell extends ProxyDebugger implements KeyboardLogicHolder, KeyConverter {

    /**
     * The reader answers most callbacks and is also returned as the AcronymHandler sender.
     */
    private final KReader kreader;
    private final KeyboardLogic logic;

    KReaderKeyboardShell(KReader kreader) {
        super(kreader);
        this.kreader = kreader;
        // KeyboardLogic receives this shell twice, as its KeyboardLogicHolder and as its
        // KeyConverter, so the logic's requests for configuration, display and key conversion come
        // back into the overrides below.
        logic = new KeyboardLogic(kreader, this, this);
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

    public void layoutForOperatives() {
        logic.layoutForOperatives();
    }

    /**
     * Cached identifier configuration; null means it has not been built yet.
     */
    private IdentifierConfiguration ic = null; 

    public IdentifierConfiguration getKeyboardIdentifier() {
        // Built from the KReader bean on the first call and returned unchanged afterwards, so
        // later calls do not read the bean again.
        if (ic == null) {
            ic = IdentifierBean.fromBean(kreader.getKReaderBean());
        }
        return ic;
    }

    public boolean isEntry() {
        // Entry is refused only when swipe conversion is 2, and exit only when it is 1; any other
        // value, such as 0, makes the reader both entry and exit.
        return getKeyboardIdentifier().getSwipeConversion() != 2;
    }

    public boolean isExit() {
        return getKeyboardIdentifier().getSwipeConversion() != 1;
    }

    public boolean isReader() {
        // The device counts as a reader when the first format id is non-zero.
        return getKeyboardIdentifier().getFormatIds()[0] != 0;
    }

    @Override
    public AcronymHandler getSender() {
        return kreader;
    }

    @Override
    public MessageReceiver getSupervisor() {
        return kreader.getSupervisor();
    }

    @Override
    public void sendKeyLedCfg(final byte code) {
        if (isDeepDebug()) {
            debug(TextUtils.getName(this) + ".sendKeyLedCfg("+code+") is not implemented.");
        }
    }

    @Override
    public String getName() {
        return kreader.getName();
    }

    @Override
    public boolean isDisabled() {
        return kreader.isDisabled();
    }

    @Override
    public void wink() {
        kreader.wink();
    }

    @Override
    public TerminalLinkable getTerminalLinkable() {
        return kreader.getTerminalLinkable();
    }

    @Override
    public TerminalLocal getTerminalLocal() {
        return kreader.getTerminalLocal();
    }

    @Override
    public boolean getSwipeConversionMode(final boolean entry) {
        return kreader.getSwipeConversionMode(entry);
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
        return kreader.getKReaderBean().isSilent();
    }

    @Override
    public boolean isCamera() {
        return kreader.getKReaderBean().isCamera();
    }

    @Override
    public FunctionKey getFunctions(final int k) {
        return kreader.getKReaderBean().getFunctions()[k];
    }

    @Override
    public byte getStrokeTimeout() {
        return kreader.getKReaderBean().getStrokeTimeout();
    }

    @Override
    public FunctionKey[] getFunctions() {
        return kreader.getKReaderBean().getFunctions();
    }

    @Override
    public void toIdle() {
        // Looks up the LON signal registered under id 35 in the reader's constants and sends that
        // signal's code.
        final LonSignal signal = kreader.getLonConstants().getSignal((short) 35);
        kreader.sendSignal(signal.code);
    }

    @Override
    public void showItem(final String msg) {
        kreader.showItem(msg);
    }

    @Override
    public boolean isIdle() {
        return kreader.isIdle();
    }

    @Override
    public boolean isReadingAllowed() {
        return kreader.isReadingAllowed();
    }

    @Override
    public byte[] convert(final byte key) {
        final byte[] bytes;
        // Key 68 becomes the single byte 42 and key 69 becomes 43; any other key, for example 10,
        // comes back as the one-byte array {10}, and each call allocates a new array.
        switch (key) {
        case 68: bytes = new byte[]{42}; break;
        case 69: bytes = new byte[]{43}; break;
        default: bytes = new byte[]{key}; break;
        }
        return bytes;
    }

    @Override
    public boolean checkAcceptedSwipe(final Swipe swipe) {
        return kreader.checkAcceptedSwipe(swipe);
    }

}
