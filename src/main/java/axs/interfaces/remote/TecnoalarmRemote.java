package axs.interfaces.remote;

public interface TecnoalarmRemote {
}
