/*
 * Runs the protocol loop for one terminal link, one step per executeNextCommand call. A step reads
 * at most one incoming message and classifies it: an error reply, a line end or an ok reply, a
 * shell-pending notice, something the main parsers handle, the reply to the command being awaited,
 * or something only the unhandled parsers handle. When nothing arrived, the step does outgoing
 * work in priority order: retries, initial configuration, queued spontaneous commands, periodic
 * processes and then activities. It stops as soon as a sent command is awaiting a reply. The
 * shared state is the current awaited command in queue, the retry timers and counters, the bounded
 * commands queue and the channel. startup creates the channel for links that are not modem links,
 * and the stream accessors need that channel.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.field.bridge.tmc.configuration.ResetMemoryActivity;
import axs.field.bridge.tmc.configuration.SpaceCommand;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.configuration.TraxConfigurator;
import axs.field.bridge.tmc.configuration.synchronizers.TraxSynchronizer;
import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.interfaces.ExtendedDebugger;
import axs.util.LogEvery;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.BaseLogger;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class TraxCore extends ProxyDebugger {

    private static final int MAX_PENDING_COMMANDS = 100;

    private final Trax trax;

    /**
     * Spontaneous commands added by send, holding up to MAX_PENDING_COMMANDS;
     * processSpontaneousCommand takes one per idle step.
     */
    private final IQueue commands = QueueFactory.getQueue(MAX_PENDING_COMMANDS);

    /**
     * parsers is tried before the awaited command is matched, and unhandled only after it, so
     * unhandled sees only messages nothing else claimed.
     */
    private final ProtocolParser parsers, unhandled;

    private final PeriodicalProcess[] processes;

    private final TraxConfigurator configurator;

    private final ResetTrapParser resetTrap;

    private final WarningTrapParser warningTrap;

    private final RetryManager retry = new RetryManager();

    /**
     * Holds the command whose reply is awaited; a non-null current is what
     * isWaitingForMessageReply tests, and it blocks every later outgoing phase.
     */
    private final TraxCommandQueue  queue = new TraxCommandQueue();

    private final ProtocolActivity activities;

    private final ITransactionManager handler;

    private final TraxSynchronizer synchronizer;

    private final TraxCommandTrap[] traps;

    private CommunicationChannel channel;

    /**
     * Defaults to true and can be overridden by the Manage.shell.pending setting at startup.
     */
    private boolean manageShellPending = true;

    /**
     * Set true when an error reply arrives, and false on any good reply or a full reset.
     */
    private boolean expired = false;

    private final BasePeriodicalProcess     timeSynchroProcess;
    private final BasePeriodicalProcess     transactionProcess;
    private final BasePeriodicalProcess     flushCachedProcess;
    private final BasePeriodicalProcess        getSpaceCmdProcess;
    private final BasePeriodicalProcess     biometricalProcess;
    private final BasePeriodicalProcess     confRefreshProcess;
    private final BasePeriodicalProcess     cardFormatsProcess;
    private final BasePeriodicalProcess     watchdogCmdProcess;

    /**
     * When false, putOutgoingMessage only logs write failures; when true, IOExceptions (notify) or
     * other wrapped throwables (retrow) propagate to executeNextCommand.
     */
    private boolean notifyIOExceptionOnOutgoingMessage = false, retrowIOExceptionOnOutgoingMessage = false;


    /**
     * dhcpTimer starts the 120-second window allowed for address resolution; dhcpLog throttles
     * resolution checks to one per second.
     */
    private long dhcpTimer = System.currentTimeMillis(), dhcpLog = System.currentTimeMillis();
    private static final boolean DISCOVERY_REFRESH_ON_COMMUNICATION_FAILURE = false;


    private final LogEvery pending = new LogEvery(this, 1000);

    TraxCore(Trax trax) {

        super(trax);

        this.trax = trax;

        handler = new TransactionManager(trax);

        configurator = new TraxConfigurator(trax);

        resetTrap = new ResetTrapParser(trax);

        warningTrap = new WarningTrapParser(trax);

        // The parsers are stored in this order, with the reset and warning traps first, and handed
        // to ProtocolParserArray as one parser.
        ProtocolParser[] parsers = new ProtocolParser[6];

        parsers[0] = resetTrap;
        parsers[1] = warningTrap;
        parsers[2] = new RealTimeSwipeParser(trax, handler);
        parsers[3] = new DialupParser(trax);
        parsers[4] = new EnquiryParser(trax);
        parsers[5] = new EventMessageParser(trax);

        this.parsers = new ProtocolParserArray(this, parsers);

        parsers = new ProtocolParser[2];

        parsers[0] = new UnhandledKeyParser(trax);
        parsers[1] = new UnhandledMessageParser(trax);

        this.unhandled = new ProtocolParserArray(this, parsers);

        this.synchronizer = new TraxSynchronizer(trax);

        timeSynchroProcess = new TimeSynchroProcess(trax, true);

        transactionProcess = new TransactionProcess(trax, true);

        flushCachedProcess = new FlushCachedProcess(trax, true);

        watchdogCmdProcess = new WatchdogProcess(trax, true);

        getSpaceCmdProcess = new GetSpaceProcess(trax, true);

        biometricalProcess = new BiometricalProcess(trax, true);

        confRefreshProcess = new ConfRefreshProcess(trax, true);

        cardFormatsProcess = new CardFormatsProcess(trax, true);

        // All nine processes run in this order on each idle step with no awaited reply, and
        // isProcessesComplete and getScheduleReport walk the same array.
        processes = new PeriodicalProcess[9];

        processes[0] = this.synchronizer;
        processes[1] = timeSynchroProcess;
        processes[2] = transactionProcess;
        processes[3] = flushCachedProcess;
        processes[4] = watchdogCmdProcess;
        processes[5] = getSpaceCmdProcess;
        processes[6] = biometricalProcess;
        processes[7] = confRefreshProcess;
        processes[8] = cardFormatsProcess;

        activities = new ProtocolActivity(trax);

        // Every outgoing command is offered to these traps in turn, and offering stops at the
        // first trap that returns true.
        traps = new TraxCommandTrap[1];
        traps[0] = new ResetTrapCommand(trax);


    }

    public void startup() {
        BaseLogger.register(trax);

        // Over a modem link the space query and clock synchronisation are disabled and never run.
        if (trax.isModemLink()) {
            getSpaceCmdProcess.setEnabled(false);
            timeSynchroProcess.setEnabled(false);
        }

        int timeout     = trax.getMaxReplyOnBusy();
        int longTimeout = trax.getMaxReplyTimeout();
        int maxRetry    = trax.getMaxReplyCounter();

        // The busy timeout is for replies while the shell reports busy, and the long timeout for
        // normal replies; after maxRetry resends the link is marked failed.
        retry.set(timeout, longTimeout, maxRetry);

        manageShellPending = trax.getTraxSettings().get("Manage.shell.pending", manageShellPending);

        notifyIOExceptionOnOutgoingMessage = trax.getTraxSettings().get("Outgoing.message.notify", false);

        retrowIOExceptionOnOutgoingMessage = trax.getTraxSettings().get("Outgoing.message.retrow", false);

        // On a restart the old channel is closed and the synchronizer shut down before a new
        // channel is built.
        if (channel != null) {
            shutdownSynchronizer();
            shutdown();
        }

        // Modem links get no channel here, so channel stays as shutdown left it.
        if (!trax.isModemLink()) refreshChannel();

        synchronizer.initSynchronizer();

        debug("STARTUP COMPLETE.");
    }

    protected void shutdownSynchronizer() {
        synchronizer.shutdownSynchronizer();

    }

    public void shutdown() {
        if (channel != null) {
            channel.close();
            channel = null;
        }
        BaseLogger.unregister(trax);
        debug("SHUTDOWN COMPLETE.");
    }

    /**
     * Return values of the two actions are ignored; every throwable is routed to
     * exceptionStrategy, so a failing step never escapes to the caller.
     */
    public void executeNextCommand() {

        try {
            String incomingMessage = getIncomingMessage();

            if (incomingMessage == null) {
                if (noIncomingMessageAction()) return; // wait for message reply
            } else {
                if (incomingMessageAction(incomingMessage)) return; // wait for reply
            }
        } catch (Throwable e) {
            exceptionStrategy(e);

        }
    }

    /**
     * Returns true when a reply is awaited. Each phase may send a command that becomes current,
     * and the check after it then stops the step, so later phases wait until that reply arrives or
     * the retries give up. Unconfigured terminals get only the watchdog.
     */
    private boolean noIncomingMessageAction() throws IOException {

        checkChannel();

        if (isWaitingForMessageReply()) return wait("INCOMING"); // wait for reply

        processInitialConfigPhase();

        if (isWaitingForMessageReply()) return wait("INIT_CFG"); // wait for reply

        processSpontaneousCommand();

        if (isWaitingForMessageReply()) return wait("SPONTAN."); // wait for reply

        if (trax.isUnconfigured()) {
            watchdogCmdProcess.process();
            return false;
        }

        processPeriodicalCommands();

        if (isWaitingForMessageReply()) return wait("PERIODIC"); // wait for reply

        processActivities();

        if (isWaitingForMessageReply()) return wait("ACTIVITY"); // wait for reply

        return false;
    }

    /**
     * Returns 0 without a channel and -1 after logging a failure; available treats a positive
     * result as a count of bytes ready.
     */
    private int checkChannel() {
        try {
            return channel == null ? 0 : channel.checkChannel();
        } catch (Throwable e) {
            trax.error(e);
            return -1;
        }

    }

    /**
     * An error reply marks the link expired and fully resets it. Any other reply clears expiry and
     * a stored failure flag. Line ends and ok replies are then ignored. Returns false only when no
     * stage claimed the message.
     */
    private boolean incomingMessageAction(String incomingMessage) throws IOException {

        if (Protocol.isError(incomingMessage, trax.ip())) {

            setExpired(true);

            debug("ERR: [" + incomingMessage + "]");

            processConnectionError(true); // set failure and reset

            return true; // wait for message reply

        }

        setExpired(false);
        debug("OK!: [" + incomingMessage + "]");

        processConnectionError(false);

        if (Protocol.isCR(incomingMessage, trax.ip())) {
            return true; // ignore
        }

        if (Protocol.isTerminalOk(incomingMessage, trax.ip())) {
            return true; // ignore
        }

        // A shell busy or pending notice while awaiting an unconfirmed reply sets retry busy and
        // returns early, so the retry counters keep running.
        if (manageShellPending) {
            if (hasShellPendingMessages(incomingMessage)) {
                error("DETECTED PENDING MESSAGE!");
                retry.setBusy();
                return true; // do not reset retry.
            }

            debug("NO PENDING MESSAGE.");
            retry.setReady();
        }

        if (!retry.isBusy()) retry.reset(); // this to be performed after the check for pending messages.

        // Parser replies go first, so traps such as a reset are handled even while a reply is
        // awaited.
        if (processParsersForReply(parsers, incomingMessage)) {
            return true;
        }

        if (verifyCurrentTraxCommand(incomingMessage)) {
            return true;
        }

        if (processParsersForReply(unhandled, incomingMessage)) {
            return true;
        }

        error("This incoming message was not handled: [" + incomingMessage + "]");

        return false;
    }

    /**
     * Returns true on every path. Only once the retry time has elapsed does it act: past the retry
     * count the link is marked failed and the retry state reset; otherwise the timer restarts, the
     * current command is written again and told about the retry.
     */
    private boolean wait(String waitingMenssage) throws IOException {

        if (retry.isTimeElapsed()) { // resync the protocol

            if (retry.isCounterElapsed()) { // this is fatal
                error("TOO MANY RETRIES: " + getCurrent() + " " + retry);
                trax.setCommunicationFailure(true);
                retry.reset();
            } else {
                debug(waitingMenssage + ":Waiting for reply - " + retry + " - " + getCurrent());
                // reset retry timer
                retry.resetTimer();
                TraxCommand command = getCurrent();
                putOutgoingMessage(command);
                if (command != null) command.onRetry();
            }
            debug("wait for reply complete.");

        }
        return true;
    }

    /**
     * Skipped during a communication failure; after the reset, processInitialConfigPhase sends the
     * configurator's messages on idle steps.
     */
    public void sendConfiguration() {

        if (trax.isCommunicationFailure()) return;

        report("*** REQUESTED SEND CONFIGURATION ***");

        configurator.resetConfiguration();

    }

    /**
     * A null result means not handled and gives false. DUMMY means handled with nothing sent. A
     * reply that itself awaits an answer is dropped while another reply is pending, because
     * sending it would replace the current command. Any other reply is sent.
     */
    private boolean processParsersForReply(ProtocolParser parsers, String incomingMessage) throws IOException {

        debug(parsers + ": process reply for [" + incomingMessage + "]");

        TraxCommand command = parsers.processMessage(incomingMessage);

        if (command == null) {
            report("No reply for [" + incomingMessage + "]");

        } else if (command == TraxCommand.DUMMY) {
            debug("My reply for [" + incomingMessage + "] is DUMMY");

        } else if (isWaitingForMessageReply() && command.reply != null) {

            error("------------------------------------------");
            error("WAITING FOR A MESSAGE REPLY: " + getCurrent());
            error("DROPPING INCOMING [" + incomingMessage + "] AND [" + command + "]");
            error("------------------------------------------");
            return true; // handled with no process

        } else {
            debug("My reply for [" + incomingMessage + "] is [" + command + "]");
            putOutgoingMessage(command);
        }

        debug(parsers + ": process reply complete.");

        return command != null;
    }

    /**
     * An error always causes a full reset. A good message resets only when it clears a stored
     * failure: with the failure flag true and error false, changed is true, so the flag is cleared
     * and reset(true) runs.
     */
    private void processConnectionError(boolean error) {
        boolean changed = error != trax.isCommunicationFailure();
        if (changed) {
            trax.setCommunicationFailure(error);
        }
        if (changed || error) {

            reset(true);
        }
    }

    /**
     * Null is ignored; wakeUp is called so the step loop can send the command soon.
     */
    protected void send(TraxCommand command) {
        if (command != null) {
            debug("commands.put(" + command + ")");
            commands.put(command);
            trax.wakeUp();
        }
    }

    private TraxCommand getCurrent() {
        return queue.getCurrent();
    }

    /**
     * Retry counters restart only when the queue reports that the current command changed.
     */
    private void setCurrent(TraxCommand current) {
        if (queue.setCurrent(current)) retry.reset();
    }

    protected final boolean isWaitingForMessageReply() {
        return getCurrent() != null;
    }

    /**
     * While a reply is awaited this always returns true, so the unhandled parsers are never
     * reached then. A match clears the current command. A non-matching, non-empty message restarts
     * the retry timer, which delays the resend; an empty message does not.
     */
    private boolean verifyCurrentTraxCommand(String incomingMessage) {
        if (isWaitingForMessageReply()) {

            TraxCommand command = getCurrent();

            debug("Checking " + TextUtils.getName(command) + "(" + command + ") for [" + incomingMessage + "]");

            getCurrent().processMessageReply(incomingMessage);

            if (getCurrent().match(trax, incomingMessage)) {
                report("Verify ok: [" + incomingMessage + "] <--> " + getCurrent());
                setCurrent(null);
            } else if (incomingMessage.length() > 0) {
                report("I AM WAITING FOR A REPLY (" + getCurrent().getStringReply() + ") - DROPPING: [" + incomingMessage + "]");
                retry.resetTimer();
            }
            return true; // request wait for reply
        }
        return false;
    }


    // Processa comandos quando nao esta esperando mensagers e ha alguem na lista
    //
    private void processSpontaneousCommand() throws IOException {

        // While a DHCP address is pending nothing is taken, so queued commands keep their order.
        if (mustWaitForAddressResolution()) return;

        TraxCommand command = (TraxCommand)commands.get();
        if (command == null) return;

        // Commands are dropped only when the link is both failed and expired; a failure alone
        // still lets them be sent.
        if (trax.isCommunicationFailure() && trax.isExpired()) {
            setCurrent(null);
            error("Dropping " + command);
        } else {
            debug("Process spontaneous command.");

            putOutgoingMessage(command); // send the message directly

            debug("Process spontaneous command complete.");
        }
    }




    /**
     * Restarts the window only after the previous 120 seconds have passed, so calls inside a
     * window do not extend it.
     */
    protected void resetDhcpTimer() {
        if (TimeUtils.isElapsed(dhcpTimer, 1000 * 120)) dhcpTimer = System.currentTimeMillis();
    }

    // used for tcp protocol to wait for the ip resolution on dhcp

    protected boolean mustWaitForAddressResolution() {

        // Returns false once the address is resolved or the 120-second window has passed;
        // otherwise returns true and rechecks at most once per second. For example, 45 seconds
        // into the window, the remaining time logged is 120 - 45000/1000 = 75.
        if (trax.isAddressResolved()) return false;

        if (TimeUtils.isElapsed(dhcpTimer, 1000 * 120)) return false; // if two minutes elapsed

        if (TimeUtils.isElapsed(dhcpLog, 1000)) { // checked at most once per second
            dhcpLog = System.currentTimeMillis();

            trax.setAddressResolved(TraxUtils.isResolved(trax));

            if (trax.isAddressResolved()) {
                debug("ADDRESS IS RESOLVED!");
                return false;
            } else {
                long time = 120 - (TimeUtils.elapsed(dhcpTimer) / 1000);
                trax.getFtpDebugger().debug("WAITING FOR ADDRESS RESOLUTION: " + time);
            }
        }

        return true;
    }

    private void processPeriodicalCommands() {

        for (int i = 0; i < processes.length; i++) {
            processes[i].process();
        }

    }


    private boolean isTcpDhcpWaiting() {
        return trax.isTcpProtocol() && mustWaitForAddressResolution();
    }


    /**
     * During a TCP address wait no read is attempted and null is returned, which leads the step
     * into the idle path; any throwable from the read becomes an IOException.
     */
    private String getIncomingMessage() throws IOException {
        try {
            return isTcpDhcpWaiting() ? null : getIStringFilter().getString(getInputStream());
        } catch (Throwable e) {
            throw Logger.getIOException(e);
        }

    }

    /**
     * A positive channel check wins over the stream's own count. A missing stream gives 0. Any
     * throwable marks a communication failure and also gives 0.
     */
    protected int available() {

        try {

            if (isTcpDhcpWaiting()) return 0;

            int checkChannel = checkChannel();
            if (checkChannel > 0 ) return checkChannel;

            InputStream is = getInputStream();
            return is == null ? 0 : is.available();
        } catch (Throwable e) {
            trax.setCommunicationFailure(true);
            error(e);
            return 0;
        }
    }

    /**
     * Commands with a reply, and null, become current before the write, so a failed write still
     * leaves the command awaiting a reply and wait resends it later. Commands without a reply are
     * sent without waiting.
     */
    private void putOutgoingMessage(TraxCommand command) throws IOException {

        IOException ioException = null;

        try {

            if (command == null || command.reply != null) {
                if (isWaitingForMessageReply()) {
                    error("MESSAGE NOT CONFIRMED: " + getCurrent());
                }
                setCurrent(command);
            } else {
                report("NO REPLY WAIT FOR: " + command);
            }

            trapOutgoingCommand(command);

            String outgoindMessage = trax.get(command);

            getIStringFilter().putString(getOutputStream(), outgoindMessage);

            debug("put.message.complete: [" + outgoindMessage + "]");

            // Over TCP, a reset message sent to the terminal is followed by re-initialising the
            // channel.
            if (trax.isTcpProtocol() && Protocol.isReset(outgoindMessage)) {
                channel.init();
            }

        } catch (IOException e) {
            ioException = e;
            if (notifyIOExceptionOnOutgoingMessage) {
                throw ioException;
            }
        } catch (Throwable t) {
            ioException = Logger.getIOException(t);
            if (retrowIOExceptionOnOutgoingMessage) {
                throw ioException;
            }
        }

        if (ioException != null) {
            error("TRAPPED EXCEPTION ON putOutgoingMessage(" + command + "): " + ioException);
            error(ioException);
        }

    }

    /**
     * The command is marked sent before any trap sees it, even if a trap returns true.
     */
    private void trapOutgoingCommand(TraxCommand command) {

        if (command == null) return;

        command.setSent();
        for (int i = 0; i < traps.length; i++) {
            if (traps[i].trap(command)) return;
        }
    }

    /**
     * IOExceptions are logged to both the trax and its log debugger and mark a communication
     * failure; other throwables are only logged.
     */
    private void exceptionStrategy(Throwable e) {
        if (e == null) return;

        if (e instanceof IOException) {
            trax.error("IOException received: " + e.getMessage());
            trax.getLogDebugger().error("IOException received: " + e.getMessage());
            trax.setCommunicationFailure(true);
        } else {
            error(e);
        }
    }

    private void processInitialConfigPhase() {
        configurator.sendNextConfigurationMessage();
    }


    protected void notifyRequestedReset() {
        resetTrap.notifyRequestedReset();
    }

    public boolean isActivityComplete() {
        return activities.isActivityComplete();
    }

    private void processActivities() {
        activities.performActivity();
    }

    protected boolean addActivity(MessageActivity activity) {
        return activities.addActivity(activity);
    }

    // set reset : removes all requests and stop activities

    protected void reset(boolean all) {
        debug("RESET " + (all ? "COMPLETE." : "PARTIAL."));

        if (all) {
            retry.reset();
            queue.clear();
        }
        commands.clear();
        activities.terminateActivity();
        if (all) {
            trax.lockRelease();
            setExpired(false);
        }

        trax.verifyConfiguration();
    }

    protected boolean hasCommands() {
        return commands.size() > 0;
    }

    /**
     * Checks in turn the awaited command, configuration, queued commands, activities and fired
     * processes; the first one still pending is logged through pending and returns false.
     */
    protected boolean isComplete() {
        if (!queue.isEmpty()) {
            pending.debug("PENDING QUEUE: (" + queue.getCurrent() + ")");
            return false;
        }
        if (!configurator.isActivityComplete()) {
            pending.debug("PENDING CONFIGURATOR (" + configurator + ")");
            return false;
        }
        if (!commands.isEmpty()) {
            pending.debug("PENDING COMMANDS.");
            return false;
        }
        if (!activities.isActivityComplete()) {
            pending.debug("PENDING ACTIVITIES.");
            return false;
        }
        if (!isProcessesComplete()) {
            pending.debug("PENDING PROCESSES.");
            return false;
        }
        debug("COMPLETE SUCCESS.");
        return true;
    }

    private boolean isProcessesComplete() {
        for (int i = 0; i < processes.length; i++) {
            if (processes[i].isFired()) {
                debug("FIRED: " + processes[i]);
                return false;
            }
        }
        return true;
    }

    /**
     * Polls isComplete up to maxAttempt times, passing timeSlice to suspend after each failed
     * check. For example, 10 attempts of 500 each give about 5000 of waiting. A communication
     * failure or a lock wait ends it early.
     */
    protected void waitComplete(int maxAttempt, int timeSlice) {
        for (int i = 0; i < maxAttempt; i++) {
            if (isComplete()) { // success
                debug("WAIT COMPLETED.");
                return;
            }

            if (trax.isCommunicationFailure()) {
                error("COMM FAILURE: WAIT ABORTED.");
                return;
            }

            if (trax.isWaitingForLock()) {
                error("LOCK-TIMEOUT: WAIT ABORTED.");
                return;
            }

            ThreadUtils.suspend(timeSlice);
        }

        error("WAIT ELAPSED."); // wait elapsed

    }

    /**
     * Builds text of the form {CRLF1/9. p0CRLF,2/9. p1...}, with no comma after the last process.
     */
    protected String getScheduleReport() {
        String text = TextUtils.getCRLF() + "{";
        for (int i = 0; i < processes.length; i++) {
            text += (i + 1) + "/" + processes.length + ". " + processes[i];
            if (i < processes.length - 1) {
                text += TextUtils.getCRLF() + ",";
            }
        }
        return text + "}";
    }

    protected String getTransaction(Transaction transaction) {
        return handler.getTransaction(transaction, trax.getProperties());
    }

    /**
     * Fires the transaction process; the result is what fireActivity returns.
     */
    protected boolean getBatchTransactions() {
        return transactionProcess.fireActivity();
    }

    public int getCardCodeCyphers() {
        return handler.getCardCodeCyphers();
    }

    public TraxSynchronizer getSynchronizer() {
        return this.synchronizer;
    }

    /**
     * Refused with false during a communication failure or while unconfigured; otherwise the
     * memory reset is queued as an activity and true is returned.
     */
    protected boolean resetMemory() {
        if (trax.isCommunicationFailure()) {
            error("UNABLE TO RESET: COMM.FAILURE.");
            return false;
        }

        if (trax.isUnconfigured()) {
            error("UNABLE TO RESET: UNCONFIGURED.");
            return false;
        }

        debug("RESET MEMORY REQUESTED!!!");

        ResetMemoryActivity activity = new ResetMemoryActivity(trax);

        trax.addActivity(activity);

        return true;
    }

    /**
     * Stays -1 until the first non-negative report.
     */
    private int space = -1; // using -1 for non initialized

    /**
     * Negative and unchanged values leave the state as it was. For example, 10000 sets quite full
     * and clears full; 0 clears quite full and sets full; 30000 clears both.
     */
    public void setSpace(int space) {
        if (space >= 0 && this.space != space) { // exclude negative values
            this.space = space;
            trax.setBufferQuiteFull(isBufferQuiteFull(space));
            trax.setBufferFull(space == 0);
        }
        debug("CURRENT SPACE: " + getSpace() + " bytes.");
    }

    /**
     * Zero is excluded, so an empty buffer counts as full, not quite full.
     */
    private boolean isBufferQuiteFull(int space) {
        return space > 0 && space < 24000;
    }


    public int getSpace() {
        return this.space;
    }

    public void requestSpace() {
        if (trax.isCommunicationFailure()) return;

        trax.send(new SpaceCommand());
    }

    protected int getTimerHits() {
        return retry.getTimerHits();
    }

    /**
     * True only while a reply is awaited, the current command is unconfirmed, and the message
     * reports a busy shell or pending shell messages.
     */
    private boolean hasShellPendingMessages(String incomingMessage) {
        return isWaitingForMessageReply()
            && !getCurrent().isConfirmed()
            && (Protocol.isShellBusy(incomingMessage, trax.ip())
                || Protocol.hasShellPendingMessages(incomingMessage, trax.ip()));
    }

    protected boolean isShellBusy() {
        return this.retry.isBusy();
    }


    protected void sendBiometricTemplates() {
        biometricalProcess.fireActivity();
    }

    protected boolean isSendBiometricTemplates() {
        return biometricalProcess.isTimeoutEnabled();
    }

    private final IStringFilter getIStringFilter() {
        return channel.getIStringFilter();
    }

    /**
     * Reads channel once into a local, then returns null when the channel or its stream channel is
     * missing.
     */
    private final InputStream getInputStream() {
        CommunicationChannel _channel = channel;
        if (_channel == null) return null;
        StreamChannel streamChannel = _channel.getStreamChannel();
        if (streamChannel == null) return null;
        return streamChannel.getInputStream();
    }

    private final OutputStream getOutputStream() {
        return channel.getStreamChannel().getOutputStream();
    }


    /**
     * The channel kind follows the link type: modem, then TCP, otherwise UDP, which gets no log
     * debugger. A channel that is not inited is still stored and only logged.
     */
    protected void refreshChannel() {

        String address = trax.getBean().getIpAddress();
        byte   radix   = trax.getBean().getAddress();

        if (trax.isModemLink()) {
            channel = new ModemCommunicationChannel(trax, address, radix, getLogDebugger());
        } else if (trax.isTcpProtocol()) {
            channel = new TcpCommunicationChannel(trax, address, radix, getLogDebugger());
        } else {
            channel = new UdpCommunicationChannel(trax, address, radix);
        }

        if (channel.isInited()) {
            getLogDebugger().debug("Channel refresh: " + channel);
        } else {
            getLogDebugger().error("CHANNEL NOT INITED: " + channel);
        }

    }

    public Swipe getSwipe(String message, boolean accept) throws Throwable {
        return handler.getSwipe(message, accept);
    }

    /**
     * The cast holds because timeSynchroProcess is always built as a TimeSynchroProcess in the
     * constructor.
     */
    protected void enqueDateTimeCommand() {
        ((TimeSynchroProcess)timeSynchroProcess).sendDateTimeNow();
    }


    public boolean isExpired() {
        return expired;
    }

    /**
     * Logs only real changes; repeated values are logged only under deep debug.
     */
    public void setExpired(boolean expired) {

        if (this.expired == expired) {
            if (isDeepDebug()) debug("Expired was already set to " + isExpired());
        } else {
            this.expired = expired;
            debug("Expired is changed to " + isExpired());
        }
    }

    public String dumpActivities(int index) {
        return activities.dumpActivities(index);
    }

    protected boolean hasEntries() {
        return synchronizer.hasEntries();
    }

    protected void refreshSpaceProcess() {
        getSpaceCmdProcess.refresh();
    }


    protected boolean isConfigurationComplete() {
        return configurator.isComplete();
    }


    /**
     * Unlike shutdown, the channel reference is kept and the logger stays registered.
     */
    protected void channelShutdown() {
        if (channel == null) {
            debug("CHANNEL IS NULL: NO SHUTDOWN.");
        } else {
            debug("SHUTTING DOWN: " + channel);
            channel.shutdown();
            if (isDeepDebug()) getLogDebugger().error("COMMUNICATION FAILURE.");
        }
    }

    private ExtendedDebugger getLogDebugger() {
        return trax.getLogDebugger();
    }


}
