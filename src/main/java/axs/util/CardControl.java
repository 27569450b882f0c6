/*
 * Decides whether a card swipe at a terminal lets the holder through, and fills the Transaction
 * with the terminal, card, user and range data found along the way. isValid stamps the
 * transaction, then either grants at once when all controls are disabled or runs
 * cardFormalControl. That chain checks format, length and plant, looks up the card (falling back
 * to ranges or degraded mode), checks edition, enable, meeting and expiry, then the user,
 * authorizations and anti-passback, and stops at the first blocking failure. Later steps can
 * replace or downgrade the outcome. Every step writes into one shared Result, and the card-user
 * and current user are reset at each isValid call.
 */
package axs.util;

import axs.db.CardAuthorizations;
import axs.db.CardCheck;
import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.CardRange;
import axs.db.CardUser;
import axs.db.Meeting;
import axs.db.Message;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.User;
import axs.db.code.authorizations.BaseAuthorization;
import axs.db.daemon.ActionScheduler;
import axs.db.store.AuthorizationStore;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.db.types.AlarmUtils;
import axs.db.types.Alarms;
import axs.db.types.AskGreenPassResult;
import axs.db.types.CardConstants;
import axs.db.types.CardKey;
import axs.db.types.ControlUtils;
import axs.db.types.HealthCheckResult;
import axs.db.types.ITerminalBehavior;
import axs.db.types.InfoMultiHealthChecks;
import axs.db.types.PathControlResult;
import axs.db.types.PlannedPresencesResult;
import axs.db.types.TimeEnabled;
import axs.demo.SeaDemo;
import axs.field.daemon.apb.ApbResolver;
import axs.importer.CardData;
import axs.importer.FieldImportService;
import axs.interfaces.CardController;
import axs.interfaces.CardControllerPublisher;
import axs.interfaces.Debugger;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.HttpRequestSettings;
import axs.object.beans.MeetingBean;
import axs.object.beans.MessageBean;
import axs.object.beans.ReasonBean;
import axs.panelinfo.PanelInfo;
import axs.panelinfo.PanelInfoResolverInstances;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.Validator;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.properties.AcSettings;
import axs.util.properties.StoreSettings;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;
import axs.utilities.basic.PrintOutUtils;

import java.util.List;

public class CardControl extends ProxyDebugger implements Alarms, CardConstants, ControlInfosPublisher {

    /**
     * Read once when the instance is built; when false, userAuthControl skips anti-passback and
     * returns the authorization code directly.
     */
    private final boolean ENABLE_APB = AcSettings.isApbEnabled();
    /**
     * When true, every swipe that reaches cardSpecificControl is handed to FieldImportService
     * before the card code is even extracted, so cards that later fail are imported too.
     */
    private final boolean ENABLE_FIELD_IMPORT = AcSettings.isFieldImportEnabled();

    /**
     * Terminal configuration source: identity, behaviour flags, range/degraded switches, external
     * request settings and action ids are all read from it on each swipe rather than cached.
     */
    private final CardController holder;
    private final DbWrapper dbWrapper;

    /**
     * Filled from the current user in userSpecificControl; isValid resets it to null, so it stays
     * null on any path that does not reach a known, loaded user.
     */
    private String userShortName = "";
    /**
     * Copied from the user's default-transit-time flag; isValid does not reset it, only
     * resetStandardTransitTime does.
     */
    private boolean standardTransitTime = true;

    /**
     * Chooses between a full authorization store check and a user-validity-only check in
     * isAuthorizated; it matters only when the terminal's auth level is enabled.
     */
    private boolean controlOnAuthorization = true;
    /**
     * When false, userAuthControl treats anti-passback as granted without calling ApbResolver, and
     * apbPassingControl does not mark or move zones.
     */
    private boolean antiPassBackPerformed = true;
    private boolean postMessageEnabled = true;
    /**
     * Set only by the constructor from the terminal.controls.disableAll property; when true
     * isValid grants without running cardFormalControl.
     */
    private boolean disableAllControls = false;
    /**
     * While set, isValid turns any non-rejected result into a grant without a zone change, skips
     * the external request, and userAuthControl skips anti-passback.
     */
    private boolean activityEnquiry = false;
    private int identificationCounterForLogger = 0;

    /**
     * The single Result every resultReturn call mutates and returns, so a Result obtained earlier
     * in the same swipe reflects later changes, and the next isValid call rewrites it again.
     */
    private final Result result = new Result();
    /**
     * Card-user record stored by getCardFromDb; reset to null in isValid, so the post-checks that
     * read it skip their work when the swipe never reached a database card lookup (disabled
     * controls, formal failure, range-only paths).
     */
    private CardUser cu = null;

    private final boolean PANEL_INFO_ENABLED = AcSettings.isPanelInfoEnabled();
    /**
     * Run by cardFormalControl after card-specific control when that result is ok; its denial can
     * trigger a zone revert.
     */
    private final TransactionBasedController controller = new TransactionBasedController(this);
    /**
     * Performs the suspension/expiry check used by cardIsNotSuspendedAndNotExpired.
     */
    private final CardCheck check = new CardCheck(this);

    /**
     * Reset to false at each isValid and set from the matching reason bean; when true
     * isGreenPassCheck returns null without asking for a green pass.
     */
    private boolean excludeExternalAuthorizations = false;
    /**
     * Passed through to AuthorizationStore.accessGranted on every full authorization check,
     * including range checks.
     */
    private boolean useAction = true;


    /**
     * Builds its own DbWrapper from the holder; the other public constructor lets callers share
     * one.
     */
    public CardControl(CardController holder) throws java.rmi.RemoteException {
        this(holder, new DbWrapper(holder));
    }

    /**
     * Resolves the controller from the publisher first, so CardControllerUnavailableException is
     * thrown before any state is set up.
     */
    public CardControl(CardControllerPublisher terminal, DbWrapper dbWrapper) throws java.rmi.RemoteException, CardControllerUnavailableException {
        this(terminal.getCardController(), dbWrapper);
    }

    private CardControl(CardController holder, DbWrapper dbWrapper) throws java.rmi.RemoteException {

        // Uses the holder's debugger, or the named fallback logger when the holder returns null.
        super(debugger(holder.getDebugger()));

        this.holder = holder;
        this.dbWrapper = dbWrapper;
        // The field starts true, so this sets it to the holder's flag ANDed with the
        // terminal.controls.authorization property, whose default here is true.
        setControlOnAuthorization(holder.isControlOnAuthorization());

        //-- ALL CONTROLS DISABLED
        String adc = SystemProperties.getInstance().get("terminal.controls.disableAll", "false");
        // Property "true" disables all controls whatever the terminal says; "auto" defers to the
        // terminal behaviour flag; any other value, including the default "false", keeps them on.
        // Example: adc="auto" and holderDAC=false gives controls enabled.
        boolean holderDAC = holder.getITerminalBehavior().isDisableAllControls();
        setDisableAllControls(
                "true".equalsIgnoreCase(adc)
                || ("auto".equalsIgnoreCase(adc) && holderDAC)
        );
    }

    /**
     * Substitutes the named "Terminal.CardControl" logger when no debugger is supplied; also used
     * by the constructor and by isGreenPassCheck.
     */
    public static Debugger debugger(Debugger logger) {
        return logger == null ? Logger.getDebugger("Terminal.CardControl") : logger;
    }

    /**
     * Under deep debug prints the whole holder; otherwise a short name(id,acronym) form to keep
     * log lines brief.
     */
    private String holderToString() {
        if (holder == null) {
            return "null";
        }
        if (isDeepDebug()) {
            return holder.toString();
        }
        return TextUtils.getName(holder) + "(" + holder.getId() + "," + holder.getAcronym() + ")";
    }

    @Override
    public String toString() {
        return super.toString() + "[" + holderToString() + "," + debugger(holder.getDebugger()) + "]";
    }

    /**
     * @return the holder
     */
    @Override
    public final CardController getCardController() {
        return holder;
    }

    @Override
    public boolean isCardEditionControl() {
        return holder.isCardEditionControl();
    }

    @Override
    public boolean isCardEditionSaveOnError() {
        return holder.isCardEditionSaveOnError();
    }

    /**
     * Same check without a green pass, so the green pass step is skipped.
     */
    public Result isValid(Transaction transaction, Swipe swipe) {
        return isValid(transaction, swipe, null, null);
    }

