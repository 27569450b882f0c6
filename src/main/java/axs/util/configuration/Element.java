package axs.util.configuration;

import java.io.Serializable;

/**
 * One line (or logical line) of a configuration file: a property, a type annotation, a comment or
 * a blank line.
 */
public interface Element extends Serializable {

    /** A deep copy that can be changed without changing this element. */
    Element copy();

    /** The text written for this element, without line end. */
    String toText();
}
