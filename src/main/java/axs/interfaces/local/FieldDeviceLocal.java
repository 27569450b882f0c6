package axs.interfaces.local;

public interface FieldDeviceLocal {
}
