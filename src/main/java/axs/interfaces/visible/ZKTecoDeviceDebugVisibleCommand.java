package axs.interfaces.visible;

/**
 * Debug commands of the ZKTeco device that operators can give.
 */
public interface ZKTecoDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
