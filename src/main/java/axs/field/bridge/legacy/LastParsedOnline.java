package axs.field.bridge.legacy;

import axs.field.bridge.tmc.ParsedTransaction;

/**
 * Remembers the online transactions of a device, so the batch copy the device sends later can
 * take the online result.
 */
public interface LastParsedOnline {

	/**
	 * Remembers the online transaction.
	 * @return the same transaction
	 */
	ParsedTransaction setLastOnline(ParsedTransaction online);

	/**
	 * @return the remembered online transaction matching the batch one, null when none
	 */
	ParsedTransaction getLastOnline(ParsedTransaction batch);
}
