/*
 * Replaces the inherited search fields with ten transaction-type names: accessControl, canteen,
 * custom1 to custom5, timeAttendance, description and name. Projection and ordering are inherited.
 */
package axs.gui.filters.introspector;

public class HbTransactionTypeFields extends HbXatlasObjectFields {
    
    public HbTransactionTypeFields() {
    }
    
    @Override
    public String[] getSearchFields() {
        return new String[]{
            "accessControl", 
            "canteen", 
            "custom1", 
            "custom2", 
            "custom3", 
            "custom4", 
            "custom5", 
            "description", 
            "name", 
            "timeAttendance" 
        };
    }
    
}
