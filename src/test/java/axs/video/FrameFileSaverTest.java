package axs.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.proto.Programs;

/**
 * FrameFileSaver's main takes its frames from the slow video service, here set to read the JPEG
 * files of a directory (other files there are skipped) and to turn them a quarter (lossless):
 * it saves each frame to a file, taking the JPEGs in turn and starting again after the last.
 */
public class FrameFileSaverTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	private static void jpeg(File file, Color color) throws Exception {
		// The image is 64×32 in one colour, so after the quarter turn it must be 32×64.
		BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 64, 32);
		g.dispose();
		ImageIO.write(image, "jpg", file);
	}

	@Test(timeout = 60000)
	public void framesOfTheJpegFilesAreSavedTurned() throws Exception {
		File frames = dir.newFolder("frames");
		jpeg(new File(frames, "a.jpg"), Color.RED);
		// The upper-case .JPEG must count as a frame, while notes.txt must be skipped.
		jpeg(new File(frames, "b.JPEG"), Color.BLUE);
		Programs.write(frames, "notes.txt", "not a frame");
		Programs.write(dir.getRoot(), "system.properties", "Grabber.path=" + frames.getPath() + "\nRotate.mode=90\nLossless.rotate=true\n");
		// Three frames from two files: a, b, then a again after the wrap.
		Programs.Program p = programs.start(dir.getRoot(), FrameFileSaver.class.getName(), "-frames:3", "-delay:0");
		p.process.waitFor();
		assertTrue(p.output(), p.await(5000, "DONE."));

		// Each saved frame prints a line such as "1/3 -> path 1234 bytes.", and the size must
		// equal the file's length.
		Matcher m = Pattern.compile("(\\d)/3 -> (\\S+) (\\d+) bytes\\.").matcher(p.output());
		byte[][] saved = new byte[3][];
		for (int i = 0; i < 3; i++) {
			assertTrue(p.output(), m.find());
			File file = new File(m.group(2));
			saved[i] = Files.readAllBytes(file.toPath());
			file.delete();
			assertEquals(Integer.parseInt(m.group(3)), saved[i].length);
			BufferedImage frame = ImageIO.read(new java.io.ByteArrayInputStream(saved[i]));
			assertEquals(32, frame.getWidth());
			assertEquals(64, frame.getHeight());
			// This pixel lies inside the turned 32×64 frame. JPEG is lossy, so colours are checked
			// by range.
			Color c = new Color(frame.getRGB(16, 32));
			assertTrue(c.toString(), i == 1 ? c.getBlue() > 200 && c.getRed() < 50 : c.getRed() > 200 && c.getBlue() < 50);
		}
		// Frames 0 and 2 come from the same file with a lossless turn, so their bytes must be
		// identical.
		assertArrayEquals(saved[0], saved[2]);
	}
}