    /**
     * Returns the outcome of one swipe. Steps run in a fixed order: per-call reset, transaction
     * stamping, formal control, overrides (reader rejection, enquiry, external request, forced
     * pass), then post-checks that only act while the result still passes.
     */
    public Result isValid(Transaction transaction, Swipe swipe, GreenPass greenPass, Validator validator) {

        long benchStart = benchmarkStart("CARD CONTROL");

        report("CardControl.isValid.logger = (" + getLoggerToString() + ")");
        report("CardControl.isValid.swipe  = (" + swipe + ")");

        // Clears the card-user, result session, current user and reason flag so data from the
        // previous swipe cannot leak into this one's checks.
        cu = null;
        result.startSession();

        resetCurrentUser();
        excludeExternalAuthorizations = false;

        logging("");
        // Incremented per swipe only to tag log output so consecutive swipes can be told apart.
        identificationCounterForLogger++;
        logging("NOT AN ERROR %%%-%%%-%%%- " + identificationCounterForLogger);

        //-- Il payload deve essere aggiunto immediatamente.
        transaction.addToPayload(swipe.getPayload());
        // Terminal identity is copied onto the transaction before any check, because later steps
        // read it back, such as externalRequest reading the net device id.
        transaction.setTerminalId(holder.getId());
        transaction.setNetDeviceId(holder.getNetDeviceId());
        transaction.setGateId(holder.getGateId());
        transaction.setTransactionType(holder.getTransactionTypeMask());
        transaction.setAutomaticCardRecession(holder.isAutomaticCardRecession());

        logging("SWIPE: " + swipe + " CARDKEY: " + swipe.getCardKey());

        // Provisional key straight from the swipe; cardSpecificControl replaces it with a key
        // built from the extracted code, and then with the database card when found.
        transaction.setCard(swipe.getCardKey());
        transaction.setSwipeChars(swipe.getSwipeChars());

        // Starts each swipe as not-by-range and not degraded; controlOnRanges, the no-user range
        // grant and the degraded branches flip these later.
        setTransactionByRange(transaction, false, "");
        transaction.setDegradedControlPerformed(false);

        resetUserShortName();

        logging("BEHAVIOR: " + holder.getITerminalBehavior());
        if (isDisableAllControls()) {
            logging("All controls are disabled.");
        }
        // With controls disabled the grant carries pass true but no card lookup happens, so cu
        // stays null and the user-based post-checks log and return.
        Result res = isDisableAllControls()
                ? resultReturn(ControlUtils.ACCESS_GRANTED, true)
                : cardFormalControl(transaction, swipe);

        logging("isValid - first result:" + res.toString() + " is zoneChanged:" + res.isZoneChanged());

        // A reader rejection wins over any earlier result: the zone change made during control is
        // reverted first, then code 394 with pass false, which moves no zone.
        if (swipe.isRejectedByReader()) {
            boolean revertUserZone = ApbResolver.revertUserZone(res, transaction);
            res = resultReturn((short) 394, false, transaction);
            logging("isValid - isRejectedByReader: true (revert.user.zone=" + revertUserZone + ")");
        } else if (isActivityEnquiry()) {
            res = resultReturnX(ControlUtils.ACCESS_GRANTED, true, false, transaction);
            logging("isValid - isActivityEnquiry:" + isActivityEnquiry());
        }

        // external request only if the activity is not an enquiry
        final HttpRequestSettings httpRequestSettings = holder.getHttpRequestSettings();
        // Needs settings and no enquiry. An internal servlet always triggers the request;
        // otherwise both the terminal settings and the swipe must enable the external server.
        // externalControl is set only when the returned result carries a transaction result.
        if (httpRequestSettings != null && !isActivityEnquiry()) {
            if (httpRequestSettings.isInternalServlet() || (httpRequestSettings.isExternalServerEnabled() && swipe.isExternalServerEnabled())) {
                HttpRequestProperties http = new HttpRequestProperties(holder);
                res = externalRequest(http, httpRequestSettings, transaction, res);
                transaction.setExternalControl(res.getTransactionResult() != null);
                if (isDeepDebug()) {
                    debug("HTTP request done[res=" + res + "]");
                }
            } else {
                if (isDeepDebug()) {
                    debug("External server is disabled.");
                }
            }
        }

        // Keeps the failing code but makes it pass; resultReturnX with changeUserZone true moves
        // the user's zone unless the terminal is an APB drop zone.
        if (holder.isForceResultPass() && !res.isPass()) {

            res = resultReturnX(res.getResult(), true, true, transaction);
            if (isDeepDebug()) {
                debug("Done force result pass: " + res);
            }
            // the following flag is an explicit notification, for knowing that the transaction must not be blocked
            transaction.setTransactionNotBlocked(true);
        }

        // -- if planned presences are managed, call WSM
        controlPlannedPresences(transaction, res);

        // -- if face mask controls are managed
        controlFaceMask(transaction, swipe, res);

        // -- if face verification controls are managed
        verifyFace(transaction, swipe, res);

        // -- if health checks controls are managed, call WSM
        controlHealthCheck(transaction, res);
        
        // -- if green pass controls are managed
        if (greenPass != null) {
            // Runs after planned presences, face mask, face verification and health check; like
            // planned presences, health check and path control, it returns early when an earlier
            // step already made the result non-passing.
            controlGreenPass(this, transaction, res, greenPass, validator);
        }
        
        // -- if path control is managed, call WSM
        controlPath(transaction, res);

        // Re-registers the demo panel infos on every swipe while panel info is enabled.
        if (PANEL_INFO_ENABLED) {
            doTheSeaDemo(swipe);
        }

        benchmarkStop("CARD CONTROL", benchStart);

        report("CardControl.isValid.trans. = (" + MultipleTransactions.toString(transaction) + ")");
        report("CardControl.isValid.result = (" + res + ")");

        // When res came from resultReturn it is the shared result field, so the next isValid call
        // rewrites its contents.
        return res;
    }

    /**
     * An internal servlet always uses the URL form; otherwise the call type stored for the net
     * device selects URL or XML, and any other type returns res unchanged.
     */
    private Result externalRequest(final HttpRequestProperties http, final HttpRequestSettings httpSettings, final Transaction transaction, final Result res) {
        return httpSettings.isInternalServlet()
                ? urlExternalRequest(http, httpSettings, transaction, res)
                : switch (HttpRequestProperties.readExternalCallType(transaction.getNetDeviceId())) {
                    case URL ->
                        urlExternalRequest(http, httpSettings, transaction, res);
                    case XML ->
                        xmlExternalRequest(http, httpSettings, transaction, res);
                    default ->
                        res;
                };
    }

    /**
     * Sends a photo only when the properties ask for it, a user was loaded and the request is not
     * to the internal servlet; otherwise null.
     */
    private JpegFile getUserImageFromDb(final HttpRequestProperties http, final HttpRequestSettings httpSettings) {
        return http.isExternalServerSendUserImage() && getCurrentUser() != null && !httpSettings.isInternalServlet()
                ? getUserImageFromDb() : null;
    }

    /**
     * The photo travels as one named resource "userphoto"; with no image both arrays are null
     * rather than empty.
     */
    private Result urlExternalRequest(final HttpRequestProperties http, final HttpRequestSettings httpSettings, final Transaction transaction, final Result res) {
        JpegFile image = getUserImageFromDb(http, httpSettings);
        String[] resName = (image == null ? null : new String[]{"userphoto"});
        ByteStore[] resContent = (image == null ? null : new ByteStore[]{new ByteStore(image.getFile())});
        return new FcHttpRequest(this, http, transaction, res, isApbDropZone(), http.isExternalServerSendUserInfo(), resName, resContent).processMessage();
    }

    private Result xmlExternalRequest(final HttpRequestProperties http, final HttpRequestSettings httpSettings, final Transaction transaction, final Result res) {
        JpegFile image = getUserImageFromDb(http, httpSettings);
        return XmlHttpRequest.withPhoto(this, http, transaction, res, isApbDropZone(), http.isExternalServerSendUserInfo(), image)
                .processMessage();
    }

    /**
     * Each resolver gets providers at fixed slot indexes, replacing what the previous swipe
     * registered at the same slots if the resolver keys by index.
     */
    private void doTheSeaDemo(final Swipe swipe) {
        PanelInfoResolverInstances.get("SEA_DEMO_IDLE").addPanelInfo(0, SeaDemo.getSwipe(), swipe, null, 0);
        PanelInfoResolverInstances.get("SEA_DEMO_IDLE").addPanelInfo(1, SeaDemo.getFirstTurnPanelInfo(), swipe, null, 0);
        PanelInfoResolverInstances.get("SEA_DEMO_IDLE").addPanelInfo(2, SeaDemo.getSecondTurnPanelInfo(), swipe, null, 0);

        PanelInfoResolverInstances.get("SEA_DEMO_CANTEEN").addPanelInfo(1, SeaDemo.getCateenPanelInfo(), swipe, null, 0);

        PanelInfoResolverInstances.get("SEA_DEMO_TURNS").addPanelInfo(0, SeaDemo.getHTMLFirstTurnPanelInfo(), swipe, null, 0);
        PanelInfoResolverInstances.get("SEA_DEMO_TURNS").addPanelInfo(1, SeaDemo.getHTMLSecondTurnPanelInfo(), swipe, null, 0);

        PanelInfoResolverInstances.get("SEA_DEMO_WHOLE").addPanelInfo(0, SeaDemo.getHTMLFirstTurnPanelInfo(), swipe, null, 0);
        PanelInfoResolverInstances.get("SEA_DEMO_WHOLE").addPanelInfo(1, SeaDemo.getHTMLSecondTurnPanelInfo(), swipe, null, 0);
        PanelInfoResolverInstances.get("SEA_DEMO_WHOLE").addPanelInfo(2, SeaDemo.getCateenPanelInfo(), swipe, null, 0);
    }

