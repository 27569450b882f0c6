/*
 * Sets a device's clock by posting the current time to its /command HTTP endpoint, as a form body
 * holding a password, a per-model terminal code, a command id and the formatted date-time. The
 * result has three states. null means the send was skipped, either for a virtual device or for a
 * non-master device when the master-only setting is on. TRUE means the device answered, and both
 * error flags are cleared. FALSE means the send failed, and either the command-error flag or the
 * communication-failure flag is set.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.http.InvalidReplyException;
import axs.util.logger.Logger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class StrictHttpDateTimeSender
    extends ProxyDebugger {

    private final EthIsoTech
	device;
    /**
     * Built once from the "datetime.format" property, which defaults to yyMMddHHmmss. For example,
     * 3 Jul 2024 14:05:09 becomes "240703140509".
     */
    private final SimpleDateFormat
	format;

    public StrictHttpDateTimeSender(
        EthIsoTech device) {
        super(device);
        this.device = device;
        String format =
	    device.props().get(
	    "datetime.format",
	    "yyMMddHHmmss");
        this.format = new SimpleDateFormat(
            format);
    }

    public Boolean send() {
	try {
	    // Virtual devices are skipped unless "virtual.terminal.drops.datetime" is set to false.
	    if (device.isVirtual()
            &&
            device.props().get(
            "virtual.terminal.drops.datetime",
            true)) {
		debug(
		    "VIRTUAL: DROPPED DATE-TIME SENDER.");
		return null;
	    }
	    // By default only the master device receives the time. Setting
	    // "terminal.master.on.datetime" to false lets every device receive it.
	    if (device.props().get(
        "terminal.master.on.datetime",
        true)
            &&
            !device.isMaster()) {
		debug(
		    "NOT-MASTER: DROPPED DATE-TIME SENDER.");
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
            device
                .getHttpStatusPort();
	    // The terminal code is read under a key that includes the model name, so each model can
	    // have its own; it defaults to "00". The command id defaults to "01".
	    final String
            pwd =
            device.props().getObfuscated(
            "datetime.pwd",
            "master"),
            term =
            device.props().get(
            "datetime.term."
                +
                device.modelToString(),
            "00"),
            id =
            device.props().get(
	        "datetime.id",
	        "01");
	    // The device's HTTP status port also serves the command endpoint.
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
	    // The time is captured once, so the body that is sent and the masked copy that is logged
	    // carry the same dati value.
	    final long
            t =
            System.currentTimeMillis();
	    // The body is a URL-encoded-style pwd/term/id/dati string ended by CRLF. Its values are
	    // concatenated without encoding.
	    final byte[]
            array =
            ByteStore.toBytes(
                "pwd="
                    +
                    pwd
                    + "&term="
                    +
                    term
                    + "&id="
                    +
                    id
                    + "&dati="
                    +
                    format.format(
                    new Date(t))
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
                    + "&term="
                    +
                    term
                    + "&id="
                    +
                    id
                    + "&dati="
                    +
                    format.format(
                    new Date(t))
                    +
                    "\r\n");
		device
		    .getLogDebugger()
		    .debug(
		        "SNT: POST datetime.url="
                    +
                    url
                    +
                    " datetime.array="
                    +
                    DataPrinter.toString(
                    masked)
                    +
                    " headers="
                    +
                    props);
	    }
	    // Posts with the device's date-time timeout and maximum inbound message length. The reply
	    // is kept only for logging.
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
	    // A completed post clears the command error under the "date" tag and also clears the
	    // communication-failure flag.
	    device.setCommandError(
            false,
            "date");
	    device.setCommunicationFailure(
            false);
	    return Boolean.TRUE;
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

}
