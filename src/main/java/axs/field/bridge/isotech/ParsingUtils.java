/*
 * Classifies raw device transactions and extracts fields from them by position. isEvent and
 * isRequest both feed the private is(), which accepts only modes 0, 1 and 99. It then compares the
 * event-code field against a fixed code list: "10" for events, "02" or "03" for requests.
 * getSettings uses isEvent to choose which ParsingSettings applies to a transaction, and
 * isOnlineTransactionElapsed rebuilds a transaction's timestamp from those settings to see whether
 * it is too old or too far ahead. Every check logs through the device and returns false or null on
 * error instead of throwing.
 */
package axs.field.bridge.isotech;

import axs.util.AcTransactionSettings;
import axs.util.ArrayUtils;
import axs.util.EvTransactionSettings;
import axs.util.ParsingSettings;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;

import java.text.SimpleDateFormat;

public class ParsingUtils {

    /**
     * An event-code field equal to any entry in the matching array marks the transaction as that
     * type.
     */
    private static final String[]
	EVENT_CODES =
	    new String[] {"10"},
	REQUEST_CODES =
	    new String[] {"02", "03"};

    /**
     * Field positions are 1-based. For example, pos 5 and len 2 take characters at indices 4 to 5
     * of the transaction. A null parameter or a length of 0 returns def without reading the
     * transaction.
     */
    public static final String substring(String trans, ParsingSettings.Parameter param,
        String def) {
    	return param != null && param.len != 0 ?
	    TextUtils.substring(trans, 
            param.pos - 1,
            param.pos - 1 + param.len, def) :
		def;
    }

    /**
     * Reads the transaction with the event settings and turns the numeric mode into text before
     * the shared check.
     */
    public static boolean isEvent(
	EthIsoTech eit,
	TransactionMessage m) {
	final EvTransactionSettings
	    s =
	    eit.getEvTransactionSettings();
	return isEvent(
	    eit,
	    Integer.toString(
		m.getMode()),
	    m.getTransaction(s),
	    s);
    }

    public static boolean isEvent(
	EthIsoTech eit,
	String mode,
	String t,
	ParsingSettings s) {
	return is(
	    eit,
	    mode,
	    t,
	    "EVENT",
	    s,
	    EVENT_CODES);
    }

    /**
     * Same as the event check, but reads the transaction with the acquire settings and checks the
     * request codes.
     */
    public static boolean isRequest(
	EthIsoTech eit,
	TransactionMessage m) {
	final AcTransactionSettings
	    s =
	    eit.getAcTransactionSettings();
	return isRequest(
	    eit,
	    Integer.toString(
		m.getMode()),
	    m.getTransaction(s),
	    s);
    }

    public static boolean isRequest(
	EthIsoTech eit,
	String mode,
	String t,
	ParsingSettings s) {
	return is(
	    eit,
	    mode,
	    t,
	    "REQUEST",
	    s,
	    REQUEST_CODES);
    }

    /**
     * Runs a fixed sequence of checks: null inputs, then an allowed mode, then a minimum length,
     * then the event-code field. Any exception along the way is logged and gives false.
     */
    private static boolean is(
	EthIsoTech eit,
	String mode,
	String t,
	String type,
	ParsingSettings s,
	String[] codes) {
	try {
	    if (mode == null || t == null) {
		return false;
	    }
	    if (eit.isDeepDebug()) {
		eit.debug(
		    "is("
			+ mode + "," + t + "," + type + ")");
		eit.debug(
		    s.toString());
		eit.debug(
		    TextUtils.toString(
			codes));
	    }
	    if (!"0".equals(mode)
        &&
        !"1".equals(mode)
        &&
        !"99".equals(mode)) {
		//ONLY MODES 0, 1 AND 99 CAN PRODUCE AN EVENT OR A REQUEST
		if (eit.isDeepDebug()) {
		    eit.debug(
		        "NOT "
                    +
                    type
                    +
                    ": MODE IS ["
                    +
                    mode
                    +
                    "]");
		}
		return false;
	    }
	    // The transaction must be at least as long as the settings' parsable length. A shorter one
	    // is rejected before any field is cut from it.
	    final int
            par_len =
	        s.getParsableLength(),
            trn_len =t.length();
	    if (par_len > trn_len) {
		    if (eit.isDeepDebug()) {
		        eit.debug(
		        "NOT "
                    +
                    type
                    +
                    ": parse.len=["
                    +
                    par_len
                    +
                    "] != trans.len=["
                    +
                    trn_len
                    +
                    "]");
		    }
		return false;
	    }
	    // A missing or zero-length event-code setting gives "", which matches no code, so the
	    // result is false.
	    final String
	    	evc =
	    	substring(
	    		t,
                s.getEvCode(),
                "");
	    boolean
	    	is =
	    	false;
	    // For example, with the event code at pos 3 and len 2, the transaction "AB10XY" gives
	    // "10", which is a match for the event list.
	    for (int
            i = 0;
            i < codes.length;
            i++) {
		if (codes[i].equals(
            evc)) {
		    is = true;
		    break;
		}
	    }
	    if (is) {
		if (eit.isDeepDebug()) {
		    eit.debug(
		        type
                    +
                    " DETECTED: ["
                    +
                    t
                    +
                    "]");
		}
	    }
	    else {
		if (eit.isDeepDebug()) {
		    eit.debug(
		        "NOT "
                    +
                    type
                    +
                    ": ev=["
                    +
                    evc
                    + "] != "
                    +
                    ArrayUtils.toString(
			codes,
			false,
			false));
		}
	    }
	    return is;
	}
	catch(Throwable t1) {
	    eit.error(t1);
	}
	return false;
    }

