package axs.wsm.beans;

import axs.object.beans.FdLn01FBean;

/**
 * Wrapper of a FdLn01F input/output device (type 110); the core holds all its settings.
 * The numbers of gates and terminals it serves are kept in the wrapper.
 */
public class ExtFdLn01FBean extends ExtIOXBean implements IFdLn01CDEFBean {

	static final long serialVersionUID = 2952418350850749176L;

	public ExtFdLn01FBean() {
		super();
		this.core = new FdLn01FBean();
	}

	/**
	 * Held in this wrapper, not in the core; both read 0 until set, and no range is checked.
	 */
	private int gates;
	private int terminals;

	@Override
	public int getGates() {
		return gates;
	}

	@Override
	public void setGates(int gates) {
		this.gates = gates;
	}

	@Override
	public int getTerminals() {
		return terminals;
	}

	@Override
	public void setTerminals(int terminals) {
		this.terminals = terminals;
	}
}
