/*
 * Inherits all field lists from HbXatlasObjectFields without overriding any of them.
 */
package axs.gui.filters.introspector;

public class HbTimePeriodFields extends HbXatlasObjectFields {
    
    public HbTimePeriodFields() {
    }
    
}
