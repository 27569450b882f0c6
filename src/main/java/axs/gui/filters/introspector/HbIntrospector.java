/*
 * Builds, for a given domain, DTO or search-view class, the list of HbProperty entries a filter
 * screen may use as WHERE criteria, SELECT projections or SORT orders. A static table maps each
 * supported class to an HbFields object that names the allowed fields for each use. extract reads
 * the class's bean properties through java.beans.Introspector and keeps those whose names appear
 * in the chosen list. For projections and orders it also descends into accepted non-simple
 * properties, within a depth limit and with one visited set shared by the whole walk. The public
 * getters log and delegate to private extract* methods, which choose the use, the starting depth
 * and whether the URM analysis field lists apply, and every result comes back sorted.
 */
package axs.gui.filters.introspector;

import axs.gui.filters.CommonFiltersUtils;
import axs.gui.filters.HbProperty;
import axs.gui.filters.NameClassMap;
import axs.gui.util.BeanAccess;
import axs.util.ArrayUtils;
import axs.util.StringUtils;
import axs.xatlas.AbstractEvent;
import axs.xatlas.AbstractLogEvent;
import axs.xatlas.AbstractSupervisedTransit;
import axs.xatlas.AbstractTransaction;
import axs.xatlas.AbstractTransactionsDaily;
import axs.xatlas.Action;
import axs.xatlas.AnalogCamera;
import axs.xatlas.ArcoDevice;
import axs.xatlas.Area;
import axs.xatlas.AssemblyPoint;
import axs.xatlas.Authorization;
import axs.xatlas.AuthorizedObject;
import axs.xatlas.Calendar;
import axs.xatlas.Card;
import axs.xatlas.CardFormat;
import axs.xatlas.CardRange;
import axs.xatlas.Chorus3270;
import axs.xatlas.Company;
import axs.xatlas.Department;
import axs.xatlas.DisplayReader;
import axs.xatlas.EntryPoint;
import axs.xatlas.EthChorus;
import axs.xatlas.EventType;
import axs.xatlas.ExternalCompany;
import axs.xatlas.ExternalUser;
import axs.xatlas.FdBc01;
import axs.xatlas.FdCp01;
import axs.xatlas.FdDa01;
import axs.xatlas.FdDa02;
import axs.xatlas.FdIox;
import axs.xatlas.FdLn01A;
import axs.xatlas.FdLn01B;
import axs.xatlas.FdLn01C;
import axs.xatlas.FdLn01D;
import axs.xatlas.FdLn01E;
import axs.xatlas.FdLn01F;
import axs.xatlas.FdNeoMax;
import axs.xatlas.FdX1;
import axs.xatlas.FieldController;
import axs.xatlas.FieldManager;
import axs.xatlas.FieldProfile;
import axs.xatlas.FtDevice;
import axs.xatlas.Gate;
import axs.xatlas.GateObject;
import axs.xatlas.GongP3Device;
import axs.xatlas.HierarchicalScope;
import axs.xatlas.HumanUser;
import axs.xatlas.Image;
import axs.xatlas.Input;
import axs.xatlas.InternalUser;
import axs.xatlas.IoPort;
import axs.xatlas.IoxAxl;
import axs.xatlas.IoxEss;
import axs.xatlas.IoxJace;
import axs.xatlas.IoxSec;
import axs.xatlas.Item;
import axs.xatlas.KeyWatcherDevice;
import axs.xatlas.Layer;
import axs.xatlas.Layout;
import axs.xatlas.LegacyDevice;
import axs.xatlas.Location;
import axs.xatlas.MaxGateDevice;
import axs.xatlas.Meeting;
import axs.xatlas.NetDevice;
import axs.xatlas.Operator;
import axs.xatlas.OperatorJournal;
import axs.xatlas.Output;
import axs.xatlas.Participant;
import axs.xatlas.PathControl;
import axs.xatlas.Profile;
import axs.xatlas.Reader;
import axs.xatlas.Reason;
import axs.xatlas.Reservation;
import axs.xatlas.Siku;
import axs.xatlas.Site;
import axs.xatlas.Station;
import axs.xatlas.SuperMaxDevice;
import axs.xatlas.SuperMaxPlusDevice;
import axs.xatlas.SuperTraxDevice;
import axs.xatlas.SuperTraxLiteDevice;
import axs.xatlas.Synoptic;
import axs.xatlas.SystemUser;
import axs.xatlas.TcaDevice;
import axs.xatlas.Terminal;
import axs.xatlas.TerminalObject;
import axs.xatlas.TimeModel;
import axs.xatlas.TimePeriod;
import axs.xatlas.TlaDevice;
import axs.xatlas.TotemDevice;
import axs.xatlas.TransactionType;
import axs.xatlas.TraxDevice;
import axs.xatlas.TraxGateDevice;
import axs.xatlas.TsTa31;
import axs.xatlas.UltraMaxDevice;
import axs.xatlas.UltraxDevice;
import axs.xatlas.UnWelcomeUserView;
import axs.xatlas.UserPool;
import axs.xatlas.UserType;
import axs.xatlas.VcrSpectiva;
import axs.xatlas.Vehicle;
import axs.xatlas.Visibility;
import axs.xatlas.VisitAll;
import axs.xatlas.VisitClosed;
import axs.xatlas.VisitableUser;
import axs.xatlas.Visitor;
import axs.xatlas.X1Device;
import axs.xatlas.XatlasControllableObject;
import axs.xatlas.XatlasEntity;
import axs.xatlas.XioGate;
import axs.xatlas.Xpoint;
import axs.xatlas.Zone;
import axs.xatlas.dto.AuthorizerDTO;
import axs.xatlas.dto.AxsObjectDTO;
import axs.xatlas.dto.CardDTO;
import axs.xatlas.dto.HierarchicalScopeDTO;
import axs.xatlas.dto.ObjectDTOProperty;
import axs.xatlas.dto.TimeModelDTO;
import axs.xatlas.dto.UserFunctStructDTO;
import axs.xatlas.dto.UserOrgStructDTO;
import axs.xatlas.search.SearchCardAuth;
import axs.xatlas.search.SearchCardGate;
import axs.xatlas.search.SearchCardSite;
import axs.xatlas.search.SearchCardTechnology;
import axs.xatlas.search.SearchCardTerminal;
import axs.xatlas.search.SearchCardZone;
import axs.xatlas.search.SearchUserAuth;
import axs.xatlas.search.SearchUserGate;
import axs.xatlas.search.SearchUserSite;
import axs.xatlas.search.SearchUserTerminal;
import axs.xatlas.search.SearchUserZone;
import axs.xatlas.types.Geoposition;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.apache.log4j.Logger;

