/*
 * Holds two int gate causal values, gateCausalDisabled and gateCausalEnabled, both 0 by default
 * and exposed only through getters.
 */
package axs.object.beans;

/**
 * Settings of security alarm causals.
 */
public class SecurityAlarmCausalsSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -1126275612295938672L;

	private int gateCausalDisabled;
	private int gateCausalEnabled;

	public int getGateCausalDisabled() {
		return gateCausalDisabled;
	}

	public int getGateCausalEnabled() {
		return gateCausalEnabled;
	}
}