    /**
     * CONTROLLO STRETTAMENTE FORMALE: LA TESSERA E' COERENTE CON LA CONFIGURAZIONE DEI FORMATI? STANDOPERATIVO: PER AVANZARE DI UN LIVELLO DI CONTROLLO E'
     * INDISPENSABILE CHE QUELLO PRECEDENTE SIA STATO SUPERATO
     */
    private Result cardFormalControl(Transaction transaction, Swipe swipe) {

        // Each level runs only if the previous one passed: format (93), reader check (22), length
        // (92), plant (55), then card-specific control. Any throwable, including the
        // CardControlException from reason lookup, ends in code 22 without pass.
        try {
            logging("NOT AN ERROR %%% - " + swipe.getCode() + " / " + swipe.getFormatId());

            // The format may be null here; formatIsOk rejects that before cardFormat is
            // dereferenced below.
            CardFormat cardFormat = dbWrapper.getCardFormatByFormatId(swipe.getFormatId(), this);
            transaction.setFormatId(swipe.getFormatId());

            logging("%%% - Entry is: " + swipe.isEntry());
            transaction.setEntry(swipe.isEntry());

            if (!formatIsOk(swipe, cardFormat)) {
                return resultReturn((short) 93, false);
            }

            logging("%%% - format is ok");

            // Code position and digit count are stored on the transaction before the reader check
            // so a rejected swipe still records them.
            byte cardCodePosition = cardFormat.getCardCodePosition();
            byte cardCodeCiphers = cardFormat.getCardCodeCiphers();
            transaction.setCardcodePosition(cardCodePosition);
            transaction.setCardcodeCyphers(cardCodeCiphers);

            if (swipe.isCheckFailed()) {
                return resultReturn((short) 22, false);
            }

            logging("%%% -      reading is ok");

            if (!lengthIsOk(swipe, cardFormat)) {
                return resultReturn((short) 92, false);
            }

            logging("%%% -      length is ok");

            if (!plantIsOk(swipe, cardFormat)) {
                return resultReturn((short) 55, false);
            }

            logging("%%% -           plant is ok");
            // The return value is ignored on purpose: every resultReturn writes into the shared
            // result, so its outcome is read back through getResult().
            cardSpecificControl(transaction, swipe, cardFormat);
            logging("%%% -           PARTIAL RESULT II IS: " + getResult().getResult());
            transaction.setResult(getResult().getResult());
            logging("%%% -           PARTIAL TRANSACTION RESULT II IS: " + transaction.getResult());

            // True only when the controller denies without pass but the shared result already had
            // a zone change, for example when anti-passback granted and moved the zone, then the
            // controller refused; the zone is reverted below unless a forceable reason wins.
            boolean resultOfCheckOk = false;
            if (resultOk(getResult())) {
                Result controlResult = controller.control(holder, transaction, getCurrentUser());
                if (!controlResult.isAccessGranted()) {
                    short cardSpecificControlResultCode = controlResult.getResult();
                    boolean possiblePassResut = controlResult.isPass();
                    Result extendedResult = resultReturn(cardSpecificControlResultCode, possiblePassResut, transaction);
                    resultOfCheckOk = !possiblePassResut && extendedResult.isZoneChanged();
                }
            }

            // Runs whatever the current result; when a reason code is set and no bean fits the
            // user, it overwrites the result with 266 and no pass.
            ReasonBean reasonControlResult = performReasonControls(this.result, transaction);
            if (reasonControlResult != null) {
                this.excludeExternalAuthorizations = reasonControlResult.isExcludeExternalAuthorizations();
                logging("%%% -           read flag excludeExternalAuthorizations: " + excludeExternalAuthorizations);
            }

            // A forceable reason takes priority: it passes the transit even after a failure and
            // skips the zone revert.
            if (reasonControlResult != null && reasonControlResult.isForceable()) {

                logging("%%% -           THIS TRANSIT IS FORCED: " + reasonControlResult);
                transaction.setTransactionForced(true);
                this.result.setPass(true);

            } else if (resultOfCheckOk) {

                boolean revertUserZone = ApbResolver.revertUserZone(getResult(), transaction);
                logging("%%% -           THIS TRANSIT WAS REVERTED: (revert.user.zone=" + revertUserZone + ")");
            }

            return getResult();

        } catch (Throwable e) {
            error(e);
            return resultReturn((short) 22, false);
        }
    }

    private static boolean isAccessGranted(Result result) {
        return ControlUtils.isAccessGranted(result.getResult());
    }

    /**
     * Counts a failure marked as passing (a non-blocking failure) as ok, so the chain continues
     * past it.
     */
    private boolean resultOk(Result result) {
        return isAccessGranted(result) || result.isPass();
    }

    //-- get card-specific controls
    private Result cardSpecificControl(Transaction transaction, Swipe swipe, CardFormat cardFormat) throws java.rmi.RemoteException {

        // Field import happens before the card code is checked, so even swipes rejected below are
        // committed.
        if (ENABLE_FIELD_IMPORT) {
            CardData cardData = new CardData(cardFormat, swipe);
            boolean committed = FieldImportService.addCard(cardData);
            logging("%%% -                    FIELD IMPORT: COMMITTING " + cardData + " (" + committed + ")");
        } else {
            logging("%%% -                    FIELD IMPORT: DISABLED.");
        }

        // Position is 1-based; zero or negative means the format defines no code and gives 73.
        // Example: position 5, ciphers 8 extracts substring(4, 12), the 5th to 12th characters.
        byte cardCodePosition = cardFormat.getCardCodePosition();
        byte cardCodeCiphers = cardFormat.getCardCodeCiphers();
        if (cardCodePosition <= 0) {
            return resultReturn((short) 73, false);
        }
        byte cardCodeIndex = (byte) (cardCodePosition - 1);
        String cardCode = swipe.getCode().substring(cardCodeIndex, cardCodeIndex + cardCodeCiphers);
        logging("%%% -                    extracting card code: " + cardCode);

        CardCode card = null;
        try {
            CardKey cardKey = new CardKey(cardCode, cardFormat.getFormatId());
            transaction.setCard(cardKey);
            card = getCardFromDb(cardKey);
        } catch (CardControlException cce) {

            // Type 1 means the card table could not be read, type 2 means no card record; both
            // record the card as not in the database.
            transaction.setCardInDb(false);

            switch (cce.getType()) {
                case 1:
                    if (isDebug()) {
                        error("DB IS UNREACHABLE");
                    }

                    // Degraded mode falls back on ranges rather than granting outright, and flags
                    // the transaction as degraded.
                    if (terminalWillWorkDegraded()) {
                        //-- update degraded control performed in transaction table
                        transaction.setDegradedControlPerformed(true);

                        //-- the degraded mode also takes into account ranges
                        return controlOnRanges(transaction, cardFormat, swipe);
                    }
                    return resultReturn((short) 81, false);

                case 2:
                    if (isDeepDebug()) {
                        error("NO CARD IN DB");
                    }
                    // Without a card record: ranges if enabled; else a grant when the terminal
                    // disables all controls; else 15 for a zero swipe on a terminal forced on null
                    // transactions; else 94.
                    if (terminalWillWorkWithRanges()) {
                        return controlOnRanges(transaction, cardFormat, swipe);
                    }

                    if (holder.getITerminalBehavior().isDisableAllControls()) {
                        logging("%%% -                    ranges management disabled but controls are disabled too");
                        logging("%%% - ");
                        logging("%%% - ACCESS GRANTED");
                        transaction.setTransactionByRange(false);    //-- NB we must cope with net devices disabled with no ranges: ALWAYS OK
                        return resultReturn(ControlUtils.ACCESS_GRANTED, true);
                    } else if (holder.isGateForcedOnNullTransaction() && swipe.isZero()) {

                        logging("%%% -                    ranges are disabled, zero swipe, terminal with forced flag.");
                        return resultReturn((short) 15, false);
                    } else {
                        return resultReturn((short) 94, false);
                    }

                default:
                    return resultReturn((short) 94, false);
            }
        }

        //******************************************************************
        //*                    CASO TESSERA NORMALE                        *
        //******************************************************************
        transaction.setCardInDb(true);
        // Switches the transaction to the key stored in the database record.
        transaction.setCard(card.getCard());
        
        logging("%%% -               card is in db, ok");

        //-- control on card is done here.
        Result res = controlCardInDb(transaction, swipe, cardFormat, card);
        
        // Escort flags are copied onto the result whatever controlCardInDb decided.
        res.setEscortRequired(card.isEscortRequired());
        res.setEscortCapable(card.isEscortCapable());

        return res;
    }

