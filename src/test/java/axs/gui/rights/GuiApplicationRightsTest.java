package axs.gui.rights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;

import org.junit.Test;

import axs.keys.KeyData;
import axs.keys.KeyData.Feature;
import axs.xatlas.types.ApplicationArea;

/**
 * The rights a GUI application grants follow the licence key the WSM hands it and the
 * authorization policy: modules and editions add their objects and commands, the entry point
 * policy (1, and no other value) adds the permissions panels, the facial flag the face devices.
 */
public class GuiApplicationRightsTest {

	/**
	 * The key always holds SNMP besides the given features, because EnumSet.of needs a first
	 * element before the varargs.
	 */
	private static RightSet rights(int policy, boolean facial, Feature... features) {
		RightSet set = new RightSet();
		new GuiApplicationRights(policy, facial).addRights(set, new KeyData(1, EnumSet.of(Feature.SNMP, features)), "4.0");
		return set;
	}

	@Test
	public void rightsFollowKeyAndPolicy() {
		RightSet full = rights(1, true, Feature.E_XATLAS, Feature.ACCESS_MODULE, Feature.RECEPTION_MODULE);
		assertTrue(full.contains((short) 33, "panel.permissionsPanel.view"));
		assertTrue(full.getAreas((short) 11, "view").containsAll(EnumSet.of(ApplicationArea.USER_DATA, ApplicationArea.SYSTEM)));
		assertTrue(full.contains((short) 8, RightUtils.commandPrefix() + "updateFmSoftware"));
		assertTrue(full.contains((short) 259, "view"));

		// Any policy other than 1 drops the permissions panel and object 259's view, but the
		// registry panel stays.
		RightSet otherPolicy = rights(2, false, Feature.E_XATLAS, Feature.ACCESS_MODULE, Feature.RECEPTION_MODULE);
		assertFalse(otherPolicy.contains((short) 33, "panel.permissionsPanel.view"));
		assertTrue(otherPolicy.contains((short) 33, "panel.registryPanel.view"));
		assertFalse(otherPolicy.contains((short) 259, "view"));

		// A key with XAM alone has no object 11 view and no firmware command, and the green pass
		// check is limited to the reception and system areas.
		RightSet xam = rights(1, false, Feature.XAM);
		assertFalse(xam.contains((short) 11, "view"));
		assertFalse(xam.contains((short) 8, RightUtils.commandPrefix() + "updateFmSoftware"));
		assertEquals(EnumSet.of(ApplicationArea.RECEPTION, ApplicationArea.SYSTEM),
				xam.getAreas((short) 8, RightUtils.commandPrefix() + "isGreenPassValid"));
	}
}
