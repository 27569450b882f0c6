/*
 * Settles the access Result of a Transaction by optionally asking an external server through the
 * subclass hook performRequest, and falls back to a configured policy when that fails.
 * processMessage decides from HttpRequestProperties whether to call the server at all.
 * executeRequest builds the TransactionRequest, calls performRequest and copies the reply's
 * payload, user id and save flag onto the shared Transaction. Every failure path goes through
 * manageDisconnection, which either returns a fixed result or, by default, re-checks the
 * transaction payload for a train ticket in checkPayload. Granted results built here move the user
 * zone unless apbDropZone is set.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.types.ControlUtils;
import axs.db.util.EventGenerator;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.parsing.HttpCommunicator;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionResult;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;

import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Richiede un messaggio all'External Server e ne ricava il Result della transazione.
 *<br>
 * campi polimorfici:
 *<ul>
 * <li>sendUserInfo - invia dati sull'utente.</li>
 * <li>performRequest - la richiesta effettiva all'External Server.</li>
 *</ul>
 */
public abstract class FieldHttpRequest extends ProxyDebugger {
    /**
     * Settings read on every call: routing, timeouts, URL and the disconnection policy.
     */
    private final HttpRequestProperties prop;
    /**
     * Transaction that executeRequest updates in place (payload, user id, save flag); its card and
     * payload also feed the request and the train-ticket check.
     */
    private final Transaction trans;
    /**
     * Locally computed result; it is returned unchanged when the server is not consulted, and it
     * is sent along as the local result when local control is on.
     */
    private final Result res;
    /**
     * When true, granted results made by resultReturnX leave the user zone untouched.
     */
    private final boolean apbDropZone;
    private final boolean sendUserInfo;

    FieldHttpRequest(Debugger dbg, HttpRequestProperties prop, Transaction trans, Result res, boolean apbDropZone, boolean sendUserInfo) {
        // A null debugger falls back to the shared terminal card-control logger, so debug and
        // error calls never need a null check.
        super(dbg == null ? Logger.getDebugger("Terminal.CardControl") : dbg);

        this.prop = prop;
        this.trans = trans;
        this.res = res;
        this.apbDropZone = apbDropZone;
        this.sendUserInfo = sendUserInfo;
    }

  /**
   * Modifica il Transaction completando il campo Result (e quindi il codice di DropZone), usando il risultato
   * ottenuto dall'External Server.
   */
    public final Result processMessage() {
        // Checks run in this order: internal servlet first (which calls executeRequest whatever
        // the enabled flag says), then a disabled server, then local control. For example, with
        // local control on, a denied local result and send-on-denied false, the local result is
        // returned and no request is made.
        try {
            if (prop.isInternalServlet()) {
                debug("Internal servlet request");
                return executeRequest(res);
            }
        //---
            if (!prop.isExternalServerEnabled()) {
                debug("External server is disabled.");
                return res;
            }
        //---
            final boolean fld = prop.isExternalServerPerformLocalControl();

            debug("External server is enabled and local control is: " + fld);

            // Without local control no local result is sent, so executeRequest gets null and each
            // fallback must build its own result.
            final Result local = fld ? res : null;

            if (local == null) {
                // Local control is on but no local result was passed in, so access is denied with
                // code 1 and the server is not asked.
                if (fld) {
                    error("The received message was invalid.");
                    return resultReturnX((short) 1, false);
                }
                else return executeRequest(local);
            }
            else {
                if (local.isAccessGranted()) {
                    debug("Local Result is ACCESS-GRANTED");

                    // Whether the server is asked depends on the local outcome: one flag decides
                    // for granted results and another for denied ones.
                    return prop.isExternalServerSendOnAccessGranted() ? executeRequest(local) : res;
                }
                else {
                    debug("Local Result is ACCESS-DENIED");

                    return prop.isExternalServerSendOnAccessDenied() ? executeRequest(local) : res;
                }
            }
        } catch (Exception e) {
            // Any exception from the routing above, such as from the property getters, ends in the
            // disconnection policy with the original local result.
            error("*** UNABLE TO PROCESS MESSAGE: " + e + " ***");

            return manageDisconnection(res);
        }
    }

