/*
 * Polls a device for its status over UDP and cuts the reply into named fixed-width fields.
 * statusReceived gets a reply from getStatus and fills each StatusField of the status map in map
 * order. It then runs the onReceivedStatus checks (transaction count, power bits and subclass
 * extras) and compares the raw bytes with the previous reply. Subclasses register their fields in
 * wire order, supply the request bytes and choose which byte positions may change between replies.
 * A retry counter in getStatus turns too many missed replies into an IOException.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.time.SmartCounter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

abstract class UdpBaseStatusRequester extends StatusRequester {

    /**
     * Per-attempt UDP timeout in milliseconds. The device status timeout is also divided by it to
     * get the allowed retries.
     */
    private static final int TIMEOUT = 1000;
    private final SmartCounter counter = new SmartCounter();

    /**
     * Insertion order is the order in which fields are cut from the reply, so subclasses must put
     * fields in wire order.
     */
    protected final Map<String, StatusField> status = new LinkedHashMap();

    protected static final String TRANSACTIONS = "TRANSACTIONS";
    protected static final String POWER = "POWER";
    protected static final String READER_STATUS = "READER STATUS[0,1,2,3,4,5,6,7]";

    /**
     * Previous raw reply, the reference for the byte-by-byte comparison in checkStatusMessage.
     */
    private byte[] last = null;
    /**
     * Last logged transaction count. Starting at -1 makes the first parsed count differ, so it is
     * logged.
     */
    private int transactions = -1;

    public UdpBaseStatusRequester(EthIsoTech device) {
        super(device);
    }

    @Override
    protected final boolean statusReceived() throws IOException {
        // A null reply means nothing arrived on this attempt, and false reports that to the
        // caller.
        byte[] status = getStatus(getUdpStatusMessage());
        if (status == null) {
            return false;
        }

        try {
            if (isDebug()) {
                device.getLogDebugger().debug("RCV: RECEIVED UDP STATUS " + DataPrinter.toString(status));
            }

            // Virtual devices count as answered without any parsing or checks.
            if (device.isVirtual()) {
                return true;
            }

            //parsing messages
            ByteStore bs = new ByteStore(status);
            for (StatusField f : this.status.values()) {
                if (bs.hasAvailable()) {
                    // Each field takes up to len bytes, or fewer if the reply runs out, trimmed of
                    // spaces. For example, a 5-byte TRANSACTIONS of "   12" becomes "12".
                    f.value = bs.getByteString(Math.min(bs.available(), f.len)).trim();
                    // After its base width, a field may ask for extra bytes (SerialField does).
                    // Only the bytes still available are read, which shifts every later field.
                    if (f.available() > 0) {
                        int avail = Math.min(bs.available(), f.available());
                        f.value += bs.getByteString(avail).trim();
                    }
                    if (isDeepDebug()) {
                        debug(f.toString());
                    }
                } else {
                    // With no bytes left, the field keeps the value parsed from an earlier reply.
                    error("ERROR PARSING " + f.name + ": NO DATA AVAILABLE.");
                }
            }

            onReceivedStatus();
            checkStatusMessage(status);
        } catch (Throwable t) {
            // Any parse or check failure is logged, and the status still counts as received.
            error(t);
        }

        return true;
    }

    protected abstract byte[] getUdpStatusMessage();

    protected void onReceivedStatus() {
        checkTransactions();
        checkPower();
    }

    protected abstract boolean canBeDifferent(int i);

    /**
     * Logs each byte that differs from the last reply, except positions the subclass allows to
     * change. A change in length logs both replies instead. In every case the current reply
     * becomes the new reference.
     */
    private void checkStatusMessage(byte[] status) {
        if (this.last == null) {
            debug("FIRST STATUS RECEIVED.");
        } else if (status.length == last.length) {
            for (int i = 0; i < status.length; i++) {
                if (canBeDifferent(i)) {
                    continue;
                }
                if (status[i] != last[i]) {
                    error("STATUS BYTE[" + i + "] CHANGE FROM [" + TextUtils.hex(last[i]) + "] TO [" + TextUtils.hex(status[i]) + "]");
                }
            }
        } else {
            error("STATUS LENGHT DIFFERENT: ");
            error("LAST: " + DataPrinter.toString(last));
            error("CURR: " + DataPrinter.toString(status));
        }
        last = status;
    }

    protected boolean hasTransactions(int transactions) {
        return transactions > 0;
    }

    private void checkTransactions() {
        try {
            StatusField f = status.get(TRANSACTIONS);
            if (f == null) {
                error("UNABLE TO PARSE " + TRANSACTIONS + ".");
            } else {
                // A non-numeric value throws here. The exception is caught below, so
                // setHasTransactions is skipped for that reply.
                int transactions = f.toInt();
                if (this.transactions != transactions || isDeepDebug()) {
                    this.transactions = transactions;
                    debug(TRANSACTIONS + "=" + transactions);
                }
                device.setHasTransactions(hasTransactions(transactions));
            }
        } catch (Throwable t) {
            error(t);
        }
    }

    private void checkPower() {
        try {
            StatusField f = status.get(POWER);
            if (f == null) {
                error("UNABLE TO PARSE " + POWER + ".");
            } else {
                // The first character of POWER, as a byte. Bit 0 drives the battery-power flag and
                // bit 2 the lithium-battery-failure flag, and either one being set is logged as an
                // error.
                byte ram = f.toByte();

                boolean POWERfailure = TextUtils.getBit(ram, 0);
                boolean lithiumFailure = TextUtils.getBit(ram, 2);

                device.setBatteryPower(POWERfailure);
                device.setBatteryFailure(lithiumFailure);

                if (POWERfailure || lithiumFailure || isDeepDebug()) {
                    if (POWERfailure || lithiumFailure) {
                        String a = POWERfailure ? "ON_BATTERY" : "ON_POWER";
                        String b = lithiumFailure ? "LITHIUM_BATTERY_FAILURE" : "LITHIUM_BATTERY_OK";
                        error(POWER + "=[" + f.value + "," + a + "," + b + "]");
                    } else {
                        debug(POWER + "=[" + f.value + ",OK]");
                    }
                }
            }
        } catch (Throwable t) {
            error(t);
        }
    }

    /**
     * Reader status codes below 0x34 mark the reader out of order. Subclasses may override this
     * rule.
     */
    protected boolean isOutOfOrder(int status) {
        return status < 0x34;
    }

    /**
     * The device address indexes into the READER_STATUS string, so it must be below the field
     * length or charAt throws (caught and logged). The old out-of-order flag is kept so that a
     * recovery is logged.
     */
    protected final void checkReaderStatus() {
        //print and debug out of order
        try {
            StatusField f = status.get(READER_STATUS);
            if (f == null) {
                error("UNABLE TO PARSE READER-STATUS.");
            } else {
                byte address = device.getAddress();
                char status = f.value.charAt(address);
                boolean OOO = device.isOutOfOrder();
                device.setOutOfOrder(isOutOfOrder(status));
                if (device.isOutOfOrder()) {
                    error("READER.FAILURE(" + f.value + "," + address + ")=[" + (int) status + "]");
                } else {
                    if (OOO || isDeepDebug()) {
                        debug("READER.CORRECT(" + f.value + "," + address + ")=[" + (int) status + "]");
                    }
                }
            }
        } catch (Throwable t) {
            error(t);
        }
    }

    /**
     * @param txMessage the UDP status request.
     * @return the received status, or null if no reply comes.
     * @throws IOException if the retries policy is exhausted.
     */
    protected byte[] getStatus(byte[] txMessage) throws IOException {
        // For example, a 5000 ms status timeout allows 5 tries. Any timeout under 1000 ms still
        // allows 1.
        int max = Math.max(1, device.getStatusTimeout() / TIMEOUT);
        counter.setMax(max);

        // The counter is reset on every reply. Once it reports elapsed, the method throws before
        // sending.
        if (counter.isElapsed()) {
            throw new IOException("Elapsed retries: " + max);
        }

        final String ip = device.getBean().getIpAddress();
        final int port = device.getUdpStatusPort();
        // Replies are read into a 201-byte buffer and packed to the received length.
        final byte[] reply = new byte[201];
        int read;

        if (isDebug()) {
            String udp = new ByteStore(txMessage).getByteString(txMessage.length);
            device.getLogDebugger().debug("SNT: status.message.udp=" + udp);
        }

        if ((read = UdpRequest.performRequest(ip, port, TIMEOUT, txMessage, reply)) > 0) {
            counter.reset();
            return ArrayUtils.pack(reply, read);
        } else {
            error("NO STATUS REPLY RECEIVED: " + counter);
        }

        return null;
    }

    /**
     * One named slice of the reply: its base width and the last trimmed string cut for it.
     * available() says how many extra bytes to read after the base width; it is 0 here.
     */
    static class StatusField {

        public final String name;
        public final int len;
        public String value;

        public StatusField(String name, int len) {
            this.name = name;
            this.len = len;
        }

        public String toString() {
            return "[" + name + "," + value + "]";
        }

        public int toInt() {
            return Integer.parseInt(value);
        }

        public int available() {
            return 0;
        }

        public byte toByte() {
            return toByte(0);
        }

        /**
         * Converts the character at index i. A value shorter than i+1 characters throws.
         */
        public byte toByte(int i) {
            return MathUtils.getByteFromChar(value.charAt(i));
        }

    }
}
