package axs.interfaces.visible;

/**
 * Commands of the tla device that operators can give.
 */
public interface TlaDeviceVisibleCommand extends BaseVisibleCommand {
}
