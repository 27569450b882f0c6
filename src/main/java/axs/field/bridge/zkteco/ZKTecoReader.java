/*
 * A ZKTeco device type that adds the reader command interfaces and has no members of its own.
 */
package axs.field.bridge.zkteco;

import axs.interfaces.visible.ZKTecoReaderDebugVisibleCommand;
import axs.interfaces.visible.ZKTecoReaderVisibleCommand;

public class ZKTecoReader extends ZKTecoDevice implements
		ZKTecoReaderVisibleCommand, ZKTecoReaderDebugVisibleCommand {

}
