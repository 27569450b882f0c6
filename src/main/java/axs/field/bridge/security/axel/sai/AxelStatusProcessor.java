/*
 * Turns an Axel status packet into event messages by walking its sections in a fixed order: input
 * tamper, partial disable, mask, memory and alarm bits, then output and relay bits, zone disable
 * nibbles, zone alarm bits, and finally battery and tamper bytes. Before each section, setPos
 * moves result.pos to the model's offset from POS. The bit and nibble parsers compare two bytes
 * per item and emit messages only for items whose state differs. Each SAI number is mapped to an
 * object id through the device. The previous packet is kept only to log what changed.
 */
package axs.field.bridge.security.axel.sai;

import axs.db.types.AlarmUtils;
import axs.field.bridge.security.EventMessage;
import axs.object.beans.AxelPhysicalBean;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.ZoneBean;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.Message;

import java.util.List;

public class AxelStatusProcessor extends SaiStatusProcessor {
    // Per model: start offset of each Pos section in the status payload
    private static final int[][] POS = new int[][]{
            {0, 4, 8, 12, 52, 16, 24, 25, 50, 29, 33},
            {0, 8, 16, 24, 84, 32, 48, 49, 82, 53, 61},
            {0, 20, 40, 60, 170, 80, 120, 121, 168, 125, 137},
            {0, 15, 30, 45, 60, 75, 95, 96, 100, 102, 115},
            {0, 35, 70, 105, 140, 175, 225, 226, 234, 238, 259},
            {0, 10, 20, 30, 40, 50, 70, 71, 75, 77, 86},
            {0, 20, 40, 60, 80, 100, 130, 131, 139, 143, 160},
            {0, 40, 80, 120, 160, 200, 250, 251, 259, 263, 287}};

    /**
     * One entry per model, indexed by device.getModel() like POS. It is used only when TAMPER has
     * no offset, to size the skip before the tamper byte at half its value rounded up.
     */
    private static final int[] AMI8 = new int[]{6, 14, 19, 24, 40, 16, 32, 45};
    /**
     * Packet from the previous call, null before the first; process uses it only to diff against
     * the new packet for the debug log.
     */
    private SaiPacket last = null;
    public AxelStatusProcessor(AxelPhysical device)
    {
        super(device);
    }

    /**
     * Ceiling division for non-negative n and positive e, used to size a section in bytes from its
     * item count: div(10, 8) gives 1 + 1 = 2, and div(16, 8) gives 2.
     */
    private int div(int n, int e)
    {
        return n/e + ((n % e > 0)?1:0);
    }

