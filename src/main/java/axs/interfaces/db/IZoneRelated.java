package axs.interfaces.db;

/**
 * Record bound to one or more zones.
 */
public interface IZoneRelated {

    boolean isInZone(int zoneId);

    /**
     * This gives every zone of the record, while isInZone tests a single id.
     */
    int[] getZoneIds();

    /**
     * Whether the record has a usable zone.
     */
    boolean isValidZoneId();
}
