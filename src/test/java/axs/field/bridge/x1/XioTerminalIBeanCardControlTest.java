package axs.field.bridge.x1;

import static org.junit.Assert.assertSame;

import axs.object.beans.XioBean;
import axs.object.beans.XioGateBean;
import axs.object.beans.XioTerminalBean;
import axs.util.CloneUtils;

import org.junit.Test;

/** The card control of an Xio exit reader, sent on to the card check, keeps the exit behaviour. */
public class XioTerminalIBeanCardControlTest {

	@Test
	public void exitReaderCopyKeepsTheExitBehaviour() {
		XioTerminalIBeanCardControl exit = new XioTerminalIBeanCardControl(null, new XioBean(), new XioGateBean(), new XioTerminalBean(), "R2", false);
		XioTerminalIBeanCardControl copy = CloneUtils.clone(exit);
		assertSame(copy.getBehaviorExit(), copy.getITerminalBehavior());
	}
}
