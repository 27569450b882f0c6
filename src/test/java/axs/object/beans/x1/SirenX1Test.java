package axs.object.beans.x1;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import axs.util.ByteStore;

import java.util.Arrays;

import org.junit.Test;

/**
 * Siren schedules at the same time sort with one that has no operation (a new schedule, or one
 * read with an unknown operation byte) first.
 */
public class SirenX1Test {

	@Test
	public void scheduleWithoutOperationSortsFirst() {
		SirenX1 reboot = new SirenX1();
		reboot.set(new ByteStore(new byte[] { 3, 0, 0, 0, 0 }));
		SirenX1 unknown = new SirenX1();
		unknown.set(new ByteStore(new byte[] { 9, 0, 0, 0, 0 }));
		assertNull(unknown.getOperation());

		SirenX1[] sirens = { reboot, unknown, new SirenX1() };
		Arrays.sort(sirens);

		assertSame(reboot, sirens[2]);
	}
}
