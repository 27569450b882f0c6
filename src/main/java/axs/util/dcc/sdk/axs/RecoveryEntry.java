package axs.util.dcc.sdk.axs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A recovery of an EU digital COVID certificate (field names of the EU DCC schema).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecoveryEntry implements java.io.Serializable {

    /**
     * Unknown fields are ignored on reading, so new schema fields need no change here.
     */
    private static final long serialVersionUID = 1L;

    /** disease targeted */
    private String tg;
    /** date of the first positive test (ISO 8601 date) */
    private String fr;
    /** country of the test */
    private String co;
    /** certificate issuer */
    private String is;
    /** certificate valid from (ISO 8601 date) */
    private String df;
    /** certificate valid until (ISO 8601 date) */
    private String du;
    /** unique certificate identifier */
    private String ci;

    public String getTg() { return tg; }

    public void setTg(final String tg) { this.tg = tg; }

    /**
     * fr, df and du stay as the text of the certificate. No date format is checked here.
     */
    public String getFr() { return fr; }

    public void setFr(final String fr) { this.fr = fr; }

    public String getCo() { return co; }

    public void setCo(final String co) { this.co = co; }

    public String getIs() { return is; }

    public void setIs(final String is) { this.is = is; }

    public String getDf() { return df; }

    public void setDf(final String df) { this.df = df; }

    public String getDu() { return du; }

    public void setDu(final String du) { this.du = du; }

    public String getCi() { return ci; }

    public void setCi(final String ci) { this.ci = ci; }

    @Override
    public String toString() {
        // Prints every field, the unique certificate identifier included.
        return "RecoveryEntry{" + "tg=" + tg + ",fr=" + fr + ",co=" + co + ",is=" + is + ",df=" + df + ",du=" + du + ",ci=" + ci + "}";
    }

}
