/*
 * Uses every field list of HbXatlasObjectFields unchanged and declares only the no-argument
 * constructor.
 */
package axs.gui.filters.introspector;

public class HbTimeModelFields extends HbXatlasObjectFields {
    
    public HbTimeModelFields() {
    }
    
}
