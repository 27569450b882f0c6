package axs.util.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The encrypted store file: what is written at any offset reads back the same, also after the
 * file is opened again, and the bytes on disk are not the clear data.
 */
public class AesRandomAccessFileTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void writesAndReadsAtAnyOffset() throws Exception {
		// The key dir is set before the first file is opened.
		System.setProperty("axs.keys.dir", dir.newFolder("keys").getPath());
		String name = new File(dir.getRoot(), "cards.dat").getPath();
		byte[] data = "0123456789abcdefghijklmnopqrstuvwxyz".getBytes("US-ASCII");

		AesRandomAccessFile file = new AesRandomAccessFile(name, "rw");
		// 64 zero bytes are written first, so the offsets written below lie inside the file.
		file.writeAt(0, new byte[64], 64);
		// 36 bytes from offset 5 end at 41, before the int at 44, so the two writes never overlap.
		file.writeAt(5, data, data.length);
		file.writeIntAt(44, 0x01020304);
		file.close();

		byte[] disk = Files.readAllBytes(new File(name).toPath());
		assertFalse(Arrays.equals(data, Arrays.copyOfRange(disk, 5, 5 + data.length)));

		// Opened again read-only, so the data comes from disk, not from the first handle.
		AesRandomAccessFile again = new AesRandomAccessFile(name, "r");
		byte[] back = new byte[data.length];
		assertEquals(data.length, again.readAt(5, back, back.length));
		assertArrayEquals(data, back);
		assertEquals(0x01020304, again.readIntAt(44));
		again.close();
	}
}
