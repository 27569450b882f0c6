/*
 * Single-method contract that maps one value to another object.
 */
package axs.gui.report.converter;

public interface Converter {

    Object transform(Object value);
}
