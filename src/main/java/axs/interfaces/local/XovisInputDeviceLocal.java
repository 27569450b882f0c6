package axs.interfaces.local;

/**
 * Marker interface for Xovis input devices.
 */
public interface XovisInputDeviceLocal extends IOXLocal {}
