package axs.interfaces.visible;

public interface HasManagedCommands {
}
