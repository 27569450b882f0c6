package axs.interfaces.visible;

public interface SECDebugVisibleCommand extends BaseDebugVisibleCommand {
}
