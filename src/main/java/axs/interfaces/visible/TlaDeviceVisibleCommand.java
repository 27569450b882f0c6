package axs.interfaces.visible;

/**
 * Commands of the TLA device that operators can give.
 */
public interface TlaDeviceVisibleCommand extends BaseVisibleCommand {
}
