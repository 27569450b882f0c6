/*
 * Abstract base for a badge reader that runs as an input-device thread: subclasses supply
 * readSwipe, and the text handed in through putSwipe is turned into Swipe objects by getSwipe. The
 * reader holds a ReaderBean that setClassBean replaces, which rebuilds the display delegate,
 * restores saved debug bits, raises a pulse alarm and may notify status. Status bits change
 * through the StatusNotifier of a BaseAlarmEmitter, and the session and status display calls are
 * forwarded to a DisplayLocal. link attaches the reader to a container and to the terminal named
 * by the bean's supervisor id, and unlink detaches it; many remote-device operations are inert
 * defaults.
 */
package axs.threadObjects.reader;

import axs.db.ObjectSign;
import axs.db.store.AxsObject;
import axs.db.store.CachedRecord;
import axs.db.types.AlarmCode;
import axs.db.types.Alarms;
import axs.db.types.FilteringBehavior;
import axs.field.bridge.LoggerHelper;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.field.objects.physical.SwipeIdentifier;
import axs.interfaces.DebugEnabler;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.db.IGenericEvent;
import axs.interfaces.db.ITransaction;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
import axs.interfaces.remote.TerminalRemote;
import axs.object.StatusNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IClassBean;
import axs.object.beans.IdentifierBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.object.status.BaseStatus;
import axs.object.status.ReaderStatus;
import axs.object.status.Status;
import axs.object.status.StatusObserver;
import axs.threadObjects.InputDevice;
import axs.util.AxsInfo;
import axs.util.ExtDbType;
import axs.util.InitialStatusManager;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.Sampler;
import axs.util.SwipeUserControl;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Log4j;
import axs.util.logger.LogEntrySet;
import axs.util.logger.Logger;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;
import axs.util.message.SwipeUtils;
import axs.util.properties.AcSettings;
import axs.utilities.bundle.SentencesForDisplay;

import java.io.Closeable;
import java.rmi.RemoteException;

public abstract class BadgeReader extends InputDevice implements ReaderLocal, ReaderRemote, BaseBeanPublisher, IdentifiableObject, SwipeIdentifier, AcronymHandler, DebugEnabler {

    /**
     * Set to false in the constructor and changed nowhere here; copied into every Swipe built by
     * getSwipe and returned by isVersusRightLeft.
     */
    private boolean versusRightLeft;
    /**
     * Starts as an empty ReaderBean so the getters work before configuration; only setClassBean
     * replaces it, and only with a ReaderBean.
     */
    private ReaderBean bean = new ReaderBean();
    /**
     * Supplies both the StatusNotifier used for every status-bit change and the alarm filter
     * behind the acknowledge methods.
     */
    private final BaseAlarmEmitter emitter = new BaseAlarmEmitter(this, false);
    /**
     * Set by link through setContainer, which ignores null, so an earlier container is kept when
     * null is passed.
     */
    private LinkableContainer ct;
    /**
     * Plain DisplayLocalLogger until setClassBean swaps in the result of newDisplayLocal; every
     * session and status display call is forwarded here.
     */
    private DisplayLocal display = new DisplayLocalLogger();
    /**
     * Its target debugger is set in the constructor and retargeted in onBeanChange; logger() wraps
     * this same object.
     */
    protected final ProxyDebugger logger;
    private final LoggerHelper ll;
    private static final boolean DEEP_DEBUG = false;
    /**
     * Read by setClassBean to restore the DEBUG and DEEP_DEBUG bits; setInitialStatus replaces it
     * with what InitialStatusManager returns.
     */
    private Status initialStatus = new BaseStatus();
    private SwipeUserControl userControl;
    private ExtendedDebugger extendedDebugger = null;
    /**
     * Cache of ObjectSign records, looked up by this reader's id in getObjectSign.
     */
    private final CachedRecord sign = new CachedRecord(40);
    /**
     * Only toggled by setProtocolDebug and resetProtocolDebug and read by isProtocolDebug.
     */
    private boolean protocolDebug;

    /**
     * The debugger is first bound to the class-level tag from getDebugTag; onBeanChange later
     * switches it to a tag that also carries the short name. The LoggerHelper wraps the same
     * proxy, so log-file debuggers share it.
     */
    public BadgeReader(String name) {
        super(name);
        this.versusRightLeft = false;
        logger = ProxyDebugger.instance();
        logger.setDebugger(Logger.getDebugger(getDebugTag()),this);
        this.ll = new LoggerHelper(this.logger);
    }

