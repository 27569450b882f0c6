package axs.field.bridge;

/**
 * How the answer to an enquiry is written: the date format of each transit, the letters of the
 * two directions and the text when nothing is found.
 */
public interface EnquiryFormatParameters {

	/**
	 * A SimpleDateFormat pattern, as BasicEnquiryFormatter uses it.
	 */
	String getEnquiryFormat();

	String getEnquiryEntry();

	String getEnquiryExit();

	String getEnquiryNoData();
}