    public Message[] process(SaiPacket updated)
    {
        List<?> diff = SaiPacket.compare(last, updated);
        if (isDeepDebug() || diff.size()>0)
            debug("Status packet compare: " + diff);
        // Stored before parsing, so the next call diffs against this packet even if parsing below
        // throws.
        last = updated;
        Result result = new Result();

        // Positions are 1 plus the table offset; with no usable offset the walk starts at 1.
        if (!setPos(result, Pos.INPUT_TAMPER)) result.pos = 1;
        // The input count for the model drives the next five bit sections, one bit per input,
        // eight inputs per byte.
        int zones = AxelPhysicalBean.INPUTS[device.getModel()];
        bitsSet(updated, result, InputBean.TYPE, (short) 62, 1, zones, div(zones, 8), false);

        setPos(result, Pos.INPUT_PARTIAL_DISABLE);
        bitsSet(updated, result, InputBean.TYPE, (short) 65, 1, zones, div(zones, 8), false);

        setPos(result, Pos.INPUT_MASK_ALARM);
        bitsSet(updated, result, InputBean.TYPE, (short) 457, 1, zones, div(zones, 8), false);

        setPos(result, Pos.INPUT_MEMORY_ALARM);
        bitsSet(updated, result, InputBean.TYPE, (short) 448, 1, zones, div(zones, 8), false);

        setPos(result, Pos.INPUT_ALARM);
        bitsSet(updated, result, InputBean.TYPE, (short) 66, 1, zones, div(zones, 8), false);

        setPos(result, Pos.OUTPUT_ACTIVATED);
        int outputs = AxelPhysicalBean.OUTPUTS[device.getModel()];
        // Output numbering starts at whatever SaiPacket.toAcronymFromOpenCollectorIndex gives for
        // 1.
        bitsSet(updated, result, OutputBean.TYPE, (short) 67, SaiPacket.toAcronymFromOpenCollectorIndex(1),
                outputs, div(outputs, 8), false);

        // Without a RELE offset, pos skips past the output bytes sized above; the section itself
        // holds two items in one byte, numbered from 1.
        if (!setPos(result, Pos.RELE)) result.pos += div(outputs, 8);
        bitsSet(updated, result, OutputBean.TYPE, (short) 67, 1, 2, 1, false);

        setPos(result, Pos.ZONE_DISABLE);
        // From here on, zone counts replace input counts; each zone takes one nibble, so 10 zones
        // use div(10, 2) = 5 bytes.
        zones = AxelPhysicalBean.ZONES[device.getModel()];
        getStatusMessages(result, new NibbleStatusParser()
        {
            public short getType()
            {
                return ZoneBean.TYPE;
            }

            String getTag()
            {
                return "ZONE_PARTIAL_DISABLE";
            }

            Message[] parse(final int id, final byte value)
            {
                byte code = MathUtils.getRightNibble(value);

                // Codes 0, 9, A and C emit alarm 201 as active, and 1, 2 and 4 emit it as cleared;
                // any other value is logged and gives no message for this zone.
                switch (code)
                {
                    case 0x00:
                    case 0x09:
                    case 0x0A:
                    case 0x0C:
                        return event(id, (short) 201, true);
                    case 0x01:
                    case 0x02:
                    case 0x04:
                        return event(id, (short) 201, false);
                    default:
                        error("INVALID ZONE[" + id + "] VALUE: [" + TextUtils.hex(code) + "]");
                        return null;
                }
            }
        }, updated, 1, zones, div(zones, 2));

        setPos(result, Pos.ZONE_ALARM);
        bitsSet(updated, result, ZoneBean.TYPE, (short) 66, 1, zones, div(zones, 8), false);

        // The fallback skips the zone alarm bytes; battery and tamper each take one byte, read
        // with item range 1 to 1 for the device itself.
        if (!setPos(result, Pos.BATTERY)) result.pos += div(zones, 8);
        getStatusMessages(result, new NibbleStatusParser()
        {
            public short getType()
            {
                return device.getType();
            }

            String getTag()
            {
                return "MAIN_BATTERY";
            }

            Message[] parse(final int id, byte value)
            {
                // One changed value gives three device events at once: bit 0 inverted for alarm
                // 32, bit 1 for 5, and bit 2 for 6.
                return new Message[]{new EventMessage(id, (short) 32, !TextUtils.getBit(value, 0)),
                        new EventMessage(id, (short) 5, TextUtils.getBit(value, 1)),
                        new EventMessage(id, (short) 6, TextUtils.getBit(value, 2))};
            }
        }, updated, 1, 1, 1);

        if (!setPos(result, Pos.TAMPER)) result.pos += div(AMI8[device.getModel()], 2);
        getStatusMessages(result, new NibbleStatusParser()
        {
            public short getType()
            {
                return device.getType();
            }

            String getTag()
            {
                return "MAIN_TAMPER";
            }

            Message[] parse(final int id, byte value)
            {
                return event(id, (short) 41, TextUtils.getBit(value, 0));
            }
        }, updated, 1, 1, 1);

        if (device.isProtocolDebug() && device.isDeepDebug())
            debug("TODO: process other data: [" + result.pos + "..." + updated.size() + "]");

        // Marked refreshed even when no item changed and the returned array is empty.
        setRefreshed();
        return Message.toArray(result.collection);
    }

    private Message[] event(int id, short alarm, boolean emission)
    {
        return new Message[]{new EventMessage(id, alarm, emission)};
    }

    /**
     * Moves result.pos to 1 plus the model's offset for pos and returns true. It returns false and
     * leaves pos unchanged when an argument is null or the offset is negative, so callers then
     * advance pos by the skipped section's size instead.
     */
    private boolean setPos(Result result, Pos pos)
    {
        if (result == null || pos == null) return false;
        // A model outside 0 to 7, the rows of POS, throws ArrayIndexOutOfBoundsException here.
        int position = POS[device.getModel()][pos.ordinal()];
        if (position >= 0)
        {
            result.pos = 1 + position;
            return true;
        }
        else return false;
    }

