package axs.gui.util;

import axs.wsm.beans.ImageBean;
import axs.wsm.beans.SynopticBean;

import com.google.common.io.Files;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.MemoryImageSource;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * A collection of utility methods for images processing.
 */
public class ImageUtils {
	
	private static Image errorImage;
	
	/**
	 * Rotazione di un'Immagine ad un angolo qualunque
	 * @param image l'immagine da ruotare
	 * @param theta l'angolo di rotazione in radianti
	 * @param bgPaint lo sfondo da disegnare, o null per uno sfondo trasparente
	 * @return una nuova immagine contenente l'immagine ruotata
	 */
	public static BufferedImage rotateRadians( Image image, double theta, Paint bgPaint) {
		int originalW = image.getWidth( null );
		int originalH = image.getHeight( null );
		double degree = Math.toDegrees( theta);
		Dimension bounding_box = getBoundingBox( originalW, originalH, degree);

		int boxWidth  = (int)bounding_box.getWidth();
        int boxHeight = (int)bounding_box.getHeight();

        // Offsets that center the source in the box; integer halves can make them off by one pixel
        // for odd sizes.
        int diffX = boxWidth / 2 - originalW / 2;
        int diffY = boxHeight / 2 - originalH / 2;
        
		BufferedImage rotatedImage = new BufferedImage( boxWidth, boxHeight,
				BufferedImage.TYPE_INT_ARGB );
		
		Graphics2D graphics = rotatedImage.createGraphics();
		
		
		if ((bgPaint!=null)) {
			Paint oldPaint = graphics.getPaint();
			graphics.setPaint(bgPaint);
			graphics.fillRect( 0, 0, rotatedImage.getWidth(), rotatedImage.getHeight() );
			graphics.setPaint(oldPaint);
		}
		
		// When there is no rotation, the image is drawn centered and the transform calls are
		// skipped.
		if (theta == 0.0d) {
			graphics.drawImage( image, diffX, diffY, originalW, originalH, null );
		} else {
			// Rotates around the box center first, then shifts the drawing origin so the source's
			// center lands on that point.
			graphics.rotate( theta, boxWidth / 2, boxHeight / 2 );
			graphics.translate( diffX, diffY);
			graphics.drawImage( image, 0, 0, originalW, originalH, null );
		}

		graphics.dispose();
		return rotatedImage;
	}
	
	/**
	 * Size of the axis-aligned box around a width x height rectangle turned by the given angle.
	 * For example, 100x50 at 30 degrees gives ceil(86.6 + 25) = 112 by ceil(50 + 43.3) = 94.
	 */
	private static Dimension getBoundingBox( int width, int height, double angle) {
		angle = normalizeDegrees(angle);
		
		// Exact right angles are handled separately, so floating-point error cannot add an extra
		// pixel to the size.
		if (angle == 0d || angle == 180d) {
			return new Dimension( width, height );
		} else if (angle == 90d || angle == 270d) {
			return new Dimension( height, width );
		} else {
			double realAngle = Math.toRadians(angle);
			double widthCos  = Math.abs(Math.cos(realAngle) * width);
			double widthSin  = Math.abs(Math.sin(realAngle) * width);
			double heightCos = Math.abs(Math.cos(realAngle) * height);
			double heightSin = Math.abs(Math.sin(realAngle) * height);
			int newWidth  = (int)Math.ceil(widthCos + heightSin);
			int newHeight = (int)Math.ceil(widthSin + heightCos);

			return new Dimension( newWidth, newHeight );
		}
	}
	
	/**
	 * Maps any angle into the range 0 to 360, not including 360; for example, -90 becomes 270 and
	 * 450 becomes 90.
	 */
	private static double normalizeDegrees(double degrees) {
		if (degrees < 0.0d) {
			while (degrees < 0.0d) {
				degrees += 360d;				
			}			
		} else if (degrees >= (360.0d)) {
			while (degrees >= 360d) {
				degrees -= 360d;
			}
		}

		return degrees;
	}
	
	/**
	 * Creates an {@link ImageIcon} from an svg {@link File}.
	 * 
	 * @param svgFile The svg file.
	 * @param width The new width in pixels.
	 * @param height The new height in pixels.
	 * @return The new {@link ImageIcon} or null if there is a problem when
	 * 			reading or transcoding occurs.
	 */
	public static ImageIcon toScaledSvg(File svgFile, int width, int height) {
		try {
			byte[] bytes = Files.toByteArray(svgFile);
			return toScaledSvg(bytes, svgFile.getName(), width, height);
		} catch (IOException e) {
			Logger logger = Logger.getLogger("ImageUtils");
			logger.error("Failed to read SVG file " + svgFile, e);			
			return null;
		}
	}

	/**
	 * Creates an {@link ImageIcon} from an array of bytes containing a
	 * SVG graphic.
	 * 
	 * @param svgBytes The bytes containing graphic data.
	 * @param svgName The description to be set.
	 * @param width The new width in pixels.
	 * @param height The new height in pixels.
	 * @return The new {@link ImageIcon}, or null if transcoding fails.
	 */
	public static ImageIcon toScaledSvg(byte[] svgBytes, String svgName, int width, int height) {
		// Any transcoding failure is logged and turned into a null return instead of an exception.
		try {
			return SvgImageIcon.fromSvg(svgBytes, width, height, svgName);
		} catch (Exception e) {
			Logger logger = Logger.getLogger("ImageUtils");
			logger.error("Failed to convert SVG file " + svgName + " to raster image.", e);			
			return null;
		}
	}
	
