package axs.interfaces.formatter;

public interface Formatter {
}
