package axs.interfaces.remote;

public interface SelectorRemote {
}
