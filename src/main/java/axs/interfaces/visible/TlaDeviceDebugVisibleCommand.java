package axs.interfaces.visible;

/**
 * Debug commands of the tla device that operators can give.
 */
public interface TlaDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
