package axs.util.image;

import axs.util.MathUtils;
import axs.util.logger.Logger;
import axs.xpoint.lib.awt.PIM;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import mediautil.gen.Log;
import mediautil.image.jpeg.LLJTran;

import org.imgscalr.Scalr;

/**
 * Helper class to encode Images into other formats and/or rescale them for
 * maximum size requirements.
 */
public class ImageUtils {

	/* tries to intialize debug level using a system property:
	 * -Dmediautil.gen.log={0,1,2,3,4} - default is 1
	 * */
	static {
		// Runs once when the class loads; a missing property falls back to LEVEL_ERROR, and a
		// non-numeric value is returned as a Throwable by setDebugLevel rather than thrown.
		try {
			setDebugLevel(System.getProperty("mediautil.gen.log", Integer.toString(ImageUtils.LEVEL_ERROR)));
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static Font scaleFontToFit(String text, int width, Graphics g, Font pFont) {
		float fWidth = g.getFontMetrics(pFont).stringWidth(text);
		// Scales the font size linearly so the text spans the full width: a 12pt string measuring
		// 60px for width 300 becomes 12 * 300 / 60 = 60pt. An empty text measures zero and divides
		// by zero.
		float fontSize = (width * pFont.getSize()) / fWidth;
		return pFont.deriveFont(fontSize);
	}

	public static byte[] printString(byte[] image, String text) {
		try {
			// Any failure returns the original bytes unchanged, so callers cannot tell a stamped
			// image from an untouched one.
			return printString(image, text, null, true);
		} catch (Throwable t) {
			return image;
		}
	}

	public static byte[] printString(byte[] image, String text, Font fnt, boolean autosize) throws IOException {
		try {
			BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
			int width = img.getWidth();
			int height = img.getHeight();
			BufferedImage bufferedImage = new BufferedImage(width,
					height, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = bufferedImage.createGraphics();
			// With autosize off and no font given, the graphics default font is kept.
			if (autosize || fnt != null) {
				Font f = fnt == null ? g2d.getFont() : fnt;
				Font font = autosize ? scaleFontToFit(text, width, g2d, f) : f;
				g2d.setFont(font);
			}
			// The source is drawn first so the text lands on top of it; alpha is lost because the
			// target is TYPE_INT_RGB.
			g2d.drawImage(img, 0, 0, null);
			FontMetrics fm = g2d.getFontMetrics();
			Rectangle2D r = fm.getStringBounds(text, g2d);
			int x = (width - (int) r.getWidth()) / 2;
			// Centres the bounds box vertically, then adds the ascent because drawString takes the
			// baseline, not the top.
			int y = (height - (int) r.getHeight()) / 2 + fm.getAscent();
			g2d.drawString(text, x, y);
			g2d.dispose();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			if (!ImageIO.write(bufferedImage, "jpg", baos)) {
				throw new IOException("Unable to write image on output!");
			}
			return baos.toByteArray();
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	/**
	 * Converts an Image to jpeg byte array.
	 *
	 * @param image an AWT Image
	 * @return
	 */
	public static byte[] jpegEncode(java.awt.Image image) {
		return jpegEncode(new ImageIcon(image));
	}

	/**
	 * Scales an image with the specified maxSize and converts to jpeg.
	 *
	 * @param image the image to scale and convert to jpeg
	 * @param maxSize the maximum (square) box that the image will fit
	 * @return return a jpeg byte array
	 */
	public static byte[] jpegEncode(ImageIcon image, int maxSize) {
		return jpegEncode(image, maxSize, true);
	}


	/**
	 * Scales an image with the specified maxSize and converts to jpeg.
	 *
	 * @param image the image to scale and convert to jpeg
	 * @param maxSize the maximum (square) box that the image will fit
	 * @param quality the requested quality [0, 1]; not applied by the encoder
	 * @return return a jpeg byte array
	 */
	public static byte[] jpegEncode(ImageIcon image, int maxSize, float quality) {
		return jpegEncode(image, maxSize, true, quality);
	}


	/**
	 * Scales an image with the specified maxSize and converts to jpeg.
	 *
	 * @param image the image to scale and convert to jpeg
	 * @param maxSize the maximum (square) box that the image will fit
	 * @param enablePreload if set true we call the method
	 *          {@link #preload(java.awt.Image)} to initialize images before it
	 *          will be jpeg encoded. By default jpegEncode uses a JavaImageIO and
	 *          we must ensure that image data will be initialized.
	 * @return return a jpeg byte array
	 */
	public static byte[] jpegEncode(ImageIcon image, int maxSize, boolean enablePreload) {
		// Always rescales to maxSize, enlarging images smaller than the box as well as shrinking
		// larger ones.
		return jpegEncode(toBufferedImage(rescale(image.getImage(), maxSize), enablePreload));
	}

	/**
	 * Scales an image with the specified maxSize and converts to jpeg.
	 *
	 * @param image the image to scale and convert to jpeg
	 * @param maxSize the maximum (square) box that the image will fit
	 * @param enablePreload if set true we call the method
	 *          {@link #preload(java.awt.Image)} to initialize images before it
	 *          will be jpeg encoded. By default jpegEncode uses a JavaImageIO and
	 *          we must ensure that image data will be initialized.
	 * @param quality the requested quality [0, 1]; not applied by the encoder
	 * @return return a jpeg byte array
	 */
	public static byte[] jpegEncode(ImageIcon image, int maxSize, boolean enablePreload, float quality) {
		return jpegEncode(toBufferedImage(rescale(image.getImage(), maxSize), enablePreload), quality);
	}

	/**
	 * Converts an Image to jpeg byte array.
	 *
	 * @param image an ImageIcon
	 * @return a jpeg byte array
	 */
	public static byte[] jpegEncode(ImageIcon image) {
		// Using the longer side as maxSize gives a scale ratio of 1, so the image keeps its size
		// and only gets converted.
		int maxSize = Math.max(image.getIconHeight(), image.getIconWidth());
		return jpegEncode(image, maxSize);
	}


	/**
	 * Converts a {@link BufferedImage} to jpeg byte array. Uses
	 * {@link ImageIO#write(RenderedImage, String, OutputStream)}.
	 * Images with alpha are drawn on a white background first.
	 *
	 * @param image
	 * @param quality not applied, the default ImageIO quality is used
	 * @return
	 */
	public static byte[] jpegEncode(BufferedImage image, float quality) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// JPEG has no alpha channel, so transparent pixels are flattened onto white before
			// encoding.
			if (image.getColorModel().hasAlpha()) {
				BufferedImage noAlpha = new BufferedImage(image.getWidth(),
						image.getHeight(), BufferedImage.TYPE_INT_RGB);
				Graphics2D g = noAlpha.createGraphics();
				g.setBackground(Color.WHITE);
				g.clearRect(0, 0, image.getWidth(), image.getHeight());
				g.drawImage(image, 0, 0, null);
				g.dispose();
				image = noAlpha;
			}

			// ImageIO.write returns false when no writer handles the format; that, like any
			// exception, yields null instead of an error.
			if (!ImageIO.write(image, TYPE_JPG, baos)) {
				return null;
			}

			return baos.toByteArray();
		} catch (Throwable e) {
			return null;
		}
	}

	public static byte[] jpegEncode(BufferedImage image) {
		return jpegEncode(image, 0.75f);
	}

	public static java.awt.Image rescale(java.awt.Image image, int maxDim) {
		return rescale(image, maxDim, java.awt.Image.SCALE_SMOOTH);
	}

	public static java.awt.Image rescale(java.awt.Image image, int maxDim, int hints) {
		double imgWidht = image.getWidth(null);
		double imgHeight = image.getHeight(null);
		double max = Math.max(imgWidht, imgHeight);
		// Fits the longer side to maxDim and also enlarges: a 400x200 image with maxDim 100 gives
		// ratio 0.25 and 100x50.
		double scaleRatio = maxDim / max;
		double newWidth = imgWidht * scaleRatio;
		double newHeight = imgHeight * scaleRatio;
		return image.getScaledInstance((int) newWidth, (int) newHeight, hints);
	}

	/**
	 * Scales an image (fit in maxDim in the most important side).
	 *
	 * @param image an image
	 * @param maxDim maximum size
	 * @param hints hints for the scalated instance
	 * @return a scaled instance
	 */
	public static java.awt.Image getScaledInstance(java.awt.Image image, int maxDim, int hints) {
		int width = image.getWidth(null);
		int height = image.getHeight(null);

		// Only shrinks; images already inside maxDim keep their size. Example: 800x600 with maxDim
		// 400 becomes 400x300 by integer division.
		if (width >= height) {
			// Landscape or square orientation :
			if (width > maxDim) {
				// Need to reduce width
				height = (height * maxDim) / width;
				width = maxDim;
			}
		} else {
			// Portrait orientation :
			if (height > width) {
				// Need to reduce height
				if (height > maxDim) {
					width = (width * maxDim) / height;
					height = maxDim;
				}
			}
		}
		return image.getScaledInstance(width, height, hints);
	}

	/**
	 * Scales an image (from it max width and max height).
	 *
	 * @param image an image
	 * @param maxWidth max width
	 * @param maxHeight max height
	 *
	 * @return the new instance
	 */
	public static java.awt.Image getFixedRatioInstance(java.awt.Image image, int maxWidth, int maxHeight) {
		return getFixedRatioInstance(image, maxWidth, maxHeight, java.awt.Image.SCALE_SMOOTH);
	}

	/**
	 * Scales an image (from it max width and max height).
	 *
	 * @param image an image
	 * @param hints for the scalated instance
	 * @param maxWidth max width
	 * @param maxHeight max height
	 *
	 * @return the new instance
	 */
	public static java.awt.Image getFixedRatioInstance(java.awt.Image image, int maxWidth, int maxHeight, int hints) {
		double imgWidht = image.getWidth(null);
		double imgHeight = image.getHeight(null);
		// The larger of the two ratios wins so both sides fit: 1000x500 in 400x400 gives ratios
		// 2.5 and 1.25, so 2.5 and 400x200.
		if ((imgWidht > maxWidth) || (imgHeight > maxHeight)) {
			double xRatio = imgWidht / maxWidth;
			double yRatio = imgHeight / maxHeight;
			double scaleRatio = Math.max(xRatio, yRatio);
			double newWidth = imgWidht / scaleRatio;
			double newHeight = imgHeight / scaleRatio;
			return image.getScaledInstance((int) newWidth, (int) newHeight, hints);
		}
		// Images already inside the box are returned as the same instance, not a copy.
		return image;
	}

	public static byte[] gifEncode(java.awt.Image img) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			AcmeGifEncoder encoder = new AcmeGifEncoder(img, os);
			encoder.encode();
			os.close();
			return os.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Encodes an image with the given ImageIO format name.
	 *
	 * @param img Image param
	 * @param type type
	 * @return byte array
	 */

	public static byte[] encode(java.awt.Image img, String type) {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// The ARGB copy keeps transparency for formats that support it; the writer's boolean
			// result is ignored, so an unsupported type gives an empty array.
			ImageIO.write(createBufferedImage(img), type, stream);
			return stream.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}

	public static byte[] pngEncode(java.awt.Image img) {
		return encode(img, ImageUtils.TYPE_PNG);
	}

	public static BufferedImage createBufferedImage(java.awt.Image img) {
		BufferedImage bimg = new BufferedImage(
				img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = bimg.createGraphics();
		g2d.drawImage(img, 0, 0, null);
		g2d.dispose();
		return bimg;
	}

	public static byte[] pimEncode(java.awt.Image img) {
		BufferedImage bi = createBufferedImage(img);
		return PIM.rasterize(bi, 1, false);
	}

	public static ImageIcon getImage(byte[] blob) {
		return blob == null || blob.length <= 0 ? null : new ImageIcon(blob);
	}

	public static Cursor getVoidCursor() {
		Toolkit tools = Toolkit.getDefaultToolkit();
		// Asks for the platform's best size nearest 1x1; the fully transparent ARGB image makes
		// the cursor invisible.
		Dimension dim = tools.getBestCursorSize(1, 1);
		Cursor NO_CURSOR = tools.createCustomCursor(
				new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_INT_ARGB),
				new Point(0, 0), "NO_CURSOR");
		return NO_CURSOR;
	}

	public static void hideCursor(Component component) {
		if (component != null) {
			component.setCursor(getVoidCursor());
		}
	}

	//	 Type types
	public static final String TYPE_PNG = "PNG";
	public static final String TYPE_JPG = "JPG";

	private static final boolean DEBUG = false;

	public static boolean hasAlpha(java.awt.Image image) {
		// If buffered image, the color model is readily available
		if (image instanceof BufferedImage) {
			BufferedImage bimage = (BufferedImage) image;
			return bimage.getColorModel().hasAlpha();
		}

		// Use a pixel grabber to retrieve the image's color model;
		// grabbing a single pixel is usually sufficient
		PixelGrabber pg = new PixelGrabber(image, 0, 0, 1, 1, false);
		try {
			pg.grabPixels();
		} catch (InterruptedException e1) {
		}

		// Get the image's color model
		ColorModel cm = pg.getColorModel();
		return cm.hasAlpha();
	}

	public static Throwable setDebugLevel(String level) {
		try {
			return setDebugLevel(Integer.valueOf(level));
		} catch (Throwable t) {
			return t;
		}
	}

	public static Throwable setDebugLevel(int level) {
		try {
			// Sets the global mediautil log level, so it affects every user of that library in the
			// process.
			Log.debugLevel = level;
			return null;
		} catch (Throwable t) {
			return t;
		}
	}

	/**
	 * Records how an asynchronous image load ended and wakes the thread waiting on the shared
	 * lock; returning false stops further updates.
	 */
	public static class ImageLoadObserver implements ImageObserver {
		private final Object lock;

		private int result = -1;

		public ImageLoadObserver(Object lock) {
			this.lock = lock;
		}

		@Override
		public boolean imageUpdate(java.awt.Image img, int infoflags, int x, int y, int width, int height) {
			// Must hold the same lock the waiting thread released in wait, otherwise notify would
			// throw.
			synchronized (lock) {
				if ((infoflags & (ImageObserver.ALLBITS | ImageObserver.FRAMEBITS)) != 0) {
					result = ImageUtils.COMPLETE;
					lock.notify();
					return false;
				} else if ((infoflags & ImageObserver.ERROR) != 0) {
					result = ImageUtils.ERRORED;
					lock.notify();
					return false;
				} else if ((infoflags & ImageObserver.ABORT) != 0) {
					result = ImageUtils.ABORTED;
					lock.notify();
					return false;
				} else {
					return true;
				}
			}
		}

		public int getResult() {
			return result;
		}
	}

	public static final int COMPLETE = 1;

	public static final int ERRORED = 2;

	public static final int ABORTED = 3;

	public static final int INTERRUPTED = 4;


	public final static int ROT_90 = 5;


	public final static int ROT_180 = 6;


	public final static int ROT_270 = 7;


	public final static int MIRROR = 1;

	/**
	 * Log with this level. Events at this level are not logged.
	 */
	public static final int LEVEL_NONE = 0;

	/**
	 * Log with this level or lower. This indicates fatal errors, that may leave the system in an unusable state.
	 */
	public static final int LEVEL_ERROR = 1;

	/**
	 * Log with this level or lower. This indicates errors, which are normally recovered but the recovery may take time.
	 */
	public static final int LEVEL_WARNING = 2;

	/**
	 * Log with this level or lower. This indicates info about activity, e.g. when a file is opened/closed ..
	 */
	public static final int LEVEL_INFO = 3;

	/**
	 * Log with this level or lower. This indicates detailed information, that can be helpful to debug.
	 */
	public static final int LEVEL_DEBUG = 4;

	public static byte[] rotateJpeg(byte[] jpeg, int... ops) throws IOException {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(jpeg);
			LLJTran llj = new LLJTran(bais);
			// Options and flags are passed to LLJTran as fixed numbers; each op in ops is applied
			// in the order given.
			llj.read(3, true);
			int options = 793;
			for (int op : ops) {
				llj.transform(op, options);
			}
			// Sized to the input since a lossless transform gives output of about the same length.
			ByteArrayOutputStream baos = new ByteArrayOutputStream(jpeg.length);
			llj.save(baos, 768);
			llj.freeMemory();
			return baos.toByteArray();
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}
	
	public static byte[] horizontalFlipJpeg(byte[] jpeg) throws IOException {
		return rotateJpeg(jpeg, MIRROR);
	}
	
	public static BufferedImage flipV(BufferedImage image) {
		 
        AffineTransform transform = new AffineTransform();
        // Scale first, then translate in the scaled space, so -height moves the flipped rows back
        // into view.
        transform.setToScale(1, -1);
        transform.translate(0, -image.getHeight());
 
        return transform(image, transform);
    }
	
	public static BufferedImage flipH(BufferedImage image) {
		 
        AffineTransform transform = new AffineTransform();
        transform.setToScale(-1, 1);
        transform.translate(-image.getWidth(), 0);
 
        return transform(image, transform);
    }
 
    public static BufferedImage transform(BufferedImage image, AffineTransform transform) {
 
        // Output is always ARGB, whatever type the source has.
        BufferedImage result = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = (Graphics2D) result.getGraphics();
        graphics.setTransform(transform);
        graphics.drawImage(image, 0, 0, null); // All the rendering quality hints are applied in here.
 
        return result;
    }
    
    public static Image from(BufferedImage image) {
    	return new Image(image);
    }
    
    public static Image from(byte[] image) {
    	return new Image(image);
    }

	/**
	 * Converts java.awt.Image to BufferedImage
	 * @param image an image
	 * @return an image
	 */
	public static BufferedImage toBufferedImage(java.awt.Image image, boolean enablePreload) {
		// Null gives null and an existing BufferedImage is returned as is, without a copy or
		// preload.
		if (image == null) {
			return null;
		} else if (image instanceof BufferedImage) {
			return (BufferedImage) image;
		} else {
			if (enablePreload) {
				// Preload makes sure the pixel data exists before drawing, otherwise an image
				// still loading would be drawn incomplete.
				ImageUtils.preload(image);
			}
			BufferedImage bimage = new BufferedImage(image.getWidth(null), image.getHeight(null),
					BufferedImage.TYPE_INT_ARGB);
			Graphics2D bGr = bimage.createGraphics();
			bGr.drawImage(image, 0, 0, null);
			bGr.dispose();
			return bimage;
		}
	}
	
	
	/**
	 * Scales an image (from it max width and max height).<br>
	 * Tricky this method preloads the scaled image data<br>
	 * 
	 * @param image an image
	 * @param maxWidth max width
	 * @param maxHeight max height
	 *
	 * @return the new instance
	 */
	public static BufferedImage getFixedRatioInstance(BufferedImage image, int maxWidth, int maxHeight) {
		double imgWidht = image.getWidth(null);
		double imgHeight = image.getHeight(null);
		if ((imgWidht > maxWidth) || (imgHeight > maxHeight)) {
			double xRatio = imgWidht / maxWidth;
			double yRatio = imgHeight / maxHeight;
			double scaleRatio = Math.max(xRatio, yRatio);
			double newWidth = imgWidht / scaleRatio;
			double newHeight = imgHeight / scaleRatio;
			
			// The computed sizes are rounded to long and narrowed back to int before resizing.
			BufferedImage scaled = Scalr.resize(image, 
					Scalr.Method.BALANCED, 
					Scalr.Mode.AUTOMATIC,
					MathUtils.getRightInt(Math.round(newWidth)),
					MathUtils.getRightInt(Math.round(newHeight)), 
					Scalr.OP_ANTIALIAS);
			
			ImageUtils.preload(scaled);
			return scaled;
		}
		return image;
	}
	
	/**
	 * 
	 * @param image
	 * @param maxWidth
	 * @param maxHeight
	 * @return a boolean
	 */
	public static boolean isLarger(BufferedImage image, int maxWidth, int maxHeight) {
		double imgWidht = image.getWidth(null);
		double imgHeight = image.getHeight(null);
		if ((imgWidht > maxWidth) || (imgHeight > maxHeight)) {
			return true;
		}
		return false;
	}
	
	public static byte[] toJpeg(BufferedImage image) throws IOException {
		try {
			if (image == null) {
				return null;
			}
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			if (!ImageIO.write(image, "jpg", baos)) {
				throw new IOException("Unable to write image on output!");
			}
			return baos.toByteArray();
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}
	
	public static BufferedImage fromJpeg(byte[] b) throws IOException {
		return fromJpeg(b, true, true);
	}
	
	public static BufferedImage fromJpeg(byte[] b, boolean preload, boolean nullOnError) throws IOException {
		try {
			if (b == null || b.length <= 0) {
				return null;
			}
			
			BufferedImage bi = ImageIO.read(new ByteArrayInputStream(b));
			if (!preload) {
				return bi;
			}
		
			int result = ImageUtils.preload(bi);
			if (result == ImageUtils.COMPLETE) {
				return bi;
			} else if (!nullOnError) {
				throw new IOException("Image conversion error: " + result);
			}
			return null;
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}
	
	/**
	 * Merge images into one.
	 * 
	 * x x x x x x x x<br>
	 * x x x x x x x x<br>
	 * x x x x x x x x<br>
	 *  
	 * @param images an array of BufferedImage
	 * 
	 * @return a BufferedImage which contain the merged images
	 */
	public static BufferedImage merge(BufferedImage[] images) {
		int n = images.length;
		// Rows are the rounded square root of the count and columns round up: 5 images give 2 rows
		// and 3 columns, 10 give 3 rows and 4 columns. An empty array fails in merge on images[0].
		int rows = Math.max(1, MathUtils.getRightInt(Math.round(Math.sqrt(n))));
		int mod = (n % rows) > 0 ? 1 : 0;
		int cols = n / rows + mod;
		return merge(images, rows, cols);
	}

	/**
	 * Merge images into one.<br> 
	 * The images are merged in the following way :<br> 
	 *
	 * Example :<br> 
	 * <br> 
	 * Number of images: 5<br> 
	 * Number of rows: 2<br> 
	 * Number of columns: 3<br> 
	 * <br> 
	 * Image positions in the final image:<br> 
	 * <br> 
	 * --- --- ---<br> 
	 * | 0 | 1 | 2 |<br> 
	 * |-------<br> 
	 * | 3 | 4 |  <br> 
	 * ---------
	 *  
	 * @param images an array of BufferedImage
	 * @param rows number of rows
	 * @param cols number of columns
	 * 
	 * @return a BufferedImage which contain the merged images
	 */
	public static BufferedImage merge(BufferedImage[] images, int rows, int cols) {
		int i = 0, j = 0;
		int num = 0;

		// Every cell takes the size of the widest and tallest image and the first image's type;
		// smaller images sit at the top-left of their cell. A custom type falls back to RGB, or
		// ARGB when the first image has alpha.
		int type = images[0].getType();
		if (type == BufferedImage.TYPE_CUSTOM) {
			type = images[0].getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
		}
		int chunkWidth = maxWidth(images);
		int chunkHeight = maxHeight(images);
		BufferedImage result = new BufferedImage(chunkWidth * cols,
				chunkHeight * rows, type);

		loop:
			for (i = 0; i < rows; i++) {
				for (j = 0; j < cols; j++) {
					result.createGraphics().drawImage(images[num], chunkWidth * j,
							chunkHeight * i, null);
					num++;
					// Stops once all images are placed, leaving trailing cells of the last row
					// empty.
					if (num >= images.length) {
						break loop;
					}
				}
			}

		return result;
	}

	private static int maxWidth(BufferedImage[] images) {
		int result = images[0].getWidth();
		for (int i = 1; i < images.length; i++) {
			result = Math.max(result, images[i].getWidth());
		}
		return result;
	}

	private static int maxHeight(BufferedImage[] images) {
		int result = images[0].getHeight();
		for (int i = 1; i < images.length; i++) {
			result = Math.max(result, images[i].getHeight());
		}
		return result;
	}


	/**
	 * Waits until the image data (of an animated image, its first frame) is loaded and returns
	 * COMPLETE, ERRORED, ABORTED or INTERRUPTED.
	 */
	public static int preload(java.awt.Image image) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// Already-loaded images return at once without registering an observer.
		if ((toolkit.checkImage(image, -1, -1, null) & ImageObserver.ALLBITS) != 0) {
			return ImageUtils.COMPLETE;
		}

		Object lock = new Object();

		// The lock is held from before prepareImage until wait, so a notify from the observer
		// cannot fire before this thread is waiting.
		synchronized (lock) {
			ImageLoadObserver observer = new ImageLoadObserver(lock);
			toolkit.prepareImage(image, -1, -1, observer);
			// Checks again after prepareImage because loading may have finished or failed
			// synchronously, and then no notify would ever arrive.
			int result = toolkit.checkImage(image, -1, -1, null);
			if ((result & ImageObserver.ALLBITS) != 0) {
				return ImageUtils.COMPLETE;
			} else if ((result & ImageObserver.ERROR) != 0) {
				return ImageUtils.ERRORED;
			} else if ((result & ImageObserver.ABORT) != 0) {
				return ImageUtils.ABORTED;
			}

			try {
				while (observer.getResult() == -1) {
					lock.wait();
				}
				return observer.getResult();
			} catch (InterruptedException e) {
				return ImageUtils.INTERRUPTED;
			}
		}
	}
	
}
