/*
 * Decodes event packets from the panel into EventMessages. process walks fixed-size records and
 * reads from each a timestamp, a type byte and an SAI number. It maps that pair through a chain of
 * coders (the static CODES table, then device-level codes for SAI 0, then type 7 codes) to an
 * object type, alarm code and state. The device turns the SAI number into an object id, and
 * records with no code, id 0 or alarm 0 are dropped. Atlantis devices use a shorter record and a
 * timestamp without seconds.
 */
package axs.field.bridge.security.axel.sai;

import axs.field.bridge.security.EventMessage;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.ZoneBean;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.message.Message;

import java.util.LinkedList;
import java.util.List;

public class SaiEventProcessor extends ProxyDebugger
{
    /**
     * Indexed by event type; slots not set stay null, so CodesCoder returns null and the chain
     * falls through. Types 0x07 and 0x17 to 0x1B are not set here and are handled by On7Coder and
     * DeviceCoder.
     */
    private final static Code[] CODES;

    static
    {
        CODES = new Code[114];

        CODES[0x01] = from(InputBean.TYPE, (short) 66, true);
        CODES[0x02] = from(InputBean.TYPE, (short) 75, true);

        CODES[0x03] = from(InputBean.TYPE, (short) 65, true);
        CODES[0x04] = from(InputBean.TYPE, (short) 65, false);
        CODES[0x05] = from(InputBean.TYPE, (short) 41, true);

        CODES[0x08] = from(ZoneBean.TYPE, (short) 66, true);
        CODES[0x09] = from(ZoneBean.TYPE, (short) 66, false);
        CODES[0x0A] = from(ZoneBean.TYPE, (short) 41, true);
        CODES[0x0B] = from(ZoneBean.TYPE, (short) 41, false);

        CODES[0x1D] = from(ZoneBean.TYPE, (short) 201, false);
        CODES[0x1E] = from(ZoneBean.TYPE, (short) 201, true);
        CODES[0x1F] = from(ZoneBean.TYPE, (short) 201, false);
        CODES[0x20] = from(ZoneBean.TYPE, (short) 201, true);
        CODES[0x21] = from(ZoneBean.TYPE, (short) 201, false);
        CODES[0x22] = from(ZoneBean.TYPE, (short) 201, true);

        CODES[0x23] = from(InputBean.TYPE, (short) 457, true);
        CODES[0x2B] = from(OutputBean.TYPE, (short) 67, true);
        CODES[0x2C] = from(OutputBean.TYPE, (short) 67, false);
        CODES[0x2D] = from(InputBean.TYPE, (short) 57, true);
        CODES[0x2E] = from(InputBean.TYPE, (short) 57, false);

        CODES[0x5E] = from(InputBean.TYPE, (short) 458, true);
        CODES[0x5F] = from(InputBean.TYPE, (short) 458, false);

        CODES[0x64] = from(InputBean.TYPE, (short) 142, true);
        CODES[0x65] = from(InputBean.TYPE, (short) 142, false);
    }

    /**
     * Order matters because the first non-null Code wins, so a type set in CODES would shadow the
     * same type in DeviceCoder or On7Coder.
     */
    private final Coder coder = new ArrayCoder(new Coder[]{new CodesCoder(), new DeviceCoder(), new On7Coder()});
    private final AxelPhysical device;

    public SaiEventProcessor(final AxelPhysical device)
    {
        super(device);
        this.device = device;
    }

