package axs.proto;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Field Manager and a Field Controller start as their command lines start them: the manager
 * creates its record store, takes its id from the settings, asks the WSM (its stand-in) for its
 * database, gets it and runs; the controller waits until its manager configures it, gets its
 * tables from the manager and runs.
 */
public class FieldManagerStartTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	@Test(timeout = 180000)
	public void managerGetsItsDatabaseFromTheWsmAndRuns() throws Exception {
		// FM_SETTINGS gives the manager its id 1.
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS);
		Programs.Program fm = programs.startManager(dir.getRoot(), null);
		assertTrue("id read from the settings", fm.await(60000, "FMC ID FROM PROPERTIES: 1"));
		assertTrue("database downloaded", fm.await(60000, "DB CHECK: [DB OK]"));
		assertTrue("running", fm.await(60000, "RUN STARTED"));
		// The programs are closed first, and afterwards the record stores must be on disk.
		programs.close();
		assertTrue(new File(dir.getRoot(), "manager.dat").isFile());
		assertTrue(new File(dir.getRoot(), "cardcode.dat").isFile());
	}

	@Test(timeout = 180000)
	public void controllerIsConfiguredByItsManagerAndRuns() throws Exception {
		File fcDir = dir.newFolder("fc");
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS);
		// Controller 2 has its own RMI and telnet ports, so it can run beside the manager on one
		// host.
		Programs.write(fcDir, "system.properties", "fmcID=2\nfmcIP=127.0.0.1\nSystem.rmi.port=1199\nSystem.telnet.server.port=1123\n");
		// The manager is given the controller's id and RMI port, matching the controller's
		// settings.
		programs.startManager(dir.getRoot(), null, "-fcID:2", "-fcPt:1199");
		// -fmIp gives the controller its manager's address.
		Programs.Program fc = programs.start(fcDir, FieldController.class.getName(), "-fmIp:127.0.0.1");
		assertTrue("configured by its manager", fc.await(120000, "CONFIGURATION RECEIVED"));
		assertTrue("tables from its manager", fc.await(60000, "FC SETTINGS GOTTEN OK"));
		assertTrue("running", fc.await(60000, "FC2 RUN STARTED"));
	}
}
