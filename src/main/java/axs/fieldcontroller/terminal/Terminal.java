/*
 * Runs a gate terminal as a message-driven object. messageHandler drains the combined queue.
 * Totem-type messages go to an optional TotemJob, and every other message goes to jobWork, which
 * dispatches on the message code. Reader and virtual swipes pass through clear marks, manual mode,
 * modality, the swipe filter and a duplicate check, and virtual swipes are first reshaped to their
 * card format. handleReaderSwipe then decides whether to lock the gate and start controls, which
 * it does by firing ContainerFsmEvents on the terminal state machine. Enquiry and reason ids, the
 * one-shot enquiry, reason and conversion flags, the current swipe and the idle message id are
 * stored by earlier messages, read when controls start, and reset afterwards.
 */
package axs.fieldcontroller.terminal;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.FieldMessage;
import axs.db.Transaction;
import axs.db.message.DatabaseFullMessage;
import axs.db.message.DatabaseOfflineMessage;
import axs.db.message.DbParameters;
import axs.db.message.ReasonMessage;
import axs.db.store.Database;
import axs.db.store.DatabaseNotifier;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.db.types.gate.GateMachineSettings;
import axs.db.types.gate.TransitChainable;
import axs.field.bridge.facereader.FaceReader;
import axs.field.message.CrossMessage;
import axs.field.message.KeyMessage;
import axs.field.message.NotifiedStatus;
import axs.field.message.PartialReasonMessage;
import axs.field.message.StatusChangedMessage;
import axs.field.objects.physical.Keyboard;
import axs.field.objects.physical.OpReader;
import axs.field.objects.physical.SwipeFilter;
import axs.fieldcontroller.ControlMessage;
import axs.fieldcontroller.UnlinkRequest;
import axs.fieldcontroller.terminal.ext.IPartialReason;
import axs.fieldcontroller.terminal.ext.PartialReason;
import axs.fieldcontroller.terminal.job.totem.TotemJob;
import axs.fieldcontroller.terminal.layoutshell.formatting.LinearTransactionFormatter;
import axs.fieldcontroller.terminal.layoutshell.formatting.MemoryTransactionFormatter;
import axs.fieldcontroller.terminal.layoutshell.formatting.SingleTransactionFormatter;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoAnswerMessage;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.intercom.IntercomRemoteException;
import axs.interfaces.Identifiable;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.db.ITransaction;
import axs.interfaces.formatter.Formatter;
import axs.interfaces.linkable.KeyboardLinkable;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.local.BadgeListenerLocal;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.IdentifierLocal;
import axs.interfaces.local.KeyboardLocal;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.local.support.KeyboardToggler;
import axs.interfaces.local.support.Level;
import axs.interfaces.local.support.SetReasonCodeException;
import axs.interfaces.local.support.TransactionSetup;
import axs.interfaces.session.SecondSwipePurpose;
import axs.interfaces.session.TerminalSessionData;
import axs.machine.MachineTransit;
import axs.object.beans.GateBean;
import axs.object.beans.IClassBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.SemiAutomaticSettings;
import axs.object.beans.TerminalBean;
import axs.object.beans.XpointBean;
import axs.object.status.TerminalStatus;
import axs.statemachine.ContainerFsmEvent;
import axs.statemachine.StateMachine;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.DefaultStoringStrategy;
import axs.terminal.generic.fc.EscortSpecificControl;
import axs.terminal.generic.fc.EscortStoringStrategy;
import axs.terminal.generic.fc.Fc2ndSwipeStoringStrategy;
import axs.terminal.generic.fc.FcControlTS;
import axs.terminal.generic.fc.FcTSM;
import axs.terminal.generic.fc.MatchedTransactionsSpecificControl;
import axs.terminal.generic.fc.MatchedTransactionsStoringStrategy;
import axs.terminal.generic.fc.MultiSemiAutoSpecificControl;
import axs.terminal.generic.fc.MultiSemiAutoStoringStrategy;
import axs.terminal.generic.fc.SemiAutomaticAlwaysSC;
import axs.terminal.generic.fc.SemiAutomaticAuthorizedSC;
import axs.terminal.generic.fc.SemiAutomaticDisplayOnly;
import axs.terminal.generic.fc.SemiAutomaticNotAuthorizedSC;
import axs.terminal.generic.fc.SpecificControl;
import axs.terminal.generic.fc.StoringStrategy;
import axs.util.TextUtils;
import axs.util.TransactionResultException;
import axs.util.collection.hashcode.HashCode;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.control.SemiAutoSession;
import axs.util.control.semiautomatic.AudioInfo;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;
import axs.util.message.FileDataMessage;
import axs.util.message.GreenPassMessage;
import axs.util.message.Message;
import axs.util.message.MessageUtils;
import axs.util.message.PinMessage;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.util.message.UnknownMessageException;
import axs.util.message.VirtualSwipeMessage;
import axs.util.message.run.RunMessage;
import axs.util.properties.TgSettings;
import axs.util.swipeconversion.SwipeConversionMessage;
import axs.util.thread.ThreadUtils;
import axs.utilities.TGPool;
import axs.utilities.basic.IdShop;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.logging.LoggerCentral;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Acts both as the terminal that processes its own queue and as a BadgeListenerLocal, so each
 * swipe it reads is echoed to the other badge listeners before it is filtered.
 */
public class Terminal extends TerminalMessage implements BadgeListenerLocal {
    /** @hidden <songMeaning>
     * Stores the reference to {@link SwipeMessage} message that caused controls enquiry.
     * </songMeaning> */
    private SwipeMessage currentSwipe = null;

    /** @hidden <songMeaning>
     * Stored enquiryId when an enquiry or reason message arrives.
     * (The value is assigned to EnquiryContainer when controls start)
     * </songMeaning> */
    private int propertyEnquiryId = 0;

    /** @hidden <songMeaning>
     * Stored propertyReasonNoTransit when a reason message arrives
     * </songMeaning> */
    private boolean propertyReasonNoTransit = false;

    /** @hidden */
    private TotemJob currentTotemJob = null;

    /** @hidden */
    private final HttpTransactionFilter httpFilter = new HttpTransactionFilter(true);

    /** @hidden */
    private IPartialReason partialReason = null;

    /** @hidden <songMeaning>
     * Flag that stores whether an enquiry was started by the user.
     * </songMeaning> */
    private boolean byEnquiry = false;

    /** @hidden <songMeaning>
     * Flag that stores whether a reason request was started by the user.
     * </songMeaning> */
    private boolean byReason = false;

    /** @hidden */
    private boolean bySwipeConversion = false;

    /** @hidden */
    private Formatter enquiryFormatter = null;

    /** @hidden */
    private final TerminalSessionDataImpl terminalSessionData = new TerminalSessionDataImpl();

    /** @hidden */
    private final MultiSemiAutoSessionData msaSessionData = new MultiSemiAutoSessionData(this);

    /** @hidden */
    private StoringStrategy msaStoringStrategy = new MultiSemiAutoStoringStrategy(this);
    /** @hidden */
    private StoringStrategy escortStoringStrategy = new EscortStoringStrategy(this);
    /** @hidden */
    private StoringStrategy defaultStoringStrategy = new DefaultStoringStrategy(this);
    /** @hidden */
    private StoringStrategy secondSwipeStoringStrategy = new Fc2ndSwipeStoringStrategy(this);
    /** @hidden */
    private StoringStrategy multiTransactionStoringStrategi = new MatchedTransactionsStoringStrategy(this);

    /**
     * Each terminal gets its own FcTSM, identified by a fresh integer from IdShop. Methods below
     * cast getMachine() and getConcreteStateMachine() to FcTSM, so this factory must keep
     * returning that type.
     */
    @Override
    protected TerminalStateMachine createStateMachine() {
        return new FcTSM(IdShop.sellInteger(), "terminal", this);
    }

    /** @hidden <songMeaning>
     * Sets this terminal as disabled.
     * </songMeaning> */
    public void setDisabled() {
        setDisabled(true);
    }

    /** @hidden <songMeaning>
     * Sets this terminal as enabled.
     * </songMeaning> */
    public void setEnabled() {
        setDisabled(false);
    }

    /** @hidden <songMeaning>
     * Sets this terminal as disabled. This is the analogous of {@link #setDisabled()}.
     * </songMeaning> @hidden */
    public final void setDisable() {
        // Same effect as setDisabled(); being final, subclasses can only change the behaviour by
        // overriding setDisabled().
        setDisabled();
    }

    /** @hidden <songMeaning>
     * Sets this terminal as enabled. This is the analogous of {@link #setEnabled()}.
     * </songMeaning> @hidden */
    public void setEnable() {
        setEnabled();
    }

    /**
     * Last idle layout built by handleIdleDisplayMessage. It is replayed to single displays by
     * targeted IdleDisplayMessages, and it stays null when no field message applies or loading
     * failed.
     */
    private LayoutDLB currentIdleLayout;

    /**
     * Field message id taken from the last untargeted IdleDisplayMessage; 0 means no forced
     * message, so the terminal bean's persistent message id is used instead.
     */
    private int forcedIdleMessageId;

    @Override
    public void setClassBean(IClassBean base) {
        super.setClassBean(base);
        // A new bean may carry a different persistent message id. Re-sending the current forced id
        // queues a rebuild of the idle layout, which is done later on the terminal thread by
        // handleIdleDisplayMessage.
        setPersistentDisplayMessage(forcedIdleMessageId);
    }

    @Override
    public void startup(Object source) {
        super.startup(source);
        // Two registrations: a general one and one for table 72, so field message changes reach
        // handleDbMessage through the queue. shutdown removes both before the superclass tears
        // down.
        DatabaseNotifier.addListener(this);
        DatabaseNotifier.addListener(72 /* DbConstants.DB_FIELD_MESSAGE*/, this);
    }

    @Override
    public void shutdown() {
        DatabaseNotifier.removeListener(this);
        DatabaseNotifier.removeListener(72 /* DbConstants.DB_FIELD_MESSAGE*/, this);
        super.shutdown();
    }

    @Override
    public void enque(Message msg) {
        // The message is queued first and only then logged, so logging never delays or blocks
        // queuing; nothing is logged when the Logger is disabled.
        super.enque(msg);
        if (Logger.isEnabled()) {
            Logger.cardcontrolReport(getName() + " get message " + msg);
            if (msg != null && msg.getSender() != null) {
                Logger.cardcontrolReport(getName() + " has received " + TextUtils.getName(msg) + " from "
                        + msg.getSender());
            } else {
                Logger.cardcontrolReport("An anonymous message is got by " + getName());
            }
        }
    }

    /**
     * @hidden <songMeaning>
     * Manages all customer swipes and related events<br>
     * Also manages: <li> customer keyboard events <li> innerCom events <li>custom messages
     * </songMeaning>
     */
    @Override
    public final void messageHandler() {
        ThreadUtils.tune(1);
        // Drains the queue until it is empty. A null from get() ends this round at once, even
        // though size() reported messages.
        while (getCombinedQueue().size() > 0) {
            ThreadUtils.tune(2);
            Message msg = (Message) getCombinedQueue().get();
            if (msg == null) {
                return;
            }
            // isTotemJob() is false by default, so here every message goes to jobWork. Only
            // subclasses that report a totem job route the codes in isTotemMsg to totemJobWork.
            if (isTotemJob() && isTotemMsg(msg)) {
                totemJobWork(msg);
            } else {
                jobWork(msg);
            }
        }
    }

    /**
     * The codes that jobWork treats as swipe, key, PIN, inner command, enquiry, reason and
     * interactive-mode messages. All other codes stay on the normal jobWork path even when a totem
     * job is active.
     */
    private boolean isTotemMsg(Message msg) {
        switch (msg.getCode()) {
            case 65537:
            case KeyMessage.CODE:
            case 393218:
            case 393219:
            case 917505:
            case ReasonMessage.CODE:
            case 917507:
                return true;
            default:
                return false;
        }
    }