public class HbIntrospector {

	/**
	 * Selector codes for which field list to use: search fields, projection fields or order
	 * fields. extract and the get*Fields helpers switch on them.
	 */
	private static final int CRITERIONS = 0, PROJECTIONS = 1, ORDERS = 2;

	/**
	 * Static table from class to the HbFields naming its allowed fields. extract logs a warning
	 * and returns an empty list for a class with no entry, and nested expansion looks property
	 * types up here too, so an association to an unmapped type adds nothing. Several classes share
	 * one field-list type: every physical device uses HbPhysicalObjectFields, HierarchicalScopeDTO
	 * and TimeModelDTO both use HbObjectDTOFields, and XioGate reuses HbGateFields. Each put still
	 * creates its own instance.
	 */
	private static final NameClassMap hbFields = new NameClassMap
			.Builder()
			.put(Action.class, new HbActionFields())
			.put(Area.class, new HbAreaFields())
			.put(AssemblyPoint.class, new HbAssemblyPointFields())
			.put(AuthorizedObject.class, new HbAuthorizedObjectFields())
			.put(AuthorizerDTO.class, new HbAuthorizerDTOFields())
			.put(AxsObjectDTO.class, new HbAxsObjectDTOFields())
			.put(Calendar.class, new HbCalendarFields())
			.put(Card.class, new HbCardFields())
			.put(CardDTO.class, new HbCardDTOFields())
			.put(CardFormat.class, new HbCardFormatFields())
			.put(CardRange.class, new HbCardRangeFields())
			.put(Company.class, new HbCompanyFields())
			.put(PathControl.class, new HbPathControlFields())
			.put(Department.class, new HbDepartmentFields())
			.put(EntryPoint.class, new HbEntryPointFields())
			.put(AbstractEvent.class, new HbEventFields())
			.put(EventType.class, new HbEventTypeFields())
			.put(ExternalCompany.class, new HbExternalCompanyFields())
			.put(ExternalUser.class, new HbExternalUserFields())
			.put(FieldProfile.class, new HbFieldProfileFields())
			.put(Gate.class, new HbGateFields())
			.put(GateObject.class, new HbGateObjectFields())
			.put(Geoposition.class, new HbGeopositionFields())
			.put(HierarchicalScopeDTO.class, new HbObjectDTOFields())
			.put(HierarchicalScope.class, new HbHierarchicalScopeFields())
			.put(HumanUser.class, new HbHumanUserFields())
			.put(Image.class, new HbImageFields())
			.put(InternalUser.class, new HbInternalUserFields())
			.put(Item.class, new HbItemFields())
			.put(Layer.class, new HbLayerFields())
			.put(Layout.class, new HbLayoutFields())
			.put(Location.class, new HbLocationFields())
			.put(AbstractLogEvent.class, new HbLogEventFields())
			.put(Meeting.class, new HbMeetingFields())
			.put(NetDevice.class, new HbNetDeviceFields())
			.put(Operator.class, new HbOperatorFields())
			.put(OperatorJournal.class, new HbOperatorJournalFields())
			.put(Participant.class, new HbParticipantFields())
			.put(Profile.class, new HbProfileFields())
			.put(Reason.class, new HbReasonFields())
			.put(Reservation.class, new HbReservationFields())
			.put(Site.class, new HbSiteFields())
			.put(Station.class, new HbStationFields())
			.put(AbstractSupervisedTransit.class, new HbSupervisedTransitFields())
			.put(SystemUser.class, new HbSystemUserFields())
			.put(Terminal.class, new HbTerminalFields())
			.put(TerminalObject.class, new HbTerminalObjectFields())
			.put(TimeModelDTO.class, new HbObjectDTOFields())
			.put(TimeModel.class, new HbTimeModelFields())
			.put(TimePeriod.class, new HbTimePeriodFields())
			.put(AbstractTransaction.class, new HbTransactionFields())
			.put(TransactionType.class, new HbTransactionTypeFields())
			.put(UnWelcomeUserView.class, new HbUnWelcomeUserView())
			.put(UserType.class, new HbUserTypeFields())
			.put(UserFunctStructDTO.class, new HbUserFunctStructDTOFields())
			.put(UserOrgStructDTO.class, new HbUserOrgStructDTOFields())
			.put(UserPool.class, new HbUserPoolFields())
			.put(Vehicle.class, new HbVehicleFields())
			.put(Visibility.class, new HbVisibilityFields())
			.put(VisitClosed.class, new HbVisitClosedFields())
			.put(VisitAll.class, new HbVisitAllFields())
			.put(VisitableUser.class, new HbVisitableUserFields())
			.put(Visitor.class, new HbVisitorFields())
			.put(XatlasControllableObject.class, new HbXatlasControllableObjectFields())
			.put(XatlasEntity.class, new HbXatlasEntityFields())
			.put(Zone.class, new HbZoneFields())
			// search views
			.put(SearchUserAuth.class, new HbSearchUserAuthFields())
			.put(SearchUserGate.class, new HbSearchUserGateFields())
			.put(SearchUserSite.class, new HbSearchUserSiteFields())
			.put(SearchUserTerminal.class, new HbSearchUserTerminalFields())
			.put(SearchUserZone.class, new HbSearchUserZoneFields())
			.put(SearchCardAuth.class, new HbSearchCardAuthFields())
			.put(SearchCardGate.class, new HbSearchCardGateFields())
			.put(SearchCardSite.class, new HbSearchCardSiteFields())
			.put(SearchCardTerminal.class, new HbSearchCardTerminalFields())
			.put(SearchCardZone.class, new HbSearchCardZoneFields())
			.put(SearchCardTechnology.class, new HbSearchCardTechnologyFields())
			// physical devices
			.put(TraxDevice.class, new HbPhysicalObjectFields())
			.put(SuperTraxDevice.class, new HbPhysicalObjectFields())
			.put(UltraxDevice.class, new HbPhysicalObjectFields())
			.put(FieldController.class, new HbPhysicalObjectFields())
			.put(FtDevice.class, new HbPhysicalObjectFields())
			.put(MaxGateDevice.class, new HbPhysicalObjectFields())
			.put(TraxGateDevice.class, new HbPhysicalObjectFields())
			.put(SuperMaxDevice.class, new HbPhysicalObjectFields())
			.put(SuperMaxPlusDevice.class, new HbPhysicalObjectFields())
			.put(FdBc01.class, new HbPhysicalObjectFields())
			.put(FdCp01.class, new HbPhysicalObjectFields())
			.put(FdDa02.class, new HbPhysicalObjectFields())
			.put(FdDa01.class, new HbPhysicalObjectFields())
			.put(X1Device.class, new HbPhysicalObjectFields())
			.put(UltraMaxDevice.class, new HbPhysicalObjectFields())
			.put(TotemDevice.class, new HbPhysicalObjectFields())
			.put(VcrSpectiva.class, new HbPhysicalObjectFields())
			.put(AnalogCamera.class, new HbPhysicalObjectFields())
			.put(KeyWatcherDevice.class, new HbPhysicalObjectFields())
			.put(IoxEss.class, new HbPhysicalObjectFields())
			.put(IoxAxl.class, new HbPhysicalObjectFields())
			.put(IoxSec.class, new HbPhysicalObjectFields())
			.put(IoxJace.class, new HbPhysicalObjectFields())
			.put(FdLn01A.class, new HbPhysicalObjectFields())
			.put(FdLn01B.class, new HbPhysicalObjectFields())
			.put(FdLn01C.class, new HbPhysicalObjectFields())
			.put(FdLn01D.class, new HbPhysicalObjectFields())
			.put(FdLn01E.class, new HbPhysicalObjectFields())
			.put(FdLn01F.class, new HbPhysicalObjectFields())
			.put(FdX1.class, new HbPhysicalObjectFields())
			.put(FdNeoMax.class, new HbPhysicalObjectFields())
			.put(LegacyDevice.class, new HbPhysicalObjectFields())
			.put(Chorus3270.class, new HbPhysicalObjectFields())
			.put(EthChorus.class, new HbPhysicalObjectFields())
			.put(GongP3Device.class, new HbPhysicalObjectFields())
			.put(TcaDevice.class, new HbPhysicalObjectFields())
			.put(TlaDevice.class, new HbPhysicalObjectFields())
			.put(TsTa31.class, new HbPhysicalObjectFields())
			.put(ArcoDevice.class, new HbPhysicalObjectFields())
			.put(Reader.class, new HbPhysicalObjectFields())
			.put(DisplayReader.class, new HbPhysicalObjectFields())
			.put(SuperTraxLiteDevice.class, new HbPhysicalObjectFields())
			// ios
			.put(Xpoint.class, new HbXPointFields())
			.put(FdIox.class, new HbIOFields())
			.put(IoPort.class, new HbIOFields())
			.put(Input.class, new HbIOFields())
			.put(Output.class, new HbIOFields())
			.put(FieldManager.class, new HbFieldManagerFields())
			.put(Authorization.class, new HbXatlasObjectFields())
			.put(XioGate.class, new HbGateFields())
			.put(Siku.class, new HbPhysicalObjectFields())
			.put(AbstractTransactionsDaily.class, new HbDailyTransactionFields())
			.put(Synoptic.class, new HbSynopticFields())
			.build();

