// Small stand-in for the oBIX client library (obix): only what this tree calls.
package obix;

/**
 * An oBIX reference to another object (its href).
 */
public class Ref extends Obj {

    public Ref() {
        super("ref");
    }
}
