package axs.interfaces.visible;

public interface InterceptedCommand extends BaseVisibleCommand {
}
