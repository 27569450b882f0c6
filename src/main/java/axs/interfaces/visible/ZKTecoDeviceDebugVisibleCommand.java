package axs.interfaces.visible;

/**
 * Debug commands of the zkteco device that operators can give.
 */
public interface ZKTecoDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
