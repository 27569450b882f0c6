package axs.util.properties;

/**
 * Settings of the SNMP agent and trap service. Every getter returns its default when the key is absent.
 */
public class SnmpSettings {

	/**
	 * All three values come from the shared system settings.
	 */
	private static IProperties system() {
		return BaseSettings.system();
	}

	public static int getDimBlockTrap() {
		return system().get("Dim.block.trap", 1);
	}

	public static long getTrapServiceWaitTimeOnFailure() {
		// Both trap wait times default to 1000 when their key is absent.
		return system().get("Trap.service.wait.time.on.failure", 1000L);
	}

	public static long getTrapServiceWaitTimeOnSuccess() {
		return system().get("Trap.service.wait.time.on.success", 1000L);
	}

}
