/*
 * Pairs the presence-anomaly commands for one machine: perform raises the anomaly on entry, while
 * the off command is returned as the exit activity that clears it.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;

/**
 * Azioni al cambio di stato della presenza
 * 
 */
public class PresenceAnomalyStateGateCommand extends BaseGateCommand implements DoubleDecker {
	/**
	 * Both commands are built on the machine passed to the constructor.
	 */
	private final PresenceAnomalyOnGateCommand on;
	private final PresenceAnomalyOffGateCommand off;
	
	public PresenceAnomalyStateGateCommand(BaseGateMachine object) {
		super(object);
		on = new PresenceAnomalyOnGateCommand(object);
		off = new PresenceAnomalyOffGateCommand(object);
	}

	@Override
	public Object perform() {
		return on.perform();
	}

	@Override
	public ExitActivity getExitActivity() {
		return off;
	}
}
