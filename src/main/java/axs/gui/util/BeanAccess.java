package axs.gui.util;

import axs.gui.managers.ILocalizedResourceManager;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.FunctionalStructureCfgBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.OrganizationalStructureCfgBean;
import axs.wsm.beans.StationBean;
import axs.wsm.data.DataException;
import axs.wsm.data.query.Filter;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;
import axs.xatlas.criterion.Criteria;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JasperDesign;

/**
 * What the client tools need of the WSM: reading and writing beans and descriptors, running
 * Criteria queries, loading stored settings, and the operator, station, language, time zone and
 * translations of the session. Calls that reach the server throw DataException when it fails.
 */
public interface BeanAccess {

	/** translations in the language of the session */
	ILocalizedResourceManager getResources();

	/**
	 * This is the locale of the session, used to format what the tools show.
	 */
	Locale getLocale();

	/**
	 * This is the time zone of the session, used to show server times.
	 */
	TimeZone getTimeZone();

	/** operator logged in this session */
	OperatorBean getOperator();

	/** station this session runs on */
	StationBean getStation();

	/** current time of the server, in milliseconds */
	long currentTimeMillis() throws DataException;

	/** loads the stored configuration of that name into settings */
	void loadSettings(String name, ConfigurationSettings settings) throws DataException;

	/**
	 * This reads one bean by its id and bean type.
	 */
	ExtCoreBean readBean(int id, short type) throws DataException;

	/** stores the bean, new or changed, and returns its descriptor */
	BaseDescriptor writeBean(ExtCoreBean bean) throws DataException;

	/** descriptors of the given type that the filter selects */
	Collection readDescriptors(short type, Filter filter) throws DataException;

	/** descriptors of the given type with the given ids, as the descriptor class of that type */
	<D extends Descriptor> Collection<D> readDescriptors(short type, int[] ids) throws DataException;

	/** descriptors of the controllable objects with the given ids, whatever their type */
	Collection<ControllableDescriptor> readControllables(int[] ids) throws DataException;

	/**
	 * This is the default functional structure for the given user type.
	 */
	FunctionalStructureCfgBean getDefaultFunctionalStructure(short userType) throws DataException;

	OrganizationalStructureCfgBean getDefaultOrganizationalStructure() throws DataException;

	/** runs the query on the server; the rows are result DTOs, one per entity or group */
	List findByCriteria(Criteria criteria) throws DataException;

	/** compiles a report design with the classes of the client */
	JasperReport compileReport(JasperDesign design) throws JRException;
}