	/**
	 * Handed to every HbProperty that createProperty builds.
	 */
	private final BeanAccess beanAccess;
	private final Logger logger = Logger.getLogger(StringUtils.getClassName(HbIntrospector.class));

	private HbIntrospector(BeanAccess beanAccess) {
		this.beanAccess = beanAccess;
	}

	/**
	 * Only way to obtain an instance, since the constructor is private.
	 */
	public static HbIntrospector create(BeanAccess beanAccess) {
		return new HbIntrospector(beanAccess);
	}

	/**
	 * WHERE fields are extracted non-recursively, so an accepted association-typed property is
	 * returned as it is rather than expanded into its target's fields.
	 */
	public List<HbProperty> getCriterionProperties(Class<?> clazz) {
		List<HbProperty> properties;
		logger.info("extract criterions fields (WHERE) for: " + clazz);
		properties = extractCriterions(clazz);
		logger.info("extracted criterions fields (WHERE) for: " + clazz + " are:\n\t" + ArrayUtils.printArray(properties.toArray(), "\n\t"));
		return properties;
	}

	/**
	 * SORT fields are expanded through associations; extractOrders gives ExternalCompany a deeper
	 * start.
	 */
	public List<HbProperty> getOrderProperties(Class<?> clazz) {
		List<HbProperty> properties;
		logger.info("extract orders fields (SORT) for: " + clazz);
		properties = extractOrders(clazz);
		logger.info("extracted orders fields (SORT) for: " + clazz + " are:\n\t" + ArrayUtils.printArray(properties.toArray(), "\n\t"));
		return properties;
	}

