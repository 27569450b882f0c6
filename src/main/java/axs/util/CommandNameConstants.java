/*
 * String names of remote commands. They cover job execution and stopping, firmware and software
 * updates, acquiring a field manager, adding client public keys (plain and SSH), restarting the
 * JVM, reading hardware info and converting templates.
 */
package axs.util;

public interface CommandNameConstants {

	public static final String EXECUTE_JOB = "executeJob";
	public static final String STOP_JOB = "stopJob";

	public static final String FIRMWARE_UPDATE = "firmwareUpdate";
	public static final String UPDATE_FM_SOFTWARE = "updateFmSoftware";
	public static final String FORCE_DEMAND_SW = "forceDemandSw";

	public static final String ACQUIRE_FM = "acquireFieldManager";

	public static final String ADD_CLIENT_PUBLIC_KEY = "addClientPublicKey";

	public static final String ADD_CLIENT_PUBLIC_KEY_SSH = "addClientPublicKeySsh";

	public static final String RESTART_JVM = "restartJVM";

	public static final String GET_HW_INFO = "getHardwareInfo";

	public static final String CONVERT_TEMPATE = "convertTemplate";

}
