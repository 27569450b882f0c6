/*
 * Supervised transits use one six-name list, starting with eventTimestamp, for both projection and
 * search. This replaces the HbXatlasEntityFields lists instead of merging them, while ordering and
 * associations are inherited.
 */
package axs.gui.filters.introspector;

public class HbSupervisedTransitFields extends HbXatlasEntityFields {

    public HbSupervisedTransitFields() {
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{
                    "eventTimestamp",
                    "terminal",
                    "operator",
                    "station",
                    "transitAuthorized",
                    "remark"
                };
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{
                    "eventTimestamp",
                    "terminal",
                    "operator",
                    "station",
                    "transitAuthorized",
                    "remark"
                };
    }
}
