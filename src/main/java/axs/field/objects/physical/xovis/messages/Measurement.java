/*
 * Jackson bean for one interval of counts: from and to dates plus an array of CountItem; unknown
 * JSON fields are ignored.
 */
package axs.field.objects.physical.xovis.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;
import java.util.Date;

/**
 * The counts of one element over one interval.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Measurement {

	private Date from;
	private Date to;
	private CountItem[] value;

	public Date getFrom() {
		return from;
	}

	public void setFrom(Date from) {
		this.from = from;
	}

	public Date getTo() {
		return to;
	}

	public void setTo(Date to) {
		this.to = to;
	}

	public CountItem[] getValue() {
		return value;
	}

	public void setValue(CountItem[] value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// Arrays.toString prints "null" when no counts were sent.
		return "Measurement [from=" + from + ", to=" + to + ", value=" + Arrays.toString(value) + "]";
	}
}
