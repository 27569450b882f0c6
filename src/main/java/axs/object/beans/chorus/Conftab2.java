package axs.object.beans.chorus;

/**
 * Conftab2
 */
public class Conftab2 implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 1023377278237223319L;

	private int enquiryNumber;
	private int reasonNumber;

	public int getEnquiryNumber() {
		return enquiryNumber;
	}

	public void setEnquiryNumber(int enquiryNumber) {
		this.enquiryNumber = enquiryNumber;
	}

	public int getReasonNumber() {
		return reasonNumber;
	}

	public void setReasonNumber(int reasonNumber) {
		this.reasonNumber = reasonNumber;
	}
}
