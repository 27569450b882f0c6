package axs.db;

import axs.db.store.VersionedIdRecord;
import axs.db.types.EntryPermissionKind;
import axs.db.types.TimeEnabled;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.StringUtils;

/**
 * a permission to access a certain entry through a terminal.
 */
public class EntryRight extends VersionedIdRecord {
    /**
     * Same permission data as EntryPermission, but keyed by an id. The user and entry pair serves
     * as a non-unique secondary key.
     */
    private static final long serialVersionUID = -1921407920486224034L;

    private int userId;
    private int entryId;
    // 类型
    private byte kind;
    // 有效期信息
    private TimeEnabled validity = new TimeEnabled();
    // 时段模型ID
    private int timeModelId;
    // 出入明细编号
    private int actionId;
    // 卡门权限时的路径
    private String path = "/";

    @Override
    public int getTableCode() {
        // Table code 86. It must differ from EntryPermission's 82.
        return 86;
    }

    @Override
    public String getVersion() {
        return "2.0";
    }

    @Override
    public boolean normallyClosed() {
        return false;
    }

    private int getFreeSpace() {
        return 0;
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getRecordSize() {
        // user id, entry id, validity, kind, time model id, path, action id
        return super.getRecordSize() + 4 + 4 + 17 + 1
                + 4 + 255 + 4 + getFreeSpace();
    }

    @Override
    public Comparable getSecondaryKey() {
        // Must equal the key that getSecondaryKeyFromByteStore extracts from the serialized form.
        return makeSecondaryKey(userId, entryId);
    }

    @Override
    public Comparable getSecondaryKeyFromByteStore(ByteStore b) {
        b.rewind();
        // skip the base record header to reach user id and entry id
        b.move(24);
        // Relies on userId and entryId being written first, in that order, by fillBuffer.
        return makeSecondaryKey(b.getInt(), b.getInt());
    }

    /**
     * @param userId  user identifier.
     * @param entryId entry identifier.
     * @return a compound key made of the specified user id and entry id.
     */
    public static Long makeSecondaryKey(int userId, int entryId) {
        // Same packing as EntryPermission.makeKey: userId high, entryId low.
        return Long.valueOf(MathUtils.getLong(userId, entryId));
    }

    @Override
    public boolean isUniqueSecondaryKey() {
        // Several rights may share one user and entry pair.
        return false;
    }

    @Override
    public void fillBuffer(ByteStore b) {
        super.fillBuffer(b);
        // userId and entryId must stay first so the fixed-offset secondary key read still finds
        // them.
        b.putInt(userId);
        b.putInt(entryId);
        validity.copyTo(b);
        b.putByte(kind);
        b.putInt(timeModelId);
        b.putByteString(path, 255);
        b.putInt(actionId);
        b.move(getFreeSpace());
    }

    @Override
    public void initFields(ByteStore b) {
        super.initFields(b);
        userId = b.getInt();
        entryId = b.getInt();
        validity.set(b);
        kind = b.getByte();
        timeModelId = b.getInt();
        setPath(b.getByteString(255));
        actionId = b.getInt();
        b.move(getFreeSpace());
    }

    @Override
    public String toString() {
        return '[' + super.toString() + ",userId=" + userId + ",entryId=" + entryId + ",kind=" + kind + ","
        + "validity=" + validity + ",timeModelId=" + timeModelId + ",actionId=" + actionId + ']';
    }

    /**
     * @return user id.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * @return entry id.
     */
    public int getEntryId() {
        return entryId;
    }

    public void setEntryId(int entryId) {
        this.entryId = entryId;
    }

    public TimeEnabled getValidity() {
        return validity;
    }

    public int getTimeModelId() {
        return timeModelId;
    }

    public void setTimeModelId(int timeModelId) {
        this.timeModelId = timeModelId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String newPath) {
        path = StringUtils.isEmptyString(newPath) ? "/" : newPath;
    }

    public EntryPermissionKind getKind() {
        return EntryPermissionKind.byIdentifier(kind);
    }

    public void setKind(EntryPermissionKind kind) {
        this.kind = kind.getIdentifier();
    }
    
    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Tells whether the terminal entity specified is inside the scope of this entry.
     * @param entity the entry
     * @return true when entity is inside the scope, false when not.
     */
    public boolean isInScope(TerminalEntity entity) {
        if (path.equals("/")) {
            return true;
        }
        String entityPath = entity.getPath();
        return entityPath.equals("/") || entityPath.equals(path) || entityPath.startsWith(path + '/') || path.startsWith(entityPath + '/');
    }
}
