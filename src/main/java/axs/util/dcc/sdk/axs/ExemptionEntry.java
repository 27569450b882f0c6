package axs.util.dcc.sdk.axs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A vaccination exemption of a digital COVID certificate (Italian extension of the EU DCC
 * schema).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExemptionEntry implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** disease targeted */
    private String tg;
    /** country of the exemption */
    private String co;
    /** certificate issuer */
    private String is;
    /** certificate valid from (ISO 8601 date) */
    private String df;
    /** certificate valid until (ISO 8601 date) */
    private String du;
    /** unique certificate identifier */
    private String ci;

    /**
     * Bound by field name; unknown keys are ignored and absent ones stay null.
     */
    public String getTg() { return tg; }

    public void setTg(final String tg) { this.tg = tg; }

    public String getCo() { return co; }

    public void setCo(final String co) { this.co = co; }

    public String getIs() { return is; }

    public void setIs(final String is) { this.is = is; }

    /**
     * Dates stay as text; nothing here parses or checks them.
     */
    public String getDf() { return df; }

    public void setDf(final String df) { this.df = df; }

    public String getDu() { return du; }

    public void setDu(final String du) { this.du = du; }

    public String getCi() { return ci; }

    public void setCi(final String ci) { this.ci = ci; }

    @Override
    public String toString() {
        return "ExemptionEntry{" + "tg=" + tg + ",co=" + co + ",is=" + is + ",df=" + df + ",du=" + du + ",ci=" + ci + "}";
    }

}
