package axs.interfaces.getter;

public interface XioGetter extends LegacyDeviceGetter {
}
