package axs.interfaces.local;

public interface ReaderLocal {
}
