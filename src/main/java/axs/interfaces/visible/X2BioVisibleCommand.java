package axs.interfaces.visible;

public interface X2BioVisibleCommand extends BaseVisibleCommand {
}
