package axs.interfaces.visible;

/**
 * Debug commands of the TLA device that operators can give.
 */
public interface TlaDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
