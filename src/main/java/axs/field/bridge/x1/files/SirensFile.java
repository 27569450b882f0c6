/*
 * Builds ALARMS.TXT for an X1 device from its SirenX1 array, writing each siren's own X1 record
 * text followed by CR LF. The size is estimated from a 21-character template with a
 * three-character length field. No sirens, an oversized estimate or an empty buffer yield null.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.x1.X1;
import axs.object.beans.X1DeviceBean;
import axs.object.beans.x1.SirenX1;
import axs.util.ByteStore;

public class SirensFile extends BaseFile {

    private final X1DeviceBean bean;

    public SirensFile(X1 x1) {
        super(x1);
        bean = x1.getX1DeviceBean();
    }

    @Override
    public String getName() {
        return "ALARMS.TXT";
    }

    @Override
    public byte[] getData(int maxDataSize) {
        SirenX1[] sirens = bean.getSirensX1();
        if (sirens.length <= 0) {
            error("NO SIREN CONFIGURATION!");
            return null;
        }
        // The estimate takes 21 bytes per record, so four sirens give 84.
        int recordLen = "HHMM,R,TTT,DLMMGVSF\r\n".length();
        int dataLength = sirens.length * recordLen;
        if (dataLength > maxDataSize) {
            onFileOverload(dataLength);
            error("TOO MANY DATA: " + dataLength);
            return null;
        }
        ByteStore bs = new ByteStore(dataLength);
        for (int n = 0; n < sirens.length; n++) {
            // The record text comes from SirenX1 itself; this class only appends the line break.
            String str = sirens[n].toX1Record() + "\r\n";
            debug("SIREN[" + (n+1) + "/" + sirens.length + "] " + sirens[n] + " " + BridgeUtils.toString(this, str));
            bs.putByteString(str, str.length());
        }
        if (bs.getPosition() <= 0) {
            error("NO DATA STORED ON BUFFER.");
            return null;
        }
        return ByteStore.getByteArray(bs.array(), bs.getPosition());
    }

}
