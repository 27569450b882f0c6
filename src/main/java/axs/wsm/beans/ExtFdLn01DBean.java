package axs.wsm.beans;

import axs.object.beans.FdLn01DBean;

/**
 * Wrapper of a FdLn01D input/output device (type 90); the core holds all its settings.
 * The numbers of gates and terminals it serves are kept in the wrapper.
 */
public class ExtFdLn01DBean extends ExtIOXBean implements IFdLn01CDEFBean {

	static final long serialVersionUID = 1129118444039378195L;

	public ExtFdLn01DBean() {
		super();
		this.core = new FdLn01DBean();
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
