package axs.interfaces.visible;

public interface XFaceMVisibleCommand extends BaseVisibleCommand {
}