	/**
	 * Creates a scaled image from an SVG {@link ImageBean}.
	 * 
	 * @param svgImageBean The SVG image to be converted.
	 * @param maxSize maximum width/height in pixels. The scale factor
	 * 		  is preserved.
	 * @return The converted image or null if some error occur when
	 * 			transcoding the image.
	 */
	public static ImageIcon toScaledSvg(ImageBean svgImageBean, int maxSize) {
		// Throws for non-SVG beans instead of returning null, unlike the transcoding failures
		// below.
		if (!svgImageBean.isSvg()) {
			throw new IllegalArgumentException("Not an SVG image!");
		}
		final int width = svgImageBean.getWidth();
		final int height = svgImageBean.getHeight();
		
		int scaledW = width;
		int scaledH = height;
		// The longer side becomes maxSize and the other side keeps the aspect ratio, rounded down
		// by integer division. For example, 400x300 with maxSize 100 gives 100x75.
		if (width >= height) {
			scaledW = maxSize;
			scaledH = height * scaledW / width;
		} else if (height > width ) {		
			scaledH = maxSize;
			scaledW = width * scaledH / height;
		}
		try {
			return SvgImageIcon.fromSvg(svgImageBean.getBlob(), scaledW, scaledH, 
					                    svgImageBean.getDescription());
		} catch (Exception e) {
			Logger logger = Logger.getLogger("ImageUtils");
			logger.error("Failed to convert SVG image " + 
					      svgImageBean.getName() + " to raster.", e);			
			return null;
		}
	}
	
	/**
	 * Creates an {@link ImageIcon} from an {@link ImageBean}.
	 * 
	 * @param imageBean The {@link ImageBean} bean to be converted.
	 * @return An {@link ImageIcon} containing the converted image. 
	 */
	public static ImageIcon toImage(ImageBean imageBean) {
		return toScaledImage(imageBean,
			                 imageBean.getWidth(),
			                 imageBean.getHeight());
	}
	
	/**
	 * Creates a new {@link ImageIcon} scaled to the given width and
	 * height.
	 * 
	 * @param imageBean The image bean to be converted.
	 * @param width The new image width in pixels.
	 * @param height The new image height in pixels.
	 * @return The scaled image or a broken image if conversion fails.
	 */
	public static ImageIcon toScaledImage(ImageBean imageBean, 
			                              int width, int height) {
		// A failed SVG conversion falls back to the placeholder image, not to null as the other
		// converters do.
		if (imageBean.isSvg()) {
			try {
				return SvgImageIcon.fromSvg(imageBean.getBlob(), 
										   width, height, 
										   imageBean.getDescription());
			} catch (Exception e) {
				Logger logger = Logger.getLogger("ImageUtils");
				logger.error("Failed to convert SVG image " + 
								imageBean.getName() + " to raster.", e);			
				return new ImageIcon(getMissingImage());
			} 
		}
		// At the stored size the bytes are used as they are, so no smooth rescale is paid for.
		if ((width == imageBean.getWidth()) && 
			(height == imageBean.getHeight())) {
			return new ImageIcon(imageBean.getBlob(),
						         imageBean.getDescription());	
		}
		ImageIcon icon = new ImageIcon(imageBean.getBlob());		
		Image scaledImage = icon.getImage().getScaledInstance(
				                                 width, height,
				                                 Image.SCALE_SMOOTH);
		
		return new ImageIcon(scaledImage, imageBean.getDescription());	
	}
	
	/**
	 * Creates the background image of a synoptic.
	 * 
	 * @param synBean The synoptic bean holding the background.
	 * @return The background image, or null if there is no background or
	 * 			the SVG conversion fails.
	 */
	public static ImageIcon toBackgroundImage(SynopticBean synBean) {
		byte[] backImage = synBean.getBackground();
		// A null or zero-length background means there is no background, and no image is built.
		if (backImage == null || backImage.length == 0) {
			return null;
		}
		if (ImageBean.isSvg(synBean.getBackgroundMimeType())) {
			try {
				return SvgImageIcon.fromSvg(backImage, 
						synBean.getBackgroundWidth(),
						synBean.getBackgroundHeight());
			} catch (Exception e) {
				Logger logger = Logger.getLogger("ImageUtils");
				logger.error("Failed to convert SVG background of " + 
								synBean.getName() + " to raster.", e);			
				return null;
			}			
		}
		return new ImageIcon(synBean.getBackground());
	}
	
	/**
	 * Returns a placeholder image (a red cross on black) used when an
	 * image can't be shown.
	 * 
	 * @return The placeholder image, created once and then reused.
	 */
	public static Image getMissingImage() {		
		// Built lazily on first use and then shared by all callers; the null check is not
		// synchronized.
		if (errorImage == null) {
			int w = 100;
			int h = 100;
			int pix[] = new int[w * h];
			int index = 0;
			int alpha = 255;
			int red=0, green=0, blue = 0;
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					// Marks pixels within 5 of either diagonal, which draws an X about 11 pixels
					// thick.
					if ((Math.abs(x - y) <= 5) || (Math.abs(w - (x + y)) <= 5)) {
						red = 255;
					} else { 
						red = 0;
					} 
					// Packs the pixel as ARGB; alpha is always 255, so the placeholder is fully
					// opaque.
					pix[index++] = (alpha << 24) | (red << 16) | (green << 8) | (blue);
				}
			}		
			MemoryImageSource source = new MemoryImageSource(w, h, pix, 0, w);
			errorImage = Toolkit.getDefaultToolkit().createImage(source);			
		}
		return errorImage; 
	}
}
