package axs.field;

import static org.junit.Assert.assertTrue;

import axs.proto.Programs;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Field Manager's container creates and starts the field objects of the records the WSM
 * downloads: an I/O module with an input and an output, a reader reached over TCP, a CEI panel,
 * an X1 device, a Xovis counter and a simulated reader of a card format at its terminal; the reader
 * and the panel open their channels to the devices played here.
 */
public class ModuleContainerTest {

	/**
	 * One folder and one manager, shared by both tests.
	 */
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static final Programs programs = new Programs();

	private static ServerSocket reader;
	private static ServerSocket panel;
	private static Programs.Program fm;

	@BeforeClass
	public static void start() throws Exception {
		InetAddress local = InetAddress.getByName("127.0.0.1");
		// Port 0, a backlog of 5, bound only to the loopback address.
		reader = new ServerSocket(0, 5, local);
		panel = new ServerSocket(0, 5, local);
		// accept throws after 90 s instead of blocking the test.
		reader.setSoTimeout(90000);
		panel.setSoTimeout(90000);
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS);
		String fm1 = " netDeviceId=1 enabled=true";
		// Ten records name a class, the count awaited in the link report. The two card codes have
		// formats 2 and 1. Only format 1 is defined, and only reader 82 reads it, under terminal
		// 81 of gate 80.
		fm = programs.startManager(dir.getRoot(),
				"axs.db.Iox id=40 acronym=IOX40 maxInput=8 maxOutput=8 className=axs.field.objects.physical.IOX" + fm1 + "\n"
				+ "axs.db.Input id=20 acronym=IN20 fdIoxId=40 ioxPortAddress=1 className=axs.field.objects.physical.FieldInput" + fm1 + "\n"
				+ "axs.db.Output id=21 acronym=OUT21 fdIoxId=40 ioxPortAddress=1 className=axs.field.objects.physical.FieldOutput" + fm1 + "\n"
				+ "axs.db.Reader bean=axs.object.beans.FdNeoMaxBean id=10 acronym=RD10 tcp=true tcpIp=127.0.0.1 tcpPort="
				+ reader.getLocalPort() + " className=axs.field.objects.physical.FdNeoMax" + fm1 + "\n"
				+ "axs.db.Iox bean=axs.object.beans.SECBean id=70 acronym=CEI70 ip=127.0.0.1 port=" + panel.getLocalPort()
				+ " className=axs.field.bridge.security.citel.GeminaNotifier" + fm1 + "\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.X1DeviceBean id=50 acronym=X150 ipAddress=127.0.0.1 className=axs.field.bridge.x1.X1" + fm1 + "\n"
				+ "axs.db.Iox bean=axs.object.beans.XovisInputDeviceBean id=60 acronym=XOVIS60 className=axs.field.objects.physical.xovis.XovisInputDevice" + fm1 + "\n"
				+ "axs.db.CardFormat formatId=1 totalCiphers=8 cardCodePosition=1 cardCodeCiphers=8\n"
				+ "axs.db.CardCode card.code=33334444 card.formatId=2\n"
				+ "axs.db.CardCode card.code=11112222 card.formatId=1\n"
				+ "axs.db.Gate id=80 className=axs.fieldcontroller.gate.SequenceGate" + fm1 + "\n"
				+ "axs.db.Terminal id=81 gateId=80 className=axs.fieldcontroller.terminal.Terminal" + fm1 + "\n"
				+ "axs.db.Reader id=82 supervisorId=81 formatId=1 swipeFilterTime=5 className=axs.threadObjects.reader.SingleFormatRandomSimulatedReader" + fm1 + "\n");
	}

	@AfterClass
	public static void stop() throws Exception {
		programs.close();
		reader.close();
		panel.close();
	}

	@Test(timeout = 180000)
	public void objectsAreCreatedFromTheirRecordsAndStarted() throws Exception {
		// The reader is accepted before the panel. The panel only has to connect, and the reader
		// has to send at least one byte.
		try (Socket polled = reader.accept(); Socket connected = panel.accept()) {
			polled.setSoTimeout(30000);
			assertTrue("the reader is polled", polled.getInputStream().read() >= 0);
		}
		// Ten objects: module, input, output, TCP reader, panel, X1 device, counter, gate,
		// terminal and simulated reader.
		assertTrue("link report", fm.await(90000, "OBJECTS = 10"));
		String out = fm.output();
		assertTrue("the input and output on their ports:\n" + out, !out.contains("INVALID INPUT PORT") && !out.contains("INVALID OUTPUT PORT"));
		// A tag found only after "linkedKO" counts as not linked.
		String linked = out.substring(out.indexOf("linkedOK"), out.indexOf("linkedKO"));
		for (String tag : new String[] { "<IOX[40]", "<Input[20]", "<Output[21]", "<SEC[70]", "<X1Device[50]", "<XovisInputDevice[60]" }) {
			assertTrue(tag + " linked:\n" + linked, linked.contains(tag));
		}
	}

	/** The reader of format 1 swipes the stored card of that format, not the other format's nor a random code. */
	@Test(timeout = 120000)
	public void singleFormatSimulatedReaderSwipesTheStoredCardOfItsFormat() throws Exception {
		assertTrue(fm.output(), fm.await(90000, "sender=SingleFormatRandomSimulatedReader"));
		String swipe = fm.find("sender=SingleFormatRandomSimulatedReader");
		// The message must start with the stored code of format 1, not the one of format 2.
		assertTrue(swipe, swipe.contains("message=[11112222FFFF"));
	}
}
