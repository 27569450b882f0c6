/*
 * Sets the base holder's presence-anomaly flag to a value chosen by each subclass's perform(), and
 * reuses that perform() as the exit action.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.ExitActivity;

/**
 * Gestisce l'anomalia di presenza da parte della BASE
 * 
 */
public abstract class PresenceAnomalyAbstractGateCommand extends BaseGateCommand implements ExitActivity {

	public PresenceAnomalyAbstractGateCommand(BaseGateMachine object) {
		super(object);
	}

	protected Object perform(boolean flag) {
		// Writes only when the value changes, so repeating a command leaves the holder alone.
		if (this.getBaseGateHolder().isPresenceAnomaly() != flag) {
			this.getBaseGateHolder().setPresenceAnomaly(flag);
		}
		return null;
	}
	
	@Override
	public Object exitPerform() {
		return perform();
	}
}
