package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;

/**
 * Builds the per-module right sets of the GUI. Each private method below registers the rights for
 * one module, identified by the short code passed to every add call. A method never checks the set
 * first, so what a repeated right does depends on RightSet.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights {
	
	/**
	 * Rights for module code 190. It grants view, add and modify but no print, which sets it apart
	 * from every other method here. Its command rights also leave out setPreventedReading and
	 * setAllowedReading. Every right in this method must use 190; a mistyped code would silently
	 * grant the right to some other module instead.
	 */
	private void addFdWb02Rights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 190, "view");
		rightSet.add((short) 190, "add");
		rightSet.add((short) 190, "modify");
		
		rightSet.add((short) 190, "panel.controlsPanel.view");
		rightSet.add((short) 190, "panel.controlsPanel.modify");
		rightSet.add((short) 190, "panel.controlsPanel.status.view");		
		rightSet.add((short) 190, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 190, "panel.controlsPanel.commands.view");
				
		// Command rights are formed by putting RightUtils.commandPrefix() in front of the command
		// name. The same command written without the prefix becomes a different right string and
		// would not count as a command right.
		rightSet.add((short) 190, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 190, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 190, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 190, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 190, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 190, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 190, "panel.configurationPanel.view");
		rightSet.add((short) 190, "panel.configurationPanel.modify");
		
		rightSet.add((short) 190, "panel.segregationPanel.view");
		
		// The segregation panel can always be viewed, but modifying it is granted only when the
		// key is not a mini Xatlas key. If this check is dropped, mini Xatlas installations get
		// edit rights on that panel.
		if(!key.isMiniXatlas())
			rightSet.add((short) 190, "panel.segregationPanel.modify");
		
		rightSet.add((short) 190, "panel.eventsPanel.view");
		rightSet.add((short) 190, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 179. The list matches the one for 190, plus the print right and the
	 * two reading commands, setPreventedReading and setAllowedReading.
	 */
	private void addFdRfid4KRights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 179, "view");
		rightSet.add((short) 179, "add");
		rightSet.add((short) 179, "modify");
		rightSet.add((short) 179, "print");
		
		rightSet.add((short) 179, "panel.controlsPanel.view");
		rightSet.add((short) 179, "panel.controlsPanel.modify");
		rightSet.add((short) 179, "panel.controlsPanel.status.view");		
		rightSet.add((short) 179, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 179, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 179, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 179, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "restartModule");
		
		// These two reading commands come as a pair. Every method that grants one of them also
		// grants the other.
		rightSet.add((short) 179, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 179, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 179, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 179, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 179, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 179, "panel.configurationPanel.view");
		rightSet.add((short) 179, "panel.configurationPanel.modify");
		
		rightSet.add((short) 179, "panel.segregationPanel.view");
		
		// The same mini Xatlas rule applies here: segregation modify is granted only for non mini
		// Xatlas keys.
		if(!key.isMiniXatlas())
			rightSet.add((short) 179, "panel.segregationPanel.modify");
		
		rightSet.add((short) 179, "panel.eventsPanel.view");
		rightSet.add((short) 179, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 201. The list is identical to the one for 179. Only the code is
	 * different, so a change meant for both modules has to be made in both places.
	 */
	private void addFdRfid5KRights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 201, "view");
		rightSet.add((short) 201, "add");
		rightSet.add((short) 201, "modify");
		rightSet.add((short) 201, "print");
		
		rightSet.add((short) 201, "panel.controlsPanel.view");
		rightSet.add((short) 201, "panel.controlsPanel.modify");
		rightSet.add((short) 201, "panel.controlsPanel.status.view");		
		rightSet.add((short) 201, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 201, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 201, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 201, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 201, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 201, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 201, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 201, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 201, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 201, "panel.configurationPanel.view");
		rightSet.add((short) 201, "panel.configurationPanel.modify");
		
		rightSet.add((short) 201, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 201, "panel.segregationPanel.modify");
		
		rightSet.add((short) 201, "panel.eventsPanel.view");
		rightSet.add((short) 201, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 203. The list is identical to the one for 179 and 201.
	 */
	private void addFdRfid4Rights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 203, "view");
		rightSet.add((short) 203, "add");
		rightSet.add((short) 203, "modify");
		rightSet.add((short) 203, "print");
		
		rightSet.add((short) 203, "panel.controlsPanel.view");
		rightSet.add((short) 203, "panel.controlsPanel.modify");
		rightSet.add((short) 203, "panel.controlsPanel.status.view");		
		rightSet.add((short) 203, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 203, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 203, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 203, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 203, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 203, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 203, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 203, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 203, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 203, "panel.configurationPanel.view");
		rightSet.add((short) 203, "panel.configurationPanel.modify");
		
		rightSet.add((short) 203, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 203, "panel.segregationPanel.modify");
		
		rightSet.add((short) 203, "panel.eventsPanel.view");
		rightSet.add((short) 203, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 204. The list is identical to the one for 179, 201 and 203.
	 */
	private void addFdRfid5Rights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 204, "view");
		rightSet.add((short) 204, "add");
		rightSet.add((short) 204, "modify");		
		rightSet.add((short) 204, "print");
		
		rightSet.add((short) 204, "panel.controlsPanel.view");
		rightSet.add((short) 204, "panel.controlsPanel.modify");
		rightSet.add((short) 204, "panel.controlsPanel.status.view");		
		rightSet.add((short) 204, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 204, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 204, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 204, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 204, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 204, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 204, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 204, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 204, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 204, "panel.configurationPanel.view");
		rightSet.add((short) 204, "panel.configurationPanel.modify");
		
		rightSet.add((short) 204, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 204, "panel.segregationPanel.modify");
		
		rightSet.add((short) 204, "panel.eventsPanel.view");
		rightSet.add((short) 204, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 205. It matches the 179 list except that there is no getProtocolTrace
	 * command right, so that command stays denied for this module.
	 */
	private void addZta5SRights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 205, "view");
		rightSet.add((short) 205, "add");
		rightSet.add((short) 205, "modify");
		rightSet.add((short) 205, "print");
		
		rightSet.add((short) 205, "panel.controlsPanel.view");
		rightSet.add((short) 205, "panel.controlsPanel.modify");
		rightSet.add((short) 205, "panel.controlsPanel.status.view");		
		rightSet.add((short) 205, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 205, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 205, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 205, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 205, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 205, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "resetDeepDebug");		
		// getProtocolTrace is left out of the debug commands here, unlike most other modules.
		rightSet.add((short) 205, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 205, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 205, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 205, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 205, "panel.configurationPanel.view");
		rightSet.add((short) 205, "panel.configurationPanel.modify");
		
		rightSet.add((short) 205, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 205, "panel.segregationPanel.modify");
		
		rightSet.add((short) 205, "panel.eventsPanel.view");
		rightSet.add((short) 205, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 206. The list is the same as for 205, including the missing
	 * getProtocolTrace command.
	 */
	private void addZta5SKRights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 206, "view");
		rightSet.add((short) 206, "add");
		rightSet.add((short) 206, "modify");
		rightSet.add((short) 206, "print");
		
		rightSet.add((short) 206, "panel.controlsPanel.view");
		rightSet.add((short) 206, "panel.controlsPanel.modify");
		rightSet.add((short) 206, "panel.controlsPanel.status.view");		
		rightSet.add((short) 206, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 206, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 206, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 206, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 206, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 206, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "resetDeepDebug");		
		rightSet.add((short) 206, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 206, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 206, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 206, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 206, "panel.configurationPanel.view");
		rightSet.add((short) 206, "panel.configurationPanel.modify");
		
		rightSet.add((short) 206, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 206, "panel.segregationPanel.modify");
		
		rightSet.add((short) 206, "panel.eventsPanel.view");
		rightSet.add((short) 206, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 174. Command rights here go through RightSet.addCommand instead of
	 * joining commandPrefix() with the name by hand. This module alone also gets the
	 * getHardwareInfo and clearMemory commands.
	 */
	private void addFdAxBioRights(RightSet rightSet, KeyData key) {
		rightSet.add((short) 174, "view");
		rightSet.add((short) 174, "add");
		rightSet.add((short) 174, "modify");
		rightSet.add((short) 174, "print");
		
		rightSet.add((short) 174, "panel.controlsPanel.view");
		rightSet.add((short) 174, "panel.controlsPanel.modify");
		rightSet.add((short) 174, "panel.controlsPanel.status.view");
		rightSet.add((short) 174, "panel.controlsPanel.lastEvents.view");
		rightSet.add((short) 174, "panel.controlsPanel.commands.view");
		
		// Commands are registered here with addCommand and only the bare name. Any code that looks
		// for these rights must use the same right string that addCommand produces.
		rightSet.addCommand((short) 174, "download");
	    rightSet.addCommand((short) 174, "reboot");
		rightSet.addCommand((short) 174, "firmwareRelease");
	    rightSet.addCommand((short) 174, "wink");
	    rightSet.addCommand((short) 174, "sendConfiguration");
	    rightSet.addCommand((short) 174, "restartModule");
	    
	    rightSet.addCommand((short) 174, "setPreventedReading");
	    rightSet.addCommand((short) 174, "setAllowedReading");
	    
	    // getHardwareInfo and clearMemory are granted only to module 174. Copying this method to
	    // set up another module would grant them there as well.
	    rightSet.addCommand((short) 174, "getHardwareInfo");
	    rightSet.addCommand((short) 174, "clearMemory");
	    rightSet.addCommand((short) 174, "startDebug");
		rightSet.addCommand((short) 174, "resetDebug");
		rightSet.addCommand((short) 174, "startDeepDebug");
		rightSet.addCommand((short) 174, "resetDeepDebug");
		rightSet.addCommand((short) 174, "getProtocolTrace");
	    rightSet.addCommand((short) 174, "firmwareUpdate");
		
		rightSet.add((short) 174, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 174, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 174, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 174, "panel.configurationPanel.view");
		rightSet.add((short) 174, "panel.configurationPanel.modify");
		
		rightSet.add((short) 174, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 174, "panel.segregationPanel.modify");
		
		rightSet.add((short) 174, "panel.eventsPanel.view");
		rightSet.add((short) 174, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 175. Like 174, it registers commands through addCommand, but it
	 * leaves out getHardwareInfo and clearMemory.
	 */
	private void addFdAxRfRights(RightSet rightSet, KeyData key) {
		rightSet.add((short) 175, "view");
		rightSet.add((short) 175, "add");
		rightSet.add((short) 175, "modify");
		rightSet.add((short) 175, "print");
		
		rightSet.add((short) 175, "panel.controlsPanel.view");
		rightSet.add((short) 175, "panel.controlsPanel.modify");
		rightSet.add((short) 175, "panel.controlsPanel.status.view");
		rightSet.add((short) 175, "panel.controlsPanel.lastEvents.view");
		rightSet.add((short) 175, "panel.controlsPanel.commands.view");
		
		rightSet.addCommand((short) 175, "download");
	    rightSet.addCommand((short) 175, "reboot");
		rightSet.addCommand((short) 175, "firmwareRelease");
	    rightSet.addCommand((short) 175, "wink");
	    rightSet.addCommand((short) 175, "sendConfiguration");
	    rightSet.addCommand((short) 175, "restartModule");
	    
	    rightSet.addCommand((short) 175, "setPreventedReading");
	    rightSet.addCommand((short) 175, "setAllowedReading");
	    
	    rightSet.addCommand((short) 175, "startDebug");
		rightSet.addCommand((short) 175, "resetDebug");
		rightSet.addCommand((short) 175, "startDeepDebug");
		rightSet.addCommand((short) 175, "resetDeepDebug");
		rightSet.addCommand((short) 175, "getProtocolTrace");
	    rightSet.addCommand((short) 175, "firmwareUpdate");
		
		rightSet.add((short) 175, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 175, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 175, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 175, "panel.configurationPanel.view");
		rightSet.add((short) 175, "panel.configurationPanel.modify");
		
		rightSet.add((short) 175, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 175, "panel.segregationPanel.modify");
		
		rightSet.add((short) 175, "panel.eventsPanel.view");
		rightSet.add((short) 175, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 155. It grants the same rights as 179, using the commandPrefix() form
	 * for commands. The reading commands are added after the debug commands, which does not matter
	 * if RightSet ignores insertion order.
	 */
	private void addFdX0Rights(RightSet rightSet, KeyData key) {
		rightSet.add((short) 155, "view");
		rightSet.add((short) 155, "add");
		rightSet.add((short) 155, "modify");
		rightSet.add((short) 155, "print");

		rightSet.add((short) 155, "panel.controlsPanel.view");
		rightSet.add((short) 155, "panel.controlsPanel.modify");	
		rightSet.add((short) 155, "panel.controlsPanel.status.view");		
		rightSet.add((short) 155, "panel.controlsPanel.lastEvents.view");
		rightSet.add((short) 155, "panel.controlsPanel.commands.view");
		
		rightSet.add((short) 155, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 155, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 155, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "firmwareUpdate");
		
		// The order here is allowed first, then prevented, the reverse of the other methods. Both
		// rights are still granted.
		rightSet.add((short) 155, RightUtils.commandPrefix() + "setAllowedReading");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "setPreventedReading");
		
		rightSet.add((short) 155, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 155, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 155, "panel.controlsPanel.fileArchiveList.view");

		rightSet.add((short) 155, "panel.configurationPanel.view");
		rightSet.add((short) 155, "panel.configurationPanel.modify");
		
		rightSet.add((short) 155, "panel.segregationPanel.view");
		
		// Segregation modify is withheld for mini Xatlas keys, the same as in every other module
		// method.
		if(!key.isMiniXatlas())
			rightSet.add((short) 155, "panel.segregationPanel.modify");
		
		rightSet.add((short) 155, "panel.eventsPanel.view");
		rightSet.add((short) 155, "panel.eventsPanel.modify");
	}
	
}
