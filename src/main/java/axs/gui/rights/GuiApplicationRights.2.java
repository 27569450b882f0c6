package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Application rights management class
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights {

    /**
     * Add legacy device rights.
     */
    private void addLegacyDeviceRights(RightSet rs) {
        // All five rights use code 142. Changing the code on one line alone would split legacy
        // device rights across two codes.
        rs.add((short) 142, "view");
        rs.add((short) 142, "add");
        rs.add((short) 142, "modify");
        rs.add((short) 142, "panel.configurationPanel.view");
        rs.add((short) 142, "panel.configurationPanel.modify");
    }

    /**
     * Add net device rights.
     */
    private void addNetDeviceRights(RightSet rs) {
        // This is the same five-right set as legacy devices, under code 143.
        rs.add((short) 143, "view");
        rs.add((short) 143, "add");
        rs.add((short) 143, "modify");
        rs.add((short) 143, "panel.configurationPanel.view");
        rs.add((short) 143, "panel.configurationPanel.modify");
    }

    /**
     * Add controllable device rights.
     */
    private void addControllableRights(RightSet rs) {
        // Controllable devices get only the basic view, add and modify rights, with no panel
        // rights.
        rs.add((short) 159, "view");
        rs.add((short) 159, "add");
        rs.add((short) 159, "modify");
    }

    /**
     * Add TCA device rights.
     */
    private void addTcaDeviceRights(RightSet rs, String p, KeyData keyData) {
        rs.add((short) 67, "view");
        rs.add((short) 67, "add");
        rs.add((short) 67, "modify");
        rs.add((short) 67, "panel.controlsPanel.view");
        rs.add((short) 67, "panel.controlsPanel.modify");
        rs.add((short) 67, "panel.controlsPanel.status.view");
        rs.add((short) 67, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 67, "panel.controlsPanel.commands.view");
        // Commands are registered with addCommand rather than add and sit under
        // controlsPanel.commands.view. The same five debug and trace commands are listed for code
        // 58, so a change to one list usually belongs in both.
        rs.addCommand((short) 67, "startDebug");
        rs.addCommand((short) 67, "resetDebug");
        rs.addCommand((short) 67, "startDeepDebug");
        rs.addCommand((short) 67, "resetDeepDebug");
        rs.addCommand((short) 67, "getProtocolTrace");
        rs.add((short) 67, "panel.controlsPanel.creationTime.view");
        rs.add((short) 67, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 67, "panel.configurationPanel.view");
        rs.add((short) 67, "panel.configurationPanel.modify");
        rs.add((short) 67, "panel.advancedConfigurationPanel.view");
        rs.add((short) 67, "panel.advancedConfigurationPanel.modify");
        rs.add((short) 67, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 67, "panel.segregationPanel.modify");
        }
        rs.add((short) 67, "panel.eventsPanel.view");
        rs.add((short) 67, "panel.eventsPanel.modify");
    }

    /**
     * Add TLA device rights.
     */
    private void addTlaDeviceRights(RightSet rs, String p, KeyData keyData) {
        rs.add((short) 58, "view");
        rs.add((short) 58, "add");
        rs.add((short) 58, "modify");
        rs.add((short) 58, "panel.controlsPanel.view");
        rs.add((short) 58, "panel.controlsPanel.modify");
        rs.add((short) 58, "panel.controlsPanel.status.view");
        rs.add((short) 58, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 58, "panel.controlsPanel.commands.view");
        // This list mirrors the TCA list on code 67 line for line. Only the code differs.
        rs.addCommand((short) 58, "startDebug");
        rs.addCommand((short) 58, "resetDebug");
        rs.addCommand((short) 58, "startDeepDebug");
        rs.addCommand((short) 58, "resetDeepDebug");
        rs.addCommand((short) 58, "getProtocolTrace");
        rs.add((short) 58, "panel.controlsPanel.creationTime.view");
        rs.add((short) 58, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 58, "panel.configurationPanel.view");
        rs.add((short) 58, "panel.configurationPanel.modify");
        rs.add((short) 58, "panel.advancedConfigurationPanel.view");
        rs.add((short) 58, "panel.advancedConfigurationPanel.modify");
        rs.add((short) 58, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 58, "panel.segregationPanel.modify");
        }
        rs.add((short) 58, "panel.eventsPanel.view");
        rs.add((short) 58, "panel.eventsPanel.modify");
    }

    /**
     * Add time period rights.
     */
    private void addTimePeriodRights(RightSet rs, KeyData keyData) {
        rs.add((short) 44, "view");
        rs.add((short) 44, "panel.configurationPanel.view");
        rs.add((short) 44, "panel.segregationPanel.view");
        // When isXAM is true, time periods can only be viewed: view, configurationPanel.view and
        // segregationPanel.view are granted, and add, modify and configurationPanel.modify are
        // not. Segregation modify also needs isMiniXatlas to be false, so a key must pass both
        // checks to get it.
        if (!keyData.isXAM()) {
            rs.add((short) 44, "add");
            rs.add((short) 44, "modify");
            rs.add((short) 44, "panel.configurationPanel.modify");
            if (!keyData.isMiniXatlas()) {
                rs.add((short) 44, "panel.segregationPanel.modify");
            }
        }
    }

    /**
     * Add time model rights.
     */
    private void addTimeModelRights(RightSet rs, KeyData keyData) {
        rs.add((short) 43, "view");
        rs.add((short) 43, "panel.configurationPanel.view");
        rs.add((short) 43, "panel.segregationPanel.view");
        // This follows the same rule as time periods. isXAM leaves time models read-only, and
        // segregationPanel.modify also requires isMiniXatlas to be false.
        if (!keyData.isXAM()) {
            rs.add((short) 43, "add");
            rs.add((short) 43, "modify");
            rs.add((short) 43, "panel.configurationPanel.modify");
            if (!keyData.isMiniXatlas()) {
                rs.add((short) 43, "panel.segregationPanel.modify");
            }
        }
    }

    /**
     * Add terminal rights.
     */
    private void addTerminalRights(RightSet rs, String p, KeyData keyData) {
        rs.add((short) 5, "view");
        rs.add((short) 5, "add");
        rs.add((short) 5, "modify");
        rs.add((short) 5, "print");
        rs.add((short) 5, "panel.controlsPanel.view");
        rs.add((short) 5, "panel.controlsPanel.modify");
        rs.add((short) 5, "panel.controlsPanel.status.view");
        rs.add((short) 5, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 5, "panel.controlsPanel.commands.view");
        // The terminal command list matches the Xpoint list except for accessGrantedBySupervisor
        // and accessDeniedBySupervisor, which appear only here. Terminals also get the
        // advancedConfigurationPanel rights that Xpoints do not. Keep both methods in step when
        // adding a shared command.
        rs.addCommand((short) 5, "setCardOperation");
        rs.addCommand((short) 5, "setCodeOperation");
        rs.addCommand((short) 5, "setCardCodeOperation");
        rs.addCommand((short) 5, "setCardPinOperation");
        rs.addCommand((short) 5, "setCodePinOperation");
        rs.addCommand((short) 5, "setCardCodePinOperation");
        rs.addCommand((short) 5, "setMandatoryFunction");
        rs.addCommand((short) 5, "setOptionalFunction");
        rs.addCommand((short) 5, "restartModule");
        rs.addCommand((short) 5, "sendAnswer");
        rs.addCommand((short) 5, "sendMultiAnswer");
        rs.addCommand((short) 5, "setManualOperation");
        rs.addCommand((short) 5, "setSemiAutomaticOperation");
        rs.addCommand((short) 5, "setAutomaticOperation");
        rs.addCommand((short) 5, "setForcedEntryOperation");
        rs.addCommand((short) 5, "setForcedExitOperation");
        rs.addCommand((short) 5, "setNotForcedOperation");
        rs.addCommand((short) 5, "setNoAuthorizationControl");
        rs.addCommand((short) 5, "setAuthorizationControl");
        rs.addCommand((short) 5, "accessGrantedBySupervisor");
        rs.addCommand((short) 5, "accessDeniedBySupervisor");
        rs.addCommand((short) 5, "sendVirtualSwipeForMultiSemiAutomatic");
        rs.addCommand((short) 5, "setPersistentDisplayMessage");
        rs.addCommand((short) 5, "clearPersistentDisplayMessage");
        rs.addCommand((short) 5, "setModalityDefCon1");
        rs.addCommand((short) 5, "setModalityDefCon2");
        rs.addCommand((short) 5, "setModalityNoDefCon");
        rs.add((short) 5, "panel.controlsPanel.creationTime.view");
        rs.add((short) 5, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 5, "panel.configurationPanel.view");
        rs.add((short) 5, "panel.configurationPanel.modify");
        rs.add((short) 5, "panel.advancedConfigurationPanel.view");
        rs.add((short) 5, "panel.advancedConfigurationPanel.modify");
        rs.add((short) 5, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 5, "panel.segregationPanel.modify");
        }
        rs.add((short) 5, "panel.eventsPanel.view");
        rs.add((short) 5, "panel.eventsPanel.modify");
        rs.add((short) 5, "panel.terminalReferencesPanel.view");
        rs.add((short) 5, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Add Xpoint rights.
     */
    private void addXpointRights(RightSet rs, KeyData keyData) {
        rs.add((short) 72, "view");
        rs.add((short) 72, "add");
        rs.add((short) 72, "modify");
        rs.add((short) 72, "print");
        rs.add((short) 72, "panel.controlsPanel.view");
        rs.add((short) 72, "panel.controlsPanel.modify");
        rs.add((short) 72, "panel.controlsPanel.status.view");
        rs.add((short) 72, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 72, "panel.controlsPanel.commands.view");
        // This is the same command set as terminals, minus the two supervisor access commands.
        // Xpoints also have no advancedConfigurationPanel rights.
        rs.addCommand((short) 72, "setCardOperation");
        rs.addCommand((short) 72, "setCodeOperation");
        rs.addCommand((short) 72, "setCardCodeOperation");
        rs.addCommand((short) 72, "setCardPinOperation");
        rs.addCommand((short) 72, "setCodePinOperation");
        rs.addCommand((short) 72, "setCardCodePinOperation");
        rs.addCommand((short) 72, "setMandatoryFunction");
        rs.addCommand((short) 72, "setOptionalFunction");
        rs.addCommand((short) 72, "restartModule");
        rs.addCommand((short) 72, "sendAnswer");
        rs.addCommand((short) 72, "sendMultiAnswer");
        rs.addCommand((short) 72, "setManualOperation");
        rs.addCommand((short) 72, "setSemiAutomaticOperation");
        rs.addCommand((short) 72, "setAutomaticOperation");
        rs.addCommand((short) 72, "setForcedEntryOperation");
        rs.addCommand((short) 72, "setForcedExitOperation");
        rs.addCommand((short) 72, "setNotForcedOperation");
        rs.addCommand((short) 72, "setNoAuthorizationControl");
        rs.addCommand((short) 72, "setAuthorizationControl");
        rs.addCommand((short) 72, "sendVirtualSwipeForMultiSemiAutomatic");
        rs.addCommand((short) 72, "setPersistentDisplayMessage");
        rs.addCommand((short) 72, "clearPersistentDisplayMessage");
        rs.addCommand((short) 72, "setModalityDefCon1");
        rs.addCommand((short) 72, "setModalityDefCon2");
        rs.addCommand((short) 72, "setModalityNoDefCon");
        rs.add((short) 72, "panel.controlsPanel.creationTime.view");
        rs.add((short) 72, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 72, "panel.configurationPanel.view");
        rs.add((short) 72, "panel.configurationPanel.modify");
        rs.add((short) 72, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 72, "panel.segregationPanel.modify");
        }
        rs.add((short) 72, "panel.eventsPanel.view");
        rs.add((short) 72, "panel.eventsPanel.modify");
        rs.add((short) 72, "panel.terminalReferencesPanel.view");
        rs.add((short) 72, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Add template rights.
     */
    private void addTemplateRights(RightSet rs, KeyData keyData) {
        // Templates get the basic rights plus configuration and segregation panels. Segregation
        // modify is again withheld when isMiniXatlas is true.
        rs.add((short) 61, "view");
        rs.add((short) 61, "add");
        rs.add((short) 61, "modify");
        rs.add((short) 61, "panel.configurationPanel.view");
        rs.add((short) 61, "panel.configurationPanel.modify");
        rs.add((short) 61, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 61, "panel.segregationPanel.modify");
        }
    }

    /**
     * Add totem device rights.
     */
    private void addTotemDeviceRights(RightSet rs, String p, KeyData keyData) {
        rs.add((short) 71, "view");
        rs.add((short) 71, "add");
        rs.add((short) 71, "modify");
        rs.add((short) 71, "panel.controlsPanel.view");
        rs.add((short) 71, "panel.controlsPanel.modify");
        rs.add((short) 71, "panel.controlsPanel.status.view");
        rs.add((short) 71, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 71, "panel.controlsPanel.commands.view");
        // Totems get the four debug commands but not getProtocolTrace, which the TCA and TLA
        // devices below and above do receive.
        rs.addCommand((short) 71, "startDebug");
        rs.addCommand((short) 71, "resetDebug");
        rs.addCommand((short) 71, "startDeepDebug");
        rs.addCommand((short) 71, "resetDeepDebug");
        rs.add((short) 71, "panel.controlsPanel.creationTime.view");
        rs.add((short) 71, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 71, "panel.configurationPanel.view");
        rs.add((short) 71, "panel.configurationPanel.modify");
        rs.add((short) 71, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 71, "panel.segregationPanel.modify");
        }
        rs.add((short) 71, "panel.eventsPanel.view");
        rs.add((short) 71, "panel.eventsPanel.modify");
    }

    /**
     * Add synoptic rights.
     */
    private void addSynopticRights(RightSet rs) {
        // Everything registered inside this block is tied to the SYNOPTICS area through plusAreas.
        // The view right on 53 also passes SYSTEM through its own addPlusAreas call. The add and
        // modify rights on 53 get only what the enclosing block supplies.
        rs.plusAreas(EnumSet.of(ApplicationArea.SYNOPTICS), new RightSet.Block() {
            @Override
            public void ex(RightSet rs) {
                rs.addPlusAreas(EnumSet.of(ApplicationArea.SYSTEM), (short) 53, "view");
                rs.add((short) 53, "add");
                rs.add((short) 53, "modify");
            }
        });
    }

    /**
     * Add summary rights.
     */
    private void addSummaryRights(RightSet rs) {
        // Every right on 126 is registered inside a SYSTEM block. This method takes no KeyData, so
        // unlike most methods here, segregationPanel.modify is granted without the isMiniXatlas
        // check.
        rs.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block() {
            @Override
            public void ex(RightSet rs) {
                rs.add((short) 126, "view");
                rs.add((short) 126, "add");
                rs.add((short) 126, "modify");
                rs.add((short) 126, "panel.configurationPanel.view");
                rs.add((short) 126, "panel.configurationPanel.modify");
                rs.add((short) 126, "panel.segregationPanel.view");
                rs.add((short) 126, "panel.segregationPanel.modify");
            }
        });
    }

    /**
     * Add station device rights.
     */
    private void addStationDeviceRights(RightSet rs, String p, KeyData keyData) {
        // View on 97 is registered for ANALYSIS, RECEPTION and USER_DATA. The other rights on 97
        // carry no areas.
        rs.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS, ApplicationArea.RECEPTION, ApplicationArea.USER_DATA), (short) 97, "view");
        rs.add((short) 97, "add");
        rs.add((short) 97, "modify");
        rs.add((short) 97, "panel.configurationPanel.view");
        rs.add((short) 97, "panel.configurationPanel.modify");
        rs.add((short) 97, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 97, "panel.segregationPanel.modify");
        }
    }

    /**
     * Add station rights.
     */
    private void addStationRights(RightSet rs, final KeyData keyData, String p) {
        // View on 19 is registered for RECEPTION and USER_DATA. All the later rights on 19 are
        // added with plain add and carry no areas of their own.
        rs.addPlusAreas(EnumSet.of(ApplicationArea.RECEPTION, ApplicationArea.USER_DATA), (short) 19, "view");
        // Here modify is registered before add. Other methods list add first.
        rs.add((short) 19, "modify");
        rs.add((short) 19, "add");
        rs.add((short) 19, "panel.controlsPanel.view");
        rs.add((short) 19, "panel.controlsPanel.modify");
        rs.add((short) 19, "panel.controlsPanel.status.view");
        rs.add((short) 19, "panel.controlsPanel.creationTime.view");
        rs.add((short) 19, "panel.controlsPanel.loggedOperator.view");
        rs.add((short) 19, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 19, "panel.controlsPanel.commands.view");
        rs.add((short) 19, "panel.configurationPanel.view");
        rs.add((short) 19, "panel.configurationPanel.modify");
        rs.add((short) 19, "panel.localizationPanel.view");
        rs.add((short) 19, "panel.localizationPanel.modify");
        rs.add((short) 19, "panel.segregationPanel.view");
        // Across this class, the isMiniXatlas check removes only segregationPanel.modify.
        // segregationPanel.view is always granted, so the panel still shows but cannot be edited.
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 19, "panel.segregationPanel.modify");
        }
        // The reception management and notification panels are granted only when
        // isReceptionModuleEnabled is true. The evacuation and totem management panels below are
        // granted regardless of that check.
        if (keyData.isReceptionModuleEnabled()) {
            rs.add((short) 19, "panel.receptionManagementPanel.view");
            rs.add((short) 19, "panel.receptionManagementPanel.modify");
            rs.add((short) 19, "panel.notificationsPanel.view");
            rs.add((short) 19, "panel.notificationsPanel.modify");
        }
        rs.add((short) 19, "panel.evacuationPanel.view");
        rs.add((short) 19, "panel.evacuationPanel.modify");
        rs.add((short) 19, "panel.totemManagementPanel.view");
        rs.add((short) 19, "panel.totemManagementPanel.modify");
    }

    /**
     * Add site rights.
     */
    private void addSiteRights(RightSet rs, KeyData keyData) {
        // A single view right on 13 is registered for seven areas at once. Leaving out an area
        // here removes site visibility from that area, even though no other right on 13 names any
        // area.
        rs.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS, ApplicationArea.PRESENCES,
                ApplicationArea.RECEPTION, ApplicationArea.RULES,
                ApplicationArea.SYNOPTICS, ApplicationArea.USER_DATA, ApplicationArea.WORKED_HOURS), (short) 13, "view");
        rs.add((short) 13, "panel.configurationPanel.view");
        // Both flags must be false for anything beyond viewing. If either isMiniXatlas or isXAM is
        // true, sites get only view and configurationPanel.view, and referencePanel.view is
        // withheld as well.
        if (!keyData.isMiniXatlas() && !keyData.isXAM()) {
            rs.add((short) 13, "panel.referencePanel.view");
            rs.add((short) 13, "add");
            rs.add((short) 13, "modify");
            rs.add((short) 13, "panel.configurationPanel.modify");
            rs.add((short) 13, "panel.referencePanel.modify");
        }
    }

    /**
     * Add shared load group rights.
     */
    private void addSharedLoadGroupRights(RightSet rs, String p) {
        // Shared load groups get the control panel rights but no addCommand entries. Their
        // segregation and events panels are not granted either.
        rs.add((short) 38, "view");
        rs.add((short) 38, "add");
        rs.add((short) 38, "modify");
        rs.add((short) 38, "panel.controlsPanel.view");
        rs.add((short) 38, "panel.controlsPanel.modify");
        rs.add((short) 38, "panel.controlsPanel.status.view");
        rs.add((short) 38, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 38, "panel.controlsPanel.commands.view");
        rs.add((short) 38, "panel.controlsPanel.creationTime.view");
        rs.add((short) 38, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 38, "panel.configurationPanel.view");
        rs.add((short) 38, "panel.configurationPanel.modify");
    }

    /**
     * Add selector rights.
     */
    private void addSelectorRights(RightSet rs) {
        rs.add((short) 157, "view");
        rs.add((short) 157, "add");
        rs.add((short) 157, "modify");
        rs.add((short) 157, "panel.controlsPanel.view");
        rs.add((short) 157, "panel.controlsPanel.modify");
        rs.add((short) 157, "panel.controlsPanel.status.view");
        rs.add((short) 157, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 157, "panel.controlsPanel.commands.view");
        // Selector commands form their own set. restartModule is the only command shared with
        // terminals and Xpoints.
        rs.addCommand((short) 157, "getSelectedUserList");
        rs.addCommand((short) 157, "closeAllSelections");
        rs.addCommand((short) 157, "closeSelection");
        rs.addCommand((short) 157, "setActive");
        rs.addCommand((short) 157, "setInactive");
        rs.addCommand((short) 157, "restartModule");
        rs.addCommand((short) 157, "forceNextSelected");
        rs.add((short) 157, "panel.controlsPanel.creationTime.view");
        rs.add((short) 157, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 157, "panel.configurationPanel.view");
        rs.add((short) 157, "panel.configurationPanel.modify");
        // segregationPanel.modify is granted unconditionally here. This method takes no KeyData,
        // so the isMiniXatlas restriction does not apply to selectors.
        rs.add((short) 157, "panel.segregationPanel.view");
        rs.add((short) 157, "panel.segregationPanel.modify");
        rs.add((short) 157, "panel.eventsPanel.view");
        rs.add((short) 157, "panel.eventsPanel.modify");
    }

    /**
     * Add scheduled action rights.
     */
    private void addScheduledActionRights(RightSet rs, KeyData keyData) {
        // Scheduled actions use the same pattern as templates, under code 26.
        rs.add((short) 26, "view");
        rs.add((short) 26, "add");
        rs.add((short) 26, "modify");
        rs.add((short) 26, "panel.configurationPanel.view");
        rs.add((short) 26, "panel.configurationPanel.modify");
        rs.add((short) 26, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 26, "panel.segregationPanel.modify");
        }
    }

    /**
     * Add resource management rights.
     */
    private void addResourceManagement(RightSet rs) {
        // Resource management is limited to view and print. No add or modify right is registered
        // for code 140.
        rs.add((short) 140, "view");
        rs.add((short) 140, "print");
    }

    /**
     * Add reservation rights.
     */
    private void addReservationRights(RightSet rs) {
        // Rights on 189 are split by area. View is registered for both ANALYSIS and RECEPTION. Add
        // and modify sit only in the RECEPTION block, and print and the time filters only in the
        // ANALYSIS block. To move a right to another area, move it to the matching block rather
        // than adding a second registration.
        rs.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS, ApplicationArea.RECEPTION), (short) 189, "view");
        rs.plusAreas(EnumSet.of(ApplicationArea.RECEPTION), new RightSet.Block() {
            @Override
            public void ex(RightSet rs) {
                rs.add((short) 189, "add");
                rs.add((short) 189, "modify");
            }
        });
        // The time filters nest under "timefilter-filters". The a-day group has six entries,
        // b-week three, c-month two and d-quarter four, and each group has its own ".view" entry.
        // A new filter in a group takes the next number in that group's sequence.
        rs.plusAreas(EnumSet.of(ApplicationArea.ANALYSIS), new RightSet.Block() {
            @Override
            public void ex(RightSet rs) {
                rs.add((short) 189, "print");
                rs.add((short) 189, "timefilter-filters.timefilter-manual");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.view");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-1");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-2");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-3");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-4");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-5");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-6");
                rs.add((short) 189, "timefilter-filters.timefilter-b-week.view");
                rs.add((short) 189, "timefilter-filters.timefilter-b-week.timefilter-1");
                rs.add((short) 189, "timefilter-filters.timefilter-b-week.timefilter-2");
                rs.add((short) 189, "timefilter-filters.timefilter-b-week.timefilter-3");
                rs.add((short) 189, "timefilter-filters.timefilter-c-month.view");
                rs.add((short) 189, "timefilter-filters.timefilter-c-month.timefilter-1");
                rs.add((short) 189, "timefilter-filters.timefilter-c-month.timefilter-2");
                rs.add((short) 189, "timefilter-filters.timefilter-d-quarter.view");
                rs.add((short) 189, "timefilter-filters.timefilter-d-quarter.timefilter-1");
                rs.add((short) 189, "timefilter-filters.timefilter-d-quarter.timefilter-2");
                rs.add((short) 189, "timefilter-filters.timefilter-d-quarter.timefilter-3");
                rs.add((short) 189, "timefilter-filters.timefilter-d-quarter.timefilter-4");
            }
        });
    }

}
