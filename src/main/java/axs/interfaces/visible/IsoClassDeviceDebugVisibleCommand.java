package axs.interfaces.visible;

/**
 * Debug commands of the IsoClass device that operators can give.
 */
public interface IsoClassDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
