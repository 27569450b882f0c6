package axs.interfaces.visible;

public interface ZKTecoDeviceVisibleCommand extends BaseVisibleCommand {
}
