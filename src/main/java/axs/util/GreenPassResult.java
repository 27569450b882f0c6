package axs.util;

import java.io.Serializable;

/**
 * Outcome of the check of a green pass, with the holder it names.
 */
public class GreenPassResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every field may be null until set; toString then prints null.
     */
    private Result result;
    private String name;
    private String surname;
    /** Name in the machine readable (ICAO 9303) form: "SURNAME<<NAME". */
    private String icao9303;
    private String dob;
    /** True when only some of the requested checks were made. */
    private boolean partial;

    public Result getResult() { return result; }

    public void setResult(final Result result) { this.result = result; }

    public String getName() { return name; }

    public void setName(final String name) { this.name = name; }

    public String getSurname() { return surname; }

    public void setSurname(final String surname) { this.surname = surname; }

    public String getIcao9303() { return icao9303; }

    public void setIcao9303(final String icao9303) { this.icao9303 = icao9303; }

    public void setDob(final String dob) { this.dob = dob; }

    public void setPartial(final boolean partial) { this.partial = partial; }

    @Override
    public String toString() {
        return "GreenPassResult[result=" + result + ",name=" + name + ",surname=" + surname + ",icao9303=" + icao9303
                + ",dob=" + dob + ",partial=" + partial + "]";
    }
}
