package axs.utilities.buffer;

import axs.db.store.DbUtils;
import axs.util.JpegFile;
import axs.util.logger.Logger;

import java.awt.Image;
import java.awt.Toolkit;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The last user images loaded from the database, by image id. When full, adding an image drops
 * the one added first.
 */
public class ImageCircularBufferArray {

    /** How many images are kept by default. */
    public static final int DEFAULT_SIZE = 16;

    private final int size;
    private final Map<Integer, Image> images = new LinkedHashMap<Integer, Image>();

    public ImageCircularBufferArray() { this(DEFAULT_SIZE); }

    public ImageCircularBufferArray(final int size) {
        this.size = Math.max(1, size);
    }

    /** The image kept for the id, null when not kept. */
    public synchronized Object get(final int imageId) {
        return images.get(Integer.valueOf(imageId));
    }

    /**
     * Loads the image of the id from the database and keeps it; null when the database has no
     * such image or it cannot be read.
     */
    public Image setImage(final int imageId) {
        final JpegFile jpeg = DbUtils.getUserImageFromDb(Logger.getDebugger("ImageCircularBufferArray"), imageId);
        final byte[] data = jpeg == null ? null : jpeg.getFile();
        if (data == null || data.length == 0) {
            return null;
        }
        final Image image = Toolkit.getDefaultToolkit().createImage(data);
        synchronized (this) {
            images.remove(Integer.valueOf(imageId));
            while (images.size() >= size) {
                final Integer first = images.keySet().iterator().next();
                images.remove(first);
            }
            images.put(Integer.valueOf(imageId), image);
        }
        return image;
    }

    @Override
    public synchronized String toString() { return "ImageCircularBufferArray[" + images.size() + "/" + size + "]"; }
}
