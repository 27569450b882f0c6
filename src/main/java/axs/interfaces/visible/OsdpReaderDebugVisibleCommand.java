package axs.interfaces.visible;

public interface OsdpReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
