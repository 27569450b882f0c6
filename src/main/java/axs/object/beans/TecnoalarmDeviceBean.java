package axs.object.beans;

// SKELETON
public class TecnoalarmDeviceBean extends AxsBean {
}
