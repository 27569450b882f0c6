package axs.interfaces.visible;

/**
 * Debug commands of the security X1 device that operators can give.
 */
public interface SecurityX1DeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
