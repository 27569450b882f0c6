package axs.util.dcc.sdk.axs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A vaccination of an EU digital COVID certificate (field names of the EU DCC schema).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VaccinationEntry implements java.io.Serializable {

    /**
     * Unknown fields are ignored on reading, so new schema fields need no change here.
     */
    private static final long serialVersionUID = 1L;

    /** disease targeted */
    private String tg;
    /** vaccine or prophylaxis */
    private String vp;
    /** medicinal product */
    private String mp;
    /** marketing authorisation holder */
    private String ma;
    /** dose number */
    private int dn;
    /** total doses of the series */
    private int sd;
    /** date of vaccination (ISO 8601 date) */
    private String dt;
    /** country of vaccination */
    private String co;
    /** certificate issuer */
    private String is;
    /** unique certificate identifier */
    private String ci;

    public String getTg() { return tg; }

    public void setTg(final String tg) { this.tg = tg; }

    public String getVp() { return vp; }

    public void setVp(final String vp) { this.vp = vp; }

    /**
     * A product code: MedicinalProduct.is compares it ignoring case and outer blanks.
     */
    public String getMp() { return mp; }

    public void setMp(final String mp) { this.mp = mp; }

    public String getMa() { return ma; }

    public void setMa(final String ma) { this.ma = ma; }

    /**
     * dn and sd are ints, so a missing number reads as 0. For example, dn=2 with sd=2 is the
     * second of two doses.
     */
    public int getDn() { return dn; }

    public void setDn(final int dn) { this.dn = dn; }

    public int getSd() { return sd; }

    public void setSd(final int sd) { this.sd = sd; }

    /**
     * Kept as the text of the certificate; no date format is checked here.
     */
    public String getDt() { return dt; }

    public void setDt(final String dt) { this.dt = dt; }

    public String getCo() { return co; }

    public void setCo(final String co) { this.co = co; }

    public String getIs() { return is; }

    public void setIs(final String is) { this.is = is; }

    public String getCi() { return ci; }

    public void setCi(final String ci) { this.ci = ci; }

    @Override
    public String toString() {
        // Prints every field, the unique certificate identifier included.
        return "VaccinationEntry{" + "tg=" + tg + ",vp=" + vp + ",mp=" + mp + ",ma=" + ma + ",dn=" + dn + ",sd=" + sd + ",dt=" + dt + ",co=" + co + ",is=" + is + ",ci=" + ci + "}";
    }

}
