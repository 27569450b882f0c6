/*
 * Builds HOLIDAYS.TXT from the calendar resolver's holiday and special days. Only days that fall
 * in the current year are kept, the first 32 of them become ExceptionDay entries, and each entry
 * is written as a DDMM line. Any days beyond 32 are cut off with an error, and having no days
 * yields null.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.BaseLegacyDevice;
import axs.object.beans.chorus.ExceptionDay;
import axs.util.AxsDay;
import axs.util.ByteStore;
import axs.util.CalendarResolver;
import axs.util.JdkCalendar;
import axs.util.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class HolidaysFile extends BaseFile {

    public HolidaysFile(BaseLegacyDevice device) {
        super(device);
    }

    @Override
    public String getName() {
        return "HOLIDAYS.TXT";
    }

    @Override
    public byte[] getData(int maxDataSize) {

        JdkCalendar cal = new JdkCalendar();
        // y is the current year from a fresh calendar, and the same calendar is then reused to
        // break down each stored date.
        int y = cal.get(Calendar.YEAR);

        ArrayList list = new ArrayList();
        ArrayList list1 = new ArrayList();
        CalendarResolver resolver = CalendarResolver.getInstance();

        list1.addAll(resolver.getHolidayDays());
        list1.addAll(resolver.getSpecialDays());

        // keep only the exception days of the current year
        for (int n = 0; n < list1.size(); n++) {
            AxsDay day = (AxsDay)list1.get(n);
            cal.setTimeInMillis(day.getDate());
            int yr = cal.get(Calendar.YEAR);
            if (yr == y) {
                list.add(day);
            }
        }

        // 32 is the capacity of the ExceptionDay array; the surplus is only reported, not sent.
        if (list.size() > 32) {
            error("Too many exception days: configured " + list.size() + ", downloaded only first " + 32);
        } else {
            report("Downloading calendar with " + list.size() + " exceptions");
        }

        ExceptionDay[] days = new ExceptionDay[32];
        int n;
        // n ends as the number of filled entries, at most 32, and drives the size estimate below.
        for (n = 0; n < days.length && n < list.size(); n++) {
            AxsDay day = (AxsDay)list.get(n);
            cal.setTimeInMillis(day.getDate());
            days[n] = new ExceptionDay();
            days[n].setDay((byte)cal.get(Calendar.DAY_OF_MONTH));
            // Calendar months are 0-based, so 1 is added and January becomes 1.
            days[n].setMonth((byte)(cal.get(Calendar.MONTH)+1));
            // Special days get type 1 and holidays type 2; the type is not written into the text
            // lines.
            days[n].setType(day.isSpecial() ? (byte) 1 : (byte) 2);
        }

        if (n <= 0) {
            error("NO HOLIDAY CONFIGURATION!");
            return null;
        }

        // Each day takes six bytes, so ten days give 60.
        int recLen = "DDMM\r\n".length();
        int dataLength = n * recLen;
        if (dataLength > maxDataSize) {
            onFileOverload(dataLength);
            error("TOO MANY DATA: " + dataLength);
            return null;
        }

        ByteStore bs = new ByteStore(dataLength);
        // The loop walks all 32 slots and skips the empty ones after the first n.
        for (n = 0; n < days.length; n++) {
            if (days[n] != null) {
                String time = TextUtils.timeToString(days[n].getDay(), days[n].getMonth());
                // Characters 0-1 and 3-4 of the formatted day and month are kept, dropping the
                // position between them.
                String str = time.substring(0, 2) + time.substring(3, 5);
                str += "\r\n";
                bs.putByteString(str, str.length());
            }
        }
        if (bs.getPosition() <= 0) {
            error("NO DATA STORED ON BUFFER.");
            return null;
        }
        return ByteStore.getByteArray(bs.array(), bs.getPosition());
    }




}
