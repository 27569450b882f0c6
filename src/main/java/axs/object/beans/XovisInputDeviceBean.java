package axs.object.beans;

// SKELETON
public class XovisInputDeviceBean extends AxsBean {
}
