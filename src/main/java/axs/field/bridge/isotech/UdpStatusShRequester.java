/*
 * Status requester for the short reply format, with six fields whose reader-status width is given
 * by the caller. When a reply is shorter than the summed widths, getStatus rebuilds it to full
 * length. It places each received reader status at its configured bridge address and fills empty
 * slots with '-' before the base class parses it. Each reply also runs checkReaderStatus, and
 * every byte must match the previous reply.
 */
package axs.field.bridge.isotech;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;
import java.util.List;

public class UdpStatusShRequester extends UdpBaseStatusRequester {

    private final byte[] STATUS = {0x52, 0x45, 0x41, 0x44, 0x20, 0x53, 0x54, 0x41, 0x54, 0x55, 0x53, 0x20, 0x53, 0x48, 0x20, 0x30, 0x30};
    private static final boolean USE_ADDRESS = false;
    /**
     * Sum of the field widths. For example, readersAndTime 8 gives 1+11+8+4+1+1 = 26.
     */
    private final int MESSAGE_LENGTH;
    private static final String SOM = "SOM";
    private static final String TBV1 = "TBV1";
    private static final String TBV2 = "TBV2";
    private final IsoTechHttpServerConfigurator.Executor addressGetter;

    public UdpStatusShRequester(EthIsoTech device, int readersAndTime) {
        super(device);

        status.put(SOM, new StatusField(SOM, 1));
        status.put(TBV1, new StatusField(TBV1, 11));
        status.put(READER_STATUS, new StatusField(READER_STATUS, readersAndTime));
        status.put(TBV2, new StatusField(TBV2, 4));
        status.put(TRANSACTIONS, new StatusField(TRANSACTIONS, 1));
        status.put(POWER, new StatusField(POWER, 1));

        //sum up fields
        int sum = 0;
        for (StatusField f : status.values()) {
            sum += f.len;
        }

        MESSAGE_LENGTH = sum;

        // Collects the addresses of the bridges returned for this device's acronym, or null when
        // there are none.
        addressGetter = new IsoTechHttpServerConfigurator.Executor() {
            public String getTerm() {
                return device.getAcronym();
            }

            public Object execute(List<IsoBridge> br) {
                if (br != null && !br.isEmpty()) {
                    byte[] addresses = new byte[br.size()];
                    int index = 0;
                    for (IsoBridge b : br) {
                        addresses[index++] = b.getAddress();
                    }
                    return addresses;
                }
                return null;
            }
        };
    }

    protected byte[] getUdpStatusMessage() {
        return STATUS;
    }

    @Override
    protected void onReceivedStatus() {
        super.onReceivedStatus();
        checkReaderStatus();
    }

    protected boolean canBeDifferent(int i) {
        return false;//check all fields: they must be static
    }

    protected byte[] getStatus(byte[] txMessage) throws IOException {

        byte[] status = super.getStatus(txMessage);

        // No reply, or a reply of full length, passes through unchanged.
        if (status == null || status.length >= MESSAGE_LENGTH) {
            return status;
        }

        //else: adding the missing reader states based on the configured terminals.
        ByteStore bsMsg = new ByteStore(status);
        ByteStore bsTmp = new ByteStore(MESSAGE_LENGTH);
        for (StatusField f : this.status.values()) {
            if (READER_STATUS.equals(f.name)) {
                byte[] addresses = (byte[]) IsoTechHttpServerConfigurator.execute(addressGetter);
                if (addresses == null) {
                    error("UNABLE TO GET ADDRESSES: MESSAGE PARSING WILL FAIL!");
                    device.setUnconfigured(true);
                    return status;
                }

                char[] EMPTYCHAR = TextUtils.fill("", f.len, '-').toCharArray();
                //copying the available bridge reader status message.
                int lenDiff = bsTmp.size() - status.length;
                char[] resMsg = bsMsg.getByteString(f.len - lenDiff).toCharArray();//status readers are all 1 byte chars

                // The count of configured addresses must equal the count of received reader
                // characters. Otherwise the device is marked unconfigured and the short reply is
                // returned as is.
                if (addresses.length != resMsg.length) {
                    error("ADDRESSES NUMBER ERROR: CONFIGURED=" + ArrayUtils.toString(addresses, false, false) + " MSG.RECEIVED=[" + new String(resMsg) + "]");
                    device.setUnconfigured(true);
                    return status;
                }

                if (device.isUnconfigured() || device.isDeepDebug()) {
                    debug("ADDRESSES OK: CONFIGURED=" + ArrayUtils.toString(addresses, false, false) + " MSG.RECEIVED=[" + new String(resMsg) + "]");
                }

                device.setUnconfigured(false);

                //copying the read or missing values by address index.
                for (int i = 0; i < resMsg.length; i++) {
                    // Each address is a slot index and must be below the field width. For example,
                    // addresses {0,3} with received "45" in an 8-wide field give "4--5----".
                    EMPTYCHAR[addresses[i]] = resMsg[i];
                }
                //put the new value.
                bsTmp.putByteString(new String(EMPTYCHAR), EMPTYCHAR.length);
            } else {
                bsTmp.putByteString(bsMsg.getByteString(f.len), f.len);
            }
        }

        return bsTmp.array();
    }

}
