package axs.interfaces.visible;

public interface XFaceMDebugVisibleCommand extends BaseDebugVisibleCommand {
}
