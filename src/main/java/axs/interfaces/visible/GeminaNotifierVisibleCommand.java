package axs.interfaces.visible;

public interface GeminaNotifierVisibleCommand extends BaseVisibleCommand {
}
