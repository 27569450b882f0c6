package axs.util.image;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * An image changed step by step: {@code from(jpeg).rotate(90).mirror().complete().getByteArray()}.
 * The steps act on a copy; {@link #complete()} ends the chain and {@link #getByteArray()} gives
 * the result as JPEG.
 */
public class Image {

    private BufferedImage image;
    private final byte[] original;
    private boolean changed;

    public Image(final BufferedImage image) {
        this.image = image;
        this.original = null;
    }

    /** @param jpeg the bytes of a JPEG image */
    public Image(final byte[] jpeg) {
        this.original = jpeg;
        try {
            this.image = ImageUtils.fromJpeg(jpeg);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Turns the image clockwise by the angle in degrees; the size grows to hold the turned image. */
    public Image rotate(final int degrees) {
        // Brings any angle into 0..359: -90 gives 270, and 450 gives 90.
        final int d = ((degrees % 360) + 360) % 360;
        // With no image, every step returns without change.
        if (d == 0 || image == null) {
            return this;
        }
        final double r = Math.toRadians(d);
        final double sin = Math.abs(Math.sin(r));
        final double cos = Math.abs(Math.cos(r));
        final int w = image.getWidth();
        final int h = image.getHeight();
        // Bounding box of the turned image: 100x50 turned 90 gives 50x100, and turned 45 gives
        // 106x106.
        final int nw = (int) Math.round(w * cos + h * sin);
        final int nh = (int) Math.round(h * cos + w * sin);
        // RGB result: the corners outside the turned picture stay black, and any alpha is dropped.
        final BufferedImage out = new BufferedImage(nw, nh, BufferedImage.TYPE_INT_RGB);
        final Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        final AffineTransform t = new AffineTransform();
        // Applied from the last step: move the image centre to the origin, turn it, then move it
        // to the new centre.
        t.translate(nw / 2.0, nh / 2.0);
        // Positive angles turn clockwise on screen because the y axis points down.
        t.rotate(r);
        t.translate(-w / 2.0, -h / 2.0);
        g.drawImage(image, t, null);
        g.dispose();
        image = out;
        changed = true;
        return this;
    }

    /** Flips the image left to right. */
    public Image mirror() {
        if (image != null) {
            image = ImageUtils.flipH(image);
            changed = true;
        }
        return this;
    }

    /** Ends the chain of changes; returns this image. */
    public Image complete() {
        return this;
    }

    /** The image as JPEG; the original bytes when built from JPEG and not changed. */
    public byte[] getByteArray() {
        if (!changed && original != null) {
            // The bytes given are returned as they are, without re-encoding, so no JPEG quality is
            // lost.
            return original;
        }
        try {
            return image == null ? null : ImageUtils.toJpeg(toRgb(image));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** JPEG has no alpha: ARGB images are drawn on an RGB one first. */
    private static BufferedImage toRgb(final BufferedImage img) {
        // Images without alpha are encoded as they are.
        if (img.getType() == BufferedImage.TYPE_INT_RGB || !img.getColorModel().hasAlpha()) {
            return img;
        }
        final BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        final Graphics2D g = rgb.createGraphics();
        g.drawImage(img, 0, 0, null);
        g.dispose();
        return rgb;
    }

    @Override
    public String toString() {
        return "Image[" + (image == null ? "none" : image.getWidth() + "x" + image.getHeight()) + "]";
    }
}
