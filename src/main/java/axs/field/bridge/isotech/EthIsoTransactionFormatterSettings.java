/*
 * Supplies display formatting settings for these devices. Granted and failure layouts come from
 * the device's bean, while sizes and flags come from properties with defaults, some keyed by model
 * name.
 */
package axs.field.bridge.isotech;

import axs.field.bridge.PropertyBasedTransactionFormatterSettings;
import axs.util.TextUtils;
import axs.util.properties.IProperties;

public class EthIsoTransactionFormatterSettings extends PropertyBasedTransactionFormatterSettings {
	// ---------------------------
	private final EthIsoTech device;
	// ---------------------------
	public EthIsoTransactionFormatterSettings(EthIsoTech device) {
		super(device);
		this.device = device;
	}
	// ----
	@Override public String getFailureLayout() { 
		return device.getIsoTechBean().getFailureLayout();
	}
	@Override public String getGrantedLayout() { 
		return device.getIsoTechBean().getGrantedLayout();
	}

	/**
	 * The defaults describe a display of one line of 16 characters, and message() uses the line
	 * size and max lines to split reply text.
	 */
	@Override public int getTextMaxLines() {
		return props().get("Text.max.lines",1); 
	}	
	@Override public int getDisplayLineCount() {
		return props().get("Display.line.count",1); 
	}
	@Override public int getDisplayLineSize() {
		return props().get("Display.line.size",16); 
	}
	@Override public int getDisplayFillSize() {
		return props().get("Display.fill.size",16); 
	}
	// ----
	@Override public boolean isTransactionShowCodeOnNameNotFound() {
		// By default the card code is shown when no name is found, except on WD3000 models.
		boolean defaultValue = !device.isWD3000();
		return props().get("Transaction.show.code.on.name.not.found."+device.modelToString(),defaultValue);
	}	
	@Override public int getTextDecodeModality() {
		return props().get("text.decode.modality", 0);
	}
	// ----
	@Override public String toString() {
		IProperties p = props();
		// Identifies the properties instance by its hash and last-modified time, so logs show
		// which property snapshot a formatter used.
		return TextUtils.getName(this)+"("+Integer.toHexString(p.hashCode())+","+TextUtils.getPreciseTime(p.lastModified())+")";
	}
	// ---------------------------	
	@Override public boolean isTextCenter() {
		return props().get("text.center."+device.modelToString(),true);				
	}
	// ---------------------------
}
