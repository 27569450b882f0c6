package axs.field.bridge.legacy;

import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.ICodeMatcher;
import axs.field.bridge.bio.BioTableUtils;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.BioPar;
import axs.util.DateTime;
import axs.util.JpegFile;
import axs.util.ProxyDebugger;
import axs.util.StringType;
import axs.util.exception.InvalidParametersException;
import axs.util.message.BiometricUID;
import axs.util.properties.AcSettings;

import java.rmi.RemoteException;

/**
 * Parser for batch event transaction.
 */
public class BatchTransactionParser extends ProxyDebugger implements TransactionParserConstants {
    /** The device the transactions belong to. */
    protected final BioGateLegacyDevice device;

    /** Handler for generic legacy transaction operations. */
    private final LegacyTransactionHandler handler;

    /** Generic Legacy "devices" logic. */
    private final LegacyGateLogicUtils logic;

    /**
     * Creates the parser for a specified device instance.
     * @param gate the device instance.
     * @param handler the legacy transaction handler.
     */
    public BatchTransactionParser(final BioGateLegacyDevice gate, final LegacyTransactionHandler handler) {
        super(gate);
        this.device = gate;
        this.handler = handler;
        this.logic = new LegacyGateLogicUtils(gate);
    }

    /**
     * Parses a batch transaction message into a ParsedTransaction by parsing and parts of
     * that message and filling the transaction (event) content.
     *
     * NOTE: subclasses must override this one in order to correctly parse a specific transaction.
     *
     * @param msg the batch transaction
     * @param d the reference date
     *
     * @return the ParsedTransaction instance, already filled by the parsing.
     *
     * @throws RemoteException communication problems with DB.
     * @throws InvalidParametersException configuration problems.
     */
    public ParsedTransaction parseBatchTransaction(final String msg, final DateTime d) throws RemoteException, InvalidParametersException
    {
        // Base parsing is not supported here; a subclass that does not override this fails at
        // runtime on the first batch message.
        throw new RuntimeException("Unsupported.");
    }

    /**
     * Performs the main steps for processing a ParsedTransaction: fills the transaction,
     * applies the optional code matching and performs the anti-passback management.
     *
     * @param parsed the ParsedTransaction
     *
     * @return the ParsedTransaction after batch handling.
     *
     * @throws RemoteException communication problems with DB.
     */
    public final ParsedTransaction processBatch(final ParsedTransaction parsed) throws RemoteException {
        // A null input still yields a non-null result, so callers can read fields of the return
        // value without a null check.
        if (parsed==null) {
            debug("NO PARSED TRANSACTION TO PROCESS.");
            return new ParsedTransaction(null, false);
        }
        debug("processBatch("+parsed+")");

        final Transaction br = parsed.transaction;
        // A parsed message with no transaction is returned as is: no filling, matching or
        // anti-passback runs for it.
        if (br==null) {
            debug("NO "+ParsedTransaction.online(parsed.online)+" TRANSACTION TO PROCESS.");
            return parsed;
        }
        // Filling comes before matching so the matcher and the anti-passback step see the
        // completed transaction.
        this.handler.fillTransaction(br, false);

        // STEP 1: optional code matching, if a matcher is present...
        final ICodeMatcher  codeMatcher = getMatcher();
        // With no matcher the filled transaction goes on unchanged; a matcher may return a
        // different transaction or null.
        final Transaction btm           = codeMatcher==null ? br : codeMatcher.checkMatching(br);
        // A null from the matcher is only logged; anti-passback is skipped and the null is still
        // wrapped in the result.
        if (btm==null) {
            error("NO FINAL TRANSACTION.");
        } else this.handler.apbManagementOnReceivedLegacyTransactions(btm);

        // A new instance carries the matched transaction while keeping every other field of the
        // input.
        return new ParsedTransaction(btm, parsed.error, parsed.entry, parsed.online, parsed.edition, parsed.gate, parsed.terminal);
    }

    /**
     * Returns the current ICodeMatcher for this gate instance.
     * @return the current ICodeMatcher.
     */
    public ICodeMatcher getMatcher() {
        // The default has no matcher, so processBatch skips code matching unless a subclass
        // overrides this.
        return null;
    }

