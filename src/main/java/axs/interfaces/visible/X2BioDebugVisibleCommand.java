package axs.interfaces.visible;

public interface X2BioDebugVisibleCommand extends BaseDebugVisibleCommand {
}
