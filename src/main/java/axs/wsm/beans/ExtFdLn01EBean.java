package axs.wsm.beans;

import axs.object.beans.FdLn01EBean;

/**
 * Wrapper of a FdLn01E input/output device (type 91); the core holds all its settings.
 * The numbers of gates and terminals it serves are kept in the wrapper.
 */
public class ExtFdLn01EBean extends ExtIOXBean implements IFdLn01CDEFBean {

	static final long serialVersionUID = -4332226990562847503L;

	public ExtFdLn01EBean() {
		super();
		this.core = new FdLn01EBean();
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
