package axs.gui.report;

import axs.gui.report.row.TotalPresentsZoneEvacuationRow;
import axs.gui.util.BeanAccess;
import axs.gui.util.PresentsZoneSettings;
import axs.gui.util.ReportSettings;
import axs.util.ArrayUtils;
import axs.util.WrapperUtils;
import axs.wsm.beans.ReportLayoutBean;
import axs.wsm.data.DataException;
import axs.wsm.data.query.IdFilter;
import axs.wsm.descriptor.Descriptor;
import axs.xatlas.Presences;
import axs.xatlas.criterion.Criteria;
import axs.xatlas.criterion.Criterion;
import axs.xatlas.criterion.ProjectionList;
import axs.xatlas.criterion.Projections;
import axs.xatlas.criterion.Query;
import axs.xatlas.criterion.Restrictions;
import axs.xatlas.criterion.impl.OrderImpl;
import axs.xatlas.dto.CriteriaResultsDTO;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;
import com.google.common.primitives.Ints;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;

import org.apache.log4j.Logger;

/**
 * Retrieve Evacuation report.
 */
public class EvacuationReportMaker {

	/** Value type EXTERNAL */
	private static final short EXTERNAL = 29;

	/** Value type VEHICLE */
	private static final short VEHICLE = 30;

	/** Value type VISITOR */
	private static final short VISITOR = 33;

	/** Value type INTERNAL */
	private static final short INTERNAL = 28;

	/** Key for internals in internal zones */
	private static final Short INTERNAL_INT_ZONE = 1;

	/** Key for externals in internal zones */
	private static final Short EXTERNAL_INT_ZONE = 2;

	/** Key for visitors in internal zones */
	private static final Short VISITOR_INT_ZONE = 3;

	/** Key for vehicles in internal zones */
	private static final Short VEHICLE_INT_ZONE = 4;

	/** Key for internals in external zones */
	private static final Short INTERNAL_EXT_ZONE = 5;

	/** Key for externals in external zones */
	private static final Short EXTERNAL_EXT_ZONE = 6;

	/** Key for visitors in external zones */
	private static final Short VISITOR_EXT_ZONE = 7;

	/** Key for vehicles in external zones */
	private static final Short VEHICLE_EXT_ZONE = 8;

	private final BeanAccess beanAccess;
	private final int[] selectedObjects;
	private final int reportId;
	private final Logger logger = Logger.getLogger("EvacuationReportRetriever");

	private PresentsZoneSettings presentsZoneSettings = new PresentsZoneSettings();
	private final ReportSettings reportSettings = new ReportSettings();
	/**
	 * All three prints start absent. A section that make() skips keeps whatever value an earlier
	 * call left in it.
	 */
	private Optional<JasperPrint> detailPrint = Optional.absent();
	private Optional<JasperPrint> totalPrint = Optional.absent();
	private Optional<JasperPrint> noResultsPrint = Optional.absent();

	/**
	 * Create object with presents zone settings retrieved from server.
	 *
	 * @param beanAccess
	 * 		Bean requester.
	 * @param selectedObjects
	 * 		Array of id of selected objects.
	 * @param reportId
	 * 		Id of report selected.
	 */
	public EvacuationReportMaker(BeanAccess beanAccess, int[] selectedObjects, int reportId)
		throws DataException
	{
		this.beanAccess = Preconditions.checkNotNull(beanAccess);
		this.selectedObjects = Preconditions.checkNotNull(selectedObjects);
		this.reportId = reportId;

		// Load the presents zone settings into the property
		this.beanAccess.loadSettings(PresentsZoneSettings.PRESENTS_ZONE_NAME, this.presentsZoneSettings);
	}

	/**
	 * Create object with presents zone settings specified.
	 *
	 * @param beanAccess
	 * 		Bean requester.
	 * @param selectedObjects
	 * 		Array of id of selected objects.
	 * @param reportId
	 * 		Id of report selected.
	 * @param presentsZoneSettings
	 * 		Presents zone settings.
	 */
	public EvacuationReportMaker(
		BeanAccess beanAccess,
		int[] selectedObjects,
		int reportId,
		PresentsZoneSettings presentsZoneSettings)
	{
		this.beanAccess = Preconditions.checkNotNull(beanAccess);
		this.selectedObjects = Preconditions.checkNotNull(selectedObjects);
		this.reportId = reportId;
		this.presentsZoneSettings = Preconditions.checkNotNull(presentsZoneSettings);
	}