    /** @hidden <songMeaning>
     * Terminal innerWork implementation<br>
     * </songMeaning> */
    private void totemJobWork(Message msg) {
        try {
            if (Logger.isEnabled()) {
                LoggerCentral.getInstance().getLogger("Terminal.Totem").info(
                        "Current Totem Job is: " + this.currentTotemJob);
            }
            // The job is created lazily on the first totem message and then kept. If newTotemJob
            // still yields null, the message is logged and dropped, and creation is tried again on
            // the next message.
            if (this.currentTotemJob == null) {
                this.currentTotemJob = newTotemJob();
            }
            if (this.currentTotemJob == null) {
                if (Logger.isEnabled()) {
                    LoggerCentral.getInstance().getLogger("Terminal.Totem").error("Totem Job is still null.");
                }
                return;
            }
            this.currentTotemJob.jobWork(msg);
        } catch (TransactionResultException e) {
            if (Logger.isEnabled()) {
                LoggerCentral.getInstance().getLogger("Terminal.Totem").info("Unable to write transaction.");
            }
        } catch (UnknownMessageException e) {
            if (Logger.isEnabled()) {
                LoggerCentral.getInstance().getLogger("Terminal.Totem").
                        info("TotemJob does not manage this type of message (it is not a problem).");
                LoggerCentral.getInstance().getLogger("Terminal.Totem").info(e.getMessage());
            }
        } catch (Throwable e) {
            if (Logger.isEnabled()) {
                LoggerCentral.getInstance().getLogger("Terminal.Totem").info("General Error:");
            }
            PrintOutUtils.catchedThrowable(getClass(), e);
        }
    }

    /***
     * Creates the concrete TotemJob that is in charge of managing operative session and the related
     * interactions. The default implementation returns null.
     *
     * @return the concrete TotemJob instance.
     */
    protected TotemJob newTotemJob() throws RemoteException {
        // With this default, totemJobWork logs "Totem Job is still null" and drops each message
        // routed to it.
        return null;
    }

    @Override
    public boolean isHttpTransactionToSave(Transaction transaction) {
        try {
            // Any Throwable from the filter yields false, so a failure means the transaction is
            // treated as not to be saved over HTTP.
            return httpFilter.isHttpTransactionToSave(getCardController(), transaction);
        } catch (Throwable e) {
            if (Logger.isEnabled()) {
                Logger.cardcontrolReport(getName() + " Unable to process isHttpTransactionToSave: " + e);
            }
            return false;
        }
    }

    /** @hidden */
    private void addSwipeToHttpFilter(Swipe swipe) {
        // jobWork calls setAlreadyFiltered only after adding a swipe here and accepting it. If the
        // same Swipe object is seen again, this check keeps it from being added to the filter a
        // second time.
        if (swipe.isAlreadyFiltered()) {
            return;
        }
        try {
            httpFilter.addSwipe(getCardController(), swipe);
        } catch (Throwable e) {
            if (Logger.isEnabled()) {
                Logger.cardcontrolReport(getName() + " Unable to add to HttpFilter: " + e);
            }
        }
    }

    @Override
    public void onBadgeRead(SwipeMessage sm) {
        // The swipe is forwarded to each registered listener except the one that sent it, so a
        // listener never receives its own swipe back.
        for (BadgeListenerLocal listener : getBadgeListeners()) {
            if (!sm.wasSentBy(listener)) {
                listener.onBadgeRead(sm);
            }
        }
    }

    /** @hidden <songMeaning>
     * Terminal innerWork implementation<br>
     * </songMeaning> */
    protected void jobWork(Message msg) {
        // Central dispatcher, run only on the terminal thread from messageHandler. Most
        // operator-driven messages are ignored in manual operation, and codes without a case are
        // forwarded to the gate at the end.
        Logger.termMessageReport("jobWork - message=" + msg);
        switch (msg.getCode()) {
            // db message received
            case 327681:
            case 327682:
            case 327683:
                handleDbMessage(msg);
                break;
            case DatabaseFullMessage.CODE:
                handleDbFull(msg);
                break;
            case DatabaseOfflineMessage.CODE:
                handleDbOffline(msg);
                break;
            case StatusChangedMessage.CODE:
                handleStatusChange(msg);
                break;
            case 2:
                handleConnectionReturn(msg);
                break;
            case 65542:
                handleGreenPass(msg);
                break;
            case 65539:
                // Code 65539 is handled as a FileDataMessage, and its raw data is passed on only
                // when a gate is linked.
                GateLocal gate = getGateLocal();
                if (gate != null) {
                    if (Logger.isEnabled()) {
                        Logger.fieldReport("Passing raw data to gate specific management.");
                    }
                    gate.manageRawData(((FileDataMessage) msg).getFileData());
                } else {
                    if (Logger.isEnabled()) {
                        Logger.fieldError("There is no GateLocal, I cannot pass raw data.");
                    }
                }
                break;
            // swipe message received
            case 65537:
                SwipeMessage swipeMessage = (SwipeMessage) msg;
                // Badge listeners are told before any check, so they see swipes that are dropped
                // below as well.
                onBadgeRead(swipeMessage);
                Swipe swipe = swipeMessage.getSwipe();
                if (swipe.isToBeCleared()) { // cleared by clearEnqueuedSwipesImpl()
                    Logger.cardcontrolReport("CLEAR dropped swipe: " + swipe);
                    break;
                } else {
                    // A swipe is added to the HTTP filter before the manual-mode and modality
                    // checks, so swipes dropped by those checks are still recorded there.
                    addSwipeToHttpFilter(swipe);
                }
                if (isManualOperation()) {
                    Logger.cardcontrolReport("MANUAL MODE dropped swipe: " + swipe);
                    break;
                }
                // Only readers in a card-allowing mode and keyboards in a code-allowing mode get
                // past this point; modalityAllows rejects every other sender.
                if (modalityAllows(msg.getSender()) == true) {
                    SwipeFilter swipeFilter = SwipeFilter.getInstance();
                    if (Logger.isEnabled()) {
                        if (swipeFilter != null) {
                            Logger.cardcontrolReport(getName() + " swipe filter: " + swipeFilter);
                        }
                    }
                    // && binds tighter than ||, so the swipe is dropped when the filter exists, is
                    // enabled and already holds this swipe for this gate, or when the terminal is
                    // non-interactive, the duplicate fix is on and the transaction manager already
                    // has the swipe.
                    if (swipeFilter != null && isFilterTransactionEnabled()
                            && swipeFilter.contains(swipe, getGateId())
                            || (isInteractive() == false && TgSettings.isApplyDuplicateSwipeFix()
                            && getTransactionManager().isSwipePresent(swipe))) {
                        if (Logger.isEnabled()) {
                            Logger.cardcontrolReport("FILTER dropped swipe: " + swipe);
                        }
                    } else {
                        if (Logger.isEnabled()) {
                            Logger.cardcontrolReport("ACCEPTED swipe: " + swipe);
                        }
                        // The swipe is stored as current before handleReaderSwipe runs, because
                        // cantPass() reads the current swipe's direction to decide whether passage
                        // is allowed.
                        swipe.setAlreadyFiltered();
                        setCurrentSwipe((SwipeMessage) msg);
                        handleReaderSwipe(msg);
                    }
                } else {
                    if (Logger.isEnabled()) {
                        Logger.cardcontrolReport("MODALITY dropped swipe: " + swipe);
                    }
                }
                break;
            case 1310721:
                VirtualSwipeMessage virtualSwipeMessage = (VirtualSwipeMessage) msg;
                // Listeners receive the SwipeMessage wrapped in the virtual message. Unlike reader
                // swipes, virtual swipes skip the manual-mode and modality checks.
                onBadgeRead(virtualSwipeMessage.getSwipeMessage());
                Swipe swipeConverted = virtualSwipeMessage.getSwipe();
                if (swipeConverted.isToBeCleared()) { // cleared by clearEnqueuedSwipesImpl()
                    Logger.cardcontrolReport("CLEAR dropped swipe: " + swipeConverted);
                    break;
                }
                swipe = swipeConverted;
                msg = virtualSwipeMessage;
                try {
                    // adapt the code to the card format (padding, card edition, plant code)
                    CardFormat cardFormat = (CardFormat) Database.get().cardformat().get(swipe.getFormatId());
                    // The card key comes from the swipe as it arrived, before any padding, and is
                    // used below to look up the user's card edition.
                    CardKey key = swipe.getCardKey();
                    int position = cardFormat.getCardCodePosition();
                    // Adds position - 1 leading zeros and cuts the same number of characters off
                    // the end, so the code length stays the same. Example: code "123456" with
                    // position 3 becomes "00" + "1234" = "001234".
                    if (position > 1) {
                        Logger.cardcontrolReport("Set length");
                        Logger.cardcontrolReport("Change swipe " + swipe.getCode() + " " + swipe.getRaw());
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < position - 1; i++) {
                            sb.append(0);
                        }
                        int len = swipe.getCode().length();
                        // If the code is shorter than position - 1, len goes negative, subSequence
                        // throws, and the catch below keeps the swipe as it was before this step.
                        len -= position - 1;
                        sb.append(swipe.getCode().subSequence(0, len));
                        String code = sb.toString();
                        swipe = new Swipe(code, swipe.isEntry(), swipe.isVersusRightLeft(), swipe.getFormatId());
                        virtualSwipeMessage = new VirtualSwipeMessage(((VirtualSwipeMessage) msg).getAcronymHandler(),
                                                                      swipe);
                        msg = virtualSwipeMessage;
                        Logger.cardcontrolReport("new " + swipe.getCode() + " " + swipe.getRaw());
                    }
                    // Overwrites the card edition digits. Starting at index cardEditionPosition -
                    // 1, it writes the last N characters of the user's upper-cased decimal card
                    // edition, where N is the number of edition ciphers. Example: edition "0207",
                    // 2 ciphers, position 5: the characters at indexes 4 and 5 become '0' and '7'.
                    if (cardFormat.getCardEditionCiphers() > 0) {
                        int cardEditionPosition = cardFormat.getCardEditionPosition();
                        Logger.cardcontrolReport("Set card edition");
                        Logger.cardcontrolReport("Get card key " + key);
                        Logger.cardcontrolReport("Change swipe " + swipe.getCode() + " " + swipe.getRaw());
                        if (key != null) {
                            // This step is skipped when the swipe has no card key or the user has
                            // no card code; the padded swipe is then used as it is.
                            CardCode cardCode = DbUtils.getCardUser(key).getCardCode();
                            if (cardCode != null) {
                                Logger.cardcontrolReport("Card code " + cardCode);
                                position = (byte) (cardEditionPosition - 1);
                                byte symbolsCount = cardFormat.getCardEditionCiphers();
                                String totalEdition = cardCode.getDecCardEdition().toUpperCase();
                                String subEdition = totalEdition.substring(totalEdition.length() - symbolsCount,
                                                                           totalEdition.length());
                                Logger.cardcontrolReport("Position " + position);
                                Logger.cardcontrolReport("totalEdition " + totalEdition);
                                Logger.cardcontrolReport("toCheckEdition " + subEdition);
                                StringBuilder sb = new StringBuilder(swipe.getCode());
                                for (int i = 0; i < subEdition.length(); i++) {
                                    Logger.cardcontrolReport(sb.charAt(i + position) + " " + subEdition.charAt(i));
                                    sb.setCharAt(i + position, subEdition.charAt(i));
                                }
                                String code = sb.toString();
                                swipe = new Swipe(code, swipe.isEntry(), swipe.isVersusRightLeft(),
                                                         swipe.getFormatId());
                                virtualSwipeMessage = new VirtualSwipeMessage(((VirtualSwipeMessage) msg)
                                        .getAcronymHandler(), swipe);
                                msg = virtualSwipeMessage;
                                Logger.cardcontrolReport("new " + swipe.getCode() + " " + swipe.getRaw());
                            }
                        }
                    }
                    // Plant code insertion runs last, so it overwrites any padding or edition
                    // characters that share its positions.
                    if (cardFormat.getPlantCodeCiphers() > 0) {
                        Swipe swipe1 = insertPlantCode(cardFormat, swipe);
                        swipe = swipe1;
                        virtualSwipeMessage = new VirtualSwipeMessage(((VirtualSwipeMessage) msg).getAcronymHandler(),
                                                                      swipe);
                        msg = virtualSwipeMessage;
                        Logger.cardcontrolReport("new " + swipe.getCode() + " " + swipe.getRaw());
                    }
                } catch (Exception e) {
                    Logger.cardcontrolError("Faul to get wirtual swipe card crdfomat");
                    Logger.error(e);
                }
                if (Logger.isEnabled()) {
                    Logger.cardcontrolReport("GET VIRTUALKEYBOARD swipe: " + swipe);
                }
                addSwipeToHttpFilter(swipe);
                SwipeFilter swipeFilter = SwipeFilter.getInstance();
                if (Logger.isEnabled()) {
                    Logger.cardcontrolReport(getName() + " swipe filter: " + swipeFilter);
                }
                // Same filter rule as for reader swipes: drop when the swipe filter already holds
                // the swipe for this gate, or when a non-interactive terminal with the duplicate
                // fix already has the swipe among its transactions.
                if (swipeFilter != null && isFilterTransactionEnabled() && swipeFilter.contains(swipe, getGateId()) || 
                    (isInteractive() == false && TgSettings.isApplyDuplicateSwipeFix() &&
                    getTransactionManager().isSwipePresent(swipe))) {
                    if (Logger.isEnabled()) {
                        Logger.cardcontrolReport("FILTER dropped swipe: " + swipe);
                    }
                } else {
                    if (Logger.isEnabled()) {
                        Logger.cardcontrolReport("ACCEPTED swipe: " + swipe);
                    }
                    swipe.setAlreadyFiltered();
                    // The current swipe becomes the SwipeMessage inside the possibly rebuilt
                    // virtual message, so later direction checks use the reshaped code.
                    setCurrentSwipe(((VirtualSwipeMessage) msg).getSwipeMessage());
                    handleReaderSwipe(msg);
                }
                break;
            // dropped swipe
            case 65540:
                // A dropped swipe only matters when a display sent it; handleDroppedSwipe then
                // gives that display a priority refresh.
                handleDroppedSwipe(msg);
                break;
            // get key received
            case KeyMessage.CODE:
                // In manual operation the keyboard, PIN, inner command, partial reason, multi
                // semi-automatic answer, enquiry, reason, interactive and runnable messages are
                // all ignored.
                if (isManualOperation()) {
                    Logger.cardcontrolReport("Keyboard ignored in MANUAL MODE");
                    break;
                }
                handleGetKey(msg);
                break;
            // customer pin pressed
            case 393218:
                if (isManualOperation()) {
                    Logger.cardcontrolReport("Keyboard ignored in MANUAL MODE");
                    break;
                }
                handlePinSwipe(msg);
                break;
            // innerCom command received
            case 393219:
                if (isManualOperation()) {
                    Logger.cardcontrolReport("Keyboard ignored in MANUAL MODE");
                    break;
                }
                // Inner commands go to the command queue; messageSwitcher has a case for this
                // code, which calls swipeConversionImpl.
                enqueCommand(msg);
                break;
            // timer condition verified for this terminal
            case MachineTransit.CODE:
                ((MachineTransit) msg).doTransit();
                break;
            // request received to unlink a set of devices
            case UnlinkRequest.CODE:
                // The message is handed as an UnlinkRequest to handleUnlinkRequest, which detaches
                // the devices it names.
                handleUnlinkRequest((UnlinkRequest) msg);
                break;
            case PartialReasonMessage.CODE:
                if (isManualOperation()) {
                    Logger.cardcontrolReport("Keyboard ignored in MANUAL MODE");
                    break;
                }
                handlePartialReason(msg);
                break;
            // Code 786452 is handled as a TerminalMessage.StatusFlagMessage and applied directly,
            // on this thread.
            case 786452:
                ((TerminalMessage.StatusFlagMessage) msg).apply();
                break;
            case 786454:
                // Code 786454 goes to messageSwitcher, which sets the user-selected state from the
                // ControlMessage value.
                messageSwitcher(msg);
                break;
            case MultiSemiAutoAnswerMessage.CODE:
                if (isManualOperation()) {
                    if (Logger.isEnabled()) {
                        Logger.statemachineError(getName() + " manual-operation - dropped: " + msg);
                    }
                } else {
                    // The GUI message is first turned into a MultiAnswer, where an auto answer may
                    // be expanded to every transaction; manageMsaAnswer then checks it against the
                    // session. A null result is passed through as is.
                    MultiAnswer answer = getMultiAnswer((MultiSemiAutoAnswerMessage) msg);
                    manageMsaAnswer(answer);
                }
                break;
            case IdleDisplayMessage.CODE:
                handleIdleDisplayMessage((IdleDisplayMessage) msg);
                break;
            case 786456:
                // Code 786456 is the priority message that clearEnqueuedSwipes posts when called
                // from another thread.
                clearEnqueuedSwipesImpl();
                break;
            case 917505:
                // The enquiry id is kept in propertyEnquiryId for the next startControls, then the
                // message goes on as a command; messageSwitcher handles this code with
                // enquiryImpl.
                if (TGPool.ENQUIRY_ENABLED && (!isManualOperation())) {
                    propertyEnquiryId = ((EnquiryMessage) msg).getId();
                    enqueCommand(msg);
                }
                break;
            case ReasonMessage.CODE:
                if (TGPool.CAUSALIZATION_ENABLED && (!isManualOperation())) {
                    // Reasons share propertyEnquiryId with enquiries. The no-transit flag makes
                    // startControls build a ReasonMessage instead of an EnquiryMessage, and
                    // resetForMandatoryReason clears the flag after the next controls start.
                    propertyEnquiryId = ((ReasonMessage) msg).getId();
                    propertyReasonNoTransit = ((ReasonMessage) msg).isNoTransit();
                    loggerCardControlReport("jobWork - propertyReasonNoTransit=" + propertyReasonNoTransit);
                    enqueCommand(msg);
                }
                break;
            case 917507:
                if (isManualOperation()) {
                    Logger.cardcontrolReport("setInteractive(" + msg.getMessage() + ") ignored in MANUAL MODE.");
                } else {
                    // The ControlMessage value sets interactive mode and is passed to
                    // setXbuttonPushed as well. That hook does nothing in this class.
                    boolean interactive = ((ControlMessage) msg).getValue();
                    setInteractiveImpl(interactive);
                    setXbuttonPushed(interactive);
                }
                break;
            case 917508:
                if (!isManualOperation()) {
                    // Runs arbitrary code on the terminal thread; a message with no runnable is
                    // ignored, and so is any runnable in manual operation.
                    Runnable runnable = ((RunMessage) msg).getRunnable();
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                break;
            // Codes this terminal does not know are logged and handed to the linked gate through
            // MessageUtils.enque.
            default:
                if (Logger.isEnabled()) {
                    Logger.statemachineError(getName() + " is unable to handle message: " + msg);
                }
                // unhandled messages are forwarded to the gate
                MessageUtils.enque(msg, getGateLocal());
                break;
        }
    }

