package axs.interfaces.visible;

public interface XFace7DebugVisibleCommand extends BaseDebugVisibleCommand {
}
