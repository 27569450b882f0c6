package axs.gui.report;

import axs.gui.util.BeanAccess;
import axs.util.classloader.ClassUtils;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.StationBean;
import axs.wsm.data.DataException;

import com.google.common.base.Preconditions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.log4j.Logger;

/**
 * Builder class for common reports.
 * <p>
 * This class provides the system-dependent workflow function for print report.
 *
 * <h3>Notes</h3>
 * Supported uris for reports: <b>data/reports/<i>reportName</i>.jasper</b>
 *
 */
public class CommonReportBuilder {

	private final Logger logger = Logger.getLogger("ReportBuilder");
	private final BeanAccess beanAccess;
	private final String reportName;

	private boolean export;
	private boolean noPagination;

	// Private constructor
	private CommonReportBuilder(BeanAccess beanAccess, String reportName) {
		// Null arguments are rejected here, so a null report name fails when report() is called
		// rather than later, when the resource path is built.
		this.beanAccess = Preconditions.checkNotNull(beanAccess);
		this.reportName = Preconditions.checkNotNull(reportName);
	}

	/**
	 * Sets export configuration.
	 * <p>
	 * If active, then header controls will be appear in exported report.
	 *
	 * @return
	 * 		A reference of this object useful for method chain calls.
	 */
	public CommonReportBuilder forExport() {
		// Once set, this flag cannot be cleared on this builder; a new builder is needed for a
		// non-export print.
		this.export = true;
		return this;
	}

	/**
	 * Sets no pagination configuration.
	 * <p>
	 * If active, the report will not pagination group of fields.
	 * In other words, all records will be printed in the first page.
	 *
	 * @return
	 * 		A reference of this object useful for method chain calls.
	 */
	public CommonReportBuilder ignorePagination() {
		this.noPagination = true;
		return this;
	}

	/**
	 * Prints and fills the given collection of data.
	 *
	 * @param dataCollection
	 * 		The loaded data to print.
	 * @param reportParams
	 * 		The report parameter values.
	 *
	 * @return
	 * 		The filled {@link JasperPrint} object.
	 *
	 * @throws JRException
	 * 		Wraps Jasper Reports internal exceptions.
	 * @throws NullPointerException
	 * 		If passed collection is <b>null</b>.
	 */
	public JasperPrint print(Collection<?> dataCollection, Map<String, Object> reportParams) throws JRException {
		// The "total" parameter comes from the collection size, so it always equals the number of
		// beans handed to the data source.
		return print(new JRBeanCollectionDataSource(dataCollection), dataCollection.size(), reportParams);
	}

	/**
	 * Prints and fills the given collection of data.
	 *
	 * @param dataSource
	 * 		The data to print.
	 * @param dataRows
	 * 		Number of returned rows.
	 * @param reportParams
	 * 		The report parameter values.
	 *
	 * @return
	 * 		The filled {@link JasperPrint} object.
	 *
	 * @throws JRException
	 * 		Wraps Jasper Reports internal exceptions.
	 * @throws NullPointerException
	 * 		If passed data source is <b>null</b>.
	 */
	public JasperPrint print(JRDataSource dataSource, int dataRows, Map<String, Object> reportParams)
		throws JRException
	{
		Preconditions.checkNotNull(dataSource);

		// The data source must not be null; a null parameter map is allowed and only the common
		// parameters are used.
		logger.info("print report " + reportName);

		final Map<String, Object> parameters;

		// Build common parameters
		parameters = getCommonParameters(dataRows);

		// Add report parameters to common ones
		if (reportParams != null) {
			// Caller parameters are added after the common ones, so a caller value replaces a
			// common value with the same key (for example "total" or "printHeaders").
			parameters.putAll(reportParams);
		}

		logger.debug("report parameters: " + reportParams);
		logger.debug("dataSource: " + dataSource.getClass().getName());

		// Fill the datasource with the report
		return JasperFillManager.fillReport(
			// Load the report configuration resource as stream
			ClassUtils.getResourceAsStream("data/reports/" + this.reportName + ".jasper"),
			// Report parameters
			parameters,
			// Add the datasource to fill the report data
			dataSource
		);
	}

