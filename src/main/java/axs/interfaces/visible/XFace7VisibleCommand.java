package axs.interfaces.visible;

public interface XFace7VisibleCommand extends BaseVisibleCommand {
}
