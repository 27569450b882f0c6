package axs.proto;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;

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

	private Process start(File dir, String main, String... args) throws Exception {
		String java = new File(System.getProperty("java.home"), "bin/java").getPath();
		String[] command = new String[4 + args.length];
		command[0] = java;
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		command[3] = main;
		System.arraycopy(args, 0, command, 4, args.length);
		return new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
	}

	/** Reads the process's output until every text has been seen or the output ends. */
	private static boolean[] await(Process process, String... texts) {
		boolean[] seen = new boolean[texts.length];
		BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
		try {
			for (String line; (line = out.readLine()) != null;) {
				boolean all = texts.length > 0;
				for (int i = 0; i < texts.length; i++) {
					seen[i] |= line.contains(texts[i]);
					all &= seen[i];
				}
				if (all) {
					break;
				}
			}
		} catch (IOException closed) {
		}
		return seen;
	}

	private static void drain(Process process) {
		Thread drain = new Thread(() -> await(process));
		drain.setDaemon(true);
		drain.start();
	}

	private void settings(File dir, String settings) throws Exception {
		Files.write(new File(dir, "system.properties").toPath(), settings.getBytes("ISO-8859-1"));
	}

	@Test(timeout = 180000)
	public void managerGetsItsDatabaseFromTheWsmAndRuns() throws Exception {
		settings(dir.getRoot(), "fmcID=1\nfmcIP=127.0.0.1\nwsmId=100\nwsmIp=127.0.0.1\n");
		Process wsm = start(dir.getRoot(), "wsmstandin.WsmStandIn");
		Process fm = null;
		try {
			assertTrue("WSM stand-in bound", await(wsm, "bound at")[0]);
			drain(wsm);
			fm = start(dir.getRoot(), FieldManager.class.getName(), "-fmIp:127.0.0.1");
			boolean[] seen = await(fm, "FMC ID FROM PROPERTIES: 1", "DB CHECK: [DB OK]", "RUN STARTED");
			assertTrue("id read from the settings", seen[0]);
			assertTrue("database downloaded", seen[1]);
			assertTrue("running", seen[2]);
		} finally {
			if (fm != null) {
				fm.destroyForcibly().waitFor();
			}
			wsm.destroyForcibly().waitFor();
		}
		assertTrue(new File(dir.getRoot(), "manager.dat").isFile());
		assertTrue(new File(dir.getRoot(), "cardcode.dat").isFile());
	}

	@Test(timeout = 180000)
	public void controllerIsConfiguredByItsManagerAndRuns() throws Exception {
		File fcDir = dir.newFolder("fc");
		settings(dir.getRoot(), "fmcID=1\nfmcIP=127.0.0.1\nwsmId=100\nwsmIp=127.0.0.1\n");
		settings(fcDir, "fmcID=2\nfmcIP=127.0.0.1\nSystem.rmi.port=1199\nSystem.telnet.server.port=1123\n");
		Process wsm = start(dir.getRoot(), "wsmstandin.WsmStandIn", "-fcID:2", "-fcPt:1199");
		Process fm = null, fc = null;
		try {
			assertTrue("WSM stand-in bound", await(wsm, "bound at")[0]);
			drain(wsm);
			fm = start(dir.getRoot(), FieldManager.class.getName(), "-fmIp:127.0.0.1");
			drain(fm);
			fc = start(fcDir, FieldController.class.getName(), "-fmIp:127.0.0.1");
			boolean[] seen = await(fc, "CONFIGURATION RECEIVED", "FC SETTINGS GOTTEN OK", "FC2 RUN STARTED");
			assertTrue("configured by its manager", seen[0]);
			assertTrue("tables from its manager", seen[1]);
			assertTrue("running", seen[2]);
		} finally {
			for (Process process : new Process[] { fc, fm, wsm }) {
				if (process != null) {
					process.destroyForcibly().waitFor();
				}
			}
		}
	}
}
