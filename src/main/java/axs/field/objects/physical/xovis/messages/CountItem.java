/*
 * Jackson bean for one labelled count; unknown JSON fields are ignored and toString gives
 * "label=value", for example "fw=12".
 */
package axs.field.objects.physical.xovis.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One count: its label (e.g. "fw", "bw") and value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountItem {

	private String label;
	private long value;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return label + "=" + value;
	}
}
