/*
 * Polls an IsoTech device's status.xml over HTTP and copies what it reports into the device
 * object. getStatus fetches the XML and parses it into HttpStatus, a thin wrapper that exposes the
 * Hardware, Network and settings sections. statusReceived then runs the checks in a fixed order:
 * name, power, battery, clock, firmware, pending transactions, and last a subclass hook. Each
 * check catches and logs its own errors, so one missing element does not stop the rest. Date
 * formats are built once per requester, the first time each kind of date string appears.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.http.XmlUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class HttpStatusRequester extends StatusRequester {
	/**
	 * Date formats for non-numeric strings, built from properties on first use and then reused, so
	 * later property changes are not picked up.
	 */
	private SimpleDateFormat[] standard;
	private SimpleDateFormat[] compact = null;
	/**
	 * Last pending-transaction count seen. Starting at -1 makes the first real count get logged.
	 */
	private int transactions = -1;

	public HttpStatusRequester(EthIsoTech device) {
		super(device);
	}

	/**
	 * Returns false when there is no usable status. IOException is rethrown to the caller, while
	 * other errors are logged and return false. Virtual devices skip every check once a status
	 * object exists.
	 */
	@Override
	protected boolean statusReceived() throws IOException {
		try {
			HttpStatus status = getStatus();
			if (status == null) {
				return false;
			} else if (device.isVirtual()) {
				return true;
			} else {
				checkName(status);
				checkPower(status);
				checkBattery(status);
				checkDateTime(status);
				parseFirmware(status);
				checkTransactions(status);
				checkApplication(status);
				return true;
			}
		} catch (IOException e) {
			throw e;
		} catch (Throwable e) {
			error(e);
			return false;
		}
	}

	/**
	 * Formats are tried in list order and the first that parses wins. If all fail, the last
	 * ParseException is thrown, or a new one when the list is empty. For example, "27/01/2022
	 * 16:40:58" is not all digits, so the standard list is used and dd/MM/yyyy HH:mm:ss matches
	 * first.
	 */
	private long getTimeFor(String date) throws ParseException {
		ParseException error = null;
		SimpleDateFormat[] formats = formats(date);
		for (SimpleDateFormat format : formats) {
			try {
				return format.parse(date).getTime();
			} catch (ParseException e) {
				error = e;
			}
		}
		throw error == null ? new ParseException("Unable to parse: [" + date + "]", 0) : error;
	}

	private SimpleDateFormat[] formats(String date) {
		if (isCompact(date)) {
			if (compact == null) {
				compact = formatFor(date, true);
			}
			return compact;
		} else {
			if (standard == null) {
				standard = formatFor(date, false);
			}
			return standard;
		}
	}

	/**
	 * All-digit strings such as 220127164058 use the compact formats. An empty string is routed
	 * there as well and then fails to parse.
	 */
	private boolean isCompact(String date) {
		return TextUtils.isEmpty(date) || TextUtils.isDec(date);
	}

	private SimpleDateFormat[] formatFor(String date, boolean compact) {
		if (compact) {
			String formats = device.props().get("status.http.datetime.formats.compact", "yyMMddHHmmss,ddMMyyHHmmss");
			return fromList(formats);
		} else {
			String formats = device.props().get("status.http.datetime.formats.standard", "dd/MM/yyyy HH:mm:ss,yyyy-MM-dd HH:mm:ss");
			return fromList(formats);
		}
	}

	private SimpleDateFormat[] fromList(String list) {
		String[] formats = TextUtils.getValues(list);
		SimpleDateFormat[] onf = new SimpleDateFormat[formats.length];
		for (int i = 0; i < onf.length; i++) {
			onf[i] = new SimpleDateFormat(formats[i]);
		}
		return onf;
	}

	/**
	 * The date is looked up under settings first, and under Hardware only when settings has none.
	 */
	private static Element date(HttpStatus status) {
		Element date = XmlUtils.getDirectChild(status.getSettings(), "date");
		return date == null ? XmlUtils.getDirectChild(status.getHardware(), "date") : date;
	}

	private void checkDateTime(HttpStatus status) {
		try {
			Element date = date(status);
			if (date == null) {
				error("UNABLE TO PARSE DATE/TIME.");
			} else if (device.isHttpStatusDateTimeCheck()) {
				// With the default limit of 5000, a delta of 7000 is logged as an error and
				// triggers device.syncDateTime. A smaller delta is logged divided by 1000.
				int elapsed = device.props().get("datetime.max.error", 5000);
				long date2 = getTimeFor(date.getFirstChild().getNodeValue());
				long delta = Math.abs(TimeUtils.elapsed(date2));
				if (delta > elapsed) {
					error("DATE/TIME=" + TextUtils.getDateTime(date2) + " (KO: " + delta + " > " + elapsed + ")");
					device.syncDateTime();
				} else {
					debug("DATE/TIME=" + TextUtils.getDateTime(date2) + " (OK: " + (delta / 1000) + ")");
				}
			} else if (isDeepDebug()) {
				debug("DATE/TIME CHECK IS DISABLED.");
			}
		} catch (Throwable e) {
			error(e);
		}
	}

	private void checkName(HttpStatus status) {
		try {
			// A missing Network or name element raises a NullPointerException here, which is
			// caught and logged, leaving the device name unchanged.
			String name = XmlUtils.getDirectChild(status.getNetwork(), "name").getFirstChild().getNodeValue();
			debug("NAME=" + name);
			device.setName(name);
		} catch (Throwable e) {
			error(e);
		}
	}

	protected void parseFirmware(HttpStatus status) {
		try {
			Element hardware = status.getHardware();
			Element element = XmlUtils.getDirectChild(hardware, "fw");
			if (element == null) {
				error("UNABLE TO FIND 'FW' ON HARDWARE ELEMENT: " + DataPrinter.toString(XmlUtils.printNodeInfo(hardware)));
			} else {
				String firmware = element.getFirstChild().getNodeValue();
				// Firmware is logged only when setFirmwareRelease returns true or deep debug is
				// on.
				if (device.setFirmwareRelease(firmware) || isDeepDebug()) {
					debug("FIRMWARE=" + firmware);
				}
			}
		} catch (Throwable e) {
			error(e);
		}
	}

	private void checkTransactions(HttpStatus status) {
		try {
			// The settings data element holds the pending count, and any value above zero marks
			// the device as having transactions. An unparsable value leaves the flag as it was.
			int hasTransactions = Integer.parseInt(XmlUtils.getDirectChild(status.getSettings(), "data").getFirstChild().getNodeValue());
			if (transactions != hasTransactions || isDeepDebug()) {
				transactions = hasTransactions;
				debug("TRANSACTIONS=" + transactions);
			}
			device.setHasTransactions(transactions > 0);
		} catch (Throwable e) {
			error(e);
		}
	}

	private void checkPower(HttpStatus status) {
		try {
			String power = XmlUtils.getDirectChild(status.getHardware(), "Power").getFirstChild().getNodeValue();
			power = TextUtils.cleanAllSpaces(power);
			// Spaces are removed before matching, so "From 220V" becomes From220V and counts as
			// mains. Any value other than ACmain or From220V is treated as battery power and
			// logged.
			boolean battery = !("ACmain".equalsIgnoreCase(power) || "From220V".equalsIgnoreCase(power));
			if (battery || isDeepDebug()) {
				debug("POWER=[" + power + "]");
			}
			device.setBatteryPower(battery);
		} catch (Throwable e) {
			error(e);
		}
	}

	private void checkBattery(HttpStatus status) {
		try {
			String battery = XmlUtils.getDirectChild(status.getHardware(), "Battery").getFirstChild().getNodeValue();
			battery = TextUtils.cleanAllSpaces(battery);
			// Only Charging or Charged, compared without case or spaces, count as healthy.
			// Anything else, such as "No battery", sets the battery failure flag.
			boolean failure = !("Charging".equalsIgnoreCase(battery) || "Charged".equalsIgnoreCase(battery));
			if (failure || isDeepDebug()) {
				debug("BATTERY=[" + battery + "]");
			}
			device.setBatteryFailure(failure);
		} catch (Throwable e) {
			error(e);
		}
	}

	/**
	 * Empty hook run last in statusReceived, for subclasses; getApplication gives them the Applic
	 * section.
	 */
	protected void checkApplication(HttpStatus status) {
	}

	private HttpStatus getStatus() throws IOException {
		int timeout = device.getStatusTimeout();
		int length = device.getMaxInMessageLength();
		String host = device.getBean().getIpAddress();
		int port = device.getHttpStatusPort();
		String url = "http://" + host + ":" + port + "/status.xml";
		if (isDebug()) {
			device.getLogDebugger().debug("SNT: GET request.status.url=" + url);
		}
		// Uses the status timeout rather than the acquire timeout that file posts use, and caps
		// the reply at the device's maximum inbound length.
		byte[] reply = device.getHttpClientUtils().get(url, timeout, length);
		ByteStore response = new ByteStore(reply);
		String xml = response.getByteString(response.size());
		// Line breaks are flattened only for the log line; the unmodified xml is what gets parsed.
		String line = TextUtils.replaceAll(xml, "\r\n", " ");
		if (isDebug()) {
			device.getLogDebugger().debug("RCV: " + DataPrinter.toString(line));
		}
		try {
			// Virtual devices get a status with no document, whatever they returned, so
			// statusReceived sees a non-null status and reports success.
			if (device.isVirtual()) {
				return new HttpStatus(null);
			}
			HttpStatus status = new HttpStatus(xml);
			if (isDeepDebug()) {
				debug("status.hardware=" + DataPrinter.toString(XmlUtils.printNodeInfo(status.getHardware())));
				debug("status.network =" + DataPrinter.toString(XmlUtils.printNodeInfo(status.getNetwork())));
				debug("status.settings=" + DataPrinter.toString(XmlUtils.printNodeInfo(status.getSettings())));
			}
			return status;
		} catch (Throwable e) {
			error(e);
			return null;
		}
	}

	/**
	 * Parses a sample status document and prints the date and firmware found in it.
	 */
	public static void main(String[] args) throws ParserConfigurationException, SAXException, IOException {

		String xml = "<Status>\n" + "<Hardware>\n" + "<Date>27/01/2022 16:40:58</Date>\n" + "<LastBoot>27/01/2022 14:44:08</LastBoot>\n" + "<LastConfig>27/01/22 15:35:40</LastConfig>\n" + "<Slave>7----</Slave>\n" + "<SerialNumber>00000000</SerialNumber>\n" + "<Model>DOR</Model>\n" + "<Submodel>50</Submodel>\n" + "<Config>Demo_D50_Pre</Config>\n" + "<Bootloader>9.21</Bootloader>\n" + "<Fw>9.21</Fw>\n" + "<Battery>No battery</Battery>\n" + "<Power>From 220V</Power>\n" + "<DIP_Switches>\n" + "<DIP_Switch id=\"1\">OFF</DIP_Switch>\n"
				+ "<DIP_Switch id=\"2\">OFF</DIP_Switch>\n" + "<DIP_Switch id=\"3\">OFF</DIP_Switch>\n" + "<DIP_Switch id=\"4\">OFF</DIP_Switch>\n" + "<DIP_Switch id=\"5\">OFF</DIP_Switch>\n" + "<DIP_Switch id=\"6\">OFF</DIP_Switch>\n" + "<DIP_Switch id=\"7\">OFF</DIP_Switch>\n" + "</DIP_Switches>\n" + "</Hardware>\n" + "<Network>\n" + "<Ip>192.168.057.246</Ip>\n" + "<Netmask>255.255.254.0</Netmask>\n" + "<Gw>192.168.056.001</Gw>\n" + "<MAC_Address>00:90:1E:CC:02:E7</MAC_Address>\n" + "<Active>Primary</Active>\n" + "<Name>DOR50</Name>\n" + "</Network>\n" + "<Settings>\n" + "<ServerIP/>\n" + "<Saved>208</Saved>\n" + "<Data>0</Data>\n" + "<Crypt>0</Crypt>\n"
				+ "<Timeout id=\"0\">120</Timeout>\n" + "<Timeout id=\"1\">3</Timeout>\n" + "<Timeout id=\"2\">15</Timeout>\n" + "<Records>0</Records>\n" + "<Event id=\"0\" type=\"0\">192.168.37.199:8091/sww</Event>\n" + "<Event id=\"0\" type=\"1\">192.168.37.199:8091/sww</Event>\n" + "</Settings>\n" + "</Status>";
		HttpStatus status = new HttpStatus(xml);
		Element date = date(status);
		System.out.println("Date: " + date.getFirstChild().getNodeValue());
		String firmware = XmlUtils.getDirectChild(status.getHardware(), "fw").getFirstChild().getNodeValue();
		System.out.println("FW: " + firmware);
	}

	/**
	 * Wraps the parsed status document. An empty string leaves it without a document, and
	 * getStatus then returns null.
	 */
	static class HttpStatus {
		private final Document document;

		public HttpStatus(String status) throws ParserConfigurationException, SAXException, IOException {
			this.document = StringUtils.isEmptyString(status) ? null : XmlUtils.getDocumentFromString(status);
		}

		public Element getStatus() {
			return document == null ? null : document.getDocumentElement();
		}

		public Element getHardware() {
			return XmlUtils.getDirectChild(getStatus(), "Hardware");
		}

		public Element getNetwork() {
			return XmlUtils.getDirectChild(getStatus(), "Network");
		}

		public Element getSettings() {
			return XmlUtils.getDirectChild(getStatus(), "settings");
		}

		public Element getApplication() {
			return XmlUtils.getDirectChild(getStatus(), "Applic");
		}

		@Override
		public String toString() {
			return XmlUtils.printNodeInfo(document);
		}
	}
}
