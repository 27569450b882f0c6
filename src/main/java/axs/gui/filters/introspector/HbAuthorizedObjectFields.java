/*
 * Extends the entity field lists for objects that hold authorizations. The search fields add
 * enabled, safety and five authorization collections to the inherited ones. getToManyAssociations
 * maps those five collection names to one-to-many search entities, so a filter on them can be
 * resolved through their association. The URM analysis projection appends the same extra names to
 * the inherited projection fields.
 */
package axs.gui.filters.introspector;

import axs.gui.filters.HbProperty;
import axs.util.ArrayUtils;
import axs.xatlas.search.SearchUserAuth;
import axs.xatlas.search.SearchUserGate;
import axs.xatlas.search.SearchUserSite;
import axs.xatlas.search.SearchUserTerminal;
import axs.xatlas.search.SearchUserZone;

import java.util.HashMap;
import java.util.Map;

public class HbAuthorizedObjectFields extends HbXatlasEntityFields implements HbUrmAnalysisFields {

    @Override
    public String[] getSearchFields() {
        String[] fields = {
            "enabled",
            "grantedAuthorizations",
            "authorizedGates",
            "authorizedSites",
            "authorizedTerminals",
            "authorizedZones",
            "safety",};
        return ArrayUtils.merge(super.getSearchFields(), fields);
    }

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        // Copying the inherited map leaves the parent's map unchanged; a put with a key the parent
        // already uses replaces that entry in the copy.
        Map<String, IHbToManyAssociation> associations = new HashMap<>(super.getToManyAssociations());
        // Each key matches a collection name in getSearchFields, and all five entries pass
        // authorizedObject as their second argument.
        associations.put("grantedAuthorizations", new HbOneToManyAssociation(SearchUserAuth.class, "authorizedObject", "authorizationId"));
        associations.put("authorizedGates", new HbOneToManyAssociation(SearchUserGate.class, "authorizedObject", "gateId"));
        associations.put("authorizedSites", new HbOneToManyAssociation(SearchUserSite.class, "authorizedObject", "siteId"));
        associations.put("authorizedTerminals", new HbOneToManyAssociation(SearchUserTerminal.class, "authorizedObject", "terminalId"));
        associations.put("authorizedZones", new HbOneToManyAssociation(SearchUserZone.class, "authorizedObject", "zoneId"));

        return associations;
    }

    @Override
    public String[] getUrmAnalisysProjectionFields(HbProperty hbProperty) {
        String[] fields = {
            "enabled",
            "grantedAuthorizations",
            "authorizedGates",
            "authorizedSites",
            "authorizedTerminals",
            "authorizedZones",
            "safety",};

        // hbProperty is not used; the extra names are appended to the parent's ordinary projection
        // fields.
        return ArrayUtils.merge(super.getProjectionFields(), fields);
    }

}
