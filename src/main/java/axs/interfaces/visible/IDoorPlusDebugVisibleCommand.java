package axs.interfaces.visible;

public interface IDoorPlusDebugVisibleCommand extends BaseDebugVisibleCommand {
}
