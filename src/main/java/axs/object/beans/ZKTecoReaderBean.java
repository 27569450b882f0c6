package axs.object.beans;

// SKELETON
public class ZKTecoReaderBean extends AxsBean {
}
