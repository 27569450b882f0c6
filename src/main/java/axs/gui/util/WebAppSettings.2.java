package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;
import axs.xatlas.types.TimeMeasure;

import java.io.Serializable;

public class WebAppSettings extends ConfigurationSettings implements Serializable {

    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL2 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL3 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL4 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL5 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL6 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL7 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_APBCONTROL = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_APBLUNCHCONTROL = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERCONTROL = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_TIMECONTROL = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_ONEINONEOUT = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_HAVEHIGHRIGHTS = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_SELECTORCONTROL = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_SELECTOROPERATOR = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_POOL1 = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_POOL2 = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_POOL3 = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_POOL4 = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_POOL5 = "HIDDEN";

    public WebAppSettings() { super("WEB_APP_CFG"); }

    public WebAppSettings(ConfigurationBean def) { this(); this.load(def); }
    
    public final int getTerminalActivityThresholdGreen() {
        return check("TerminalActivity.threshold.days.green", 0);
    }
    
    public void setTerminalActivityThresholdGreen(int value) {
        this.getConfiguration().setProperty("TerminalActivity.threshold.days.green", value);
    }
    
    public final int getTerminalActivityThresholdYellow() {
        return check("TerminalActivity.threshold.days.yellow", 1);
    }

    public void setTerminalActivityThresholdYellow(int value) {
        this.getConfiguration().setProperty("TerminalActivity.threshold.days.yellow", value);
    }
    
    public final int getSynopticCameraSleep() {
        return check("Synoptic.camera.sleep.on.request", 0);
    }

    public void setSynopticCameraSleep(int value) {
        this.getConfiguration().setProperty("Synoptic.camera.sleep.on.request", value);
    }
    
    public final int getMaxNumberOfActiveCamera() {
        return check("Synoptic.camera.max.active.request", 3);
    } 
    
    public void setgetMaxNumberOfActiveCamera(int value) {
        this.getConfiguration().setProperty("Synoptic.camera.max.active.request", value);
    }
        
    public final String getReservationConfirmMessage() {
        return check("Reservation.confirm.message","");
    } 
    
    public void setReservationConfirmMessage(String value) {
        this.getConfiguration().setProperty("Reservation.confirm.message", value);
    } 
     
    public final String getReservationPrivacyConfirmMessage() {
        return check("Reservation.confirm.privacy.message","");
    } 
    
    public void setReservationConfirmPrivacyMessage(String value) {
        this.getConfiguration().setProperty("Reservation.confirm.privacy.message", value);
    } 
    
    public final String getReservationSecurityConfirmMessage() {
        return check("Reservation.confirm.security.message","");
    } 
    
    public void setReservationConfirmSecurityMessage(String value) {
        this.getConfiguration().setProperty("Reservation.confirm.security.message", value);
    } 
    
    public final String getReservationSecPrivConfirmMessage() {
        return check("Reservation.confirm.all.message","");
    } 
    
    public void setReservationSecPrivConfirmMessage(String value) {
        this.getConfiguration().setProperty("Reservation.confirm.all.message", value);
    } 
    
    public final String getReservationAllConfirmMessage() {
        return check("Reservation.confirm.privacy.security.message","");
    } 
    
    public void setReservationAllConfirmMessage(String value) {
        this.getConfiguration().setProperty("Reservation.confirm.privacy.security.message", value);
    } 

    public final String getDismissalVisitConfirmMessage() {
        return check("Dismissal.visit.confirm.message","");
    }

    public void setDismissalVisitConfirmMessage(String value) {
        this.getConfiguration().setProperty("Dismissal.visit.confirm.message", value);
    }

    public final String getDismissalVisitAlreadyClosedMessage() {
        return check("Dismissal.visit.alreadyclosed.message","");
    }

    public void setDismissalVisitAlreadyClosedMessage(String value) {
        this.getConfiguration().setProperty("Dismissal.visit.alreadyclosed.message", value);
    }

    public final String getReservedVisitorTextHeader() {
        return check("ReservedVisitor.header.text","");
    }

    public void setReservedVisitorTextHeader(String value) {
        this.getConfiguration().setProperty("ReservedVisitor.header.text", value);
    }

    public final String getReservedVisitorImageHeader() {
        return check("ReservedVisitor.header.image","");
    }

    public void setReservedVisitorImageHeader(String value) {
        this.getConfiguration().setProperty("ReservedVisitor.header.image", value);
    }

    public boolean isShowOnlyMyReservation() {
        return check("Reservation.show.only.my.reservations", true);
    }

    public boolean isViewerCompanyWithDescriptionEnabled() {
        return check("viewer.company.with.description.enable", false);
    }