    /**
     * Sets the terminal and gate IDs on the specified transaction.
     * @param debugger the debugger instance.
     * @param tr the transaction instance.
     * @param tid the terminal ID. If <= 0, then it will be ignored.
     * @param gid the gate ID. If <= 0, then it will be ignored.
     * @param isOnline the online flag used to check whether IDs may be changed.
     */
    public static final void setTerminalIdAndGateId(final Debugger debugger, final Transaction tr, final int tid, final int gid, final boolean isOnline) {
        // The permission to overwrite IDs is looked up by the runtime class name of the debugger,
        // so each subclass can be set up on its own.
        final String className = debugger.getClass().getName();
        final boolean canSet = AcSettings.isSetTerminalAndGateId(className, isOnline);
        // A terminal ID of zero or less, or one equal to the current value, leaves the transaction
        // as it is.
        if (tid>0 && tid!=tr.getTerminalId()) {
            // An ID already set is only overwritten when the settings allow it; an unset one (zero
            // or less) is always filled.
            if (tr.getTerminalId()>0) {
                if (canSet) {
                    printTrace(debugger, className+" TRANSACTION TERMINAL ID CHANGED FROM "+tr.getTerminalId()+" TO "+tid);
                    tr.setTerminalId(tid);
                } else {
                    printTrace(debugger, className+" TRANSACTION TERMINAL ID DROPPED FROM "+tr.getTerminalId()+" TO "+tid);
                }
            } else {
                debugger.debug("TRANSACTION TERMINAL ID SET TO "+tid);
                tr.setTerminalId(tid);
            }
        }
        if (gid>0) {
            if (gid!=tr.getGateId()) {
                if (tr.getGateId()>0) {
                    if (canSet) {
                        printTrace(debugger, "TRANSACTION GATE ID CHANGED FROM "+tr.getGateId()+" TO "+gid);
                        tr.setGateId(gid);
                    } else {
                        printTrace(debugger, "TRANSACTION GATE ID DROPPED FROM "+tr.getGateId()+" TO "+gid);
                    }
                } else {
                    debugger.debug("TRANSACTION GATE ID SET TO "+gid);
                    tr.setGateId(gid);
                }
            }
        }
    }

    /**
     * Checks that a specified code is a pushed button transaction for the specified
     * device, not matter if online or batch.
     * @param gate the device
     * @param gid the gate ID
     * @param code the card code
     * @return true if the code is a pushed button transaction.
     */
    public static boolean isPushedButtonTransaction(final BioGateLegacyDevice gate, final int gid, final String code) {
        // Both rules must hold: drop-zero must be enabled for the gate and the code must read as a
        // pressed button.
        return gate.isDropZeroTransaction(gid) && PushedButtonUtils.isPressed(code);
    }

