/*
 * Builds the configuration download for a Chorus terminal and feeds it to the device one message
 * per call. On the first sendNextConfigurationMessage call, sendConfiguration fills a queue in a
 * fixed order: a start marker, each configuration table as a parameter record, data records and an
 * end record, a hook for subclass tables, an end marker, then optional card-format and idle-screen
 * messages. Later calls pop the queue head and send it. Non-message entries are handed to
 * processConfigurationTask. needSynchro reports when the calendar, reasons or card formats differ
 * from what was last loaded, and resetConfiguration drops the queue so the next call rebuilds it.
 */
package axs.field.bridge.chorus;

import axs.db.CardFormat;
import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.cantor.protocol.messages.CardFormatCfgCntMsg;
import axs.field.bridge.chorus.protocol.messages.CfgEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.DataEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.DownloadEndMsg;
import axs.field.bridge.chorus.protocol.messages.DownloadStartMsg;
import axs.field.bridge.chorus.protocol.messages.EndFileEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.IdleScreenMsg;
import axs.field.bridge.chorus.protocol.messages.ParameterEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.RecordMsg;
import axs.field.bridge.legacy.CachedLegacyMsg;
import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.LegacyMessage;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.FunctionKey;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.chorus.Conftab1;
import axs.object.beans.chorus.Conftab2;
import axs.object.beans.chorus.Conftab3;
import axs.object.beans.chorus.Conftab4;
import axs.object.beans.chorus.ExceptionDay;
import axs.object.beans.chorus.IConfTable;
import axs.object.beans.chorus.Language;
import axs.util.AxsDay;
import axs.util.CalendarResolver;
import axs.util.JdkCalendar;
import axs.util.MathUtils;
import axs.util.ProgressCounter;
import axs.util.ProxyDebugger;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.properties.Properties;
import axs.util.time.TimeDelta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ChorusConfigurationHandler extends ProxyDebugger implements ExtendedConfigurationHandler {

    /**
     * Only SEND_QUEUE is selected by SEND_TYPE, so every record goes through queueSend.
     */
    private static final byte SEND_DEBUG = 0;
    private static final byte SEND_QUEUE = 2;
    private static final byte SEND_TYPE = SEND_QUEUE;

    private final ChorusLike chorus;
    private final ReasonManager reasonManager;

    /**
     * Taken once per build in sendConfiguration; it stamps every table in that build and is the
     * start time for the elapsed figure in downloadFinished.
     */
    private long cfgTimestamp;
    /**
     * Null means no download is in progress. sendNextConfigurationMessageInternal creates and
     * fills the queue lazily, and resetConfiguration clears it.
     */
    private IQueue msgQueue = null;
    /**
     * Sized to the queue length right after the build and advanced once per legacy message taken,
     * for the DOWNLOADING debug line.
     */
    private ProgressCounter counter = null;
    /**
     * Cleared at the start of each build and set by downloadFinished, so the completion log and
     * the language-flag reset run once per download.
     */
    private boolean finished = false;

    /**
     * Holds the calendar update key the last table 3 was built from. It stays null until
     * getConftab3 or refreshUpdate stores one.
     */
    private Long calendarUpdate; // chiave di riferimento per il calendario
    /**
     * Set by sendLanguageTable and cleared in downloadFinished, so a language table is requested
     * for the next completed download only.
     */
    private boolean sendLanguage = false;

    public ChorusConfigurationHandler(ChorusLike chorus) {
        super(chorus);
        this.chorus = chorus;
        this.reasonManager = chorus.getReasonManager();
        // Starts with no queue, so the first sendNextConfigurationMessage call builds the whole
        // configuration.
        resetConfiguration(); // force init
    }

    @Override
    public void sendLanguageTable() {
        setSendLanguage(true);
    }

    protected void refreshUpdate() {
        // Stores the resolver's current key, so isCalendarChanged compares later updates against
        // this point rather than the last download.
        this.calendarUpdate = CalendarResolver.getInstance().getUpdate();
        reasonManager.getReasonsForKeys();
    }

    private void setSendLanguage(boolean b) {
        this.sendLanguage = b;
    }

    private boolean isSendLanguage() {
        return sendLanguage;
    }

    private void send(RecordMsg msg) throws IOException {
        if (SEND_TYPE == SEND_QUEUE) {
            queueSend(msg);
        } else {
            debugSend(msg);
        }
    }

    /**
     * Wraps the raw record in a CfgEthchorusMsg and queues the wrapper. The record itself is never
     * queued directly.
     */
    private void queueSend(RecordMsg msg) {
        // construct cfg message
        CfgEthchorusMsg m = new CfgEthchorusMsg();
        // setup message fields
        m.setRecordMsg(msg);
        // queue
        send(m);
    }

    /**
     * A null message is skipped, so optional builders that return null add nothing. msgQueue must
     * already exist, which holds only while sendConfiguration runs inside
     * sendNextConfigurationMessageInternal.
     */
    protected final void send(CachedLegacyMsg msg) {
        if (msg != null) {
            // The outgoing form is prepared from the current device bean at the moment of queuing,
            // not when the message is later sent.
            msg.getOutMessage(chorus.getBean(), false);
            msgQueue.put(msg);
        }
    }
    
    private void debugSend(RecordMsg msg) {
    }

    /**
     * Each table becomes 2 + getRecordNumber() queued messages, in the order parameter, data
     * 0..n-1, end. For example, 3 records give 5 messages. A null table throws here, and the
     * caller's Throwable handler then resets the download.
     */
    private boolean sendTable(IConfTable table) throws IOException {

        table.setTimestamp(cfgTimestamp);

        send(new ParameterEthchorusMsg(table));
        for (short j = 0; j < table.getRecordNumber(); j++) {
            send(new DataEthchorusMsg(table, j));
        }
        send(new EndFileEthchorusMsg(table));

        return true;
    }

    @Override
    public void resetConfiguration() {
        msgQueue = null;
        counter = null;
    }

    private boolean sendConfiguration() {

        try {

            // Reset before queuing, so a new download logs completion again even after an earlier
            // one finished.
            finished = false;

            cfgTimestamp = new Date().getTime();

            // inizio trasmissione tabelle
            send(new DownloadStartMsg(isLanguageSupported()));
            // Tables 1 to 3 are always sent. Table 4 goes only to Ethernet or modem links, and the
            // language table only when it was requested and the bean type matches.
            sendTable(getConftab((byte) 0));
            sendTable(getConftab((byte) 1));
            sendTable(getConftab((byte) 2));
            if (isMaster()) {
                sendTable(getConftab((byte) 3));
            }
            if (isLanguageSupported()) {
                sendTable(getConftab((byte) 4));
            }
            // Subclass tables, and any tasks added through addTask, land after the standard tables
            // and before the end marker.
            sendTables();
            send(new DownloadEndMsg(isLanguageSupported()));

            // for FT sends tables for new FT firmware
            if (chorus.isFtDevice()) {
                // if FT sends 2nd cardFormat message if multiple format
                if (isMultipleFormat()) {
                    send(getSecondaryCardFormatMessage());
                }
            }

            if (isSendIdleMessage()) {
                send(getIdleMessage());
            }

            return true;
        } catch (IOException e) {
            resetConfiguration();
            error(e);
            return false;
        }
    }

    private boolean isSendIdleMessage() {
        return chorus.isIdleStringSupported();
    }

    private IdleScreenMsg getIdleMessage() {
        return new IdleScreenMsg(chorus.getCharset(), chorus.getIdleString(), chorus.isIdleStrict(), chorus.isIdleCrcExtended());
    }

    private boolean isMultipleFormat() {
        return chorus.getCardFormatHandler().isMultipleFormat();
    }

    private boolean isPrimaryCardFormatChanged() {
        return chorus.getCardFormatHandler().isDataChanged(0);
    }

    private boolean isSecondaryCardFormatChanged() {
        return chorus.getCardFormatHandler().isDataChanged(1);
    }

    private CardFormat getPrimaryCardFormat() {
        return chorus.getCardFormatHandler().getCardFormat(0);
    }

    private CardFormat getSecondaryCardFormat() {
        return chorus.getCardFormatHandler().getCardFormat(1);
    }

    /**
     * Non-FT devices get the same instance back. FT devices get a copy whose card code starts
     * plant-code digits earlier and is that many digits longer. For example, position 4, length 6
     * and plant code 2 become position 2 and length 8. Any failure returns null.
     */
    private CardFormat getClonedCardFormat(final CardFormat cardFormat) {
        try {
            if (!chorus.isFtDevice()) {
                // for non FT return original instance
                return cardFormat;
            }

            // for FT clones cardFormat instance before changing it for firmware
            final CardFormat clonedCardFormat = (CardFormat) cardFormat.clone();

            // prende valori iniziali (codice completo)
            final byte withPCodeLength = clonedCardFormat.getCardCodeCiphers();
            final byte withPCodePos = clonedCardFormat.getCardCodePosition();
            final byte pcodeDim = clonedCardFormat.getPlantCodeCiphers();

            // calcola nuovi valori (codice con sola matricola + lughezza pcode)
            final byte newCCodePos = (byte) (withPCodePos - pcodeDim);
            final byte withoutPCodeLength = (byte) (withPCodeLength + pcodeDim);

            clonedCardFormat.setCardCodePosition(newCCodePos);
            clonedCardFormat.setCardCodeCiphers(withoutPCodeLength);

            return clonedCardFormat;

        } catch (Throwable th) {
            error(th);
            return null;
        }
    }

    // per FT, cloned card format senza PCODE e con lunghezza codice maggiorata del pcode
    private CardFormatCfgCntMsg getSecondaryCardFormatMessage() {

        try {

            // get multiple format ...
            final CardFormat cardFormat = getSecondaryCardFormat();

            if (cardFormat == null) {
                return null;
            }

            final CardFormat clonedCardFormat = getClonedCardFormat(cardFormat);
            // set values in msg
            return new CardFormatCfgCntMsg(clonedCardFormat);

        } catch (Throwable th) {
            error(th);
            return null;
        }

    }

    private boolean isMaster() {
        return (getBean().isEthernetLink() || getBean().isModemLink());
    }

    private boolean isLanguageSupported() {
        // Both conditions must hold: the flag set by sendLanguageTable and that exact device type.
        return isSendLanguage() && (getBean().getType() == 0x5C);
    }

    /**
     * Codes 0 to 4 map to tables 1 to 4 and the language table. Any other code returns null.
     */
    private IConfTable getConftab(final byte code) {
        switch (code) {
            case 0: { // conftab1
                return getConftab1();
            }
            case 1: { // conftab2
                return getConftab2();
            }
            case 2: { // conftab3
                return getConftab3();
            }
            case 3: { // conftab4
                return getConftab4();
            }
            case 4: { // language
                return getLanguage();
            }
        }
        return null;
    }

    /**
     * Builds the main terminal table from the device bean, channel properties, the primary card
     * format and the terminal settings. Any exception is logged and null is returned, which later
     * makes sendTable throw.
     */
    private Conftab1 getConftab1() {
        // crea oggetto
        try {
            Conftab1 conftab1 = new Conftab1();

            // se linea seriale
            if (chorus.getBean().isRS485Link()) {
                // Serial parameters are written only for RS485 links. Missing properties default
                // to 9600 baud, 8 data bits and parity 0.
                final Properties props = chorus.getChannelProperties();
                final int baudRate = props.get("Serial.speed", 9600);
                final int dataBits = props.get("Serial.settings.data.bits", 8);
                final int parity = props.get("Serial.settings.parity", 0);

                conftab1.setBaudRateLine(Conftab1.SERIAL_LINE_MAIN, baudRate);
                conftab1.setLineParams(Conftab1.SERIAL_LINE_MAIN, dataBits, parity);
            }

            // On FT devices the position and length already include the plant-code shift from
            // getClonedCardFormat.
            final CardFormat cardFormat = getClonedCardFormat(getPrimaryCardFormat());

            // per FT, già inseriti valori clonati (codice completo)
            conftab1.setBadgeLength(cardFormat.getTotalCiphers());
            conftab1.setCardCodeLength(cardFormat.getCardCodeCiphers());
            conftab1.setCardCodePosition(cardFormat.getCardCodePosition());
            conftab1.setDisplayCardCodeLength(getBean().getDisplayCardCodeLength());
            conftab1.setDisplayCardCodeLengthPosition(getBean().getDisplayCardCodePosition());
            conftab1.setPlantCode(cardFormat.getCleanPlantCode());
            conftab1.setPlantCodePosition(cardFormat.getPlantCodePosition());

            conftab1.setAlarmRele(getBean().getAlarmRele());
            conftab1.setEntryRele(getBean().getEntryRele());
            conftab1.setExitRele(getBean().getExitRele());

            int enqCodeIndex = 0;
            final FunctionKey[] functionKeys = getBean().getFunctions();
            final Conftab1.FKey[] fKeys = conftab1.getFunctionKeys();
            // Each bean function key i configures fKeys[i], so the table must have at least as
            // many keys as the bean, or the index error is caught and the table becomes null.
            for (int i = 0; i < functionKeys.length; i++) {
                switch (functionKeys[i].getFunctionType()) {
                    case 9: { // reason

                        // The reason key sends the 1-based slot of the matching reason in
                        // getReasonsForKeys. A later match overwrites an earlier one, and no match
                        // leaves 0.
                        byte causale = 0;

                        final ReasonBean[] reasons = reasonManager.getReasonsForKeys();
                        for (byte k = 0; k < reasons.length; k++) {
                            if (reasons[k] != null) {
                                if (reasons[k].getId() == functionKeys[i].getFunctionId()) {
                                    causale = (byte) (k + 1);
                                }
                            }
                        }

                        fKeys[i].setReason(causale);
                    }
                    break;
                    case 56: { // enquiry

                        if (chorus.getChorusSettings().isEnquiryEnabled()) {
                            final int enquiryId = functionKeys[i].getFunctionId();
                            if (isLocalEnquiryFromId(enquiryId)) {
                                fKeys[i].setLocalEnquiry();
                                chorus.debug("Key[" + (i + 1) + "]: LOCAL ENQUIRY (" + enquiryId + ")");
                            } else {
                                // incrementa indice enquiry (da 1)
                                enqCodeIndex++;
                                // setta enquirytype con indice ENQUIRY0
                                fKeys[i].setEnquiry(enqCodeIndex);
                                chorus.debug("Key[" + (i + 1) + "]: ENQUIRY --> CODE#" + enqCodeIndex);
                            }
                        } else {
                            fKeys[i].setDisabled();
                        }
                    }
                    break;
                    default: {
                        fKeys[i].setDisabled();
                    }
                }
            }

            // Values 1 to 5 are remapped to layout codes 2, 3, 1, 0 and 4. Any other value leaves
            // the table's default layout.
            switch (getBean().getSwipeConversion()) {
                case 1: {
                    conftab1.setLayoutDisplay((byte) 0x02);
                    break;
                }
                case 2: {
                    conftab1.setLayoutDisplay((byte) 0x03);
                    break;
                }
                case 3: {
                    conftab1.setLayoutDisplay((byte) 0x01);
                    break;
                }
                case 4: {
                    conftab1.setLayoutDisplay((byte) 0x00);
                    break;
                }
                case 5: {
                    conftab1.setLayoutDisplay((byte) 0x04);
                    break;
                }
            }

            final ChorusTerminalSettings ters = chorus.getTerminalSettings();

            conftab1.setOpenGatePulseTime(getBean().getOpenGatePulseTime());
            conftab1.setReaderType(getReaderType(0));
            conftab1.setSwipeFilterTime(getBean().getSwipeFilterTime());
            conftab1.setSendTokenTime(getBean().getSendTokenTime());
            conftab1.setTimeoutDisplayCode(ters.getOnLineDisplayTime());
            conftab1.setTransitTimeout(getTransitTimeout());
            conftab1.setWaitAckTime(getBean().getWaitAckTime());

            conftab1.setPadNumberToHost(getBean().getLeadingPad());
            conftab1.setRemoteEnquiry(ters.isRemoteEnquiry());

            conftab1.setBatchTransaction(ters.isBatchTransaction());
            conftab1.setRealTimeTransaction(ters.isRealTimeTransaction());
            // Repeated-swipe control is always sent as 1, whatever the bean says.
            conftab1.setRepeatedSwipeControl((byte) 1);

            debug("CONFTAB1: " + conftab1.toString());
            return conftab1;

        } catch (Throwable th) {
            error(th);
            return null;
        }
    }

    /**
     * X1 devices take the transit timeout from the legacy terminal settings' on-line display time;
     * others use the bean's own value.
     */
    private byte getTransitTimeout() {
        return chorus.isX1Device()
                ? getBean().getLegacyDeviceTerminalSettings().getOnLineDisplayTime()
                : getBean().getTransitTimeout();
    }

    /**
     * Only X1 devices map the card technology to a reader code. Technology 1 gives 0, technology
     * 12 gives 2, and the listed group gives 1. Technologies 0, 6 and 7, unlisted technologies,
     * non-X1 devices and any exception all fall back to the bean's reader type.
     */
    private byte getReaderType(int cardFormatIndex) {
        try {
            if (chorus.isX1Device()) {
                final CardFormat cardFormat = chorus.getCardFormatHandler().getCardFormat(cardFormatIndex);
                // map the card technology type to the reader type code
                switch (cardFormat.getTechnologyType()) {
                    case 0:
                    case 6:
                    case 7:
                        return getBean().getReaderType();
                    case 1:
                        return 0;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 19:
                        return 1;
                    case 12:
                        return 2;
                    default:
                }
            }
        } catch (Throwable th) {
            error(th);
        }

        return chorus.getBean().getReaderType();
    }

    private Conftab2 getConftab2() {
        final Conftab2 conftab2 = new Conftab2();

        final ReasonBean[] reasons = reasonManager.getReasonsForMenu();
        // Always writes 32 reason slots. Slots past the end of the reason list are sent empty with
        // code 0, and reasons beyond the 32nd are not sent.
        for (int i = 0; i < 32; i++) {
            final ReasonBean reason = (i < reasons.length) ? reasons[i] : null;
            if (reason == null) {
                // put empty reason
                conftab2.setReason(i, null, 0);
            } else {
                conftab2.setReason(i, reason.getShortText(), reason.getCode());
            }
        }

        chorus.debug("Enabled reasons: " + conftab2.getReasonNumber());

        if (chorus.getChorusSettings().isEnquiryEnabled()) {

            // enquiry counter
            int j = 0;
            final FunctionKey[] functionKeys = getBean().getFunctions();
            for (int i = 0; i < functionKeys.length; i++) {
                if (functionKeys[i].getFunctionType() == 56) { // enquiry
                    final int enquiryId = functionKeys[i].getFunctionId();
                    if (isLocalEnquiryFromId(enquiryId)) {
                        // local enquiry
                        chorus.debug("ENQUIRY[" + i + "] IS LOCAL ENQUIRY (" + enquiryId + ")");
                    } else {
                        final int enquiryCode = EnquiryUtils.getEnquiryIndexFromId(enquiryId);
                        final String description = chorus.getChorusSettings().getEnquiryDescription(enquiryId);
                        chorus.debug("ENQUIRY[" + i + "].EnquiryDescription[" + enquiryId + "]: (POSITION:" + j + ",DESCRIPTION:" + description + ",INDEX:" + enquiryCode + ")");

                        conftab2.setEnquiry(j, description, enquiryCode);
                        j++;
                    }
                }
            }
            chorus.debug("Enabled enquiries: " + conftab2.getEnquiryNumber());
        }

        return conftab2;
    }

    private boolean isCalendarChanged() {
        // Any difference, including the null held before the first table 3, means the calendar
        // must be reloaded.
        return (MathUtils.compareTo(calendarUpdate, CalendarResolver.getInstance().getUpdate()) != 0);
    }

    /**
     * The number of exception days sent in table 3; the table's day array is filled up to this
     * count.
     */
    private static final int MAX_EXCEPTION_DAYS = 32;

    private Conftab3 getConftab3() {

        final Conftab3 conftab3 = new Conftab3();

        // SIRENE
        conftab3.setSirene(getBean().getSirene());

        // WEEKDAYS
        final CalendarResolver res = CalendarResolver.getInstance();

        // calendar update
        this.calendarUpdate = res.getUpdate();

        final int[] wdTypes = res.getWeekdayTypes();

        // Weekdays are written only when the resolver returns exactly 7 types; otherwise the table
        // keeps its defaults.
        if (wdTypes != null && wdTypes.length == 7) {
            byte weekdayType = 0;
            final byte[] bs = new byte[7];
            for (int i = 0; i < wdTypes.length; i++) {
                // nel db 0=domenica
                // ma in chorus 0=lunedi
                // => shifto di uno
                final int index = (i + 6) % 7;
                switch (wdTypes[i]) {
                    case -2:
                        weekdayType = 1;
                        break;
                    case -1:
                        weekdayType = 2;
                        break;
                    default:
                        weekdayType = 0;
                        break;
                }

                bs[index] = weekdayType;
            }

            // setta settimana
            conftab3.setWeekDays(bs);
        }

        // EXCEPTION DAYS (current year only)
        final JdkCalendar cal = new JdkCalendar();
        final int currentYear = cal.get(Calendar.YEAR);
        final ArrayList axsDays = new ArrayList();
        final ArrayList exceptionDays = new ArrayList();

        // single list with holidays and special
        axsDays.addAll(res.getHolidayDays());
        axsDays.addAll(res.getSpecialDays());

        for (int i = 0; i < axsDays.size(); i++) {
            // select only current year
            final AxsDay axsDay = (AxsDay) axsDays.get(i);
            cal.setTimeInMillis(axsDay.getDate());
            if (cal.get(Calendar.YEAR) == currentYear) {
                // add to exceptions list
                exceptionDays.add(axsDay);
            }

        }

        // For example, 40 days in the current year log an error, and only the first 32 are sent
        // with the count 32.
        if (exceptionDays.size() > MAX_EXCEPTION_DAYS) {
            chorus.error("Too many exception days: configured " + exceptionDays.size() + ", downloaded only first " + MAX_EXCEPTION_DAYS);
        } else {
            chorus.report("Downloading calendar with " + exceptionDays.size() + " exceptions");
        }

        // maximum number of holidays
        final ExceptionDay[] days = conftab3.getExceptionDays();

        // populate days from all exception days
        int i = 0;
        for (; (i < MAX_EXCEPTION_DAYS) && (i < exceptionDays.size()); i++) {
            final AxsDay axsDay = (AxsDay) exceptionDays.get(i);
            cal.setTimeInMillis(axsDay.getDate());
            days[i] = new ExceptionDay();
            days[i].setDay((byte) cal.get(Calendar.DAY_OF_MONTH));
            // Calendar.MONTH is zero-based, so January is sent as 1.
            days[i].setMonth((byte) (1 + cal.get(Calendar.MONTH)));
            // Special days are sent as type 1 and holidays as type 2.
            days[i].setType((byte) (axsDay.isSpecial() ? 1 : 2));
        }

        // set all days
        conftab3.setExceptionDays(days);
        // setta numero di giorni
        conftab3.setExceptionNumber((byte) (i));

        return conftab3;
    }

    private Conftab4 getConftab4() {
        return new Conftab4();
    }

    private IConfTable getLanguage() {
        return new Language();
    }

    private LegacyDeviceBean getBean() {
        return chorus.getBean();
    }

    @Override
    public boolean needSynchro() {

        if (isCalendarChanged()) {
            error("CALENDAR CHANGED!");
            return true;
        }

        if (reasonManager.isDataChanged()) {
            error("REASON CHANGED!");
            return true;
        }

        if (isPrimaryCardFormatChanged()) {
            error("PRIMARY CARDFORMAT CHANGED!");
            return true;
        }

        if (isMultipleFormat() && isSecondaryCardFormatChanged()) {
            error("SECONDARY CARDFORMAT CHANGED!");
            return true;
        }
        return false;
    }

    @Override
    public boolean sendNextConfigurationMessage() {

        final boolean b = sendNextConfigurationMessageInternal();
        // True only when the internal step reports the queue drained. downloadFinished then logs
        // once and always returns true.
        return b ? downloadFinished() : false;
    }

    private boolean sendNextConfigurationMessageInternal() {

        // The first call after creation or a reset builds the whole queue. Any throwable drops it
        // again and reports nothing sent.
        if (msgQueue == null) {
            msgQueue = QueueFactory.getQueue();
            try {
                sendConfiguration();
                counter = new ProgressCounter(msgQueue.size());
            } catch (Throwable th) {
                chorus.error(th);
                resetConfiguration();
                return false;
            }
        }

        final Object firstElement = msgQueue.getFirst();

        // check for configuration task
        if (firstElement != null && firstElement instanceof LegacyMessage == false) {

            if (processConfigurationTask(firstElement)) {
                msgQueue.get(); // pop task
            }

            // no message (for next)
            return false;
        }

        // not configuration task, is legacy msg
        if (counter != null) {
            counter.inc();
            chorus.debug("DOWNLOADING: " + counter);
        }
        final LegacyMessage msg = (LegacyMessage) msgQueue.get();

        // if message is null and queue is still empty return true
        return msg == null && msgQueue.isEmpty() ? true : sendLegacyMessage(msg);

    }

    /**
     * Logs the task and returns false, so the task is not popped.
     */
    protected boolean processConfigurationTask(Object task) {
        chorus.debug("DROPPING: " + task);
        return false;
    }

    /**
     * Must be called while the queue exists, for example from sendTables during the build.
     */
    protected final boolean addTask(Object task) {
        return msgQueue.put(task);
    }

    protected void sendTables() {
        chorus.debug("NO SPECIAL TABLES FOR " + chorus);
    }

    private boolean sendLegacyMessage(LegacyMessage msg) {

        try {
            // Ethernet devices send without waiting for a reply and return false, so completion is
            // seen only on a later call that finds the queue empty. Other devices wait in getReply
            // and finish as soon as the queue empties.
            if (chorus instanceof EthChorus) {
                chorus.debug("SENDING: " + msg);

                chorus.getProtocol().send(msg);
                return false;
            }

            chorus.getReply(msg);

            // TRUE from caller if msgQueue is empty ...
            return msgQueue.isEmpty();

        } catch (Throwable th) {
            // if exception stops downloading ...
            error(th);
            // A failed send drops the whole queue, so the next call restarts the download from the
            // start marker.
            resetConfiguration();

            // do not continue in case of exceptions
            return false;
        }
    }

    private boolean isLocalEnquiryFromId(int x) {
        return EnquiryUtils.isAllTransitsLocalFromId(x);
    }

    /**
     * The elapsed time runs from the cfgTimestamp of the current build.
     */
    private boolean downloadFinished() {
        if (!finished) {
            finished = true;

            final long now = System.currentTimeMillis();

            final TimeDelta spent = new TimeDelta(now - cfgTimestamp);
            chorus.debug("DOWNLOAD COMPLETED: " + spent);

            // Clearing the flag stops later downloads from including the language table until
            // sendLanguageTable is called again.
            setSendLanguage(false); // reset flag
        }
        return true;
    }

}
