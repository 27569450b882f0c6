package axs.field.bridge.security.citel;

import axs.field.bridge.sec.cei.util.BaseCeiAlarmMapper;

/**
 * Alarms of a Gemina notifier: the event types of its main unit (to which GeminaNotifier moves the
 * power supply events) 17 mains failure (32), 18 battery failure (5), 19 line failure (235) and
 * 50 reset (35), then the ones of every CEI device.
 */
public class GeminaNotifierCeiAlarmMapping extends BaseCeiAlarmMapper {

    /**
     * Matched by index with ALARMS: event 17 gives alarm 32, 18 gives 5, and so on; both arrays
     * need the same length.
     */
    private static final byte[] EVENT_TYPES = { 17, 18, 19, 50 };

    private static final short[] ALARMS = { 32, 5, 235, 35 };

    public GeminaNotifierCeiAlarmMapping(int id) {
        super(id);
    }

    @Override
    public short getAlarmCode(byte classType, byte eventType) {
        // These event types give the same alarm for any class type and are checked before the base
        // mapping.
        for (int i = 0; i < EVENT_TYPES.length; i++) {
            if (EVENT_TYPES[i] == eventType) {
                return ALARMS[i];
            }
        }
        return super.getAlarmCode(classType, eventType);
    }

    @Override
    public short[] getAlarmCodes(byte classType) {
        final short[] base = super.getAlarmCodes(classType);
        // The base alarms come first, then these four.
        final short[] all = new short[base.length + ALARMS.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(ALARMS, 0, all, base.length, ALARMS.length);
        return all;
    }
}
