/*
 * Pairs a numeric code with its short text. The code is an Integer wrapper, so it may be null, and
 * unboxing a null code to int throws NullPointerException.
 */
package axs.xatlas;

/**
 * A reason given for a transaction.
 */
public class Reason extends XatlasObject {

	private static final long serialVersionUID = 3459977349132871878L;

	private Integer code;
	private String shortText;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getShortText() {
		return shortText;
	}

	public void setShortText(String shortText) {
		this.shortText = shortText;
	}
}
