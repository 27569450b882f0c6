package axs.field.objects.physical;

import axs.db.types.DecodingReaderConfiguration;
import axs.interfaces.Debugger;

/**
 * A reader with a proximity head whose decoding is configured separately.
 */
public interface ProxTarget extends Debugger {

	public DecodingReaderConfiguration getDecodingReaderConfiguration(int index);

	/**
	 * Returns whether the configuration was sent. ProximityReaderConfiguration passes index 1 for
	 * the proximity head.
	 */
	public boolean sendDecodeCfg(int index, DecodingReaderConfiguration configuration);

}
