package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;

/**
 * Builds the rights catalogue for each object type, keyed by a short type code and a dotted right
 * name. Each add method writes into the RightSet it is given, so calling one twice passes the same
 * entries to the set again.
 */
public class GuiApplicationRights
	implements BeanConstants, ProfileConstants, ModuleRights
{
	/**
	 * Registers the rights for type 274. Its only command is getVamPublicKey, listed under the
	 * commands view right.
	 */
	private void addVamServerRights(RightSet rs) {
		// Every type starts with the three object rights view, modify and add before its panel
		// rights.
		rs.add((short) 274, "view");
		rs.add((short) 274, "modify");
		rs.add((short) 274, "add");
		
		rs.add((short) 274, "panel.controlsPanel.view");
		rs.add((short) 274, "panel.controlsPanel.modify");
		rs.add((short) 274, "panel.controlsPanel.status.view");
		rs.add((short) 274, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 274, "panel.controlsPanel.commands.view");
			// Commands are listed right after panel.controlsPanel.commands.view, the right that
			// shows them.
			rs.addCommand((short) 274, "getVamPublicKey");
		rs.add((short) 274, "panel.controlsPanel.creationTime.view");
		rs.add((short) 274, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 274, "panel.configurationPanel.view");
		rs.add((short) 274, "panel.configurationPanel.modify");
		rs.add((short) 274, "panel.advancedConfigurationPanel.view");
		rs.add((short) 274, "panel.advancedConfigurationPanel.modify");
		rs.add((short) 274, "panel.segregationPanel.view");
		rs.add((short) 274, "panel.segregationPanel.modify");
		rs.add((short) 274, "panel.eventsPanel.view");
		rs.add((short) 274, "panel.eventsPanel.modify");
			rs.add((short) 274, "panel.vamServerExportTransPanel.view");
			rs.add((short) 274, "panel.vamServerExportTransPanel.modify");
	}

	/**
	 * Registers the rights for type 276, including its command list and the enroll, mask and
	 * verify editor panels. This type has no advanced configuration panel.
	 */
	private void addFaceServerRankOneRights(RightSet rs) {
		rs.add((short) 276, "view");
		rs.add((short) 276, "modify");
		rs.add((short) 276, "add");
		
		rs.add((short) 276, "panel.controlsPanel.view");
		rs.add((short) 276, "panel.controlsPanel.modify");
		rs.add((short) 276, "panel.controlsPanel.status.view");
		rs.add((short) 276, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 276, "panel.controlsPanel.commands.view");
			rs.addCommand((short) 276, "startDebug");
			rs.addCommand((short) 276, "resetDebug");
			rs.addCommand((short) 276, "startDeepDebug");
			rs.addCommand((short) 276, "resetDeepDebug");
			rs.addCommand((short) 276, "enrollImage");
			rs.addCommand((short) 276, "licenseInfo");
			rs.addCommand((short) 276, "convertTemplate");
			rs.addCommand((short) 276, "getTemplateAlgorithm");
			rs.addCommand((short) 276, "getEngineVersion");
			rs.addCommand((short) 276, "updatelicense");
			rs.addCommand((short) 276, "getFaceEnrollMinSize");
			rs.addCommand((short) 276, "getCardFormatId");
		rs.add((short) 276, "panel.controlsPanel.creationTime.view");
		rs.add((short) 276, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 276, "panel.configurationPanel.view");
		rs.add((short) 276, "panel.configurationPanel.modify");
		rs.add((short) 276, "panel.segregationPanel.view");
		rs.add((short) 276, "panel.segregationPanel.modify");
		rs.add((short) 276, "panel.eventsPanel.view");
		rs.add((short) 276, "panel.eventsPanel.modify");
			rs.add((short) 276, "panel.faceServerEnrollEditorPanel.view");
			rs.add((short) 276, "panel.faceServerEnrollEditorPanel.modify");
			rs.add((short) 276, "panel.faceServerMaskEditorPanel.view");
			rs.add((short) 276, "panel.faceServerMaskEditorPanel.modify");
			rs.add((short) 276, "panel.faceServerVerifyEditorPanel.view");
			rs.add((short) 276, "panel.faceServerVerifyEditorPanel.modify");
	}
	
	/**
	 * Registers the rights for type 277. It has an advanced configuration panel but no extra
	 * editor panels.
	 */
	private void addFaceReaderRankOneRights(RightSet rs) {
		rs.add((short) 277, "view");
		rs.add((short) 277, "modify");
		rs.add((short) 277, "add");
		
		rs.add((short) 277, "panel.controlsPanel.view");
		rs.add((short) 277, "panel.controlsPanel.modify");
		rs.add((short) 277, "panel.controlsPanel.status.view");
		rs.add((short) 277, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 277, "panel.controlsPanel.commands.view");
			rs.addCommand((short) 277, "startDebug");
			rs.addCommand((short) 277, "resetDebug");
			rs.addCommand((short) 277, "startDeepDebug");
			rs.addCommand((short) 277, "resetDeepDebug");
			rs.addCommand((short) 277, "getImageWithDetection");
			rs.addCommand((short) 277, "startConvertTemplate");
			rs.addCommand((short) 277, "endConvertTemplate");
			// The command names are kept exactly as written, since the strings are the right names
			// that get stored.
			rs.addCommand((short) 277, "stopFaceRecongition");
			rs.addCommand((short) 277, "startFaceRecongition");
		rs.add((short) 277, "panel.controlsPanel.creationTime.view");
		rs.add((short) 277, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 277, "panel.configurationPanel.view");
		rs.add((short) 277, "panel.configurationPanel.modify");
		rs.add((short) 277, "panel.advancedConfigurationPanel.view");
		rs.add((short) 277, "panel.advancedConfigurationPanel.modify");
		rs.add((short) 277, "panel.segregationPanel.view");
		rs.add((short) 277, "panel.segregationPanel.modify");
		rs.add((short) 277, "panel.eventsPanel.view");
		rs.add((short) 277, "panel.eventsPanel.modify");
	}
	
	/**
	 * Registers the rights for type 278. It has a camera live view right with no view or modify
	 * suffix, and only the debug commands.
	 */
	private void addIPAxisCameraControllableRights(RightSet rs) {
		rs.add((short) 278, "view");
		rs.add((short) 278, "modify");
		rs.add((short) 278, "add");
		
		rs.add((short) 278, "panel.controlsPanel.view");
		rs.add((short) 278, "panel.controlsPanel.modify");
		rs.add((short) 278, "panel.controlsPanel.status.view");
		rs.add((short) 278, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 278, "panel.controlsPanel.commands.view");
		// This name has no view or modify ending, unlike the other panel rights.
		rs.add((short) 278, "panel.controlsPanel.cameraLiveView");
			rs.addCommand((short) 278, "startDebug");
			rs.addCommand((short) 278, "resetDebug");
			rs.addCommand((short) 278, "startDeepDebug");
			rs.addCommand((short) 278, "resetDeepDebug");
		rs.add((short) 278, "panel.controlsPanel.creationTime.view");
		rs.add((short) 278, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 278, "panel.configurationPanel.view");
		rs.add((short) 278, "panel.configurationPanel.modify");
		rs.add((short) 278, "panel.segregationPanel.view");
		rs.add((short) 278, "panel.segregationPanel.modify");
		rs.add((short) 278, "panel.eventsPanel.view");
		rs.add((short) 278, "panel.eventsPanel.modify");
	}

	/**
	 * Registers the rights for type 279. The type argument is not read, so every call registers
	 * the same set.
	 */
	private void addZKTecoDeviceRights(RightSet rs, String type) {
		rs.add((short) 279, "view");
		rs.add((short) 279, "add");
		rs.add((short) 279, "modify");
		
		rs.add((short) 279, "panel.controlsPanel.view");
		rs.add((short) 279, "panel.controlsPanel.modify");
		rs.add((short) 279, "panel.controlsPanel.status.view");
		rs.add((short) 279, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 279, "panel.controlsPanel.commands.view");
		
		// The ZKTeco device and reader methods list the same commands and panels and differ only
		// in the type code.
		rs.addCommand((short) 279, "startDebug");
		rs.addCommand((short) 279, "resetDebug");
		rs.addCommand((short) 279, "startDeepDebug");
		rs.addCommand((short) 279, "resetDeepDebug");
		rs.addCommand((short) 279, "getFwVersion");
		rs.addCommand((short) 279, "getHardwareInfo");
			rs.addCommand((short) 279, "getAllBioData");
			rs.addCommand((short) 279, "resetTables");
			rs.addCommand((short) 279, "recover");
		
		rs.add((short) 279, "panel.controlsPanel.creationTime.view");
		rs.add((short) 279, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 279, "panel.configurationPanel.view");
		rs.add((short) 279, "panel.configurationPanel.modify");
		rs.add((short) 279, "panel.advancedConfigurationPanel.view");
		rs.add((short) 279, "panel.advancedConfigurationPanel.modify");
		rs.add((short) 279, "panel.segregationPanel.view");
		rs.add((short) 279, "panel.segregationPanel.modify");
		rs.add((short) 279, "panel.eventsPanel.view");
		rs.add((short) 279, "panel.eventsPanel.modify");
	}
	/**
	 * Registers the rights for type 280. The type argument is not read, so every call registers
	 * the same set and it matches the one of type 279.
	 */
	private void addZKTecoReaderRights(RightSet rs, String type) {
		rs.add((short) 280, "view");
		rs.add((short) 280, "add");
		rs.add((short) 280, "modify");
		
		rs.add((short) 280, "panel.controlsPanel.view");
		rs.add((short) 280, "panel.controlsPanel.modify");
		rs.add((short) 280, "panel.controlsPanel.status.view");
		rs.add((short) 280, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 280, "panel.controlsPanel.commands.view");
		
		rs.addCommand((short) 280, "startDebug");
		rs.addCommand((short) 280, "resetDebug");
		rs.addCommand((short) 280, "startDeepDebug");
		rs.addCommand((short) 280, "resetDeepDebug");
		rs.addCommand((short) 280, "getFwVersion");
		rs.addCommand((short) 280, "getHardwareInfo");
			rs.addCommand((short) 280, "getAllBioData");
			rs.addCommand((short) 280, "resetTables");
			rs.addCommand((short) 280, "recover");
		
		rs.add((short) 280, "panel.controlsPanel.creationTime.view");
		rs.add((short) 280, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 280, "panel.configurationPanel.view");
		rs.add((short) 280, "panel.configurationPanel.modify");
		rs.add((short) 280, "panel.advancedConfigurationPanel.view");
		rs.add((short) 280, "panel.advancedConfigurationPanel.modify");
		rs.add((short) 280, "panel.segregationPanel.view");
		rs.add((short) 280, "panel.segregationPanel.modify");
		rs.add((short) 280, "panel.eventsPanel.view");
		rs.add((short) 280, "panel.eventsPanel.modify");
	}
	
	/**
	 * Registers the rights for type 285; the Mini Xatlas flag on kd only decides whether the
	 * segregation modify right is included, everything else is granted unconditionally.
	 */
	private void addFdMiniBioxRights(RightSet rs, KeyData kd) {
		rs.add((short) 285, "view");
		rs.add((short) 285, "add");
		rs.add((short) 285, "modify");
			// Types 285, 288, 289 and 290 also get a print right besides view, add and modify.
			rs.add((short) 285, "print");
		
		rs.add((short) 285, "panel.controlsPanel.view");
		rs.add((short) 285, "panel.controlsPanel.modify");
		rs.add((short) 285, "panel.controlsPanel.status.view");
		rs.add((short) 285, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 285, "panel.controlsPanel.commands.view");
		
		// common commands
			rs.addCommand((short) 285, "download");
			rs.addCommand((short) 285, "reboot");
			rs.addCommand((short) 285, "firmwareRelease");
			rs.addCommand((short) 285, "wink");
			rs.addCommand((short) 285, "sendConfiguration");
			rs.addCommand((short) 285, "restartModule");
			rs.addCommand((short) 285, "setPreventedReading");
			rs.addCommand((short) 285, "setAllowedReading");
			rs.addCommand((short) 285, "getHardwareInfo");
			rs.addCommand((short) 285, "clearMemory");
			rs.addCommand((short) 285, "startDebug");
			rs.addCommand((short) 285, "resetDebug");
			rs.addCommand((short) 285, "startDeepDebug");
			rs.addCommand((short) 285, "resetDeepDebug");
			rs.addCommand((short) 285, "getProtocolTrace");
			rs.addCommand((short) 285, "firmwareUpdate");
			
		rs.add((short) 285, "panel.controlsPanel.creationTime.view");
		rs.add((short) 285, "panel.controlsPanel.lastUpdateTime.view");
		// The file archive list right appears only on types 285, 288, 289 and 290.
		rs.add((short) 285, "panel.controlsPanel.fileArchiveList.view");
		rs.add((short) 285, "panel.configurationPanel.view");
		rs.add((short) 285, "panel.configurationPanel.modify");
		rs.add((short) 285, "panel.segregationPanel.view");
		// segregation can't be modified on the Mini Xatlas edition
		if (!kd.isMiniXatlas()) {
			rs.add((short) 285, "panel.segregationPanel.modify");
		}
		rs.add((short) 285, "panel.eventsPanel.view");
		rs.add((short) 285, "panel.eventsPanel.modify");
	}

	/**
	 * Registers the rights for type 287. It only has the object rights and the controls panel,
	 * with no commands and no other panels.
	 */
	private void addPlannedPresences(RightSet rs) {
		rs.add((short) 287, "view");
		rs.add((short) 287, "modify");
		rs.add((short) 287, "add");
		
		rs.add((short) 287, "panel.controlsPanel.view");
		rs.add((short) 287, "panel.controlsPanel.modify");
	}

	// INI - Axis
	private void addAxisPlateReaderRights(RightSet rs) {
		rs.add((short) 288, "view");
		rs.add((short) 288, "add");
		rs.add((short) 288, "modify");
			rs.add((short) 288, "print");
		
		rs.add((short) 288, "panel.controlsPanel.view");
		rs.add((short) 288, "panel.controlsPanel.modify");
		rs.add((short) 288, "panel.controlsPanel.status.view");
		rs.add((short) 288, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 288, "panel.controlsPanel.commands.view");
		
		// Common commands
			rs.addCommand((short) 288, "download");
			rs.addCommand((short) 288, "reboot");
			rs.addCommand((short) 288, "firmwareRelease");
			rs.addCommand((short) 288, "wink");
			rs.addCommand((short) 288, "sendConfiguration");
			rs.addCommand((short) 288, "restartModule");
			rs.addCommand((short) 288, "setPreventedReading");
			rs.addCommand((short) 288, "setAllowedReading");
			rs.addCommand((short) 288, "startDebug");
			rs.addCommand((short) 288, "resetDebug");
			rs.addCommand((short) 288, "startDeepDebug");
			rs.addCommand((short) 288, "resetDeepDebug");
			rs.addCommand((short) 288, "firmwareUpdate");
			
		// Distinct commands
			rs.addCommand((short) 288, "sendVirtualSwipe");

		rs.add((short) 288, "panel.controlsPanel.creationTime.view");
		rs.add((short) 288, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 288, "panel.controlsPanel.fileArchiveList.view");
		rs.add((short) 288, "panel.configurationPanel.view");
		rs.add((short) 288, "panel.configurationPanel.modify");
		rs.add((short) 288, "panel.segregationPanel.view");
		rs.add((short) 288, "panel.segregationPanel.modify");
		rs.add((short) 288, "panel.eventsPanel.view");
		rs.add((short) 288, "panel.eventsPanel.modify");
	}
	
	// ini X Line
	private void addXFaceMRights(RightSet rs, KeyData kd) {
		rs.add((short) 289, "view");
		rs.add((short) 289, "add");
		rs.add((short) 289, "modify");
			rs.add((short) 289, "print");
		
		rs.add((short) 289, "panel.controlsPanel.view");
		rs.add((short) 289, "panel.controlsPanel.modify");
		rs.add((short) 289, "panel.controlsPanel.status.view");
		rs.add((short) 289, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 289, "panel.controlsPanel.commands.view");
		
		// Common commands
			rs.add((short) 289, RightUtils.commandPrefix()+"reboot");
			rs.add((short) 289, RightUtils.commandPrefix()+"firmwareRelease");
			rs.add((short) 289, RightUtils.commandPrefix()+"wink");
			rs.add((short) 289, RightUtils.commandPrefix()+"sendConfiguration");
			rs.add((short) 289, RightUtils.commandPrefix()+"restartModule");
			rs.add((short) 289, RightUtils.commandPrefix()+"clearMemory");
			rs.add((short) 289, RightUtils.commandPrefix()+"getHardwareInfo");
			rs.add((short) 289, RightUtils.commandPrefix()+"startDebug");
			rs.add((short) 289, RightUtils.commandPrefix()+"resetDebug");
			rs.add((short) 289, RightUtils.commandPrefix()+"startDeepDebug");
			rs.add((short) 289, RightUtils.commandPrefix()+"resetDeepDebug");
			rs.add((short) 289, RightUtils.commandPrefix()+"getProtocolTrace");
			rs.add((short) 289, RightUtils.commandPrefix()+"setPreventedReading");
			rs.add((short) 289, RightUtils.commandPrefix()+"setAllowedReading");
			
		// Distinct commands
			rs.addCommand((short) 289, "sendVirtualSwipe");
		
		rs.add((short) 289, "panel.controlsPanel.creationTime.view");
		rs.add((short) 289, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 289, "panel.controlsPanel.fileArchiveList.view");
		rs.add((short) 289, "panel.configurationPanel.view");
		rs.add((short) 289, "panel.configurationPanel.modify");
		rs.add((short) 289, "panel.segregationPanel.view");
		// As in addFdMiniBioxRights, the segregation modify right is granted only when the key is
		// not a Mini Xatlas edition, so on that edition this type keeps the view right alone.
		if (!kd.isMiniXatlas()) {
			rs.add((short) 289, "panel.segregationPanel.modify");
		}
		rs.add((short) 289, "panel.eventsPanel.view");
		rs.add((short) 289, "panel.eventsPanel.modify");
	}
	// fine X Line
	
	// ini X Face7
	private void addXFace7Rights(RightSet rs, KeyData kd) {
		rs.add((short) 290, "view");
		rs.add((short) 290, "add");
		rs.add((short) 290, "modify");
			rs.add((short) 290, "print");
		
		rs.add((short) 290, "panel.controlsPanel.view");
		rs.add((short) 290, "panel.controlsPanel.modify");
		rs.add((short) 290, "panel.controlsPanel.status.view");
		rs.add((short) 290, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 290, "panel.controlsPanel.commands.view");
		
		// Common commands
			rs.add((short) 290, RightUtils.commandPrefix()+"reboot");
			rs.add((short) 290, RightUtils.commandPrefix()+"firmwareRelease");
			rs.add((short) 290, RightUtils.commandPrefix()+"wink");
			rs.add((short) 290, RightUtils.commandPrefix()+"sendConfiguration");
			rs.add((short) 290, RightUtils.commandPrefix()+"restartModule");
			rs.add((short) 290, RightUtils.commandPrefix()+"clearMemory");
			rs.add((short) 290, RightUtils.commandPrefix()+"getHardwareInfo");
			rs.add((short) 290, RightUtils.commandPrefix()+"startDebug");
			rs.add((short) 290, RightUtils.commandPrefix()+"resetDebug");
			rs.add((short) 290, RightUtils.commandPrefix()+"startDeepDebug");
			rs.add((short) 290, RightUtils.commandPrefix()+"resetDeepDebug");
			rs.add((short) 290, RightUtils.commandPrefix()+"getProtocolTrace");
			rs.add((short) 290, RightUtils.commandPrefix()+"setPreventedReading");
			rs.add((short) 290, RightUtils.commandPrefix()+"setAllowedReading");
			
		// Distinct commands
			rs.addCommand((short) 290, "sendVirtualSwipe");
		
		rs.add((short) 290, "panel.controlsPanel.creationTime.view");
		rs.add((short) 290, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 290, "panel.controlsPanel.fileArchiveList.view");
		rs.add((short) 290, "panel.configurationPanel.view");
		rs.add((short) 290, "panel.configurationPanel.modify");
		rs.add((short) 290, "panel.segregationPanel.view");
		// The same Mini Xatlas check as addXFaceMRights decides whether segregation can be
		// modified here; keep the two in step if the rule changes.
		if (!kd.isMiniXatlas()) {
			rs.add((short) 290, "panel.segregationPanel.modify");
		}
		rs.add((short) 290, "panel.eventsPanel.view");
		rs.add((short) 290, "panel.eventsPanel.modify");
	}
	// fine X Face7
	
}