	public List<HbProperty> getProjectionProperties(Class<?> clazz) {
		List<HbProperty> properties;
		logger.info("extract projections fields (SELECT) for: " + clazz);
		properties = extractProjections(clazz);
		logger.info("extracted projections fields for: " + clazz + " are:\n\t" + ArrayUtils.printArray(properties.toArray(), "\n\t"));
		return properties;
	}

	/**
	 * Same as getProjectionProperties, but the URM analysis lists replace the plain projection
	 * lists wherever an HbFields is an HbUrmAnalysisFields. The log messages are the same as for
	 * plain projections.
	 */
	public List<HbProperty> getUrmProjectionProperties(Class<?> clazz) {
		List<HbProperty> properties;
		logger.info("extract projections fields (SELECT) for: " + clazz);
		properties = extractUrmProjections(clazz);
		logger.info("extracted projections fields for: " + clazz + " are:\n\t" + ArrayUtils.printArray(properties.toArray(), "\n\t"));
		return properties;
	}

	/**
	 * Top-level field choice for URM extraction. For projections, an HbUrmAnalysisFields is asked
	 * with a null parent, and any other HbFields gives its plain projection list. Criteria and
	 * orders fall back to the plain lists, and a code outside the three yields null, which
	 * acceptProperty turns into no accepted property.
	 */
	private String[] getUrmAnalisysFields(HbFields dbFields, int type) {
		switch (type) {
			case CRITERIONS:
				return dbFields.getSearchFields();
			case PROJECTIONS:
				if (dbFields instanceof HbUrmAnalysisFields) {
					return ((HbUrmAnalysisFields) dbFields).getUrmAnalisysProjectionFields(null);
				} else {
					return dbFields.getProjectionFields();
				}
			case ORDERS:
				return dbFields.getOrderFields();
			default:
				logger.error("not managed extract field type");
				return null;
		}
	}