    public boolean isViewerCompanyWithDescriptionBeforeName() {
        return check("viewer.company.with.description.before.name", false);
    }

    public boolean isViewerExternalCompanyWithDescriptionEnable() {
        return check("viewer.externalCompany.with.description.enable", false);
    }

    public boolean isViewerExternalCompanyWithDescriptionBeforeName() {
        return check("viewer.externalCompany.with.description.before.name", false);
    }

    // eg: 9:00 pm
    public boolean isViewerTimeFormatAmPmStyle() {
        return check("viewer.time.format.ampm.style", false);
    }

    // configured in seconds, returned in milliseconds
    public int getQueryTimeout() {
        return check("query.timeout", 60) * 1000;
    }

    public int getPaginatorPageSizeUserRegistry() {
        return check("paginator.pageSize.userRegistry", 500);
    }

    public int getPaginatorPageSizeTransaction() {
        return check("paginator.pageSize.transaction", 500);
    }

    public int getPaginatorPageSizerRightsAnalysis() {
        return check("paginator.pageSize.rightsAnalysis", 500);
    }

    public int getPaginatorPageSizerUsersInZone() {
        return check("paginator.pageSize.usersInZone", 1000);
    }

    public int getPaginatorPageSizeTemporaryCard() {
        return check("paginator.pageSize.temporaryCard", 500);
    }

    //default: true
    public boolean isSystemAnalysisHardwareOnly() {
        return check("SystemAnalysis.hardware.only", true);
    }

    // parsed as a TimeMeasure, default "1 year"
    public TimeMeasure getSystemAnalysisWarrantySpan(String varName) {
        return TimeMeasure.parse(check("SystemAnalysis.warranty.span", "1 year"));
    }

