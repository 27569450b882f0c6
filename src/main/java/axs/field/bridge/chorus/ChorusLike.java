/*
 * Abstract base for Chorus-style devices built on CantorLike. It creates its collaborators on
 * first use and caches them: card format handler, text formatter, transaction/authorization
 * handler, configuration handlers and reason manager. It routes each incoming status store in a
 * fixed order: the enquiry handler first, then reply code 105 as an authorization request, and
 * otherwise plain status handling. The enquiry handler's handled flag ties into the
 * confirm-message decision and is cleared on communication-failure changes. When table send is
 * disabled in the terminal settings, a dummy configuration handler is used and changes to the
 * unconfigured state are refused with a logged error. The many small getters are defaults that
 * subclasses override.
 */
package axs.field.bridge.chorus;

import axs.field.bridge.BasicEnquiryFormatter;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.EnquiryFormatter;
import axs.field.bridge.LegacyCardFormatHandler;
import axs.field.bridge.TextFormatter;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionHandler;
import axs.field.bridge.cantor.CantorLike;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.DummyConfigurationHandler;
import axs.field.bridge.legacy.EnquiryHandler;
import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.LastParsedOnline;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.ListOnline;
import axs.field.bridge.tty1.TTY1Utils;
import axs.object.status.LegacyAcStatus;
import axs.util.ByteStore;
import axs.util.dcc.Validator;
import axs.util.parsing.HttpParsingUtils;
import axs.util.parsing.TransactionResult;

import java.io.IOException;
import java.util.Locale;

public abstract class ChorusLike extends CantorLike {
    /**
     * Read once in the constructor. When false, isConfirmMessageEnabled always returns true.
     */
    private final boolean PROTOCOL_COMPATIBILITY_MODE;
    /**
     * Both are created on first use. The dummy handler is returned while table send is disabled,
     * and the real one otherwise.
     */
    private ExtendedConfigurationHandler dummy = null, configurationHandler = null;
    private AuthorizedTransactionHandler handler = null;
    private TextFormatter formatter = null;
    protected long lastSyncTime = 0;
    private ReasonManager manager;
    private CardFormatHandler formatHandler;
    /**
     * getDisplayLineSize returns 16 and getDisplayFillSize returns 20. The enquiry handler passes
     * both to the TextFormatter.
     */
    private static final int FT_LINE_SIZE = 16;
    protected static final int CHORUS_LINE_SIZE = 20;
    public ChorusLike() {
        PROTOCOL_COMPATIBILITY_MODE = getChorusSettings().isProtocolCompatibilityMode();
    }
    /**
     * Uses status bit 22 for entry and bit 23 for exit, sending code 217 or 49 with it. The change
     * is reported only when the event configuration enables sending that bit and the new value
     * differs from the current status bit. Returns whether a change was sent.
     */
    public boolean setTransitBit(final int index, final boolean entry, final boolean value) {
        final int BIT;
        if (entry) BIT = 22;
        else BIT = 23;
        if (getBean().getEventCfg().getSend(BIT) && value != getStatus().getBit(BIT)) {
            final int code = entry ? 217 : 49;
            getStatusNotifier().genericSetter((byte) BIT, value, (short) code);
            return true;
        }
        return false;
    }
    /**
     * Reports status bit 30 with code 15, and only when the value differs from the current forced
     * state.
     */
    public void setGateForced(final int index, final boolean value) {
        if (value != isGateForced()) {
            getStatusNotifier().genericSetter((byte) 30, value, (short) 15);
            debug("Gate Forced: " + isGateForced());
        }
    }
    public boolean isGateForced() {
        return getLegacyAcStatus().isForced();
    }
    /**
     * Casts the status, so a status object that is not a LegacyAcStatus throws ClassCastException
     * here.
     */
    public LegacyAcStatus getLegacyAcStatus() {
        return (LegacyAcStatus) getStatus();
    }
    @Override
    public abstract LegacyProtocol getProtocol();