    /**
     * Parses the main components of a batch transaction to fill a new transaction log.
     *     Homogenized method for format anomaly detection (multiformat).
     *
     * @param ms the time
     * @param sign the sign
     * @param etype the event code: may be easily translated to Entry, Exit or Undefined.
     * @param status the status code
     * @param alarm the alarm (reason) code
     * @param forcedFormatId the forced format ID, or 0 to detect it from the source code
     * @param gateId the GATE ID.
     * @param terminalId the TERMINAL ID
     * @param code the code
     * @param sourceCode 0 to try all formats, 1 primary, 2 secondary, 3 extended.
     * @param finger the fingerTemplate hexstring
     * @param log the log text
     * @param isOnline true if transaction message is coming from online transaction message
     * @param isDropZero the drop-zero flag passed to the reason processing.
     *
     * @return the transaction object, null if it was a pushed button transaction
     */
    public final Transaction parseTransaction(final long ms, final boolean sign, final short etype, final boolean status, final String alarm, final byte forcedFormatId, final int gateId, final int terminalId, final String code, final int sourceCode, final String finger, final String log, final boolean isOnline, final boolean isDropZero) throws RemoteException
    {
        // A pushed button produces no transaction at all; the device handles or filters it and the
        // caller gets null.
        if (isPushedButtonTransaction(this.device, gateId, code)) {
            if (this.device.handlePushedButton(ms, sign, status, gateId , isOnline))
                debug("Handled pushed button "+(isOnline ? "online" : "batch")+" transaction.");
            else debug("Filtered pushed button "+(isOnline ? "online" : "batch")+" transaction.");
            return null;
        }

        // A positive forcedFormatId forces that format and counts as no anomaly; otherwise the format
        // is picked from the device bean.
        final FormatAnomaly fa    = forcedFormatId>0 ? new FormatAnomaly(forcedFormatId,false) : getFormatId(sourceCode,code);
        // The last argument is the batch flag, so it is the inverse of isOnline.
        final Transaction output  = this.handler.getTransaction(code,fa.formatId,terminalId,gateId,ms,sign,status,etype,!isOnline);

        // Always called with isOnline false, so the batch setting decides whether IDs already on
        // the transaction may be overwritten.
        setTerminalIdAndGateId(this, output, terminalId, gateId, false);
        // The format anomaly is recorded only when the transaction carries no anomaly of its own,
        // so an earlier one is never replaced.
        if (!output.isTransactionAnomaly() && fa.anomaly) output.setParsingAnomaly((byte) 2);

        this.handler.processReason(alarm,output,isOnline,isDropZero);
        // The duress check runs after reason processing, so a duress flag is applied on top of the
        // reason result.
        processFinger(output, isOnline);

        // STEP 3: add an optional (or null) JPEG file and an optional String (Log)
        output.addToPayload(JpegFile.fromString(this, finger));
        // The JPEG entry is added even when finger is empty; the log entry only when log is
        // non-null.
        if (log!=null) output.addToPayload(new StringType(log));

        this.handler.checkTransaction(output);
        return output;
    }

    //--------------------------------------------------------------------------
    // PRIVATES
    //--------------------------------------------------------------------------

    /**
     * Returns the LegacyDeviceBean instance for this gate instance.
     * @return the LegacyDeviceBean instance for this gate instance.
     */
    private LegacyDeviceBean getBean() {
        return this.device.getBean();
    }

    /**
     * Returns the FormaId according to transaction.
     *
     * @param sourceCode int
     * @param id String
     *
     * @return byte
     * @throws RemoteException DB problem
     *
     */
    private FormatAnomaly getFormatId(final int sourceCode, final String id) throws RemoteException {
        // When secondary and extended formats are both 0 only the primary format is configured, so
        // sourceCode is ignored.
        if (getBean().getSecondaryFormatId()==0 && getBean().getExtFormatId()==0) {
            if (isDeepDebug()) debug("ONLY PRIMARY FORMAT IS PRESENT.");
            return new FormatAnomaly(getBean().getFormatId(),id);
        }

        // Source 0 tries primary, then secondary, then extended, and keeps the first with no
        // anomaly; if none matches, the primary result and its anomaly are kept.
        if (sourceCode==0) {
            final FormatAnomaly fa = new FormatAnomaly(getBean().getFormatId(),id);
            if (!fa.anomaly) return fa;
            final FormatAnomaly secondary = new FormatAnomaly(getBean().getSecondaryFormatId(),id);
            if (!secondary.anomaly) return secondary;
            final FormatAnomaly ext = new FormatAnomaly(getBean().getExtFormatId(),id);
            if (!ext.anomaly) return ext;
            error("NO FORMAT MATCH: ["+id+"]");
            return fa;
        }

        if (sourceCode==1) return new FormatAnomaly(getBean().getFormatId(),id);
        if (sourceCode==2) return new FormatAnomaly(getBean().getSecondaryFormatId(),id);
        if (sourceCode==3) return new FormatAnomaly(getBean().getExtFormatId(),id);

        // Sources 4 to 6 and 8 use the primary format with the normal length check.
        if (sourceCode==4 ||
            sourceCode==5 ||
            sourceCode==6)
            return new FormatAnomaly(getBean().getFormatId(),id);

        // Source 7 uses the primary format and never counts as an anomaly, whatever the code
        // length.
        if (sourceCode==7) return new FormatAnomaly(getBean().getFormatId(), false);

        if (sourceCode==8) return new FormatAnomaly(getBean().getFormatId(),id);

        // An unknown source is logged and falls back to the primary format, so parsing goes on.
        error("INVALID SOURCE FIELD: ["+sourceCode+"]");
        return new FormatAnomaly(getBean().getFormatId(),id);
    }

