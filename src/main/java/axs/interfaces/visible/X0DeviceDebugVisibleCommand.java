package axs.interfaces.visible;

/**
 * Debug commands of the X0 device that operators can give.
 */
public interface X0DeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
