package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;

/**
 * GUI application rights.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights
{
    /** Allowed rights for a XIO Reader. */
    private void addXioReaderRights(final RightSet ge)
    {

        // View & Modify
        ge.add((short) 217, "view");
        // Every right in this method is registered under the same short key, 217. A key changed on
        // one line only would split the reader's rights across two keys.
        ge.add((short) 217, "add");
        ge.add((short) 217, "modify");
        ge.add((short) 217, "print");

        // Controls panel
        ge.add((short) 217, "panel.controlsPanel.view");
        // Each panel name is a dotted path starting at "panel.", and sub-elements add further
        // segments, such as status, last events and commands under the controls panel.
        ge.add((short) 217, "panel.controlsPanel.modify");
        ge.add((short) 217, "panel.controlsPanel.status.view");
        ge.add((short) 217, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 217, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 217, "startDebug");
        // Commands go through addCommand rather than add, so these names are passed bare with no
        // prefix written here. The debug start and reset pairs are the only commands listed for
        // the reader.
        ge.addCommand((short) 217, "resetDebug");
        ge.addCommand((short) 217, "startDeepDebug");
        ge.addCommand((short) 217, "resetDeepDebug");

        // Bean panels
        ge.add((short) 217, "panel.controlsPanel.creationTime.view");
        // The creation and last update time fields sit under the controls panel prefix but are
        // listed as bean panel rights. They need their own entries alongside the other controls
        // panel rights.
        ge.add((short) 217, "panel.controlsPanel.lastUpdateTime.view");

        // The configuration, segregation and events panels each take a separate "view" and
        // "modify" right, so read access can be granted without write access.
        ge.add((short) 217, "panel.configurationPanel.view");
        ge.add((short) 217, "panel.configurationPanel.modify");
        ge.add((short) 217, "panel.segregationPanel.view");
        ge.add((short) 217, "panel.segregationPanel.modify");
        ge.add((short) 217, "panel.eventsPanel.view");
        ge.add((short) 217, "panel.eventsPanel.modify");
    }

    /** Allowed rights for a XIO Terminal. */
    private void addXioTerminalRights(final RightSet ge)
    {
        // View & Modify
        ge.add((short) 216, "view");
        // All rights in this method are keyed by 216. It must stay the same on every line so the
        // terminal's rights stay together.
        ge.add((short) 216, "add");
        ge.add((short) 216, "modify");
        ge.add((short) 216, "print");

        // Controls panel
        ge.add((short) 216, "panel.controlsPanel.view");
        ge.add((short) 216, "panel.controlsPanel.modify");
        ge.add((short) 216, "panel.controlsPanel.status.view");
        ge.add((short) 216, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 216, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 216, "download");
        // The terminal's command list includes firmware download, memory clearing and the DefCon
        // modality switches. The three setModality commands are separate rights, so each can be
        // granted on its own.
        ge.addCommand((short) 216, "clearMemory");
        ge.addCommand((short) 216, "startDebug");
        ge.addCommand((short) 216, "resetDebug");
        ge.addCommand((short) 216, "startDeepDebug");
        ge.addCommand((short) 216, "resetDeepDebug");
        ge.addCommand((short) 216, "getFwVersion");
        ge.addCommand((short) 216, "getHardwareInfo");
        ge.addCommand((short) 216, "firmwareUpdate");
        ge.addCommand((short) 216, "setModalityDefCon1");
        ge.addCommand((short) 216, "setModalityDefCon2");
        ge.addCommand((short) 216, "setModalityNoDefCon");

        // Bean panels
        ge.add((short) 216, "panel.controlsPanel.creationTime.view");
        ge.add((short) 216, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 216, "panel.configurationPanel.view");
        ge.add((short) 216, "panel.configurationPanel.modify");
        // Unlike the reader, the terminal also has an advanced configuration panel and a terminal
        // references panel, each with separate view and modify rights.
        ge.add((short) 216, "panel.advancedConfigurationPanel.view");
        ge.add((short) 216, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 216, "panel.segregationPanel.view");
        ge.add((short) 216, "panel.segregationPanel.modify");
        ge.add((short) 216, "panel.eventsPanel.view");
        ge.add((short) 216, "panel.eventsPanel.modify");
        ge.add((short) 216, "panel.terminalReferencesPanel.view");
        ge.add((short) 216, "panel.terminalReferencesPanel.modify");
    }

    /** Allowed rights for a XIO Gate. */
    private void addXioGateRights(final RightSet ge)
    {
        // View & Modify
        ge.add((short) 215, "view");
        // All rights in this method share the key 215. Each line must use the same value to stay
        // grouped under the gate.
        ge.add((short) 215, "add");
        ge.add((short) 215, "modify");
        ge.add((short) 215, "print");

        // Controls panel
        ge.add((short) 215, "panel.controlsPanel.view");
        ge.add((short) 215, "panel.controlsPanel.modify");
        ge.add((short) 215, "panel.controlsPanel.status.view");
        ge.add((short) 215, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 215, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 215, "startDebug");
        ge.addCommand((short) 215, "resetDebug");
        ge.addCommand((short) 215, "startDeepDebug");
        ge.addCommand((short) 215, "resetDeepDebug");
        // The gate adds control commands on top of the debug set: gate control off, open, lock,
        // emergency, normal, single entry or exit opening, and security on or off. Each name is a
        // separate right.
        ge.addCommand((short) 215, "setGateControlOff");
        ge.addCommand((short) 215, "setOpen");
        ge.addCommand((short) 215, "setLock");
        ge.addCommand((short) 215, "setEmergency");
        ge.addCommand((short) 215, "setNormal");
        ge.addCommand((short) 215, "openEntryOneShot");
        ge.addCommand((short) 215, "openExitOneShot");
        ge.addCommand((short) 215, "setSecurityOn");
        ge.addCommand((short) 215, "setSecurityOff");

        // Bean panels
        ge.add((short) 215, "panel.controlsPanel.creationTime.view");
        ge.add((short) 215, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 215, "panel.configurationPanel.view");
        ge.add((short) 215, "panel.configurationPanel.modify");
        // The gate settings panel appears only in this method among the ones here.
        ge.add((short) 215, "panel.gateSettingsPanel.view");
        ge.add((short) 215, "panel.gateSettingsPanel.modify");
        ge.add((short) 215, "panel.segregationPanel.view");
        ge.add((short) 215, "panel.segregationPanel.modify");
        ge.add((short) 215, "panel.eventsPanel.view");
        ge.add((short) 215, "panel.eventsPanel.modify");
    }

    /** Allowed rights for a XIO. */
    private void addXioRights(final RightSet ge)
    {
        // View & Modify
        ge.add((short) 214, "view");
        // All rights in this method share the key 214.
        ge.add((short) 214, "add");
        ge.add((short) 214, "modify");
        ge.add((short) 214, "print");

        // Controls panel
        ge.add((short) 214, "panel.controlsPanel.view");
        ge.add((short) 214, "panel.controlsPanel.modify");
        ge.add((short) 214, "panel.controlsPanel.status.view");
        ge.add((short) 214, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 214, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 214, "startDebug");
        ge.addCommand((short) 214, "resetDebug");
        ge.addCommand((short) 214, "startDeepDebug");
        ge.addCommand((short) 214, "resetDeepDebug");
        // This list is the wider maintenance set: protocol trace, clock sync, configuration push,
        // data collection, table reset, memory clear, download, reboot, version and hardware
        // queries, recovery and firmware update.
        ge.addCommand((short) 214, "getProtocolTrace");
        ge.addCommand((short) 214, "syncDateTime");
        ge.addCommand((short) 214, "sendConfiguration");
        ge.addCommand((short) 214, "collectData");
        ge.addCommand((short) 214, "resetTables");
        ge.addCommand((short) 214, "clearMemory");
        ge.addCommand((short) 214, "download");
        ge.addCommand((short) 214, "reboot");
        ge.addCommand((short) 214, "getFwVersion");
        ge.addCommand((short) 214, "getHardwareInfo");
        ge.addCommand((short) 214, "recover");
        ge.addCommand((short) 214, "firmwareUpdate");

        // Bean panels
        ge.add((short) 214, "panel.controlsPanel.creationTime.view");
        ge.add((short) 214, "panel.controlsPanel.lastUpdateTime.view");
        // The file archive list under the controls panel is granted only to some device types, and
        // this one includes it.
        ge.add((short) 214, "panel.controlsPanel.fileArchiveList.view");

        ge.add((short) 214, "panel.configurationPanel.view");
        ge.add((short) 214, "panel.configurationPanel.modify");
        ge.add((short) 214, "panel.advancedConfigurationPanel.view");
        ge.add((short) 214, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 214, "panel.segregationPanel.view");
        ge.add((short) 214, "panel.segregationPanel.modify");
        ge.add((short) 214, "panel.eventsPanel.view");
        ge.add((short) 214, "panel.eventsPanel.modify");
    }

    /**
     * Allowed rights for an X3 device.
     */
    private void addX3Rights(final RightSet ge, final String MY_ROOT)
    {
        // View & Modify
        ge.add((short) 195, "view");
        // This device gets view, add and modify but no "print" right, unlike the XIO types above.
        ge.add((short) 195, "add");
        ge.add((short) 195, "modify");

        // Controls panel
        ge.add((short) 195, "panel.controlsPanel.view");
        ge.add((short) 195, "panel.controlsPanel.modify");
        ge.add((short) 195, "panel.controlsPanel.status.view");
        ge.add((short) 195, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 195, "panel.controlsPanel.commands.view");

        // Commands
        ge.add((short) 195, RightUtils.commandPrefix() + "startDebug");
        // Commands here are registered with add, with RightUtils.commandPrefix() joined to the
        // command name, rather than with addCommand. A new command in this method should follow
        // the same form as its neighbours.
        ge.add((short) 195, RightUtils.commandPrefix() + "resetDebug");
        ge.add((short) 195, RightUtils.commandPrefix() + "startDeepDebug");
        ge.add((short) 195, RightUtils.commandPrefix() + "resetDeepDebug");
        ge.add((short) 195, RightUtils.commandPrefix() + "getProtocolTrace");
        ge.add((short) 195, RightUtils.commandPrefix() + "syncDateTime");
        ge.add((short) 195, RightUtils.commandPrefix() + "sendConfiguration");
        ge.add((short) 195, RightUtils.commandPrefix() + "collectData");
        ge.add((short) 195, RightUtils.commandPrefix() + "resetTables");
        ge.add((short) 195, RightUtils.commandPrefix() + "clearMemory");
        ge.add((short) 195, RightUtils.commandPrefix() + "download");
        ge.add((short) 195, RightUtils.commandPrefix() + "reboot");
        ge.add((short) 195, RightUtils.commandPrefix() + "getFwVersion");
        ge.add((short) 195, RightUtils.commandPrefix() + "getHardwareInfo");
        // This device combines the maintenance commands with the gate control commands in one
        // list.
        ge.add((short) 195, RightUtils.commandPrefix() + "setGateControlOff");
        ge.add((short) 195, RightUtils.commandPrefix() + "setOpen");
        ge.add((short) 195, RightUtils.commandPrefix() + "setLock");
        ge.add((short) 195, RightUtils.commandPrefix() + "setEmergency");
        ge.add((short) 195, RightUtils.commandPrefix() + "setNormal");
        ge.add((short) 195, RightUtils.commandPrefix() + "openEntryOneShot");
        ge.add((short) 195, RightUtils.commandPrefix() + "openExitOneShot");
        ge.add((short) 195, RightUtils.commandPrefix() + "recover");
        ge.add((short) 195, RightUtils.commandPrefix() + "firmwareUpdate");

        // Bean panels
        ge.add((short) 195, "panel.controlsPanel.creationTime.view");
        ge.add((short) 195, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 195, "panel.controlsPanel.fileArchiveList.view");

        ge.add((short) 195, "panel.configurationPanel.view");
        ge.add((short) 195, "panel.configurationPanel.modify");
        ge.add((short) 195, "panel.advancedConfigurationPanel.view");
        ge.add((short) 195, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 195, "panel.segregationPanel.view");
        ge.add((short) 195, "panel.segregationPanel.modify");
        ge.add((short) 195, "panel.eventsPanel.view");
        ge.add((short) 195, "panel.eventsPanel.modify");
        ge.add((short) 195, "panel.terminalReferencesPanel.view");
        ge.add((short) 195, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Allowed rights for an X0 device.
     */
    private void addX0DeviceRights(final RightSet ge, final String MY_ROOT)
    {
        // View & Modify
        ge.add((short) 154, "view");
        // The key 154 must be the same on every line of this method. Like the X3 method, there is
        // no "print" right here.
        ge.add((short) 154, "add");
        ge.add((short) 154, "modify");

        // Controls panel
        ge.add((short) 154, "panel.controlsPanel.view");
        ge.add((short) 154, "panel.controlsPanel.modify");
        ge.add((short) 154, "panel.controlsPanel.status.view");
        ge.add((short) 154, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 154, "panel.controlsPanel.commands.view");

        // Commands
        ge.add((short) 154, RightUtils.commandPrefix() + "startDebug");
        // Each command right is the prefix from RightUtils.commandPrefix() followed by the command
        // name, the same form used in the X3 method.
        ge.add((short) 154, RightUtils.commandPrefix() + "resetDebug");
        ge.add((short) 154, RightUtils.commandPrefix() + "startDeepDebug");
        ge.add((short) 154, RightUtils.commandPrefix() + "resetDeepDebug");
        ge.add((short) 154, RightUtils.commandPrefix() + "getProtocolTrace");
        ge.add((short) 154, RightUtils.commandPrefix() + "syncDateTime");
        ge.add((short) 154, RightUtils.commandPrefix() + "sendConfiguration");
        ge.add((short) 154, RightUtils.commandPrefix() + "collectData");
        ge.add((short) 154, RightUtils.commandPrefix() + "resetTables");
        ge.add((short) 154, RightUtils.commandPrefix() + "clearMemory");
        ge.add((short) 154, RightUtils.commandPrefix() + "download");
        ge.add((short) 154, RightUtils.commandPrefix() + "reboot");
        ge.add((short) 154, RightUtils.commandPrefix() + "getFwVersion");
        ge.add((short) 154, RightUtils.commandPrefix() + "getHardwareInfo");
        ge.add((short) 154, RightUtils.commandPrefix() + "setGateControlOff");
        ge.add((short) 154, RightUtils.commandPrefix() + "setOpen");
        ge.add((short) 154, RightUtils.commandPrefix() + "setLock");
        ge.add((short) 154, RightUtils.commandPrefix() + "setEmergency");
        ge.add((short) 154, RightUtils.commandPrefix() + "setNormal");
        ge.add((short) 154, RightUtils.commandPrefix() + "openEntryOneShot");
        ge.add((short) 154, RightUtils.commandPrefix() + "openExitOneShot");
        ge.add((short) 154, RightUtils.commandPrefix() + "recover");
        ge.add((short) 154, RightUtils.commandPrefix() + "firmwareUpdate");

        // Bean panels
        ge.add((short) 154, "panel.controlsPanel.creationTime.view");
        ge.add((short) 154, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 154, "panel.controlsPanel.fileArchiveList.view");

        ge.add((short) 154, "panel.configurationPanel.view");
        ge.add((short) 154, "panel.configurationPanel.modify");
        ge.add((short) 154, "panel.advancedConfigurationPanel.view");
        ge.add((short) 154, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 154, "panel.segregationPanel.view");
        ge.add((short) 154, "panel.segregationPanel.modify");
        ge.add((short) 154, "panel.eventsPanel.view");
        ge.add((short) 154, "panel.eventsPanel.modify");
        ge.add((short) 154, "panel.terminalReferencesPanel.view");
        ge.add((short) 154, "panel.terminalReferencesPanel.modify");
    }

    /** Allowed rights for an AX door. */
    private void addAxDoorRights(final RightSet ge, final String MY_ROOT)
    {
        // View & Modify
        ge.add((short) 167, "view");
        // The door uses addCommand for its commands, while the X3, X0 and security X1 methods
        // build prefixed names with add. Each method keeps to one form.
        ge.add((short) 167, "add");
        ge.add((short) 167, "modify");

        // Controls panel
        ge.add((short) 167, "panel.controlsPanel.view");
        ge.add((short) 167, "panel.controlsPanel.modify");
        ge.add((short) 167, "panel.controlsPanel.status.view");
        ge.add((short) 167, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 167, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 167, "startDebug");
        ge.addCommand((short) 167, "resetDebug");
        ge.addCommand((short) 167, "startDeepDebug");
        ge.addCommand((short) 167, "resetDeepDebug");
        ge.addCommand((short) 167, "getProtocolTrace");
        ge.addCommand((short) 167, "syncDateTime");
        ge.addCommand((short) 167, "sendConfiguration");
        ge.addCommand((short) 167, "collectData");
        ge.addCommand((short) 167, "resetTables");
        ge.addCommand((short) 167, "clearMemory");
        ge.addCommand((short) 167, "download");
        // There is no "reboot" entry in this list, although the XIO and SuperTrax Lite lists have
        // one.
        ge.addCommand((short) 167, "getFwVersion");
        ge.addCommand((short) 167, "getHardwareInfo");
        ge.addCommand((short) 167, "setGateControlOff");
        ge.addCommand((short) 167, "setOpen");
        ge.addCommand((short) 167, "setLock");
        ge.addCommand((short) 167, "setEmergency");
        ge.addCommand((short) 167, "setNormal");
        ge.addCommand((short) 167, "openEntryOneShot");
        ge.addCommand((short) 167, "openExitOneShot");
        ge.addCommand((short) 167, "recover");
        ge.addCommand((short) 167, "firmwareUpdate");

        // Bean panels
        ge.add((short) 167, "panel.controlsPanel.creationTime.view");
        ge.add((short) 167, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 167, "panel.controlsPanel.fileArchiveList.view");

        ge.add((short) 167, "panel.configurationPanel.view");
        ge.add((short) 167, "panel.configurationPanel.modify");
        ge.add((short) 167, "panel.advancedConfigurationPanel.view");
        ge.add((short) 167, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 167, "panel.segregationPanel.view");
        ge.add((short) 167, "panel.segregationPanel.modify");
        ge.add((short) 167, "panel.eventsPanel.view");
        ge.add((short) 167, "panel.eventsPanel.modify");
        ge.add((short) 167, "panel.terminalReferencesPanel.view");
        ge.add((short) 167, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Allowed rights for a security X1 device.
     */
    private void addSecurityX1DeviceRights(final RightSet ge, final String MY_ROOT)
    {
        // View & Modify
        ge.add((short) 160, "view");
        // The key 160 must be the same on every line of this method. There is no "print" right.
        ge.add((short) 160, "add");
        ge.add((short) 160, "modify");

        // Controls panel
        ge.add((short) 160, "panel.controlsPanel.view");
        ge.add((short) 160, "panel.controlsPanel.modify");
        ge.add((short) 160, "panel.controlsPanel.status.view");
        ge.add((short) 160, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 160, "panel.controlsPanel.commands.view");

        // Commands
        ge.add((short) 160, RightUtils.commandPrefix() + "startDebug");
        ge.add((short) 160, RightUtils.commandPrefix() + "resetDebug");
        ge.add((short) 160, RightUtils.commandPrefix() + "startDeepDebug");
        ge.add((short) 160, RightUtils.commandPrefix() + "resetDeepDebug");
        ge.add((short) 160, RightUtils.commandPrefix() + "getProtocolTrace");
        ge.add((short) 160, RightUtils.commandPrefix() + "syncDateTime");
        ge.add((short) 160, RightUtils.commandPrefix() + "sendConfiguration");
        ge.add((short) 160, RightUtils.commandPrefix() + "collectData");
        ge.add((short) 160, RightUtils.commandPrefix() + "resetTables");
        ge.add((short) 160, RightUtils.commandPrefix() + "clearMemory");
        ge.add((short) 160, RightUtils.commandPrefix() + "download");
        ge.add((short) 160, RightUtils.commandPrefix() + "getFwVersion");
        ge.add((short) 160, RightUtils.commandPrefix() + "getHardwareInfo");
        // The security X1 device gets security on and off commands in place of the gate control
        // commands.
        ge.add((short) 160, RightUtils.commandPrefix() + "setSecurityOn");
        ge.add((short) 160, RightUtils.commandPrefix() + "setSecurityOff");
        ge.add((short) 160, RightUtils.commandPrefix() + "firmwareUpdate");
        ge.add((short) 160, RightUtils.commandPrefix() + "recover");

        // Bean panels
        ge.add((short) 160, "panel.controlsPanel.creationTime.view");
        ge.add((short) 160, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 160, "panel.controlsPanel.fileArchiveList.view");

        ge.add((short) 160, "panel.configurationPanel.view");
        ge.add((short) 160, "panel.configurationPanel.modify");
        ge.add((short) 160, "panel.advancedConfigurationPanel.view");
        ge.add((short) 160, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 160, "panel.segregationPanel.view");
        ge.add((short) 160, "panel.segregationPanel.modify");
        ge.add((short) 160, "panel.eventsPanel.view");
        ge.add((short) 160, "panel.eventsPanel.modify");
        ge.add((short) 160, "panel.terminalReferencesPanel.view");
        ge.add((short) 160, "panel.terminalReferencesPanel.modify");
    }


    /**
     * Allowed rights for a SuperTrax Lite.
     */
    private void addSuperTraxLiteRights(final RightSet ge, final String MY_ROOT)
    {
        // View & Modify
        ge.add((short) 152, "view");
        // The key 152 must be the same on every line of this method. This type does include
        // "print".
        ge.add((short) 152, "add");
        ge.add((short) 152, "modify");
        ge.add((short) 152, "print");

        // Controls panel
        ge.add((short) 152, "panel.controlsPanel.view");
        ge.add((short) 152, "panel.controlsPanel.modify");
        ge.add((short) 152, "panel.controlsPanel.status.view");
        ge.add((short) 152, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 152, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 152, "startDebug");
        ge.addCommand((short) 152, "resetDebug");
        ge.addCommand((short) 152, "startDeepDebug");
        ge.addCommand((short) 152, "resetDeepDebug");
        ge.addCommand((short) 152, "getProtocolTrace");
        ge.addCommand((short) 152, "syncDateTime");
        ge.addCommand((short) 152, "sendConfiguration");
        ge.addCommand((short) 152, "collectData");
        ge.addCommand((short) 152, "resetTables");
        ge.addCommand((short) 152, "clearMemory");
        ge.addCommand((short) 152, "download");
        ge.addCommand((short) 152, "reboot");
        ge.addCommand((short) 152, "getFwVersion");
        ge.addCommand((short) 152, "getHardwareInfo");
        // The gate control commands are granted, but "firmwareUpdate" does not appear in this
        // list.
        ge.addCommand((short) 152, "setGateControlOff");
        ge.addCommand((short) 152, "setOpen");
        ge.addCommand((short) 152, "setLock");
        ge.addCommand((short) 152, "setEmergency");
        ge.addCommand((short) 152, "setNormal");
        ge.addCommand((short) 152, "openEntryOneShot");
        ge.addCommand((short) 152, "openExitOneShot");
        ge.addCommand((short) 152, "recover");

        // Bean panels
        ge.add((short) 152, "panel.controlsPanel.creationTime.view");
        ge.add((short) 152, "panel.controlsPanel.lastUpdateTime.view");

        // There is no file archive list entry under the controls panel here, unlike the XIO, X3,
        // X0, door and security X1 methods.
        ge.add((short) 152, "panel.configurationPanel.view");
        ge.add((short) 152, "panel.configurationPanel.modify");
        ge.add((short) 152, "panel.advancedConfigurationPanel.view");
        ge.add((short) 152, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 152, "panel.segregationPanel.view");
        ge.add((short) 152, "panel.segregationPanel.modify");
        ge.add((short) 152, "panel.eventsPanel.view");
        ge.add((short) 152, "panel.eventsPanel.modify");
        ge.add((short) 152, "panel.terminalReferencesPanel.view");
        ge.add((short) 152, "panel.terminalReferencesPanel.modify");
    }
}
