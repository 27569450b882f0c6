package axs.gui.util;

import java.io.Serializable;

/*
 * Getter methods that read view-policy settings for transaction and user registry table columns,
 * each returning a visibility value through the inherited check method.
 */
public class WebAppSettings extends ConfigurationSettings implements Serializable {
    
    public String getTransactionTableColumnViewPolicyUserFunctional5() {
        String output = check("Transaction.tableColumn.view.policy.userFunctional5", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyUserFunctional6() {
        String output = check("Transaction.tableColumn.view.policy.userFunctional6", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyUserFunctional7() {
        String output = check("Transaction.tableColumn.view.policy.userFunctional7", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyUserFunctional8() {
        String output = check("Transaction.tableColumn.view.policy.userFunctional8", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyUserFunctional9() {
        String output = check("Transaction.tableColumn.view.policy.userFunctional9", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyAlternativeAuth() {
        String output = check("Transaction.tableColumn.view.policy.alternativeAuth", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyAuthKind() {
        String output = check("Transaction.tableColumn.view.policy.authKind", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyAuthScopeDescription() {
        String output = check("Transaction.tableColumn.view.policy.authScope.description", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyAuthScopeName() {
        String output = check("Transaction.tableColumn.view.policy.authScope.name", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyAuthorizerDescription() {
        String output = check("Transaction.tableColumn.view.policy.authorizer.description", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyAuthorizerName() {
        String output = check("Transaction.tableColumn.view.policy.authorizer.name", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyAuthorizerType() {
        String output = check("Transaction.tableColumn.view.policy.authorizer.type", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyAuthorizerValidityEnd() {
        String output = check("Transaction.tableColumn.view.policy.authorizer.validityEnd", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyAuthorizerValidityStart() {
        String output = check("Transaction.tableColumn.view.policy.authorizer.validityStart", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyTimeModelDescription() {
        String output = check("Transaction.tableColumn.view.policy.timeModel.description", "HIDDEN");
        return output;
    }

    public String getTransactionTableColumnViewPolicyTimeModelName() {
        String output = check("Transaction.tableColumn.view.policy.timeModel.name", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyFullname() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.fullname", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserTypeName() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userTypeName", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyLogInsert() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.logInsert", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyLogUpdate() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.logUpdate", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyEnabled() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.enabled", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyCompanyName() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.companyName", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyValidityStartToShow() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.validityStart", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyValidityEndToShow() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.validityEnd", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyShortName() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.shortName", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyOptionalKey() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.optionalKey", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyAllowed() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.allowed", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySafety() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.safety", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUnwelcome() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.unwelcome", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyExportTransaction() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.exportTransaction", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySpecialTransitTimeWeb() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.defaultTransitTime", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyEmergencyManager() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.emergencyManager", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySensitive() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.sensitive", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyPersonToAssist() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.personToAssist", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyFirstAidOfficer() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.firstAidOfficer", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyEndOfUse() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.endOfUse", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyFieldsProfileIdName() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.fieldsProfileIdName", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyBirthDate() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.birthDate", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyBirthPlace() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.birthPlace", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyBirthProvince() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.birthProvince", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyBirthCountry() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.birthCountry", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySex() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.sex", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyResidenceStreet() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.residenceStreet", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyResidencePlace() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.residencePlace", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyResidenceZipCode() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.residenceZipCode", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyResidenceProvince() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.residenceProvince", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyResidenceCountry() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.residenceCountry", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyEmail() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.email", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyVehiclePlate1() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.vehiclePlate1", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyVehiclePlate2() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.vehiclePlate2", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyIdSubComp() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.idSubComp", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserSubject() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userSubject", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyIdCompany() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.idCompany", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyIdEmploy() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.idEmploy", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyDepartementName() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.departementName", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyLocationName() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.locationName", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyReferenceSiteName() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.referenceSiteName", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyLayerName() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.layerName", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyAssemblyPointName() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.assemblyPointName", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational0() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational0", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational1() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational1", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational2() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational2", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational3() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational3", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational4() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational4", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational5() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational5", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational6() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational6", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational7() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational7", "VISIBLE");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional0() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional0", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional1() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional1", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional2() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional2", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional3() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional3", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional4() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional4", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional5() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional5", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional6() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional6", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional7() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional7", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional8() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional8", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional9() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional9", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyApbControl() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.apbControl", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyApbLunchControl() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.apbLunchControl", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserControl() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.userControl", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyTimeControl() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.timeControl", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyOneInOneOut() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.oneInOneOut", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicyHaveHighRights() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.haveHighRights", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySelectorControl() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.selectorControl", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySelectorOperator() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.selectorOperator", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySPool1() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.pool1", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySPool2() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.pool2", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySPool3() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.pool3", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySPool4() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.pool4", "HIDDEN");
        return output;
    }

    public String getUserRegistryIntUserTableColumnViewPolicySPool5() {
        String output = check("UserRegistry.InternalUser.tableColumn.view.policy.pool5", "HIDDEN");
        return output;
    }
    
    
    //EXT USER RECORDS
    
    public String getUserRegistryExtUserTableColumnViewPolicyFullname() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.fullname", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyUserTypeName() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.userTypeName", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyLogInsert() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.logInsert", "HIDDEN");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyLogUpdate() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.logUpdate", "HIDDEN");
        return output;
    }


    public String getUserRegistryExtUserTableColumnViewPolicyCompanyName() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.companyName", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyExternalCompanyName() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.externalCompanyName", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyEnabled() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.enabled", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyValidityStartToShow() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.validityStart", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyValidityEndToShow() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.validityEnd", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyEndOfUseToShow() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.endOfUse", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyShortName() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.shortName", "HIDDEN");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyOptionalKey() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.optionalKey", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyAllowed() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.allowed", "HIDDEN");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicySafety() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.safety", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyUnwelcome() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.unwelcome", "HIDDEN");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyExportTransaction() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.exportTransaction", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicySpecialTransitTimeWeb() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.defaultTransitTime", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyEmergencyManager() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.emergencyManager", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicySensitive() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.sensitive", "HIDDEN");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyPersonToAssist() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.personToAssist", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyFirstAidOfficer() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.firstAidOfficer", "VISIBLE");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyFieldsProfileIdName() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.fieldsProfileIdName", "HIDDEN");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyBirthDate() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.birthDate", "HIDDEN");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyBirthPlace() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.birthPlace", "HIDDEN");
        return output;
    }

    public String getUserRegistryExtUserTableColumnViewPolicyBirthProvince() {
        String output = check("UserRegistry.ExternalUser.tableColumn.view.policy.birthProvince", "HIDDEN");
        return output;
    }

 

}
