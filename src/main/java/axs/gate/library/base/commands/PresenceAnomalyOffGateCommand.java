package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Gestisce l'anomalia di presenza da parte della base
 * 
 */
public class PresenceAnomalyOffGateCommand extends PresenceAnomalyAbstractGateCommand {

	public PresenceAnomalyOffGateCommand(BaseGateMachine object) {
		super(object);
	}

	/**
	 * Clears the presence anomaly; as an exit activity it clears it again.
	 */
	@Override
	public Object perform() {
		return super.perform(false);
	}
}
