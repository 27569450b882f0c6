package axs.interfaces.getter;

/**
 * Status flags of the Xio.
 */
public interface XioGetter extends LegacyDeviceGetter {
}