    public Message[] process(final SaiPacket packet)
    {
        debug("RECEIVED EVENT: " + packet);
        final ByteStore BS = packet.payload();
        // Every call reads the payload from its start.
        BS.rewind();

        if (packet.isMemory())
        {
            // Memory packets begin with a two-byte block number, passed through MathUtils.swap; it
            // is read only to be logged.
            short block = MathUtils.swap(BS.getShort());
            debug("EVENT MEMORY BLOCK: " + block);
        }

        final List<Message> events = new LinkedList<>();

        while (SaiPacket.hasEvent(BS))
        {
            // Start of the record, used below to skip the bytes of the fixed record that were not
            // read.
            final int here = BS.getPosition();

            final long date = date(BS);
            final int type = MathUtils.getUnsignedByte(BS.getByte());

            // The SAI number is one byte on Atlantis devices and two bytes otherwise.
            final int SAI = device.isAtlantis() ?
                    MathUtils.getUnsignedByte(BS.getByte()) : MathUtils.getUnsignedShort(BS.getShort());

            Message[] array = toEvents(type, SAI, date);
            if (array == null)
            {
                // An all-zero record, unknown type, unmapped SAI or zero alarm all end up here as
                // an error log; the record is still skipped and the loop goes on.
                error("event(" + TextUtils.getPreciseTime(date) + "," + type + "," + SAI + ") IS NULL!");
            } else
            {
                debug("event(" + TextUtils.getPreciseTime(date) + "," + type + "," + SAI + "): "
                        + ArrayUtils.toString(array, false, false));
                MapUtils.addAll(events, array, false);
            }

            // Skip the rest of the fixed-size event record
            int fill = device.isAtlantis() ? (9 - (BS.getPosition() - here)) : (13 - (BS.getPosition() - here));

            // Atlantis records are 9 bytes with 6 read (4 date, 1 type, 1 SAI), so 3 are skipped;
            // others are 13 bytes with 8 read (5 date, 1 type, 2 SAI), so 5 are skipped. A
            // non-positive fill skips nothing.
            if (fill > 0)
            {
                BS.move(fill);
            }

            // Hands each record's date to the device in turn, flagging the packet's last record
            // with true.
            if (packet.isMemory())
                device.setEventMemoryDate(date, !SaiPacket.hasEvent(BS));
        }

        return events.toArray(new Message[events.size()]);
    }

    private Message[] toEvents(final int type, final int SAI, final long date)
    {
        final Message[] nothing = null;
        // A record of all zeros counts as empty.
        if (type == 0 && SAI == 0 && date == 0) return nothing;

        final Code code = coder.code(type, SAI);
        if (code == null) return nothing;

        // The object type chosen by the code decides which id space the SAI number is looked up
        // in.
        int id = device.getIdFromNumber(SAI, code.objectType);
        if (id == 0) return nothing;

        short alarm = code.alarmCode;
        if (alarm == 0) return nothing;

        return new Message[]
                {new EventMessage(id, alarm, code.emission, date, true)};
    }

    /**
     * Atlantis timestamps are minute, hour, day, month, with seconds set to 0; others are day,
     * month, hour, minute, second. Both take the current year, which date(DateTime) then corrects.
     */
    private long date(final ByteStore bs)
    {
        int second, minute, hour, day, month;

        boolean atl = device.isAtlantis();
        if (atl)
        {
            second = 0;
            minute = MathUtils.getUnsignedByte(bs.getByte());
            hour = MathUtils.getUnsignedByte(bs.getByte());
            day = MathUtils.getUnsignedByte(bs.getByte());
            month = MathUtils.getUnsignedByte(bs.getByte());

            return date(new DateTime(DateTime.thisYear(), month, day, hour, minute, second)).getTime();
        } else
        {
            day = MathUtils.getUnsignedByte(bs.getByte());
            month = MathUtils.getUnsignedByte(bs.getByte());
            hour = MathUtils.getUnsignedByte(bs.getByte());
            minute = MathUtils.getUnsignedByte(bs.getByte());
            second = MathUtils.getUnsignedByte(bs.getByte());

            return date(new DateTime(DateTime.thisYear(), month, day, hour, minute, second)).getTime();
        }
    }

