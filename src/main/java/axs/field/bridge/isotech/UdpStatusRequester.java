/*
 * Status requester for the long reply format. The constructor registers 27 fields in wire order,
 * with widths summing to 201, the same size as the receive buffer in getStatus. On top of the base
 * checks, each reply records the firmware name and compares the device clock with local time,
 * asking the device to resync when the gap is too large. The bytes of the date/time field are
 * exempt from the reply-to-reply comparison.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

public class UdpStatusRequester extends UdpBaseStatusRequester {

    /**
     * Request bytes sent on every poll.
     */
    private final byte[] STATUS = {0x52, 0x45, 0x41, 0x44, 0x20, 0x53, 0x54, 0x41, 0x54, 0x55, 0x53, 0x20, 0x30, 0x30};

    private static final boolean USE_ADDRESS = false;
    /**
     * Built on first use from the "status.udp.datetime.format" property and reused afterwards.
     */
    private SimpleDateFormat format = null;

    private static final String DATE_TIME = "DATE/TIME";
    private static final String LEGAL_DAY = "LEGAL DAY";
    private static final String LEGAL_TIME = "LEGAL TIME";
    private static final String BAD_RECS = "BAD RECORDS";
    private static final String USERS = "USERS";
    private static final String FW_LEN = "FIRMWARE LENGTH";
    private static final String SYSID = "SYSID";
    private static final String DESCRIPTION = "DESCRIPTION";
    private static final String READER_STATUS_1234 = "READER STATUS[1,2,3,4]";
    private static final String READER_STATUS_5678 = "READER STATUS[5,6,7,8]";
    private static final String TBV2 = "TBV2";
    private static final String IP = "IP";
    private static final String FW_NAME = "FIRMWARE NAME";
    private static final String NETMASK = "NETMASK";
    private static final String GATEWAY = "GATEWAY";
    private static final String TBV3 = "TBV3";
    private static final String AVAIL1 = "AVAIL1";
    private static final String SERIAL = "SERIAL";
    private static final String TBV4 = "TBV4";
    private static final String TIMEOUT0 = "TIMEOUT0";
    private static final String TIMEOUT1 = "TIMEOUT1";
    private static final String TIMEOUT2 = "TIMEOUT2";
    private static final String PROTOCOL = "PROTOCOL";
    private static final String FILLER = "FILLER";
    private static final String TBV5 = "TBV5";

    public UdpStatusRequester(EthIsoTech device) {
        super(device);

        status.put(DATE_TIME, new StatusField(DATE_TIME, 12));
        status.put(LEGAL_DAY, new StatusField(LEGAL_DAY, 8));
        status.put(LEGAL_TIME, new StatusField(LEGAL_TIME, 4));
        status.put(TRANSACTIONS, new StatusField(TRANSACTIONS, 5));
        status.put(BAD_RECS, new StatusField(BAD_RECS, 3));
        status.put(USERS, new StatusField(USERS, 5));
        status.put(FW_LEN, new StatusField(FW_LEN, 5));
        status.put(SYSID, new StatusField(SYSID, 1));
        status.put(POWER, new StatusField(POWER, 1));
        status.put(DESCRIPTION, new StatusField(DESCRIPTION, 3));
        status.put(READER_STATUS_1234, new StatusField(READER_STATUS_1234, 4));
        status.put(READER_STATUS_5678, new StatusField(READER_STATUS_5678, 4));
        status.put(TBV2, new StatusField(TBV2, 13));
        status.put(IP, new StatusField(IP, 12));
        status.put(FW_NAME, new StatusField(FW_NAME, 16));
        status.put(NETMASK, new StatusField(NETMASK, 12));
        status.put(GATEWAY, new StatusField(GATEWAY, 12));
        status.put(TBV3, new StatusField(TBV3, 1));
        status.put(AVAIL1, new StatusField(AVAIL1, 17));
        // The serial field can extend itself past its 10 bytes; see SerialField.available.
        status.put(SERIAL, new SerialField(SERIAL, 10));
        status.put(TBV4, new StatusField(TBV4, 2));
        status.put(TIMEOUT0, new StatusField(TIMEOUT0, 5));
        status.put(TIMEOUT1, new StatusField(TIMEOUT1, 5));
        status.put(TIMEOUT2, new StatusField(TIMEOUT2, 5));
        status.put(PROTOCOL, new StatusField(PROTOCOL, 5));
        status.put(FILLER, new StatusField(FILLER, 30));
        status.put(TBV5, new StatusField(TBV5, 1));
    }

    protected byte[] getUdpStatusMessage() {
        return STATUS;
    }

    @Override
    protected void onReceivedStatus() {
        super.onReceivedStatus();
        parseFirmware();
        checkDateTime();
    }

    /**
     * Positions 1 through 11, inside the 12-byte DATE/TIME field, may change. All other bytes must
     * match the previous reply.
     */
    protected boolean canBeDifferent(int i) {
        return 0 < i && i < 12;//skip the date/time value
    }

    private void parseFirmware() {
        try {
            StatusField f = status.get(FW_NAME);
            if (f == null) {
                error("UNABLE TO PARSE " + FW_NAME + ".");
            } else {
                // Logged when setFirmwareRelease returns true, or always in deep debug.
                if (device.setFirmwareRelease(f.value) || isDeepDebug()) {
                    debug("FIRMWARE=" + DataPrinter.toString(f.value));
                }
            }
        } catch (Throwable t) {
            error(t);
        }
    }

    private void checkDateTime() {
        try {
            StatusField f = status.get(DATE_TIME);
            if (f == null) {
                error("UNABLE TO PARSE " + DATE_TIME + ".");
            } else {
                // The clock check runs only when enabled on the device. Otherwise it is silent
                // unless deep debug is on.
                if (device.isUdpStatusDateTimeCheck()) {

                    if (format == null) {
                        String formatString = device.props().get("status.udp.datetime.format", "yyMMddHHmmss");
                        format = new SimpleDateFormat(formatString);
                    }

                    // With the default 10000 ms, a device clock 12 s off gives diff 12000 > 10000,
                    // which logs an error and calls syncDateTime. Smaller gaps log the difference
                    // in whole seconds.
                    int maxTimeDiff = device.props().get("datetime.max.error", 10000);
                    // A value that doesn't match the format throws ParseException, which is caught
                    // and logged below.
                    long date = format.parse(f.value).getTime();
                    long diff = Math.abs(TimeUtils.elapsed(date));

                    if (diff > maxTimeDiff) {
                        error(DATE_TIME + "=" + TextUtils.getDateTime(date) + " (KO: " + diff + " > " + maxTimeDiff + ")");

                        device.syncDateTime();
                    } else {
                        debug(DATE_TIME + "=" + TextUtils.getDateTime(date) + " (OK: " + (diff / 1000) + ")");
                    }
                } else if (isDeepDebug()) {
                    debug("DATE/TIME CHECK IS DISABLED.");
                }
            }
        } catch (Throwable t) {
            error(t);
        }
    }

    /**
     * Serial field that may read extra bytes. Its first comma-separated token is allowed 4
     * characters, and each character beyond that asks for one more byte. For example, the value
     * "ABCDEF,12" has token "ABCDEF" of length 6, so 2 more bytes are read.
     */
    static class SerialField extends StatusField {

        public SerialField(String name, int len) {
            super(name, len);
        }

        public int available() {
            StringTokenizer st = new StringTokenizer(value, ",");
            if (st.hasMoreTokens()) {
                int remaining = Math.max(0, st.nextToken().length() - 4);
                return remaining;
            }

            return 0;
        }
    }

}
