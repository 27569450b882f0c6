package axs.field.objects.physical;

/**
 * Raw supply readings of an I/O module (unsigned bytes) and the mains flag.
 */
public class PowerValues {

	/** input, battery, output and test voltage */
	public int vi, vb, vo, vt;
	/** output and charge current */
	public int io, ic;
	/** mains power present */
	public boolean pw;

	/**
	 * Copies field by field into this object; o must not be null.
	 */
	public void set(PowerValues o) {
		vi = o.vi;
		vb = o.vb;
		vo = o.vo;
		vt = o.vt;
		io = o.io;
		ic = o.ic;
		pw = o.pw;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PowerValues))
			return false;
		final PowerValues o = (PowerValues) obj;
		// Every field counts, pw included, so a change in any one makes two readings differ.
		return vi == o.vi && vb == o.vb && vo == o.vo && vt == o.vt && io == o.io && ic == o.ic && pw == o.pw;
	}

	@Override
	public int hashCode() {
		// Agrees with equals; int overflow just wraps.
		return ((((vi * 31 + vb) * 31 + vo) * 31 + vt) * 31 + io) * 31 + ic + (pw ? 1 : 0);
	}

	@Override
	public String toString() {
		return "[vi=" + vi + ",vb=" + vb + ",vo=" + vo + ",io=" + io + ",ic=" + ic + ",vt=" + vt + ",pw=" + pw + "]";
	}

}
