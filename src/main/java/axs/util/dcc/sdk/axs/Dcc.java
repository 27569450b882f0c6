package axs.util.dcc.sdk.axs;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The payload of an EU digital COVID certificate (field names of the EU DCC schema): the
 * holder and the lists of vaccinations, tests, recoveries and exemptions; lists missing from the
 * certificate are null. Bound from the certificate itself or from the claims of its token, which
 * carry it under claim -260, then 1.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Dcc implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** schema version */
    private String ver;
    /** name of the holder */
    private PersonName nam;
    /** date of birth (ISO 8601, possibly partial) */
    private String dob;
    /** vaccinations */
    private List<VaccinationEntry> v;
    /** tests */
    private List<TestEntry> t;
    /** recoveries */
    private List<RecoveryEntry> r;
    /** exemptions */
    private List<ExemptionEntry> e;

    /**
     * Token claims nest the payload as -260, then 1; Jackson binds this private setter to that
     * key.
     */
    @JsonProperty("-260")
    private void setHcert(final Map<String, Dcc> hcert) {
        // A missing claim or entry leaves the fields as they are.
        final Dcc d = hcert == null ? null : hcert.get("1");
        if (d == null) return;
        // The lists are shared with the inner object, not copied.
        ver = d.ver; nam = d.nam; dob = d.dob; v = d.v; t = d.t; r = d.r; e = d.e;
    }

    public String getVer() { return ver; }

    public void setVer(final String ver) { this.ver = ver; }

    public PersonName getNam() { return nam; }

    public void setNam(final PersonName nam) { this.nam = nam; }

    public String getDob() { return dob; }

    public void setDob(final String dob) { this.dob = dob; }

    public List<VaccinationEntry> getV() { return v; }

    public void setV(final List<VaccinationEntry> v) { this.v = v; }

    public List<TestEntry> getT() { return t; }

    public void setT(final List<TestEntry> t) { this.t = t; }

    public List<RecoveryEntry> getR() { return r; }

    public void setR(final List<RecoveryEntry> r) { this.r = r; }

    public List<ExemptionEntry> getE() { return e; }

    public void setE(final List<ExemptionEntry> e) { this.e = e; }

    @Override
    public String toString() {
        return "Dcc{" + "ver=" + ver + ",nam=" + nam + ",dob=" + dob + ",v=" + v + ",t=" + t + ",r=" + r + ",e=" + e + "}";
    }

}
