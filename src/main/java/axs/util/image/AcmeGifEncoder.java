package axs.util.image;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Writes an image as GIF to a stream, with the GIF writer of the JDK (at most 256 colours).
 */
public class AcmeGifEncoder {

    private final java.awt.Image image;
    private final OutputStream out;

    public AcmeGifEncoder(final java.awt.Image image, final OutputStream out) {
        this.image = image;
        this.out = out;
    }

    /** Writes the image; the stream is not closed. */
    public void encode() throws IOException {
        BufferedImage bi = ImageUtils.toBufferedImage(image, true);
        if (bi == null) {
            throw new IOException("No image to encode.");
        }
        // Other types, ARGB among them, are redrawn on RGB first, so transparency is lost.
        if (bi.getType() != BufferedImage.TYPE_INT_RGB && bi.getType() != BufferedImage.TYPE_BYTE_INDEXED) {
            final BufferedImage rgb = new BufferedImage(bi.getWidth(), bi.getHeight(), BufferedImage.TYPE_INT_RGB);
            final Graphics2D g = rgb.createGraphics();
            g.drawImage(bi, 0, 0, null);
            g.dispose();
            bi = rgb;
        }
        // ImageIO.write returns false, rather than throwing, when no writer takes the image.
        if (!ImageIO.write(bi, "gif", out)) {
            throw new IOException("No GIF writer available.");
        }
        // Flushed so buffered bytes reach the stream, which stays open for the caller.
        out.flush();
    }
}
