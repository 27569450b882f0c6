/*
 * Adds the personal, birth, residence and identifier fields of human users to the system user
 * lists. The same twenty-one names are appended both to the search fields and to the URM analysis
 * projection. A field that can be searched here is therefore also projected in that analysis.
 */
package axs.gui.filters.introspector;

import axs.gui.filters.HbProperty;
import axs.util.ArrayUtils;

public class HbHumanUserFields extends HbSystemUserFields {

    @Override
    public String[] getSearchFields() {
        String[] fields = {
            "birthCountry",
            "birthDate",
            "birthPlace",
            "birthProvince",
            "email",
            "firstname",
            "lastname",
            "residenceCountry",
            "residencePlace",
            "residenceProvince",
            "residenceStreet",
            "residenceZipCode",
            "sex",
            "optionalKey",
            "idCompany",
            "idSubComp",
            "idEmploy",
            "personToAssist",
            "emergencyManager",
            "exportTransaction",
            "userTypeId"
        };
        return ArrayUtils.merge(super.getSearchFields(), fields);
    }    
    
    @Override
    public String[] getUrmAnalisysProjectionFields(HbProperty hbProperty) {
        // This array is separate from the one in getSearchFields, so a field added to one list is
        // not added to the other.
        String[] fields = {
            "birthCountry",
            "birthDate",
            "birthPlace",
            "birthProvince",
            "email",
            "firstname",
            "lastname",
            "residenceCountry",
            "residencePlace",
            "residenceProvince",
            "residenceStreet",
            "residenceZipCode",
            "sex",
            "optionalKey",
            "idCompany",
            "idSubComp",
            "idEmploy",
            "personToAssist",
            "emergencyManager",
            "exportTransaction",
            "userTypeId"
        };
        // hbProperty is handed to the parent unchanged; this class adds no fields that depend on
        // it.
        return ArrayUtils.merge(super.getUrmAnalisysProjectionFields(hbProperty), fields);
    }
}
