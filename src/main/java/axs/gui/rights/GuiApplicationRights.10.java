package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Builds the per-resource right sets for the GUI: each private add*Rights method registers the
 * keys of one resource id on the RightSet it is given. The ids (4, 29, 78, 148, 171, 178, 180,
 * 188, 192, 196, 213) are distinct, so each method fills its own resource and the order the
 * methods run in does not change the result.
 */
public class GuiApplicationRights  implements BeanConstants, ProfileConstants, ModuleRights{

	/**
	 * Rights for resource 78: the basic view, add and modify keys, the standard panel keys, and
	 * the commands in this list.
	 */
	private void addEssRights (RightSet pRightsObject) {
		short  resourceId   = 78;
        //Controls view, add and modify
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "add");
        pRightsObject.add (resourceId, "modify");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.addCommand(resourceId, "reboot");
        pRightsObject.addCommand(resourceId, "mute");
        pRightsObject.addCommand(resourceId, "sendRequestStatus");
        pRightsObject.addCommand(resourceId, "getPowerSupplyReport");
        pRightsObject.addCommand(resourceId, "startDebug");
        pRightsObject.addCommand(resourceId, "resetDebug");
        pRightsObject.addCommand(resourceId, "startDeepDebug");
        pRightsObject.addCommand(resourceId, "resetDeepDebug");
        pRightsObject.addCommand(resourceId, "getProtocolTrace");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 188; same panel layout as the other device resources, commands added
	 * through the prefixed-key form.
	 */
	private void addS81Rights (RightSet pRightsObject) {
		short resourceId =  188;

		//Controls view add modify
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "add");
        pRightsObject.add (resourceId, "modify");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        // This method spells command keys as RightUtils.commandPrefix() plus the name, while
        // others call addCommand with the bare name. Keep one spelling per resource so a command
        // name lands under one consistent key.
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "reboot");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "buzzOff");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "hornOff");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "sendRequestStatus");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "setEmergency");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "syncDateTime");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "getPowerSupplyReport");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "startDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "resetDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "startDeepDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "resetDeepDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "getProtocolTrace");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 192. Its commands are the zone counter refresh and the id list queries.
	 */
	private void addWsmZoneCounterRights (RightSet pRightsObject) {
		short resourceId = 192;

		//Controls view add modify
		pRightsObject.add (resourceId, "view");
		pRightsObject.add (resourceId, "modify");
		pRightsObject.add (resourceId, "add");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.addCommand (resourceId, "refreshZoneCounter");
        pRightsObject.addCommand (resourceId, "refreshZoneCounterWithoutLog");
        pRightsObject.addCommand (resourceId, "getIdsList");
        pRightsObject.addCommand (resourceId, "getZoneIdsList");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 196. It registers the commands panel view key but no command keys, so
	 * that panel has no command to grant here.
	 */
	private void addScameRuleRights (RightSet pRightsObject) {
		short  resourceId   =  196;
		//Controls view, modify and add
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "modify");
        pRightsObject.add (resourceId, "add");
        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

}

	/**
	 * Rights for resource 213, including firmware download and update commands, in the
	 * prefixed-key form.
	 */
	private void addFdMsh1Rights (RightSet pRightsObject) {
		short resourceId = 213;

		//Controls view add modify
		pRightsObject.add (resourceId, "view");
		pRightsObject.add (resourceId, "add");
		pRightsObject.add (resourceId, "modify");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        // Commands here use the prefixed-key form; keep new entries in the same form as their
        // neighbours.
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "download");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "reboot");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "firmwareRelease");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "wink");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "restartModule");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "getPowerSupplyReport");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "startDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "resetDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "startDeepDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "resetDeepDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "getProtocolTrace");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "firmwareUpdate");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 171; debug commands plus configuration and camera list queries.
	 */
	private void addVcrControllableRights (RightSet pRightsObject) {
        short  resourceId = 171;

        //Controls view modify add
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "modify");
        pRightsObject.add (resourceId, "add");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.addCommand (resourceId, "startDebug");
        pRightsObject.addCommand (resourceId, "resetDebug");
        pRightsObject.addCommand (resourceId, "startDeepDebug");
        pRightsObject.addCommand (resourceId, "resetDeepDebug");
        pRightsObject.addCommand (resourceId, "getPhysicalConfiguration");
        pRightsObject.addCommand (resourceId, "getCameras");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 178. Beyond the standard keys it has a recording right and a live view
	 * key under the controls panel.
	 */
	private void addCameraControllableRights (RightSet pRightsObject) {
        short  resourceId = 178;

        //Controls view modify add
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "modify");
        pRightsObject.add (resourceId, "add");
        // recording is a top-level right next to view, add and modify, separate from the start and
        // stop recording commands below.
        pRightsObject.add (resourceId, "recording");

        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.cameraLiveView");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

        //Camera commands controls
        pRightsObject.addCommand (resourceId, "startDebug");
        pRightsObject.addCommand (resourceId, "resetDebug");
        pRightsObject.addCommand (resourceId, "startDeepDebug");
        pRightsObject.addCommand (resourceId, "resetDeepDebug");
        pRightsObject.addCommand (resourceId, "startRecording");
        pRightsObject.addCommand (resourceId, "stopRecording");
        pRightsObject.addCommand (resourceId, "listPreset");
        pRightsObject.addCommand (resourceId, "refreshPreset");
	}

	/**
	 * Rights for resource 180; mirrors the camera rights, including the recording right, but its
	 * only non-debug command is goTo.
	 */
	private void addCameraPresetRights (RightSet pRightsObject) {
        short  resourceId = 180;

        //Controls view modify add
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "modify");
        pRightsObject.add (resourceId, "add");
        pRightsObject.add (resourceId, "recording");

        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

        pRightsObject.addCommand (resourceId, "startDebug");
        pRightsObject.addCommand (resourceId, "resetDebug");
        pRightsObject.addCommand (resourceId, "startDeepDebug");
        pRightsObject.addCommand (resourceId, "resetDeepDebug");
        pRightsObject.addCommand (resourceId, "goTo");
	}

	/**
	 * Rights for resource 148, including mute, acknowledge and the partial disable set and reset
	 * commands.
	 */
	private void addJaceRights (RightSet pRightsObject) {
		short resourceId = 148;

		//Controls view add modify
		pRightsObject.add (resourceId, "view");
		pRightsObject.add (resourceId, "add");
		pRightsObject.add (resourceId, "modify");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.addCommand(resourceId, "mute");
        pRightsObject.addCommand(resourceId, "startDebug");
        pRightsObject.addCommand(resourceId, "resetDebug");
        pRightsObject.addCommand(resourceId, "startDeepDebug");
        pRightsObject.addCommand(resourceId, "resetDeepDebug");
        // setPartialDisable and resetPartialDisable are separate keys, so a profile can grant one
        // without the other.
        pRightsObject.addCommand(resourceId, "setPartialDisable");
        pRightsObject.addCommand(resourceId, "resetPartialDisable");
        pRightsObject.addCommand(resourceId, "acknowledge");
        pRightsObject.addCommand(resourceId, "reboot");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");


        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 4. The pValue parameter is never read; pKeyData only decides whether the
	 * SNMP rights are added.
	 */
	private void addFcRights (RightSet pRightsObject, KeyData pKeyData, String pValue) {
		short thisResource = 4;
        pRightsObject.add (thisResource, "view");
        pRightsObject.add (thisResource, "add");
        pRightsObject.add (thisResource, "modify");

        pRightsObject.add(thisResource, "panel.controlsPanel.view");
        pRightsObject.add(thisResource, "panel.controlsPanel.modify");
        pRightsObject.add(thisResource, "panel.controlsPanel.status.view");

        pRightsObject.add(thisResource, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(thisResource, "panel.controlsPanel.commands.view");
        // Each addCommand registers one command of this resource under its bare name; a command
        // left out here cannot be granted in a profile.
        pRightsObject.addCommand (thisResource, "halt");
        pRightsObject.addCommand (thisResource, "getFirstStartDateTime");
        pRightsObject.addCommand (thisResource, "getLastStartDateTime");
        // The complete and partial database reset commands are separate keys and can be granted
        // independently.
        pRightsObject.addCommand (thisResource, "resetCompleteDB");
        pRightsObject.addCommand (thisResource, "resetPartialDB");
        pRightsObject.addCommand (thisResource, "reboot");
        pRightsObject.addCommand (thisResource, "restart");
        pRightsObject.addCommand (thisResource, "restartJVM");
        pRightsObject.addCommand (thisResource, "getSocketType");
        pRightsObject.addCommand (thisResource, "checkTime");
        pRightsObject.addCommand (thisResource, "softwareRelease");
        pRightsObject.addCommand (thisResource, "killAction");
        pRightsObject.addCommand (thisResource, "killAllActions");
        pRightsObject.addCommand (thisResource, "recover");
        pRightsObject.addCommand (thisResource, "forceDemandSw");
        pRightsObject.addCommand (thisResource, "forceDemandDownloadServletJar");
        pRightsObject.addCommand (thisResource, "forceDemandDownloadFileSyst");
        pRightsObject.addCommand (thisResource, "setHttpsCertificatePolicy");
        pRightsObject.addCommand (thisResource, "getHttpsCertificateInfo");
        pRightsObject.addCommand (thisResource, "sendHttpsCertificateForClient");
        pRightsObject.addCommand (thisResource, "sendHttpsCertificateForServer");
        pRightsObject.addCommand (thisResource, "addClientPublicKey");
        pRightsObject.addCommand (thisResource, "addClientPublicKeySsh");
        pRightsObject.addCommand (thisResource, "getHardwareInfo");
        pRightsObject.addCommand (thisResource, "getSystemStats");
        pRightsObject.addCommand (thisResource, "updateFmSoftware");
        pRightsObject.addCommand (thisResource, "backupProperties");
        pRightsObject.addCommand (thisResource, "restoreProperties");
        pRightsObject.addCommand (thisResource, "stopDbSynchronization");
        pRightsObject.addCommand (thisResource, "sendRequestStatus");
        pRightsObject.addCommand (thisResource, "clearIpCache");
        pRightsObject.addCommand (thisResource, "sendLogs");
        pRightsObject.add(thisResource, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(thisResource, "panel.controlsPanel.lastUpdateTime.view");
        pRightsObject.add(thisResource, "panel.configurationPanel.view");
        pRightsObject.add(thisResource, "panel.configurationPanel.modify");
        // pingSettings is an extra key under the configuration panel, separate from its view and
        // modify keys.
        pRightsObject.add(thisResource, "panel.configurationPanel.pingSettings");

        // The advanced configuration, localization and field properties panels are registered only
        // for this resource among those in this class.
        pRightsObject.add(thisResource, "panel.advancedConfigurationPanel.view");
        pRightsObject.add(thisResource, "panel.advancedConfigurationPanel.modify");

        pRightsObject.add(thisResource, "panel.segregationPanel.view");
        pRightsObject.add(thisResource, "panel.segregationPanel.modify");

        pRightsObject.add(thisResource, "panel.localizationPanel.view");
        pRightsObject.add(thisResource, "panel.localizationPanel.modify");

        pRightsObject.add(thisResource, "panel.eventsPanel.view");
        pRightsObject.add(thisResource, "panel.eventsPanel.modify");

        pRightsObject.add(thisResource, "panel.fieldPropertiesPanel.view");
        pRightsObject.add(thisResource, "panel.fieldPropertiesPanel.modify");

        // SNMP panel rights and the sendTrap command depend on the key; when SNMP is disabled none
        // of the three is registered, so a profile cannot grant them.
        if(pKeyData.isSnmpEnabled()) {
            pRightsObject.add(thisResource, "panel.snmpPanel.view");
        pRightsObject.add(thisResource, "panel.snmpPanel.modify");
                    pRightsObject.addCommand (thisResource, "sendTrap");
        }
        // Added after the optional SNMP block, so this key is present whatever the key data says.
        pRightsObject.add(thisResource, "panel.controlsPanel.fileArchiveList.view");
	}

 	/**
 	 * Registers the user-record rights for resource 29 under the USER_DATA area. The block
 	 * receives the RightSet to fill, so entries go through pRightObject inside it, not through
 	 * pRightsObject.
 	 */
 	private void addExternalUserRights (RightSet pRightsObject, KeyData pKeyData) {
		// A final copy of the key so the anonymous Block can read it.
		final KeyData keyObject = pKeyData;
		//Editing data belonging to different areas
		pRightsObject.plusAreas (EnumSet.of (ApplicationArea.USER_DATA), new RightSet.Block () {
				@Override
				public void ex(RightSet pRightObject) {
					short resourceId = 29;
					// View is also registered for the presence, reception and worked hours areas,
					// so those screens can show user records without edit rights.
					pRightObject.addPlusAreas(EnumSet.of (ApplicationArea.PRESENCES,ApplicationArea.RECEPTION,
                        ApplicationArea.WORKED_HOURS), resourceId, "view");
                      // Add is scoped to the block's area only.
                      pRightObject.add (resourceId, "add");
                      // Only the reception area gets modify in addition to the block's area; the
                      // other extra areas stay read-only.
                      pRightObject.addPlusAreas (EnumSet.of (ApplicationArea.RECEPTION), resourceId, "modify");
                      pRightObject.add (resourceId, "operationGroup");
                      pRightObject.add (resourceId, "groupDelete");
                      pRightObject.add(resourceId, "print");

                      pRightObject.add(resourceId, "panel.identificationPanel.view");
                      pRightObject.add(resourceId, "panel.identificationPanel.modify");
                      pRightObject.add(resourceId, "panel.identificationPanel.photo");
                      pRightObject.add(resourceId, "panel.identificationPanel.setForcedSafety");

                      pRightObject.add(resourceId, "panel.credentialsPanel.view");
                      pRightObject.add(resourceId, "panel.credentialsPanel.modify");

                      // The permissions panel keys exist only when isEntryPointManaged() is true
                      // at the moment the block runs; with it false, user records carry no
                      // permissions panel rights at all, not even view.
                      if (isEntryPointManaged()){
                      pRightObject.add(resourceId, "panel.permissionsPanel.view");
                      pRightObject.add(resourceId, "panel.permissionsPanel.modify");
                      }

                      pRightObject.add(resourceId, "panel.registryPanel.view");
                      pRightObject.add(resourceId, "panel.registryPanel.modify");

                      pRightObject.add(resourceId, "panel.authorizationsPanel.view");
                      pRightObject.add(resourceId, "panel.authorizationsPanel.modify");

					// The alternative authorization editor keys are added only for the two key
					// variants tested here; for any other key those sub-keys are absent even
					// though the authorizationsPanel view and modify keys above are always
					// present.
					if (keyObject.isDXatlas() || keyObject.isEXatlas()){
						pRightObject.add(resourceId, "panel.authorizationsPanel.alternativeAuthEditors.view");
						pRightObject.add(resourceId, "panel.authorizationsPanel.alternativeAuthEditors.modify");
					}


                      // The address book panel depends on the reception module flag of the key.
                      if (keyObject.isReceptionModuleEnabled()) {
                      pRightObject.add(resourceId, "panel.addressBookPanel.view");
                      pRightObject.add(resourceId, "panel.addressBookPanel.modify");
                      }

                      // The biometric panel needs the biometric module to be enabled on the key.
                      if (keyObject.isBiometricModuleEnabled()) {
                      pRightObject.add(resourceId, "panel.biometricPanel.view");
                      pRightObject.add(resourceId, "panel.biometricPanel.modify");
                      }

                      pRightObject.add(resourceId, "panel.segregationPanel.view");
                      pRightObject.add(resourceId, "panel.segregationPanel.modify");

                      pRightObject.add(resourceId, "panel.orgStructurePanel.view");
                      pRightObject.add(resourceId, "panel.orgStructurePanel.modify");

                      pRightObject.add(resourceId, "panel.functStructurePanel.view");
                      pRightObject.add(resourceId, "panel.functStructurePanel.modify");

                      pRightObject.add(resourceId, "panel.userControlsPanel.view");
                      pRightObject.add(resourceId, "panel.userControlsPanel.modify");

                      pRightObject.add(resourceId, "panel.userNotesPanel.view");
                      pRightObject.add(resourceId, "panel.userNotesPanel.modify");
						// The controlsUserPanel keys form a tree: a command key, then sub-keys for
						// single actions on it, for example commandTransactionUser.add. Each level
						// is registered on its own, so a new action needs its full dotted key
						// added here.
						pRightObject.add(resourceId, "panel.controlsUserPanel.view");
                        pRightObject.add(resourceId, "panel.controlsUserPanel.modify");
                        // The parent command key is registered apart from its view and action
                        // sub-keys below.
                        pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser");
                        pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandZoneUser");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandResetUser");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.view");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.insertTimestamp");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.insertTypeTransaction");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.insertReason");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.add");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.modify");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.changePinCode");

						// Same variant test as the authorization editors above: the selection
						// command and its forced-selection sub-key exist only for these two
						// variants, while the other controlsUserPanel commands are always
						// registered.
						if (keyObject.isDXatlas() || keyObject.isEXatlas()){
							pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandSelectionUser");
							pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandSelectionUser.commandForceUserSelection");
						}

						//BIOMETRIC APPLICATION
						if (keyObject.isBiometricModuleEnabled()) {
							pRightObject.add(resourceId, "application.BiometricApplication.view");
						}

                        // User tickler panel
                        pRightObject.add(resourceId, "panel.ticklerPanel.view");
                        pRightObject.add(resourceId, "panel.ticklerPanel.modify");
                      }
        	});
		}
}