    /**
     * Marks all enqueued swipes as to be cleared, directly when on the terminal thread,
     * otherwise through a priority message.
     */
    @Override
    public void clearEnqueuedSwipes() {
        Logger.terminalReport("Request to clear enqueued swipes.");
        // Marking happens only on the terminal thread. Other callers post message 786456 with
        // priority, and jobWork then runs clearEnqueuedSwipesImpl.
        if (isCurrentThread() == true) {
            clearEnqueuedSwipesImpl();
        } else {
            enqueWithPriority(new Message(786456));
        }
    }

    /**
     * Swipes are not removed from the queue, only marked. jobWork drops marked reader and virtual
     * swipes when it dequeues them. Only codes 65537 and 1310721 carry swipes here.
     */
    private void clearEnqueuedSwipesImpl() {
        Logger.cardcontrolReport("Clearing enqueued swipes...");
        int count = 0;
        Swipe swipe;
        for (Message message : (Collection<Message>) getCombinedQueue().values()) {
            swipe = null;
            if (message.is(65537)) {
                swipe = ((SwipeMessage) message).getSwipe();
            } else if (message.is(1310721)) {
                swipe = ((VirtualSwipeMessage) message).getSwipe();
            }
            if (swipe != null) {
                count++;
                swipe.setToBeCleared();
                if (Logger.isEnabled()) {
                    Logger.cardcontrolReport(count + ". " + swipe);
                }
            }
        }
        if (Logger.isEnabled()) {
            Logger.cardcontrolReport(count + " enqueued swipe(s) cleared.");
        }
    }

    @Override
    public void setPreventedReading(byte setOperation) {
        boolean forEntryReaders;
        boolean forExitReaders;
        // setOperation 6 selects both directions, 1 entry readers and 2 exit readers; any other
        // value returns without touching readers.
        if (setOperation == 6 || setOperation == 1) {
            forEntryReaders = true;
        } else {
            forEntryReaders = false;
        }
        if (setOperation == 6 || setOperation == 2) {
            forExitReaders = true;
        } else {
            forExitReaders = false;
        }
        if (forEntryReaders == false && forExitReaders == false) {
            return;
        }
        boolean forced = false;
        // "Forced" applies the change to every reader whatever its direction. Example:
        // setOperation 1 while forced entry operation is active prevents reading on exit readers
        // too.
        if (forEntryReaders == true && forExitReaders == true || forEntryReaders == true &&
            isForcedEntryOperation() == true || forExitReaders == true && isForcedExitOperation() == true) {
            // applied to all readers when forced or when both directions are requested
            forced = true;
        }
        for (ReaderLinkable reader : getReaders()) {
            // Every linked reader is cast to ReaderLocal, so a reader of another type makes this
            // loop throw ClassCastException.
            ReaderLocal zReader = (ReaderLocal) reader;
            if (forced == true || forEntryReaders == true && zReader.isEntry() == true || forExitReaders == true &&
                    zReader.isExit() == true) {
                zReader.setPreventedReading();
            }
        }
    }

    @Override
    public void setAllowedReading(byte setOperation) {
        boolean forEntryReaders;
        boolean forExitReaders;
        // Same reader selection as setPreventedReading: 6 selects both directions, 1 entry, 2
        // exit, and forced operations widen the change to all readers; here reading is allowed
        // again.
        if (setOperation == 6 || setOperation == 1) {
            forEntryReaders = true;
        } else {
            forEntryReaders = false;
        }
        if (setOperation == 6 || setOperation == 2) {
            forExitReaders = true;
        } else {
            forExitReaders = false;
        }
        if (forEntryReaders == false && forExitReaders == false) {
            return;
        }
        boolean forced = false;
        if (forEntryReaders == true && forExitReaders == true || forEntryReaders == true &&
            isForcedEntryOperation() == true || forExitReaders == true && isForcedExitOperation() == true) {
            // applied to all readers when forced or when both directions are requested
            forced = true;
        }
        for (ReaderLinkable reader : getReaders()) {
            ReaderLocal zReader = (ReaderLocal) reader;
            if (forced == true || forEntryReaders == true && zReader.isEntry() == true || forExitReaders == true &&
                    zReader.isExit() == true) {
                zReader.setAllowedReading();
            }
        }
    }

    /**
     * Overwrites, starting at index plantCodePosition - 1, as many characters as the plant code
     * has ciphers, using the first characters of the plant code. Example: plant code "ABCD", 2
     * ciphers, position 3: "123456" becomes "12AB56". The length never changes, and a code too
     * short throws, which jobWork catches.
     */
    private Swipe insertPlantCode(CardFormat cardFormat, Swipe swipe) {
        String plantCode = cardFormat.getPlantCode();
        String corePlantCode = plantCode.substring(0, cardFormat.getPlantCodeCiphers());
        int position = cardFormat.getPlantCodePosition() - 1;
        Logger.cardcontrolReport(String.format(
                "PlantCode[Position=%s, plantCode=%s, corePlantCode=%s]",
                                         Integer.toString(position),
                                         plantCode,
                                         corePlantCode));
        StringBuilder sb = new StringBuilder(swipe.getCode());
        for (int i = 0; i < corePlantCode.length(); i++) {
            Logger.cardcontrolReport(String.format(
                    "oldChar=%s newChar=%s",
                                             Character.toString(sb.charAt(i + position)),
                                             Character.toString(corePlantCode.charAt(i))));
            sb.setCharAt(i + position, corePlantCode.charAt(i));
        }
        String rawCodejustSet = sb.toString();
        Swipe swipeToBeUsed = new Swipe(rawCodejustSet, swipe.isEntry(), swipe.isVersusRightLeft(),
                                        swipe.getFormatId());
        return swipeToBeUsed;
    }

