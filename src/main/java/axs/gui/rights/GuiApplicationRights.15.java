package axs.gui.rights;

import axs.Version;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Builds the set of GUI rights granted for the licensed modules; which rights are added depends on
 * the key data, the version string and build type, and the axessFacialEnable flag.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights {

    private final boolean axessFacialEnable;


    private void addAnalogCameraRights(final RightSet rightSet) {
        rightSet.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block() {
            public void ex(RightSet set) {
                set.add((short) 76, "view");
                set.add((short) 76, "add");
                set.add((short) 76, "modify");
                set.add((short) 76, "recording");
                set.add((short) 76, "panel.controlsPanel.view");
                set.add((short) 76, "panel.controlsPanel.modify");
                set.add((short) 76, "panel.controlsPanel.status.view");
                set.add((short) 76, "panel.controlsPanel.lastEvents.view");
                set.add((short) 76, "panel.controlsPanel.commands.view");
                set.add((short) 76, "panel.controlsPanel.creationTime.view");
                set.add((short) 76, "panel.controlsPanel.lastUpdateTime.view");
                set.add((short) 76, "panel.controlsPanel.cameraLiveView");
                set.add((short) 76, "panel.configurationPanel.view");
                set.add((short) 76, "panel.configurationPanel.modify");
                set.add((short) 76, "panel.segregationPanel.view");
                set.add((short) 76, "panel.segregationPanel.modify");
                set.add((short) 76, "panel.eventsPanel.view");
                set.add((short) 76, "panel.eventsPanel.modify");
            }
        });
    }

    /**
     * Adds every base-module right to rightSet. Rights added inside a plusAreas block are also
     * tied to that block's application area (SYSTEM or RULES here); rights added directly on
     * rightSet after the blocks carry no extra area from this method.
     */
    private void addBaseModuleRights(final RightSet rightSet, final KeyData key, final String version) {
        rightSet.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block() {
            public void ex(RightSet set) {
                // Only DXatlas or EXatlas keys get the field-device rights below; other keys skip
                // straight to the controller and station rights that follow the block.
                if ((key.isDXatlas()) || (key.isEXatlas())) {
                    GuiApplicationRights.this.addArcoDeviceRights(set, version);
                    GuiApplicationRights.this.addBiolockDeviceRights(set, version);
                    GuiApplicationRights.this.addDisplayReaderRights(set);
                    GuiApplicationRights.this.addFcRights(set, key, version);
                    GuiApplicationRights.this.addFdIoxRights(set);
                    GuiApplicationRights.this.addEmbeddedFdIoxOnXptRights(set);
                    GuiApplicationRights.this.addXovisInputDeviceRights(set);
                    GuiApplicationRights.this.addFdBc01Rights(set);
                    GuiApplicationRights.this.addFdBc02Rights(set);
                    GuiApplicationRights.this.addFdCp01Rights(set);
                    GuiApplicationRights.this.addFdDa02Rights(set);
                    GuiApplicationRights.this.addFdDa03Rights(set);
                    GuiApplicationRights.this.addVirtualIORights(set);
                    GuiApplicationRights.this.addFdLn01ARights(set);
                    GuiApplicationRights.this.addFdLn01BRights(set);
                    GuiApplicationRights.this.addFdLn01CRights(set);
                    GuiApplicationRights.this.addFdLn01DRights(set);
                    GuiApplicationRights.this.addFdLn01ERights(set);
                    GuiApplicationRights.this.addFdLn01FRights(set);
                    GuiApplicationRights.this.addFtDeviceRights(set, version);
                    GuiApplicationRights.this.addGongP3DeviceRights(set, version);
                    GuiApplicationRights.this.addOnvifCBridgeRights(set, version);
                    GuiApplicationRights.this.addGateRights(set);
                    GuiApplicationRights.this.addGraphicConfigurationRights(set);
                    GuiApplicationRights.this.addInputRights(set);
                    GuiApplicationRights.this.addKeyboardRights(set, key);
                    GuiApplicationRights.this.addKReaderRights(set, key);
                    GuiApplicationRights.this.addFdNeoMaxRights(set, key);
                    GuiApplicationRights.this.addFdWb02Rights(set, key);
                    GuiApplicationRights.this.addFdRfid4KRights(set, key);
                    GuiApplicationRights.this.addFdAxBioRights(set, key);
                    GuiApplicationRights.this.addFdAxRfRights(set, key);
                    GuiApplicationRights.this.addFdX0Rights(set, key);
                    GuiApplicationRights.this.addFeGA04Rights(set, key);
                    GuiApplicationRights.this.addFeGF04Rights(set, key);
                    GuiApplicationRights.this.addFdDoorRights(set, key);
                    GuiApplicationRights.this.addFeDO04Rights(set, key);
                    GuiApplicationRights.this.addFeDF04Rights(set, key);
                    GuiApplicationRights.this.addOutputRights(set, key);
                    GuiApplicationRights.this.addReaderRights(set, key);
                    GuiApplicationRights.this.addSharedLoadGroupRights(set, version);
                    GuiApplicationRights.this.addTerminalRights(set, version, key);
                    GuiApplicationRights.this.addXpointRights(set, key);
                    GuiApplicationRights.this.addTotemDeviceRights(set, version, key);
                    GuiApplicationRights.this.addPlateReaderRights(set);
                    GuiApplicationRights.this.addHidRP10ReaderRights(set, key);
                    GuiApplicationRights.this.addHidRPK40ReaderRights(set, key);
                    GuiApplicationRights.this.addFdRfid5KRights(set, key);
                    GuiApplicationRights.this.addFdRfid4Rights(set, key);
                    GuiApplicationRights.this.addFdRfid5Rights(set, key);
                    GuiApplicationRights.this.addZta5SRights(set, key);
                    GuiApplicationRights.this.addZta5SKRights(set, key);
                    GuiApplicationRights.this.addFdRioRights(set, key);
                    GuiApplicationRights.this.addFieldMessageRights(set);
                    GuiApplicationRights.this.addSikuRights(set, version);
                    GuiApplicationRights.this.addFdSiku4Rights(set, version);
                    GuiApplicationRights.this.addPlateReaderBasicRights(set);
                    GuiApplicationRights.this.addFalconPlateReaderRights(set);
                    GuiApplicationRights.this.addSeleaPlateReaderRights(set);
                    GuiApplicationRights.this.addFaceServerHertaRights(set);
                    GuiApplicationRights.this.addFaceReaderHertaRights(set);
                    // The Axess face server and reader rights are granted only when
                    // axessFacialEnable is set, unlike the Herta and RankOne rights around them,
                    // which are always added for these keys.
                    if (GuiApplicationRights.this.axessFacialEnable) {
                        GuiApplicationRights.this.addFaceServerAxessRights(set);
                        GuiApplicationRights.this.addFaceReaderAxessRights(set);
                    }
                    GuiApplicationRights.this.addAudioReaderRights(set);
                    GuiApplicationRights.this.addSpeechReaderRights(set);
                    GuiApplicationRights.this.addAxisC1004ReaderRights(set);
                    GuiApplicationRights.this.addAnalogCameraRights(set);
                    GuiApplicationRights.this.addFaceServerRankOneRights(set);
                    GuiApplicationRights.this.addFaceReaderRankOneRights(set);
                    // ZKTeco rights are limited to snapshot or development builds, so release
                    // builds never expose them even for DXatlas or EXatlas keys.
                    if ((Version.isSnapshot()) || (Version.isDevelopment())) {
                        GuiApplicationRights.this.addZKTecoDeviceRights(set, version);
                        GuiApplicationRights.this.addZKTecoReaderRights(set, version);
                    }
                    GuiApplicationRights.this.addFdMiniBioxRights(set, key);
                    // Same build gate as above, applied to the Axis plate reader rights only;
                    // addFdMiniBioxRights before it is not gated.
                    if ((Version.isSnapshot()) || (Version.isDevelopment())) {
                        GuiApplicationRights.this.addAxisPlateReaderRights(set);
                    }
                }
                GuiApplicationRights.this.addXioRights(set);
                GuiApplicationRights.this.addIsoClassDeviceRights(set, version);
                GuiApplicationRights.this.addIsoTechDeviceRights(set, version);
                GuiApplicationRights.this.addX1DeviceRights(set, version);
                GuiApplicationRights.this.addX0DeviceRights(set, version);
                GuiApplicationRights.this.addX3Rights(set, version);
                GuiApplicationRights.this.addSuperGlass4Rights(set, version);
                GuiApplicationRights.this.addZta5Rights(set, version);
                GuiApplicationRights.this.addZta5KRights(set, version);
                GuiApplicationRights.this.addAxDoorRights(set, version);
                GuiApplicationRights.this.addSecurityX1DeviceRights(set, version);
                GuiApplicationRights.this.addCardFormatRights(set);
                // XAM keys never receive the rights of these legacy device families; the same key
                // check also hides card ranges, layers and one URM entry elsewhere in this class.
                if (!key.isXAM()) {
                    GuiApplicationRights.this.addCantorDeviceRights(set, version);
                    GuiApplicationRights.this.addChorus3270DeviceRights(set, version);
                    GuiApplicationRights.this.addInfoTraxDeviceRights(set, version, key);
                    GuiApplicationRights.this.addUltraMaxDeviceRights(set, version, key);
                    GuiApplicationRights.this.addEthChorusDeviceRights(set, version);
                    GuiApplicationRights.this.addTsTa31DeviceRights(set, version);
                    GuiApplicationRights.this.addSuperMaxDeviceRights(set, version, key);
                    GuiApplicationRights.this.addTcaDeviceRights(set, version, key);
                    GuiApplicationRights.this.addTlaDeviceRights(set, version, key);
                }
                GuiApplicationRights.this.addFdX1Rights(set, key);
                GuiApplicationRights.this.addXFaceMRights(set, key);
                GuiApplicationRights.this.addXFace7Rights(set, key);
                GuiApplicationRights.this.addHidRKL55ReaderRights(set, key);
                GuiApplicationRights.this.addAR40sReaderRights(set, key);
                GuiApplicationRights.this.addFdRalRights(set, key);
                GuiApplicationRights.this.addIsoPointRights(set, key);
                GuiApplicationRights.this.addLockOnlineRights(set, key);
                GuiApplicationRights.this.addTraxDeviceRights(set, version, key);
                GuiApplicationRights.this.addUltraxDeviceRights(set, version, key);
                GuiApplicationRights.this.addSuperTraxDeviceRights(set, version, key);
                GuiApplicationRights.this.addTraxGateDeviceRights(set, version, key);
                GuiApplicationRights.this.addMaxGateDeviceRights(set, version, key);
                GuiApplicationRights.this.addSuperMaxPlusDeviceRights(set, version, key);
                GuiApplicationRights.this.addFmRights(set, key, version);
                GuiApplicationRights.this.addEventTypeRightsBase(set);
                GuiApplicationRights.this.addResourceManagement(set);
                GuiApplicationRights.this.addLegacyDeviceRights(set);
                GuiApplicationRights.this.addNetDeviceRights(set);
                GuiApplicationRights.this.addControllableRights(set);
                GuiApplicationRights.this.addReasonRights(set);
                GuiApplicationRights.this.addSiteRights(set, key);
                GuiApplicationRights.this.addStationRights(set, key, version);
                GuiApplicationRights.this.addStationDeviceRights(set, version, key);
                GuiApplicationRights.this.addTemplateRights(set, key);
                GuiApplicationRights.this.addWsmRights(set, key, version);
                GuiApplicationRights.this.addSuperTraxLiteRights(set, version);
                GuiApplicationRights.this.addCardEncodingRights(set);
                GuiApplicationRights.this.addAxDoorMultigateRights(set, version);
                GuiApplicationRights.this.addX0DeviceMultigateRights(set, version);
                GuiApplicationRights.this.addX3MultigateRights(set, version);
                // Only the SuperTrax Lite multigate variant is gated by build type; the other
                // multigate rights around it are added on every build.
                if ((Version.isSnapshot()) || (Version.isDevelopment())) {
                    GuiApplicationRights.this.addSuperTraxLiteMultigateRights(set, version);
                }
                GuiApplicationRights.this.addSuperGlass4MultigateRights(set, version);
                GuiApplicationRights.this.addX7Rights(set, version);
                GuiApplicationRights.this.addX2BioRights(set, version);
                GuiApplicationRights.this.addX3BioMultigateRights(set, version);
                GuiApplicationRights.this.addZta5MultigateRights(set, version);
                GuiApplicationRights.this.addZta5KMultigateRights(set, version);
                GuiApplicationRights.this.addXioGateRights(set);
                GuiApplicationRights.this.addXioTerminalRights(set);
                GuiApplicationRights.this.addXioReaderRights(set);
                GuiApplicationRights.this.addIDoorRights(set);
                GuiApplicationRights.this.addIDoorPlusRights(set);
                // addInputRights and addOutputRights may already have run above for DXatlas or
                // EXatlas keys, so the same rights can be added twice for those keys and at least
                // once for all keys; this relies on RightSet accepting a repeated right without
                // error.
                GuiApplicationRights.this.addInputRights(set);
                GuiApplicationRights.this.addOutputRights(set, key);
                GuiApplicationRights.this.addPlannedPresences(set);
                // Type 27 entries are application-level rights named by a dotted path, here the
                // SRC application and its sub-views, tied to the SYSTEM area by the enclosing
                // block.
                set.add((short) 27, "application.SRCApplication.view");
                set.add((short) 27, "application.SRCApplication.PCC.view");
                set.add((short) 27, "application.SRCApplication.HMI.view");
                set.add((short) 27, "application.SRCApplication.ORC.view");
            }
        });
        // Rule-related rights such as authorizations, calendars and time models are tied to the
        // RULES area rather than SYSTEM.
        rightSet.plusAreas(EnumSet.of(ApplicationArea.RULES), new RightSet.Block() {
            public void ex(RightSet set) {
                GuiApplicationRights.this.addAuthorizationRights(set, key);
                GuiApplicationRights.this.addCalendarRights(set, key);
                if (!key.isXAM()) {
                    GuiApplicationRights.this.addCardRangeRights(set, key);
                }
                GuiApplicationRights.this.addJobDetailRights(set);
                GuiApplicationRights.this.addLdaGroupRights(set, key);
                GuiApplicationRights.this.addScheduledActionRights(set, key);
                GuiApplicationRights.this.addTimeModelRights(set, key);
                GuiApplicationRights.this.addTimePeriodRights(set, key);
                GuiApplicationRights.this.addTransactionTypeRights(set);
                GuiApplicationRights.this.addCriteriaRights(set);
                GuiApplicationRights.this.addCustomTrapRights(set, key);
                // Hierarchical scope, entry point and entry point set rights are added together
                // and only when entry points are managed; adding one without the others would
                // leave a partial set.
                if (GuiApplicationRights.this.isEntryPointManaged()) {
                    GuiApplicationRights.this.addHierarchicalScopeRights(set);
                    GuiApplicationRights.this.addEntryPointRights(set);
                    GuiApplicationRights.this.addEntryPointSetRights(set);
                }
                set.add((short) 27, "application.LCCApplication.view");
                set.add((short) 27, "application.LCCApplication.URC.view");
                set.add((short) 27, "application.LCCApplication.EXE.view");
            }
        });
        // Biometric template rights depend on the biometric module flag in the key, not on the
        // DXatlas or EXatlas check used for device rights.
        if (key.isBiometricModuleEnabled()) {
            addBiometricTemplateRights(rightSet);
        }
        addEventRights(rightSet);
        addImageRights(rightSet);
        addLogEventRights(rightSet);
        addOrcApplicationRights(rightSet, key);
        addOperatorRights(rightSet, key);
        addPresenceRights(rightSet);
        addProfileRights(rightSet, key);
        // Selected user rights are added only when the selector module is enabled in the key.
        if (key.isSelectorModuleEnabled()) {
            addSelectedUserRights(rightSet);
        }
        addTransactionRights(rightSet);
        if (!key.isXAM()) {
            addLayerRights(rightSet);
        }
        addVisibilityRights(rightSet, key);
        addConfigurationRights(rightSet);
        addFileArchiveRights(rightSet);
        addIsoTechConfigFileRights(rightSet);
        // The Analyser application view is the only right here tied to the ANALYSIS area; the
        // rights added after it carry no area from this method.
        rightSet.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS), (short) 27, "application.AnalyserApplication.view");
        rightSet.add((short) 27, "application.ConfigurationApplication.view");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.view");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearch");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearch.KeywatcherKeyUserSearch");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearch.GateUserSearch");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearch.PresenceSiteUserSearch");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearch.TakebackVisitSearch");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearchHR");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearchHR.PresencesSiteUserSearch");
    }


    /**
     * Both custom trap types, 141 and 147, get the same seven rights. Nothing is added unless SNMP
     * is enabled in the key, so an SNMP-disabled key leaves these types with no rights at all.
     */
    private void addCustomTrapRights(RightSet rightSet, KeyData keyData) {
        if (keyData.isSnmpEnabled()) {
            rightSet.add((short) 141, "view");
            rightSet.add((short) 141, "add");
            rightSet.add((short) 141, "modify");
            rightSet.add((short) 141, "panel.configurationPanel.view");
            rightSet.add((short) 141, "panel.configurationPanel.modify");
            rightSet.add((short) 141, "panel.segregationPanel.view");
            rightSet.add((short) 141, "panel.segregationPanel.modify");
            rightSet.add((short) 147, "view");
            rightSet.add((short) 147, "add");
            rightSet.add((short) 147, "modify");
            rightSet.add((short) 147, "panel.configurationPanel.view");
            rightSet.add((short) 147, "panel.configurationPanel.modify");
            rightSet.add((short) 147, "panel.segregationPanel.view");
            rightSet.add((short) 147, "panel.segregationPanel.modify");
        }
    }

    /**
     * Sub-view rights are built as "application.URMApplication." + the type name + ".view", where
     * the type name comes from BeanUtils.typeToString for each type code.
     */
    private void addUrmApplicationRights(RightSet rightSet, final KeyData key) {
        rightSet.plusAreas(EnumSet.of(ApplicationArea.USER_DATA), new RightSet.Block() {
            public void ex(RightSet set) {
                set.add((short) 27, "application.URMApplication.view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 28) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 29) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 30) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 33) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 223) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 11) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 12) + "." + "view");
                // Type 47's URM view is withheld from XAM keys, matching the other XAM
                // restrictions in this class.
                if (!key.isXAM()) {
                    set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 47) + "." + "view");
                }
            }
        });
        // This right is added outside the USER_DATA block, so it is not tied to the USER_DATA area
        // by this method.
        rightSet.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 133) + "." + "view");
    }

    /**
     * Adds the ORC application view and one view right per listed type, named the same way as the
     * URM entries. The key parameter is not read here.
     */
    private void addOrcApplicationRights(RightSet rightSet, KeyData key) {
        rightSet.add((short) 27, "application.ORCApplication.view");
        rightSet.add((short) 27, "application.ORCApplication." + BeanUtils.typeToString((short) 18) + "." + "view");
        rightSet.add((short) 27, "application.ORCApplication." + BeanUtils.typeToString((short) 15) + "." + "view");
        rightSet.add((short) 27, "application.ORCApplication." + BeanUtils.typeToString((short) 16) + "." + "view");
        rightSet.add((short) 27, "application.ORCApplication." + BeanUtils.typeToString((short) 17) + "." + "view");
    }

    /**
     * Follows the same naming pattern as the URM and ORC rights, for the Keywatcher application.
     */
    private void addKeywatcherApplicationRights(RightSet rightSet) {
        rightSet.add((short) 27, "application.KeywatcherApplication.view");
        rightSet.add((short) 27, "application.KeywatcherApplication." + BeanUtils.typeToString((short) 28) + "." + "view");
        rightSet.add((short) 27, "application.KeywatcherApplication." + BeanUtils.typeToString((short) 29) + "." + "view");
        rightSet.add((short) 27, "application.KeywatcherApplication." + BeanUtils.typeToString((short) 103) + "." + "view");
    }

    private void addAssemblyPointRights(RightSet rightSet) {
        // Only the view right is tied to both the PRESENCES and USER_DATA areas; add, modify and
        // the configuration panel rights are added without an area from this method.
        rightSet.addPlusAreas(EnumSet.of(ApplicationArea.PRESENCES, ApplicationArea.USER_DATA), (short) 218, "view");
        rightSet.add((short) 218, "add");
        rightSet.add((short) 218, "modify");
        rightSet.add((short) 218, "panel.configurationPanel.view");
        rightSet.add((short) 218, "panel.configurationPanel.modify");
    }
}
