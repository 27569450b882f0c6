package axs.interfaces.visible;

/**
 * Debug commands of the Gong P3 device that operators can give.
 */
public interface GongP3DeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
