package axs.object.beans;

/**
 * XFaceMBean
 */
public class XFaceMBean extends FdX1Bean {

	static final long serialVersionUID = -180839585711127605L;
}
