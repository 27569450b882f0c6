package axs.interfaces.local.support;

public interface Displayer {
}
