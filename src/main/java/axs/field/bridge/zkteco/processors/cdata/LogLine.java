/*
 * A named set of record fields that can also report a timestamp, with the varargs constructor
 * storing each "key=value" string as a field. getDate joins the date and time fields with a space
 * and parses them with a pattern from the line's name plus ".date.format", default "yyyy-MM-dd
 * HH:mm:ss". A value that does not match throws ParseException.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.db.Timed;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.processors.DataLine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class LogLine extends DataLine implements Timed {

    public LogLine(String name, ZKTecoDevice device) {
        super(name, device);
    }

    public LogLine(String name, ZKTecoDevice device, String... lines) {
        super(name, device);

        for (String line : lines) {
            put(line);
        }
    }

    @Override
    public long getTime() throws ParseException {
        return getDate().getTime();
    }

    public Date getDate() throws ParseException {
        String datePattern = device.props().get(name + ".date.format", "yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat(datePattern);

        return format.parse(get("date") + " " + get("time"));
    }
}
