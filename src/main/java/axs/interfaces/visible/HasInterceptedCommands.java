package axs.interfaces.visible;

public interface HasInterceptedCommands {
}