    public String getTransactionTableColumnViewPolicyIconInfo() {
        return check("Transaction.tableColumn.view.policy.iconInfo", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyTimestamp() {
        return check("Transaction.tableColumn.view.policy.timestamp", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyIdentifier() {
        return check("Transaction.tableColumn.view.policy.identifier", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUser() {
        return check("Transaction.tableColumn.view.policy.user", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyCardOrPlateCode() {
        return check("Transaction.tableColumn.view.policy.cardOrPlateCode", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyGateName() {
        return check("Transaction.tableColumn.view.policy.gateName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyEntry() {
        return check("Transaction.tableColumn.view.policy.entry", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyRange() {
        return check("Transaction.tableColumn.view.policy.range", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyReason() {
        return check("Transaction.tableColumn.view.policy.reason", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyId() {
        return check("Transaction.tableColumn.view.policy.id", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyCompanyName() {
        return check("Transaction.tableColumn.view.policy.companyName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyExtCompanyName() {
        return check("Transaction.tableColumn.view.policy.extCompanyName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyTerminalName() {
        return check("Transaction.tableColumn.view.policy.terminalName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyEntryPointName() {
        return check("Transaction.tableColumn.view.policy.entryPointName", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyScopeName() {
        return check("Transaction.tableColumn.view.policy.scopeName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyZoneName() {
        return check("Transaction.tableColumn.view.policy.zoneName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicySiteName() {
        return check("Transaction.tableColumn.view.policy.siteName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyLayerName() {
        return check("Transaction.tableColumn.view.policy.layerName", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserType() {
        return check("Transaction.tableColumn.view.policy.userType", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyResult() {
        return check("Transaction.tableColumn.view.policy.result", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyCardCodeAndTecPlate() {
        return check("Transaction.tableColumn.view.policy.cardCodeAndTecPlate", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyTransitType() {
        return check("Transaction.tableColumn.view.policy.transitType", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUnderDuress() {
        return check("Transaction.tableColumn.view.policy.underDuress", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyNotes() {
        return check("Transaction.tableColumn.view.policy.notes", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyEventReceivedTimestamp() {
        return check("Transaction.tableColumn.view.policy.eventReceivedTimestamp", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyPayloadString() {
        return check("Transaction.tableColumn.view.policy.payloadString", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyOriginalControlResult() {
        return check("Transaction.tableColumn.view.policy.originalControlResult", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyEffraction() {
        return check("Transaction.tableColumn.view.policy.effraction", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyPathControlPerformed() {
        return check("Transaction.tableColumn.view.policy.pathControlPerformed", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyDeparment() {
        return check("Transaction.tableColumn.view.policy.deparment", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyLocation() {
        return check("Transaction.tableColumn.view.policy.location", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyMultipleCurrent() {
        return check("Transaction.tableColumn.view.policy.multipleCurrent", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyMultipleTotal() {
        return check("Transaction.tableColumn.view.policy.multipleTotal", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicySociety() {
        return check("Transaction.tableColumn.view.policy.society", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyZoneName() {
        return check("Presence.tableColumn.view.policy.zoneName", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserName() {
        return check("Presence.tableColumn.view.policy.userName", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserIdentifier() {
        return check("Presence.tableColumn.view.policy.userIdentifier", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserType() {
        return check("Presence.tableColumn.view.policy.userType", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserTypologyName() {
        return check("Presence.tableColumn.view.policy.userTypologyname", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyCompanyName() {
        return check("Presence.tableColumn.view.policy.companyName", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyDateEntry() {
        return check("Presence.tableColumn.view.policy.dateEntry", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyBuilding() {
        return check("Presence.tableColumn.view.policy.building", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyPhone() {
        return check("Presence.tableColumn.view.policy.phone", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUnwelcome() {
        return check("Presence.tableColumn.view.policy.unwelcome", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyAllowed() {
        return check("Presence.tableColumn.view.policy.allowed", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicySafety() {
        return check("Presence.tableColumn.view.policy.safety", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyForcedSafety() {
        return check("Presence.tableColumn.view.policy.forcedSafety", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyEntryPointName() {
        return check("Presence.tableColumn.view.policy.entryPointName", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyScopeName() {
        return check("Presence.tableColumn.view.policy.scopeName", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyAssemblyPointName() {
        return check("Presence.tableColumn.view.policy.assemblyPointName", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserSubject() {
        return check("Presence.tableColumn.view.policy.userSubject", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyIdEmploy() {
        return check("Presence.tableColumn.view.policy.idEmploy", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyIdCompany() {
        return check("Presence.tableColumn.view.policy.idCompany", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyIdSubComp() {
        return check("Presence.tableColumn.view.policy.idSubComp", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyEmergencyManager() {
        return check("Presence.tableColumn.view.policy.emergencyManager", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyPersonToAssist() {
        return check("Presence.tableColumn.view.policy.personToAssist", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational0() {
        return check("Presence.tableColumn.view.policy.userOrganizational0", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational1() {
        return check("Presence.tableColumn.view.policy.userOrganizational1", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational2() {
        return check("Presence.tableColumn.view.policy.userOrganizational2", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational3() {
        return check("Presence.tableColumn.view.policy.userOrganizational3", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational4() {
        return check("Presence.tableColumn.view.policy.userOrganizational4", "VISIBLE");
    }

    public String getPresenceColumnViewPolicyUserOrganizational5() {
        return check("Presence.tableColumn.view.policy.userOrganizational5", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational6() {
        return check("Presence.tableColumn.view.policy.userOrganizational6", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational7() {
        return check("Presence.tableColumn.view.policy.userOrganizational7", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional0() {
        return check("Presence.tableColumn.view.policy.userFunctional0", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional1() {
        return check("Presence.tableColumn.view.policy.userFunctional1", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional2() {
        return check("Presence.tableColumn.view.policy.userFunctional2", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional3() {
        return check("Presence.tableColumn.view.policy.userFunctional3", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional4() {
        return check("Presence.tableColumn.view.policy.userFunctional4", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional5() {
        return check("Presence.tableColumn.view.policy.userFunctional5", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional6() {
        return check("Presence.tableColumn.view.policy.userFunctional6", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional7() {
        return check("Presence.tableColumn.view.policy.userFunctional7", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional8() {
        return check("Presence.tableColumn.view.policy.userFunctional8", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional9() {
        return check("Presence.tableColumn.view.policy.userFunctional9", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational0() {
        return check("Transaction.tableColumn.view.policy.userOrganizational0", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational1() {
        return check("Transaction.tableColumn.view.policy.userOrganizational1", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational2() {
        return check("Transaction.tableColumn.view.policy.userOrganizational2", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational3() {
        return check("Transaction.tableColumn.view.policy.userOrganizational3", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational4() {
        return check("Transaction.tableColumn.view.policy.userOrganizational4", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational5() {
        return check("Transaction.tableColumn.view.policy.userOrganizational5", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational6() {
        return check("Transaction.tableColumn.view.policy.userOrganizational6", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational7() {
        return check("Transaction.tableColumn.view.policy.userOrganizational7", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional0() {
        return check("Transaction.tableColumn.view.policy.userFunctional0", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional1() {
        return check("Transaction.tableColumn.view.policy.userFunctional1", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional2() {
        return check("Transaction.tableColumn.view.policy.userFunctional2", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional3() {
        return check("Transaction.tableColumn.view.policy.userFunctional3", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional4() {
        return check("Transaction.tableColumn.view.policy.userFunctional4", "HIDDEN");
    }
}
