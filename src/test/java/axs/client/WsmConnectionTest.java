/*
 * Starts a separate server program in a temporary folder that holds the settings file, and waits
 * until it reports its binding. It then drives a WsmConnection through connect, login and one bean
 * command. Finally it checks that the server's output shows each call.
 */
package axs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.proto.Programs;

/** A client connects to the WSM (its stand-in) by RMI, logs in, and its bean command reaches it. */
public class WsmConnectionTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	@Test(timeout = 120000)
	public void logsInAndSendsABeanCommand() throws Exception {
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS);
		Programs.Program wsm = programs.start(dir.getRoot(), "wsmstandin.WsmStandIn");
		// Connecting before the program prints "bound at" would find no registry; the wait allows
		// up to 60 s for startup.
		assertTrue(wsm.await(60000, "bound at"));
		WsmConnection connection = new WsmConnection();
		assertTrue(connection.connect("admin", UrlUtils.getWsmURI("127.0.0.1", 1100), null));
		assertEquals(0, connection.login("admin"));
		connection.beanCommand(new BeanCommand(BeanCommand.CARD_SWIPE));
		// On failure the message prints the program's whole output, to show which call never
		// arrived.
		assertTrue(wsm.output(), wsm.await(10000, "client login ", "client getProfile", "client beanCommand BeanCommand{command=" + BeanCommand.CARD_SWIPE));
		assertEquals("not logged in with no connection", 1, new WsmConnection().loginPassword("admin"));
	}
}
