package axs.util.dcc.sdk.axs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The name of the holder of a certificate, as in the EU DCC schema: family and given
 * name, each also transliterated (ICAO 9303).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonName implements java.io.Serializable {

    /**
     * Kept at 1 so serialized copies still read after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /** family name */
    private String fn;
    /** family name, transliterated */
    private String fnt;
    /** given name */
    private String gn;
    /** given name, transliterated */
    private String gnt;

    public String getFn() { return fn; }

    public void setFn(final String fn) { this.fn = fn; }

    public String getFnt() { return fnt; }

    public void setFnt(final String fnt) { this.fnt = fnt; }

    public String getGn() { return gn; }

    public void setGn(final String gn) { this.gn = gn; }

    public String getGnt() { return gnt; }

    public void setGnt(final String gnt) { this.gnt = gnt; }

    @Override
    public String toString() {
        // Null names print as "null". The text holds the holder's full name, so it reaches every
        // log that prints this object.
        return "PersonName{" + "fn=" + fn + ",fnt=" + fnt + ",gn=" + gn + ",gnt=" + gnt + "}";
    }

}
