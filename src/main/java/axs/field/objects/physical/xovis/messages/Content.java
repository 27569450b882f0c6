package axs.field.objects.physical.xovis.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

/**
 * The counting elements (lines, zones) of a sensor data push.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Content {

	/**
	 * Null when the push has no element array; toString then prints "null".
	 */
	private Element[] element;

	public Element[] getElement() {
		return element;
	}

	public void setElement(Element[] element) {
		this.element = element;
	}

	@Override
	public String toString() {
		return "Content [element=" + Arrays.toString(element) + "]";
	}
}
