/*
 * A RemoteException carrying an int error code, GENERIC_ERROR unless set, and an optional
 * Serializable parameter naming the object involved. A static table maps exact database error
 * texts to codes so throwSQL can turn an SQLException into a coded exception. Static factories
 * build the message and the parameter, usually a BeanKey or an ImmutableMap, for particular
 * failures. extractDataException finds such an exception anywhere in a causal chain.
 */
package axs.wsm.data;

import axs.object.beans.BeanKey;
import axs.util.TextUtils;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.ExtNetDeviceBean;
import axs.xatlas.XatlasException;
import axs.xatlas.types.ResourceManagementOperation;
import axs.xatlas.types.ResourceManagementTypology;

import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import gnu.trove.TObjectIntHashMap;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;

public class DataException extends RemoteException implements Serializable, IDataException
{
	static final long serialVersionUID = 1672550531278044166L;
 	
	private int errorCode = GENERIC_ERROR;
	/**
	 * Set only by the constructors that take a parameter and null otherwise, which toString treats
	 * as no parameter.
	 */
	private Serializable parameter;
	/**
	 * Filled only by the static initializer through put and only read afterwards; several texts
	 * may share one code.
	 */
	private static TObjectIntHashMap<String> map = new TObjectIntHashMap<String>();
	
	private static void put(String msg, int errorCode)
	{
		map.put(msg, errorCode);
	}
	
	static
	{
		// Keys are compared whole and case-sensitively against the trimmed SQL message, so each
		// entry must match the database wording exactly.
		put("ERROR: duplicated name", DUPLICATED_NAME);
		put("ERROR: duplicated key", DUPLICATED_KEY);
		put("ERROR: duplicate key violates unique constraint \"clear_code_unique1\"", DUPLICATED_CARD_DUPLICATED_CODE);
		put("ERROR: duplicate key violates unique constraint \"clear_code_unique2\"", DUPLICATED_CARD_DUPLICATED_CODE);
		put("ERROR: card is assigned", CARD_IS_ASSIGNED);
		put("ERROR: Already assigned card.", CARD_IS_ASSIGNED);
		put("ERROR: User has temporary card. Deletion denied", USER_HAS_TEMPORARY_CARD);
		put("ERROR: object is used", OBJECT_IS_USED);
		put("ERROR: duplicate key violates unique constraint \"internal_user_identifier\"", DUPLICATED_IDENTIFIER);
		put("ERROR: authorization currently used", AUTHORIZATION_USED);
		put("ERROR: update or delete on \"field_profile\" violates foreign key constraint \"field_profile_fk\" on \"internal_user\"", FIELD_PROFILE_USED_IN_INTERNAL_USER);
		put("ERROR: update or delete on \"field_profile\" violates foreign key constraint \"field_profile_fk\" on \"extrenal_user\"", FIELD_PROFILE_USED_IN_EXTERNAL_USER);
		put("ERROR: update or delete on \"field_profile\" violates foreign key constraint \"busy_field_profile_id_fk\" on \"terminal\"", FIELD_PROFILE_USED_IN_XPOINT);
		put("ERROR: duplicate key violates unique constraint \"reader_typology_idx\"", ONLY_ONE_OP_READER_PER_XPOINT); 
		put("ERROR: duplicate key violates unique constraint \"card_code_pkey\"", DUPLICATED_CARD_DUPLICATED_FORMAT);
		put("ERROR: duplicate key violates unique constraint \"visit_per_visitor_idx\"", VISITOR_HAS_OPENED_VISIT); 
		put("ERROR: constraint violated; Visitor has some linked visit", VISITOR_HAS_VISIT); 
		put("ERROR: object referred to another table", DATA_INTEGRITY_VIOLATION); 
		put("ERROR: not existent card", NOT_EXISTENT_BEAN);
		put("ERROR: not existent user", NOT_EXISTENT_BEAN);
		put("ERROR: undeletable object", UNDELETABLE_OBJECT);
		put("ERROR: last object", LAST_OBJECT);
		put("ERROR: card already assigned", CARD_IS_ASSIGNED); 
		put("ERROR: card already returned", CARD_ALREADY_RETURNED); 
	}