    /**
     * Controls the card on the ranges, also handling the zero swipe.
     */
    private Result controlOnRanges(Transaction transaction, CardFormat format, Swipe swipe) throws java.rmi.RemoteException {

        logging("%%% -                    performing control on ranges.");

        // Marked as a range transit before the lookup, so the flag stays set even when no range
        // matches.
        setTransactionByRange(transaction, true, "%%% -                    ");

        // A weak grant passes when the auth level is not blocking; an out-of-time result then
        // passes or fails by the in/out setting, which can undo the weak pass. No zone is moved on
        // this path because the transaction is not passed to resultReturn.
        short cardIsInRangeResult = cardIsInRange(transaction, format, swipe);
        if (!ControlUtils.isAccessGranted(cardIsInRangeResult)) {
            Result result = resultReturn(cardIsInRangeResult, false);
            //-- weak access with auth level not blocking: the transaction is not blocked
            if (result.isWeakAccessGranted() && holder.getITerminalBehavior().isAuthLevelNotBlocking()) {
                transaction.setTransactionNotBlocked(true);
                result.setPass(true);
            }
            if (result.isOutOfTime()) {
                if (ControlUtils.isInOutControlNotBlocking(transaction, holder)) {
                    transaction.setTransactionNotBlocked(true);
                    result.setPass(true);
                } else if (ControlUtils.isInOutControlBlocking(transaction, holder)) {
                    result.setPass(false);
                }
            }

            return result;
        } else {
            logging("%%% -                    range authorizations are ok");
            logging("%%% - ");
            logging("%%% - ACCESS GRANTED");
            return resultReturn(ControlUtils.ACCESS_GRANTED, true);
        }
    }

    private Result controlCardInDb(Transaction transaction, Swipe swipe, CardFormat format, CardCode card) throws java.rmi.RemoteException {

        // Card-level selector flags are stored first; userSpecificControl later ORs them with the
        // user's own flags.
        transaction.setUserId(card.getUserId());
        
        
        transaction.setSelectorControllable(card.isSelectorControl());
        transaction.setSelectorController(card.isSelectorOperator());
        
        
        setTransactionByRange(transaction, false, "%%% -                    ");

        logging("%%% -                    is edition correct?");
        // A mismatched edition is stored in the payload only when the terminal asks to save it on
        // error; either way the result is 53.
        String wrongEdition = getWrongEdition(swipe, format, card);
        if (wrongEdition != null) {
            if (isCardEditionSaveOnError()) {
                transaction.addToPayload(new CardEdition(wrongEdition));
                logging("%%% -                    wrong edition value was saved.");
            } else {
                logging("%%% -                    wrong edition value was not saved.");
            }
            return resultReturn((short) 53, false);
        }
        logging("%%% -                    edition is ok");
        logging("%%% -                    is card enabled?");
        if (!card.isEnabled()) {
            return resultReturn(CardCheck.CARD_DISABLED, false);
        }
        logging("%%% -                    card is enabled, ok");
        logging("%%% -                          control on card \"meeting properties\".");
        if (!controlMeeting(card, transaction)) {
            return resultReturn((short) 432, false);
        }
        logging("%%% -                          card pass meeting control, ok");
        logging("%%% -                          control on card \"time properties\".");
        // A not-blocking card-check failure returns pass true, so resultOk lets the chain continue
        // and later steps overwrite its code.
        Result res = cardIsNotSuspendedAndNotExpired(transaction, card);
        if (!resultOk(res)) {
            return resultReturn(res.getResult(), false);
        }
        logging("%%% -                          card is not suspended nor expired, ok");

        logging("%%% -");
        logging("%%% - Control on user");
        return userSpecificControl(transaction, card, format);
    }

    /**
     * Control for user-type object
     */
    private Result userSpecificControl(Transaction transaction, CardCode card, CardFormat format) throws java.rmi.RemoteException {

        // Card id 0 means no user. Without range-check-on-no-user that grants at once; with it,
        // the lookup below fails and the type 2 branch decides.
        boolean rangeCheckOnNoUser = AcSettings.isRangeCheckOnNoUser();

        //-- handling here the 'no user' case.
        if (card.getUserId() == 0 && !rangeCheckOnNoUser) {
            return resultReturn(ControlUtils.ACCESS_GRANTED, true);
        }

        try {
            User user = getUserFromDb(card);
            setCurrentUser(user);

        } catch (CardControlException cce) {

            switch (cce.getType()) {
                case 1:
                    // Degraded mode grants without checking the user at all, flagging the
                    // transaction as degraded; otherwise 81.
                    if (terminalWillWorkDegraded()) {
                        //-- update degraded control performed in transaction table
                        transaction.setDegradedControlPerformed(true);
                        return resultReturn(ControlUtils.ACCESS_GRANTED, true);
                    }
                    return resultReturn((short) 81, false);

                case 2:
                    // The range grant here marks the transaction by range and grants without
                    // looking up any range.
                    if (rangeCheckOnNoUser && terminalWillWorkWithRanges()) {
                        setTransactionByRange(transaction, true, "%%% - ");
                        return resultReturn(ControlUtils.ACCESS_GRANTED, true);
                    }
                    return resultReturn((short) 80, false);

                default:
                    return resultReturn((short) 80, false);
            }
        }

        if (getCurrentUser() == null) {
            logging("%%% - user is null.");
            return resultReturn((short) 80, false);
        }

        // Stores the user's configurable type on the result before the enable check, so it is
        // present even when the user is refused.
        getResult().setCurrentUserConfigurableUserType(getCurrentUser().getConfigurableUserTypeId());

        logging("%%% - user(" + getCurrentUser().getId() + ") is in db, ok");

        setTransactionByRange(transaction, false, "%%% -      ");

        // Selector flags become true if either the user or the card has them.
        transaction.setSelectorControllable(getCurrentUser().isSelectorControl() || card.isSelectorControl());
        transaction.setSelectorController(getCurrentUser().isSelectorOperator() || card.isSelectorOperator());

        userShortName = getCurrentUser().getShortName();

        setPostMessage();

        // Taken from the user before the enable check, so a disabled user still updates it.
        standardTransitTime = getCurrentUser().isDefaultTransitTime();

        logging("%%% -      is user enabled ?");
        if (!userIsEnabled(getCurrentUser())) {
            return resultReturn((short) 71, false);
        }

        logging("%%% -      user is enabled, ok");
        logging("%%% -");
        logging("%%% - controls on user's authorizations");
        return userAuthControl(transaction, card, getCurrentUser());
    }

    private void setPostMessage() {
        if (!isPostMessageEnabled()) {
            return;
        }
        try {
            Integer id = new Integer(getCurrentUser().getPostMessageId());
            Message message = (Message) Database.get().message().get(id);

// CLIENT MESSAGE	
            final MessageBean mesBean = message.getBean();
            if (PANEL_INFO_ENABLED) {
//				registrazione del client nel resolver appropriato
                PanelInfoResolverInstances.get("VOID").addPanelInfo(5,
                        new PanelInfo() {
                            @Override
                            public String getStringInfo(Swipe swipe, ITransaction transaction, int line) {
                                return mesBean.getMessage();
                            }
                        },
                        null, null, 0);
            }
        } catch (Throwable e) {
            if (PANEL_INFO_ENABLED) {
                PrintOutUtils.catchedThrowable(getClass(), e);
            }
        }
    }

    private Result userAuthControl(Transaction transaction, CardCode card, User user) throws java.rmi.RemoteException {
        // A refused code passes only when the auth level is not blocking, in which case
        // resultReturn with the transaction also moves the zone. An out-of-time code is then
        // decided by the in/out setting: not blocking passes and moves the zone unless drop zone,
        // blocking forces no pass.
        short userControl = isAuthorizated(transaction, card, user);

        if (!ControlUtils.isAccessGranted(userControl)) {

            boolean isAuthLevelNotBlocking = holder.getITerminalBehavior().isAuthLevelNotBlocking();
            if (isAuthLevelNotBlocking) {
                transaction.setTransactionNotBlocked(true);
            }
            Result res = resultReturn(userControl, isAuthLevelNotBlocking, transaction);

            if (res.isOutOfTime()) {
                if (ControlUtils.isInOutControlNotBlocking(transaction, holder)) {
                    transaction.setTransactionNotBlocked(true);
                    if (!isApbDropZone()) {
                        ApbResolver.changeUserZone(transaction);
                        res.setZoneChanged(true);
                    }
                    res.setPass(true);
                } else if (ControlUtils.isInOutControlBlocking(transaction, holder)) {
                    res.setPass(false);
                }
            }

            return res;
        } else {
            logging("%%% - user's authorizations are ok or disabled.");

            // Anti-passback runs only when enabled and not an enquiry; apbPassingControl decides
            // pass and resultReturn then moves the zone when passing. Otherwise the authorization
            // code is returned with pass false only for an enquiry.
            if (ENABLE_APB && !isActivityEnquiry()) {

                logging("%%% -     performing APB control.");
                short apbCheckResult = isAntiPassBackPerformed()
                        ? ApbResolver.accessGranted(transaction, user, holder)
                        : ControlUtils.ACCESS_GRANTED;

                logging("userAuthControl() - antiPassBackPerformed:" + antiPassBackPerformed);
                boolean apbPassed = apbPassingControl(transaction, user, apbCheckResult);

                if (apbPassed) {
                    logging("%%% -     user's APB is ok or not blocking");
                }

                return resultReturn(apbCheckResult, apbPassed, transaction);
            } else {
                logging("%%% -     APB controls are disabled or activity is enquiry (" + isActivityEnquiry() + ")");
                return resultReturn(userControl, !isActivityEnquiry(), transaction);
            }
        }
    }

