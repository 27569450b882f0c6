package axs.gui.layout.common.util;

import net.sourceforge.barbecue.Barcode;
import net.sourceforge.barbecue.BarcodeException;
import net.sourceforge.barbecue.BarcodeFactory;

/**
 * Builds the barcode of a layout element from its type code: 0 Code 128, 1 Codabar,
 * 2 Interleaved 2 of 5, 3 EAN-13, 4 Code 39, 5 PDF417 (6, the QR code, is drawn apart).
 */
public final class LayoutBarcodeFactory {

	public static final short CODE_128 = 0;
	public static final short CODABAR = 1;
	public static final short INTERLEAVED_2_OF_5 = 2;
	public static final short EAN_13 = 3;
	public static final short CODE_39 = 4;
	public static final short PDF_417 = 5;

	private LayoutBarcodeFactory() {
	}

	/**
	 * @throws BarcodeException when the text cannot be written in that barcode
	 * @throws IllegalArgumentException for an unknown type
	 */
	public static Barcode createBarcode(short type, String text) throws BarcodeException {
		// Type 6 (QR code) is not handled here and throws, so it must be drawn before this is
		// called.
		switch (type) {
			case CODE_128:
				return BarcodeFactory.createCode128(text);
			case CODABAR:
				return BarcodeFactory.createCodabar(text);
			case INTERLEAVED_2_OF_5:
				return BarcodeFactory.createInt2of5(text);
			case EAN_13:
				return BarcodeFactory.createEAN13(text);
			case CODE_39:
				// false asks for no check character.
				return BarcodeFactory.createCode39(text, false);
			case PDF_417:
				return BarcodeFactory.createPDF417(text);
			default:
				throw new IllegalArgumentException("unknown barcode type " + type);
		}
	}
}