    public final int getParentId() {
           return this.bean.getParentId();
    }

    public BadgeReader() {
            this("BadgeReader");
    }

    @Override
    protected final Debugger getDebugger() {
        return logger;
    }

    @Override
    public final void startDebug() {
        setDebug(true);
    }

    @Override
    public final void resetDebug() {
        setDebug(false);
    }

    @Override
    public final void startDeepDebug() {
        setDeepDebug(true);
    }

    @Override
    public final void resetDeepDebug() {
        setDeepDebug(false);
    }

    @Override
    public void ping() {
    }

    public byte getFormatId() {
        return this.bean.getFormatId();
    }

    @Override
    public String getTag() {
        return AxsObject.getBeanTag(getAxsBean());
    }

    public void putSwipe(String text) {
        putInput(text);
    }

    public boolean swipePresent() {
        return inputPresent();
    }

    /**
     * Returns null when there is no input. The input is cast to String, so only text such as that
     * from putSwipe is expected. The payload is extracted using the bean's camera flags, and the
     * direction comes from the display's isEntry.
     */
    public Swipe getSwipe() {
        String content = (String) getInput();
        if (content == null) {
            return null;
        }
        ExtDbType payload[] = SwipeUtils.getPayload(this.logger, content, getReaderBean().isCamera(), getReaderBean().getCameraControllableId());
        return new Swipe(content, isEntry(), this.versusRightLeft, getReaderBean().getFormatId(), payload);
    }

    protected abstract Object readSwipe();

    /**
     * readSwipe runs at least once. When not suspended, the first result is returned, even null.
     * While suspended, results are read and discarded in a loop until isFinished is true, and then
     * the last one is returned.
     */
    public Object read() {
        Object x;
        // While suspended, keep reading until the device is finished.
        while (true) {
            x = readSwipe();
            // Logs only when something was read or the inherited queue is not empty, so idle
            // polling stays quiet.
            if ((this.logger.isDebug())
                    && ((x != null) || (size() != 0))) {
                this.logger.debug(getName() + ".read(): RECEIVED: " + x + " - Q.SIZE:" + size());
            }
            if (!this.suspend) {
                break;
            }
            if (isFinished()) {
                return x;
            }
        }
        return x;
    }

    @Override
    public short getType() {
        return getClassBean().getType();
    }

