package axs.interfaces.setter;

public interface XioSetter extends LegacyDeviceSetter {
}
