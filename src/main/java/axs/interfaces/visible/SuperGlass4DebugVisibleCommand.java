package axs.interfaces.visible;

/**
 * Debug commands of the super Glass4 that operators can give.
 */
public interface SuperGlass4DebugVisibleCommand extends BaseDebugVisibleCommand {
}
