/*
 * Defines the searchable and projected fields of event records, replacing the inherited lists. The
 * projection adds eventTimestamp, which is not among the search fields, and the order fields come
 * from the entity base.
 */
package axs.gui.filters.introspector;

public class HbEventFields extends HbXatlasEntityFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "alarmCode",
            "alarmType",
            "eventType",
            "object",
            "netDevice",
            "priority",
            "site"
        };
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{
            "alarmCode",
            "alarmType",
            "eventTimestamp",
            "eventType",
            "object",
            "netDevice",
            "priority",
            "site"
        };
    }
}
