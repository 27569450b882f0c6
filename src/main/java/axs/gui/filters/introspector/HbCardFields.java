/*
 * Defines which card fields can be searched, sorted and projected, and how card collections map to
 * search entities. The search fields extend the inherited entity fields, while the order fields
 * replace them with a fixed list. Six collection properties, from grantedAuthorizations to
 * cardTechnologies, map to one-to-many search entities, each with card as the second argument. The
 * URM analysis projection depends on the property through which the card is reached: user is added
 * only when no property is given, and temporaryCard is left out when the card is itself reached as
 * a temporaryCard of a Card.
 */
package axs.gui.filters.introspector;

import axs.gui.filters.HbProperty;
import axs.util.ArrayUtils;
import axs.xatlas.Card;
import axs.xatlas.search.SearchCardAuth;
import axs.xatlas.search.SearchCardGate;
import axs.xatlas.search.SearchCardSite;
import axs.xatlas.search.SearchCardTechnology;
import axs.xatlas.search.SearchCardTerminal;
import axs.xatlas.search.SearchCardZone;

import java.util.HashMap;
import java.util.Map;

public class HbCardFields extends HbXatlasEntityFields implements HbUrmAnalysisFields {

    @Override
    public String[] getSearchFields() {
        String[] fields = {
            "area",
            "cardType",
            "clearCode",
            "enabled",
            "escortCapable",
            "escortRequired",
            "meeting",
            "useCardsAuthorizations",
            "user",
            "validityEnd",
            "validityStart",
            "grantedAuthorizations",
            "authorizedTerminals",
            "authorizedGates",
            "authorizedZones",
            "authorizedSites",
            "backLayout",
            "frontLayout",
            "emitted",
            "lost",
            "destroyed",
            "pathControl"
        };
        return ArrayUtils.merge(super.getSearchFields(), fields);
    }

    @Override
    public String[] getOrderFields() {
        // super is not called, so the inherited order fields are replaced, not extended; company,
        // site and layer are therefore named here directly.
        return new String[]{
            "area",
            "clearCode",
            "validityEnd",
            "validityStart",
            "company",
            "site",
            "layer",};
    }

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        // Copying keeps the parent's map unchanged. cardTechnologies is mapped here but is not
        // among the search fields; it appears only in the URM projection.
        Map<String, IHbToManyAssociation> associations = new HashMap<>(super.getToManyAssociations());
        associations.put("grantedAuthorizations", new HbOneToManyAssociation(SearchCardAuth.class, "card", "authorizationId"));
        associations.put("authorizedGates", new HbOneToManyAssociation(SearchCardGate.class, "card", "gateId"));
        associations.put("authorizedSites", new HbOneToManyAssociation(SearchCardSite.class, "card", "siteId"));
        associations.put("authorizedTerminals", new HbOneToManyAssociation(SearchCardTerminal.class, "card", "terminalId"));
        associations.put("authorizedZones", new HbOneToManyAssociation(SearchCardZone.class, "card", "zoneId"));
        associations.put("cardTechnologies", new HbOneToManyAssociation(SearchCardTechnology.class, "card", "cardId"));
        return associations;
    }

    /*
     * Quando la temporary card viene proiettata nel report degli errori delel autorizzazioni del visitatore il campo user deve essere escluso dal result set
     * Inoltre, se la card contiene la card temporanea (card contenitore) allora non proiettare questo campo
     */
    @Override
    public String[] getUrmAnalisysProjectionFields(HbProperty hbProperty) {
        // Matches the search list without user and with cardTechnologies added; user and
        // temporaryCard are appended below according to hbProperty.
        String[] fields = {
            "area",
            "cardType",
            "clearCode",
            "enabled",
            "escortCapable",
            "escortRequired",
            "meeting",
            "useCardsAuthorizations",
            "validityEnd",
            "validityStart",
            "grantedAuthorizations",
            "authorizedTerminals",
            "authorizedGates",
            "authorizedZones",
            "authorizedSites",
            "backLayout",
            "frontLayout",
            "emitted",
            "lost",
            "destroyed",
            "cardTechnologies",
            "pathControl"
        };

        // Any non-null hbProperty leaves user out, whatever its type or name.
        if (hbProperty == null) {
            fields = ArrayUtils.merge(fields, new String[]{"user"});
        }

        // Worked cases: a null property yields both user and temporaryCard, a Card property named
        // temporaryCard yields neither, and any other property yields temporaryCard but not user.
        if (!isTempCardOf(hbProperty)) {
            fields = ArrayUtils.merge(fields, new String[]{"temporaryCard"});
        }

        // The list built from hbProperty is appended to the parent's plain projection fields.
        return ArrayUtils.merge(super.getProjectionFields(), fields);
    }

    /**
     * True only for a non-null property of type Card whose name equals temporaryCard in any letter
     * case; the null check comes first, so getType and getName are never called on null.
     */
    private boolean isTempCardOf(HbProperty hbProperty) {
        return (hbProperty != null && Card.class.equals(hbProperty.getType())
                && hbProperty.getName().equalsIgnoreCase("temporaryCard"));
    }

}
