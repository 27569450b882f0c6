package axs.gui.photoid.mapping;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;

import javax.swing.ImageIcon;

/**
 * A value to print as a barcode of the given format, drawn at the size of the element it fills.
 */
public class BarcodeIcon {

	private final String value;
	private final BarcodeFormat format;

	public BarcodeIcon(String value, BarcodeFormat format) {
		this.value = value;
		this.format = format;
	}

	/**
	 * The barcode drawn in width by height pixels.
	 *
	 * @throws IllegalArgumentException when the value cannot be written in the format
	 */
	public ImageIcon toIcon(int width, int height) {
		try {
			return new ImageIcon(MatrixToImageWriter.toBufferedImage(
					new MultiFormatWriter().encode(value, format, Math.max(1, width), Math.max(1, height))));
		} catch (WriterException e) {
			// The checked WriterException is rethrown unchecked, with the value and format in the
			// message.
			throw new IllegalArgumentException("cannot write " + value + " as " + format, e);
		}
	}
}
