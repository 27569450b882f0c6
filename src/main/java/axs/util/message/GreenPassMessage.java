/*
 * Message carrying QR text under a fixed code. The acronym is read from the handler once, at
 * construction, and is empty when no handler is given.
 */
package axs.util.message;

public class GreenPassMessage extends Message implements MessageConstants, AcronymHandler {
	
	private final String acronym;
	
	public GreenPassMessage(AcronymHandler acronymHandler, String qrData) {
		super(65542,acronymHandler,qrData);
		acronym=acronymHandler==null?"":acronymHandler.getAcronym();
	}
	
	public String getQrData() {
		return (String)getMessage();
	}
	
	public String getAcronym() {
		return acronym;
	}
}