    /**
     * Emits one event with the given alarm code per changed bit, handing the item range and byte
     * count to getStatusMessages unchanged.
     */
    private void bitsSet(final SaiPacket updated, Result result, final short type, final short alarm,
                         final int counters, final int end, final int bytes, final boolean swap)
    {
        getStatusMessages(result, new BitStatusParser()
        {
            public short getType()
            {
                return type;
            }

            String getTag()
            {
                return AlarmUtils.getAlarmString(alarm);
            }

            boolean isSwapBit()
            {
                return swap;
            }

            @Override
            public Message[] parse(int id, boolean value)
            {
                return event(id, alarm, value);
            }
        }, updated, counters, end, bytes);
        // Moves pos past this section's bytes, so a following setPos fallback starts at the next
        // section.
        result.pos += bytes;
    }

    /**
     * Ordinals index the columns of POS, so the order of constants must match the table's column
     * order.
     */
    enum Pos
    {
        INPUT_TAMPER,
        INPUT_PARTIAL_DISABLE,
        INPUT_MASK_ALARM,
        INPUT_MEMORY_ALARM,
        INPUT_ALARM,
        OUTPUT_ACTIVATED,
        RELE,
        ZONE_DISABLE,
        ZONE_ALARM,
        BATTERY,
        TAMPER;
    }

    /**
     * Reads one 4-bit state per item; the size argument of parse picks the right nibble when 0 and
     * the left nibble otherwise.
     */
    private abstract class NibbleStatusParser implements SaiStatusParser
    {
        public abstract short getType();

        abstract String getTag();

        abstract Message[] parse(final int id, final byte value);

        public final int inc()
        {
            return 4;
        }
        private final byte getNibble(byte value, int size)
        {
            return (size == 0) ? MathUtils.getRightNibble(value) : MathUtils.getLeftNibble(value);
        }
        public String toString()
        {
            return StatusUtils.getType(getType()) + "." + getTag();
        }

        public Message[] parse(AxelPhysical physical, byte first, byte second, final int SAI_ID, int size)
        {
            final byte a = getNibble(first, size);
            final byte b = getNibble(second, size);

            // An unchanged state gives no message, and an item the device cannot map to a positive
            // id is skipped too; the message built uses the nibble from first.
            if (a == b) return null;
            final int id = physical.getIdFromNumber(SAI_ID, getType());
            if (id > 0)
            {
                if (physical.isProtocolDebug()) physical.debug("parse(" + this + "," + SAI_ID + "," + id + ")");
                return ArrayUtils.pack(parse(id, a));
            } else return null;
        }
    }

    /**
     * Reads one state bit per item; with isSwapBit true the index is mirrored, so index 0 reads
     * bit 7 and index 7 reads bit 0.
     */
    private abstract class BitStatusParser implements SaiStatusParser
    {
        public abstract short getType();

        abstract String getTag();

        abstract Message[] parse(final int id, final boolean value);

        public final int inc()
        {
            return 1;
        }

        abstract boolean isSwapBit();

        private final boolean getBit(byte b, int index)
        {
            int i = isSwapBit() ? 7 - index : index;
            return TextUtils.getBit(b, i);
        }

        public String toString()
        {
            return StatusUtils.getType(getType()) + "." + getTag() + (isSwapBit() ? ".SWAP" : "");
        }

        /**
         * Only a bit that differs between first and second produces a message, carrying the state
         * read from first; SAI numbers without a positive id are dropped.
         */
        public final Message[] parse(AxelPhysical physical, byte first, byte second, final int SAI_ID, int bit)
        {
            final boolean a = getBit(first, bit);
            final boolean b = getBit(second, bit);
            if (a == b) return null;
            final int id = physical.getIdFromNumber(SAI_ID, getType());
            if (id > 0)
            {
                if (physical.isProtocolDebug()) physical.debug("parse(" + this + "," + SAI_ID + "," + id + ")");
                return ArrayUtils.pack(parse(id, a));
            } else return null;
        }
    }
}