    /**
     * Simple FormatAnomaly data.
     */
    class FormatAnomaly {
        /** The first crosschecked formatId in a multiformat situation. */
        public final byte formatId;

        /** Informs if the is an anomaly. */
        public final boolean anomaly;

        public FormatAnomaly(final byte formatId, final String code) throws RemoteException {
            // A format of 0, a null code, or a code whose length differs from the format's digit
            // count all count as an anomaly.
            this(formatId, formatId==0 || code==null || code.length()!=handler.getCodeCyphers(formatId));
        }

        public FormatAnomaly(final byte formatId, final boolean anomaly) {
            this.formatId = formatId;
            this.anomaly  = anomaly;
        }
    }

    /**
     * Returns the time converting something like 171418730 to 17:14:18.730, on the day
     * of the specified date.
     *
     * @param datetime DataTime
     * @param sms String
     *
     * @return long time, in ms.
     */
    public final long getDate(final DateTime datetime, final String sms) {
        // The text must be at least 6 digits (HHmmss); a shorter or non-numeric string throws.
        // Example: "171418730" gives 17, 14, 18 and 730 ms.
        final int h = Integer.parseInt(sms.substring(0,2));
        final int m = Integer.parseInt(sms.substring(2,4));
        final int s = Integer.parseInt(sms.substring(4,6));
        int ms = 0;
        // Milliseconds are read only when 9 or more characters are present; otherwise they stay 0.
        if (sms.length()>=9) ms = Integer.parseInt(sms.substring(6,9));

        // Only the year, month and day of the given date are used; its time of day is replaced.
        final DateTime d = new DateTime(datetime.getYear(), datetime.getMonth(), datetime.getDay(), h, m, s, ms);
        return d.getTime();
    }

    //--------------------------------------------------------------------------
    // boolean helpers
    //--------------------------------------------------------------------------

    /**
     * Quick check to figure out if the data received is a batch transaction message,
     * that is a message starting with at least 8 digits.
     *
     * @param data String
     *
     * @return boolean
     */
    public boolean isBatchTransaction(final String data) {
        if (data==null) return false;
        if (data.length()<8) return false;
        // Only the first 8 characters are checked; anything after them is not validated.
        for (int i=0;i<8;i++) {
            if (!Character.isDigit(data.charAt(i))) return false;
        }
        return true;
    }

    //--------------------------------------------------------------------------
    // mapping of legacy event codes.
    //--------------------------------------------------------------------------

    /**
     * Maps a legacy event code to the corresponding alarm code.
     *
     * @param alarm the legacy event code
     * @return the alarm code
     */
    public final short getAlarm(final int alarm) {
        // Legacy codes with no entry here, such as 18, 19 or 21 to 30, all map to 226 by default.
        switch(alarm) {
            case 0 : return 2;
            case 1 : return 17;
            case 2 : return 18;
            case 3 : return 16;
            case 4 : return 20;
            case 5 : return 21;
            case 6 : return 101;
            case 7 : return 14;
            case 8 : return 60;
            case 9 : return 97;
            case 10 :return 78;
            case 11 : return 15;
            case 12 :return 79;
            case 13 :return 41;
            case 14 :return 390;
            case 15 :return 400;
            case 16 :return 401;
            case 17 :return 5;
            case 20 :return 50;
            case 31 :return 2;

            case 32 :return 2;
            case 33 :return 94;
            case 34 :return 593;
            case 35 :return 71;
            case 36 :return 10;
            case 37 :return 95;
            case 38 :return 52;
            case 39 :return 52;

            case 40 :return 12;
            case 41 :return 478;
            case 42 :return 30;
            case 43 :return 61;
            case 44 :return 54;
            case 45 :return 69;
            case 46 :return 25;
            case 47 :return 2;
            case 48 :return 53;
            case 49 :return 266;
            case 50 :return 73;
            case 51 :return 447;
            case 52 :return 11;
            case 53 :return 449;
            case 54 :return 450;
            case 55 :return 451;
            case 56 :return 452;
            case 57 :return 453;
            case 58 :return 454;
            case 59 :return 55;
            case 60 :return 52;
            case 61 :return 80;
            case 80 :return 1;
            case 81 :return 614;
            case 82 :return 616;
            case 83 :return 617;
            case 90 :return 51;
            case 99 :return 120;

            default : return 226;
        }
    }

