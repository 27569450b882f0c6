package axs.interfaces.setter;

/**
 * Status setters of the xio.
 */
public interface XioSetter extends LegacyDeviceSetter {
}
