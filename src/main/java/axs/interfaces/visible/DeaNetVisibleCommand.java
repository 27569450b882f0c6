package axs.interfaces.visible;

public interface DeaNetVisibleCommand extends BaseVisibleCommand {
}
