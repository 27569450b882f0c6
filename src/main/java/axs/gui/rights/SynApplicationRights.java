/*
 * Registers the rights of the synoptic application into a shared RightSet, scoped to the SYNOPTICS
 * application area, only when keyData reports the security module as enabled.
 */
package axs.gui.rights;

import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

public class SynApplicationRights implements ModuleRights, BeanConstants, ProfileConstants {
    @Override
    public void addRights(RightSet rightSet, KeyData keyData, String saleId) {
        // With the module off nothing is added, so no synoptic right exists for this key.
        if (!keyData.isSecurityModuleEnabled()) { return;}
        rightSet.plusAreas(EnumSet.of(ApplicationArea.SYNOPTICS), new RightSet.Block() {
            @Override
            public void ex(RightSet rights) {
                rights.add((short) 27,  "application.SynopticApplication.view");

                // pannello configurazione
                rights.add((short) 53, "panel.configurationPanel.view");
                // Each panel gets a matching view and modify pair, all under code 53, so a new
                // panel would follow the same pattern.
                rights.add((short) 53, "panel.configurationPanel.modify");
                // pannello synoptic editor
                rights.add((short) 53, "panel.synopticEditorPanel.view");
                rights.add((short) 53, "panel.synopticEditorPanel.modify");
                // pannello segregazioni
                rights.add((short) 53, "panel.segregationPanel.view");
                rights.add((short) 53, "panel.segregationPanel.modify");
            }
        });
    }
}
