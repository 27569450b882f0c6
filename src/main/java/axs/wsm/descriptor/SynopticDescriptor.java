/*
 * Descriptor of type 53 with one flag, nativeSvg, which is true on creation.
 */
package axs.wsm.descriptor;

public class SynopticDescriptor extends Descriptor {
	private static final long serialVersionUID = 7150807317748527774L;
	private boolean nativeSvg = true;
	
	public SynopticDescriptor() {
		super((short) 53);

	}

	public boolean isNativeSvg() {
		return nativeSvg;
	}

	public void setNativeSvg(boolean nativeSvg) {
		this.nativeSvg = nativeSvg;
	}

	@Override
	public String toString() {
		// Only when nativeSvg is false is "[LEGACY]" appended to the base text.
		return nativeSvg ? super.toString() : super.toString()+"[LEGACY]";
	}
}
