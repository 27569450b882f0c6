/*
 * Extends the authorized-object fields for system users in three places. Forty-three properties
 * are appended to the inherited search fields, and a cards one-to-many association is added to the
 * inherited association map. The URM analysis projection appends user properties to the inherited
 * ones, and also the cards association when no property is given.
 */
package axs.gui.filters.introspector;

import axs.gui.filters.HbProperty;
import axs.util.ArrayUtils;
import axs.xatlas.Card;

import java.util.HashMap;
import java.util.Map;

public class HbSystemUserFields extends HbAuthorizedObjectFields {

    public HbSystemUserFields() {
    }

    @Override
    public String[] getSearchFields() {
        // Forty-three names, passed to ArrayUtils.merge after the inherited list.
        String ar[] = new String[]{"defaultTransitTime", "fieldProfile", "identifier", "image", "shortName", "validityEnd", "validityStart", "organizational0", "organizational1", "organizational2", "organizational3", "organizational4", "organizational5", "organizational6", "organizational7", "functional0", "functional1", "functional2", "functional3", "functional4", "functional5", "functional6", "functional7", "functional8", "functional9", "apbControl", "userControl", "timeControl", "oneInOneOut", "haveHighRights", "department", "location", "operativeLocation", "backLayout", "frontLayout", "unwelcome", "logInsert", "logUpdate", "selectorControl", "selectorOperator", "userSubject", "assemblyPoint", "scheduledPresence"
        };
        return ArrayUtils.merge(super.getSearchFields(), ar);
    }

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        // Copies the parent's map into a new HashMap, so putting cards leaves the map returned by
        // super untouched. An existing "cards" key in that map would be replaced.
        Map map = new HashMap<String, IHbToManyAssociation>(super.getToManyAssociations());
        // Cards point to their owner through the user property, so the subquery matches user.id on
        // Card with the outer user's id. The string "id" is passed as the association name.
        map.put("cards", new HbOneToManyAssociation(Card.class, "user", "id"));
        return map;
    }

    @Override
    public String[] getUrmAnalisysProjectionFields(HbProperty property) {
        final String ar[] = new String[]{"cards"};
        // Matches the search list up to selectorOperator, without userSubject, assemblyPoint and
        // scheduledPresence.
        String str[] = new String[]{"defaultTransitTime", "fieldProfile", "identifier", "image", "shortName", "validityEnd", "validityStart",
            "organizational0", "organizational1", "organizational2", "organizational3", "organizational4", "organizational5", "organizational6",
            "organizational7", "functional0", "functional1", "functional2", "functional3", "functional4", "functional5", "functional6",
            "functional7", "functional8", "functional9", "apbControl", "userControl", "timeControl", "oneInOneOut", "haveHighRights",
            "department", "location", "operativeLocation", "backLayout", "frontLayout", "unwelcome", "logInsert", "logUpdate", "selectorControl",
            "selectorOperator"
        };
        // With a null property, cards is appended, so the list ends "selectorControl,
        // selectorOperator, cards". For any non-null property, cards is left out.
        if (property == null) {
            str = ArrayUtils.merge(str, ar);
        }
        // The inherited URM fields for the same property are passed to merge first.
        return ArrayUtils.merge(super.getUrmAnalisysProjectionFields(property), str);
    }
}
