package axs.interfaces.visible;

public interface SuperGlass4DebugVisibleCommand extends BaseDebugVisibleCommand {
}
