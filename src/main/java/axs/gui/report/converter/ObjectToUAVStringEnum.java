/*
 * Wraps any value's toString text in a UserAttributeValueStringEnum; null input throws
 * NullPointerException.
 */
package axs.gui.report.converter;

import axs.xatlas.types.UserAttributeValueStringEnum;

public class ObjectToUAVStringEnum implements Converter {

    public Object transform(Object value) {
        return new UserAttributeValueStringEnum(value.toString());
    }
}