	/**
	 * Prepare data for printing.
	 *
	 * @param isSearchTimeWindowStartDay
	 * 		<tt>true</tt> if selected objects are zones, <tt>false</tt> to follow the dialog report policy.
	 * @param withDetails
	 * 		<tt>true</tt> with details.
	 * @param withTotals
	 * 		<tt>true</tt> with totals.
	 * @param totalPresentsUsers
	 * 		Total presents users.
	 *
	 * @throws DataException
	 * 		Data exception error.
	 */
	public void make(boolean isSearchTimeWindowStartDay, boolean withDetails, boolean withTotals,
									int totalPresentsUsers) throws DataException {

		// Get search time
		final Timestamp searchTime = presentsZoneSettings.getSearchTime(System.currentTimeMillis(), logger);
		// Create a new Date object
		final Date date = new Date(searchTime.getTime());

		/** Build detail report, if need */
		if (withDetails) {
			// Read the evacuation report layout
			final ReportLayoutBean layout = (ReportLayoutBean) beanAccess.readBean(reportId, (short) 85);

			// Create criteria for query
			final Criteria criteria = Query.criteriaFor(Presences.class);

			// The evacuation flag is set on both the detail criteria and the totals criteria, so
			// both queries are filtered the same way.
			criteria.getSettings().put("FilterMetaData.evacuation", true);

			// Add restrictions
			criteria.add(Restrictions.isNotNull("user.id"));
			criteria.add(getRestrictionSelectedObject(isSearchTimeWindowStartDay));
			criteria.add(Restrictions.ge("enterTime", date));
			criteria.add(Restrictions.isNull("exitTime"));
			criteria.add(Restrictions.eq("workedHour", false));

			if (!presentsZoneSettings.isShowExternalZoneInEvacuation())
				criteria.add(Restrictions.eq("zoneId.external", false));

			// The vehicle exclusion is applied only to the detail query; the totals query still
			// counts vehicle rows.
			if (!presentsZoneSettings.isShowVehicleInEvacuation()) {
				criteria.add(Restrictions.ne("userType", VEHICLE));
			}

			logger.info("Printing report " + layout.getName() + " for type " +
				criteria.getEntity().getName());

			String reportName;

			reportName = layout.getDescription();

			// Check if no has description
			if (reportName == null || reportName.equals("")) {
				// Assign the report name to description
				reportName=layout.getName();
			}

			// Create the file extractor
			final ReportFileExtractor extractor = ReportFileExtractor.unpackReport(
				beanAccess,
				layout.getBlob(),
				criteria,
				reportName
			);

			// An extraction failure returns at once, which skips both the totals and the
			// no-results reports for this call.
			if (extractor.isFailed()) {
				// Log the reason of fail
				logger.error("ReportFileExtractor", extractor.getFailureReason());
				return;
			}

			// Fill report template
			try {
				// A null fill result becomes absent, which the no-results check below treats the
				// same as a failed fill.
				this.detailPrint = Optional.fromNullable(extractor.fillReport(presentsZoneSettings));
			} catch (JRException e) {
				logger.error("isSearchTimeWindowStartDay " + e.getMessage(), e);
				this.detailPrint = Optional.absent();
			}

			if (this.detailPrint.isPresent()) {
				logger.info("Details report filled");
			} else {
				logger.info("Details report empty");
			}
		}

		if (withTotals) {

			// Create criteria for query
			Criteria criteria = Query.criteriaFor(Presences.class);

			criteria.getSettings().put("FilterMetaData.evacuation", true);

			criteria.add(getRestrictionSelectedObject(isSearchTimeWindowStartDay));
			criteria.add(Restrictions.ge("enterTime", date));
			criteria.add(Restrictions.isNull("exitTime"));
			criteria.add(Restrictions.eq("workedHour", false));

			if (!presentsZoneSettings.isShowExternalZoneInEvacuation())
				criteria.add(Restrictions.eq("zoneId.external", false));

			final ProjectionList list = Projections.projectionList();

			// Group by site id
			list.add(Projections.groupProperty("site.id"));

			// Type
			list.add(Projections.groupProperty("user.type"));

			// Total presents
			list.add(Projections.count("user.id"));

			// External
			list.add(Projections.groupProperty("zoneId.external"));

			criteria.setProjection(list);

			criteria.createAlias("site");
			criteria.createAlias("user");
			criteria.createAlias("zoneId");

			criteria.addOrder(OrderImpl.asc("site.id"));
			criteria.addOrder(OrderImpl.asc("user.type"));
			criteria.addOrder(OrderImpl.asc("zoneId.external"));

			List<CriteriaResultsDTO> list2 = beanAccess.findByCriteria(criteria);

			final Table<Integer, Short, Integer> presents = HashBasedTable.create();

			// The column indexes follow the projection order: 0 is site id, 1 is user type, 2 is
			// the count, and 3 is the external flag. The ordering clauses do not change which cell
			// each count lands in.
			for (CriteriaResultsDTO crit : list2) {
				final Short type = getTypeFromResult((Short) crit.getColumns()[1], (Boolean) crit.getColumns()[3]);
				if (type == null)
					continue;
				presents.put(
					(Integer) crit.getColumns()[0],
					type,
					(Integer) crit.getColumns()[2]
				);
			}

			// Site descriptors
			Map<Integer, Descriptor> loadSites = loadSites(presents.rowKeySet());

			// texts
			final String unknown = beanAccess.getResources().getString("unknown");

			final List<TotalPresentsZoneEvacuationRow> rows =
				Lists.newArrayListWithCapacity(presents.rowKeySet().size());

			// Each site that has at least one counted presence gets one row. Type and zone
			// combinations with no count are passed as missing cells.
			for (Integer site : presents.rowKeySet()) {
				final TotalPresentsZoneEvacuationRow row = new TotalPresentsZoneEvacuationRow();

				// Fill internals
				row.setInternalsIntZone(WrapperUtils.getInt(presents.get(site, INTERNAL_INT_ZONE)));
				// Fill externals
				row.setExternalsIntZone(WrapperUtils.getInt(presents.get(site, EXTERNAL_INT_ZONE)));
				// Fill visitors
				row.setVisitorsIntZone(WrapperUtils.getInt(presents.get(site, VISITOR_INT_ZONE)));
				// Fill vehicles
				row.setVehiclesIntZone(WrapperUtils.getInt(presents.get(site, VEHICLE_INT_ZONE)));

				// Fill internals
				row.setInternalsExtZone(WrapperUtils.getInt(presents.get(site, INTERNAL_EXT_ZONE)));
				// Fill externals
				row.setExternalsExtZone(WrapperUtils.getInt(presents.get(site, EXTERNAL_EXT_ZONE)));
				// Fill visitors
				row.setVisitorsExtZone(WrapperUtils.getInt(presents.get(site, VISITOR_EXT_ZONE)));
				// Fill vehicles
				row.setVehiclesExtZone(WrapperUtils.getInt(presents.get(site, VEHICLE_EXT_ZONE)));

				Descriptor descriptor = loadSites.get(site);
				// Sites with no descriptor still get a row, labelled with the "unknown" text.
				row.setZoneName(descriptor != null ? descriptor.getName() : unknown);

				rows.add(row);
			}

			final Map<String, Object> params = new HashMap<String, Object>();

			params.put("presentsTotalTitle",
					beanAccess.getResources().getString("Report.evacuation.totalTitle"));

			params.put("internals",
					beanAccess.getResources().getString("Report.evacuation.internals"));
			params.put("externals",
					beanAccess.getResources().getString("Report.evacuation.externals"));
			params.put("visitors",
					beanAccess.getResources().getString("Report.evacuation.visitors"));
			params.put("vehicles",
					beanAccess.getResources().getString("Report.evacuation.vehicles"));

			params.put("presentsTotalByUserType",
					beanAccess.getResources().getString("Report.evacuation.totalByUserType"));

			params.put("presentsTotalKey",
					beanAccess.getResources().getString("Report.evacuation.totalBySite"));

			params.put("typeZone",
					beanAccess.getResources().getString("Report.evacuation.typeZone"));
			params.put("zoneInternals",
					beanAccess.getResources().getString("Report.evacuation.zoneInternal"));
			params.put("zoneExternal",
					beanAccess.getResources().getString("Report.evacuation.zoneExternal"));

			params.put("totalByTypeZone",
					beanAccess.getResources().getString("Report.evacuation.totalByTypeZone"));

			params.put("presentsTotalByUserTypeTotal",
					beanAccess.getResources().getString("Report.evacuation.presentsTotalByUserTypeTotal"));

			params.put("keyName",
					beanAccess.getResources().getString("Report.evacuation.site"));

			final String evacuation;

			// The subreport without external zone columns is chosen whenever external zones are
			// filtered out of the query.
			if (presentsZoneSettings.isShowExternalZoneInEvacuation())
				evacuation = "presentsTotalSubreportEvacuation";
			else
				evacuation = "presentsTotalInternalSubreportEvacuation";

			// Make report
			try {
				this.totalPrint = Optional.fromNullable(
					CommonReportBuilder.fromAccess(beanAccess).report(evacuation).print(rows, params)
				);
			} catch (JRException e) {
				logger.error("Totals report: " + e.getMessage(), e);
				this.totalPrint = Optional.absent();
			}

			if (this.totalPrint.isPresent()) {
				logger.info("Totals report filled");
			} else {
				logger.info("Totals report empty");
			}
		}

		// Check if the no results report is required
		if (totalPresentsUsers > 0 && (
			(withDetails && this.detailPrint.equals(Optional.absent())) || isEmpty(this.detailPrint) || isEmpty(this.totalPrint))) {

			Map<String, Object> params = new HashMap<String, Object>();

			params.put("evacuationNoResultsTitle", beanAccess.getResources().getString(
				// Depending on the current report, change the way of show the title
				isEmpty(this.detailPrint) ? "Report.evacuation.detailTitle" : "Report.evacuation.totalTitle"
			));
			params.put("evacuationNoResultsMessage",
					beanAccess.getResources().getString("Report.evacuation.noResults"));

			params.put("AXS_OPERATOR", beanAccess.getOperator().getName());
			params.put("AXS_STATION", beanAccess.getStation().getName());
			params.put("FOOTER", this.reportSettings.getReportFooterDescr());

			final String evacuation = "evacuationNoResults";

			// Make report
			try {
				this.noResultsPrint = Optional.fromNullable(CommonReportBuilder.fromAccess(beanAccess)
					.report(evacuation)
					.print(Collections.singleton(""), params));
			}
			catch (JRException e) {
				logger.error("Report for no results: " + e.getMessage(), e);
				this.noResultsPrint = Optional.absent();
			}
			logger.info("Report for no results filled");
		}
	}

