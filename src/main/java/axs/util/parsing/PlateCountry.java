package axs.util.parsing;

import java.io.Serializable;

/**
 * One plate read by a plate camera: the plate text, the country code the camera gave it and the
 * kind of plate ({@link #PLATE}, {@link #TRAIL} or {@link #ADR}).
 */
public class PlateCountry implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The plate of the vehicle. */
    public static final String PLATE = "PLATE";
    /** The plate of a trailer. */
    public static final String TRAIL = "TRAIL";
    /** The orange plate of a vehicle carrying dangerous goods. */
    public static final String ADR = "ADR";

    /** The plate text alone, without country or type. */
    public final String plateOnly;
    /** The country code, "" when unknown. */
    public final String country;
    /** The kind of plate. */
    public final String type;

    public PlateCountry(final String plateOnly, final String country, final String type) {
        // Plate and country are never null, so the case-insensitive country matches in
        // VegaXmlMessage can call equalsIgnoreCase on them.
        this.plateOnly = plateOnly == null ? "" : plateOnly.trim();
        this.country = country == null ? "" : country.trim();
        // Only null falls back to a vehicle plate. Any other text is kept, and isTrail and isAdr
        // compare it with case.
        this.type = type == null ? PLATE : type;
    }

    public boolean isTrail() { return TRAIL.equals(type); }

    public boolean isAdr() { return ADR.equals(type); }

    @Override
    public String toString() { return plateOnly + "[" + country + "," + type + "]"; }
}
