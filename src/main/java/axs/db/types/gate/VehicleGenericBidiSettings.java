package axs.db.types.gate;

/**
 * Settings of a two-way vehicle gate: the timeouts (milliseconds) of a presence and of a retreat,
 * whether a presence on one side counts as a transit the other way, and transit chaining.
 */
public class VehicleGenericBidiSettings extends GateMachineSettings implements TransitChainable {

	static final long serialVersionUID = 2226095620934474036L;

	private int presenceTimeout = 30000;

	private int retreatTimeout = 10000;

	private boolean exitPresenceAsEntryTransit;

	private boolean entryPresenceAsExitTransit;

	private boolean transitChaining;

	public int getPresenceTimeout() {
		return presenceTimeout;
	}

	public int getRetreatTimeout() {
		return retreatTimeout;
	}

	public boolean isExitPresenceAsEntryTransit() {
		return exitPresenceAsEntryTransit;
	}

	public boolean isEntryPresenceAsExitTransit() {
		return entryPresenceAsExitTransit;
	}

	public boolean isTransitChaining() {
		return transitChaining;
	}
}