  /**
   * Invoca l'External Server.
   *<br>
   * Le sottoclassi dovrebbero LANCIARE UN'ECCEZIONE NEL CASO NON SIA STATO ESEGUITO CORRETTAMENTE IL METODO.
   * @return Il risultato della richiesta.
   */
    protected abstract TransactionResult performRequest(Debugger parent, String url, TransactionRequest request, int timeout, int maxLen) throws IOException;

  /**
   * Modifica il Transaction completando il campo Result (e quindi il codice di DropZone), usando il risultato
   * ottenuto dall'External Server, e salva l'oggetto di risposta sul Transaction.
   */
    private Result executeRequest(Result local) {
        // Set either from the server's reply or, on an empty screen or any throwable, from the
        // local result or the disconnection fallback.
        Result res;
        try {
            final Transaction trans = this.trans;
            // Plate text derived from the card is sent together with the terminal, gate and reader
            // ids taken from the properties.
            final String plate = PlateUtils.from(trans.getCard());
            final String terminal, gate, reader;
            terminal = prop.getTerminal();
            gate     = prop.getGate();
            reader   = prop.getReader();
            //---
            final boolean sendTransId = prop.isExternalServerSendIds();
            final TransactionRequest request = new TransactionRequest(trans, terminal, gate, reader, plate, local, sendTransId);

            // User details are added only by instances created with sendUserInfo; sendTransId also
            // controls whether ids are sent with them.
            if (sendUserInfo) {
                TransactionUtils.setUser(this, request, trans.getUserId(), sendTransId);
            }
            //---
            final int timeout = prop.getRequestTimeOut();
            final int maxLen = prop.getRequestMaxLen();

            debug("FieldHttpRequest.Request: " + request);

            // A subclass is expected to throw on any failure; the throwable lands in the outer
            // catch and becomes manageDisconnection(local).
            final TransactionResult response = performRequest(this, selectUrl(), request, timeout, maxLen);

            if (HttpCommunicator.checkScreenEmpty(response)) {
                error("SCREEN PARAMETER IS EMPTY: DROPPING REPLY.");

                // A reply with an empty screen is dropped: the local result is kept, or the
                // disconnection policy decides when there is none.
                res = local != null ? local : manageDisconnection(local);
            }
            else {
                try {
                    // Copying the reply into the transaction payload may fail. With
                    // failOnAddToPayloadError set, the throwable goes to the outer catch and the
                    // disconnection fallback; otherwise it is only logged and the reply's result
                    // is still used.
                    response.addToPayload(trans);
                } catch (Throwable e) {
                    if (prop.isFailOnAddToPayloadError()) {
                        throw e;
                    }
                    else {
                        error(e);
                    }
                }

                res = response.getResult();

                if (local != null) {
                    // The reply does not say whether the local check already moved the user zone,
                    // so that flag is carried over from the local result.
                    res.setZoneChanged(local.isZoneChanged());
                }
                // A negative pass undoes the zone change for the transaction's user; a failed
                // revert is only logged.
                if (!res.isPass()) {
                    if (ApbResolver.revertUserZone(res, this.trans)) {
                        debug("THE PASS RESULT IS NEGATIVE: THE USER ZONE WAS REVERTED.");
                    }
                    else {
                        error("THE PASS RESULT IS NEGATIVE BUT THE USER ZONE WAS NOT REVERTED.");
                    }
                }
                //---
                if (response.getUserId().getInt() != 0) {
                    trans.setUserId(response.getUserId().getInt());
                }
            }
            //---
            if (response.isSave().isFromMessage()) {
                trans.setSaveOnExternalServer(response.isSave().getBoolean());
            }
            else if (!AcSettings.isExternalServerSendNotAuthorized()) {
                trans.setSaveOnExternalServer(Result.isTransactionAuthorized(trans));
            }
        } catch (Throwable e) {
            error("*** UNABLE TO COMPLETE REQUEST: " + e + " ***");
            error(e);

            // Receives the local result, possibly null, so the default policy can re-check it.
            res = manageDisconnection(local);
        }
        return res;
    }

