package axs.util;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.proto.Programs;

/**
 * DurationControlTest's main runs the duration control on the transactions of data.txt with the
 * settings of system.properties: with a duration of 60 minutes an entry 90 minutes after the last
 * exit is granted, one 30 minutes after it is refused (238).
 */
public class DurationControlRuleTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	/**
	 * Each run gets its own folder, so the settings and data of one run never mix with the next.
	 */
	private Programs.Program control(String lastExit) throws Exception {
		File run = dir.newFolder();
		Programs.write(run, "system.properties",
				"Transaction.based.control.duration.time=60\nTransaction.based.control.max.back.track=600\n");
		// The second line is the last exit. With the entry at 12:00, an exit at 10:30 is 90
		// minutes earlier, over the 60; one at 11:30 is only 30.
		Programs.write(run, "data.txt", "12, 3, 2024, 12, 0, 0, E\n" + lastExit + "\n");
		Programs.Program p = programs.start(run, DurationControlTest.class.getName());
		// The output is read only after the process has ended.
		p.process.waitFor();
		p.await(5000, "Result: ");
		return p;
	}

	@Test(timeout = 60000)
	public void entryIsGrantedOnlyAfterTheDuration() throws Exception {
		Programs.Program late = control("12, 3, 2024, 10, 30, 0, U");
		assertTrue(late.output(), late.find("Result: Result[result=2,pass=true") != null);
		Programs.Program early = control("12, 3, 2024, 11, 30, 0, U");
		assertTrue(early.output(), early.find("Result: Result[result=238,pass=false") != null);
	}
}
