package axs.util.dcc.sdk.axs;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A test of an EU digital COVID certificate (field names of the EU DCC schema).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TestEntry implements java.io.Serializable {

    /**
     * Unknown fields are ignored on reading, so new schema fields need no change here.
     */
    private static final long serialVersionUID = 1L;

    /** disease targeted */
    private String tg;
    /** type of test */
    private String tt;
    /** test name (NAAT) */
    private String nm;
    /** test device identifier (RAT) */
    private String ma;
    /** date and time of the sample collection */
    private Date sc;
    /** test result (260373001 detected, 260415000 not detected) */
    private String tr;
    /** testing centre */
    private String tc;
    /** country of the test */
    private String co;
    /** certificate issuer */
    private String is;
    /** unique certificate identifier */
    private String ci;

    public String getTg() { return tg; }

    public void setTg(final String tg) { this.tg = tg; }

    public String getTt() { return tt; }

    public void setTt(final String tt) { this.tt = tt; }

    public String getNm() { return nm; }

    public void setNm(final String nm) { this.nm = nm; }

    public String getMa() { return ma; }

    public void setMa(final String ma) { this.ma = ma; }

    /**
     * Unlike every other entry field, the sample time is read into a Date. Its text must parse as
     * a date-time, or the whole entry fails to read.
     */
    public Date getSc() { return sc; }

    public void setSc(final Date sc) { this.sc = sc; }

    /**
     * A code rather than a boolean: compare it with the two codes listed on the field.
     */
    public String getTr() { return tr; }

    public void setTr(final String tr) { this.tr = tr; }

    public String getTc() { return tc; }

    public void setTc(final String tc) { this.tc = tc; }

    public String getCo() { return co; }

    public void setCo(final String co) { this.co = co; }

    public String getIs() { return is; }

    public void setIs(final String is) { this.is = is; }

    public String getCi() { return ci; }

    public void setCi(final String ci) { this.ci = ci; }

    @Override
    public String toString() {
        // Prints every field, the unique certificate identifier included.
        return "TestEntry{" + "tg=" + tg + ",tt=" + tt + ",nm=" + nm + ",ma=" + ma + ",sc=" + sc + ",tr=" + tr + ",tc=" + tc + ",co=" + co + ",is=" + is + ",ci=" + ci + "}";
    }

}