	/**
	 * Nested counterpart of getUrmAnalisysFields. It passes the parent property being expanded, so
	 * an HbUrmAnalysisFields can return a different projection list depending on the association
	 * through which the class is reached.
	 */
	private String[] getRecursiveUrmAnalisysFields(HbFields dbFields, int type, HbProperty parent, int recursiveIndex) {
		switch (type) {
			case CRITERIONS:
				return dbFields.getSearchFields();
			case PROJECTIONS:
				if (dbFields instanceof HbUrmAnalysisFields) {
					return ((HbUrmAnalysisFields) dbFields).getUrmAnalisysProjectionFields(parent);
				} else {
					return dbFields.getProjectionFields();
				}
			case ORDERS:
				return dbFields.getOrderFields();
			default:
				logger.error("not managed extract field type");
				return null;
		}
	}

	/**
	 * Plain field list for the requested use; an unknown code gives null, so nothing is accepted.
	 */
	private String[] getFields(HbFields dbFields, int type) {
		switch (type) {
			case CRITERIONS:
				return dbFields.getSearchFields();
			case PROJECTIONS:
				return dbFields.getProjectionFields();
			case ORDERS:
				return dbFields.getOrderFields();
			default:
				logger.error("not managed extract field type");
				return null;
		}
	}

	// private extract methods

	private List<HbProperty> extractCriterions(Class<?> clazz) {
		// Starts at depth 1 with a fresh visited set, so separate calls never share expansion
		// state.
		return extract(CRITERIONS, clazz, false, null, new HashSet<>(), 1);
	}

	private List<HbProperty> extractProjections(Class<?> clazz) {
		// Recursive from depth 1, which lets two levels of associated classes be expanded under
		// the depth check in extract.
		return extract(PROJECTIONS, clazz, true, null, new HashSet<>(), 1);
	}

