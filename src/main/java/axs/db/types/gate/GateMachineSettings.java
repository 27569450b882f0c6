package axs.db.types.gate;

import java.io.Serializable;

/**
 * Settings of the machine (sequence) driving a gate; each kind of gate machine has its own.
 */
public abstract class GateMachineSettings implements Serializable {

	static final long serialVersionUID = 3014802745934815614L;
}
