package axs.interfaces.visible;

public interface XioTerminalVisibleCommand extends BaseVisibleCommand {
}
