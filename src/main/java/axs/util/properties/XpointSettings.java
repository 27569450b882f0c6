package axs.util.properties;

/**
 * Settings of the Xpoint terminal start-up. Every getter returns its default when the key is absent.
 */
public class XpointSettings {

	private static IProperties system() {
		// Named system(), but reads the Xpoint settings; every switch defaults to off.
		return BaseSettings.xpoint();
	}

	public static String getXpointWM() {
		return system().get("Xpoint.wm", "");
	}

	public static boolean isXpointSetRingCallingOnSemiAutomatic() {
		return system().get("Xpoint.set.ring.calling.on.semi.automatic", false);
	}

	public static boolean isXpointSlingEnabled() {
		return system().get("Xpoint.sling.enabled", false);
	}

	public static boolean isXpointSynchronousStartUp() {
		return system().get("Xpoint.synchronous.start.up", false);
	}

}
