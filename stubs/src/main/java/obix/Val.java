// Small stand-in for the oBIX client library (obix): only what this tree calls.
package obix;

/**
 * An oBIX value object (bool, int, real, str, enum, abstime, reltime, uri, date, time) with its
 * value in the oBIX text form.
 */
public class Val extends Obj {
    private static final String[] ELEMENTS = {"bool", "int", "real", "str", "enum", "abstime", "reltime", "uri", "date", "time"};

    private final String val;

    public Val(String element, String val) {
        super(element);
        if (!isValElement(element))
            throw new IllegalArgumentException("not a value element: " + element);
        this.val = val;
    }

    public String getVal() {
        return val;
    }

    static boolean isValElement(String element) {
        for (String e : ELEMENTS)
            if (e.equals(element))
                return true;
        return false;
    }
}
