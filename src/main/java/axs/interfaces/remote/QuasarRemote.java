package axs.interfaces.remote;

public interface QuasarRemote {
}
