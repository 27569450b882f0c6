package axs.interfaces.getter;

/**
 * Status flags of the xio.
 */
public interface XioGetter extends LegacyDeviceGetter {
}