    public boolean isX1Device() {
        return false;
    }
    /**
     * The subclass factory newCardFormatHandler is called only on the first call, and that
     * instance is reused afterwards.
     */
    public final CardFormatHandler getCardFormatHandler() {
        if (formatHandler == null) formatHandler = newCardFormatHandler(this);
        return formatHandler;
    }
    /**
     * getFormatter, getDecoder and the decode modality are read only when the formatter is first
     * built. Later setting changes do not reach the cached instance.
     */
    protected final TextFormatter getTextFormatter() {
        if (formatter == null) {
            formatter = new TextFormatter(getFormatter(), getDecoder(), getChorusSettings().getTextDecodeModality());
        } 
        return formatter;
    }
    protected TextFormatter.Formatter getFormatter() {
        return new TextFormatter.AutomaticFormatter(getChorusSettings().getTextMaxLines(), getChorusSettings().isTextExtendedFormat(), ' ');
    }
    protected TextFormatter.Decoder getDecoder() {
        // Uses a legacy decoder for FT devices or when text decoding is enabled in the settings;
        // otherwise null.
        return (isFtDevice() || getChorusSettings().isTextDecode()) ? new TextFormatter.LegacyDecoder() : null;
    }
    
    private ExtendedConfigurationHandler dummy() {
        if (dummy == null) dummy = new DummyConfigurationHandler(this);
        return dummy;
    }
    private ExtendedConfigurationHandler configurationHandler() {
        if (configurationHandler == null) configurationHandler = getConfigurationHandler(this);
        return configurationHandler;
    }
    /**
     * getTransactionHandler and getAuthorizationHandler both return this single instance, created
     * by newTransactionHandler on first use.
     */
    private AuthorizedTransactionHandler handler() {
        if (handler == null) handler = newTransactionHandler();
        return handler;
    }
    @Override
    protected final TransactionHandler getTransactionHandler() {
        return handler();
    }
    protected final AuthorizedTransactionHandler getAuthorizationHandler() {
        return handler();
    }
    @Override
    protected final ConfigurationHandler getSpecificConfigurationHandler() {
        return getExtendedConfigurationHandler();
    }
    protected final boolean isTableSendDisabled() {
        return getTerminalSettings().isTableDisabled();
    }
    /**
     * Decided on every call, so a change to the table-disabled setting switches between the two
     * cached handlers.
     */
    protected final ExtendedConfigurationHandler getExtendedConfigurationHandler() {
        return isTableSendDisabled() ? dummy() : configurationHandler();
    }
    
    protected abstract void sendAuthorizationReply(LegacyMessage[] replies) throws IOException;
    /**
     * The order matters: an enquiry store is claimed first, then reply code 105 as authorization.
     * Only when neither matches is the store handled as status, and in that case the method
     * returns false.
     */
    protected final boolean syncStatus(final ByteStore store) {
        if (handleEnquiryRequest(store)) {
            return true;
        }
        if (handleAuthorizationRequest(store)) {
            return true;
        }
        handleStatusRequest(store);
        return false;
    }
    private boolean handleAuthorizationRequest(final ByteStore store) {
        // TTY1Utils reads the reply code from the raw byte array; code 105 marks an authorization
        // request.
        final int code = TTY1Utils.getReplyCode(store.array());
        if (code == 105) {
            getAuthorizationHandler().handleAuthorization(store);
            return true;
        }
        return false;
    }
    
    protected abstract void syncTime();
    
    /**
     * Only raises the unconfigured flag; setUnconfigured decides whether that is allowed.
     */
    public void sendConfiguration() {
        setUnconfigured(true);
    }

    protected abstract EnquiryHandler getEnquiryHandler();
    
    private boolean handleEnquiryRequest(final ByteStore store) {
        // With no enquiry handler, no store is treated as an enquiry.
        return getEnquiryHandler() == null ? false : getEnquiryHandler().handleEnquiryRequest(store);
    }

    /**
     * Acts only on a real change. While table send is disabled, the superclass is not called and
     * onTableSendDisabled runs instead; by default it logs an error and leaves the state
     * unchanged.
     */
    @Override
    public final void setUnconfigured(final boolean val) {
        if (val != isUnconfigured()) {
            if (isTableSendDisabled()) {
                onTableSendDisabled(val);
            } else super.setUnconfigured(val);
        }
    }
    protected void onTableSendDisabled(final boolean val) {
        error("UNABLE TO SET UNCONFIGURED TO [" + val + "] --> TABLE SEND IS DISABLED.");
    }
    /**
     * In compatibility mode, each handled enquiry suppresses exactly one confirm message. The flag
     * is consumed through reset, so false is returned once and true again on the next call.
     */
    @Override
    protected boolean isConfirmMessageEnabled() {
        if (!PROTOCOL_COMPATIBILITY_MODE) {
            return true;
        }
        final EnquiryHandler handler = getEnquiryHandler();
        if ((handler != null) && handler.isEnquiryHandled()) {
            handler.reset();
            return false;
        }
        return true;
    }
	public final void sendNack() throws IOException {
		getProtocol().send(LegacyProtocol.MSG_NACK);
	}