    /**
     * When true, no code path in this class changes or flags the user's zone.
     */
    @Override
    public boolean isApbDropZone() {
        return holder.getITerminalBehavior().isApbDropZone();
    }

    /**
     * A grant only flags the zone change; the move itself is done by the caller's resultReturn.
     * Wrong zone or direction, lunch and max zone failures each pass by their own not-blocking
     * flag; any other code fails. A passing failure moves the user to the arrival zone at the
     * transaction time.
     */
    private boolean apbPassingControl(Transaction transaction, User user, short result) {
        logging("apbPassingControl() - begin - code =" + result);
        boolean passing;
        if (ControlUtils.isAccessGranted(result)) {
            if (isAntiPassBackPerformed() && !isApbDropZone()) {
                getResult().setZoneChanged(true);
            }

            logging("apbPassingControl() - isAccessGranted=true");
            return true;
        }
        ITerminalBehavior behaviour = holder.getITerminalBehavior();
        switch (result) {
            case ControlUtils.APB_WRONG_ZONE:
            case ControlUtils.APB_WRONG_DIRECTION:
                passing = behaviour.isApbControlNotBlocking();
                break;

            case ControlUtils.APB_LUNCH:
                passing = behaviour.isApbLunchNotBlocking();
                break;

            case ControlUtils.APB_MAX_ZONE:
                passing = behaviour.isApbMaxZoneNotBlocking();
                break;

            default:
                passing = false;
                break;
        }

        if (passing) {
            transaction.setTransactionNotBlocked(true);
            if (isAntiPassBackPerformed() && !isApbDropZone()) {
                ApbResolver.changeUserZone(user.getId(), transaction.getArrivalZoneId(), transaction.getTsDate());
                getResult().setZoneChanged(true);
            }
        }
        logging("apbPassingControl() - passing =" + passing);
        return passing;
    }

    private boolean lengthIsOk(Swipe swipe, CardFormat cardFormat) {
        logging("%%% -      length control");
        // A granted code from the format's length test means the length is acceptable.
        return ControlUtils.isAccessGranted(cardFormat.testCardLength(swipe.getCode()));
    }

    private boolean formatIsOk(Swipe swipe, CardFormat cardFormat) {
        logging("%%% -");
        logging("%%% - format control level I");
        // The swipe code must be exactly 40 characters before the format is even looked at; either
        // failure gives 93 in the caller.
        if (swipe.getCode().length() != 40) {
            return false;
        }

        logging("%%% - format control level II");
        if (cardFormat == null) {
            return false;
        }

        return true;
    }

    private boolean plantIsOk(Swipe swipe, CardFormat cardFormat) throws java.rmi.RemoteException {
        // Only formats with plant digits are checked, and biometric swipes skip the check because
        // they carry no plant code.
        if (cardFormat.getPlantCodeCiphers() > 0) {
            if (swipe.isBio()) {
                logging("%%% -           dropping plant control on biometric swipe.");
                return true;
            } else {
                logging("%%% -           plant control (" + cardFormat.getPlantCode() + ") on pos " + cardFormat.getPlantCodePosition());
                return cardFormat.isPlantOk(swipe.getCode());
            }
        }
        logging("%%% -           no plant control.");
        return true;
    }

    /**
     * @return the swipe edition when it differs from the card edition, otherwise null
     */
    private String getWrongEdition(Swipe swipe, CardFormat cardFormat, CardCode card) throws java.rmi.RemoteException {

        // Compares the last `ciphers` characters of the card's upper-cased edition string with the
        // swipe's characters at the 1-based position. Example: stored "00012", ciphers 2 gives
        // "12"; position 30 reads substring(29, 31); a swipe value "13" is returned as wrong.
        // Position 0 or less means no check.
        logging("%%% -                    editionControl (" + card.getCardEdition() + ")");

        byte cardEditionPosition = cardFormat.getCardEditionPosition();
        logging("%%% -                    editionControl ( position " + cardEditionPosition);
        if (cardEditionPosition <= 0) {
            return null;
        }

        byte cardEditionIndex = (byte) (cardEditionPosition - 1);
        byte cardEditionCiphers = cardFormat.getCardEditionCiphers();
        logging("%%% -                    editionControl ( ciphers " + cardEditionCiphers);

        String totalEdition = card.getDecCardEdition().toUpperCase();
        String toCheckEdition = totalEdition.substring((totalEdition.length() - cardEditionCiphers), totalEdition.length());
        logging("%%% -                    editionControl (  totalEdition " + totalEdition + ")");
        logging("%%% -                    editionControl (  toCheckEdition " + toCheckEdition + ")");

        logging("%%% -                    editionControl ( swipe code " + swipe.getCode() + " position " + cardEditionIndex + " ciphers " + cardEditionCiphers + ")");

        String swipeEdition = swipe.getCode().substring(cardEditionIndex, cardEditionIndex + cardEditionCiphers);
        logging("%%% -                    editionControl ( swipe edition " + swipeEdition + ")");
        return swipeEdition.equals(toCheckEdition) ? null : swipeEdition;
    }

    private Result cardIsNotSuspendedAndNotExpired(Transaction transaction, CardCode cardCode) throws java.rmi.RemoteException {

        logging("%%% -                          is user authorized ?");

        // With the card check disabled the card always passes here. Otherwise a not-blocking
        // failure still passes but marks the transaction not blocked.
        if (!holder.getITerminalBehavior().isCardCheckEnabled()) {
            logging("%%% -                          user's authorizations controls are DISABLED");
            return resultReturn(ControlUtils.ACCESS_GRANTED, true);
        }

        short check = this.check.check(cardCode, transaction.getTsDate());
        boolean notBlocking = holder.getITerminalBehavior().isCardCheckNotBlocking();
        boolean accessGranted = ControlUtils.isAccessGranted(check);
        if (notBlocking && !accessGranted) {
            transaction.setTransactionNotBlocked(true);
        }
        return resultReturn(check, notBlocking || accessGranted);
    }

    /**
     * controllo sull'utente legato alla tessera in ingresso. Controlla il flag enabled.
     */
    private boolean userIsEnabled(User user) {
        logging("%%% -      is user disabled ?");
        return user.isEnabled();
    }

    /*
     * -------------------------------------------------------------------------- FUNZIONI AGGIUNTIVE PER LA GESTIONE RANGE --------------------------------------------------------------------------
     */
    private boolean terminalWillWorkWithRanges() {
        return holder.isRangeEnabled();
    }

    private boolean terminalWillWorkDegraded() {
        return holder.isDegradedModeEnabled();
    }

    private short cardIsInRange(Transaction transaction, CardFormat cardFormat, Swipe swipe) throws java.rmi.RemoteException {

        // Zero swipe on a forced terminal returns 15 before any range is read.
        if (holder.isGateForcedOnNullTransaction() && swipe.isZero()) {
            logging("%%% -               in range with zero swipe and terminal with signal forced flag.");
            return 15;
        }

        logging("%%% -               is card in range?");

        //-- Estraggo il codice della tessera
        int beginIndex = cardFormat.getCardCodePosition();
        // Same 1-based to 0-based conversion as cardSpecificControl, with int indexes.
        beginIndex--;
        int endIndex = beginIndex + cardFormat.getCardCodeCiphers();
        String cardCode = swipe.getCode().substring(beginIndex, endIndex);
        byte formatId = transaction.getFormatId();
        CardKey cardCodeKey = new CardKey(cardCode, formatId);

        logging("%%% -               Incoming cardCode: " + swipe);
        logging("%%% -               Incoming cardCode: " + cardCode);
        logging("%%% -               Begin index      : " + beginIndex);
        logging("%%% -               End   index      : " + endIndex);
        logging("%%% -               Range cardCode   : " + cardCodeKey);

        Record[] ranges = dbWrapper.getCardRange();

        // Reset so the final code can tell whether any range matched at all.
        transaction.setRangeId(0);
        for (int i = 0; i < ranges.length; i++) {
            CardRange range = (CardRange) ranges[i];
            // Disabled ranges, ranges whose start or end format differs from the swipe's format,
            // and ranges that throw while being read are all skipped.
            try {
                if (!range.isEnabled()) {
                    continue;
                }

                if ((range.getStartCard().getFormatId() != formatId) || (range.getEndCard().getFormatId() != formatId)) {
                    continue;
                }
            } catch (Throwable t) {
                continue;
            }

            if (isDeepDebug()) {
                debug(getRangeInfos(range));
            }
            // A matching range sets card and range id, then checks authorizations with the range
            // as source and no user. A grant or 541 ends the search; any other refusal moves on to
            // later ranges.
            if (range.checkRange(cardCodeKey)) {
                transaction.setCard(cardCodeKey);
                transaction.setRangeId(range.getRangeId());
                short userControl = isAuthorizated(transaction, range, null);

                if (ControlUtils.isAccessGranted(userControl)) {
                    return userControl;
                }
                else if (userControl == 541) {
                    return 541;
                } else {
                    continue;
                }
            }
        }

        // 52 when at least one range matched but none authorized, 12 when none matched. Example:
        // ranges A (match, refused) and B (match, granted) give B's grant; only A gives 52.
        return (transaction.getRangeId() > 0) ? (short) 52 : (short) 12;
    }

