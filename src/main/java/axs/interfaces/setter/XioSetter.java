package axs.interfaces.setter;

/**
 * Status setters of the Xio.
 */
public interface XioSetter extends LegacyDeviceSetter {
}
