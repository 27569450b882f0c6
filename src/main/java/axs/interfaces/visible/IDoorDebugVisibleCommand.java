package axs.interfaces.visible;

public interface IDoorDebugVisibleCommand extends BaseDebugVisibleCommand {
}