    /**
     * @hidden <songMeaning>
     * Filters DB_FIELD_MESSAGE table changes.
     *
     * When the persistent or forced idle message changes, the idle message is reloaded.
     * </songMeaning>
     *
     */
    protected void handleDbMessage(Message msg) {
        // Reacts only to DbParameters for table 72 that carry a key. The key is cast to Integer
        // and compared with both the bean's persistent message id and the forced id.
        if (msg.getMessage() instanceof DbParameters) {
            DbParameters dbParameters = (DbParameters) msg.getMessage();
            if (dbParameters.getDbTable() == 72 /* DbConstants.DB_FIELD_MESSAGE*/) {
                if (dbParameters.getKey() != null) {
                    int persistentMessageId = (getTerminalBean() != null) ?
                            getTerminalBean().getPersistentMessageId() : 0;
                    int fieldMessageId = (Integer) dbParameters.getKey();
                    if (fieldMessageId == persistentMessageId || fieldMessageId == forcedIdleMessageId) {
                        // The forced id is re-sent unchanged. A forced message stays in force, and
                        // 0 again falls back to the persistent message, now reloaded with its
                        // changed text.
                        setPersistentDisplayMessage(forcedIdleMessageId);
                    }
                }
            }
        }
    }

    private boolean modalityAllows(Object sender) {
        // && binds tighter than ||: readers need a card-allowing mode and keyboards a
        // code-allowing mode. Any other sender, including null, is refused and logged.
        if (isReader(sender) && isCardAllowed() || sender instanceof KeyboardLinkable && isCodeAllowed()) {
            return true;
        }
        if (Logger.isEnabled()) {
            Logger.cardcontrolError(sender + " is not allowed with this terminal status.");
        }
        return false;
    }

    private boolean isReader(final Object source) {
        // Operator readers and face readers count as readers here even though they are not
        // ReaderLinkable.
        return source instanceof ReaderLinkable ||
                source instanceof OpReader ||
                source instanceof FaceReader;
    }

    @Override
    public boolean isCardAllowed() {
        // Card swipes are allowed in the card, card+PIN, card+code and card+code+PIN operations.
        return isCardOperation() || isCardPinOperation() || isCardCodeOperation() ||
                isCardCodePinOperation();
    }

    @Override
    public boolean isCodeAllowed() {
        // Keyboard codes are allowed in the code, code+PIN, card+code and card+code+PIN
        // operations.
        return isCodeOperation() || isCodePinOperation() || isCardCodeOperation() ||
                isCardCodePinOperation();
    }

    @Override
    public boolean isPinNecessary() {
        // A PIN is needed in the PIN modes unless the session's PIN equals one of the disabled PIN
        // codes from settings. An empty session PIN never waives the requirement.
        boolean res = isCardPinOperation() || isCodePinOperation() || isCardCodePinOperation();
        if (res == true) {
            String pin = getTerminalSessionData().getPinCode();
            if (TextUtils.isEmpty(pin) == false) {
                String[] array = TgSettings.getDisabledPinCodes();
                for (int i = 0; i < array.length; i++) {
                    if (pin.equals(array[i])) {
                        return false;
                    }
                }
            }
        }
        return res;
    }

    private void handleReaderSwipe(Message msg) {
        // A non-null entry force from the session overrides the swipe's own direction before any
        // check uses it.
        Boolean dbBasedIsEntry = getTerminalSessionData().getEntryForce();
        if (dbBasedIsEntry != null) {
            ((Swipe) msg.getMessage()).setEntry(getTerminalSessionData().getEntryForce());
        }
        // With only-card-confirm, adviceSwipeListeners is called in addition to normal handling;
        // it is empty here and does not touch the state machine.
        if (getTerminalSessionData().isOnlyCardConfirm()) {
            adviceSwipeListeners(msg);
        }
        if (isIdle() && isReady() && !cantPass()) {
            // The first terminal to become gate master starts controls. If another terminal holds
            // the gate, the swipe is chained when the gate allows it; otherwise the sender's
            // display shows busy.
            if (lockGate()) { // who passes first locks
                setBusy(true);
                if (Logger.isEnabled()) {
                    Logger.fieldReport("Sender: " + msg.getSender());
                }
                badgeSwipeImpl(msg);
            } else if (trySwipeChaining(msg)) {
                if (Logger.isEnabled()) {
                    Logger.fieldReport("Chained swipe: " + msg);
                }
            } else {
                if (Logger.isEnabled()) {
                    Logger.fieldError("Gate is busy yet.");
                }
                sendBusyLayout(msg);
            }
        } else if (isDoubleSwipe() && !getTerminalSessionData().isSecondSwipeCame()) {
            getTerminalSessionData().setSecondSwipeCame(true);
            badgeSwipeImpl(msg);
        } else if (isMultipleSwipes()) {
            // In multiple-swipe modes the matched-transactions policy may absorb the swipe, in
            // which case it is only logged and the state machine is not told.
            if (doNotAlertStateMachineForMultipleSwipe(msg)) {
                if (Logger.isEnabled()) {
                    Logger.fieldReport("check condition transaction during transit: " + msg);
                }
            } else {
                badgeSwipeImpl(msg);
            }
        } else if (!isIdle() && isReady() && !cantPass() && trySwipeChaining(msg)) {
            // gate in transit chaining option
            if (Logger.isEnabled()) {
                Logger.fieldReport("Chained swipe: " + msg);
            }
        } else if (msg instanceof VirtualSwipeMessage && isIdle() && !cantPass()) {
            // virtual swipes are accepted while idle even if the gate is not ready
            setBusy(true);
            badgeSwipeImpl(msg);
        } else {
            if (Logger.isEnabled()) {
                Logger.fieldError("Idle: " + isIdle() + " | Ready: " + isReady() + " | Can pass: " + !cantPass());
            }
            // Fallback order: a gate not ready only logs, a passage that is not allowed goes to
            // the dropped-swipe handling, and anything else shows busy on the sending display.
            if (isNotReadyForTransit() == true) {
                Logger.fieldError("Swipe discarded; gate not ready for transit.");
            } else if (cantPass()) {
                handleDroppedSwipe(msg);
            } else {
                sendBusyLayout(msg);
            }
        }
    }

    private boolean doNotAlertStateMachineForMultipleSwipe(Message msg) {
        // Delegates to the session's matched-transactions policy; true means the swipe is handled
        // there and badgeSwipeImpl is skipped.
        return getTerminalSessionData().getMatchedTransationsPolicy().checkSwipeNotManaged(msg);
    }

    private boolean trySwipeChaining(Message msg) {
        GateLocal gemLocal = getGateLocal();
        GateBean gemBean = gemLocal != null ? gemLocal.getGateBean() : null;
        GateMachineSettings settings = gemBean != null ? gemBean.getGateMachineSettings() : null;
        // Chaining needs a gate whose machine settings implement TransitChainable with chaining
        // switched on; without a gate or settings the result is false.
        if (gemLocal != null && settings != null && settings instanceof TransitChainable &&
            ((TransitChainable) settings).isTransitChaining() == true) {
            Swipe swipe = (Swipe) msg.getMessage();
            // A swipe is marked before it is handed to the gate, so it is chained at most once; a
            // later call with the same Swipe returns false.
            if (swipe.isChainedTransit() == false) {
                swipe.setChainedTransit();
                gemLocal.chainSwipe(msg, this);
                return true;
            }
        }
        return false;
    }

    private boolean isNotReadyForTransit() {
        GateLocal gem = getGateLocal();
        // Without a gate the terminal never counts as not ready for transit.
        return gem != null && gem.isNotReadyForTransit() == true;
    }

    protected void handleDroppedSwipe(Message msg) {
        Object sender = msg.getSender();
        // Only display senders get a priority refresh; swipes from other senders are ignored here.
        if (sender instanceof DisplayLocal) {
            getLayoutShellManager().doPriority((DisplayLocal) sender);
        }
    }

    private void manageMsaAnswer(MultiAnswer answer) {
        // An answer that does not match the current session, or that repeats one, is only logged.
        // A matching answer is stored, and the state machine is notified only in
        // TS_MULTI_CARD_WAITING; in other states the stored answer waits.
        if (msaSessionData.setAnswerIfSessionMatches(answer) == true) {
            if (getMachine().isInState(TSMPool.TS_MULTI_CARD_WAITING) == true) {
                loggerSemiAutomatic().debug("The answer is processed");
                ((FcTSM) getConcreteStateMachine()).multiSemiAutoAnswered();
            } else {
                loggerSemiAutomatic().debug(
                        "The state is not correct, the answer will be processed in the correct state");
            }
        } else {
            loggerSemiAutomatic().debug("The answer is wrong or repeated");
        }
    }

    private boolean isMultipleSwipes() {
        boolean isSemiAuto = isSemiAutomaticOperation();
        // True for semi-automatic operation on a multi semi-automatic bean, or when matched
        // transactions apply.
        return isSemiAuto == true && getTerminalBean().isMultiSemiAuto() || checkConditionMatchedTrans(isSemiAuto);
    }

    /** @hidden <songMeaning>
     * Presentation like message which advise all
     * listeners about swipe
     * Doesn't affect state machine in any way.
     * </songMeaning> */
    protected void adviceSwipeListeners(Message msg) {
    }

    private boolean isDoubleSwipe() {
        // Any of escort management, card confirmation or a second-swipe purpose other than NONE
        // makes the terminal expect a second swipe.
        return isEscortManaged() || getTerminalSessionData().isCardConfirm() ||
                getTerminalSessionData().getSecondSwipePurpose() != SecondSwipePurpose.NONE;
    }

    private void sendBusyLayout(Message msg) {
        // Only a display sender can show the busy layout; swipes from other senders are left
        // without feedback.
        if (msg.getSender() instanceof DisplayLocal) {
            getLayoutShellManager().setSessionBusy((DisplayLocal) (msg.getSender()));
        }
    }

    /** @hidden */
    protected final boolean cantPass() {
        // With no current swipe, passage counts as not allowed.
        Swipe swipe = getCurrentSwipe();
        return swipe == null ? true : cantPass(swipe.isEntry());
    }

    /** @hidden */
    protected final boolean cantPassSimulSwipe() {
        // The session's entry force, when set, decides the direction; otherwise the current
        // swipe's direction is used.
        Boolean dbBasedIsEntry = getTerminalSessionData().getEntryForce();
        if (dbBasedIsEntry != null) {
            return cantPass(getTerminalSessionData().getEntryForce());
        } else {
            // standard
            return cantPass();
        }
    }

    private final boolean cantPass(boolean isEntry) {
        // Two overrides come first: an interactive terminal whose subclass allows passage, and a
        // session that should not transit. Either one means passage is allowed.
        if (isInteractive() == true && alwaysPassWhenInteractive() == true) {
            return false;
        }
        if (getTerminalSessionData().isShouldTransit() == false) {
            return false;
        }
        // Otherwise passage is blocked by a lock or an open state for this direction, a general
        // lock or open, emergency, out of order, or a gate not ready. Example: an exit swipe while
        // only entry is locked passes.
        return (isEntry == true && isLockEntry() == true || isEntry == false && isLockExit() == true ||
                isLock() == true) || (isEntry == true && isOpenEntry() == true || isEntry == false &&
                                      isOpenExit() == true || isOpen() == true) || isEmergency() ||
               isOutOfOrder() || isNotReadyForTransit();
    }

    /***
     * Used by subclasses to configure if #getTerminalSessionData.isShouldTransit() should be considered.
     *
     * @return true in case xpoints managed by MBS should always open during interactive session
     */
    protected boolean alwaysPassWhenInteractive() {
        // Default false, so interactive mode alone never bypasses the lock, open and alarm checks
        // in cantPass.
        return false;
    }