	public Optional<JasperPrint> getDetailPrint() {
		return detailPrint;
	}

	public Optional<JasperPrint> getTotalPrint() {
		return totalPrint;
	}

	public Optional<JasperPrint> getNoResultsPrint() {
		return noResultsPrint;
	}

	public boolean isNoResultsAlert() {

		// Only policy 0 raises the alert. Like the check above, it counts only prints that exist
		// and have zero pages.
		final int policy = presentsZoneSettings.getEvacuationNoResultPrintPolicy();

		// Show alert if policy is 0 and some report has no results
		return policy == 0 && (
			isEmpty(this.detailPrint) || isEmpty(this.totalPrint)
		);
	}

	/**
	 * A print counts as empty only if it exists and has no pages. An absent print returns false.
	 */
	private boolean isEmpty(Optional<JasperPrint> print) {
		return print.isPresent() && print.get().getPages().isEmpty();
	}

	/**
	 * Get restriction for the selected objects, matched as zones or as sites.
	 *
	 * @param isDomainObject
	 * 		<tt>true</tt> to match selected objects as zones, otherwise the dialog report policy decides.
	 *
	 * @return Criterion for the selected objects
	 */
	private Criterion getRestrictionSelectedObject(boolean isDomainObject) {
		final String field;

		// Check if need to use zones for search
		if (isDomainObject) {
			field = "zoneId.id";
		}
		// Check if need to print report by sites?
		else {
			// Value for field name to use
			switch (this.presentsZoneSettings.getEvacuationDialogReportPolicy()) {
				// Policy 1 matches the selected ids against zones, and any other policy value
				// matches them against sites.
				case 1 :

					field = "zoneId.id";

				break;
				default :

					field = "site.id";

				break;
			}
		}

		// The same id array is used for both fields, so the ids must be of the kind that the
		// chosen field expects.
		return Restrictions.in(field, ArrayUtils.asList(selectedObjects));
	}

