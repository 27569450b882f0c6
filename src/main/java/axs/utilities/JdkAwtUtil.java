package axs.utilities;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Image reading with the JDK's own decoders.
 */
public final class JdkAwtUtil {

	private JdkAwtUtil() {
	}

	/**
	 * The image of the stream (which is closed); null when no decoder knows its format.
	 */
	public static BufferedImage imageIoRead(InputStream in) throws IOException {
		try (InputStream s = in) {
			return ImageIO.read(s);
		}
	}
}