    /**
     * Creates an alarm log tracking this gate device.
     * @param code the device status notification (BatchTransactionParser type).
     * @param onLine true if notification was sent in real time, false if in batch mode.
     * @param time the notification time (milliseconds).
     */
    public final void processEvent(final String code, final boolean onLine, final long time) {
        // An empty code counts as 0; a non-numeric code throws NumberFormatException.
        final int c           = code.length()>0 ? Integer.parseInt(code) : 0;
        final StatusAlarms sa = this.logic.fromCode(c);

        if (sa==null) {
            error("INVALID GATE-CODE RECEIVED: "+c);
            return;
        }

        // The alarm to log may differ from sa.alarm depending on the code and online mode; -1
        // means nothing is saved.
        final short alarm      = this.logic.alarmLog(c,onLine,sa.alarm);
        final byte offset      = sa.index;
        final boolean pulse    = AlarmUtils.isPulse(alarm);
        // Pulse alarms bypass the per-event send and enable settings.
        final boolean send     = pulse || getBean().getEventCfg().getSend(offset);
        final boolean enable   = pulse || getBean().getEventCfg().getEnabled(offset);

        if (alarm != -1) {
            if (send && enable) {
                if  (pulse) this.device.savePulse(alarm,time);
                else        this.device.saveEvent(this.device.getBean(),offset,alarm,onLine,null,time);
            }
        }
        // Logged at error level for every valid code, whether or not it was saved.
        error("RECEIVED LOG-EVENT: "+AlarmUtils.getEventString(sa.alarm,onLine)+" "+time+" "+AlarmUtils.getAlarmString(alarm)+
                                                            " pulse : "+pulse+
                                                            " notify: "+send+
                                                            " enable: "+enable);
    }

    //----------------------------------------------------------------------
    // DURESS CASE
    //----------------------------------------------------------------------

    /**
     * Checks the transaction for fingers under duress, for every biometric parameter of the device.
     *
     * @param tr the transaction.
     * @param isOnLine if transaction is online (<code>true</code>).
     */
    public final void processFinger(final Transaction tr, final boolean isOnLine) throws RemoteException
    {
        // Devices without finger support skip the duress check entirely.
        if (!this.device.isFinger()) return;
        for (BioPar p : this.device.getBioPars()) {
            // Each biometric parameter is checked on its own; a failure on one is logged and does
            // not stop the others.
            try {
                processFinger(tr,isOnLine,p.getType(),p.getTech());
            } catch (Throwable t) {
                error(t);
            }
        }
    }

    /**
     * Performs the "under duress" check of the transaction tr.
     * @param tr the transaction.
     * @param isOnLine true when a real-time (online) transaction is handled, false otherwise (batch).
     * @param templateId the biometric template type. Can be 0 if not applicable.
     * @param bioType the biometric acquisition technology.
     * @throws java.rmi.RemoteException if unreachable RMI server.
     */
    private final void processFinger(final Transaction tr, final boolean isOnLine, final byte templateId, final byte bioType) throws RemoteException
    {
        // A parameter with both type and technology 0 has nothing to check.
        if (bioType==0 && templateId==0) return;

        final BiometricUID uid = new BiometricUID(tr.getCard(),templateId,bioType);
        // Null means no template was found; this is not treated as duress.
        final Boolean truthValue = BioTableUtils.isUnderDuress(uid);
        if (truthValue==null) {
            debug("NO BIOMETRIC TEMPLATE FOUND FOR: "+uid);
            return;
        }
        if (truthValue) {
            tr.setTransactionUnderDuress(true);
            // The pulse alarm is sent only for online transactions; batch ones are just flagged.
            if (isOnLine) this.device.notifyPulseAlarm((short) 51);
            debug("*** "+(isOnLine ? "ONLINE" : "BATCH")+" TRANSACTION UNDER DURESS ***");
            return;
        }
        debug("NORMAL BIOMETRIC "+(isOnLine ? "ONLINE" : "BATCH")+" TRANSACTION");
    }
}
