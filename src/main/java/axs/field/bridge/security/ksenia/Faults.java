/*
 * Maps the faults page of a Lares panel through JAXB field access. The root keeps one nested
 * object per fault group, plus the panel status, and callers read each value through the getters.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The faults page of a Lares panel (xml/faults/faults.xml): battery, power supply, bus, fuses
 * and panel status; each value is 0 when there is no fault.
 */
@XmlRootElement(name = "faults")
@XmlAccessorType(XmlAccessType.FIELD)
public class Faults {

	/**
	 * Field access lets JAXB fill private fields from child elements with the same names, so the
	 * groups need no setters.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Battery {
		private int low;
		private int bad;

		public int getLow() {
			return low;
		}

		public int getBad() {
			return bad;
		}

		@Override
		public String toString() {
			return "[low=" + low + ",bad=" + bad + "]";
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class PowerSupply {
		private int failure;
		private int no;

		/** Not 0 when the mains supply failed. */
		public int failure() {
			return failure;
		}

		/** Not 0 when there is no supply. */
		public int getNo() {
			return no;
		}

		@Override
		public String toString() {
			return "[failure=" + failure + ",no=" + no + "]";
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Bus {
		private int networkKo;

		public int getNetworkKo() {
			return networkKo;
		}

		@Override
		public String toString() {
			return "[networkKo=" + networkKo + "]";
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Fuses {
		private int ko;

		public int getKo() {
			return ko;
		}

		@Override
		public String toString() {
			return "[ko=" + ko + "]";
		}
	}

	/**
	 * Each group starts as an empty instance. If the page omits that group's element, its getter
	 * returns a group whose values are 0 rather than null.
	 */
	private Battery battery = new Battery();
	private PowerSupply powerSupply = new PowerSupply();
	private Bus bus = new Bus();
	private Fuses fuses = new Fuses();
	private int panelStatus;

	public Battery getBattery() {
		return battery;
	}

	public PowerSupply getPowerSupply() {
		return powerSupply;
	}

	public Bus getBus() {
		return bus;
	}

	public Fuses getFuses() {
		return fuses;
	}

	public int getPanelStatus() {
		return panelStatus;
	}

	@Override
	public String toString() {
		// Nested groups print through their own toString, for example battery=[low=0,bad=1].
		return "Faults[battery=" + battery + ",powerSupply=" + powerSupply + ",bus=" + bus + ",fuses=" + fuses
				+ ",panelStatus=" + panelStatus + "]";
	}
}