	/**
	 * A fresh map is built on every call, so parameters from one print never carry over into the
	 * next print from the same builder.
	 */
	private Map<String, Object> getCommonParameters(int dataRows) {

		final Map<String, Object> parameters = new HashMap<String, Object>();

		// Get information about the current operator
		final OperatorBean operator = beanAccess.getOperator();

		// Get information about the current station
		final StationBean station = beanAccess.getStation();

		// Get date and time of the server
		Date serverDate = null;
		// If the server time cannot be read, the error is logged rather than thrown, and
		// "systemTime" falls back to the "unknown" text, so the report still prints.
		try {
			serverDate = new Date(beanAccess.currentTimeMillis());
		} catch (DataException e) {
			logger.error("System time", e);
		}

		// Build report parameters
		parameters.put("operatorLabel", beanAccess.getResources().getString("operatorLabel"));
		parameters.put("stationLabel", beanAccess.getResources().getString("stationLabel"));
		parameters.put("page", beanAccess.getResources().getString("page"));
		parameters.put("of", beanAccess.getResources().getString("of"));
		parameters.put("totalLabel", beanAccess.getResources().getString("totalLabel"));

		// Add total number of records
		parameters.put("total", String.valueOf(dataRows));

		// Add name of operator that executes report
		parameters.put("operator", operator == null ?
			beanAccess.getResources().getString("unknown") : operator.getName());

		// Add station where operator is logged
		parameters.put("station", station == null ?
			beanAccess.getResources().getString("unknown") : station.getName());

		// Add date and time of the server
		parameters.put("systemTime", (serverDate == null ?
			beanAccess.getResources().getString("unknown") : newMediumDateTimeFormat().format(serverDate)));

		// Need print header parameters for export report
		parameters.put("printHeaders", export);

		// Disable pagination if requested
		parameters.put("IS_IGNORE_PAGINATION", noPagination);

		// Add internationalized messages
		parameters.put("REPORT_RESOURCE_BUNDLE", beanAccess.getResources().asBundle());
		// REPORT_LOCALE and REPORT_TIME_ZONE, like IS_IGNORE_PAGINATION and REPORT_RESOURCE_BUNDLE
		// above, are JasperReports built-in parameter names and must keep this exact spelling to
		// take effect.
		parameters.put("REPORT_LOCALE", beanAccess.getLocale());
		parameters.put("REPORT_TIME_ZONE", beanAccess.getTimeZone());

		// The export and pagination flags are read here at print time, so forExport() and
		// ignorePagination() only take effect if they are called before print().
		return parameters;
	}

	/**
	 * Creates new date format instance for medium date with time information.
	 *
	 * @return New formatter object.
	 */
	private DateFormat newMediumDateTimeFormat() {
		// Check for key translation
		if (beanAccess.getResources().isTranslated("DateFormat.mediumDateTime")) {

			final String mediumFormat;

			// Create date formatter using the translated string
			mediumFormat = beanAccess.getResources().getString("DateFormat.mediumDateTime");

			// This formatter uses the translated pattern with the JVM default locale and time
			// zone, whereas the fallback below uses the locale from beanAccess.
			return new SimpleDateFormat(mediumFormat);
		}
		// Create medium date formatter
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, beanAccess.getLocale());
	}

	// Factory methods

	/**
	 * Creates a new instance of access object to obtain several resources.
	 *
	 * @param beanAccess
	 * 		Internal access for requested resources.
	 *
	 * @return
	 * 		Report access object.
	 */
	public static ReportAccess fromAccess(BeanAccess beanAccess) {
		// A null beanAccess is not checked here; it is rejected only when report() creates a
		// builder.
		return new ReportAccess(beanAccess);
	}

	/**
	 * Access object that creates report builders.
	 */
	public static final class ReportAccess {

		private final BeanAccess beanAccess;

		// Private constructor
		private ReportAccess(BeanAccess beanAccess) {
			this.beanAccess = beanAccess;
		}

		/**
		 * Creates empty common report builder.
		 *
		 * @param reportId
		 * 		Name of the required report.
		 *
		 * @return
		 * 		Common report builder.
		 */
		public CommonReportBuilder report(String reportId) {
			return new CommonReportBuilder(beanAccess, reportId);
		}

	}

}
