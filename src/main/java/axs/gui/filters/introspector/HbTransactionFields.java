/*
 * Lists transaction properties for search and projection, each passed to ArrayUtils.merge after
 * the matching HbXatlasEntityFields list. Ordering and associations are inherited. The two arrays
 * share most names but differ in a few places, so a property added to one array does not appear in
 * the other.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbTransactionFields extends HbXatlasEntityFields {

    public HbTransactionFields() {
        super();
    }

    @Override
    public String[] getSearchFields() {
        // Fifty-nine names. Twelve of them, the contiguous run from userSubject through
        // emergencyManager, are searchable but absent from the projection array below.
        String strings[] = new String[]{
            "anomaly",
            "apbControlPerformed",
            "arrivalZone",
            "card",
            "degradedControlPerformed",
            "department",
            "departureZone",
            "entry",
            "entryPoint",
            "externalCompany",
            "gate",
            "legacyTransaction",
            "location",
            "multiple",
            "pathControlPerformed",
            "payloadString",
            "reasonCode",
            "result",
            "supervisedTransit",
            "scope",
            "terminal",
            "transactionAc",
            "transactionByRange",
            "transactionCanteen",
            "transactionCustom1",
            "transactionCustom2",
            "transactionCustom3",
            "transactionCustom4",
            "transactionCustom5",
            "transactionForced",
            "transactionPerformed",
            "transactionTa",
            "transactionUnderDuress",
            "userEnabled",
            "userFirstname",
            "userIdentifier",
            "userSurname",
            "userType",
            "userFuncStruct",
            "userOrgStruct",
            "userClassification",
            "userSubject",
            "unwelcome",
            "allowed",
            "safety",
            "forcedSafety",
            "assemblyPointName",
            "assemblyPoint",
            "idEmploy",
            "idCompany",
            "idSubComp",
            "personToAssist",
            "emergencyManager",
            "society",
            "authorizer",
            "alternativeAuth",
            "authScope",
            "timeModel",
            "authKind"
        };
        // The inherited search fields are passed to merge first, followed by these fifty-nine
        // names.
        return ArrayUtils.merge(super.getSearchFields(), strings);
    }

    @Override
    public String[] getProjectionFields() {
        // Forty-nine names. eventDescription and eventTimestamp, inserted after entry, are not in
        // the search array above, while the twelve search-only names from userSubject to
        // emergencyManager are omitted here.
        String strings[] = new String[]{
            "anomaly",
            "apbControlPerformed",
            "arrivalZone",
            "card",
            "degradedControlPerformed",
            "department",
            "departureZone",
            "entry",
            "eventDescription",
            "eventTimestamp",
            "entryPoint",
            "externalCompany",
            "gate",
            "legacyTransaction",
            "location",
            "multiple",
            "pathControlPerformed",
            "payloadString",
            "reasonCode",
            "result",
            "supervisedTransit",
            "scope",
            "terminal",
            "transactionAc",
            "transactionByRange",
            "transactionCanteen",
            "transactionCustom1",
            "transactionCustom2",
            "transactionCustom3",
            "transactionCustom4",
            "transactionCustom5",
            "transactionForced",
            "transactionPerformed",
            "transactionTa",
            "transactionUnderDuress",
            "userEnabled",
            "userFirstname",
            "userIdentifier",
            "userSurname",
            "userType",
            "userFuncStruct",
            "userOrgStruct",
            "userClassification",
            "society",
            "authorizer",
            "alternativeAuth",
            "authScope",
            "timeModel",
            "authKind"
        };
        // Merges after the inherited projection fields, in the same argument order as the search
        // getter.
        return ArrayUtils.merge(super.getProjectionFields(), strings);
    }
}