	private List<HbProperty> extractUrmProjections(Class<?> clazz) {
		// Same start as extractProjections, with the URM flag set so field lists come from the URM
		// helpers.
		return extract(PROJECTIONS, clazz, true, null, new HashSet<>(), 1, true);
	}

	private List<HbProperty> extractOrders(Class<?> clazz) {
		// ExternalCompany starts at depth 0, so its sort fields reach one association deeper:
		// expansion is allowed at depths 0, 1 and 2 instead of 1 and 2.
		if (clazz.equals(ExternalCompany.class)) {
			return extract(ORDERS, clazz, true, null, new HashSet<>(), 0);
		} else {
			return extract(ORDERS, clazz, true, null, new HashSet<>(), 1);
		}
	}

	/**
	 * Overload for callers outside URM analysis.
	 */
	private List<HbProperty> extract(int type, Class<?> clazz, boolean recursive, HbProperty parent, Set<HbProperty> visited, int recursiveIndex) {
		return extract(type, clazz, recursive, parent, visited, recursiveIndex, false);
	}

	/**
	 * Core recursive walk. It returns the accepted properties of clazz, with each accepted
	 * association replaced by the accepted properties of its target type, and recursiveIndex is
	 * the current depth. visited is the single set passed down the whole walk, so a property
	 * already expanded in any branch is not expanded again, which also stops cycles.
	 */
	private List<HbProperty> extract(int type, Class<?> clazz, boolean recursive, HbProperty parent, Set<HbProperty> visited, int recursiveIndex, boolean isForUrmAnalisys) {
		logger.debug("extract " + (recursive ? "recursive " : "") + "HB properties for: " + clazz);

		String[] hbFieldsNames;
		List<HbProperty> extractedHbProperties = new ArrayList<>();
		Map<String, IHbToManyAssociation> isCollectionGetNameKeyMap;

		if (hbFields.containsKey(clazz)) {
			try {
				// get the static defined list of db fields for the view
				final HbFields dbFields = (HbFields) hbFields.get(clazz);

				// define the list of db fields according to the extraction type
				hbFieldsNames = getFields(dbFields, type);

				// When URM analysis is on, the URM list replaces the plain list just read. A depth
				// above 1 means clazz was reached through parent, so the parent-aware variant is
				// used.
				if (isForUrmAnalisys) {
					if (recursiveIndex > 1) {
						hbFieldsNames = getRecursiveUrmAnalisysFields(dbFields, type, parent, recursiveIndex);
					} else {
						hbFieldsNames = getUrmAnalisysFields(dbFields, type);
					}

				}

				// get the to-many associations keyed by property name
				isCollectionGetNameKeyMap = dbFields.getToManyAssociations();

				// define the class to extract property descriptors from
				Class<?> clz = Stream.<Class<?>>of(XatlasEntity.class, ObjectDTOProperty.class)
						.filter(c -> c.isAssignableFrom(clazz)).findFirst().orElse(clazz);
				// Properties are read from clazz up to, but excluding, the superclass of the first
				// of XatlasEntity and ObjectDTOProperty that clazz extends. Properties declared on
				// that root and below are seen, and those above it are not. For a class extending
				// neither, the stop class is its own superclass, so only properties introduced at
				// its own level are read.
				PropertyDescriptor[] pds = Introspector.getBeanInfo(clazz, clz.getSuperclass()).getPropertyDescriptors();

				// populate the list of HbProperty (hb entity beans fields) for the current class
				for (int j = 0; j < pds.length; j++) {
					// create HbProperty for the current jdk property descriptor
					HbProperty hbp = createProperty(pds[j], clazz, parent, isCollectionGetNameKeyMap);

					// if it is an hb property, accept it or discard it according to the field list of current hbview
					boolean acceptance = acceptProperty(hbFieldsNames, hbp);
					logger.debug((acceptance ? "accepted " : "discarded ") + "HB property: " + hbp);

					if (acceptance) {
						// Associations are expanded only in recursive mode. With criteria, which
						// are not recursive, they fall to the else branch and are returned
						// unexpanded, like simple properties.
						if (!hbp.isSimple() && recursive) {
							// depth is up to 3, or up to 4 for card formats
							if (!visited.contains(hbp) && (recursiveIndex < 3 || (hbp.getType().equals(CardFormat.class) && recursiveIndex < 4))) {
								// Marked before recursing so that a cycle back to this property
								// fails the visited check. An association that fails the visited
								// or depth check is dropped entirely. Example with a start at 1:
								// an association at depth 1 is expanded into depth 2, and one at
								// depth 2 into depth 3. At depth 3, only a property of type
								// CardFormat is still expanded, because 3 < 4.
								visited.add(hbp);
								// if the nested property is neither an entity nor an entity DTO
								// and it has a provider managed in a common access bean
								// it is added to the result
								if (!hbp.isEntity() && !hbp.isEntityDTO() && CommonFiltersUtils.hasProvider(hbp.getType(), hbp.getName())) {
									// The association itself is kept as a selectable property when
									// it is neither an entity nor an entity DTO and
									// CommonFiltersUtils reports a provider for its type and name.
									// Its nested properties are appended either way.
									extractedHbProperties.add(hbp);
								}
								// a secondary list of HbProperty is extracted from the current field
								List<HbProperty> nestedHbProperties = extract(type, hbp.getType(), recursive, hbp, visited, recursiveIndex + 1, isForUrmAnalisys);
								// The nested call receives hbp as parent and the depth plus one,
								// and returns an already sorted list. An unmapped target type
								// gives an empty list.
								if (nestedHbProperties.size() > 0) {
									extractedHbProperties.addAll(nestedHbProperties);
								}
							}
						} else {
							// simple HbProperty are added in the result
							extractedHbProperties.add(hbp);
						}
					}

				}

			} catch (IntrospectionException e) {
				logger.error(e.getMessage(), e);
			} catch (Throwable e) {
				// Any failure, whether an IntrospectionException or an error raised by an HbFields
				// or HbProperty, is only logged. The properties gathered before it are still
				// sorted and returned.
				logger.error(e.getMessage(), e);
			}
		} else {
			logger.warn("not managed class found: " + clazz);
		}

		if (extractedHbProperties.size() > 0) {
			// Sorts by HbProperty's natural order. Because the outer list is re-sorted after
			// nested lists are appended, nested properties end up placed by that order among the
			// outer ones rather than grouped behind their association.
			Collections.sort(extractedHbProperties);
		} else {
			logger.warn("no HB properties for: " + clazz);
		}

		logger.debug("extracted " + (recursive ? "recursive " : "") + "HB properties for: " + clazz + " are: \n\t" + ArrayUtils.printArray(extractedHbProperties.toArray(), "\n\t"));

		return extractedHbProperties;
	}

