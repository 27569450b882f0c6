package axs.interfaces.visible;

public interface TraxDebugVisibleCommand extends BaseDebugVisibleCommand {
}
