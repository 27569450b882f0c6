package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Each private method grants the rights of one application, identified by the short constant it
 * declares; the constant must match the application it stands for, since the strings alone carry
 * no application.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights{
	
	/**
	 * Grants the rights for application 172. Unlike the other device methods with the same command
	 * list, this one adds no "print" right.
	 */
	private void addFeGA04Rights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 172;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		// Commands here are built by concatenating RightUtils.commandPrefix() with the command
		// name, while other methods call addCommand; both forms appear in this class, so a renamed
		// command must be changed in whichever form its method uses.
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "download");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "reboot");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareRelease");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "wink");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "restartModule");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareUpdate");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		// On a MiniXatlas key the segregation panel stays visible but its modify right is never
		// granted; the same rule is repeated in each device method that takes a KeyData.
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}
		
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}
	
	/**
	 * Same right names and commands as addFeGA04Rights plus "print", under application 185;
	 * keeping these lists aligned is manual, since each method repeats its own literal strings.
	 */
	private void addFeGF04Rights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 185;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "download");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "reboot");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareRelease");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "wink");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "restartModule");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareUpdate");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}
		
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}

	/**
	 * The only device method here that also grants getProtocolTrace, setAllowedReading and
	 * setPreventedReading, and it uses addCommand rather than the prefix concatenation.
	 */
	private void addFdDoorRights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 164;

		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");

		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		rightSet.addCommand(APPLICATION_ID, "download");
		rightSet.addCommand(APPLICATION_ID, "reboot");
		rightSet.addCommand(APPLICATION_ID, "firmwareRelease");
		rightSet.addCommand(APPLICATION_ID, "wink");
		rightSet.addCommand(APPLICATION_ID, "sendConfiguration");
		rightSet.addCommand(APPLICATION_ID, "restartModule");
		rightSet.addCommand(APPLICATION_ID, "startDebug");
		rightSet.addCommand(APPLICATION_ID, "resetDebug");
		rightSet.addCommand(APPLICATION_ID, "startDeepDebug");
		rightSet.addCommand(APPLICATION_ID, "resetDeepDebug");
		rightSet.addCommand(APPLICATION_ID, "getProtocolTrace");
		rightSet.addCommand(APPLICATION_ID, "firmwareUpdate");
		rightSet.addCommand(APPLICATION_ID, "setAllowedReading");
		rightSet.addCommand(APPLICATION_ID, "setPreventedReading");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.fileArchiveList.view");

		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");

		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}

		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}

	/**
	 * Same list as addFeGF04Rights under application 173.
	 */
	private void addFeDO04Rights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 173;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "download");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "reboot");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareRelease");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "wink");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "restartModule");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareUpdate");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}
		
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}
	
	/**
	 * Same list as addFeGF04Rights under application 184.
	 */
	private void addFeDF04Rights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 184;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "download");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "reboot");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareRelease");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "wink");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "restartModule");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareUpdate");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}
		
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}

	/**
	 * The key users keep view on segregation in every case; modify on segregation is withheld on a
	 * MiniXatlas key, as for the device applications.
	 */
	private void addKeywatcherUserRights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 104;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "panel.identificationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.identificationPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.keywatcherKeysPanel.view");
		rightSet.add(APPLICATION_ID, "panel.keywatcherKeysPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}
	}
	
	/**
	 * Takes no KeyData, so segregation modify is granted regardless of the key, unlike
	 * addKeywatcherUserRights.
	 */
	private void addKeywatcherKeyRights(RightSet rightSet) {
		final short APPLICATION_ID = 107;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");		
		rightSet.add(APPLICATION_ID, "panel.identificationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.identificationPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
	}
	
	/**
	 * Takes no KeyData, so every right here is granted unconditionally.
	 */
	private void addJobDetailRights(RightSet rightSet) {
		final short APPLICATION_ID = 102;
			
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");			
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
	}
	
	private void addTicklerConfigurationRights(RightSet rightSet) {
		final short APPLICATION_ID = 150;
		
		// Only "view" is tied to USER_DATA here; add, modify and the panel rights are plain
		// grants.
		rightSet.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "panel.ticklerConfigurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.ticklerConfigurationPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.ticklerConfigurationNoticePanel.view");
		rightSet.add(APPLICATION_ID, "panel.ticklerConfigurationNoticePanel.modify");
	}
	
	/**
	 * Takes no KeyData; all rights here are granted regardless of the key.
	 */
	private void addItemRights(RightSet rightSet) {
		final short APPLICATION_ID = 62;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
	
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
	}
	
	/**
	 * The key is final because it is read inside the anonymous Block; panels for biometrics,
	 * reception and the DXatlas or EXatlas features depend on it.
	 */
	private void addInternalUserRights(RightSet rightSet, final KeyData key) {
		//specific rights groups
		rightSet.plusAreas(EnumSet.of(ApplicationArea.USER_DATA), new RightSet.Block(){
			public void ex(RightSet rightSet) {
				final short INTERNAL_USER_DATA = 28;
				// Only "view" and "modify" carry extra areas of their own; "add" and the other
				// rights below get no areas beyond those of the enclosing block.
				rightSet.addPlusAreas(EnumSet.of(ApplicationArea.PRESENCES, ApplicationArea.RECEPTION, ApplicationArea.WORKED_HOURS), INTERNAL_USER_DATA, "view");
				rightSet.add(INTERNAL_USER_DATA, "add");
				rightSet.addPlusAreas(EnumSet.of(ApplicationArea.RECEPTION),INTERNAL_USER_DATA, "modify");
				rightSet.add(INTERNAL_USER_DATA, "operationGroup");
				rightSet.add(INTERNAL_USER_DATA, "groupDelete");
				rightSet.add(INTERNAL_USER_DATA, "print");
				
				rightSet.add(INTERNAL_USER_DATA, "panel.identificationPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.identificationPanel.modify");
				//edit photo also without having modification rights on identificationPanel
				rightSet.add(INTERNAL_USER_DATA, "panel.identificationPanel.photo");
				rightSet.add(INTERNAL_USER_DATA, "panel.identificationPanel.setForcedSafety");
				
				rightSet.add(INTERNAL_USER_DATA, "panel.credentialsPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.credentialsPanel.modify");
				
				// The permissions panel depends on a flag of this object, not of the key, so it is
				// granted only when isEntryPointManaged() returns true for this instance at the
				// time the block runs.
				if(GuiApplicationRights.this.isEntryPointManaged()){
					rightSet.add(INTERNAL_USER_DATA, "panel.permissionsPanel.view");
					rightSet.add(INTERNAL_USER_DATA, "panel.permissionsPanel.modify");
				}
				
				if(key.isBiometricModuleEnabled()){
					rightSet.add(INTERNAL_USER_DATA, "panel.biometricPanel.view");
					rightSet.add(INTERNAL_USER_DATA, "panel.biometricPanel.modify");
				}
				rightSet.add(INTERNAL_USER_DATA, "panel.registryPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.registryPanel.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.authorizationsPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.authorizationsPanel.modify");
				
				// The alternative authorization editors are granted only on DXatlas or EXatlas
				// keys; on any other key these two rights are never added.
				if(key.isDXatlas() || key.isEXatlas()){
					rightSet.add(INTERNAL_USER_DATA, "panel.authorizationsPanel.alternativeAuthEditors.view");
					rightSet.add(INTERNAL_USER_DATA, "panel.authorizationsPanel.alternativeAuthEditors.modify");
				}
					
				// The address book panel is granted only when the reception module is enabled on
				// the key.
				if(key.isReceptionModuleEnabled()){
					rightSet.add(INTERNAL_USER_DATA, "panel.addressBookPanel.view");
					rightSet.add(INTERNAL_USER_DATA, "panel.addressBookPanel.modify");
				}
				
				rightSet.add(INTERNAL_USER_DATA, "panel.segregationPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.segregationPanel.modify");
				
				rightSet.add(INTERNAL_USER_DATA, "panel.orgStructurePanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.orgStructurePanel.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.functStructurePanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.functStructurePanel.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.userControlsPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.userControlsPanel.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.userNotesPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.userNotesPanel.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.modify");
				
				// The three command rights are granted as names of their own, and the transaction
				// command also gets finer rights below; removing the plain name does not remove
				// the finer ones.
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandZoneUser");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandResetUser");
				
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.add");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.insertTimestamp");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.insertTypeTransaction");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.insertReason");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.changePinCode");
				
				// Selection commands follow the same DXatlas or EXatlas rule as the alternative
				// authorization editors, so a change to one condition should be checked against
				// the other.
				if(key.isDXatlas() || key.isEXatlas()){
					rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandSelectionUser");
					rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandSelectionUser.commandForceUserSelection");
				}
				
				// The biometric application view and template import depend on the same key flag
				// as the biometric panel, so all four rights appear or disappear together.
				if(key.isBiometricModuleEnabled()){
					rightSet.add(INTERNAL_USER_DATA, "application.BiometricApplication.view");
					rightSet.add(INTERNAL_USER_DATA, "importBiometricTemplates");
				}				
				
				rightSet.add(INTERNAL_USER_DATA, "panel.ticklerPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.ticklerPanel.modify");
			}
		});
	}

	/**
	 * The input application has its own command list, with no download or firmware commands, and
	 * its controls panel has no fileArchiveList right.
	 */
	private void addInputRights(RightSet rightSet) {
		final short APPLICATION_ID = 6;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");
		
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		rightSet.addCommand(APPLICATION_ID, "acknowledge");
		rightSet.addCommand(APPLICATION_ID, "sendRequestStatus");
		rightSet.addCommand(APPLICATION_ID, "setPartialDisable");
		rightSet.addCommand(APPLICATION_ID, "resetPartialDisable");
		rightSet.addCommand(APPLICATION_ID, "setTotalDisable");
		rightSet.addCommand(APPLICATION_ID, "resetTotalDisable");
		rightSet.addCommand(APPLICATION_ID, "getStringValue");
		rightSet.addCommand(APPLICATION_ID, "restartModule");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
	
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}

	// ###################################addImageRights##########################
	// rights for the images.
	private void addImageRights(RightSet rightSet) {
		// The images rights are granted within plusAreas for four areas, and "view" additionally
		// takes ANALYSIS, so reading images reaches one area more than adding or modifying them.
		rightSet.plusAreas(EnumSet.of(ApplicationArea.BADGE_PRINT, ApplicationArea.RECEPTION,
				ApplicationArea.SYNOPTICS, ApplicationArea.USER_DATA), new RightSet.Block() {
			public void ex(RightSet rightSet) {
				final short APPLICATION_ID = 48;
				rightSet.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS), APPLICATION_ID, "view");
				rightSet.add(APPLICATION_ID, "add");
				rightSet.add(APPLICATION_ID, "modify");
			}
		});

	}

	// ##############################addGraphicConfigurationRights#################
	private void addGraphicConfigurationRights(RightSet rightSet) {
		final short APPLICATION_ID = 129;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
	}

	/**
	 * Inserisce i diritti funzionali per il gate.
	 * 
	 * @param rightSet
	 */
	private void addGateRights(RightSet rightSet) {
		final short APPLICATION_ID = 1;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		// The gate commands are granted one by one through addCommand; adding a gate command means
		// adding a line here as well.
		rightSet.addCommand(APPLICATION_ID, "setEmergency");
	
		rightSet.addCommand(APPLICATION_ID, "openEntry");
	
		rightSet.addCommand(APPLICATION_ID, "openEntryOneShot");
	
		rightSet.addCommand(APPLICATION_ID, "openExitOneShot");
	
		rightSet.addCommand(APPLICATION_ID, "openExit");
	
		rightSet.addCommand(APPLICATION_ID, "setOpenEntry");
	
		rightSet.addCommand(APPLICATION_ID, "setOpenExit");
	
		rightSet.addCommand(APPLICATION_ID, "setOpen");
	
		rightSet.addCommand(APPLICATION_ID, "setLockEntry");
	
		rightSet.addCommand(APPLICATION_ID, "setLockExit");
	
		rightSet.addCommand(APPLICATION_ID, "setLock");
	
		rightSet.addCommand(APPLICATION_ID, "setNormal");
	
		rightSet.addCommand(APPLICATION_ID, "restartModule");

		rightSet.addCommand(APPLICATION_ID, "setUncheckedTransit");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		// The gate settings panel is granted only in this method.
		rightSet.add(APPLICATION_ID, "panel.gateSettingsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.gateSettingsPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}
	
	/**
	 * Inserisce i diritti funzionali per il functional structure.
	 * 
	 * @param rightSet
	 */
	private void addFunctStructureRights(RightSet rightSet) {
	
		final short APPLICATION_ID = 41;
	
		// As with the tickler configuration, only "view" carries the USER_DATA area; the other
		// rights of this application are added without extra areas.
		rightSet.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
	}
}
