package axs.interfaces.visible;

public interface SuperTraxLiteDebugVisibleCommand extends BaseDebugVisibleCommand {
}
