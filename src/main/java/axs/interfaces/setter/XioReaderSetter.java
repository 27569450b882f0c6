package axs.interfaces.setter;

public interface XioReaderSetter {
}
