package axs.util.properties;

import axs.util.TextUtils;

/**
 * Settings shared by the tasks and the hardware ports. Every getter returns its default when the key is absent.
 */
public class CommonSettings {

	private static IProperties system() {
		return BaseSettings.system();
	}

	public static boolean isPortReadEnabled() {
		return system().get("Port.read.enabled", true);
	}

	public static boolean isPortWriteEnabled() {
		return system().get("Port.write.enabled", true);
	}

	public static boolean isTaskInterruptable(Object owner) {
		// The per-owner key wins, then "Task.interruptable", then false.
		return system().get("Task.interruptable." + TextUtils.getName(owner), system().get("Task.interruptable", false));
	}

	public static boolean isUseBell() {
		return system().get("Use.bell", false);
	}

}
