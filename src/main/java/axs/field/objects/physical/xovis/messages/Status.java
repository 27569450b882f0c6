package axs.field.objects.physical.xovis.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Status code of a sensor data push (0: ok).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Status {

	/**
	 * A missing code leaves 0, the same as ok.
	 */
	private int code;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "Status [code=" + code + "]";
	}
}
