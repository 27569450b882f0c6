package axs.util.video;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Takes still images from a camera over HTTP: each call fetches one JPEG snapshot from
 * {@link #getSnapshotUrl()}, with basic authentication when a user is given.
 */
public abstract class ImageGetter {

    private final String user;
    private final String password;
    /**
     * Milliseconds; a camera that does not answer fails within these times instead of hanging.
     */
    private int connectTimeout = 5000;
    private int readTimeout = 10000;

    protected ImageGetter(final String user, final String password) {
        this.user = user;
        this.password = password;
    }

    /** The address of one JPEG snapshot. */
    protected abstract String getSnapshotUrl();

    /** The bytes of one snapshot; throws IOException when the camera does not answer 200. */
    public byte[] getImageBytes() throws IOException {
        final HttpURLConnection c = (HttpURLConnection) new URL(getSnapshotUrl()).openConnection();
        c.setConnectTimeout(connectTimeout);
        c.setReadTimeout(readTimeout);
        // Without a user no Authorization header is sent; a null password is sent as empty.
        if (user != null && !user.isEmpty()) {
            final String auth = user + ":" + (password == null ? "" : password);
            c.setRequestProperty("Authorization",
                "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
        }
        try {
            final int code = c.getResponseCode();
            // Any status other than 200 fails, and the body of an error answer is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                // The URL is built again, so the message shows the address that was requested.
                throw new IOException("HTTP " + code + " from " + getSnapshotUrl());
            }
            try (InputStream in = c.getInputStream()) {
                final ByteArrayOutputStream out = new ByteArrayOutputStream(65536);
                final byte[] buf = new byte[8192];
                int n;
                // Stops at end of stream; read returns 0 only for an empty buffer, which buf never
                // is.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            // Disconnects on every path, also after a bad status, so the connection is not held
            // open.
            c.disconnect();
        }
    }

    /** One snapshot as image; null when the camera gives none that can be read. */
    public BufferedImage getImage() {
        try {
            // ImageIO.read gives null for bytes it cannot decode, so null covers both a failed
            // fetch and a bad image.
            return ImageIO.read(new ByteArrayInputStream(getImageBytes()));
        } catch (IOException e) {
            return null;
        }
    }

    /** The size of a snapshot (one is fetched); throws IOException when none can be read. */
    public Dimension getImageSize() throws IOException {
        final BufferedImage bi = getImage();
        if (bi == null) {
            throw new IOException("No image from " + getSnapshotUrl());
        }
        return new Dimension(bi.getWidth(), bi.getHeight());
    }

    /** The image scaled to fit in width x height keeping its proportions; null gives null. */
    public static BufferedImage resize(final BufferedImage image, final int width, final int height) {
        // With a size of 0 or less the image is returned as it is, unscaled.
        if (image == null || width <= 0 || height <= 0) {
            return image;
        }
        // One scale for both sides keeps the proportions: 640x480 fitted into 320x320 gives
        // 320x240.
        final double r = Math.min((double) width / image.getWidth(), (double) height / image.getHeight());
        // At least 1 pixel, so a very thin image still gives a valid image.
        final int w = Math.max(1, (int) Math.round(image.getWidth() * r));
        final int h = Math.max(1, (int) Math.round(image.getHeight() * r));
        // RGB without alpha, so any transparency is lost.
        final BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        final Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "[" + getSnapshotUrl() + "]"; }
}
