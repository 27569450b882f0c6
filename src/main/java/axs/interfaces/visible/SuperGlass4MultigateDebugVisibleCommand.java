package axs.interfaces.visible;

public interface SuperGlass4MultigateDebugVisibleCommand extends BaseDebugVisibleCommand {
}
