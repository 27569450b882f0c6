package axs.object.beans.chorus;

import java.io.Serializable;

/**
 * A siren activation: the time of day ("HH:MM"), how long it sounds, and the kinds of day it
 * sounds on.
 */
public class Siren implements Serializable, Comparable<Siren> {

	static final long serialVersionUID = -404355838286372437L;

	/**
	 * Defaults keep time and length non-null; the setters turn null back into them.
	 */
	private String time = "00:00";
	private String length = "0";
	private boolean working;
	private boolean prefestive;
	private boolean holyday;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		// Table 3 writes the time into 5 bytes, which fits "HH:MM".
		this.time = time == null ? "00:00" : time;
	}

	/** @return how long the siren sounds, in seconds, as text */
	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length == null ? "0" : length;
	}

	public boolean isWorking() {
		return working;
	}

	public void setWorking(boolean working) {
		this.working = working;
	}

	public boolean isPrefestive() {
		return prefestive;
	}

	public boolean isHolyday() {
		return holyday;
	}

	@Override
	public int compareTo(Siren o) {
		// Compares the text, so hours need two digits: "9:00" sorts after "10:00".
		return time.compareTo(o.time);
	}

	@Override
	public String toString() {
		return "Siren[" + time + "," + length + (working ? ",W" : "") + (prefestive ? ",P" : "") + (holyday ? ",H" : "") + "]";
	}
}
