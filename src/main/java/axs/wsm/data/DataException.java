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

/**
 * Remote data error carrying a numeric code and an optional serializable parameter; the code
 * defaults to 7 when none is given.
 */
public class DataException extends RemoteException implements Serializable, IDataException
{
	static final long serialVersionUID = 1672550531278044166L;
 	
	private int errorCode = 7;
	private Serializable parameter;
	/**
	 * Maps exact database error messages to error codes; several messages may share one code, as
	 * with 13 for the card assignment errors.
	 */
	private static TObjectIntHashMap<String> map = new TObjectIntHashMap<String>();
	
	private static void put(String msg, int errorCode)
	{
		map.put(msg, errorCode);
	}
	
	static
	{
		put("ERROR: duplicated name", 0);
		put("ERROR: duplicated key", 1);
		put("ERROR: duplicate key violates unique constraint \"clear_code_unique1\"", 8);
		put("ERROR: duplicate key violates unique constraint \"clear_code_unique2\"", 8);
		put("ERROR: card is assigned", 13);
		put("ERROR: Already assigned card.", 13);
		put("ERROR: User has temporary card. Deletion denied", 14);
		put("ERROR: object is used", 17);
		put("ERROR: duplicate key violates unique constraint \"internal_user_identifier\"", 19);
		put("ERROR: authorization currently used", 20);
		put("ERROR: update or delete on \"field_profile\" violates foreign key constraint \"field_profile_fk\" on \"internal_user\"", 28);
		put("ERROR: update or delete on \"field_profile\" violates foreign key constraint \"field_profile_fk\" on \"extrenal_user\"", 29);
		put("ERROR: update or delete on \"field_profile\" violates foreign key constraint \"busy_field_profile_id_fk\" on \"terminal\"", 30);
		put("ERROR: duplicate key violates unique constraint \"reader_typology_idx\"", 31); 
		put("ERROR: duplicate key violates unique constraint \"card_code_pkey\"", 33);
		put("ERROR: duplicate key violates unique constraint \"visit_per_visitor_idx\"", 37); 
		put("ERROR: constraint violated; Visitor has some linked visit", 112); 
		put("ERROR: object referred to another table", 131); 
		put("ERROR: not existent card", 5);
		put("ERROR: not existent user", 5);
		put("ERROR: undeletable object", 12);
		put("ERROR: last object", 16);
		put("ERROR: card already assigned", 13); 
		put("ERROR: card already returned", 18); 
	}

