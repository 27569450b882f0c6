/*
 * Pairs a protocol code with its name, prints the code as a hex byte, and maps the name to an
 * alarm code through AlarmUtils, falling back to 359 for an unknown name or a null entry.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.db.types.AlarmUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class ValueName
{
    public final int value;
    public final String name;

    public ValueName(int value, String name)
    {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString()
    {
        return "[0x" + TextUtils.hex(MathUtils.getByte(value)) + "," + name + "]";
    }

    public short getAlarm()
    {
        // The name "door_open" is looked up as "KWE DOOR OPEN".
        short alarm = AlarmUtils.fromName("KWE " + name.replace('_', ' ').toUpperCase());
        if(alarm == -1) { alarm = (short) 359; }
        return alarm;
    }

    public static short getAlarm(ValueName name)
    {
        return name == null ? (short) 359 : name.getAlarm();
    }
}
