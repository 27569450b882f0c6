package axs.field.objects.physical.support;

import axs.object.beans.LayoutDisplay;
import axs.object.beans.ReaderBean;
import axs.util.CloneUtils;

/**
 * The display layouts a reader switches between: the one configured in its bean (normal), and
 * the ones for code mode and for forced entry or exit. These start as copies of the configured
 * layout, so switching never changes the configured one.
 */
public class LayoutGenerator {

	private final LayoutDisplay normal;
	private final LayoutDisplay code;
	private final LayoutDisplay forcedEntry;
	private final LayoutDisplay forcedExit;

	public LayoutGenerator(ReaderBean bean) {
		// A null bean leaves all four layouts null.
		this.normal = bean == null ? null : bean.getLayoutDisplay();
		// Each mode gets its own copy, so changing one touches neither the others nor the normal
		// layout.
		this.code = copy(normal);
		this.forcedEntry = copy(normal);
		this.forcedExit = copy(normal);
	}

	private static LayoutDisplay copy(LayoutDisplay layout) {
		return layout == null ? null : CloneUtils.clone(layout);
	}

	/**
	 * This is what the bean returned, not cloned here, so changes to it reach the bean.
	 */
	public LayoutDisplay getNormalLayoutDisplay() {
		return normal;
	}

	public LayoutDisplay getCodeLayoutDisplay() {
		return code;
	}

	public LayoutDisplay getForcedEntryLayoutDisplay() {
		return forcedEntry;
	}

	public LayoutDisplay getForcedExitLayoutDisplay() {
		return forcedExit;
	}
}
