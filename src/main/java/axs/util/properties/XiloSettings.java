package axs.util.properties;

/**
 * Settings of the Xpoint graphic terminal. Every getter returns its default when the key is absent.
 */
public class XiloSettings {

	private static IProperties system() {
		// Named system(), but reads the Xpoint settings, not the system settings.
		return BaseSettings.xpoint();
	}

	public static String getXpointImageList() {
		// Empty when the list key is absent; every switch below defaults to off.
		return system().get("Xpoint.image.list", "");
	}

	public static boolean getXpointZippoMode() {
		return system().get("Xpoint.zippo.mode", false);
	}

	public static boolean isAlwaysCreateSigletonBrowser() {
		return system().get("Always.create.sigleton.browser", false);
	}

	public static boolean isAwtRobotTesting() {
		return system().get("Awt.robot.testing", false);
	}

	public static boolean isAxsRobotTesting() {
		return system().get("Axs.robot.testing", false);
	}

	public static boolean isInteractiveForcedOnIdle() {
		return system().get("Interactive.forced.on.idle", false);
	}

}
