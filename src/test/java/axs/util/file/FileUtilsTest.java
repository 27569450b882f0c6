/*
 * Checks that FileUtils.renameOrMove moves a directory tree from /dev/shm into a temporary folder
 * on another file store, returns OK, and keeps the nested file's bytes. The test is skipped when
 * /dev/shm is missing or shares the folder's file store.
 */
package axs.util.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A directory moved to another file system (where it can't be renamed) is copied with what it
 * holds before its source is deleted.
 */
public class FileUtilsTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void directoryMovedToAnotherFileSystemKeepsItsFiles() throws Exception {
		Path memory = Paths.get("/dev/shm");
		// Without a separate file store a plain rename could succeed, and the copy-then-delete
		// path would go unexercised.
		assumeTrue(Files.isDirectory(memory) && !Files.getFileStore(memory).equals(Files.getFileStore(dir.getRoot().toPath())));
		Path source = Files.createTempDirectory(memory, "move");
		Files.createDirectories(source.resolve("sub"));
		Files.write(source.resolve("sub/data.txt"), new byte[] { 1, 2, 3 });
		File target = new File(dir.getRoot(), "moved");

		assertEquals(FileUtils.RenameResult.OK, FileUtils.renameOrMove(source.toString(), target.getPath(), true));
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(target.toPath().resolve("sub/data.txt")));
	}
}
