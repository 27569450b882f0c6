package axs.field.bridge.siku;

import axs.field.bridge.siku.parameters.Parameter;
import axs.field.bridge.siku.parameters.Value;
import axs.object.beans.SikuBean;

/**
 * The memory parameters a Siku terminal is configured with: the online modality (word 01) and
 * the checksum switch (bit 0 of word 02, set when frames carry no checksum).
 */
public class Configuration {

	/**
	 * Addresses of the memory words written to the terminal.
	 */
	public static final int MEM_ONLINE_MODALITY = 0x01;
	public static final int MEM_OPTIONS = 0x02;

	public static Parameter[] getParameters(Siku siku) {
		SikuBean bean = siku.getSikuBean();
		// Only the low byte of the online modality is sent; NO-CHECKSUM sets bit 0 of word 02, 1
		// when frames carry no checksum.
		return new Parameter[] {
				new Parameter(MEM_ONLINE_MODALITY, "ONLINE-MODALITY", new Value(Value.WORD, bean.getOnlineModality() & 0xff)),
				new Parameter(MEM_OPTIONS, "NO-CHECKSUM", new Value(0x0001, bean.isNotChecksum() ? 1 : 0)),
		};
	}
}
