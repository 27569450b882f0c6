package axs.object.beans;

/**
 * Terminal session card controller.
 */
public class TerminalSessionCardController implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -984042954206528236L;

	private String gateAcronym = "";
	private String readerAcronym = "";

	public String getGateAcronym() {
		return gateAcronym;
	}

	public void setGateAcronym(String gateAcronym) {
		this.gateAcronym = gateAcronym == null ? "" : gateAcronym;
	}

	public String getReaderAcronym() {
		return readerAcronym;
	}

	public void setReaderAcronym(String readerAcronym) {
		this.readerAcronym = readerAcronym == null ? "" : readerAcronym;
	}
}
