package axs.interfaces.getter;

public interface XioReaderGetter {
}