	public DataException(String message) {
		super(message);
		this.errorCode = GENERIC_ERROR;
	}
	
	/**
	 * Leaves errorCode at its GENERIC_ERROR initializer.
	 */
	public DataException(String message, Throwable cause) {	
		super(message, cause);
	}

	public DataException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;		
	}
	
	public DataException(String message, int errorCode, Serializable parameter) {
		super(message);
		this.errorCode = errorCode;
		this.parameter = parameter; 
	} 

	public DataException(int errorCode) {
		// The message is looked up in ERROR_NAME by code, so the code must be a valid index or the
		// array access throws before construction completes.
		super(ERROR_NAME[errorCode]);
		this.errorCode = errorCode;
	}
	
	public DataException(int errorCode, Serializable parameter) {
		super(ERROR_NAME[errorCode]);
		this.errorCode = errorCode;
		this.parameter = parameter;
	}

	public DataException(XatlasException e) {
		// Copies the message, code and parameter from the XatlasException.
		this(e.getMessage(), e.getErrorCode(), e.getParameter());
	}
	
	public int getErrorCode() {	
		return errorCode;
	}
	
	public static void throwSQL(SQLException sqlException) throws DataException {
		// For example, the message "ERROR: last object " trims to a table key and becomes
		// LAST_OBJECT with its ERROR_NAME text. Any other text keeps its untrimmed message with
		// GENERIC_ERROR. The method always throws.
		String msg = sqlException.getMessage().trim();
		if (map.containsKey(msg))
			throw new DataException(map.get(msg)); 
		else
			throw new DataException(sqlException.getMessage(), GENERIC_ERROR);
	}

	/* Parameter */
	
	public Serializable getParameter() {
		return parameter;
	}
	
	@Override
	public String toString() {
		// The parameter, when present, is appended after the standard exception text.
		return super.toString() + (
			getParameter() == null ? "" : " [parameter=" + getParameter() + "]"
		);
	}
	
	public UncheckedDataException toUnchecked() {
		// Only builds the wrapper; the caller decides whether to throw it.
		return new UncheckedDataException(this);
	}
	
	
	/* Utility methods */
	
	public static DataException nonExistentBean(int id, short type) {
		// Both shorter overloads format a message and delegate to the three-argument form, which
		// stores BeanKey(type, id) as the parameter.
		return nonExistentBean(id, type, String.format("The requested bean does not exist (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type)));
	}
	
	public static DataException nonExistentBean(int id, short type, Class<?> type0) {
		return nonExistentBean(id, type, String.format("The requested bean does not exist (ID = %s, TYPE = %s, ENTITY = %s)", id, BeanUtils.getTypeName(type), TextUtils.getName(type0)));
	}
	
	public static DataException nonExistentBean(int id, short type, String msg) {
		return new DataException(msg, NOT_EXISTENT_BEAN, new BeanKey(type, id));
	}
	
	public static DataException inconsistentBean(int id, short type) {
		String msg = String.format("Inconsistent bean (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type));
		return new DataException(msg, INCONSISTENT_BEAN, new BeanKey(type, id));
	}
	
	public static DataException inconsistentBean(int id, short type, String msg0) {
		String msg = String.format("Inconsistent bean (ID = %s, TYPE = %s): %s", id, BeanUtils.getTypeName(type), msg0);
		return new DataException(msg, INCONSISTENT_BEAN, new BeanKey(type, id));
	}
	
	public static DataException missingResource(ResourceManagementTypology.Typology typology, int ownerId, short ownerType, String ownerName) {
		String msg = String.format("The requested resource (%s) is missing for the given object (ID = %s, TYPE = %s)", typology, ownerId, ownerType);
		// ImmutableMap.of throws NullPointerException for a null value, so every argument put into
		// these parameter maps, ownerName included, must be non-null.
		return new DataException(msg, OBJECT_IS_MISSING_RESOURCE_MANAGEMENT, ImmutableMap.of(
				"typology", typology,
				"owner", new BeanKey(ownerType, ownerId),
				"ownerName", ownerName
		));
	}
	
	public static DataException noPendingUpdate(int resourceId, ResourceManagementTypology.Typology typology, ResourceManagementOperation.Operation operation) {
		String msg = String.format("No pending update for this resource (ID = %s, TYPOLOGY = %s, OPERATION = %s)", resourceId, typology, operation);
		return new DataException(msg, NO_PENDING_UPDATE_FOR_RESOURCE_MANAGEMENT, ImmutableMap.of(
				"resourceId", resourceId,
				"typology", typology,
				"operation", operation
		));
	}
	
	/**
	 * name must be non-null for the same ImmutableMap reason.
	 */
	public static DataException unreachableRemoteObject(int id, short type, String name) {
		String msg = String.format("The requested remote object could not be reached (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type));
		return new DataException(msg, UNREACHABLE_REMOTE_OBJECT, ImmutableMap.of(
				"object", new BeanKey(type, id),
				"name", name
		));
	}
	
	/**
	 * elem and its name must be non-null, and the map uses the same keys as
	 * unreachableRemoteObject.
	 */
	public static DataException netDeviceDisabled(ExtNetDeviceBean elem) {
		String msg = String.format("Net device disabled (ID = %s, TYPE = %s)", elem.getId(), BeanUtils.getTypeName(elem.getType()));
		return new DataException(msg, NET_DEVICE_DISABLED, ImmutableMap.of(
				"object", new BeanKey(elem.getType(), elem.getId()),
				"name", elem.getName()
		));
	}	
	
	public static DataException visitIsAlreadyClosed(int id, short type) {
		String msg = String.format("Visit is already Closed (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type));
		// Unlike the map-based factories, the parameter here is just the BeanKey of the visit.
		return new DataException(msg, VISIT_IS_ALREADY_CLOSED, new BeanKey(type, id));
	}	
	
	
	public static DataException fmxQueueFull(ExtNetDeviceBean elem) {
		String msg = String.format("Fmx queue full (ID = %s, TYPE = %s)", elem.getId(), BeanUtils.getTypeName(elem.getType()));
		return new DataException(msg, FMX_QUEUE_FULL, ImmutableMap.of(
				"object", new BeanKey(elem.getType(), elem.getId()),
				"name", elem.getName()
		));
	}
	
	public static DataException tooManyFMsPerWSM(int count, String wsmName) {
		// Uses the code-only constructor, so the message is the ERROR_NAME text for the code and
		// the details live only in the map.
		return new DataException(TOO_MANY_ENABLED_MANAGERS_PER_WSM, ImmutableMap.of("count", count, "wsmName", wsmName));
	}
	
	public static DataException duplicatedExportedObjectName(short type, String name, String objectId1, String objectId2) {
		return new DataException(DUPLICATED_EXPORTED_OBJECT_NAME, ImmutableMap.of(
				"type", type,
				"name", name,
				"original1", objectId1,
				"original2", objectId2
		));
	}
	
	public static DataException extractDataException(Throwable ex) {
		// Throwables.getCausalChain starts with ex itself, so ex is returned when it is already a
		// DataException, and null comes back when no link in the chain is one.
		return Iterables.getFirst(Iterables.filter(Throwables.getCausalChain(ex), DataException.class), null);
	}
	
	public static DataException duplicatedEmail(int userId, String email) {
		// As with the other map-based factories, email must be non-null.
		return new DataException(DUPLICATED_EMAIL, ImmutableMap.of("userId", userId, "email", email));
	}
	
}