    @Override
    public int hashCode() {
        // Derived from the class bean, as equals is, so equal readers hash alike; a null bean
        // hashes to 0.
        IClassBean bean = getClassBean();
        return (bean == null) ? 0 : MathUtils.swap(bean.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Readers of different runtime classes are never equal, even with equal beans.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BadgeReader other = (BadgeReader) obj;
        return getClassBean().equals(other.getClassBean());
    }

    public final void setClassBean(IClassBean bean) {
        // A null or non-ReaderBean argument is logged and ignored, leaving the previous bean and
        // display in place.
        if ((bean == null) || (!(bean instanceof ReaderBean))) {
            this.logger.error("WRONG BEAN: " + bean);
            return;
        }
        this.bean = ((ReaderBean) bean);
        // Must come after the bean is assigned, because newDisplayLocal reads the new bean's swipe
        // conversion.
        this.display = newDisplayLocal();
        this.initialStatus = InitialStatusManager.getInitialStatus(this.bean);
        // Saved bits can only switch debug on here; a reader already in debug stays in debug when
        // the bit is clear.
        if (this.initialStatus.getBit(ReaderStatus.DEBUG)) {
            setDebug(true);
        }
        if (this.initialStatus.getBit(ReaderStatus.DEEP_DEBUG)) {
            setDeepDebug(true);
        }
        getStatusNotifier().notifyPulseAlarm((short) 91);
        // The pulse alarm is raised on every accepted bean, while the full status notification
        // depends on the setting below.
        if (isNotifyStatusChangeOnBeanUpdate()) {
            getStatusNotifier().notifyStatus();
        }
        // Runs last so overriding hooks see the new bean, display and debug state.
        onBeanChange();
    }

    /**
     * Called by link before the terminal is attached, so the bean's saved status is in place
     * first.
     */
    protected final void setInitialStatus() {
        this.initialStatus = InitialStatusManager.setInitialStatus(this, this.initialStatus);
    }

    protected void onBeanChange() {
    	// The tag now ends in getShortName, which may come from the sign cache, the acronym or the
    	// class name.
    	logger.setDebugger(Logger.getDebugger(getDebugTag() + "." + getShortName()),this);
        if (Logger.isEnabled()) {
            String s = getClassBean().getTag();
            this.logger.debug("New Bean: " + s);
        }
    }

    protected DisplayLocal newDisplayLocal() {
        return new DisplayLocalLogger(bean.getSwipeConversion(), this.logger);
    }

    public final boolean isNotifyStatusChangeOnBeanUpdate() {
        // AcSettings decides per reader, falling back to isDefaultNotifyStatusChangeOnBeanUpdate,
        // which subclasses may override.
        return AcSettings.isNotifyStatusChangeOnBeanUpdate(this, isDefaultNotifyStatusChangeOnBeanUpdate());
    }

    protected boolean isDefaultNotifyStatusChangeOnBeanUpdate() {
        return true;
    }

    private TerminalLocal getLocalSupervisor() {
        // Cast of the inherited supervisor; addTerminal only installs terminals that are
        // TerminalLocal, TerminalRemote and MessageReceiver together.
        return (TerminalLocal) getSupervisor();
    }

    protected TerminalRemote getRemoteSupervisor() {
        return (TerminalRemote) getSupervisor();
    }

    /**
     * Does nothing for null or for the current supervisor. Otherwise the old supervisor is
     * detached first and this reader is added to t; t becomes the supervisor only if it implements
     * all three interfaces, so isLinked can stay false after a registration.
     */
    public void addTerminal(TerminalLinkable t) {
        if ((t != null) && (!t.equals(getLocalSupervisor()))) {
            if (this.logger.isDebug()) {
                this.logger.debug(getName() + ".addTerminal().1");
            }
            removeTerminal(getLocalSupervisor());
            if (this.logger.isDebug()) {
                this.logger.debug(getName() + ".addTerminal().2");
            }
            t.addDevice(this);
            if (((t instanceof TerminalLocal)) && ((t instanceof TerminalRemote)) && ((t instanceof MessageReceiver))) {
                setSupervisor(t);
            }
        }
    }

    /**
     * Acts only when t is the current supervisor; the supervisor is cleared before t.removeDevice
     * runs.
     */
    public void removeTerminal(TerminalLinkable t) {
        TerminalLocal tl = getLocalSupervisor();
        if ((tl != null) && (tl.equals(t))) {
            if (this.logger.isDebug()) {
                this.logger.debug(getName() + ".removeTerminal()");
            }
            setSupervisor(null);
            t.removeDevice(this);
        }
    }

    public ReaderBean getReaderBean() {
        return (ReaderBean) getClassBean();
    }

    public boolean isLinked() {
        return getLocalSupervisor() != null;
    }

    /**
     * Any failure, including the case where no container has been linked yet, is logged and gives
     * false.
     */
    public boolean restartModule() {
        try {
            return getContainer().restartModule(getBaseBean().getId());
        } catch (Throwable e) {
            this.logger.error(e);
        }
        return false;
    }

    /**
     * Order matters: the container must be set before its terminal is looked up, and initial
     * status is restored before attaching. The result tells whether a supervisor was installed.
     */
    public boolean link(LinkableContainer container) {
        setContainer(container);
        setInitialStatus();
        if (this.logger.isDebug()) {
            this.logger.debug(getName() + ".link()");
        }
        addTerminal(container.getTerminal(getReaderBean().getSupervisorId()));
        return isLinked();
    }

    public void unlink() {
        if (this.logger.isDebug()) {
            this.logger.debug(getName() + ".unlink()");
        }
        removeTerminal(getLocalSupervisor());
    }

    public IClassBean getClassBean() {
        return this.bean;
    }

    public void startup() {
        start();
    }

    /**
     * The parameter is ignored.
     */
    public void startup(Object param) {
        startup();
    }

    public void wink() {
        if (this.logger.isDebug()) {
            this.logger.debug(getName() + ": WINK!");
        }
    }

    public Status getStatus() {
        return this.bean.getStatus();
    }

    public boolean isVersusRightLeft() {
        return this.versusRightLeft;
    }

    public AxsBean getAxsBean() {
        return (AxsBean) getClassBean();
    }

    public boolean isDisabled() {
        // Status casts assume the bean holds a ReaderStatus.
        return ((ReaderStatus) getStatus()).isDisabled();
    }

    public boolean isNormal() {
        return ((ReaderStatus) getStatus()).isNormal();
    }

    public boolean isUnconfigured() {
        return ((ReaderStatus) getStatus()).isUnconfigured();
    }

    public void setDisabled(boolean on) {
        setDisabledStatus(on);
    }

    public void setDisabledStatus(boolean on) {
        getStatusNotifier().genericSetter(BaseStatus.DISABLED, on, (short)57);
    }

    public void setNormal() {
        // Passes offset -1 instead of a named status bit, with its own alarm code.
        getStatusNotifier().genericSetter((byte) -1, true, (short)60);
    }

    public void setUnconfigured(boolean on) {
        getStatusNotifier().genericSetter(BaseStatus.UNCONFIGURED, on, (short)72);
    }

    public void setMaintenance(boolean on) {
        getStatusNotifier().genericSetter(BaseStatus.MAINTENANCE, on, (short)197);
    }

    public boolean isMaintenance() {
        return ((BaseStatus) getStatus()).isMaintenance();
    }

    /**
     * From here, firmware, download, power and communication queries are inert defaults that
     * return false, 0 or nothing; subclasses with real hardware override them.
     */
    public boolean checkObjectSignature(int sign) {
        return false;
    }

    public void fwRelease(MessageReceiver mr) {
    }

    public int getDownloadPercentage() {
        return 0;
    }

    public byte getObjectClass() {
        return 0;
    }

    public short getObjectSignature() {
        return 0;
    }

    public byte getObjectType() {
        return 0;
    }

    public boolean isDownloading() {
        return false;
    }

    public void reboot() {
    }

    public void reboot(boolean b) {
    }

    public boolean requestStatus(MessageReceiver mr) {
        return false;
    }

    public int startFirmwareDownload(byte[] b, MessageReceiver mr) {
        return 0;
    }

    public boolean isDownloadFinished() {
        return false;
    }

    public void stopDownload() {
    }

    public void suspendApplication(boolean on) {
    }

    public void syncDateTime() {
    }

    public boolean isCommunicationFailure() {
        return false;
    }

    public void setCommunicationFailure(boolean on) {
    }

    public BaseBean getBaseBean() {
        return (BaseBean) getClassBean();
    }

    public IdentifierBean getIdentifierBean() {
        return this.bean;
    }

    public final StatusNotifier getStatusNotifier() {
        return this.emitter.getStatusNotifier();
    }

    /**
     * A reader has no device to poll: the status it holds is sent again.
     */
    public void sendRequestStatus() {
        getStatusNotifier().notifyStatus();
    }

    /**
     * A virtual swipe (sent by a command, not read) goes straight to the supervisor.
     */
    public void setVirtualSwipeMessage(axs.util.message.VirtualSwipeMessage message) {
        // Nothing is sent when the message is null or no supervisor is set.
        if (message != null && getSupervisor() != null)
            getSupervisor().enque(message);
    }

    public boolean notifyPulseAlarm(short pulseId) {
        return getStatusNotifier().notifyPulseAlarm(pulseId);
    }

    public boolean isBatteryPower() {
        return false;
    }

    public boolean isPowerPresent() {
        return false;
    }

    public boolean isPowerUnknown() {
        return false;
    }

    public int getIdKey() {
        return getAxsBean().getId();
    }

    public void sendConfiguration() {
    }

    public String getReport() {
        return getTag() + " " + getStatus();
    }

    public void print(String code, String display) {
        // Writes the code and display text to standard output, separated by the platform's CRLF
        // text.
        System.out.println(code + TextUtils.getCRLF() + display);
    }

    public final AlarmEmitter getAlarmFilter() {
        return this.emitter.getAlarmFilter();
    }

    /**
     * Any failure of the alarm filter is swallowed silently and reported as -1.
     */
    @Override
    public final int acknowledge(short action) {
        try {
            return getAlarmFilter().acknowledge(action);
        } catch (Throwable e) {
        }
        return -1;
    }

    /**
     * Unlike the acknowledge methods, failures here are logged before null is returned.
     */
    public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) {
        try {
            return getAlarmFilter().setAcknowledgeNotifier(notifier);
        } catch (Throwable e) {
            this.logger.error(e);
        }
        return null;
    }

