/*
 * Lists five card DTO fields that serve at once for search, order and projection, with no to-many
 * associations.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

/*
 * Fields for CardDTO entities. They are not company scoped entities.
 */
public class HbCardDTOFields implements HbFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "cardClearCode",
            "cardCode",
            "cardEnabled",
            "cardValidityEnd",
            "cardValidityStart"
        };
    }

    @Override
    public String[] getOrderFields() {
        // Order and projection both delegate to getSearchFields, so editing that one list changes
        // all three; each call returns a new array.
        return getSearchFields();
    }

    @Override
    public String[] getProjectionFields() {
        return getSearchFields();
    }

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        return Collections.emptyMap();
    }
}
