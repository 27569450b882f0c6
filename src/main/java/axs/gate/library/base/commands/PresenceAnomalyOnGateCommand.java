package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Gestisce l'anomalia di presenza da parte della BASE
 * 
 */
public class PresenceAnomalyOnGateCommand extends PresenceAnomalyAbstractGateCommand {

	public PresenceAnomalyOnGateCommand(BaseGateMachine object) {
		super(object);
	}
	
	/**
	 * Raises the presence anomaly; as an exit activity it raises it again.
	 */
	@Override
	public Object perform() {
		return super.perform(true);
	}
}
