package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;

/**
 * Assigns access rights for device and reader modules to a rights set. Each
 * private method fills the set with the view, edit and command rights of one module.
 */

public class GuiApplicationRights implements BeanConstants,ProfileConstants,ModuleRights {

    /**
     * Grants every right for the module with bean id 252. This covers the base rights (view, add,
     * modify, print), the controls panel and its sub-parts, fifteen commands, and the
     * configuration, segregation and events panels. The method body is the same as the one for id
     * 258. A change meant for both modules has to be made in both places.
     */
    private void addFalconPlateReaderRights(RightSet rightSet){
        // Every right in this method is keyed by this id. Changing it moves the whole block of
        // rights to another bean.
        final short beanId = 252;
        // The base rights come first. The panel rights and commands that follow add detail to
        // them.
        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");
        // Panel rights use the pattern "panel.<panelName>.<action>", with nested parts such as
        // "status" placed between the panel name and the action.
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        // Commands are registered through addCommand rather than add. They are kept apart from the
        // panel rights, which use dotted "panel." keys.
        rightSet.addCommand(beanId,"download");
        rightSet.addCommand(beanId,"reboot");
        rightSet.addCommand(beanId,"firmwareRelease");
        rightSet.addCommand(beanId,"wink");
        rightSet.addCommand(beanId,"sendConfiguration");
        rightSet.addCommand(beanId,"restartModule");
        rightSet.addCommand(beanId,"setPreventedReading");
        rightSet.addCommand(beanId,"setAllowedReading");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"firmwareUpdate");
        rightSet.addCommand(beanId,"sendVirtualSwipe");
        // The creation time, last update time and file archive rights are added after the commands
        // rather than with the other controlsPanel rights. Keep the same strings if these lines
        // are moved.
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");
        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * Grants the rights for bean id 254's sibling module, id 253. The body matches the method for
     * 254 line for line, including the advanced configuration panel. An edit to one should be
     * copied to the other unless the two modules are meant to differ.
     */
    private void addIDoorRights(RightSet rightSet){
        final short beanId = 253;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"getProtocolTrace");
        rightSet.addCommand(beanId,"syncDateTime");
        rightSet.addCommand(beanId,"sendConfiguration");
        rightSet.addCommand(beanId,"collectData");
        rightSet.addCommand(beanId,"resetTables");
        rightSet.addCommand(beanId,"clearMemory");
        rightSet.addCommand(beanId,"download");
        rightSet.addCommand(beanId,"getFwVersion");
        rightSet.addCommand(beanId,"getHardwareInfo");
        rightSet.addCommand(beanId,"recover");
        rightSet.addCommand(beanId,"firmwareUpdate");

        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        // The advanced configuration panel is granted here and for ids 254, 212 and 268. The other
        // modules do not receive it.
        rightSet.add(beanId,"panel.advancedConfigurationPanel.view");
        rightSet.add(beanId,"panel.advancedConfigurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * Same rights as the method for id 253. Only the bean id differs.
     */
    private void addIDoorPlusRights(RightSet rightSet){
        final short beanId = 254;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"getProtocolTrace");
        rightSet.addCommand(beanId,"syncDateTime");
        rightSet.addCommand(beanId,"sendConfiguration");
        rightSet.addCommand(beanId,"collectData");
        rightSet.addCommand(beanId,"resetTables");
        rightSet.addCommand(beanId,"clearMemory");
        rightSet.addCommand(beanId,"download");
        rightSet.addCommand(beanId,"getFwVersion");
        rightSet.addCommand(beanId,"getHardwareInfo");
        rightSet.addCommand(beanId,"recover");
        rightSet.addCommand(beanId,"firmwareUpdate");

        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");


        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        rightSet.add(beanId,"panel.advancedConfigurationPanel.view");
        rightSet.add(beanId,"panel.advancedConfigurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * This module gets no print right and no fileArchiveList view. Its command list is also
     * limited to date sync, debug, trace, hardware info and recover, with no download or firmware
     * commands.
     */
    private void addAxelPhysicalRights(RightSet rightSet){
        final short beanId = 256;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");

        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        // The date sync command comes first here, while the other modules list it after the debug
        // commands. Any effect of this ordering depends on the rights set and is not shown in this
        // class.
        rightSet.addCommand(beanId,"syncDateTime");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"getProtocolTrace");
        rightSet.addCommand(beanId,"getHardwareInfo");
        rightSet.addCommand(beanId,"recover");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId,"panel.segregationPanel.view");
        rightSet.add(beanId,"panel.segregationPanel.modify");
        rightSet.add(beanId,"panel.eventsPanel.view");
        rightSet.add(beanId,"panel.eventsPanel.modify");
    }