    private String getRangeInfos(CardRange range) {
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("%%% -               <");
        sb.append(range.getStartCardFormatId());
        sb.append(",");
        sb.append(range.getEndCardFormatId());
        sb.append(">");
        sb.append(": ( from ");
        sb.append(range.getStartCardCode());
        sb.append(" to ");
        sb.append(range.getEndCardCode());
        sb.append(" )");
        return sb.toString();
    }

    /**
     * Controllo di autorizzazione, indipendentemente dal tipo di oggetto su cui opera.
     */
    private short isAuthorizated(Transaction transaction, CardAuthorizations cardAuth, User user) {

        // Auth level off grants outright; on with controlOnAuthorization runs the full store check
        // with useAction; on without it checks only the user's validity at the transaction time.
        if (holder.getITerminalBehavior().isAuthLevelEnabled()) {
            if (isControlOnAuthorization()) {
                logging("%%% - checking for user's authorizations...");
                return AuthorizationStore.accessGranted(transaction, cardAuth, user, holder, useAction);
            } else {
                logging("%%% - checking for user's validity only...");
                return BaseAuthorization.checkUser(transaction.getTsDate(), user);
            }
        } else {
            logging("%%% - isAuthorizated() - user's authorizations are DISABLED.");
            return ControlUtils.ACCESS_GRANTED;
        }
    }

