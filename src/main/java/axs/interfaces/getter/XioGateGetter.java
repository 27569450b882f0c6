package axs.interfaces.getter;

public interface XioGateGetter {
}
