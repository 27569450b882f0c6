package axs.interfaces.remote;

public interface XioReaderRemote {
}
