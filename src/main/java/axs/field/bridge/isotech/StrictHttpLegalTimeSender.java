/*
 * Sends a device the window for a daylight-saving change and keeps it from sending the same window
 * twice. send() builds a start or end window from a LegalHourResolver, where property values can
 * override each hour and minute. It compares the window with the last message saved for the device
 * and skips the post when the two match. After a successful post, it saves the new message.
 * reset() removes the stored journal status for the device through JournalUtils. Results and error
 * flags follow the same null / TRUE / FALSE pattern as the date-time sender.
 */
package axs.field.bridge.isotech;

import axs.db.JournalUtils;
import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.LegalHourResolver;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.http.InvalidReplyException;
import axs.util.logger.Logger;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.Map;

public class StrictHttpLegalTimeSender
    extends ProxyDebugger {

    private final EthIsoTech
	device;

    public StrictHttpLegalTimeSender(
        EthIsoTech device) {
        super(device);
        this.device = device;
    }

    /**
     * log selects the window. true builds the start-of-legal-time message from the resolver's
     * start month and day; false builds the end message from its end month and day. A null result
     * means the send was skipped: the device is virtual, it is not the master, or the same message
     * was already sent.
     */
    public Boolean send(final LegalHourResolver lhr, final boolean log) {
	try {
	    // Virtual devices are skipped unless "virtual.terminal.drops.legaltime" is set to false.
	    // Non-master devices are skipped while "terminal.master.on.legaltime" is true.
	    if (device.isVirtual()
            &&
		  device.props().get(
		    "virtual.terminal.drops.legaltime",
		    true)) {
		debug(
		    "VIRTUAL: DROPPED LEGAL-TIME SENDER.");
		return null;
	    }
	    if (device.props().get(
        "terminal.master.on.legaltime",
        true)
            &&
            !device.isMaster()) {
		debug(
		    "NOT-MASTER: DROPPED LEGAL-TIME SENDER.");
		return null;
	    }
	    final int
            timeout =
            device.getDateTimeTimeout(),
            max_len =
            device.getMaxInMessageLength();
	    final String
            ip =
            device
                .getBean()
                .getIpAddress();
	    final int
            port =
            device.getHttpStatusPort();
	    // The command id defaults to "08", and the terminal code is read per model as in the
	    // date-time sender.
	    final String
            pwd =
            device.props().getObfuscated(
            "legaltime.pwd",
            "master"),
            term =
            device.props().get(
            "legaltime.term."
                +
                device.modelToString(),
            "00"),
            id =
            device.props().get(
            "legaltime.id",
            "08");
	    // The defaults come from the resolver. With a start hour of 2, the start window runs from
	    // 2:00 to 3:00. With an end hour of 3, the end window runs from 3:00 to 2:00. Minutes
	    // default to 0, and each of the eight values can be overridden by a property.
	    final int
            sfh =
            device.props().get(
            "legaltime.start.from.hour",
            lhr.getStartHour()),
		sfm =
		device.props().get(
		    "legaltime.start.from.minute",
		    0),
                sth =
                device.props().get(
                    "legaltime.start.to.hour",
                    lhr.getStartHour()+1),
                stm =
                device.props().get(
                    "legaltime.start.to.minute",
                    0),
                efh =
                device.props().get(
                    "legaltime.end.from.hour",
                    lhr.getEndHour()),
                efm =
                device.props().get(
                    "legaltime.end.from.minute",
                    0),
                eth =
            device.props().get(
            "legaltime.end.to.hour",
                    lhr.getEndHour()-1),
                etm =
             device.props().get(
            "legaltime.end.to.minute",
            0);
	// The message is month, day, from-hour and from-minute, then "14", then month, day, to-hour
	// and to-minute, then "00". Each number is formatted by TextUtils.dec. This exact string is
	// also what the duplicate check compares.
	final String
            time =
            log ?
			TextUtils.dec(lhr.getStartMonth())
			+ TextUtils.dec(lhr.getStartDay())
			+ TextUtils.dec(sfh)
			+ TextUtils.dec(sfm)
			+ "14"
			+ TextUtils.dec(lhr.getStartMonth())
			+ TextUtils.dec(lhr.getStartDay())
			+ TextUtils.dec(sth)
			+ TextUtils.dec(stm)
			+ "00" :
			TextUtils.dec(lhr.getEndMonth())
			+ TextUtils.dec(lhr.getEndDay())
			+ TextUtils.dec(efh)
			+ TextUtils.dec(efm)
			+ "14"
			+ TextUtils.dec(lhr.getEndMonth())
			+ TextUtils.dec(lhr.getEndDay())
			+ TextUtils.dec(eth)
			+ TextUtils.dec(etm)
			+ "00";
    final String
            url =
            "http://"
                +
                ip
                +
                ":"
                +
                port
                +
                "/command";
	final byte[]
            array =
            ByteStore.toBytes(
            "pwd="
                +
                pwd
                +
                "&term="
                +
                term
                + "&id="
                +
                id
                + "&dati="
                +
                time
                +
                "\r\n");

	final Map<String,String>
	    props =
	    new LinkedHashMap<String,String>();
	props.put("Pragma",
	    "no-cache");
	props.put(
	    "Server",
	    "Demo Gateway (v2.0)");
	    if (isDebug()) {
		// the password is masked in the log
		final byte[]
	            masked =
	            ByteStore.toBytes(
	            "pwd=***"
                +
                "&term="
                +
                term
                + "&id="
                +
                id
                + "&dati="
                +
                time
                +
                "\r\n");
		device
		    .getLogDebugger()
		    .debug(
		        "SNT: POST legaltime.url="
                    +
                    url
                    +
                    " legaltime.array="
                    +
                    DataPrinter.toString(
                    masked)
                    +
                    " headers="
                    +
                    props);
	    }
        // The device id is the key both for reading the saved status and for saving it afterwards.
        final int
            id_evc =
            device.getId();
        final CacheJournalStatus
            js =
            CacheJournalStatus.get(id_evc);
        if (js==null) {
            debug("NO LEGAL HOUR STATUS PRESENT.");
        }
        else {
            debug("SAVED LEGAL MESSAGE: "+js);
            // The post goes out only when no saved message exists or the saved message differs
            // from this one. An identical message returns null without contacting the device.
            if (time.equals(js.getLegalHourMessage()) ) {
                debug("*** LEGAL MESSAGE ALREADY SENT ***");
                return null;
            }
            else  {
               debug("*** LEGAL MESSAGE DIFFERENT ***");
            }
        }

	// Posts with the same timeout and reply limit as the date-time sender. The reply is kept only
	// for logging.
	final byte[]
            ret =
            device
                .getHttpClientUtils()
                .post(
		    url,
		    timeout,
		    max_len,
		    null,
		    props,
		    array);
	final ByteStore
		store =
		new ByteStore(
		        ret);
	if (isDebug()) {
		device
		    .getLogDebugger()
		    .debug(
		        "RCV: "
                    +
                    DataPrinter.toString(
                    store));
	    }
	 // A completed post clears the command error under the "leg.date" tag and also clears the
	 // communication-failure flag.
	 device.setCommandError(
            false,
            "leg.date");
	 device.setCommunicationFailure(
            false);

        // The new message is recorded only after the post succeeded. A failed post therefore
        // leaves the old value in place, and the next call tries again.
        final CacheJournalStatus
            cjs =
            CacheJournalStatus
                .notNull(js);
        cjs.setLegalHourMessage(time);
        // Whatever the save returns becomes the result of send().
        return CacheJournalStatus.save(
            cjs,
            id_evc);
	}
	catch (InvalidReplyException e) {
	    // A reply judged invalid counts as a command error, and a short trace is stored with it.
	    error(
            e);
	    device.setCommandError(
            true,
            Logger.getLightTrace(
            e));
	    return Boolean.FALSE;
	}
	catch (IOException e) {
	    // A transport failure sets only the communication-failure flag.
	    error(
            e);
	    device.setCommunicationFailure(
            true);
	    return Boolean.FALSE;
	}
	catch(Throwable t) {
	    // Any other failure counts as a command error, the same as an invalid reply.
	    error(
            t);
	    device.setCommandError(
            true,
            Logger.getLightTrace(
            t));
	    return Boolean.FALSE;
	}
    }

    /**
     * Deletes the journal status for this device's id. A RemoteException is logged and reported as
     * false.
     */
    public boolean reset() {
        try {
            return JournalUtils.deleteJournalStatus(
                device.getId(),
                30);
        }
        catch (RemoteException e) {
            error(e);
            return false;
        }
    }

}