	/**
	 * The enquiry handler's flag is cleared whenever the failure state changes in either
	 * direction, before the superclass records the new value.
	 */
	@Override
	public void setCommunicationFailure(final boolean val) {
	    if (val != isCommunicationFailure() && (getEnquiryHandler() != null)) {
            getEnquiryHandler().reset();
	    }
	    super.setCommunicationFailure(val);
	}
	
	public int getDisplayLineSize() {
		return FT_LINE_SIZE;
	}
	public int getDisplayFillSize() {
		return CHORUS_LINE_SIZE;
	}
	public boolean isDisplayFill() {
		return true;
	}
	public boolean isIdleCrcExtended() {
		return false;
	}
    public boolean isIdleStringSupported() {
        return false;
    }
    public boolean isIdleStrict() {
        return true;
    }
    public String getIdleString() {
        return null;
    }
    /**
     * Default layout strings returned for failure and granted displays; subclasses may return
     * their own.
     */
    public String getFailureLayout() {
        return "%a";
    }
    public String getGrantedLayout() {
        return "%c %v %d";
    }
    public boolean isCutAlarmString() {
        return true;
    }
    protected ExtendedConfigurationHandler getConfigurationHandler(final ChorusLike chorus) {
    	return new ChorusConfigurationHandler(chorus);
    }
    /**
     * Builds the handler from the device type and the bean's array of format ids.
     * getCardFormatHandler calls this only once.
     */
    protected CardFormatHandler newCardFormatHandler(final ChorusLike chorus) {
    	return new LegacyCardFormatHandler(chorus, getType(), getBean().getFormatIdArray());
    }
	public boolean isAcTableSend() {
		return false;
	}
	public boolean isPlantCodePresentOnBatchTransactions() {
	    return true;
	}
	protected AuthorizedTransactionHandler newTransactionHandler() {
	    return new ChorusTransactionHandler(this);
	}
	public boolean isReasonSend() {
		return true;
	}
	public final ReasonManager getReasonManager() {
		if (manager == null) {
		    manager = new ReasonManager(this);
		}
        return manager;
    }
	public boolean isGateHandFree(final int index) {
	    return false;
	}
	
	public boolean isAcManagement() {
	    return false;
	}
    /**
     * A new formatter is built on every call from the enquiry format, entry, exit and no-data
     * texts in the settings.
     */
    protected EnquiryFormatter getEnquiryFormatter() {
    	return new BasicEnquiryFormatter(getChorusSettings().getEnquiryFormat(),
    			getChorusSettings().getEnquiryEntry(), 
    			getChorusSettings().getEnquiryExit(), 
    			getChorusSettings().getEnquiryNoData());
    }

    /**
     * Default maps every source to reader 1. The enquiry handler uses this index to decide entry
     * or exit.
     */
    public int getReaderIndexFromSource(final int source) {
	    return 1;
	}
	
    /**
     * Picks the print or the screen text of the result. HTTP decoding is applied when the settings
     * enable it for that choice, so print and screen can be configured separately.
     */
    public String getRealTimeScreen(final TransactionResult result, final boolean fromPrint) {
    	final String s;
    	if (fromPrint) {
    		s = result.getPrint().getString();
    	} else {
    		s = result.getScreen().getString();
    	}
    	if (getChorusSettings().isHttpDecode(fromPrint)) {
            return HttpParsingUtils.decodeString(s);
    	}
        return s;
    }

    public String getCharset() {
    	return null;
    }
    public boolean isGateForcedOnNullTransaction(final int index) {
    	return getBean().isGateForcedOnNullTransaction();
    }

    public int getMaxOnlineTransactions() {
        return 1;
    }
    
    public int getMaxOnlineTimeout() {
        return 0;
    }
    /**
     * A ListOnline holding several pending online transactions is used only when
     * getMaxOnlineTransactions exceeds 1. With the default of 1, the superclass implementation is
     * used.
     */
    @Override
    protected LastParsedOnline newLastParsedOnline() {
        final int maxOnlineTransactions = getMaxOnlineTransactions();
        final int timeout = getMaxOnlineTimeout();
        return (maxOnlineTransactions > 1) ? new ListOnline(this, maxOnlineTransactions, timeout) : super.newLastParsedOnline();
    }
    public void setParameters(final TransactionDisplay display) {
    }

    public int getMaxReasons() {
        return 32;
    }
    public boolean isReasonPack() {
        return false;
    }
    public Locale getLocale() {
        return null;
    }
    public Validator getValidator() {
        return null;
    }
}