    // The event carries no year: step back a year while the date lies too far in the future
    private DateTime date(DateTime incoming)
    {
        while (true)
        {
            // A date in the past is accepted as is, and a future one only if it lies within the
            // even.max.delta property, 7200000 ms (two hours) as given in the call. A date further
            // ahead moves back one year and is checked again; for example, a record from the last
            // days of a year read early in the next lands about a year ahead and comes back one
            // year.
            long delta = System.currentTimeMillis() - incoming.getTime();
            if (delta > 0)
                break;
            else
            {
                if (device.props().get("even.max.delta", 7200000) >= -delta)
                    break;
                else
                {
                    error("WRONG YEAR DETECTED FOR: " + incoming);
                    // Changes the passed DateTime in place, one year per pass, until the date is
                    // no more than the allowed delta ahead.
                    incoming.setTime(incoming.getYear() - 1, incoming.getMonth(), incoming.getDay(), incoming.getHour(),
                            incoming.getMinute(), incoming.getSecond(), incoming.getMillisecond());
                }
            }
        }

        return incoming;
    }

    private static Code from(final short objectType, final short alarmCode, final boolean emission)
    {
        return new Code(objectType, alarmCode, emission);
    }

    private Code fromDevice(final short alarmCode, final boolean emission)
    {
        return new Code(device.getType(), alarmCode, emission);
    }

    /**
     * Device-level codes apply only to SAI 0; any other SAI gives null so the chain continues.
     */
    private Code fromDevice(final int SAI_ID, final short alarmCode, final boolean emission)
    {
        return SAI_ID == 0 ? fromDevice(alarmCode, emission) : null;
    }

    abstract class Coder
    {
        abstract Code code(final int type, final int SAI_ID);
    }

    class On7Coder extends Coder
    {
        /**
         * Type 7 maps four SAI values to device events; an unmatched SAI falls through to default
         * and gives null.
         */
        Code code(final int type, final int SAI_ID)
        {
            switch (type)
            {
                case 0x07:
                    switch (SAI_ID)
                    {
                        case 0x36:
                            return fromDevice((short) 35, true);
                        case 0x40:
                            return fromDevice((short) 536, true);
                        case 0x47:
                            return fromDevice((short) 41, true);
                        case 0x48:
                            return fromDevice((short) 41, false);
                    }
                default:
                    return null;
            }
        }
    }

    class DeviceCoder extends Coder
    {
        Code code(final int type, final int SAI_ID)
        {
            switch (type)
            {
                case 0x17:
                    return fromDevice(SAI_ID, (short) 32, true);
                case 0x18:
                    return fromDevice(SAI_ID, (short) 32, false);
                case 0x19:
                    return fromDevice(SAI_ID, (short) 5, true);
                case 0x1A:
                    return fromDevice(SAI_ID, (short) 5, false);
                case 0x1B:
                    return fromDevice(SAI_ID, (short) 6, true);
                default:
                    return null;
            }
        }
    }

    class CodesCoder extends Coder
    {
        Code code(final int type, final int SAI)
        {
            // Type 0, and types at or beyond the table's 114 slots, give null instead of an index
            // error.
            return 0 < type && type < CODES.length ? CODES[type] : null;
        }
    }

    class ArrayCoder extends Coder
    {
        final Coder[] coders;

        ArrayCoder(final Coder[] coders)
        {
            this.coders = coders;
        }

        /**
         * Tries each coder in array order and returns the first non-null result, or null when none
         * matches.
         */
        Code code(final int type, final int SAI_ID)
        {
            for (int i = 0; i < coders.length; i++)
            {
                Code code = coders[i].code(type, SAI_ID);

                if (code != null) return code;
            }

            return null;
        }
    }

    /**
     * Fixed triple of object type, alarm code and emission state, used to build one EventMessage.
     */
    private static class Code
    {
        private final short objectType;
        private final short alarmCode;
        private final boolean emission;

        Code(final short objectType, final short alarmCode, final boolean emission)
        {
            this.objectType = objectType;
            this.alarmCode = alarmCode;
            this.emission = emission;
        }
    }
}
