package axs.object.beans.chorus;

/**
 * Conftab3
 */
public class Conftab3 implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 140825904904525323L;

	private ExceptionDay[] exceptionDays;
	private byte exceptionNumber;
	private SireneCfg sirene = new SireneCfg();
	private byte[] weekDays = new byte[8];

	@Override
	public Object clone() {
		Conftab3 copy = (Conftab3) super.clone();
		copy.weekDays = weekDays.clone();
		return copy;
	}

	public ExceptionDay[] getExceptionDays() {
		return exceptionDays;
	}

	public void setExceptionDays(ExceptionDay[] exceptionDays) {
		this.exceptionDays = exceptionDays;
	}

	public byte getExceptionNumber() {
		return exceptionNumber;
	}

	public void setExceptionNumber(byte exceptionNumber) {
		this.exceptionNumber = exceptionNumber;
	}

	public SireneCfg getSirene() {
		return sirene;
	}

	public void setSirene(SireneCfg sirene) {
		this.sirene = sirene;
	}

	public byte[] getWeekDays() {
		return weekDays;
	}

	public void setWeekDays(byte[] weekDays) {
		this.weekDays = weekDays;
	}
}