    //CHECKS EV FIRST, THEN SELECTS THE SETTINGS BY MODE
    public static ParsingSettings getSettings(
	EthIsoTech eit,
	String mode,
	String transaction) {
	// An event takes priority whatever its mode. Otherwise mode 0 selects the Ta settings, and
	// modes 1 and 99 both select the Ac settings.
	try {
	    final EvTransactionSettings
	        eset =
	        eit.getEvTransactionSettings();
	    if (ParsingUtils.isEvent(
            eit,
            mode,
            transaction,
            eset)) {
		return eset;
	    }
	    if ("0".equals(mode)) {
	            return eit.getTaTransactionSettings();
	    }
	    else {
	    	if ("1".equals(mode)) {
                return eit.getAcTransactionSettings();
	    	}
	    	else {
                if ("99".equals(mode)) {
                    return eit.getAcTransactionSettings();
                }
                else {
                    // Any other mode is logged as an error and no settings are returned.
                    eit.error(
                    "INVALID MODE: ["
                        + mode
                        + "]");    	
	    	}
	    }
	    	return null;
	}
	}
	catch (Throwable t) {
	    // A failure while choosing the settings is logged and gives null, the same result as an
	    // invalid mode.
	    eit.error(t); return null;
	}
    }

    /**
     * Returns true only when the check is enabled and the transaction's own timestamp differs from
     * the current time by more than the timeout. A disabled check or any failure, such as a
     * timestamp that cannot be parsed, gives false.
     */
    public static boolean isOnlineTransactionElapsed(
	EthIsoTech eit,
	TransactionMessage m) {
	try {
	    if (!eit.props().get("transaction.online.reply.check.elapsed", true)) {
		if (eit.isDeepDebug()) {
		    eit.debug("ONLINE TRANSACTION ELAPSED CHECK IS DISABLED.");
		}
		return false;
	    }
	    // The timeout is in milliseconds and defaults to 60000, that is, one minute.
	    final long
            timeout =
            eit.props().get("transaction.online.reply.check.timeout", 60000L);
        final ParsingSettings
	    s =
	    eit.getAcTransactionSettings();
	    final String
            transaction =
            m.getTransaction(s);
        // The date fields are joined in the fixed order year, month, day, hour, minutes, seconds.
        // The settings' format must describe that joined string. A missing field adds "".
        final String
            ts =
            substring(
                transaction,
                s.getYear(),
                "") +
	                substring(
	                    transaction,
	                    s.getMonth(),
	                    "") +
	                substring(
	                    transaction,
	                    s.getDay(),
	                    "") +
	                substring(
	                    transaction,
	                    s.getHour(),
	                    "") +
	                substring(
	                    transaction,
	                    s.getMinutes(),
	                    "") +
	                substring(
	                    transaction,
	                    s.getSeconds(),
	                    "");
	    final SimpleDateFormat
	        f =
	        new SimpleDateFormat(
	            s.getFormat());
	    // The absolute difference makes a timestamp that is ahead of the clock count the same as
	    // one that is behind it. For example, a transaction stamped 90 s ago gives 90000 > 60000,
	    // so it is elapsed.
	    long
	        tsl =
	        f.parse(
	            ts)
                .getTime(),
	        now =
	        System.currentTimeMillis(),
	        delta =
	        Math.abs(
	            now - tsl);
	    boolean
            elapsed =
            delta > timeout;
	    if (elapsed) {
		// An elapsed transaction is always logged as an error; one within the timeout is logged
		// only under deep debug.
		eit.error(
		    "Online transaction delta(" +
			transaction +
			"," +
			ts +
			"," +
			TextUtils.getNumber(timeout) +
			") is " +
			new TimeDelta(delta));
	    }
	    else {
		if (eit.isDeepDebug()) {
		    eit.debug(
			"Online transaction delta(" +
			    transaction +
			    "," +
			    ts +
			    "," +
			    TextUtils.getNumber(timeout) +
			    ") is " +
			    new TimeDelta(delta));
		}
	    }
	    return elapsed;
	}
	catch (Throwable t) {
	    eit.error(t);
	    return false;
	}
    }
}
