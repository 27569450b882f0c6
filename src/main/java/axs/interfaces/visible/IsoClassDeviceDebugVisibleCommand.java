package axs.interfaces.visible;

public interface IsoClassDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
