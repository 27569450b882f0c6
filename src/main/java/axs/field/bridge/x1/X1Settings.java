/*
 * Supplies X1 settings from the X1 property set. Display texts return the property when it is
 * present and otherwise fall back to the X1 display resources, each getter using its own resource
 * index. Other values read a property with a built-in default. Enquiry descriptions use the
 * parent's lookup only when a "Description." key exists for the enquiry's tag.
 */
package axs.field.bridge.x1;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.chorus.ChorusSettings;
import axs.util.properties.IObfuscatedProperties;
import axs.utilities.bundle.X1EnquiryForDisplay;
import axs.utilities.bundle.X1ResourcesForDisplay;

public class X1Settings extends ChorusSettings {

	@Override
	public IObfuscatedProperties settings() {
		return X1Properties.getInstance();
	}

	@Override
	public String getEnquiryFormat() {
		// The property overrides the resource text only when the key exists. Otherwise resource
		// text 8 is used. The other text getters follow the same pattern with their own indexes.
		return settings().contains("Enquiry.format") ? settings().get("Enquiry.format", "dd/MM HH:mm") : X1ResourcesForDisplay.getText(8);
	}

	@Override
	public String getEnquiryEntry() {
		return settings().contains("Enquiry.entry") ? settings().get("Enquiry.entry", "Ent") : X1ResourcesForDisplay.getText(6);
	}

	@Override
	public String getEnquiryExit() {
		return settings().contains("Enquiry.exit") ? settings().get("Enquiry.exit", "Usc") : X1ResourcesForDisplay.getText(7);
	}

	@Override
	public String getEnquiryNoData() {
		return settings().contains("Enquiry.nodata") ? settings().get("Enquiry.nodata", "NESSUN RISULTATO") : X1ResourcesForDisplay.getText(9);
	}

	@Override
	public boolean isTextDecode() {
		// Text decoding is off unless Text.decode is set.
		return settings().get("Text.decode",false);
	}

	@Override
	public String longEntry() {
		return settings().contains("Transaction.entry.long") ? settings().get("Transaction.entry.long", "ENTRATA") : X1ResourcesForDisplay.getText(1);
	}

	@Override
	public String longExit() {
		return settings().contains("Transaction.exit.long") ? settings().get("Transaction.exit.long", "USCITA") : X1ResourcesForDisplay.getText(3);
	}

	@Override
	public String shortEntry() {
		return settings().contains("Transaction.entry.short") ? settings().get("Transaction.entry.short", "ENTRATA") : X1ResourcesForDisplay.getText(2);
	}

	@Override
	public String shortExit() {
		return settings().contains("Transaction.exit.short") ? settings().get("Transaction.exit.short", "USCITA") : X1ResourcesForDisplay.getText(4);
	}

	@Override
	public String getTransactionFormat() {
		return settings().contains("Transaction.format") ? settings().get("Transaction.format", "HH:mm") : X1ResourcesForDisplay.getText(5);
	}

	/** PROPERTIES */

	@Override
	public boolean isForceReceiveTimeOnRealtimeTransactions() {
		return settings().get("Protocol.force.receive.time.on.realtime.transactions",true);
	}

	@Override
	public boolean isAcTableEnabled() {
		return settings().get("ac.table.enabled",true);
	}

	@Override
	public boolean isAcTableSendOptimized() {
		return settings().get("ac.table.send.optimized",true);
	}

	@Override
	public boolean isTtyDownload() {
		return settings().get("download.over.tty",true);
	}

	@Override
	public boolean isTcpServer() {
		return settings().get("tcp.server.enabled",true);
	}

	@Override
	public String getEnquiryDescription(int id) {
		final String tag=EnquiryUtils.getEnquiryTagFromId(id);
		// The tag comes from the enquiry id. If no property exists for it, X1EnquiryForDisplay
		// supplies the text.
		return settings().contains("Description." + tag) ? super.getEnquiryDescription(id) : getEnquiryForDisplay(id);
	}

	/**
	 * Kept as a separate method so that subclasses can replace the fallback source.
	 */
	protected String getEnquiryForDisplay(int id) {
		return X1EnquiryForDisplay.getText(id);
	}

	@Override
	public int getMaxRetries() {
		return settings().get("Protocol.max.retries", 3);
	}

	@Override
	public int getProtocolMode() {
		// Defaults to mode 2 when Protocol.mode is unset.
		return settings().get("Protocol.mode", 2);
	}

	@Override
	public boolean isHttpDecode(boolean printer) {
		// The key depends on the target. Without a setting, screen decoding is on and printer
		// decoding is off.
		return settings().get("http.decode." + (printer ? "printer" : "screen"),!printer);
	}

	@Override
	public boolean isAddressDiscovery() {
		return settings().get("address.discovery",true);
	}
}