    public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) {
        try {
            return getAlarmFilter().unsetAcknowledgeNotifier(notifier);
        } catch (Throwable e) {
            this.logger.error(e);
        }
        return null;
    }

    public final int acknowledge() {
        try {
            return getAlarmFilter().acknowledge();
        } catch (Throwable e) {
        }
        return -1;
    }

    /**
     * Failures read as "filter disabled"; getAlarmCodes below returns null in the same way.
     */
    public final boolean isFilterEnabled() {
        try {
            return getAlarmFilter().isFilterEnabled();
        } catch (Throwable e) {
        }
        return false;
    }

    public final AlarmCode[] getAlarmCodes() {
        try {
            return getAlarmFilter().getAlarmCodes();
        } catch (Throwable e) {
        }
        return null;
    }

    public Informations getInfo() {
        return new AxsInfo(getReaderBean());
    }

    public void setDisabled() {
        setDisabled(true);
    }

    public void setEnabled() {
        setDisabled(false);
    }

    public void suspendApplication() {
        suspendApplication(true);
    }

    public void restartApplication() {
        suspendApplication(false);
    }

    public boolean download(byte[] firmwareBinaryFile) {
        return false;
    }

    /**
     * Fixed text; no firmware is queried.
     */
    public String firmwareRelease() {
        return "DUMMY";
    }

    public boolean isReady() {
        // Ready means only that a supervisor terminal is set.
        return isLinked();
    }

    public boolean isReader() {
        return true;
    }

    public void setSwipeConversion(int conversion) {
    }

    private LinkableContainer getContainer() {
        return this.ct;
    }

    private void setContainer(LinkableContainer container) {
        if (container != null) {
            this.ct = container;
        }
    }

    public boolean isForcedEntryOperation() {
        // Only a DisplayLocalLogger can report forced entry or exit; any other display type yields
        // false.
        return (this.display != null)
                && ((this.display instanceof DisplayLocalLogger))
                && (((DisplayLocalLogger) this.display).isForcedEntry());
    }

    public boolean isForcedExitOperation() {
        return (this.display != null)
                && ((this.display instanceof DisplayLocalLogger))
                && (((DisplayLocalLogger) this.display).isForcedExit());
    }

    public final boolean isEntry() {
        return this.display.isEntry();
    }

    public final boolean isExit() {
        return this.display.isExit();
    }

    public final void setSessionInteractive(boolean display) {
        this.display.setSessionInteractive(display);
    }

    public void setSessionInteractive(String text) {
        this.display.setSessionInteractive(text);
    }

    public final void setStatusNormal() {
        this.display.setStatusNormal();
    }

    public final void setSessionFinished() {
        this.display.setSessionFinished();
    }

    public final void setSessionWriting(String text) {
        this.display.setSessionWriting(text);
    }

    public final void setSessionAdviseAndWriting(String text) {
        this.display.setSessionAdviseAndWriting(text);
    }

    public void setSessionWarnAndWriting(String text) {
        this.display.setSessionWarnAndWriting(text);
    }

    public void setSessionPersonalApps(String personalName) {
        // The name is ignored; a fixed sentence from the display bundle is shown as advice text.
        setSessionAdviseAndWriting(SentencesForDisplay.getText(53));
    }

    public final void setSessionAlarm(boolean alarm) {
        this.display.setSessionAlarm(alarm);
    }

    public final void setSessionBusy(boolean busy) {
        this.display.setSessionBusy(busy);
    }

    public final void setSessionAccessGranted(boolean audioActive, boolean visualActive,
            boolean buzzerActive, byte transition, long bits, String codeAsString, Result result, int temperature, ITransaction transaction) {
        this.display.setSessionAccessGranted(audioActive,
                        visualActive, buzzerActive, transition, bits, codeAsString, result, temperature, transaction);
    }

    /**
     * The screen file name is ignored; the call behaves as a plain access-granted session.
     */
    public void setSessionScreenShow(String screenFilename,
            boolean audioActive,
            boolean visualActive,
            boolean buzzerActive,
            byte transition, long bits, String codeAsString, Result result, int temperature, ITransaction transaction) {
        setSessionAccessGranted(audioActive,
                visualActive, buzzerActive,
                transition, bits, codeAsString, result, temperature, transaction);
    }

    /**
     * The HTML text is ignored in the same way.
     */
    public void setSessionScreenHtmlShow(String screenHTML,
            boolean audioActive,
            boolean visualActive,
            boolean buzzerActive,
            byte transition, long bits, String codeAsString, Result result, int temperature, ITransaction transaction) {
        setSessionAccessGranted(audioActive,
                visualActive, buzzerActive,
                transition, bits, codeAsString, result, temperature, transaction);
    }

    public final void setSessionAccessDenied(short cause) {
        this.display.setSessionAccessDenied(cause);
    }

    public final void setSessionAccessDenied(String description) {
        this.display.setSessionAccessDenied(description);
    }

    public final void setSessionMandatoryFunction() {
        this.display.setSessionMandatoryFunction();
    }

    public void setSessionPulseEffraction() {
        this.display.setSessionPulseEffraction();
    }

    public final void setStatusEmergency(boolean emergency) {
        this.display.setStatusEmergency(emergency);
    }

    public final void setStatusLock(boolean lock) {
        this.display.setStatusLock(lock);
    }

    public final void setStatusLockEntry(boolean lock) {
        this.display.setStatusLockEntry(lock);
    }

    public final void setStatusLockExit(boolean lock) {
        this.display.setStatusLockExit(lock);
    }

    public final void setStatusOpen(boolean open) {
        this.display.setStatusOpen(open);
    }

    public final void setStatusOpenEntry(boolean open) {
        this.display.setStatusOpenEntry(open);
    }

    public final void setStatusOpenExit(boolean open) {
        this.display.setStatusOpenExit(open);
    }

    public final void setStatusManualOperation(boolean active) {
        this.display.setStatusManualOperation(active);
    }

    public final void setStatusCardAllowed(boolean allowed) {
        this.display.setStatusCardAllowed(allowed);
    }

    public final void setStatusDisabled(boolean disabled) {
        this.display.setStatusDisabled(disabled);
    }

    public final void setStatusReady(boolean ready) {
        this.display.setStatusReady(ready);
    }

    public final void setStatusOutOfOrder(boolean outOfOrder) {
        this.display.setStatusOutOfOrder(outOfOrder);
    }

    public void setStatusUserSelected(boolean userSelected) {
        this.display.setStatusUserSelected(userSelected);
    }

    public void setStatusForcedEntryOperation() {
        this.display.setStatusForcedEntryOperation();
    }

    public void setStatusForcedExitOperation() {
        this.display.setStatusForcedExitOperation();
    }

    public void setStatusNotForcedOperation() {
        this.display.setStatusNotForcedOperation();
    }

    public void printRawString(String text, short x, byte y) {
    }

    public final void setActive(int priority, boolean active) {
        this.display.setActive(priority, active);
    }

    public final void doPriority() {
        this.display.doPriority();
    }

    public final void setDisplayLedBuzzer(LayoutDLB dlb) {
        this.display.setDisplayLedBuzzer(dlb);
    }

    public void setIdleDisplayLedBuzzer(LayoutDLB dlb) {
        this.display.setIdleDisplayLedBuzzer(dlb);
    }

    public final ReaderStatus getReaderStatus() {
        // Reads through the base bean; a status that is not a ReaderStatus makes this throw
        // ClassCastException.
        return (ReaderStatus) getBaseBean().getStatus();
    }

    /**
     * Reads the DEBUG bit of the reader status; any failure, such as a missing or differently
     * typed status, reads as false.
     */
    @Override
    public final boolean isDebug() {
        try {
            return getReaderStatus().isDebug();
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public final boolean isDeepDebug() {
        try {
            return getReaderStatus().isDeepDebug();
        } catch (Throwable e) {
        }
        return false;
    }
    
    public final String getDebugTag(){
    	// Class-level tag, used both for the debugger binding and for Log4j level changes.
    	return "Field." + TextUtils.getName(this);
    }
    
	protected void onDebug(boolean debug) {
    	logger.debug("DEBUG: " + isDebug());
	}

	/**
	 * Acts only when the state changes: the DEBUG bit is set through the notifier, the Log4j level
	 * is raised only when enabling, then onDebug runs. Example: debug off, setDebug(true) sets the
	 * bit and logs "DEBUG: true"; a second setDebug(true) does nothing. Failures are logged.
	 */
	@Override
	public final void setDebug(boolean debug) {
		try {
			if (isDebug() != debug) {
				getStatusNotifier().genericSetter(ReaderStatus.DEBUG, debug, (short)135);
				if (debug) {
					Log4j.changeLevel(getDebugTag(), debug);
				}
				onDebug(debug);
			}
		} catch (Throwable e) {
			this.logger.error(e);
		}
	}

    protected void onDeepDebug(boolean debug) {
        this.logger.debug("DEEP-DEBUG: " + isDeepDebug());
    }

	/**
	 * Same pattern as setDebug for the DEEP_DEBUG bit, with its own alarm code and the same Log4j
	 * tag.
	 */
	@Override
	public final void setDeepDebug(boolean debug) {
		try {
			if (isDeepDebug() != debug) {
				getStatusNotifier().genericSetter(ReaderStatus.DEEP_DEBUG, debug, (short)136);
				if (debug) {
					Log4j.changeLevel(getDebugTag(), debug);
				}
				onDeepDebug(debug);
			}
		} catch (Throwable e) {
			this.logger.error(e);
		}
	}

    public final int getId() {
        // Returns 0 when no base bean is available, and getAxsId returns a fresh AxsId in that
        // case.
        BaseBean bean = getBaseBean();
        return (bean == null) ? 0 : bean.getId();
    }

    public final AxsId getAxsId() {
        BaseBean bean = getBaseBean();
        return (bean == null) ? new AxsId() : bean.getAxsId();
    }

    @Override
    public boolean handleEvent(StatusObserver observer, int signature, IGenericEvent event) {
        return true;
    }

    protected boolean isReadingAllowed() {
        // Reading is allowed exactly when the PREVENTED_READING bit of the status is clear.
        return !((ReaderStatus) getStatus()).isPreventedReading();
    }

    public final void setPreventedReading(boolean value) {
        // The bit and its alarm are emitted only when the value actually changes.
        if (getReaderStatus().isPreventedReading() != value) {
            getStatusNotifier().genericSetter(ReaderStatus.PREVENTED_READING, value, (short)361);
            if (logger().isDebug()) {
                logger().debug(addName("READING ALLOWED: " + isReadingAllowed()));
            }
        }
    }

    public final void setPreventedReading() {
        setPreventedReading(true);
    }

    public final void setAllowedReading() {
        setPreventedReading(false);
    }

    @Override
    public String getHardwareInfo() {
        return "NO HARDWARE INFO";
    }

    public void clearMemory() {
    }

    /**
     * Built on first use and reused afterwards.
     */
    private SwipeUserControl getUserControl() {
        if (this.userControl == null) {
            this.userControl = new SwipeUserControl(this);
        }
        return this.userControl;
    }

    public final boolean checkAcceptedSwipe(Swipe swipe) {
        boolean b = getUserControl().checkAcceptedSwipe(swipe);
        // Rejections are logged only when debug is on; the result passes through unchanged.
        if ((!b) && (logger().isDebug())) {
            logger().debug("SWIPE " + swipe.toString() + " WAS NOT ACCEPTED.");
        }
        return b;
    }

    public final FilteringBehavior getFilteringBehavior() {
        return getIdentifierBean().getFilteringBehavior();
    }

    public void saveEvent(BaseBean bean, int signature, short action, boolean status, Object data, long timestamp, ExtDbType[] payload) {
        this.emitter.saveEvent(bean, signature, action, status, data, timestamp, payload);
    }

    @Override
    public final void notifyStatusChange(byte offset, boolean on, short alarmCode) {
        notifyStatusChange(offset, on, alarmCode, null);
    }

    public final void notifyStatusChange(byte offset, boolean on, short alarmCode, Object data) {
        // Skips the notifier when the bit already holds the requested value, so repeated calls
        // raise no duplicate alarms.
        if (Status.isNotAlreadySet(getStatus(), offset, on)) {
            Status s = getStatusNotifier().genericSetter(offset, on, alarmCode, data);
            if (logger().isDebug()) {
                // The alarm message is looked up only when debug logging is on.
                logger().debug(getTag() + " - NEW STATUS: " + s + " [ALARM CODE: " + Alarms.alarms[alarmCode].getMessage() + "," + on + "]");
            }
        }
    }

    public final short getAlarmCodeFromStatusBit(byte bitPosition) {
        return this.emitter.getAlarmCodeFromStatusBit(bitPosition);
    }

    public final boolean isSwipeAccepted() {
        return getReaderStatus().isSwipeAccepted();
    }

    public final boolean isSwipeRejected() {
        return getReaderStatus().isSwipeRejected();
    }

    public final void setSwipeAccepted(boolean value) {
        // Accepted and rejected are separate status bits, each set or cleared with its own alarm
        // code.
        notifyStatusChange(ReaderStatus.SWIPE_ACCEPTED, value, (short)393);
    }

    public final void setSwipeRejected(boolean value) {
        notifyStatusChange(ReaderStatus.SWIPE_REJECTED, value, (short)394);
    }

    public Object randomSwipe() {
        // Subclasses that can simulate input must override this.
        throw new RuntimeException("Sorry, randomSwipe() is not implemented for " + getTag());
    }

    /**
     * Created on first call by wrapping the proxy debugger and then reused.
     */
    protected final ExtendedDebugger logger() {
        if (this.extendedDebugger == null) {
            this.extendedDebugger = Logger.getDebugger(this.logger);
        }
        return this.extendedDebugger;
    }

    public boolean firmwareUpdate(Integer firmwareVersion) throws RemoteException {
        throw new UnsupportedOperationException("Method firmwareUpdate(" + firmwareVersion + ") is unsupported.");
    }

    public Sampler getReplyTime() {
        return null;
    }

    public String addName(String s) {
        return getName() + ": " + s;
    }

    /**
     * A non-null cause sets the PARSING_ERROR bit with a short trace attached, and null clears it
     * with no data, only on change. Example: bit clear and an exception passed gives set plus
     * trace; a later setParsingError(null) clears it.
     */
    public void setParsingError(Throwable cause) {
        boolean b = cause != null;
        if (isParsingError() != b) {
            getStatusNotifier().genericSetter(ReaderStatus.PARSING_ERROR, b, (short)497, (cause == null) ? null : Logger.getLightTrace(cause));
            if (isDebug()) {
                logger().debug(addName("PARSING_ERROR: " + isParsingError()));
            }
        }
    }

    public boolean isParsingError() {
        return getReaderStatus().isParsingError();
    }

    @Override
    public final String getAcronym() {
        return getReaderBean().getAcronym();
    }

    /**
     * Looked up in the cache by this reader's id; any failure, including a wrong record type,
     * returns null.
     */
    public final ObjectSign getObjectSign() {
        try {
            return (ObjectSign) this.sign.getRecord(new Integer(getId()));
        } catch (Throwable e) {
        }
        return null;
    }

    public final String getShortName() {
        // Falls back to the bean's acronym when it is valid, otherwise to the name from
        // TextUtils.getName.
        ObjectSign s = getObjectSign();
        if ((s == null)) {
            String acronym = getAcronym();
            return (AxsBean.isValidAcronym(acronym)) ? acronym : TextUtils.getName(this);
        }
        return s.getName();
    }

    public final String getDescription() {
        ObjectSign s = getObjectSign();
        // Empty text when no sign record is found.
        return (s == null) ? "" : s.getDescription();
    }

    public final boolean isProtocolDebug() {
        return this.protocolDebug;
    }

    public final void setProtocolDebug() {
        this.protocolDebug = true;
    }

    public final void resetProtocolDebug() {
        this.protocolDebug = false;
    }

    protected final void removeLogAppender() {
    	this.ll.removeLogAppender();
    }
    

    protected final ExtendedDebugger  setLogDebugger(String logTag, String logSubPath) {
    	// The debugger is set up before its appender is added, so the appender attaches to the new
    	// debugger; removeLogAppender is the counterpart.
    	ExtendedDebugger ed = this.ll.setLogDebugger(logTag,logSubPath);
    	this.ll.addLogAppender();
    	return ed;
    }

    /**
     * Default tag; subclasses may override it.
     */
    protected String getLogTag() {
        return "Field.Link";
    }

    public final ExtendedDebugger  getLogDebugger() {
        return this.ll.getLogDebugger();
    }

    
    @Override
    public final LogEntrySet getProtocolTrace() {
    	return this.ll.getProtocolTrace();
    }
    
    @Override
    protected void closeProcedure(){
    	// Parent shutdown runs first; then the display is closed quietly, but only when it
    	// implements Closeable.
    	super.closeProcedure();
    	if ( (display!=null) && (display instanceof Closeable) ){
        	IOUtils.closeQuietly((Closeable)display);    		
    	}
    }
}
