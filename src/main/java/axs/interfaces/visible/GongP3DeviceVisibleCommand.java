package axs.interfaces.visible;

public interface GongP3DeviceVisibleCommand extends BaseVisibleCommand {
}