    //-- controllo percorso
    private void controlPath(Transaction transaction, Result result) {
        // Skips when disabled, when no card-user or path id exists, or records "not performed" in
        // the payload when an earlier step already failed.
        if (!holder.getITerminalBehavior().isPathControlEnabled()) {
            logging("%%% - path control disabled");
        } else {
            logging("%%% - path control");
            if (cu == null) {
                logging("%%% -   There is no card.");
                return;
            }
            CardCode cc = cu.getCardCode();
            if (cc == null || cc.getPathControlId() == 0) {
                logging("%%% -   The card has no path.");
                return;
            }

            if (!result.isPass()) {
                logging("%%% -   path control check skipped; another check already failed: " + AlarmUtils.getAlarmString(result.getResult()) + "(" + result.getResult() + ")");
                transaction.addToPayload(PathControlResult.forNotPerformed(cc.getPathControlId()));
                return;
            }

            PathControlResult pathControlResult;
            try {
                // The WSM is looked up on every call; any exception becomes an error result
                // instead of propagating, so isValid still returns.
                WsmRemote wsm = (WsmRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt()));
                pathControlResult = wsm.performPathControl(cc.getCard(), cc.getPathControlId(), holder.getId());
            } catch (Exception ex) {
                error("%%% -   path control remote call failed.", ex);
                pathControlResult = PathControlResult.forRemoteCallError(cc.getPathControlId());
            }

            logging("%%% -   path control outcome: " + PathControlResult.outcomeLabel(pathControlResult.getOutcome()));
            transaction.addToPayload(pathControlResult);
            // A failed path sets 31 on both result and transaction; not blocking only marks the
            // transaction, blocking reverts the zone and removes the pass.
            if (pathControlResult.isControlFailed()) {
                // -- failure
                result.setResult((short) 31);
                transaction.setResult((short) 31);

                if (holder.getITerminalBehavior().isPathControlNotBlocking()) {
                    logging("%%% -   path control failed: not blocking.");
                    transaction.setTransactionNotBlocked(true);
                } else {
                    boolean revertUserZone = ApbResolver.revertUserZone(result, transaction);
                    result.setPass(false);
                    logging("%%% -   path control failed: blocking (revert.user.zone=" + revertUserZone + ")");
                }
            }

            // Non-passing results returned earlier, so here a failing result means this path check
            // just blocked it; the end action runs only on a passing last step.
            if (!result.isPass()) {
                //-- the transit is not passing: run the failure action
                ActionScheduler.runAction(holder.getPathControlFailureActionId());

            } else if (pathControlResult.isLastOfPath()) {
                ActionScheduler.runAction(holder.getPathControlEndingActionId());
            }
        }
    }

    //-------------------------------------------
    //-- SETTING DEL COMPORTAMENTO DEL CONTROLLO
    //-------------------------------------------
    private boolean isControlOnAuthorization() {
        return controlOnAuthorization;
    }

    public void setControlOnAuthorization(boolean controlOnAuthorization) {
        // The property default is the current value, so the flag can only stay or turn false.
        // Example: true then set(false) gives false; a later set(true) with the property unset
        // reads default false and stays false.
        boolean oldValue = isControlOnAuthorization();
        this.controlOnAuthorization = controlOnAuthorization && SystemProperties.getInstance().get("terminal.controls.authorization", isControlOnAuthorization());

        if (oldValue != isControlOnAuthorization()) {
            debug("setControlOnAuthorization(" + controlOnAuthorization + ") --> " + isControlOnAuthorization());
        }
    }

    private boolean isDisableAllControls() {
        return disableAllControls;
    }

    /**
     * Logs only when the value actually changes; the same pattern is used by the other setters
     * below.
     */
    private void setDisableAllControls(boolean disableAllControls) {
        if (this.disableAllControls != disableAllControls) {
            this.disableAllControls = disableAllControls;
            debug("setDisableAllControls(" + disableAllControls + ")");
        }
    }

    public boolean isAntiPassBackPerformed() {
        return antiPassBackPerformed;
    }

    public void setAntiPassBackPerformed(boolean antiPassBackPerformed) {
        if (this.antiPassBackPerformed != antiPassBackPerformed) {
            this.antiPassBackPerformed = antiPassBackPerformed;
            debug("setAntiPassBackPerformed(" + antiPassBackPerformed + ")");
        }
    }

    public boolean isPostMessageEnabled() {
        return false;
    }

    public void setPostMessageEnabled(boolean postMessageEnabled) {
        this.postMessageEnabled = postMessageEnabled;
    }

    /**
     * @return the userShortName
     */
    @Override
    public String getUserShortName() {
        return userShortName;
    }

    @Override
    public void resetUserShortName() {
        // Resets to null, not to the empty string the field starts with.
        userShortName = null;
    }

    /**
     * @return the standardTransitTime
     */
    @Override
    public boolean isStandardTransitTime() {
        return standardTransitTime;
    }

    @Override
    public void resetStandardTransitTime() {
        standardTransitTime = true;
    }

    /**
     * ------------------------ Costruttore del risultato ------------------------
     */
    private Result resultReturn(short result, boolean pass) {
        return resultReturnX(result, pass, false, null);
    }

    /**
     * Moves the user's zone whenever pass is true and the terminal is not an APB drop zone.
     */
    private Result resultReturn(short result, boolean pass, Transaction transaction) {
        return resultReturnX(result, pass, true, transaction);
    }

    /**
     * Overwrites code and pass of the shared result; the zone-changed flag is only ever set true
     * here, so an earlier true in the same swipe stays.
     */
    private Result resultReturnX(short result, boolean pass, boolean changeUserZone, Transaction transaction) {
        getResult().setResult(result);
        getResult().setPass(pass);

        if (changeUserZone && pass && !isApbDropZone()) {
            ApbResolver.changeUserZone(transaction);
            getResult().setZoneChanged(true);
        }
        return getResult();
    }

    private Result getResult() {
        return result;
    }

    private void logging(String message) {
        if (isDeepDebug()) {
            report(message);
        }
    }

    private void resetCurrentUser() {
        currentUser = null;
    }

    private void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Set only by userSpecificControl, reset in isValid; read by reasons, image lookup and
     * external requests.
     */
    private User currentUser = null;

    /**
     * @return the currentUser
     */
    @Override
    public User getCurrentUser() {
        return currentUser;
    }

    /**
     * cu is stored before the card is checked, so it stays set even when the card record is null.
     * A null card gives type 2; any other throwable, such as a null card-user, is reported as type
     * 1.
     */
    private CardCode getCardFromDb(CardKey cardKey) throws CardControlException {

        try {
            //********** Ricerca nel DB di AX-Safe **********
            cu = dbWrapper.getCardUser(cardKey);
            CardCode card = cu.getCardCode();
            if (card == null) {
                throw new CardControlException("CardCode record is null.", (byte) 2);
            }
            return card;
        } catch (CardControlException cce) {
            throw cce;
        } catch (Throwable e) {
            error(e);
            throw new CardControlException("CardCode table is unreachable.", (byte) 1);
        }
    }

    /**
     * Reads the user from the card-user already loaded by getCardFromDb; null gives type 2, any
     * throwable type 1.
     */
    private User getUserFromDb(CardCode card) throws CardControlException {
        try {
            User user = cu.getUser();
            if (user == null) {
                throw new CardControlException("User record is null.", (byte) 2);
            }
            return user;
        } catch (CardControlException cce) {
            throw cce;
        } catch (Throwable e) {
            error(e);
            throw new CardControlException("User table is unreachable.", (byte) 1);
        }
    }

    private JpegFile getUserImageFromDb() {
        // Null when no user is loaded; otherwise looked up by the user's image id.
        return (getCurrentUser() == null) ? null : DbUtils.getUserImageFromDb(this, getCurrentUser().getImageId());
    }

    /**
     * @param byRange
     */
    private void setTransactionByRange(Transaction transaction, boolean byRange, String prefix) {
        boolean previousValue = transaction.isTransactionByRange();
        transaction.setTransactionByRange(byRange);

        boolean newValue = transaction.isTransactionByRange();
        logging(prefix + ".ByRange from " + previousValue + " to " + newValue + ".");
    }

    public DbWrapper getDbWrapper() {
        return dbWrapper;
    }

    private boolean isActivityEnquiry() {
        return activityEnquiry;
    }

    public final void setActivityEnquiry(boolean activityEnquiry) {
        if (this.activityEnquiry != activityEnquiry) {
            this.activityEnquiry = activityEnquiry;
            debug("setActivityEnquiry(" + activityEnquiry + ")");
        }
    }

    /**
     * @return il bean del motivo che abilita il transito, altrimenti null
     */
    private ReasonBean performReasonControls(Result result, Transaction transaction) throws CardControlException {
        try {
            if (transaction.getReasonCode() == 0) {
                logging("%%% -           NO REASON TO CHECK.");
                return null;
            }

            ReasonBean[] beans = DbUtils.getReasonBean(transaction.getReasonCode());
            if (beans == null) {
                logging("%%% -           UNABLE TO FIND REASON RECORD WITH CODE: " + transaction.getReasonCode());
                return null;
            }

            for (int i = 0; i < beans.length; i++) {
                ReasonBean bean = performReasonControls(beans[i]);
                if (bean != null) {
                    return bean;
                }
            }
            result.setResult((short) 266);
            result.setPass(false);
            return null;

        } catch (Throwable t) {
            error(t);
            throw new CardControlException("Reason table is unreachable.", (byte) 1);
        }
    }

    /**
     * torna il bean del motivo che ha abilitato il transito. Se null => il tipo-utente non è ammesso all'utilizzo di successo del motivo impostato
     */
    private ReasonBean performReasonControls(ReasonBean reason) {
        // Passes no debugger, so verifyReason uses the named logger and its debug-level messages.
        return verifyReason(null, reason, getCurrentUser());
    }

    /**
     * Returns the bean when every type id is 0 (or there are none). Otherwise the user must exist,
     * have a non-zero configurable type, and match one id. Example: {3,7} with type 7 returns the
     * bean; type 0 returns null.
     */
    public static ReasonBean verifyReason(Debugger debugger, ReasonBean bean, User user) {
        //-- recupero il log
        Debugger logger = (debugger == null)
                ? Logger.getDebugger("Terminal.CardControl")
                : debugger;

        //-- 1. accedo all'oggetto
        int[] types = bean.getConfigurableUserTypeIds();

        //-- 2. simple-check #1:
        if (isReasonAvailableToAnyUserType(logger, types)) {
            return bean;
        }

        //-- prima di entrare nei controlli, devo verificare che il tipo-utente corrente sia idoneo per godere della regola
        if (user == null) {
            // A null debugger logs at debug level; a supplied one logs the same case as an error.
            if (logger.isDeepDebug()) {
                if (debugger == null) {
                    logger.debug("%%% -           NO USER IS PRESENT.");
                } else {
                    logger.error("NO USER IS PRESENT.");
                }
            }
            return null;
        }
        int utConfigurableId = user.getConfigurableUserTypeId();
        if (utConfigurableId == 0) {
            return null;
        }

        //-- 3. Simple-check #2:
        for (int i = 0; i < types.length; i++) {
            if (types[i] == utConfigurableId) {
                if (logger.isDeepDebug()) {
                    if (debugger == null) {
                        logger.debug("%%% -           THIS REASON IS AVAILABLE FOR THIS USER TYPE: " + types[i]);
                    } else {
                        logger.debug("REASON[" + bean.getId() + "] IS AVAILABLE FOR THIS USER TYPE: " + types[i]);
                    }
                }
                return bean;
            }

        }
        if (logger.isDeepDebug()) {
            if (debugger == null) {
                logger.debug("%%% -           THIS REASON IS NOT AVAILABLE FOR THIS USER TYPE: " + utConfigurableId);
            } else {
                logger.error("REASON[" + bean.getId() + "] IS NOT AVAILABLE FOR THIS USER TYPE: " + utConfigurableId);
            }
        }
        return null;
    }

    /**
     * An empty array counts as available to everybody, since no non-zero id is found.
     */
    private static boolean isReasonAvailableToAnyUserType(Debugger logger, int[] types) {
        Debugger log = (logger == null) ? Logger.getDebugger("Terminal.CardControl") : logger;
        for (int i = 0; i < types.length; i++) {
            if (types[i] != 0) {
                if (log.isDeepDebug()) {
                    log.debug("%%% -           THIS REASON MUST BE USED BY A SPECIFIC USER-TYPE: " + types[i]);
                }
                return false;
            }
        }
        if (log.isDeepDebug()) {
            log.debug("%%% -           THIS REASON IS AVAILABLE BY EVERYBODY.");
        }
        return true;
    }

    /**
     * No card or meeting id 0 passes; an unknown meeting or one without a bean fails; a disabled
     * meeting fails; otherwise the transaction time must fall in its start-end range.
     */
    private boolean controlMeeting(CardCode cc, Transaction transaction) throws java.rmi.RemoteException {

        if (cc == null) {
            return true;
        }

        boolean pass = true;
        int meetingId = cc.getMeeting();
        if (meetingId != 0) {
            Meeting meeting = (Meeting) Database.get().meeting().get(meetingId);
            MeetingBean meetingBean = (meeting == null) ? null : meeting.getBean();
            if (meetingBean != null) {
                TimeEnabled meetingTimeEnable = new TimeEnabled(true, meetingBean.getTsStartDate(), meetingBean.getTsEndDate());
                logging("meeting properties[meetEnabled="
                        + meetingBean.isMeetEnabled() + "|tsStartDate="
                        + meetingBean.getTsStartDate() + "|tsEndDate="
                        + meetingBean.getTsEndDate() + "]");

                pass = (meetingBean.isMeetEnabled()) ? meetingTimeEnable.checkRange(transaction.getTsDate()) : false;

            } else {
                pass = false;
            }
        }
        return pass;
    }

    /**
     * Needs the feature enabled, a card-user with a user flagged for scheduled presence, and a
     * passing result. A failure sets 621 and blocks unless not blocking; a remote failure or a
     * non-working portal sets 622 and never blocks.
     */
    private void controlPlannedPresences(Transaction transaction, Result result) {
        if (!holder.getITerminalBehavior().isScheduledPresencesEnabled()) {
            logging("%%% - planned presences disabled");
        } else {
            logging("%%% - planned presences control");

            if (cu == null) {
                logging("%%% -  planned presences control - the CardUser is null.");
                return;
            }
            User u = cu.getUser();
            if (u == null) {
                logging("%%% -  planned presences control - the user is null.");
                return;
            }
            if (!u.isScheduledPresence()) {
                logging("%%% -  planned presences control - the control in user is disabled.");
                return;
            }

            if (!result.isPass()) {
                logging("%%% -   planned presences control - check skipped; another check already failed: " + AlarmUtils.getAlarmString(result.getResult()) + "(" + result.getResult() + ")");
                return;
            }

            PlannedPresencesResult plannedPresencesResult;
            try {
                WsmRemote wsm = (WsmRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt()));
                plannedPresencesResult = PlannedPresencesResult.byId(wsm.performPlannedPresencesControl(u.getId(), transaction.getTimeStamp()));
            } catch (Exception ex) {
                error("%%% -   planned presences control - remote call failed.", ex);
                plannedPresencesResult = PlannedPresencesResult.REMOTE_CALL_FAILED;
            }

            logging("%%% -   planned presences control - outcome: " + plannedPresencesResult);
            if (plannedPresencesResult == PlannedPresencesResult.CONTROL_FAIL) {
                // -- failure
                result.setResult((short) 621);
                transaction.setResult((short) 621);

                if (holder.getITerminalBehavior().isScheduledPresencesNotBlocking()) {
                    logging("%%% -   planned presences control - failed: not blocking.");
                    transaction.setTransactionNotBlocked(true);
                } else {
                    boolean revertUserZone = ApbResolver.revertUserZone(result, transaction);
                    result.setPass(false);
                    logging("%%% -   planned presences control - failed: blocking (revert.user.zone=" + revertUserZone + ")");
                }

            } else if (plannedPresencesResult == PlannedPresencesResult.REMOTE_CALL_FAILED || plannedPresencesResult == PlannedPresencesResult.HR_PORTAL_NOT_WORKING) {
                // -- connection failure
                result.setResult((short) 622);
                transaction.setResult((short) 622);

                logging("%%% -   planned presences control - " + plannedPresencesResult + ": not blocking.");
                transaction.setTransactionNotBlocked(true);
            }
        }
    }

    /**
     * Same preconditions as planned presences except for the user flag. Blocking outcomes use the
     * outcome's alarm and depend on the not-blocking flag; call or portal failures never block;
     * passing outcomes mark the first health-check entry in the payload.
     */
    private void controlHealthCheck(Transaction transaction, Result result) {

        if (!holder.getITerminalBehavior().isHealthCheckEnabled()) {
            logging("%%% - health check disabled");
            return;
        }

        logging("%%% - health check control");
        if (cu == null) {
            logging("%%% -  health check control - the CardUser is null.");
            return;
        }

        User u = cu.getUser();
        if (u == null) {
            logging("%%% -  health check control - the user is null.");
            return;
        }

        if (!result.isPass()) {
            logging("%%% -   health check control - check skipped; another check already failed: " + AlarmUtils.getAlarmString(result.getResult()) + "(" + result.getResult() + ")");
            return;
        }

        HealthCheckResult healthCheckResult;
        try {
            WsmRemote wsm = (WsmRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt()));
            healthCheckResult = HealthCheckResult.byId(wsm.performHealthCheckControl(u.getId(), transaction.getTimeStamp()));
        } catch (Exception ex) {
            error("%%% -   health check control - remote call failed.", ex);
            healthCheckResult = HealthCheckResult.REMOTE_CALL_FAILED;
        }

        logging("%%% -   health check  control - outcome: " + healthCheckResult);

        // Outcomes not listed leave result and transaction untouched.
        switch (healthCheckResult) {

            // -- failures blocking
            case CONTROL_YELLOW_NOT_PASS:
            case CONTROL_RED:
            case CONTROL_NA:
                result.setResult(HealthCheckResult.getAlarm(healthCheckResult));
                transaction.setResult(HealthCheckResult.getAlarm(healthCheckResult));
                if (holder.getITerminalBehavior().isHealthCheckNotBlocking()) {
                    logging("%%% -   health check  control - " + healthCheckResult + ": not blocking.");
                    transaction.setTransactionNotBlocked(true);
                } else {
                    boolean revertUserZone = ApbResolver.revertUserZone(result, transaction);
                    result.setPass(false);
                    logging("%%% -   health check  control - " + healthCheckResult + ": blocking (revert.user.zone=" + revertUserZone + ")");
                }
                break;

            // -- failures non-blocking
            case REMOTE_CALL_FAILED:
            case HR_PORTAL_NOT_WORKING:
            case CONTROL_FAILED:
                result.setResult(HealthCheckResult.getAlarm(healthCheckResult));
                transaction.setResult(HealthCheckResult.getAlarm(healthCheckResult));
                logging("%%% -   health check  control - " + healthCheckResult + ": not blocking.");
                transaction.setTransactionNotBlocked(true);
                break;

            // -- passes with health check
            case CONTROL_YELLOW_PASS:
            case CONTROL_GREEN:
                // The payload is rebuilt from the list after flagging the first entry, since only
                // the rewritten payload keeps the change.
                List<InfoMultiHealthChecks> list = InfoMultiHealthChecks.createList(transaction.getPayload());
                InfoMultiHealthChecks.getFirstFromList(list).setHealthCheck(true);
                transaction.setPayload(InfoMultiHealthChecks.fromListToPayload(list));
                break;
        }
    }

    private void controlFaceMask(Transaction transaction, Swipe swipe, Result result) {
        // A new checker is built per swipe and writes any outcome into the shared result and
        // transaction.
        new FaceMaskControl(this, transaction, result, holder, swipe).check();
    }

    private void verifyFace(Transaction transaction, Swipe swipe, Result result) {
        new FaceVerifyControl(this, transaction, result, holder, swipe).check();
    }

    /**
     * Returns null for any failure, including no card-user or no user.
     */
    private String getShortName() {
        try {
            return cu.getUser().getShortName();
        } catch (Throwable ex) {
            return null;
        }
    }
    
    /**
     * Skips when disabled or already failing. A valid pass records the check as done in the
     * payload; a failure takes the green pass result code and blocks unless the terminal is not
     * blocking, in which case it reverts the zone.
     */
    private void controlGreenPass(Debugger logger, Transaction transaction, Result result, GreenPass greenPass, Validator validator) {
        if (!isGreenPassEnabled()) {
            logging("%%% - green pass control disabled");
        } else {
            if (!result.isPass()) {
                logging("%%% -   green pass control - check skipped; another check already failed: " + AlarmUtils.getAlarmString(result.getResult()) + "(" + result.getResult() + ")");
                return;
            }
            logging("%%% - green pass control");
            greenPass.setShortName(getShortName());
            Result greenPassResult = GreenPassUtils.isValid(logger, greenPass, validator).getResult();
            if (greenPassResult.isPass()) {
                logging("%%% - green pass control ok: " + result);
                setGreenPassControlAsked(transaction, null, true);
            } else {
                result.setResult(greenPassResult.getResult());
                transaction.setResult(greenPassResult.getResult());
                if (holder.getITerminalBehavior().isGreenPassNotBlocking()) {
                    logging("%%% -   green pass control - " + result + ": not blocking.");
                    transaction.setTransactionNotBlocked(true);
                } else {
                    boolean revertUserZone = ApbResolver.revertUserZone(result, transaction);
                    result.setPass(false);
                    logging("%%% -   green pass control - " + result + ": blocking (revert.user.zone=" + revertUserZone + ")");
                }
            }
        }
    }
    
    @Override
    public AskGreenPassResult isGreenPassCheck(Transaction transaction) {
        Debugger logger = debugger(holder.getDebugger());
        if (excludeExternalAuthorizations) {
            if (logger.isDeepDebug()) {
                logger.debug("Exclude external authorizations is true");
            }
            return null;
        }
        return isGreenPassEnabled() ? controlAskGreenPass(transaction) : null;
    }
    
    /**
     * With no card-user or user it asks for a read with defaults. Otherwise the WSM answer is
     * stored in the payload; a read request is returned, a failure only when blocking, any other
     * answer null.
     */
    private AskGreenPassResult controlAskGreenPass(Transaction transaction) {
        AskGreenPassResult result;
        logging("%%% - ask green pass control");
        if (cu == null) {
            logging("%%% -  ask green pass control - the CardUser is null.");
            return AskGreenPassResult.readWithDefault();
        }
        User u = cu.getUser();
        if (u == null) {
            logging("%%% -  ask green pass control - the user is null.");
            return AskGreenPassResult.readWithDefault();
        }
        result = controlAskGreenPass(this, u.getId());
        setGreenPassControlAsked(transaction, result, null);
        switch (result.getResult()) {
            case READ_GP:
                return result;
            case REMOTE_CALL_OR_CONTROL_FAIL:
                return holder.getITerminalBehavior().isGreenPassNotBlocking() ? null : result;
        }
        return null;
    }
    
    public boolean isGreenPassEnabled() {
        return holder.getITerminalBehavior().isGreenPassEnabled();
    }

    /**
     * Null transaction returns false. Only non-null arguments update the first payload entry, so
     * passing null for one leaves its current value.
     */
    public static boolean setGreenPassControlAsked(Transaction transaction, AskGreenPassResult result, Boolean isGreenPassCheckDone) {
        if (transaction == null) {
            return false;
        }
        List<InfoMultiHealthChecks> list = InfoMultiHealthChecks.createList(transaction.getPayload());
        InfoMultiHealthChecks ihc = InfoMultiHealthChecks.getFirstFromList(list);
        if (result != null) {
            ihc.setAskGreenPassResult(result);
        }
        if (isGreenPassCheckDone != null) {
            ihc.setGreenPassCheckDone(isGreenPassCheckDone);
        }
        transaction.setPayload(InfoMultiHealthChecks.fromListToPayload(list));
        return true;
    }
    
    /**
     * Any exception yields a default result with the failure outcome instead of propagating.
     */
    public static AskGreenPassResult controlAskGreenPass(Debugger logger, int userIdentificative) {
        try {
            AskGreenPassResult askGreenPassResult;
            WsmRemote wsm = (WsmRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt()));
            askGreenPassResult = wsm.performAskGreenPassControl(userIdentificative);
            logger.debug("%%% -  ask green pass control - outcome: " + askGreenPassResult);
            return askGreenPassResult;
        } catch (Exception ex) {
            Logger.getDebugger(logger).error("%%% -  ask green pass control - remote call failed.", ex);
            return AskGreenPassResult.withDefault(AskGreenPassResult.Result.REMOTE_CALL_OR_CONTROL_FAIL);
        }
    }

    /**
     * Read by every later full authorization check, card or range.
     */
    public void setUseAction(boolean useAction) {
        this.useAction = useAction;
    }

}
