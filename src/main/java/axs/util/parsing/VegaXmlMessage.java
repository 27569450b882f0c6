package axs.util.parsing;

import axs.util.Base64;
import axs.util.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A plate reading in the common form used by the plate readers (Tattile Vega, Selea, Axis): the
 * plates read with their countries, the direction of the vehicle ("APPROACH", "GOAWAY", anything
 * else is unknown), the score and the read flag ("READ" or "NOT-READ"), plus optional images.
 */
public class VegaXmlMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String APPROACH = "APPROACH";
    public static final String GOAWAY = "GOAWAY";
    public static final String READ = "READ";
    public static final String NOT_READ = "NOT-READ";

    /**
     * Plates stay in the order they were added. The index and first-match methods below depend on
     * that order.
     */
    private final List<PlateCountry> plates = new ArrayList<PlateCountry>();
    private final String direction;
    private final String score;
    private final String read;
    /**
     * The image texts start as "" and are never null, so toString can take their length.
     */
    private String imageName = "";
    private String imageBw = "";
    private String imageCol = "";

    protected VegaXmlMessage(final String direction, final String score, final String read) {
        // Direction, score and read are trimmed and never null; the direction and read checks
        // ignore case.
        this.direction = direction == null ? "" : direction.trim();
        this.score = score == null ? "" : score.trim();
        this.read = read == null ? "" : read.trim();
    }

    /** A reading of one vehicle plate. */
    public static VegaXmlMessage build(final String plate, final String country, final String direction,
                                       final String score, final String read) {
        final VegaXmlMessage m = new VegaXmlMessage(direction, score, read);
        // With an empty plate the message has no plates but keeps direction, score and read.
        if (!TextUtils.isEmpty(plate)) {
            m.add(new PlateCountry(plate, country, PlateCountry.PLATE));
        }
        return m;
    }

    /** A read trailer plate, as generated when a vehicle carries one behind its own plate. */
    public static VegaXmlMessage trail(final String plate, final String direction) {
        // A trailer message is always READ, with an empty score and an unknown country.
        final VegaXmlMessage m = new VegaXmlMessage(direction, "", READ);
        m.add(new PlateCountry(plate, "", PlateCountry.TRAIL));
        return m;
    }

    /** Adds one more plate read on the same vehicle; returns this message. */
    public VegaXmlMessage add(final PlateCountry pc) {
        // A null plate is ignored, so the list never holds null.
        if (pc != null) {
            plates.add(pc);
        }
        return this;
    }

    public String getDirection() { return direction; }

    public boolean isApproach() { return APPROACH.equalsIgnoreCase(direction); }

    public boolean isGoAway() { return GOAWAY.equalsIgnoreCase(direction); }

    /** True when the direction is neither approach nor go away. */
    public boolean isWrongDirection() { return !isApproach() && !isGoAway(); }

    public boolean isRead() { return READ.equalsIgnoreCase(read); }

    /** The plates read, in the order they were added. */
    public PlateCountry[] toPlateCountry() { return plates.toArray(new PlateCountry[0]); }

    /**
     * The index of the plate to use: with an empty wanted country the first vehicle or trailer
     * plate (0 when only ADR plates are present); otherwise the first plate whose country is one
     * of the comma separated wanted countries (any case). -1 when none fits or the array is empty.
     */
    public int getPlateCountryIndex(final PlateCountry[] array, final String wantedCountry) {
        // A null or empty array gives -1 whatever country is wanted.
        if (array == null || array.length == 0) {
            return -1;
        }
        // Here ADR plates are skipped; if all plates are ADR, 0 is returned, so a non-empty array
        // always gives an index.
        if (TextUtils.isEmpty(wantedCountry)) {
            for (int i = 0; i < array.length; i++) {
                if (!array[i].isAdr()) {
                    return i;
                }
            }
            return 0;
        }
        // Each wanted country is trimmed. The plate order decides: plates [FR, IT] with "IT,FR"
        // give 0. ADR plates can match here.
        final String[] wanted = wantedCountry.split(",");
        for (int i = 0; i < array.length; i++) {
            for (String w : wanted) {
                // An empty entry matches plates of unknown country: ",IT" picks a plate with
                // country "" if it comes before the IT one.
                if (w.trim().equalsIgnoreCase(array[i].country)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The countries of the plates. */
    public String[] getPlateCountries(final PlateCountry[] array) {
        // A null array gives an empty result, not null.
        final String[] s = new String[array == null ? 0 : array.length];
        for (int i = 0; i < s.length; i++) {
            s[i] = array[i].country;
        }
        return s;
    }

    /** The country of the plate at idx, "" when idx is out of the array. */
    public String getPlateCountry(final PlateCountry[] array, final int idx) {
        // Out-of-range or negative idx gives "", so the -1 from getPlateCountryIndex can be passed
        // straight in.
        return array == null || idx < 0 || idx >= array.length ? "" : array[idx].country;
    }

    /** The first plate, not ADR, with the given country (any case); "" when none. */
    public String getPlate(final PlateCountry[] array, final String country) {
        final PlateCountry pc = find(array, country);
        return pc == null ? "" : pc.plateOnly;
    }

    private PlateCountry find(final PlateCountry[] array, final String country) {
        if (array != null) {
            for (PlateCountry pc : array) {
                // ADR plates never match. A null country matches only plates whose country is "".
                if (!pc.isAdr() && pc.country.equalsIgnoreCase(country == null ? "" : country)) {
                    return pc;
                }
            }
        }
        return null;
    }

    /** True when the plate of the given country is a trailer plate. */
    public boolean isTrail(final String country) {
        // The first non-ADR plate of that country decides. If the vehicle plate comes before a
        // trailer plate of the same country, this is false.
        final PlateCountry pc = find(toPlateCountry(), country);
        return pc != null && pc.isTrail();
    }

    /** The kind of the plate of the given country, "" when none. */
    public String getPlateType(final String country) {
        final PlateCountry pc = find(toPlateCountry(), country);
        return pc == null ? "" : pc.type;
    }

    /** The ADR plate, "" when none. */
    public String getAdrPlate(final PlateCountry[] array) { return first(array, PlateCountry.ADR); }

    /** The trailer plate, "" when none. */
    public String getTrailPlate(final PlateCountry[] array) { return first(array, PlateCountry.TRAIL); }

    private static String first(final PlateCountry[] array, final String type) {
        if (array != null) {
            for (PlateCountry pc : array) {
                // First plate of that type whatever its country; type is compared with case.
                if (type.equals(pc.type)) {
                    return pc.plateOnly;
                }
            }
        }
        return "";
    }

    public String getImageName() { return imageName; }

    /** Sets the colour image, as base64 text. */
    public void setImageCol(final String base64) { this.imageCol = base64 == null ? "" : base64; }

    /** The black and white image, null when none. */
    public byte[] imageBw() { return decode(imageBw); }

    /** The colour image, null when none. */
    public byte[] imageCol() { return decode(imageCol); }

    private static byte[] decode(final String base64) {
        // Decoded again on each call, so every call returns a new array.
        return TextUtils.isEmpty(base64) ? null : Base64.base64ToByteArray(base64);
    }

    @Override
    public String toString() {
        // Only the lengths of the images are printed, not their base64 text.
        return TextUtils.getName(this) + "[plates=" + plates + ",direction=" + direction + ",score=" + score
            + ",read=" + read + ",imageName=" + imageName + ",imageBw=" + imageBw.length()
            + ",imageCol=" + imageCol.length() + "]";
    }
}
