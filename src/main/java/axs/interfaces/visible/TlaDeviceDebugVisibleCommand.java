package axs.interfaces.visible;

public interface TlaDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