	public DataException(String message) {
		super(message);
		this.errorCode = 7;
	}
	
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
		// The code is used as an index into ERROR_NAME, so it must lie within that array or an
		// ArrayIndexOutOfBoundsException is thrown.
		super(ERROR_NAME[errorCode]);
		this.errorCode = errorCode;
	}
	
	public DataException(int errorCode, Serializable parameter) {
		super(ERROR_NAME[errorCode]);
		this.errorCode = errorCode;
		this.parameter = parameter;
	}

	public DataException(XatlasException e) {
		this(e.getMessage(), e.getErrorCode(), e.getParameter());
	}
	
	public int getErrorCode() {	
		return errorCode;
	}
	
	public static void throwSQL(SQLException sqlException) throws DataException {
		// Messages are compared after trimming and must otherwise match a key exactly; anything
		// else becomes code 7 with the untrimmed message. A null message throws
		// NullPointerException.
		String msg = sqlException.getMessage().trim();
		if (map.containsKey(msg))
			throw new DataException(map.get(msg)); 
		else
			throw new DataException(sqlException.getMessage(), 7);
	}

	/* Parameter */
	
	public Serializable getParameter() {
		return parameter;
	}
	
	@Override
	public String toString() {
		// The parameter is appended only when present, for example "... [parameter=5]".
		return super.toString() + (
			getParameter() == null ? "" : " [parameter=" + getParameter() + "]"
		);
	}
	
	public UncheckedDataException toUnchecked() {
		return new UncheckedDataException(this);
	}
	
	
	/* Utility methods */
	
	public static DataException nonExistentBean(int id, short type) {
		return nonExistentBean(id, type, String.format("The requested bean does not exist (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type)));
	}
	
	public static DataException nonExistentBean(int id, short type, Class<?> type0) {
		return nonExistentBean(id, type, String.format("The requested bean does not exist (ID = %s, TYPE = %s, ENTITY = %s)", id, BeanUtils.getTypeName(type), TextUtils.getName(type0)));
	}
	
	public static DataException nonExistentBean(int id, short type, String msg) {
		// Code 5 matches the code given to the "not existent" database messages, so callers can
		// treat both alike.
		return new DataException(msg, 5, new BeanKey(type, id));
	}
	
	public static DataException inconsistentBean(int id, short type) {
		String msg = String.format("Inconsistent bean (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type));
		return new DataException(msg, 4, new BeanKey(type, id));
	}
	
	public static DataException inconsistentBean(int id, short type, String msg0) {
		String msg = String.format("Inconsistent bean (ID = %s, TYPE = %s): %s", id, BeanUtils.getTypeName(type), msg0);
		return new DataException(msg, 4, new BeanKey(type, id));
	}
	
	public static DataException missingResource(ResourceManagementTypology.Typology typology, int ownerId, short ownerType, String ownerName) {
		String msg = String.format("The requested resource (%s) is missing for the given object (ID = %s, TYPE = %s)", typology, ownerId, ownerType);
		// ImmutableMap.of rejects null values, so ownerName must not be null; the same holds for
		// the values in the other map-building helpers.
		return new DataException(msg, 51, ImmutableMap.of(
				"typology", typology,
				"owner", new BeanKey(ownerType, ownerId),
				"ownerName", ownerName
		));
	}
	
	public static DataException noPendingUpdate(int resourceId, ResourceManagementTypology.Typology typology, ResourceManagementOperation.Operation operation) {
		String msg = String.format("No pending update for this resource (ID = %s, TYPOLOGY = %s, OPERATION = %s)", resourceId, typology, operation);
		return new DataException(msg, 52, ImmutableMap.of(
				"resourceId", resourceId,
				"typology", typology,
				"operation", operation
		));
	}
	
	public static DataException unreachableRemoteObject(int id, short type, String name) {
		String msg = String.format("The requested remote object could not be reached (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type));
		return new DataException(msg, 53, ImmutableMap.of(
				"object", new BeanKey(type, id),
				"name", name
		));
	}
	
	public static DataException netDeviceDisabled(ExtNetDeviceBean elem) {
		String msg = String.format("Net device disabled (ID = %s, TYPE = %s)", elem.getId(), BeanUtils.getTypeName(elem.getType()));
		return new DataException(msg, 54, ImmutableMap.of(
				"object", new BeanKey(elem.getType(), elem.getId()),
				"name", elem.getName()
		));
	}	
	
	public static DataException visitIsAlreadyClosed(int id, short type) {
		String msg = String.format("Visit is already Closed (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type));
		return new DataException(msg, 96, new BeanKey(type, id));
	}	
	
	
	public static DataException fmxQueueFull(ExtNetDeviceBean elem) {
		String msg = String.format("Fmx queue full (ID = %s, TYPE = %s)", elem.getId(), BeanUtils.getTypeName(elem.getType()));
		return new DataException(msg, 55, ImmutableMap.of(
				"object", new BeanKey(elem.getType(), elem.getId()),
				"name", elem.getName()
		));
	}
	
	public static DataException tooManyFMsPerWSM(int count, String wsmName) {
		// Uses the message from ERROR_NAME for code 61, with the details in the parameter map.
		return new DataException(61, ImmutableMap.of("count", count, "wsmName", wsmName));
	}
	
	public static DataException duplicatedExportedObjectName(short type, String name, String objectId1, String objectId2) {
		return new DataException(91, ImmutableMap.of(
				"type", type,
				"name", name,
				"original1", objectId1,
				"original2", objectId2
		));
	}
	
	public static DataException extractDataException(Throwable ex) {
		// Returns the first DataException found walking from ex through its causes, including ex
		// itself, or null if there is none.
		return Iterables.getFirst(Iterables.filter(Throwables.getCausalChain(ex), DataException.class), null);
	}
	
	public static DataException duplicatedEmail(int userId, String email) {
		return new DataException(130, ImmutableMap.of("userId", userId, "email", email));
	}
	
}
