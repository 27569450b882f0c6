package axs.db.daemon;

import static org.junit.Assert.assertEquals;

import axs.util.CloneUtils;

import org.junit.Test;

/** A cron job sent on keeps the time it was executed, and with it the day it is due again. */
public class JobTest {

	@Test
	public void copyKeepsTheExecutionTime() throws Exception {
		Job job = new Job((byte) 8, (byte) 30, 7);
		job.setExecuted(true);
		Thread.sleep(20);
		assertEquals(job.toString(), CloneUtils.clone(job).toString());
	}
}
