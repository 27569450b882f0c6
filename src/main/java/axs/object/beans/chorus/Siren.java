package axs.object.beans.chorus;

/**
 * Siren
 */
public class Siren implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -399277650316972405L;

	private String length = "";
	private String time = "";
	private boolean holyday;
	private boolean prefestive;
	private boolean working;

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length == null ? "" : length;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time == null ? "" : time;
	}

	public boolean isHolyday() {
		return holyday;
	}

	public void setHolyday(boolean holyday) {
		this.holyday = holyday;
	}

	public boolean isPrefestive() {
		return prefestive;
	}

	public void setPrefestive(boolean prefestive) {
		this.prefestive = prefestive;
	}

	public boolean isWorking() {
		return working;
	}

	public void setWorking(boolean working) {
		this.working = working;
	}
}
