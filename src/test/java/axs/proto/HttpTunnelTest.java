/*
 * Starts a Field Manager and then a Field Controller from property files written into one
 * temporary folder, both carrying the tunnel settings in TUNNEL. The tests then check the output
 * of both processes, and of programs.wsm, for tunnel registrations and for the wave file the
 * manager writes. Setup runs once for the class, with the manager started before the controller,
 * and cleanup is handed to programs.close.
 */
package axs.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A Field Manager and a Field Controller set to the socket type HTTP-TUNNEL: their RMI calls go
 * through the WSM's HTTP tunnel (played by the WSM stand-in), and the controller is configured
 * and runs. The manager speaks a text through its speech service (espeak-ng writes its wave).
 */
public class HttpTunnelTest {

	/**
	 * Both property files use this text, so the manager and the controller get the same socket
	 * type and tunnel URI; the trailing newline keeps the manager's next setting, tts.start, on
	 * its own line.
	 */
	private static final String TUNNEL = "System.socket.type=1\nwsmHttp=true\nwsmHttpUri=http://127.0.0.1:8090/tunnel\n";

	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static final Programs programs = new Programs();
	private static Programs.Program fm;
	private static Programs.Program fc;

	@BeforeClass
	public static void start() throws Exception {
		File fcDir = dir.newFolder("fc");
		// The manager's file goes in the folder root and the controller's in its fc subfolder, so
		// each process is started on its own system.properties.
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS + TUNNEL + "tts.start=true\n");
		Programs.write(fcDir, "system.properties", "fmcID=2\nfmcIP=127.0.0.1\nSystem.rmi.port=1199\nSystem.telnet.server.port=1123\n" + TUNNEL);
		// The manager is given the controller's id and RMI port, 2 and 1199, which match fmcID and
		// System.rmi.port in the controller's file.
		fm = programs.startManager(dir.getRoot(), null, "-fcID:2", "-fcPt:1199");
		fc = programs.start(fcDir, FieldController.class.getName(), "-fmIp:127.0.0.1");
	}

	@AfterClass
	public static void stop() {
		programs.close();
	}

	@Test(timeout = 180000)
	public void controllerReachesItsManagerAndTheWsmThroughTheTunnel() throws Exception {
		assertTrue(fc.output(), fc.await(150000, "FC2 RUN STARTED"));
		// find checks only output that has already been logged, while the registration with the
		// WSM's registry on 1100 is awaited for up to 30 seconds.
		assertNotNull("manager's registry", fc.find("Tunnel connection registered: HttpClientConnection[CONNECT,binding=/127.0.0.1:0,connection=/127.0.0.1:1099"));
		assertTrue("WSM's registry", fc.await(30000, "Tunnel connection registered: HttpClientConnection[CONNECT,binding=/127.0.0.1:0,connection=/127.0.0.1:1100"));
		assertNotNull("far end", programs.wsm.find("to /127.0.0.1:1099 open"));
		assertNotNull("manager to the WSM", fm.find("Tunnel connection registered"));
	}

	@Test(timeout = 180000)
	public void managerSpeaksThroughItsSpeechService() throws Exception {
		assertTrue(fm.output(), fm.await(120000, "TTS started (Espeak["));
		// The BSH console is opened through telnet port 23 before Programs.bsh sends the script
		// line that speaks the text.
		assertTrue(Programs.telnet(23, "BSH START").contains("DONE."));
		Programs.bsh("axs.util.MainLib.speak(axs.util.logger.Logger.getDebugger(\"Test\"), \"gate open\");");
		byte[] wave = Files.readAllBytes(new File(dir.getRoot(), "tts.wav").toPath());
		assertEquals("RIFF", new String(wave, 0, 4, "ISO-8859-1"));
		assertTrue("the wave of the text", wave.length > 8000);
	}
}
