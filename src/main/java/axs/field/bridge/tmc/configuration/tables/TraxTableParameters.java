package axs.field.bridge.tmc.configuration.tables;

import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.object.beans.TraxDeviceBean;

/**
 * A record of a table and the terminal it is written for.
 */
public class TraxTableParameters {

	public final Trax trax;
	/**
	 * Null for the forms that concern the terminal alone.
	 */
	public final Record record;

	public TraxTableParameters(Trax trax, Record record) {
		this.trax = trax;
		this.record = record;
	}

	/**
	 * @return the digits of a card code on the terminal
	 */
	public int codeSize() {
		return trax.getCardCodeCyphers();
	}

	/**
	 * The settings bean of the terminal.
	 */
	public TraxDeviceBean getTraxDeviceBean() {
		return trax.getTraxDeviceBean();
	}
}
