package axs.interfaces;

public interface OnvifCDeviceInterface {
}