  /**
   * @return URL per la richiesta.
   */
    private String selectUrl() throws MalformedURLException {
        // May throw MalformedURLException, which the caller's catch turns into the disconnection
        // fallback.
        return prop.selectUrl();
    }

  /**
   * Viene richiamato solo quando c'è un errore.
   * @param res Risultato di default da usare se non si devono controllare i dati.
   */
    private Result manageDisconnection(Result res) {
        // Every disconnection is recorded as generic event 535 before the policy is applied.
        Database.saveGenericEvent(EventGenerator.genericEvent((short) 535, true));

        // Policy 0 denies with code 1, and policy 2 grants (moving the zone unless apbDropZone is
        // set). Any other value takes the given result, or a code-1 denial when that result is
        // null, and passes it through checkPayload.
        return switch (prop.getExternalServerManageDisconnection()) {
            case 0 -> resultReturnX((short) 1, false);
            case 2 -> resultReturnX(ControlUtils.ACCESS_GRANTED, true);
            default -> res == null ? checkPayload(resultReturnX((short) 1, false)) : checkPayload(res);
        };
    }

  /**
   * Controlla il payload della transazione: un risultato negato può essere forzato ad ACCESS-GRANTED
   * in presenza di un biglietto del treno.
   */
    private Result checkPayload(Result res) {
        try {
            // A granted result is returned unchanged; the ticket scan here only logs what it
            // finds.
            if (ControlUtils.isAccessGranted(res.getResult())) {
                checkForTrainTicket();

                return res;
            }
            else {
                // Only a denial with code 92 can be overturned, and only when the payload holds a
                // train ticket; the shared Result.GRANTED is returned, so no zone change is made
                // here.
                if (res.getResult() == 92 && checkForTrainTicket()) {
                    debug("ACCESS GRANTED IS FORCED FOR TRAIN TICKET.");
                    return Result.GRANTED;
                }
                else {
                    error("checkPayload(" + res + ") ALREADY DENIED.");
                    return res;
                }
            }
        } catch (Throwable e) {
            error("checkPayload(" + res + ") FAILED: " + e);

            // Any failure, including one from decoding the payload or building the ticket, turns
            // into a denial with code 22.
            return resultReturnX((short) 22, false);
        }
    }

    /**
     * Decodes the transaction payload into typed entries and scans them in order; the first entry
     * with UID 44 that is a StringType counts as a ticket and stops the scan. The TrainTicket is
     * built only for logging, so any exception from building it propagates to checkPayload.
     */
    private boolean checkForTrainTicket() {
        final ExtDbType[] type = ExtDbTypeUtils.fromByteArray(trans.getPayload(), this);

        if (type.length > 0) {
            for (int i = 0; i < type.length; i ++) {
                if (type[i].getUID() == 44 && type[i] instanceof StringType) {
                    final TrainTicket ticket = new TrainTicket(((StringType) type[i]).getString());
                    debug("TRAIN TICKET DETECTED: " + ticket);

                    return true;
                }
                else {
                    debug("checkForTrainTicket - no train ticket payload: " + type[i]);
                }
            }

            debug("NO TRAIN TICKET DETECTED.");

            return false;
        }
        else {
            debug("checkForTrainTicket - no payload is present.");

            return false;
        }
    }

    /**
     * Builds a new Result with the given code and pass flag. A passing result also moves the
     * transaction user's zone and is marked zone-changed, unless apbDropZone is set.
     */
    private Result resultReturnX(short resx, boolean status) {
        final Result res = new Result();
        res.setResult(resx);
        res.setPass(status);

        if (status && !apbDropZone) {
            ApbResolver.changeUserZone(trans);
            res.setZoneChanged(true);
        }

        return res;
    }
}
