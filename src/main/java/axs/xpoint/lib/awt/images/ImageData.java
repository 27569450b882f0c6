package axs.xpoint.lib.awt.images;

import axs.utilities.factory.PullerException;

import java.awt.Component;
import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

/**
 * The numbered images of the Xpoint interface, in the normal or in the high contrast set.
 */
public final class ImageData {

    private static final String IMAGE_PATH = "axs/xpoint/images/";
    private static final String HI_CONTRAST_PATH = "axs/xpoint/images/hc/";

    /**
     * Volatile, so a switch is seen at once by the loading threads.
     */
    private static volatile boolean hiContrast = false;
    private static final ImageFactory FACTORY = new ImageFactory();

    private ImageData() {
    }

    /** Chooses the high contrast images (the display shows them from then on). */
    public static void setHiContrast(boolean hiContrast) {
        ImageData.hiContrast = hiContrast;
    }

    public static ImageFactory getImageFactory() {
        return FACTORY;
    }

    /**
     * Loads each numbered image once a set; the image N is the resource N.png of the set.
     */
    public static final class ImageFactory {

        private final Map<String, Image> cache = new HashMap<String, Image>();

        private ImageFactory() {
        }

        /**
         * @throws PullerException when the image is not found
         */
        public synchronized Object getInstance(int whichOne, Component component) throws PullerException {
            // The set is part of the key, so both sets are cached apart; e.g. 5 in high contrast
            // is axs/xpoint/images/hc/5.png.
            String name = (hiContrast ? HI_CONTRAST_PATH : IMAGE_PATH) + whichOne + ".png";
            Image image = cache.get(name);
            if (null == image) {
                image = ImageLoading.getImageStrategy(name, ImageLoading.MODE_IMAGE_ICON, component);
                // A missing image is not cached, so each request tries to load it again.
                if (null == image) {
                    throw new PullerException("No Xpoint image #" + whichOne + " (" + name + ")");
                }
                cache.put(name, image);
            }
            return image;
        }
    }
}
