package axs.interfaces.visible;

public interface TlaDeviceVisibleCommand extends BaseVisibleCommand {
}
