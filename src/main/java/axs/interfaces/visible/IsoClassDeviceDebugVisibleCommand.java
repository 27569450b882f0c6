package axs.interfaces.visible;

/**
 * Debug commands of the iso class device that operators can give.
 */
public interface IsoClassDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
