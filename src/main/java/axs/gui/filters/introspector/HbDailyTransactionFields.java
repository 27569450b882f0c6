/*
 * Lists the user, company, site and timing fields of daily transaction records. The search and
 * projection lists replace the inherited ones instead of merging with them. The two lists are the
 * same, except that transDay can only be projected, not searched.
 */
package axs.gui.filters.introspector;

public class HbDailyTransactionFields extends HbXatlasEntityFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "company",
            "externalCompany",
            "userIdentifier",
            "userFirstname",
            "userSurname",
            "userEnabled",
            "userBirthDate",
            "userFuncStruct",
            "userOrgStruct",
            "firstTransTime",
            "durationDaily",
            "lastTransTime",
            "site",};
    }

    /**
     * The two lists are kept separately, so a new field must be added to each one where it
     * applies.
     */
    @Override
    public String[] getProjectionFields() {
        return new String[]{
            "company",
            "externalCompany",
            "userIdentifier",
            "userFirstname",
            "userSurname",
            "userEnabled",
            "userBirthDate",
            "userFuncStruct",
            "userOrgStruct",
            "firstTransTime",
            "durationDaily",
            "lastTransTime",
            "transDay",
            "site"
        };
    }

}
