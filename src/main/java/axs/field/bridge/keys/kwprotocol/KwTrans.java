/*
 * Runs the multi-step exchange that pulls stored transaction records from the KeyWatcher device
 * through KwInterface.message_handle, and turns each record into a stored key transaction or a
 * status and alarm notification. The caller calls get repeatedly: each call advances the state
 * field by one command, and get returns 113 while more calls are needed, 0 when the sequence has
 * finished, and the device's error byte otherwise. Each record received goes to setTrans. Key
 * remove and return events are resolved to a user, a card code and a Transaction, stored through
 * handleTrans and published as an IKey to ApbResolver. All other events are routed to
 * handleOtherTrans. lastDate is shared across records so that the timestamps produced stay
 * strictly increasing.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.db.CardFormat;
import axs.db.KeywatcherUser;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.util.DataPrinter;
import axs.field.bridge.keys.KeyUtils;
import axs.field.bridge.keys.KeyWatcher;
import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.interfaces.IKey;
import axs.util.DateTime;
import axs.util.Key;
import axs.util.MathUtils;
import axs.util.StringType;
import axs.util.TextUtils;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

public class KwTrans implements KwCommand, KwReplycode, KwEvents
{
    /**
     * This attribute holds the bridge where to retrieve the transaction.
     */
    private final KeyWatcher target;
    private static final int EVENT_USER_LOGON = 1;
    private static final int EVENT_MISC_TIME_SET = 48;
    private static final int EVENT_MISC_DATE_SET = 49;

    /**
     * Device user IDs at or above this value are not looked up in the user map: a return by such a
     * user takes its user from the key itself, and a remove by one is logged as unresolved.
     */
    private static final int OUT_OF_RANGE = 2000;

    /**
     * Offsets read by getDate: the packed year/month/day value sits at 4, the hour and minute at 6
     * and the second at 7.
     */
    private static final int DAY_MONTH = 4;
    private static final int YEAR_HOUR_MIN = 6;
    private static final int SEC = 7;

    private final static int TRANS_HEADER_STRUCTURE_START_POSITION = 0;
    private final static int KEY_EVT_DATA_STRUCTURE_START_POSITION = 9;

    private static final int EVENT_ID = 0;
    private static final int TRANS_ID = 1;
    /**
     * Offsets into an event record after setTrans has stripped the leading reply status byte; IDs
     * read here through KwInterface.getInt are masked to their low 14 bits.
     */
    private static final int USER_ID = 9;
    private static final int KEY_ID = 11;
    private static final int BOX_ID = 14;
    private static final int USER_FST = 16;
    private static final int USER_LST = 32;
    private static final int KEY_NAME = 48;

    /**
     * Maximum byte length of each name field; getString stops earlier at a zero byte.
     */
    private static final int STRING_LENGTH = 16;
    /**
     * Offset of the alarm code byte in a user alarm record (0x80); SYSTEM_EVENT_CODE is the same
     * offset for a system alarm record (0x81).
     */
    private static final int USER_EVENT_CODE = 52;

    private static final int SYSTEM_EVENT_CODE = 16;

    /**
     * Card code used when no card could be resolved; a return transaction that still carries it
     * raises a return violation in handleTrans.
     */
    private final String NOCARDCODE = "9999999999999999";

    // stato
    private int state;
    /**
     * Last timestamp handed out by addMilliSeconds; it persists across records and across calls to
     * get.
     */
    private long lastDate = 0;

    public KwTrans(KeyWatcher target)
    {
        this.target = target;
        state = 0;
    }

    /**
     * Sends one command per call, in the order 0x1000, 0x1004, 0x1006, 0x1008 and, once no record
     * is left, 0x100B and 0x1002. The caller keeps calling while 113 comes back.
     */
    public int get(byte[] data)
    {
        byte[] tmp  = new byte[150];
        byte[] data2 = {0};

        byte ret = 0;
        byte[] replyData = null;

        // The state is advanced before the switch, so a fresh object (state 0) sends 0x1000 on its
        // first call.
        state++;
        if (target.isDeepDebug())
        {
            target.debug("KwTrans.state=" + state);
        }

        switch (state)
        {
            case 1:
                //First command, request transactions
                replyData = KwInterface.message_handle(target, (byte)0, tmp, (short)0x1000, false);
                break;
            case 2:
                //Second command, request available transactions number
                replyData = KwInterface.message_handle(target, (byte)0, tmp, (short)0x1004, false);
                // Reply 112 is left untouched so the error check below returns it and resets the
                // sequence.
                if (replyData[0] == 112)
                {
                    break;
                }
                else if (replyData[0] == 0 && replyData[1] == 0)
                {
                    // A zero transaction count jumps to state 5, so the next call becomes state 6
                    // and sends only the final 0x1002, skipping the fetch commands and 0x100B.
                    state=5;
                    break;
                }
                if (target.isDeepDebug() && replyData.length == 2)
                {
                    int aux = MathUtils.getUnsignedShort(replyData[0], replyData[1]);
                    target.debug("TRANSACTION COUNTER: " + aux);
                }
                // The first byte here is part of the counter, not a status, so it is cleared to
                // keep the error check from returning it.
                replyData[0] = 0;
                break;
            case 3:
                // The first 4 bytes of the caller's data are sent as the payload, so data must
                // hold at least 4 bytes.
                System.arraycopy(data, 0, tmp, 0, 4);
                replyData = KwInterface.message_handle(target, (byte)4, tmp, (short)0x1006, false);
                break;
            case 4:
                replyData = KwInterface.message_handle(target, (byte)0, tmp, (short)0x1008, false);
                // Reply 68 means no record is waiting. State is set to 4 so the next call moves on
                // to 5 (0x100B), and the status is cleared so it is not treated as an error.
                if (replyData[0] == 68)
                {
                    if (target.isDeepDebug())
                    {
                        target.debug("RECEIVED TRANSACTION EMPTY");
                    }
                    state = 4;
                    replyData[0] = 0;
                    break;
                }
                else if (replyData[0] == 0)
                {
                    // Status 0 carries a record. Setting state to 3 makes the next call land on 4
                    // again and request another record, so the sequence loops here until the
                    // device answers 68.
                    setTrans(replyData);
                    state=3;
                }
                break;
            case 5:
                replyData = KwInterface.message_handle(target, (byte)0, tmp, (short)0x100B, false);
                break;
            case 6:
                //Last command, retrieve counter to get next transaction
                replyData = KwInterface.message_handle(target, (byte)0, tmp, (short)0x1002, false);
                // Resetting here makes this call return 0, which marks the sequence as complete.
                state = 0;
                break;
            default:
                return 113;
        }
        // Any non-zero first byte left in the reply aborts the sequence: state returns to 0 and
        // that byte is returned to the caller.
        if (replyData[0] != 0)
        {
            ret = replyData[0];
        }

        //If there is an error, stops it
        if (ret != 0)
        {
            state = 0;
            target.error("KwTrans.error=" + TextUtils.hex((int) ret));
            return ret;
        }

        return (state == 0) ? 0 : 113;
    }

    /**
     * Lets the caller abandon a sequence midway; the next get starts again from 0x1000.
     */
    public void resetState()
    {
        state = 0;
    }

    /**
     * Keeps timestamps strictly increasing: if two records decode to the same time T, the first
     * gets T and the second gets T + 10. An earlier time is likewise pushed to lastDate + 10.
     */
    private long addMilliSeconds(DateTime c)
    {
        long time = c.getTime();
        time = time <= lastDate ? 10 + lastDate : time;
        lastDate = time;
        return time;
    }

    /**
     * Remove events are 0x12 and 0x20 to 0x24. Return events (isReturn) are 0x11 and 0x25 to 0x29,
     * so the two sets never overlap.
     */
    private boolean isRemove(byte code)
    {
        return code == 0x12 || (code >= 0x20 && code <= 0x24);
    }

    private boolean isReturn(byte code)
    {
        return code == 0x11 || (code >= 0x25 && code <= 0x29);
    }

    /**
     * Reads at most len bytes from pos and stops at the first zero byte, so the bytes 'A','B',0
     * give "AB". It gives "" for a null buffer, a start past the end, an empty field or any
     * exception. The bytes are decoded with the platform default charset.
     */
    private String getString(byte[] b, int pos, int len)
    {
        try
        {
            if(b == null || b.length <= pos)
            {
                return "";
            }

            int max = Math.min(b.length - pos, len);
            int i = 0;
            while (i < max)
            {
                if (b[pos + i] == 0) break;
                i++;
            }
            return i > 0 ? new String(b, pos, i) : "";
        }
        catch (Throwable ex)
        {
            target.error(ex);
            return "";
        }
    }

    /**
     * Returns a date and time from the buffer: 7 bits for the year (offset from 2000), 4 bits for the month,
     * 5 bits for the day, 5 bits for the hour, 6 bits for the minute and 6 bits for the second.
     * @param data buffer containing the date
     * @return date and time
     */
    private long getDate(byte[] data)
    {
        // Example for the hour and minute value: hms 0x0165 gives hour 0x05 = 5 and minute (0x0160
        // >> 5) = 11. Every call also advances lastDate through addMilliSeconds.
        int ymd = KwInterface.getInt(data, DAY_MONTH);
        int hms = KwInterface.getInt(data, YEAR_HOUR_MIN);
        int s = KwInterface.getInt(data, SEC);
        return addMilliSeconds(new DateTime(
                2000 + ((ymd & 0xfe00) >> 9),
                (ymd & 0x01e0) >> 5,
                ymd & 0x001f,
                hms & 0x001f,
                (hms & 0x07e0) >> 5,
                s & 0x003F
        ));
    }

    /**
     * dati is a reply whose first byte is the status, already checked to be 0 by get.
     */
    public void setTrans(byte[] dati)
    {
        // Shifts the record left by one byte to drop the status, so every offset constant applies
        // to newDati; its last byte stays 0.
        byte[] newDati = new byte[dati.length];
        System.arraycopy(dati, 1, newDati, 0, dati.length - 1);
        byte code = newDati[0];

        if (isRemove(code) || isReturn(code))
        {
            try
            {
                int gateId = target.getId();
                byte formatId = 0;
                // keyId is a 1-based index into getKeysResult. A value of 0, or one past the
                // array, throws and is caught by the outer catch, which logs the error and drops
                // the whole record.
                int keyId = KwInterface.getInt(newDati, KEY_ID) & 0x3FFF;
                int kuUserId = KwInterface.getInt(newDati, USER_ID) & 0x3FFF;

                // device status
                Key key = target.getKeysResult()[keyId - 1];

                // The names are used only in the debug line below.
                String userFirst = getString(newDati, USER_FST, STRING_LENGTH);
                String userLast = getString(newDati, USER_LST, STRING_LENGTH);
                String keyName = getString(newDati, KEY_NAME, STRING_LENGTH);
                
                target.debug("["+
                        "keyId=" + keyId +
                        ",kuUserId=" + kuUserId +
                        ",userFirst=" + userFirst +
                        ",userLast=" + userLast +
                        ",keyName=" + keyName+"]");

                // The defaults stand unless resolved below: no card, user 0, no anomaly, and
                // transaction code 2.
                String cardCode = NOCARDCODE;
                int userId = 0;
                int parsingError = 0;

                int transactionCode = 2;
                // Transaction code 26 marks a return whose user came from the key itself; its card
                // code is forced to NOCARDCODE further down.
                if (kuUserId >= OUT_OF_RANGE)
                {
                    if(isReturn(code))
                    {
                        userId = KeyUtils.getUserId(key, code);
                        transactionCode = 26;
                    }
                    else
                    {
                        target.error("UNABLE TO RETRIEVE USER-ID ON KEY REMOVE: KeyWatcherUserId=" + kuUserId);
                    }
                }
                else
                {
                    // Maps the device's user ID to the system user ID. When it is missing, userId
                    // stays 0.
                    Integer ret = target.getUserIdFromKeyWatcherUserId(kuUserId);
                    if (ret == null)
                    {
                        target.error("USER-ID NOT FOUND: KeyWatcherUserId=" + kuUserId);
                    }
                    else
                    {
                        userId = ret.intValue();
                    }
                }
                target.debug("USER ID FROM KU-USER_ID(" + kuUserId + ") IS: " + userId);

                // A return marks the key as free (user 0). A remove assigns the key to userId,
                // which may be 0 if the user was not resolved.
                if (isReturn(code))
                {
                    KeyUtils.setKeyInUse(key, 0, code);
                    target.debug("ACTUAL KEY ON RETURN IS " + key);
                }
                else if (isRemove(code))
                {
                    KeyUtils.setKeyInUse(key, userId, code);
                    target.debug("ACTUAL KEY ON REMOVE BY USER(" + userId + ") IS " + key);
                }
                else
                {
                    target.error("NO REMOVE OR RETURN ON KEY: " + key);
                }

                // The device-wide card format is the default; it is replaced by the user's own
                // card format when that can be read.
                formatId = target.getKeyWatcherDeviceBean().getFormatId();
                CardFormat cardFormat = DbUtils.getCardFormat(formatId);
                KeywatcherUser keywatcherUser;

                // A device user ID of 0 gives anomaly 1 and leaves the card code as NOCARDCODE.
                if (kuUserId > 0)
                {
                    try
                    {
                        // The lookup uses the resolved userId, not kuUserId, so an unresolved user
                        // (0) is looked up as user 0 on this gate.
                        keywatcherUser = (KeywatcherUser) Database.get().keywatcheruser().get(KeywatcherUser.getKey(userId, gateId));
                        if (keywatcherUser == null)
                        {
                            target.error("KEY-WATCHER-USER NOT FOUND: " + KeywatcherUser.toString(KeywatcherUser.getKey(userId, gateId)));
                            // key-watcher user not found
                            parsingError = 1;
                        }
                        else
                        {
                            try
                            {
                                // On failure formatId keeps the device value, and the comparison
                                // below then uses that value.
                                formatId = keywatcherUser.getBean().getCardKey().getFormatId();
                            }
                            catch (Throwable ex)
                            {
                                target.error("FORMAT-ID ERROR: " + KeywatcherUser.toString(KeywatcherUser.getKey(userId, gateId)), ex);
                            }

                            try
                            {
                                // If cardFormat is null, this line throws and the CARD-CODE catch
                                // leaves the card code as NOCARDCODE.
                                if (formatId == cardFormat.getFormatId())
                                {
                                    target.debug("CARD FORMAT-ID CONFIRM: " + formatId);
                                }
                                else
                                {
                                    target.error("CHANGE FORMAT-ID FROM " + cardFormat.getFormatId() + " TO " + formatId);
                                    cardFormat = DbUtils.getCardFormat(formatId);
                                }
                                int cardCodeCiphers = cardFormat.getCardCodeCiphers();
                                String code2 = keywatcherUser.getBean().getCardKey().getCode();
                                // Keeps only the last cardCodeCiphers characters: the code
                                // "0012345678" with 8 ciphers becomes "12345678", while a code of
                                // 8 characters or fewer is kept whole.
                                cardCode = (cardCodeCiphers >= code2.length()) ? code2 : code2.substring(code2.length() - cardCodeCiphers);
                            }
                            catch (Throwable ex)
                            {
                                target.error("CARD-CODE ERROR: " + KeywatcherUser.toString(KeywatcherUser.getKey(userId, gateId)), ex);
                            }
                        }
                    }
                    catch (Throwable ex)
                    {
                        target.error("KEY-WATCHER-USER ERROR: " + KeywatcherUser.toString(KeywatcherUser.getKey(userId, gateId)), ex);
                    }
                }
                else
                {
                    parsingError = 1;
                }

                if(transactionCode == 26)
                {
                    cardCode = NOCARDCODE;
                }

                boolean isRemove = isRemove(code);

                // The date is decoded only after the card has been resolved; the call advances
                // lastDate.
                long date = getDate(newDati);
                Transaction trans = new Transaction(
                        cardCode,
                        formatId,
                        gateId,
                        date,
                        isRemove,
                        true /*isKw*/,
                        (short)transactionCode,
                        target.getBean().getNetDeviceId());

                // Format checks run only when no earlier anomaly was set. NOCARDCODE is 16
                // characters, so any format with a different length marks an unresolved card as
                // anomaly 2.
                if (parsingError == 0)
                {
                    if (cardFormat == null)
                    {
                        // unknown card format
                        parsingError = 5;
                    }
                    else
                    {
                        int cardCodeChipers = cardFormat.getCardCodeCiphers();
                        if (cardCode.length() != cardCodeChipers)
                        {
                            // card code length does not match the format
                            parsingError = 2;
                        }
                    }
                }

                // An anomaly already set by the Transaction constructor takes precedence over the
                // one computed here.
                if (trans.getParsingAnomaly() == (byte)0)
                {
                    trans.setParsingAnomaly((byte) parsingError);
                }

                trans.setGateId(gateId);
                trans.setUserId(userId);
                trans.setTransactionType(target.getBean().getTransactionTypeMask());
                trans.getParameter().setKey(keyId);

                // The transaction is stored before the IKey is published. An IOException from
                // storage goes to the outer catch and skips the IKey step.
                handleTrans(newDati, trans);

                int keyIndex = KeyUtils.getKeyIndexFromKwEvent(code);
                if (keyIndex == -1)
                {
                    target.error("Invalid key index for event: " + eventToString(code));
                }
                else
                {
                    // On a remove the key's current user IDs are sent, and on a return null is
                    // sent. The last argument is the inverse of the device's send-key-user-info
                    // setting.
                    IKey ikey = IKey.getIKey(gateId, keyId, KeyUtils.getUserIds(isRemove ? key : null), !target.getKeyWatcherDeviceBean().isSendKeyUserInfo());
                    Set<IKey> ikeys = new TreeSet<>();
                    ikeys.add(ikey);
                    target.debug("ADDING KEY: " + ikeys);
                    ApbResolver.setIKeys(ikeys);
                }
            }
            catch(Throwable ex)
            {
                target.error(ex);
            }

        }
        else
        {
            // Records that are neither a remove nor a return are treated as events or alarms.
            handleOtherTrans(newDati);
        }
    }

    private void debug(byte code, Transaction trans)
    {
        target.debug("EVENT " + eventToString(code) + " ON TRANSACTION: " + MultipleTransactions.toString(trans));
    }

    /**
     * Stores a remove with result 300 and a return with result 299.
     */
    private void handleTrans(byte[] data, Transaction trans) throws IOException
    {
        byte code = data[0];
        if (target.isDeepDebug())
        {
            target.debug("handleTrans() " + eventToString(code) + "[Transaction=" + trans + "]");
        }

        switch (code)
        {
            case 0x12:
            case 0x20:
            case 0x21:
            case 0x22:
            case 0x23:
            case 0x24:
            {
                // Remove X,RM
                trans.setResult((short) 300);
                Database.get().transaction().put(trans);
                debug(code, trans);
                break;
            }
            case 0x11:
            case 0x25:
            case 0x26:
            case 0x27:
            case 0x28:
            case 0x29:
            {
                // Return X,RM
                trans.setResult((short) 299);
                Database.get().transaction().put(trans);
                // The return is stored first, so a return without a resolved card is still
                // recorded, and it also raises a return violation and sets the alarm status.
                if (NOCARDCODE.equals(trans.getCardCode()))
                {
                    target.error("INVALID CARDCODE ON RETURN TRANSACTION: " + MultipleTransactions.toString(trans));
                    target.notifyReturnViolation();
                    target.setAlarmsStatus(true);
                    break;
                }
                debug(code, trans);
                break;
            }
            // setTrans passes only remove and return codes, so other codes reach this point only
            // from other callers; they are logged and routed to handleOtherTrans.
            default:
            {
                target.error("INVALID EVENT " + eventToString(code) + " ON TRANSACTION: " + MultipleTransactions.toString(trans));
                handleOtherTrans(data);
            }
        }
    }

    private ValueName event(final byte code)
    {
        return target.get(EVENTS, code);
    }

    private String eventToString(byte code)
    {
        return target.toString(EVENTS, code);
    }

    private void printEvent(final byte code)
    {
        target.debug("RECEIVED EVENT: " + eventToString(code));
    }

    private String alarmToString(byte code)
    {
        return target.toString(ALARMS, code);
    }

    private void printAlarm(final byte code)
    {
        target.debug("RECEIVED ALARM: " + alarmToString(code));
    }

    /**
     * Masks off the top bit, so the byte 0x86 gives alarm 6. A null or too-short record is logged
     * and gives 0.
     */
    private byte alarmUser(byte[] c)
    {
        if (c != null && c.length > USER_EVENT_CODE)
        {
            return MathUtils.getByte(c[USER_EVENT_CODE] & 0x7f);
        }
        target.error("Unable to get alarm code: c = " + DataPrinter.toString(c));
        return 0;
    }

    /**
     * Same as alarmUser, but reads the system alarm offset.
     */
    private byte alarmSystem(byte[] c)
    {
        if (c != null && c.length > SYSTEM_EVENT_CODE)
        {
            return MathUtils.getByte(c[SYSTEM_EVENT_CODE] & 0x7f);
        }
        target.error("Unable to get alarm code: c = " + DataPrinter.toString(c));
        return 0;
    }

    /**
     * Maps a non-key event code to flags on target and pulse alarms. Codes with no matching case,
     * outside 0x70 to 0x77, are only printed.
     */
    private void handleOtherTrans(byte[] data)
    {
        byte code = data[0];

        printEvent(code);

        switch (code)
        {
            // As signed bytes, -128 and -127 are the record types 0x80 (user alarm) and 0x81
            // (system alarm).
            case -128: // user alarm record
                alarmHandler(data);
                break;
            case -127: // system alarm record
            {
                byte alarm = alarmSystem(data);
                printAlarm(alarm);
                // System alarms 7 and 11 clear the AC power loss flag that event 112 sets.
                if (alarm == 7 || alarm == 11)
                {
                    target.setAcPowerLoss(false);
                    target.setAlarmsStatus(true);
                }
                break;
            }
            case EVENT_USER_LOGON: printUserEvent(data, "LOGON", false); break;
            case 112: // AC power loss
                target.setAcPowerLoss(true);
                target.setAlarmsStatus(true);
                break;
            // The pulse alarm is sent only when the device is set to alarm on keys not taken, but
            // the alarm status is set either way.
            case 24:
                if (target.getKeyWatcherDeviceBean().isAlarmOnNotTaken())
                {
                    target.getStatusNotifier().notifyPulseAlarm((short) 274);
                }
                target.setAlarmsStatus(true);
                break;
            case 26:
                // Unlike the other alarm cases, this one does not set the alarm status.
                target.getStatusNotifier().notifyPulseAlarm((short) 308);
                break;
            case 28:
                target.getStatusNotifier().notifyPulseAlarm((short) 275);
                target.setAlarmsStatus(true);
                break;
            case 29:
                target.notifyReturnViolation();
                target.setAlarmsStatus(true);
                break;
            case 52:
                printMiscEvent(data, "SHORTED-LOCATION", true);
                target.getStatusNotifier().notifyPulseAlarm((short) 283);
                target.setAlarmsStatus(true);
                break;
            case 58: // door left open
                printMiscEvent(data, "DOOR-LEFT-OPEN", true);
                target.setDoorLeftOpen(true);
                target.setAlarmsStatus(true);
                break;

            case 114: // AC slave power loss
                if (target.isDeepDebug())
                {
                    target.debug("EVENT_SYS_AC_SLAVE_POWER_LOSS is not handled.");
                }
                break;
            case 57:
                printMiscEvent(data, "INVALID-KEY-RETURN", true);
                target.getStatusNotifier().notifyPulseAlarm((short) 275);
                target.setAlarmsStatus(true);
                break;

            case 54:
                printMiscEvent(data, "ILLEGAL-ACCESS", true);
                target.getStatusNotifier().notifyPulseAlarm((short) 287);
                target.setAlarmsStatus(true);
                break;
            case 59:
                printMiscEvent(data, "ALARM-ILLEGAL-ENTRY", true);
                target.getStatusNotifier().notifyPulseAlarm((short) 276);
                target.setAlarmsStatus(true);
                break;

            case 113:
                target.getStatusNotifier().notifyPulseAlarm((short) 280);
                target.setAlarmsStatus(true);
                break;

            case 115:
                target.getStatusNotifier().notifyPulseAlarm((short) 285);
                target.setAlarmsStatus(true);
                break;
            case 116:
                target.getStatusNotifier().notifyPulseAlarm((short) 289);
                target.setAlarmsStatus(true);
                break;
            case EVENT_MISC_TIME_SET:
                printMiscEvent(data, "SET-TIME", false);
                break;
            case EVENT_MISC_DATE_SET:
                printMiscEvent(data, "SET-DATE", false);
                break;
            default:
                // Codes 112 to 116 have their own cases above, so this branch handles only 117 to
                // 119. Their alarm code comes from the event name through ValueName.getAlarm,
                // which gives 359 when the name is unknown.
                if (0x70 <= code && code <= 0x77)        // alarms group
                {
                    short alarm = ValueName.getAlarm(event(code));
                    StringType statusText = new StringType(eventToString(code));
                    target.getStatusNotifier().notifyPulseAlarm(alarm, statusText);
                    target.setAlarmsStatus(true);
                }
                break;
        }
    }

    /**
     * Handles a user alarm record read from the device.
     * @param c commands read by device
     */
    private final void alarmHandler(byte[] c)
    {
        // Only user alarm 6 is acted on: it clears the door-left-open flag raised by event 58. Any
        // other code is logged as unhandled.
        byte c1 = alarmUser(c);
        printAlarm(c1);
        switch (c1)
        {
            case 0x06: // door left open cleared
                target.setDoorLeftOpen(false);
                target.setAlarmsStatus(true);
                break;
            default:
                target.error("UNHANDLED RETURN ERROR CODE: " + alarmToString(c1));
        }
    }

    /**
     * A shift of USER_FST - 6 = 10 puts the first name at offset 19 and the last name at 35.
     * printUserEvent's shift of 4 puts them at 13 and 29.
     */
    private final void printMiscEvent(byte[] data, String eventString, boolean enable)
    {
        printEvent(data, eventString, USER_FST - 6, enable);
    }

    private final void printUserEvent(byte[] data, String eventString, boolean enable)
    {
        printEvent(data, eventString, USER_FST - 12, enable);
    }

    /**
     * Handle events on debug
     * @param data incoming data
     * @param shift offset of the user's first name from USER_ID
     * @param eventString description
     * @param enable force print debug
     */
    private final void printEvent(byte[] data, String eventString, int shift, boolean enable)
    {
        // Nothing is parsed unless printing is forced or deep debug is on.
        if (enable || target.isDeepDebug())
        {
            int USER_FRST = USER_ID + shift;
            int USER_LAST = USER_FRST + STRING_LENGTH;

            // Decoding the date here also advances lastDate, so a logged event can push the
            // timestamp of a later key transaction forward by 10.
            long date = getDate(data);

            // Bit 6 of the byte at USER_ID picks the ",PC" or ",HUMAN" tag.
            boolean isKB = TextUtils.getBit(data[USER_ID],6); // used to distinguish KW keypad
            int kuUserId = KwInterface.getInt(data, USER_ID) & 0x3FFF;
            // The logged-in ID is printed only when it is non-zero and differs from the event's
            // user ID.
            int kuLoggedId = KwInterface.getInt(data, USER_ID + 2) & 0x3FFF;

            String userFirst = getString(data, USER_FRST, STRING_LENGTH);
            String userLast = getString(data, USER_LAST, STRING_LENGTH);
            target.debug(eventString +
                    " - ["+
                    "date="+TextUtils.getPreciseTime(date)+ (isKB? ",PC":",HUMAN") +
                    (kuUserId == 0 ? "" : ",kuUserId=" + kuUserId) +
                    ((kuLoggedId == 0 || kuLoggedId == kuUserId) ? "" : ",kuLogged=" + kuLoggedId) +
                    (TextUtils.isEmpty(userFirst) ? "" : ",userFrst=" + userFirst) +
                    (TextUtils.isEmpty(userLast) ? "" : ",userLast=" + userLast) +
                    "]");
        }
    }
}
