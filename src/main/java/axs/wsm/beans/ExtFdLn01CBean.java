package axs.wsm.beans;

import axs.object.beans.FdLn01CBean;

/**
 * Wrapper of a FdLn01C input/output device (type 89); the core holds all its settings.
 * The numbers of gates and terminals it serves are kept in the wrapper.
 */
public class ExtFdLn01CBean extends ExtIOXBean implements IFdLn01CDEFBean {

	static final long serialVersionUID = 1602889960758707032L;

	public ExtFdLn01CBean() {
		super();
		this.core = new FdLn01CBean();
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