    private void handleGreenPass(Message msg) {
        try {
            GreenPassMessage gpm = (GreenPassMessage) msg;
            // The QR data is decoded into a GreenPass and offered to the current outcome. Any
            // failure, including a wrong message type, is only traced.
            greenPassImpl(GreenPassUtils.toGreenPass(gpm.getQrData()));
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    private void handleStatusChange(Message msg) {
        if (msg == null) {
            if (Logger.isEnabled()) {
                Logger.machineEventError("Status message is null.");
            }
            return;
        }
        // Only the alarm id and value are read and logged; this handler changes no terminal state.
        NotifiedStatus message = (NotifiedStatus) msg.getMessage();
        short alarmId = message.getAlarmId();
        if (Logger.isEnabled()) {
            Logger.machineEventReport("AlarmId is ----> " + alarmId);
        }
        boolean value = message.isValue();
        if (Logger.isEnabled()) {
            Logger.machineEventReport("Value is ----> " + value);
        }
    }

    private void handleConnectionReturn(Message msg) {
        if (msg == null) {
            if (Logger.isEnabled()) {
                Logger.machineEventError("Connection return message is null.");
            }
            return;
        }
        Object sender = msg.getSender();
        // After a connection return a display gets a priority refresh; any other sender is only
        // logged.
        if (sender instanceof DisplayLocal) {
            getLayoutShellManager().doPriority((DisplayLocal) sender);
        } else {
            if (Logger.isEnabled()) {
                Logger.machineEventReport(
                        "Sender of a connection return message is not a display: it is not possibible to refresh the display.");
            }
        }
    }

    private void handleGetKey(Message msg) {
        try {
            Byte keyPressed = (Byte) ((KeyMessage) msg).getMessage();
            if (Logger.isEnabled()) {
                Logger.statemachineReport(getName() + " keyPressed: " + keyPressed);
            }
            switch (keyPressed.byteValue()) {
                // '*' and 'C' ask for another enquiry, 'B' for the previous one, and '+' cancels;
                // digits feed the partial reason.
                case '*':
                    enquire(false);
                    break;
                case 'B':
                    enquire(true);
                    break;
                case 'C':
                    enquire(false);
                    break;
                case '+':
                    handleCancelKey();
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
                    IPartialReason pr = getPartialReason();
                    if (pr != null) {
                        // Once a partial reason is complete, further digits are ignored when the
                        // mode needs a PIN or allows codes. This leaves those digits free for the
                        // PIN or code entry.
                        if (pr.isComplete() && (isPinNecessary() || isCodeAllowed())) {
                            Logger.statemachineReport(getName() + "Partial reason already complete on PIN or CODE.");
                            break;
                        }
                        // Subtracting '0' turns the ASCII digit into its value, so key '7' adds
                        // cipher 7. Without a partial reason the digit falls through to default
                        // and is ignored.
                        getPartialReason().addCipher(keyPressed.byteValue() - '0');
                        writePartialReason();
                        return;
                    }
                default:
                    break;
            }
        } catch (ClassCastException e) {
            if (Logger.isEnabled()) {
                Logger.statemachineError(getName() + " received a bad keyboard message");
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    @Override
    public boolean isArbitraryReason() {
        // "Arbitrary reason" here just means a partial reason object exists, complete or not.
        return getPartialReason() != null;
    }

    @Override
    public boolean isArbitraryReasonComplete() {
        IPartialReason ar = getPartialReason();
        return ar == null ? false : ar.isComplete();
    }

    @Override
    public IPartialReason getPartialReason() {
        return partialReason;
    }

    @Override
    public void setPartialReason(IPartialReason partialReason) {
        this.partialReason = partialReason;
    }

    private void handlePartialReason(Message msg) {
        try {
            Byte keyPressed = (Byte) ((PartialReasonMessage) msg).getMessage();
            if (Logger.isEnabled()) {
                Logger.statemachineReport(getName() + " keyPressed: " + keyPressed);
            }
            // Letters 'a' to 'i' start a partial reason with codes 1 to 9 and 'j' with code 0;
            // other bytes are ignored.
            switch (keyPressed.byteValue()) {
                case 'a':
                    partialReasonManage(1);
                    break;
                case 'b':
                    partialReasonManage(2);
                    break;
                case 'c':
                    partialReasonManage(3);
                    break;
                case 'd':
                    partialReasonManage(4);
                    break;
                case 'e':
                    partialReasonManage(5);
                    break;
                case 'f':
                    partialReasonManage(6);
                    break;
                case 'g':
                    partialReasonManage(7);
                    break;
                case 'h':
                    partialReasonManage(8);
                    break;
                case 'i':
                    partialReasonManage(9);
                    break;
                case 'j':
                    partialReasonManage(0);
                    break;
                default:
                    break;
            }
        } catch (ClassCastException e) {
            if (Logger.isEnabled()) {
                Logger.statemachineError(getName() + " received a bad keyboard message");
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    private void partialReasonManage(int code) {
        // The minimum description length defaults to 5. Text 87 is used as the not-found
        // description only when the setting asks for one.
        int showDescriptionMinChars = TgSettings.getReasonShowDescriptionMinChars(5);
        String descriptionOnNotFound = TgSettings.isReasonShowDescriptionOnNotFound() ?
                WordsForDisplay.getText(87) : null;
        // Each call builds a new PartialReason, so any reason being typed is discarded and entry
        // starts over.
        IPartialReason partialReason = new PartialReason(code, 4, showDescriptionMinChars, descriptionOnNotFound);
        setPartialReason(partialReason);
        writePartialReason();
    }

    private void writePartialReason() {
        // Shows two centered 16-character rows: text 85 as title, and the reason's current value
        // with '-' as filler. It is called only after a partial reason has been set.
        String firstRow = TextUtils.center(WordsForDisplay.getText(85), 16);
        String desinenceCentered = TextUtils.center(check(getPartialReason().getDesinenceValue('-'), 16), 16);
        getLayoutShellManager().setSessionWriting(firstRow + desinenceCentered);
    }

    /**
     * Null passes through unchanged; strings longer than len are cut, so a 17-character value
     * keeps its first 16 characters.
     */
    private String check(String s, int len) {
        if (s == null) {
            return null;
        }
        return s.length() > len ? s.substring(0, len) : s;
    }

    private void handleCancelKey() {
        // The cancel key leaves the enquiry, reason and conversion states first. The idle check
        // below then runs in the same call, so the same key also finishes the session when the
        // machine is now idle.
        if (getMachine().isInState(TSMPool.TS_ANOTHER_ENQUIRY) ||
            getMachine().isInState(TSMPool.TS_PREVIOUS_ENQUIRY) ||
            getMachine().isInState(TSMPool.TS_ENQUIRY_INTERACTIVE) ||
            getMachine().isInState(TSMPool.TS_REASON_INTERACTIVE) ||
            getMachine().isInState(TSMPool.TS_SWIPE_CONVERSION)) {
            idleImpl();
        }
        if (getMachine().isInState(TSMPool.TS_IDLE)) {
            // In idle state the partial reason is dropped and the session display is finished, so
            // the next user starts with an empty reason.
            if (getPartialReason() != null) {
                setPartialReason(null);
            }
            getLayoutShellManager().setSessionFinished();
        }
    }

    private void handlePinSwipe(Message msg) {
        PinMessage pinMessage = (PinMessage) msg;
        if (pinMessage == null) {
            return;
        }
        try {
            // A PIN message whose payload is not a Swipe is ignored without logging.
            Swipe swipe = (Swipe) (pinMessage.getMessage());
            pinSwipeImpl(swipe);
        } catch (ClassCastException e) {
        }
    }

    private void handleDbFull(Message msg) {
        try {
            DatabaseFullMessage m = (DatabaseFullMessage) msg;
            // Only these three database ids affect the terminal: a full database puts it out of
            // order, and a not-full one brings it back.
            if (m.getDatabaseId() == 24 ||
                m.getDatabaseId() == 9 ||
                m.getDatabaseId() == 2) {
                if (Logger.isEnabled()) {
                    if (m.isFull()) {
                        Logger.statemachineReport(getName() + " received a db full message and is going out of order.");
                    } else {
                        Logger.statemachineReport(
                                getName() + " received a db *not* full message and is returning from out of order.");
                    }
                }
                setOutOfOrderImpl(m.isFull());
            }
        } catch (ClassCastException e) {
            if (Logger.isEnabled()) {
                Logger.statemachineError(getName() + " received a bad db full message");
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    private void handleDbOffline(Message msg) {
        try {
            boolean offline = (Boolean) ((DatabaseOfflineMessage) msg).getMessage();
            // When degraded mode is enabled, the terminal goes degraded while the database is
            // offline; otherwise it goes out of order. Example: offline true on a terminal without
            // degraded mode calls setOutOfOrderImpl(true).
            if (getTerminalBean().isDegradedModeEnabled() == true) {
                if (Logger.isEnabled()) {
                    if (offline) {
                        Logger.statemachineReport(
                                getName() + " received a db offline message and is going to degraded state (it is degradable).");
                    } else {
                        Logger.statemachineReport(
                                getName() + " received a db *not* offline message and is returning from degraded state (it is degradable).");
                    }
                }
                // degradable terminals go to degraded state instead of out of order
                setDegradedImpl(offline);
            } else {
                if (Logger.isEnabled()) {
                    if (offline) {
                        Logger.statemachineReport(
                                getName() + " received a db offline message and is going to out of order (it is not degradable).");
                    } else {
                        Logger.statemachineReport(
                                getName() + " received a db *not* offline message and is returning from out of order (it is not degradable).");
                    }
                }
                setOutOfOrderImpl(offline);
            }
        } catch (ClassCastException e) {
            if (Logger.isEnabled()) {
                Logger.statemachineError(getName() + " received a bad db offline message");
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    /** @hidden <songMeaning>
     * The terminal can start a physical transit on an entry weel gate.
     * </songMeaning> */
    @Override
    public void openEntry(int milliseconds) {
        GateLocal gemLocal = getGateLocal();
        if (gemLocal != null) {
            // The gate receives a CrossMessage for the entry direction lasting the given
            // milliseconds; without a gate nothing happens. openExit sends the same for exit.
            gemLocal.enque(new CrossMessage(this, true, milliseconds));
        }
    }

    @Override
    public void openExit(int milliseconds) {
        GateLocal gemLocal = getGateLocal();
        if (gemLocal != null) {
            gemLocal.enque(new CrossMessage(this, false, milliseconds));
        }
    }

    /** @hidden <methodMeaning> Getter of transient Swipe </methodMeaning> */
    private Swipe getCurrentSwipe() {
        // The terminal stores the whole message, because getReaderAcronym needs the acronym from
        // it; this getter returns only the swipe.
        return currentSwipe == null ? null : currentSwipe.getSwipe();
    }

    /** @hidden <methodMeaning> Setter of transient Swipe </methodMeaning> */
    private void setCurrentSwipe(final SwipeMessage currentSwipe) {
        this.currentSwipe = currentSwipe;
    }

    /** @hidden <songMeaning>
     * Reader acronym which sent a swipe.
     * </songMeaning> */
    @Override
    public final String getReaderAcronym() {
        // Empty string when no swipe has been accepted yet.
        return currentSwipe == null ? "" : currentSwipe.getAcronym();
    }

    /** @hidden <songMeaning>
     * Gate acronym of gate controlled by this terminal.
     * </songMeaning> */
    @Override
    public final String getGateAcronym() {
        try {
            GateLocal gemLocal = getGateLocal();
            // Empty string when there is no gate or reading its bean fails.
            return gemLocal == null ? "" : gemLocal.getGateBean().getAcronym();
        } catch (Throwable t) {
            Logger.printTrace(t);
            return "";
        }
    }

    /** @hidden <songMeaning>
     * Set the object (or its properties) displayed on the terminal writing display.
     * </songMeaning> */
    @Override
    public void setSessionWriting(final String line) {
        // Each of these display setters does nothing when no layout shell manager is present.
        if (getLayoutShellManager() != null) {
            getLayoutShellManager().setSessionWriting(line);
        }
    }

    @Override
    public void setSessionAdviseAndWriting(final String line) {
        if (getLayoutShellManager() != null) {
            getLayoutShellManager().setSessionAdviseAndWriting(line);
        }
    }

    @Override
    public void setSessionWarnAndWriting(final String line) {
        if (getLayoutShellManager() != null) {
            getLayoutShellManager().setSessionWarnAndWriting(line);
        }
    }

    @Override
    public void setSessionFinished() {
        if (getLayoutShellManager() != null) {
            getLayoutShellManager().setSessionFinished();
        }
        // Finishing the session also discards any partial reason, so the next session starts
        // without one.
        if (getPartialReason() != null) {
            setPartialReason(null);
        }
    }

    /**
     * Returns true if the terminal is managing xpoint controls (barrier, pedestrian door, ...).
     *
     * @return true if barrier is managed
     */
    public boolean isXpoint() {
        if (getTerminalBean() == null) {
            return false;
        }
        // The bean's isTa flag decides it; without a bean the answer is false.
        return getTerminalBean().isTa();
    }

    /**
     * Returns terminal name or class name if not created from bean instance.
     *
     * @return name or class name
     */
    @Override
    public String toString() {
        // Once a bean is set, the terminal's tag is used as its name.
        return getBaseBean() != null ? getTag() : getClass().getName();
    }

    /**
     * Returns whether the gate of this terminal is marked as no gate.
     *
     * @return the gate's no-gate flag, false when there is no gate
     */
    @Override
    public boolean isNoGate() {
        // Without a gate the terminal is not treated as "no gate".
        if (getGateLocal() == null) {
            return false;
        }
        return getGateLocal().isNoGate();
    }

    /**
     * Returns true if the other terminal has the same class, xpoint flag and terminal bean.
     *
     * @return true if equivalent
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Equality needs the exact same class, the same xpoint flag and equal terminal beans.
        if (getClass() != o.getClass()) {
            return false;
        }
        Terminal zTerm = (Terminal) o;
        if (isXpoint() != zTerm.isXpoint()) {
            return false;
        }
        return getTerminalBean().equals(zTerm.getTerminalBean());
    }

    @Override
    public String getReport() {
        // The report marks xpoint terminals with "[TA]" and all others with "[--]", followed by
        // the status.
        return toString() + (isXpoint() ? " [TA] " : " [--] ") + getStatus();
    }

    // Takes the gate as master; false when there is no gate or it is already locked.
    protected final boolean lockGate() {
        GateLocal gate = getGateLocal();
        if (gate == null) {
            return false;
        }
        // The gate decides: setMaster returns false when another master holds it, and the caller
        // then tries chaining instead.
        return gate.setMaster(this);
    }

    @Override
    public boolean isIdle() {
        // Before a machine exists the terminal is never idle, so swipes cannot start controls.
        if (getMachine() == null) {
            return false;
        }
        return getMachine().isIdle();
    }

    /**
     * Command messages handler<br>
     * Universal object message switcher called by jobWork().
     */
    @Override
    protected void messageSwitcher(Message msg) {
        // Runs the command messages queued by jobWork. Most codes carry a ControlMessage boolean
        // that sets or clears one terminal status.
        switch (msg.getCode()) {
            case 786433:
                setLockImpl(((ControlMessage) msg).getValue());
                break;
            case 786434:
                setLockExitImpl(((ControlMessage) msg).getValue());
                break;
            case 786435:
                setLockEntryImpl(((ControlMessage) msg).getValue());
                break;
            case 786436:
                setOpenImpl(((ControlMessage) msg).getValue());
                break;
            case 786437:
                setOpenExitImpl(((ControlMessage) msg).getValue());
                break;
            case 786438:
                setOpenEntryImpl(((ControlMessage) msg).getValue());
                break;
            case 786439:
                setEmergencyImpl(((ControlMessage) msg).getValue());
                break;
            case 786440:
                setNormalModalityImpl();
                break;
            case 786441:
                setDegradedImpl(((ControlMessage) msg).getValue());
                break;
            case 786442:
                setOutOfOrderImpl(((ControlMessage) msg).getValue());
                break;
            case 786454:
                setUserSelectedImpl(((ControlMessage) msg).getValue());
                break;
            case 917505:
                // An enquiry from a keyboard clears the session's should-transit flag, which makes
                // cantPass(boolean) report passage allowed while the flag stays cleared.
                if (msg.getSender() instanceof Keyboard) {
                    getTerminalSessionData().setShouldTransit(false);
                }
                enquiryImpl((EnquiryMessage) msg);
                break;
            case ReasonMessage.CODE:
                causalizationImpl(((ReasonMessage) msg).getId());
                break;
            case 393219:
                swipeConversionImpl((SwipeConversionMessage) msg);
                break;
            default:
                if (Logger.isEnabled()) {
                    Logger.statemachineReport("Unknown command message in " + getName() + " command queue");
                }
        }
    }

    /** @hidden <songMeaning>
     * Request started by user.
     * </songMeaning> */
    private void enquiryImpl(EnquiryMessage msg) {
        // Setting byEnquiry lets isMandatoryFunctionSatisfied pass for the next swipe;
        // badgeSwipeImpl clears the flag again.
        setByEnquiry(true);
        ContainerFsmEvent cfsmEvent = new ContainerFsmEvent(TSMPool.TE_TO_ENQUIRY_INTERACTIVE, "enquiry", true);
        IdentifiableObject sender;
        try {
            // The sender becomes part of the container only when it is an IdentifiableObject;
            // otherwise it is left null.
            sender = (IdentifiableObject) msg.getSender();
        } catch (ClassCastException e) {
            sender = null;
        }
        cfsmEvent.setContainer(new EnquiryContainer(msg, getCurrentSwipe(), sender));
        getMachine().transit(cfsmEvent, true);
    }

    private void setByEnquiry(final boolean byEnquiry) {
        this.byEnquiry = byEnquiry;
    }

    private boolean isByEnquiry() {
        return byEnquiry;
    }

    /** @hidden <songMeaning>
     * Reason request started by user.
     * </songMeaning> */
    private void causalizationImpl(int causalizationId) {
        // Same pattern as enquiryImpl, but the event container is just the reason id wrapped as an
        // Integer.
        setByReason(true);
        ContainerFsmEvent cfsmEvent = new ContainerFsmEvent(TSMPool.TE_TO_REASON_INTERACTIVE, "reason", true);
        cfsmEvent.setContainer(new Integer(causalizationId));
        getMachine().transit(cfsmEvent, true);
    }

    private void setByReason(final boolean value) {
        byReason = value;
    }

    private boolean isByReason() {
        return byReason;
    }

    // Lets subclasses start controls even when a mandatory function is not satisfied.
    protected boolean isForcedStartControls() {
        // Default false; when true, controls start even if no mandatory function was supplied.
        return false;
    }

    /** @hidden <songMeaning>
     * Hook for subclasses; does nothing by default.
     * </songMeaning> */
    public void setXbuttonPushed(boolean xButtonPushed) {
    }

    private void idleImpl() {
        // The one-shot flags are reset before the machine leaves the busy state, so a later swipe
        // cannot reuse them.
        resetFunctions();
        getMachine().transit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY, getMachine());
    }

    /** @hidden <songMeaning>
     * Enquiry request obtained by swipe.
     * </songMeaning> */
    private void badgeSwipeImpl(Message msg) {
        ((TerminalStateMachine) getMachine()).setTimeMillies();
        // Without the required function, the display asks for it, the busy flag is cleared and the
        // gate master lock taken in handleReaderSwipe is released.
        if (isMandatoryFunctionSatisfied() == true) {
            startControls(false, msg);
        } else {
            getLayoutShellManager().setSessionMandatoryFunction();
            setBusy(false);
            getGateLocal().releaseMaster();
        }
        // These flags are cleared whatever the outcome, so an enquiry, reason or conversion
        // applies to one swipe only.
        resetBySwipeConversion();
        setByReason(false);
        setByEnquiry(false);
        setXbuttonPushed(false);
    }

    protected final boolean isMandatoryFunctionSatisfied() {
        // Satisfied when no mandatory function is set or when any of these supplies or waives it.
        // Example: mandatory set, no enquiry, reason or conversion, session reason id 0, storing
        // on, no complete arbitrary reason: the result is false.
        return (isMandatoryFunction() != true || isByEnquiry() == true || isByReason() == true ||
                isBySwipeConversion() == true || isForcedStartControls() == true ||
                getTerminalSessionData().getReasonId() != 0 || getTerminalSessionData().isStoreTransaction() != true
                        || isArbitraryReasonComplete() == true);
    }

    /** @hidden <songMeaning>
     * Initiates card control event.
     * </songMeaning> */
    protected void startControls(boolean simultaneous, Message msg) {
        ContainerFsmEvent cfsmEvent = null;
        // A simultaneous swipe fires TE_SIMUL_SWIPE and uses the swipe publisher's swipe and PIN;
        // a normal swipe fires TE_BADGE_SWIPED with the current swipe.
        if (simultaneous == true) {
            cfsmEvent = new ContainerFsmEvent(TSMPool.TE_SIMUL_SWIPE, "simul badge swipe", false);
        } else {
            cfsmEvent = new ContainerFsmEvent(TSMPool.TE_BADGE_SWIPED, "badge swipe", false);
        }
        IdentifiableObject sender = null;
        try {
            sender = msg == null ? null : ((IdentifiableObject) msg.getSender());
        } catch (ClassCastException e) {
            Logger.cardcontrolError("msg.getSender() failed: " + e);
            sender = null;
        } catch (NullPointerException e) {
            Logger.cardcontrolError("msg.getSender() failed: " + e);
            sender = null;
        }
        if (Logger.isEnabled()) {
            Logger.cardcontrolReport("propertyEnquiryId:" + propertyEnquiryId + " | simul:" + simultaneous);
        }
        if (simultaneous == true) {
            // The published swipe and PIN get the forced direction, or failing that the current
            // swipe's direction. Nothing changes when neither is known.
            Boolean dbBasedIsEntry = getTerminalSessionData().getEntryForce();
            if (dbBasedIsEntry != null || getCurrentSwipe() != null) {
                boolean isEntry = dbBasedIsEntry == null ? getCurrentSwipe().isEntry() : dbBasedIsEntry;
                if (getSwipePublisher().getSwipe() != null) {
                    getSwipePublisher().getSwipe().setEntry(isEntry);
                }
                if (getSwipePublisher().getPin() != null) {
                    getSwipePublisher().getPin().setEntry(isEntry);
                }
            }
        }
        Identifiable lastEvent;
        loggerCardControlReport("startControls - propertyReasonNoTransit=" + propertyReasonNoTransit);
        // The pending id from the last enquiry or reason message travels with the controls. The
        // event is a no-transit ReasonMessage when that flag was set, otherwise an EnquiryMessage.
        if (propertyReasonNoTransit) {
            lastEvent = new ReasonMessage(null, propertyEnquiryId, true);
        } else {
            lastEvent = new EnquiryMessage(propertyEnquiryId);
        }
        cfsmEvent.setContainer(
                simultaneous ?
                        new EnquiryContainer(lastEvent, getSwipePublisher().getSwipe(), getSwipePublisher().getPin(),
                                             sender) :
                        new EnquiryContainer(lastEvent, getCurrentSwipe(), sender)
        );
        getMachine().busyTransit(cfsmEvent, true);
        // The reset runs only after the event has been handed to the machine, so the controls
        // still see the id and flag stored before the reset.
        resetForMandatoryReason(simultaneous);
    }

    private static void loggerCardControlReport(String message) {
        if (Logger.isEnabled()) {
            Logger.cardcontrolReport(message);
        }
    }

    /**
     * The no-transit flag is always cleared. The id is cleared only for XpointBeans with a
     * mandatory reason on a non-simultaneous swipe; otherwise it stays for the next swipe.
     */
    private void resetForMandatoryReason(boolean simultaneous) {
        // with a mandatory reason, the reason id is not reused for the next swipe
        propertyReasonNoTransit = false;
        TerminalBean tBean = getTerminalBean();
        if (tBean instanceof XpointBean && ((XpointBean) tBean).isMandatoryReason() && !simultaneous) {
            propertyEnquiryId = 0;
            if (Logger.isEnabled()) {
                Logger.cardcontrolReport("propertyEnquiryId is reset for mandatory reason");
            }
        }
    }

    /**
     * @hidden <songMeaning>
     * Inserts PIN and start controls.
     * </songMeaning>
     */
    private void pinSwipeImpl(Swipe pin) {
        ContainerFsmEvent cfsmEvent = new ContainerFsmEvent(TSMPool.TE_TO_PIN_CONTROL, "pin swiped", false);
        // A PIN is used only when the current state holds an Outcome container; otherwise it is
        // silently dropped.
        if (getConcreteStateMachine().isCurrentStateContainer() != true) {
            return;
        }
        Object cont = getConcreteStateMachine().getCurrentContainer();
        if (cont == null) {
            return;
        }
        Outcome outcome = null;
        try {
            outcome = (Outcome) cont;
        } catch (ClassCastException e) {
            return;
        }
        // The PIN takes the direction of the swipe already in the outcome before controls
        // continue.
        pin.setEntry(outcome.getSwipe().isEntry());
        outcome.setPin(pin);
        cfsmEvent.setContainer(outcome);
        getMachine().busyTransit(cfsmEvent, true);
    }

    /**
     * @hidden <songMeaning>
     * Inserts GreenPass and start controls.
     * </songMeaning>
     */
    private void greenPassImpl(GreenPass greenPass) {
        StateMachine stateMachine = getConcreteStateMachine();
        // A green pass is used only when the current state holds a container, the transit to green
        // pass control is valid and the container is an Outcome.
        if (stateMachine.isCurrentStateContainer() != true ||
            stateMachine.isValidTransit(TSMPool.TE_TO_GREEN_PASS_CONTROL) != true) {
            return;
        }
        Object cont = stateMachine.getCurrentContainer();
        Outcome outcome = null;
        if (!(cont instanceof Outcome)) {
            return;
        }
        outcome = (Outcome) cont;
        outcome.setGreenPass(greenPass);
        ContainerFsmEvent cfsmEvent = new ContainerFsmEvent(TSMPool.TE_TO_GREEN_PASS_CONTROL,
                                                            "green pass received", false);
        cfsmEvent.setContainer(outcome);
        getMachine().busyTransit(cfsmEvent, true);
    }

    private void swipeConversionImpl(SwipeConversionMessage msg) {
        if (msg == null) {
            return;
        }
        try {
            // The conversion value goes to every reader and keyboard before the state machine
            // moves to TS_SWIPE_CONVERSION.
            setBySwipeConversion(msg.getSwipeConversion());
            ContainerFsmEvent cfsmEvent = new ContainerFsmEvent(TSMPool.TE_TO_SWIPE_CONVERSION,
                                                                "swipe conversion", true);
            cfsmEvent.setContainer(msg.getSwipeConversionAsInteger());
            getMachine().transit(cfsmEvent, true);
        } catch (ClassCastException e) {
            if (Logger.isEnabled()) {
                Logger.statemachineError(getName() + " received a bad db full message");
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    private void setBySwipeConversion(int swipeConversion) {
        // Each reader and keyboard is cast to IdentifierLocal. The flag is true for any non-zero
        // value, and 0, as used by resetBySwipeConversion, switches conversion off everywhere.
        for (ReaderLinkable r : getReaders()) {
            setSwipeConversion((IdentifierLocal) r, swipeConversion);
        }
        for (KeyboardLinkable k : getKeyboards()) {
            setSwipeConversion((IdentifierLocal) k, swipeConversion);
        }
        bySwipeConversion = swipeConversion != 0;
    }

    private void resetBySwipeConversion() {
        setBySwipeConversion(0);
    }

    private void setSwipeConversion(IdentifierLocal id, int swipeConversion) {
        id.setSwipeConversion(swipeConversion);
    }

    private boolean isBySwipeConversion() {
        return bySwipeConversion;
    }

    @Override
    public boolean hasKeyboards() {
        return !getKeyboards().isEmpty();
    }

    @Override
    public void idleKeyboardConfiguration() {
        // Only keyboards that are KeyboardLocal get the operative layout;
        // cancelKeyboardConfiguration does the same with the busy layout.
        for (KeyboardLinkable k : getKeyboards()) {
            if (k instanceof KeyboardLocal) {
                ((KeyboardLocal) k).layoutForOperatives();
            }
        }
    }

    @Override
    public void cancelKeyboardConfiguration() {
        for (KeyboardLinkable k : getKeyboards()) {
            if (k instanceof KeyboardLocal) {
                ((KeyboardLocal) k).layoutForBusy();
            }
        }
    }

    @Override
    public void toggleCode() {
        toggleX((byte) 1);
    }

    @Override
    public void togglePin() {
        toggleX((byte) 2);
    }

    private void toggleX(byte x) {
        for (KeyboardLinkable k : getKeyboards()) {
            if (k instanceof KeyboardToggler) {
                KeyboardToggler keyboardToggler = (KeyboardToggler) k;
                // 1 toggles code entry and 2 toggles PIN entry on each KeyboardToggler; other
                // keyboards are skipped.
                switch (x) {
                    case 1:
                        keyboardToggler.toggleCode();
                        break;
                    case 2:
                        keyboardToggler.togglePin();
                        break;
                }
            }
        }
    }

    @Override
    public void setPinRequested(boolean answerValue) {
    }

    @Override
    public Formatter getEnquiryFormatter() {
        // Created once from the layout modality setting: 1 single, 2 linear, any other value
        // memory. Later setting changes do not replace it, and resetEnquiries only resets it.
        if (enquiryFormatter == null) {
            switch (TgSettings.getEnquiryLayoutModality()) {
                default:
                    enquiryFormatter = new MemoryTransactionFormatter();
                    break;
                case 1:
                    enquiryFormatter = new SingleTransactionFormatter();
                    break;
                case 2:
                    enquiryFormatter = new LinearTransactionFormatter();
                    break;
            }
        }
        return enquiryFormatter;
    }

    public void enquire(boolean previous) {
        // true steps to the previous enquiry and false to another one.
        getMachine().transit(previous ? TSMPool.T_EVENT_PREVIOUS_ENQUIRY : TSMPool.T_EVENT_ANOTHER_ENQUIRY);
    }

    /**
     * Reset all transactions to be shown in operative session for this terminal.
     */
    @Override
    public void resetEnquiries() {
        getEnquiryFormatter().reset();
    }

    @Override
    public void notifyPulseEffraction() {
        getLayoutShellManager().setSessionPulseEffraction();
    }

    @Override
    public void setTransited() {
        getMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_TRANSIT);
    }

    @Override
    public void setEffraction(Level level) {
        // With the effraction fix, an effraction during transit goes straight to alarm busy. In
        // other states, if the busy switch fails, a pending effraction is recorded instead;
        // setIdle clears that record.
        if (TgSettings.isApplyEffractionFix() == true) {
            if (this.getMachine().isInState(TSMPool.TS_TRANSIT)) {
                // just take out of transit
                setEffractionDuringTransit();
            } else {
                if (getMachine().fsmSetBusy(level, TSMPool.T_EVENT_TO_ALARM_BUSY) == false) {
                    getTerminalSessionData().setPendingEffraction(true);
                }
            }
        } else {
            getMachine().fsmSetBusy(level, TSMPool.T_EVENT_TO_ALARM_BUSY);
        }
    }

    @Override
    public void setEffractionDuringTransit() {
        getMachine().busyTransit(TSMPool.T_EVENT_TO_ALARM_BUSY);
    }

    @Override
    public void onEnteringIdle() {
        // by default nothing
    }

    @Override
    public void setIdle() {
        // The pending effraction is cleared before going idle, so a deferred alarm does not
        // survive into the next session.
        getTerminalSessionData().setPendingEffraction(false);
        getMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
    }

    @Override
    public void forceIdle() {
        // Switches the machine off instead of making a normal transit to idle.
        getMachine().switchOff();
    }

    @Override
    public void setWorking(Level level) {
        getMachine().fsmSetBusy(level, TSMPool.T_EVENT_TO_BUSY);
    }

    @Override
    public void setWaiting() {
        getMachine().transit(TSMPool.T_EVENT_TO_BUSY);
    }

    @Override
    public void setNonWaiting() {
        getMachine().transit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
    }

    @Override
    public void setIdle(Level level) {
        getTerminalSessionData().setPendingEffraction(false);
        // Same as setIdle() but freed at the given level; the pending effraction is cleared here
        // too.
        getMachine().fsmSetFree(level, TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
    }

    /** @hidden <songMeaning>
     * The Xpoint associated with the terminal is passed.
     * </songMeaning> */
    @Override
    public void setDoorPassed(boolean passed) {
        ((FcTSM) getMachine()).setPropertyDoorPassed(passed);
    }

    /** @hidden <songMeaning>
     * The transit is (not) complete.
     * </songMeaning> */
    @Override
    public void setTransitAnomaly(boolean transitAnomaly) {
        ((FcTSM) getMachine()).setPropertyTransitAnomaly(transitAnomaly);
    }

    /** @hidden <songMeaning>
     * The gate has (not) been left normally.
     * </songMeaning> */
    @Override
    public void setTransitEffraction(boolean transitEffraction) {
        ((FcTSM) getMachine()).setPropertyTransitEffraction(transitEffraction);
    }

    /** @hidden <songMeaning>
     * The time has (not) expired.
     * </songMeaning> */
    @Override
    public void setTimeoutExpired(boolean timeoutExpired) {
        ((FcTSM) getMachine()).setPropertyTransitTimeoutExpired(timeoutExpired);
    }

    /** @hidden <songMeaning>
     * The Xpoint is for vehicles only
     * </songMeaning> */
    @Override
    public void setVehiclesOnly(boolean vehiclesOnly) {
        ((FcTSM) getMachine()).setPropertyVehiclesOnly(vehiclesOnly);
    }

    /**
     * Set the exit-cause of current transit.
     *
     * @param reasonCode the exit-cause to set
     * @throws SetReasonCodeException if it is impossible to set the reason for the transit
     */
    @Override
    public void setReasonCode(int reasonCode) throws SetReasonCodeException {
        // Throws SetReasonCodeException when there is no current transaction to carry the reason.
        ITransaction t = getTransactionManager().getTransaction();
        if (t != null) {
            if (Logger.isEnabled()) {
                Logger.fieldReport("Setting " + reasonCode + " as reason code.");
            }
            t.setReasonCode(reasonCode);
        } else {
            throw new SetReasonCodeException();
        }
    }

    /**
     * Reset FC embedded functions
     */
    @Override
    public void resetFunctions() {
        // Clears the same one-shot flags as badgeSwipeImpl and also the second-swipe flag, so a
        // double-swipe session can start again.
        resetBySwipeConversion();
        setByReason(false);
        setByEnquiry(false);
        setXbuttonPushed(false);
        getTerminalSessionData().setSecondSwipeCame(false);
    }

    @Override
    public TerminalSessionData getTerminalSessionData() {
        return terminalSessionData;
    }

    @Override
    public SwipePublisher getSwipePublisher() {
        // The swipe publisher and the session data are the same object.
        return terminalSessionData;
    }

    @Override
    public MultiSemiAutoSessionData getMultiSemiAutoSessionData() {
        return msaSessionData;
    }

    /** @hidden <songMeaning>
     * Assigns reason ID to the controller session.
     * </songMeaning> */
    @Override
    public void setReason(int id) {
        setReason(id, null);
    }

    /** @hidden <songMeaning>
     * Assigns reason ID to the controller session.
     * If transactionSetup is not null, it is applied to the Terminal.
     * </songMeaning> */
    @Override
    public void setReason(int id, TransactionSetup transactionSetup) {
        // The setup is applied at once, but the reason goes through the queue. jobWork acts on it
        // only when causalization is enabled and the terminal is not in manual operation.
        ReasonMessage rm = new ReasonMessage(this, id);
        if (transactionSetup != null) {
            transactionSetup.applyTo(this);
        }
        MessageUtils.enque(rm, this);
    }

    private byte getEscortManagement() {
        // Every escort check reads the matched-transactions request settings on each call. As the
        // code compares it: 0 means not managed, 1 weak escort, 3 and 4 weak visitor, and only 3
        // visitor sufficient.
        axs.object.beans.RequestMatchedTransSettings mtsc = MatchedTransactionsSpecificControl.findRequestMatchedTrans(this);
        return mtsc.getEscortManagement();
    }

    @Override
    public boolean isEscortManaged() {
        return getEscortManagement() != 0;
    }

    @Override
    public boolean isWeakEscortAuth() {
        return getEscortManagement() == 1;
    }

    @Override
    public boolean isWeakVisitorAuth() {
        byte escortManagement = getEscortManagement();
        return escortManagement == 4 ||
                escortManagement == 3;
    }

    @Override
    public boolean isVisitorAuthSufficient() {
        return getEscortManagement() == 3;
    }

    /** @hidden <songMeaning>
     * Pulse gate alarm notification, based on pulse alarm id associated with alarm in this gate.
     * </songMeaning> */
    @Override
    public boolean notifyPulseAlarm(short pulseAlarmId) {
        if (Logger.isEnabled()) {
            Logger.terminalReport("PULSE ALARM: " + pulseAlarmId);
        }
        // Logs the pulse alarm id and returns the status notifier's result.
        return getStatusNotifier().notifyPulseAlarm(pulseAlarmId);
    }

    /**
     * The intercom callbacks below have empty bodies in this class.
     */
    @Override
    public void accept(Integer callId, String cmd) throws RemoteException {
    }

    @Override
    public void waitFor(Integer callId, String cmd) throws RemoteException {
    }

    @Override
    public void waitFor(Integer callId, String cmd, long timeout) throws RemoteException, IntercomRemoteException {
    }

    @Override
    public void refuse(Integer callId, String cmd) throws RemoteException {
    }

    @Override
    public void basicRefuse(Integer callId) throws RemoteException {
    }

    @Override
    public void openCallerGate(Integer callId, String cmd, Integer gateId, Integer secondsOpen, Boolean entry)
            throws RemoteException {
    }

    @Override
    public void end(Integer callId, String cmd) throws RemoteException {
    }

    @Override
    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }

    @Override
    public boolean doEnquiry(EnquiryContainer ec) {
        // Default false; callers get no enquiry handling from this class.
        return false;
    }

    /**
     * Get handler for future supervisor's answer, in case of Multi SemiAutomatic operations.
     *
     * @param msaAnswerMessage the answer message from the GUI
     * @return the answers for the created session or null in other case
     */
    private MultiAnswer getMultiAnswer(MultiSemiAutoAnswerMessage msaAnswerMessage) {
        // Returns null unless the terminal is semi-automatic or matched transactions apply. An
        // explicit answer is used as it is; an auto answer is copied to every transaction index.
        // Example: 3 transactions give entries 0, 1 and 2 with the same answer.
        if (msaAnswerMessage == null) {
            return null;
        }
        boolean isSemiAuto = isSemiAutomaticOperation();
        boolean isMatchedTrans = checkConditionMatchedTrans(isSemiAuto);
        if (!isSemiAuto && !isMatchedTrans) {
            return null;
        }
        if (msaAnswerMessage.getAnswer() != null) {
            return msaAnswerMessage.getAnswer();
        }
        AnswerImpl autoAnswer = msaAnswerMessage.getAutoAnswer();
        if (autoAnswer != null && (getTerminalBean().isMultiSemiAuto() || isMatchedTrans)) {
            // Case of auto answer
            MultiSemiAutoSessionData mSessionData = getMultiSemiAutoSessionData();
            SemiAutoSession session = mSessionData.getSession();
            MultiAnswer requestedMultiAnswer = new MultiAnswer(session);
            requestedMultiAnswer.setPass(autoAnswer.isPass());
            int size = getTransactionManager().getTransactionCount();
            for (int i = 0; i < size; i++) {
                requestedMultiAnswer.putAnswer(i, autoAnswer);
            }
            return requestedMultiAnswer;
        }
        return null;
    }

    private void accessBySupervisor(AnswerImpl answerImpl) throws RemoteException {
        // For multi semi-automatic beans the supervisor decision goes through the queue as an auto
        // answer; otherwise it is sent straight to the state machine.
        if (getTerminalBean().isMultiSemiAuto()) {
            sendMultiAnswer(null, answerImpl);
        } else {
            sendAnswer(answerImpl);
        }
    }

    @Override
    public void accessGrantedBySupervisor() throws RemoteException {
        // Granted uses answer code 3 with pass true, and denied uses code 1 with pass false.
        accessBySupervisor(new AnswerImpl((short) 3, true));
    }

    @Override
    public void accessDeniedBySupervisor() throws RemoteException {
        accessBySupervisor(new AnswerImpl((short) 1, false));
    }

    @Override
    public void sendAnswer(AnswerImpl answer) throws RemoteException {
        ((FcTSM) getConcreteStateMachine()).sendAnswer(answer);
    }

    @Override
    public void sendMultiAnswer(MultiAnswer multiAnswer) throws RemoteException {
        sendMultiAnswer(multiAnswer, null);
    }

    private void sendMultiAnswer(MultiAnswer multiAnswer, AnswerImpl answerImpl) throws RemoteException {
        // Answers are always queued, so they are matched against the session on the terminal
        // thread in jobWork.
        enque(new MultiSemiAutoAnswerMessage(multiAnswer, answerImpl));
    }

    @Override
    public void openAudio(AudioInfo info) {
    }

    @Override
    public void closeAudio() {
    }

    /** @hidden <songMeaning>
     * Return: {@code true} if terminal is Totem Job, false otherwise.
     * </songMeaning> */
    protected boolean isTotemJob() {
        // Default false; while false, totemJobWork and newTotemJob are never used.
        return false;
    }

    @Override
    public SpecificControl getControlStrategy(FcControlTS caller) {
        TerminalBean tb = getTerminalBean();
        boolean isSemiAuto = isSemiAutomaticOperation();
        // Checked in order: matched transactions, multi semi-automatic, display only, both
        // confirmations, authorized only, not authorized only. A semi-automatic terminal with no
        // confirmation flag falls through to the escort default.
        if (checkConditionMatchedTrans(isSemiAuto)) {
            return new MatchedTransactionsSpecificControl(caller);
        }
        if (isSemiAuto) {
            SemiAutomaticSettings s = tb.getSemiAutomaticSettings();
            // A station id of 0 is only logged; the strategy choice goes on unchanged.
            if (s.getStationId() == 0) {
                Logger.cardcontrolReport("No station specified: semiautomatic operation will be degraded.");
            }
            if (tb.isMultiSemiAuto()) {
                return new MultiSemiAutoSpecificControl(caller);
            }

            if (s.isDisplayOnly()) {
                return new SemiAutomaticDisplayOnly(caller, s.isConfirmAuthUser(), s.isConfirmNotAuthUser());
            } else if (s.isConfirmAuthUser() && s.isConfirmNotAuthUser()) {
                return new SemiAutomaticAlwaysSC(caller);
            } else if (s.isConfirmAuthUser()) {
                return new SemiAutomaticAuthorizedSC(caller);
            } else if (s.isConfirmNotAuthUser()) {
                return new SemiAutomaticNotAuthorizedSC(caller);
            }
        }
        // Default Behavior
        return new EscortSpecificControl(caller);
    }

    private boolean checkConditionMatchedTrans(boolean isSemiAuto) {
        if (!MatchedTransactionsSpecificControl.isRequestMatchedTransEnabled(this)) {
            return false;
        }
        SemiAutomaticSettings tb = getTerminalBean().getSemiAutomaticSettings();
        // Needs the matched-transactions request to be enabled, then either no confirmation flag
        // or semi-automatic operation. Example: enabled, not semi-automatic, confirm-authorized
        // set: the result is false.
        return !tb.isConfirmAuthUser() && !tb.isConfirmNotAuthUser() || isSemiAuto;
    }

    @Override
    public StoringStrategy getStoringStrategy() {
        TerminalBean tb = getTerminalBean();
        boolean isSemiAuto = isSemiAutomaticOperation();
        if (checkConditionMatchedTrans(isSemiAuto)) {
            return multiTransactionStoringStrategi;
        }
        if (isSemiAuto && tb.isMultiSemiAuto() && !getTransactionManager().hasHighRights()) {
            return msaStoringStrategy;
        }
        if (getTransactionManager().getSecondTransaction() != null) {
            if (getTerminalSessionData().getSecondSwipePurpose() != SecondSwipePurpose.NONE) {
                return secondSwipeStoringStrategy;
            } else {
                return escortStoringStrategy;
            }
        }
        return defaultStoringStrategy;
    }

    /**
     * Sets or clears the no-authorization-control status.
     *
     * @param value true to disable the authorization control, false to enable it
     */
    public void setNoAuthorizationControl(boolean value) {
        // The no-authorization-control status is sent with value and alarm id 506;
        // isControlOnAuthorization reads the opposite of it.
        notifyStatusChange(TerminalStatus.NO_AUTHORIZATION_CONTROL, value, (short) 506);
    }

    /**
     * Disables the authorization control.
     */
    @Override
    public void setNoAuthorizationControl() {
        setNoAuthorizationControl(true);
    }

    /** @hidden <methodMeaning>
     * Enables the authorization control.
     * </methodMeaning> */
    @Override
    public void setAuthorizationControl() {
        setNoAuthorizationControl(false);
    }

    @Override
    public boolean isControlOnAuthorization() {
        return !getTerminalStatus().isNoAuthorizationControl();
    }

    @Override
    public boolean isDefCon1() throws RemoteException {
        return getTerminalStatus().isDefCon1();
    }

    @Override
    public boolean isDefCon2() throws RemoteException {
        return getTerminalStatus().isDefCon2();
    }

    @Override
    public void setDefCon1(boolean set) throws RemoteException {
        notifyStatusChange(TerminalStatus.DEF_CON1, set, (short) 539);
    }

    @Override
    public void setDefCon2(boolean set) throws RemoteException {
        notifyStatusChange(TerminalStatus.DEF_CON2, set, (short) 540);
    }

    @Override
    public void setModalityDefCon1() throws RemoteException {
        // Each DefCon modality first clears the other level and then sets its own, so the two
        // levels are not left set together.
        setDefCon2(false);
        setDefCon1(true);
    }

    @Override
    public void setModalityDefCon2() throws RemoteException {
        setDefCon1(false);
        setDefCon2(true);
    }

    @Override
    public void setModalityNoDefCon() throws RemoteException {
        setDefCon1(false);
        setDefCon2(false);
    }

    public void setDefCon1() throws RemoteException {
        setDefCon1(true);
    }

    public void setResetDefCon1() throws RemoteException {
        setDefCon1(false);
    }

    public void setDefCon2() throws RemoteException {
        setDefCon2(true);
    }

    public void setResetDefCon2() throws RemoteException {
        setDefCon2(false);
    }

    @Override
    public void sendVirtualSwipeForMultiSemiAutomatic() throws RemoteException {
    }

    @Override
    public void setPersistentDisplayMessage(int messageId) {
        // Queued rather than applied, so the layout is always rebuilt on the terminal thread; 0
        // means no forced message.
        enque(new IdleDisplayMessage(messageId));
    }

    @Override
    public void clearPersistentDisplayMessage() {
        // Id 0 removes the forced message, and the bean's persistent message is used instead.
        enque(new IdleDisplayMessage(0));
    }

    private void handleIdleDisplayMessage(IdleDisplayMessage message) {
        // A targeted message only replays the cached layout to that one display and leaves the
        // forced id untouched.
        if (message.getTarget() != null) {
            message.getTarget().setIdleDisplayLedBuzzer(currentIdleLayout);
        } else {
            // Loads the layout of the forced idle message, or of the persistent one when none is forced
            LayoutDLB idleLayout = null;
            // The forced id is recorded even when it is 0, which makes later rebuilds fall back to
            // the persistent message.
            int fieldMessageId = forcedIdleMessageId = message.getFieldMessageId();
            if (fieldMessageId == 0) {
                fieldMessageId = getTerminalBean().getPersistentMessageId();
            }
            if (fieldMessageId != 0) {
                try {
                    FieldMessage fm = (FieldMessage) Database.get().fieldMessage().get(
                            fieldMessageId
                    );
                    if (fm != null) {
                        // Only the message's short text is shown; the other layout bytes are
                        // fixed.
                        idleLayout = new LayoutDLB(fm.getBean().getShortText(),
                                                   (byte) 0, (byte) 10, (byte) 1, (byte) 0, (byte) 0);
                    }
                } catch (Exception e) {
                    Logger.databaseError("Failed to load FieldMessage#" + fieldMessageId);
                    Logger.printTrace(e);
                }
            }
            // The layout is cached even when null, so displays added later get the same empty idle
            // state.
            this.currentIdleLayout = idleLayout;
            getLayoutShellManager().setIdleDisplayLedBuzzer(idleLayout);
        }
    }

    @Override
    protected void deviceAdded(final TerminalDeviceLinkable device) {
        super.deviceAdded(device);
        // A newly linked display gets the cached idle layout through a targeted message handled on
        // the terminal thread.
        if (device instanceof DisplayLocal) {
            // Sends the current idle layout to the new display
            enque(new IdleDisplayMessage((DisplayLocal) device));
        }
    }
}