	/**
	 * Wraps one bean property. Its type is the read method's return type, or null for a property
	 * without a getter, and acceptProperty then rejects it. A to-many association descriptor is
	 * attached only when the HbFields map lists the name and the type is a Collection.
	 */
	private HbProperty createProperty(PropertyDescriptor pd, Class<?> declaringClazz, HbProperty parent, Map<String, IHbToManyAssociation> isCollectionNamesMap) {
		logger.debug("create HB property: " + pd.getName() + ", read method: " + pd.getReadMethod());
		String name = pd.getName();
		Method method = pd.getReadMethod();
		Class<?> type = method == null ? null : method.getReturnType();
		IHbToManyAssociation isCollectionAssociation = null;
		if (isCollectionNamesMap.containsKey(name) && Collection.class.isAssignableFrom(type)) {
			logger.debug(name + " is a Collection");
			isCollectionAssociation = isCollectionNamesMap.get(name);
			logger.debug(name + ": " + isCollectionAssociation);
		}
		return new HbProperty(beanAccess, name, declaringClazz, type, parent, isCollectionAssociation);
	}

	/**
	 * Accepts a property only when it has a non-array type and its name matches a listed name
	 * ignoring case, so "shortName" also matches a property named shortname. A null list, null
	 * property or null type gives false.
	 */
	private boolean acceptProperty(String[] acceptedFieldsNames, HbProperty hbp) {
		if (hbp != null && acceptedFieldsNames != null && hbp.getType() != null && !hbp.getType().isArray()) {
			for (int k = 0; k < acceptedFieldsNames.length; k++) {
				if (acceptedFieldsNames[k].equalsIgnoreCase(hbp.getName())) {
					return true;
				}
			}
		}
		return false;
	}

}
