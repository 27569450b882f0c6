package axs.field.bridge.security.ksenia;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The outputs page of a Lares panel (xml/outputs/outputsStatus...): the outputs in number order.
 */
@XmlRootElement(name = "outputsStatus")
@XmlAccessorType(XmlAccessType.FIELD)
public class OutputsStatus {

	/** The state of one output: ON or OFF. */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Output {
		/**
		 * The element text as sent, not checked against ON or OFF.
		 */
		private String status;

		public String getStatus() {
			return status;
		}

		@Override
		public String toString() {
			return "Output[" + status + "]";
		}
	}

	/**
	 * Bound to the repeated output elements; index 0 is output 1.
	 */
	private List<Output> output = new ArrayList<Output>();

	public Output[] getOutput() {
		// Returns a new array each call.
		return output.toArray(new Output[output.size()]);
	}
}