    /**
     * Grants the rights for bean id 258. The list is the same as for id 252, so the two methods
     * must be kept in step by hand.
     */
    private void addSeleaPlateReaderRights(RightSet rightSet){
        final short beanId = 258;
        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"download");
        rightSet.addCommand(beanId,"reboot");
        rightSet.addCommand(beanId,"firmwareRelease");
        rightSet.addCommand(beanId,"wink");
        rightSet.addCommand(beanId,"sendConfiguration");
        rightSet.addCommand(beanId,"restartModule");
        rightSet.addCommand(beanId,"setPreventedReading");
        rightSet.addCommand(beanId,"setAllowedReading");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"firmwareUpdate");
        rightSet.addCommand(beanId,"sendVirtualSwipe");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");
        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * This module and the one below it share the view, modify and add base rights in that order,
     * but without print. This one adds a single "enroll" command on top of the four debug
     * commands.
     */
    private void addFaceServerHertaRights(RightSet rightSet){
        final short beanId = 260;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"enroll");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");

    }

    /**
     * This module's id is 259, one below the module above it, although it is declared after it.
     * Placement in the file does not follow id order, so look up ids by value rather than by
     * position.
     */
    private void addFaceServerAxessRights(RightSet rightSet){
        final short beanId = 259;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        // This module's command list replaces the firmware and device commands used by other
        // modules with six commands of its own. Only the four debug commands are shared with the
        // rest.
        rightSet.addCommand(beanId, "enrollImage");
        rightSet.addCommand(beanId, "convertTemplate");
        rightSet.addCommand(beanId, "getTemplateAlgorithm");
        rightSet.addCommand(beanId, "getEngineVersion");
        rightSet.addCommand(beanId, "getFaceEnrollMinSize");
        rightSet.addCommand(beanId, "getCardFormatId");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        // Three editor panels are granted only to this module, each with a view right and a modify
        // right. The modify right is added next to its view right to keep both halves of each
        // panel together.
        rightSet.add(beanId, "panel.faceServerEnrollEditorPanel.view");
        rightSet.add(beanId, "panel.faceServerEnrollEditorPanel.modify");
        rightSet.add(beanId, "panel.faceServerMaskEditorPanel.view");
        rightSet.add(beanId, "panel.faceServerMaskEditorPanel.modify");
        rightSet.add(beanId, "panel.faceServerVerifyEditorPanel.view");
        rightSet.add(beanId, "panel.faceServerVerifyEditorPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");

    }

    private void addFaceReaderAxessRights(RightSet rightSet){
        // This method is the only one here whose bean id lies outside the 252 to 271 span used by
        // its neighbours. The id must stay equal to the id of the bean it governs, so it should
        // not be renumbered to fit the sequence. The id is a short literal, so any value above
        // 32767 would not compile without a cast.
        final short beanId = 212;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        // These three commands exist only for this module. The strings are passed exactly as
        // written, so a spelling change here creates a different command right for the same bean.
        // It does not rename the existing one.
        rightSet.addCommand(beanId, "getImageWithDetection");
        // Stopping and starting are granted as two separate command rights. A rights set could
        // grant one without the other if either line were removed.
        rightSet.addCommand(beanId, "stopFaceRecongition");
        rightSet.addCommand(beanId, "startFaceRecongition");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId,"panel.advancedConfigurationPanel.view");
        rightSet.add(beanId,"panel.advancedConfigurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * This module gets only the base rights, the controls panel parts, the four debug commands,
     * and the configuration, segregation and events panels. It has no commands of its own and no
     * advanced configuration panel.
     */
    private void addFaceReaderHertaRights(RightSet rightSet){
        final short beanId = 262;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * This module has no print right and no fileArchiveList right. It gets four commands of its
     * own plus the configuration, advanced configuration, segregation and events panels.
     */
    private void addEntry365PortalRights(RightSet rightSet){
        final short beanId = 268;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        // These four command names do not repeat the method name's digits. The strings are the
        // keys stored in the set, so they must stay exactly as written to keep matching whatever
        // checks them.
        rightSet.addCommand(beanId,"entry356PortalGetVersion");
        rightSet.addCommand(beanId,"entry356PortalRequest");
        rightSet.addCommand(beanId,"entry356PortalResponses");
        rightSet.addCommand(beanId,"entry356PortalCustomer");

        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        rightSet.add(beanId,"panel.advancedConfigurationPanel.view");
        rightSet.add(beanId,"panel.advancedConfigurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * The methods for ids 269, 270 and 271 have identical bodies. Each grants mute and unMute
     * along with firmwareRelease, wink and restartModule. A change to one usually belongs in all
     * three.
     */
    private void addAudioReaderRights(RightSet rightSet){
        final short beanId = 269;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");

        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");

        rightSet.addCommand(beanId,"firmwareRelease");
        rightSet.addCommand(beanId,"wink");
        rightSet.addCommand(beanId,"restartModule");
        rightSet.addCommand(beanId,"mute");
        rightSet.addCommand(beanId,"unMute");

        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");

        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");

    }

    /**
     * Same rights as the method for id 269, under bean id 270.
     */
    private void addSpeechReaderRights(RightSet rightSet){
        final short beanId = 270;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");

        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");

        rightSet.addCommand(beanId,"firmwareRelease");
        rightSet.addCommand(beanId,"wink");
        rightSet.addCommand(beanId,"restartModule");
        rightSet.addCommand(beanId,"mute");
        rightSet.addCommand(beanId,"unMute");

        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");


        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");

    }

    /**
     * Same rights as the methods for ids 269 and 270, under bean id 271.
     */
    private void addAxisC1004ReaderRights(RightSet rightSet){
        final short beanId = 271;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");

        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");

        rightSet.addCommand(beanId,"firmwareRelease");
        rightSet.addCommand(beanId,"wink");
        rightSet.addCommand(beanId,"restartModule");
        rightSet.addCommand(beanId,"mute");
        rightSet.addCommand(beanId,"unMute");

        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");

        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");


        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");

    }

}