	/**
	 * Get type for result data evacuation.
	 *
	 * @param userType
	 * 		Short userType.
	 * @param external
	 * 		Boolean external.
	 *
	 * @return Result for user and zone external type.
	 */
	private Short getTypeFromResult(Short userType, Boolean external) {
		// A null type or null external flag yields a null key, and so does any user type that is
		// not listed below.
		if (userType == null || external == null)
			return null;
		Short result = null;
		switch (userType) {
			case INTERNAL :
				result = external ? INTERNAL_EXT_ZONE : INTERNAL_INT_ZONE;
				break;
			case EXTERNAL :
				result = external ? EXTERNAL_EXT_ZONE : EXTERNAL_INT_ZONE;
				break;
			case VISITOR :
				result = external ? VISITOR_EXT_ZONE : VISITOR_INT_ZONE;
				break;
			case VEHICLE :
				result = external ? VEHICLE_EXT_ZONE : VEHICLE_INT_ZONE;
				break;
		}
		return result;
	}

	/**
	 * Load sites unique constraint with key equals to id attribute.
	 *
	 * @param sites
	 * 		Sites.
	 *
	 * @return Sites indexed.
	 *
	 * @throws DataException
	 * 		Cannot read descriptors from server.
	 */
	private Map<Integer, Descriptor> loadSites(Set<Integer> sites) throws DataException {
		// The site ids come from the rows of the table, so only sites that have counts are read.
		final IdFilter siteFilter = new IdFilter(Ints.toArray(sites));

		// uniqueIndex throws if two descriptors share an id, so each id must be returned at most
		// once.
		return Maps.uniqueIndex(beanAccess.readDescriptors((short) 13, siteFilter),
			new Function<Descriptor, Integer>() {

				@Override
				public Integer apply(Descriptor descriptor) {
					return descriptor.getId();
				}
			});
	}
}
