/*
 * Extends the system-user field lists with vehicle properties and registers "pools" as a
 * many-to-many association to UserPool. The association key is the same name that appears in the
 * search list and the URM projection list.
 */
package axs.gui.filters.introspector;

import axs.gui.filters.HbProperty;
import axs.util.ArrayUtils;
import axs.xatlas.UserPool;

import java.util.HashMap;
import java.util.Map;

public class HbVehicleFields extends HbSystemUserFields {

    @Override
    public String[] getSearchFields() {
        String[] f = new String[]{"typology", "plate", "brand",
            "model", "countryRegistration", "insuranceExpire",
            "lastRevision",
            "pools", "endOfUse", "trailer"};

        // The superclass's search fields and the vehicle names are both passed to
        // ArrayUtils.merge, so sorting of the search list is not involved here.
        return ArrayUtils.merge(super.getSearchFields(),
                f);
    }

    
    @Override
    public String[] getOrderFields() {
        // This fixed list does not call the superclass, so a sort field added to
        // HbSystemUserFields does not appear here unless it is also listed.
        return new String[]{"plate", "brand", "model",
            "countryRegistration", "insuranceExpire", "lastRevision",
            "identifier", "shortName",
            "company", "site", "layer", "department", "location",
            "logInsert", "logUpdate"};
    }

    
    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        // Copies the parent's entries into a new HashMap before adding, so the map the superclass
        // returned is not modified. A "pools" entry from the parent would be replaced by the one
        // put below.
        Map<String, IHbToManyAssociation> assc = new HashMap<>(super.getToManyAssociations());

        assc.put("pools", new HbManyToManyAssociation(
                        UserPool.class,
                    "users", "id"));
        return assc;
    }

    
    @Override
    public String[] getUrmAnalisysProjectionFields(HbProperty prop) {
        // Uses the same ten names as the search additions; prop is only forwarded to the
        // superclass and does not affect this list.
        String[] f = new String[]{"typology", "plate", "brand",
            "model", "countryRegistration", "insuranceExpire",
            "lastRevision",
            "pools", "endOfUse", "trailer"};

        return ArrayUtils.merge(super.getUrmAnalisysProjectionFields(prop),
                f);
    }
}
