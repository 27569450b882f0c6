package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;

/*
 * Private helper methods that each fill a RightSet with the access rights for one module type.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants,ModuleRights {

	/**
	 * Fills the set with the rights for module type code 153. Every entry uses that same code, so
	 * a copied block that keeps a stale number files its rights under another module type. The set
	 * is only added to and nothing is removed. The result depends on the order in which the caller
	 * runs these helpers only if RightSet itself cares about order or duplicates.
	 */
	private void addFdDa03Rights(RightSet moduleRightSet) {
		// The cast to short is needed because the type code parameter is a short and an int
		// literal is not narrowed implicitly in a method argument. All codes used in this class
		// (75 to 194) fit in a short.
		moduleRightSet.add((short) 153,"view");
		moduleRightSet.add((short) 153,"add");
		moduleRightSet.add((short) 153,"modify");
		// "print" is granted only for type code 153. The other sets in this class start with view,
		// add and modify alone.
		moduleRightSet.add((short) 153,"print");
		// Panel rights are dotted paths: panel, then panel name, then an optional field, then the
		// action. For example, "panel.controlsPanel.status.view" gates viewing the status field of
		// the controls panel. A change in spelling is not checked at compile time, so it silently
		// stops matching.
		moduleRightSet.add((short) 153,"panel.controlsPanel.view");
		moduleRightSet.add((short) 153,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 153,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 153,"panel.controlsPanel.lastEvents.view");
		// commands.view governs seeing the commands area, and each command right below gates a
		// single command. Removing this entry while keeping the commands would leave them granted
		// but not reachable through that area.
		moduleRightSet.add((short) 153,"panel.controlsPanel.commands.view");
		// Command rights here are built as RightUtils.commandPrefix() plus the command name. The
		// same name without the prefix is a different string, so it would be stored as a plain
		// right and not as a command right.
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 153,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 153,"panel.controlsPanel.lastUpdateTime.view");
		// fileArchiveList.view is granted to the Fd and VirtualIO sets but not to the 75, 193 or
		// 194 sets.
		moduleRightSet.add((short) 153,"panel.controlsPanel.fileArchiveList.view");
		// Each panel gets a view and a modify right as separate strings, so a role can be given
		// read access without edit access.
		moduleRightSet.add((short) 153,"panel.configurationPanel.view");
		moduleRightSet.add((short) 153,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 153,"panel.segregationPanel.view");
		moduleRightSet.add((short) 153,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 153,"panel.eventsPanel.view");
		moduleRightSet.add((short) 153,"panel.eventsPanel.modify");
	}

	/**
	 * Fills the set with the rights for module type code 177, the same panel rights as the Fd
	 * sets.
	 */
	private void addVirtualIORights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 177,"view");
		moduleRightSet.add((short) 177,"add");
		moduleRightSet.add((short) 177,"modify");
		moduleRightSet.add((short) 177,"panel.controlsPanel.view");
		moduleRightSet.add((short) 177,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 177,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 177,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 177,"panel.controlsPanel.commands.view");
		// This method registers commands through addCommand with the bare name, while the Fd
		// methods prepend RightUtils.commandPrefix() themselves. Keep each method to one style,
		// because mixing them within a method makes the list harder to compare.
		moduleRightSet.addCommand((short) 177,"download");
		moduleRightSet.addCommand((short) 177,"reboot");
		moduleRightSet.addCommand((short) 177,"firmwareRelease");
		moduleRightSet.addCommand((short) 177,"wink");
		moduleRightSet.addCommand((short) 177,"sendConfiguration");
		moduleRightSet.addCommand((short) 177,"restartModule");
		moduleRightSet.addCommand((short) 177,"sendRequestStatus");
		moduleRightSet.addCommand((short) 177,"getPowerSupplyReport");
		moduleRightSet.addCommand((short) 177,"startDebug");
		moduleRightSet.addCommand((short) 177,"resetDebug");
		moduleRightSet.addCommand((short) 177,"startDeepDebug");
		moduleRightSet.addCommand((short) 177,"resetDeepDebug");
		// Unlike the Fd sets, this list registers no getProtocolTrace command. A role checked
		// against 177 for that command is not granted it by this method.
		moduleRightSet.addCommand((short) 177,"firmwareUpdate");
		moduleRightSet.add((short) 177,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 177,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 177,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 177,"panel.configurationPanel.view");
		moduleRightSet.add((short) 177,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 177,"panel.segregationPanel.view");
		moduleRightSet.add((short) 177,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 177,"panel.eventsPanel.view");
		moduleRightSet.add((short) 177,"panel.eventsPanel.modify");
	}


	/**
	 * Fills the set with the rights for type code 83. This body matches the 87, 89, 90, 91 and 110
	 * methods apart from the code, so an edit to one list usually has to be repeated in the other
	 * five.
	 */
	private void addFdLn01ARights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 83,"view");
		moduleRightSet.add((short) 83,"add");
		moduleRightSet.add((short) 83,"modify");
		moduleRightSet.add((short) 83,"panel.controlsPanel.view");
		moduleRightSet.add((short) 83,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 83,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 83,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 83,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 83,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 83,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 83,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 83,"panel.configurationPanel.view");
		moduleRightSet.add((short) 83,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 83,"panel.segregationPanel.view");
		moduleRightSet.add((short) 83,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 83,"panel.eventsPanel.view");
		moduleRightSet.add((short) 83,"panel.eventsPanel.modify");
	}

	/**
	 * Same list as the 83 method, for type code 87.
	 */
	private void addFdLn01BRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 87,"view");
		moduleRightSet.add((short) 87,"add");
		moduleRightSet.add((short) 87,"modify");
		moduleRightSet.add((short) 87,"panel.controlsPanel.view");
		moduleRightSet.add((short) 87,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 87,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 87,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 87,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 87,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 87,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 87,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 87,"panel.configurationPanel.view");
		moduleRightSet.add((short) 87,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 87,"panel.segregationPanel.view");
		moduleRightSet.add((short) 87,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 87,"panel.eventsPanel.view");
		moduleRightSet.add((short) 87,"panel.eventsPanel.modify");
	}

	/**
	 * Same list as the 83 method, for type code 89.
	 */
	private void addFdLn01CRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 89,"view");
		moduleRightSet.add((short) 89,"add");
		moduleRightSet.add((short) 89,"modify");
		moduleRightSet.add((short) 89,"panel.controlsPanel.view");
		moduleRightSet.add((short) 89,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 89,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 89,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 89,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 89,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 89,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 89,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 89,"panel.configurationPanel.view");
		moduleRightSet.add((short) 89,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 89,"panel.segregationPanel.view");
		moduleRightSet.add((short) 89,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 89,"panel.eventsPanel.view");
		moduleRightSet.add((short) 89,"panel.eventsPanel.modify");
	}

	/**
	 * Same list as the 83 method, for type code 90.
	 */
	private void addFdLn01DRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 90,"view");
		moduleRightSet.add((short) 90,"add");
		moduleRightSet.add((short) 90,"modify");
		moduleRightSet.add((short) 90,"panel.controlsPanel.view");
		moduleRightSet.add((short) 90,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 90,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 90,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 90,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 90,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 90,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 90,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 90,"panel.configurationPanel.view");
		moduleRightSet.add((short) 90,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 90,"panel.segregationPanel.view");
		moduleRightSet.add((short) 90,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 90,"panel.eventsPanel.view");
		moduleRightSet.add((short) 90,"panel.eventsPanel.modify");
	}

	/**
	 * Same list as the 83 method, for type code 110. It sits before the 91 method in the file, so
	 * the file order does not follow the codes.
	 */
	private void addFdLn01FRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 110,"view");
		moduleRightSet.add((short) 110,"add");
		moduleRightSet.add((short) 110,"modify");
		moduleRightSet.add((short) 110,"panel.controlsPanel.view");
		moduleRightSet.add((short) 110,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 110,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 110,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 110,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 110,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 110,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 110,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 110,"panel.configurationPanel.view");
		moduleRightSet.add((short) 110,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 110,"panel.segregationPanel.view");
		moduleRightSet.add((short) 110,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 110,"panel.eventsPanel.view");
		moduleRightSet.add((short) 110,"panel.eventsPanel.modify");
	}

	/**
	 * Same list as the 83 method, for type code 91.
	 */
	private void addFdLn01ERights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 91,"view");
		moduleRightSet.add((short) 91,"add");
		moduleRightSet.add((short) 91,"modify");
		moduleRightSet.add((short) 91,"panel.controlsPanel.view");
		moduleRightSet.add((short) 91,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 91,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 91,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 91,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 91,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 91,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 91,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 91,"panel.configurationPanel.view");
		moduleRightSet.add((short) 91,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 91,"panel.segregationPanel.view");
		moduleRightSet.add((short) 91,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 91,"panel.eventsPanel.view");
		moduleRightSet.add((short) 91,"panel.eventsPanel.modify");
	}

	/**
	 * Fills the set with the rights for type code 75. It uses a shorter command list and no file
	 * archive right.
	 */
	private void addSecRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 75,"view");
		moduleRightSet.add((short) 75,"add");
		moduleRightSet.add((short) 75,"modify");
		moduleRightSet.add((short) 75,"panel.controlsPanel.view");
		moduleRightSet.add((short) 75,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 75,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 75,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 75,"panel.controlsPanel.commands.view");
		// These commands are registered through addCommand with the bare name. The download,
		// reboot and firmware commands that the Fd and VirtualIO sets carry are not granted here.
		moduleRightSet.addCommand((short) 75,"sendRequestStatus");
		moduleRightSet.addCommand((short) 75,"startDebug");
		moduleRightSet.addCommand((short) 75,"resetDebug");
		moduleRightSet.addCommand((short) 75,"startDeepDebug");
		moduleRightSet.addCommand((short) 75,"resetDeepDebug");
		moduleRightSet.addCommand((short) 75,"getProtocolTrace");
		// The three setLevel commands appear only in the set for type code 75.
		moduleRightSet.addCommand((short) 75,"setLevelHigh");
		moduleRightSet.addCommand((short) 75,"setLevelMedium");
		moduleRightSet.addCommand((short) 75,"setLevelLow");
		moduleRightSet.add((short) 75,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 75,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 75,"panel.configurationPanel.view");
		moduleRightSet.add((short) 75,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 75,"panel.segregationPanel.view");
		moduleRightSet.add((short) 75,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 75,"panel.eventsPanel.view");
		moduleRightSet.add((short) 75,"panel.eventsPanel.modify");
	}

	/**
	 * Fills the set with the rights for type code 193. There are debug, trace and hardware info
	 * commands, but no status request or firmware commands.
	 */
	private void addHsycoRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 193,"view");
		moduleRightSet.add((short) 193,"add");
		moduleRightSet.add((short) 193,"modify");
		moduleRightSet.add((short) 193,"panel.controlsPanel.view");
		moduleRightSet.add((short) 193,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 193,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 193,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 193,"panel.controlsPanel.commands.view");
		moduleRightSet.addCommand((short) 193,"startDebug");
		moduleRightSet.addCommand((short) 193,"resetDebug");
		moduleRightSet.addCommand((short) 193,"startDeepDebug");
		moduleRightSet.addCommand((short) 193,"resetDeepDebug");
		moduleRightSet.addCommand((short) 193,"getProtocolTrace");
		// getHardwareInfo is registered only for type codes 193 and 194 in this class.
		moduleRightSet.addCommand((short) 193,"getHardwareInfo");
		moduleRightSet.add((short) 193,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 193,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 193,"panel.configurationPanel.view");
		moduleRightSet.add((short) 193,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 193,"panel.segregationPanel.view");
		moduleRightSet.add((short) 193,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 193,"panel.eventsPanel.view");
		moduleRightSet.add((short) 193,"panel.eventsPanel.modify");
	}

	/**
	 * Fills the set with the rights for type code 194. It is the 193 list plus syncDateTime.
	 */
	private void addHsycoIOServerRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 194,"view");
		moduleRightSet.add((short) 194,"add");
		moduleRightSet.add((short) 194,"modify");
		moduleRightSet.add((short) 194,"panel.controlsPanel.view");
		moduleRightSet.add((short) 194,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 194,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 194,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 194,"panel.controlsPanel.commands.view");
		// syncDateTime appears only in this set, which otherwise carries the same command list as
		// 193.
		moduleRightSet.addCommand((short) 194,"syncDateTime");
		moduleRightSet.addCommand((short) 194,"startDebug");
		moduleRightSet.addCommand((short) 194,"resetDebug");
		moduleRightSet.addCommand((short) 194,"startDeepDebug");
		moduleRightSet.addCommand((short) 194,"resetDeepDebug");
		moduleRightSet.addCommand((short) 194,"getProtocolTrace");
		moduleRightSet.addCommand((short) 194,"getHardwareInfo");
		moduleRightSet.add((short) 194,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 194,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 194,"panel.configurationPanel.view");
		moduleRightSet.add((short) 194,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 194,"panel.segregationPanel.view");
		moduleRightSet.add((short) 194,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 194,"panel.eventsPanel.view");
		moduleRightSet.add((short) 194,"panel.eventsPanel.modify");
	}


}
