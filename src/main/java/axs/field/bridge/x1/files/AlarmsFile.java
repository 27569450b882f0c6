/*
 * Builds the ALARMS.TXT content from the device bean's siren schedule. Each mapped siren becomes
 * one text record holding its time, the alarm relay, the siren length and an eight-character day
 * mask, and the records are written into a ByteStore sized from a fixed record template. Every
 * failure returns null after being reported through error: no relay, no sirens, an oversized
 * estimate or an empty buffer. An oversized estimate also raises the overload pulse alarm through
 * BaseFile.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.BridgeUtils;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.chorus.Siren;
import axs.object.beans.chorus.SirenUtils;
import axs.util.ByteStore;
import axs.util.CalendarResolver;
import axs.util.TextUtils;

import java.util.Iterator;
import java.util.Map;

public class AlarmsFile extends BaseFile {

    private final LegacyDeviceBean bean;

    public AlarmsFile(BaseLegacyDevice device) {
        super(device);
        bean = device.getBean();
    }

    @Override
    public String getName() {
        return "ALARMS.TXT";
    }

    @Override
    public byte[] getData(int maxDataSize) {
        // Relay 0 means no relay is assigned, so no file is produced.
        if (bean.getAlarmRele() == 0) {
            error("NO RELE IS CONFIGURED FOR ALARMS!");
            return null;
        }
        Map map = SirenUtils.mapSirens(bean.getSirene(), null);
        if (map.size() <= 0) {
            error("NO SIREN CONFIGURATION!");
            return null;
        }
        // The record length is taken from the template: 20 characters including CR LF, so three
        // sirens give a 60-byte buffer estimate.
        int recordLen = "HHMM,R,TT,DLMMGVSF\r\n".length();
        int dataLength = map.size() * recordLen;
        if (dataLength > maxDataSize) {
            onFileOverload(dataLength);
            error("TOO MANY DATA: " + dataLength);
            return null;
        }
        ByteStore bs = new ByteStore(dataLength);
        Iterator it = map.values().iterator();
        int n = 0;
        // dayConfig supplies one value per weekday slot, and each value is handed to check, so
        // these entries decide which siren flag fills each position of the mask.
        int[] dayConfig = CalendarResolver.getInstance().getWeekdayTypes();
        debug("WEEKDAYS: " + CalendarResolver.toString(dayConfig));
        while (it.hasNext()) {
            Siren siren = (Siren) it.next();
            String time = siren.getTime();
            // Characters 0-1 and 3-4 of the time are kept and the separator between them is
            // dropped, so "07:30" becomes "0730".
            String str = time.substring(0, 2) + time.substring(3, 5);
            byte rele = bean.getAlarmRele();
            // The length field is limited to two characters.
            String len = TextUtils.setMaxChars(TextUtils.dec(siren.getLength()), 2);
            // The mask has eight characters. Seven come from the weekday types, and the last comes
            // from check(-1), which reads the holiday flag. "1" marks an active day and "-" an
            // inactive one.
            String week =
                    check(siren, dayConfig[0]) +
                            check(siren, dayConfig[1]) +
                            check(siren, dayConfig[2]) +
                            check(siren, dayConfig[3]) +
                            check(siren, dayConfig[4]) +
                            check(siren, dayConfig[5]) +
                            check(siren, dayConfig[6]) +
                            check(siren, -1);
            str += "," + rele + "," + len + "," + week + "\r\n";
            debug("SIREN[" + ++n + "/" + map.size() + "] " + siren + " " + BridgeUtils.toString(this, str));
            bs.putByteString(str, str.length());
        }
        if (bs.getPosition() <= 0) {
            error("NO DATA STORED ON BUFFER.");
            return null;
        }
        return ByteStore.getByteArray(bs.array(), bs.getPosition());
    }

    // Negative values are day types, 0..6 are weekday indices
    private String check(Siren siren, int day) {
        // -2 and 6 read the prefestive flag, -1 and 0 read the holiday flag, and 1 to 5 and any
        // unlisted value read the working flag. For example, a siren flagged only as working gives
        // "1" for day 3 and "-" for day 6.
        switch (day) {
            case -2:
                return siren.isPrefestive() ? "1" : "-";
            case -1:
            case 0:
                return siren.isHolyday() ? "1" : "-";
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return siren.isWorking() ? "1" : "-";
            case 6:
                return siren.isPrefestive() ? "1" : "-";
        }
        return siren.isWorking() ? "1" : "-";
    }

}
