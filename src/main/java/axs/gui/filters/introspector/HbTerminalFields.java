/*
 * Replaces the inherited terminal search fields with eleven names, including both field profiles,
 * synoptic and transactionType. Projection and ordering come from
 * HbXatlasControllableObjectFields.
 */
package axs.gui.filters.introspector;

public class HbTerminalFields extends HbXatlasControllableObjectFields {

    public HbTerminalFields() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{"company", "description", "enabled","busyFieldProfile", "idleFieldProfile", "layer", "name", "netDevice", "site", "synoptic", "transactionType"};
    }
}
