/*
 * Turns a report blob (a file name followed by either one .jasper/.jrxml layout or a zip of
 * several layouts) into a main JasperReport, named subreports and data source factories, then
 * fills the main report. The constructor does all loading and stores any exception instead of
 * throwing, so callers must check isFailed or getFailureReason before relying on the object.
 * Subreport factories whose layout carries a DataReference are attached to their parent's data
 * source, so parent page loads reach them. The subreport and factory maps are handed to the fill
 * as the "subreports" and "datasources" parameters.
 */
package axs.gui.report;

import axs.gui.report.datasource.CriteriaDataSource;
import axs.gui.report.datasource.CriteriaDataSourceFactory;
import axs.gui.report.datasource.DataReference;
import axs.gui.report.datasource.ReportProperties;
import axs.gui.util.BeanAccess;
import axs.gui.util.PresentsZoneSettings;
import axs.gui.util.ReportSettings;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.wsm.data.DataException;
import axs.xatlas.criterion.Criteria;

import com.google.common.collect.Iterables;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JRRewindableDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.engine.xml.JRXmlLoader;

import org.apache.log4j.Logger;

public class ReportFileExtractor {

    /**
     * Forced onto the caller's criteria before the main data source is built, so
     * CriteriaDataSource fetches at most 250 rows per query.
     */
    public static final int MAIN_SOURCE_PAGE_SIZE = 250;

    private BeanAccess beanAccess;
    private Logger logger = Logger.getLogger(StringUtils.getClassName(ReportFileExtractor.class));

    /**
     * Keyed by the report name read from each layout's properties, not by the zip entry name; the
     * "main" layout is never stored in properties or subreports.
     */
    private Map<String, ReportProperties> properties = new HashMap<String, ReportProperties>();
    private Map<String, JasperReport> subreports = new HashMap<String, JasperReport>();
    private Map<String, CriteriaDataSourceFactory> datasources = new HashMap<String, CriteriaDataSourceFactory>();
    /**
     * Holds only factories whose layout has a DataReference; registerListeners uses each
     * reference's parent and parent key to attach the factory.
     */
    private Map<CriteriaDataSourceFactory, DataReference> listeners = new HashMap<CriteriaDataSourceFactory, DataReference>();

    private JasperReport mainReport = null;
    private ReportProperties mainProp = null;
    private JRRewindableDataSource mainSource = null;
    /**
     * Set on any load or fill error; once set, fillReport returns null without filling.
     */
    private Exception failureReason = null;
    private String title = "";

    /**
     * Loading problems do not propagate from here; the returned extractor may already be in the
     * failed state.
     */
    public static ReportFileExtractor unpackReport(BeanAccess xatlas, byte[] data, Criteria criteria, String title) {
        return new ReportFileExtractor(xatlas, data, criteria, title);
    }

