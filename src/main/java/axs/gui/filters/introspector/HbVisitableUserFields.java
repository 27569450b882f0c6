/*
 * Adds visitable-user properties to the human-user lists from HbHumanUserFields, registers pools
 * as a many-to-many link to UserPool, and extends the URM analysis projection. The order and plain
 * projection lists come unchanged from the parent.
 */
package axs.gui.filters.introspector;

import axs.gui.filters.HbProperty;
import axs.util.ArrayUtils;
import axs.xatlas.UserPool;

import java.util.HashMap;
import java.util.Map;

public class HbVisitableUserFields extends HbHumanUserFields {

    @Override
    public String[] getSearchFields() {
        String[] f = new String[]{"optionalKey", "operator",
            "vehiclePlate1",
            "vehiclePlate2", "pools", "forcedSafety", "endOfUse",
            "firstAidOfficer"};

        // Gives ArrayUtils.merge the parent's search list and the eight local names, so fields
        // added to HbHumanUserFields flow through here.
        return ArrayUtils.merge(super.getSearchFields(),
                f);
    }
    
    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        // Copying into a fresh HashMap leaves the superclass's map untouched and allows "pools" to
        // be added even when that map rejects put. A "pools" entry from the parent is overwritten.
        Map<String, IHbToManyAssociation> assc = new HashMap<>(super.getToManyAssociations());

        assc.put("pools", new HbManyToManyAssociation(
                        UserPool.class,
                    "users", "id"));
        return assc;
    }

    
    @Override
    public String[] getUrmAnalisysProjectionFields(HbProperty prop) {
        // Only four of the eight search additions are projected for URM analysis; optionalKey,
        // operator and both vehicle plates are left out.
        String[] f = new String[]{"pools", "forcedSafety", "endOfUse",
            "firstAidOfficer"};

        return ArrayUtils.merge(super.getUrmAnalisysProjectionFields(prop),
                f);
    }
}
