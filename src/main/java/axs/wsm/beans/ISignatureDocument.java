package axs.wsm.beans;

import axs.util.JpegFile;
import axs.util.PdfFile;

/**
 * Something a visitor signs documents for (a reservation, a visit): the signed privacy and
 * security documents and the digital pass, each null when missing.
 */
public interface ISignatureDocument {

	/**
	 * Callers must check each getter for null, since any document may be missing.
	 */
	PdfFile getPrivacyDocument();

	PdfFile getSecurityDocument();

	JpegFile getDigitalPassDocument();
}