    private ReportFileExtractor(BeanAccess xatlas, byte[] data, Criteria criteria, String title) {
        this.beanAccess = xatlas;
        InputStream bufis = null;
        ZipWrapperInputStream zis = null;
        this.title = title;
        try {
            // An int read first is passed to getString to get the file name; the bytes after the
            // current position are the layout content, wrapped without copying.
            ByteStore bs = new ByteStore(data);
            int nameIdx = bs.getInt();
            String name = bs.getString(nameIdx);
            bufis = new ByteArrayInputStream(
                    bs.array(),
                    bs.getPosition(),
                    bs.available()
            );
            // The extension check ignores case, so "bundle.ZIP" is read as a zip; any other name
            // goes to extractSingleReport, which accepts only jasper or jrxml.
            if ("zip".equalsIgnoreCase(StringUtils.getFileExtension(name))) {
                zis = new ZipWrapperInputStream(bufis);
                extractReportBundle(zis);
            } else {
                // Just single report
                mainReport = extractSingleReport(bufis, name);
                mainProp = ReportProperties.extract(mainReport);
            }
            // Create main data source
            criteria.setPageSize(MAIN_SOURCE_PAGE_SIZE);
            // The caller's criteria is changed in place, and the offset set here becomes the data
            // source's rewind point.
            criteria.setPageOffset(0);
            // If the source from the factory is not rewindable, the ClassCastException is caught
            // below and recorded as the failure.
            mainSource = (JRRewindableDataSource) CriteriaDataSourceFactory.getFor(
                    beanAccess, mainProp, criteria
            ).getDataSource();
            // register listeners
            registerListeners();
        } catch (Exception ex) {
            // The object is still built; only isFailed and getFailureReason show that loading went
            // wrong.
            failureReason = ex;
        } finally {
            // When a zip was opened, its close only ends the current entry, so closeWholeStream is
            // needed to release the zip and the byte stream under it; close errors are ignored so
            // they never replace failureReason.
            if (zis != null) {
                try {
                    zis.closeWholeStream();
                } catch (Exception ex) {
                }
            } else if (bufis != null) {
                try {
                    bufis.close();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Nothing is attached unless the main source is a CriteriaDataSource. A parent of "main" goes
     * to the main source, a parent naming a known subreport goes to that subreport's factory, and
     * any other parent is skipped. An unknown parent key makes CriteriaDataSource throw, which the
     * constructor records as failure.
     */
    private void registerListeners() {
        if (!(mainSource instanceof CriteriaDataSource)) {
            return;
        }
        for (CriteriaDataSourceFactory factory : listeners.keySet()) {
            DataReference ref = listeners.get(factory);
            String parent = ref.getParent();
            if ("main".equals(parent)) {
                ((CriteriaDataSource) mainSource).registerSubreportFactory(
                        factory, ref.getParentKey()
                );
            } else if (datasources.containsKey(parent)) {
                datasources.get(parent).registerSubreportFactory(
                        factory, ref.getParentKey()
                );
            }
        }
    }

    /**
     * Fill errors are caught, stored in failureReason and logged, and null is returned; later
     * calls then return null immediately.
     */
    public JasperPrint fillReport(PresentsZoneSettings zoneSettings) throws JRException {

        if (isFailed()) {
            return null;
        }

        ReportSettings reportSettings = new ReportSettings();

        try {
            // If loading fails, the error is logged and the defaults of the fresh ReportSettings
            // are used.
            beanAccess.loadSettings(ReportSettings.CFG_SETTINGS_NAME, reportSettings);
        } catch (DataException e) {
            logger.error("Failed to load ReportSettings", e);
        }

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("HEADER", reportSettings.getReportHeaderDescr());
        parameters.put("FOOTER", reportSettings.getReportFooterDescr());
        parameters.put("REPORT_TITLE_TYPE", reportSettings.isReportDynamicTitleEnabled());
        parameters.put("TITLE", title);
        parameters.put("subreports", subreports);
        parameters.put("datasources", datasources);
        parameters.put(
                JRParameter.REPORT_RESOURCE_BUNDLE,
                beanAccess.getResources().asBundle()
        );
        parameters.put(JRParameter.REPORT_LOCALE, beanAccess.getLocale());
        parameters.put(JRParameter.REPORT_TIME_ZONE, beanAccess.getTimeZone());

        parameters.put("AXS_OPERATOR", beanAccess.getOperator().getName());
        parameters.put("AXS_STATION", beanAccess.getStation().getName());
        parameters.put("visitorLabel", beanAccess.getResources().getString("visitorLabel"));

        // With no zone settings, showVehicle is not put in the map at all.
        if (null != zoneSettings) {
            parameters.put("showVehicle", zoneSettings.isShowVehicleInEvacuation());
        }

        JasperPrint print = null;
        try {
            print = JasperFillManager.fillReport(
                    mainReport, parameters, mainSource
            );
        } catch (Exception e) {
            // Setting failureReason here makes every later fillReport call return null before
            // filling.
            failureReason = e;
            logger.error("Error while JasperFillManager.fillReport " + e + " Empty recovered data?");
        }
        return print;
    }

    public Exception getFailureReason() {
        return failureReason;
    }

    public boolean isFailed() {
        return failureReason != null;
    }

    /**
     * Names are matched by extension, ignoring case: .jasper is deserialized, .jrxml is parsed and
     * compiled through beanAccess, and anything else throws. In a zip, one entry such as
     * "notes.txt" therefore aborts the whole bundle.
     */
    private JasperReport extractSingleReport(InputStream is, String name) throws Exception {
        JasperReport report = null;
        String ext = StringUtils.getFileExtension(name);
        if ("jasper".equalsIgnoreCase(ext)) {
            report = (JasperReport) JRLoader.loadObject(is);
            logger.info("Report layout loaded: " + name);
        } else if ("jrxml".equalsIgnoreCase(ext)) {
            JasperDesign design = JRXmlLoader.load(is);
            report = beanAccess.compileReport(design);
            logger.info("Report layout compiled from XML: " + name);
        } else {
            throw new IllegalArgumentException("Invalid layout name " + name);
        }
        return report;
    }

    /**
     * Each non-directory entry must be a layout; where it goes depends on the report name inside
     * the layout, not the entry's file name.
     */
    private void extractReportBundle(ZipWrapperInputStream zis) throws Exception {
        // extract main report & create datasource
        ZipEntry ze = zis.getNextEntry();
        while (ze != null) {
            logger.debug(ze.getName());
            if (!ze.isDirectory()) {
                JasperReport report = extractSingleReport(zis, ze.getName());
                ReportProperties prop = ReportProperties.extract(report);
                String name = prop.getReportName();
                logger.debug("Name: " + name);
                if (name.equals("main")) {
                    // check throws when its condition is true, so a second "main" layout fails the
                    // load.
                    check(mainReport != null, "Duplicate main report");
                    mainReport = report;
                    mainProp = prop;
                } else {
                    // Two layouts with the same report name fail the load.
                    check(subreports.containsKey(name), "Duplicate report name " + name);
                    subreports.put(name, report);
                    properties.put(name, prop);
                }
                logger.debug(ze.getName() + " extracted");
            }
            ze = zis.getNextEntry();
        }
        // Without a "main" layout exactly one layout must exist; it becomes the main report and
        // both maps are emptied, so no factories are built. A zip with layouts "a" and "b" fails,
        // and so does an empty zip, since 0 is not 1.
        if (mainReport == null) {
            // single subreport layout
            check(subreports.size() != 1, "Main layout not found");
            mainReport = Iterables.getOnlyElement(subreports.values());
            mainProp = Iterables.getOnlyElement(properties.values());
            // clear subreports list
            subreports.clear();
            properties.clear();
        } else {
            // prepare other data sources factories
            for (String name : subreports.keySet()) {
                ReportProperties prop = properties.get(name);
                // A layout with a reference gets a factory built on the reference's foreign key
                // and is recorded for later attachment to its parent; other layouts get a plain
                // factory.
                DataReference dataRef = prop.getReference();
                if (dataRef != null) {
                    logger.debug(dataRef.toString());
                    CriteriaDataSourceFactory factory = CriteriaDataSourceFactory.getFor(
                            beanAccess, prop, dataRef.getForeignKey()
                    );
                    datasources.put(name, factory);
                    listeners.put(factory, dataRef);
                } else {
                    datasources.put(name, CriteriaDataSourceFactory.getFor(beanAccess, prop));
                }
            }
        }
    }

    /**
     * Condition states the failing case: true means throw with msg.
     */
    private void check(boolean condition, String msg) {
        if (condition) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * close only ends the current entry, so a reader that closes the stream after one layout
     * leaves the later entries readable.
     */
    private static class ZipWrapperInputStream extends ZipInputStream {

        public ZipWrapperInputStream(InputStream in) {
            super(in);
        }

        @Override
        public void close() throws IOException {
            super.closeEntry();
        }

        /**
         * Really closes the zip stream and, through it, the wrapped input.
         */
        public void closeWholeStream() throws IOException {
            super.close();
        }
    }
}
