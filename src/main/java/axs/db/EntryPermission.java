package axs.db;

import axs.db.store.VersionedLongIdRecord;
import axs.db.types.EntryPermissionKind;
import axs.db.types.TimeEnabled;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;

/**
 * Access permission for one user on one entry. The user id and entry id are packed into the single
 * long key, so neither is stored as a separate field.
 */
public class EntryPermission extends VersionedLongIdRecord {
    private static final long serialVersionUID = 1701517236566880827L;

    // 有效期信息
    private TimeEnabled validity = new TimeEnabled();
    // 类型
    private byte kind;
    // 时段模型ID
    private int timeModelId;
    // 出入明细编号
    private int actionId;
    // 卡门权限时的路径
    private String path = "/";

    @Override
    public String[] getInvisibleProperties() {
        return TextUtils.merge(new String[] {"id"}, super.getInvisibleProperties());
    }

    @Override
    public int getTableCode() {
        // Table code 82. It must stay distinct from other record types' codes, such as 86 for
        // EntryRight and 70 for ExternalCode.
        return 82;
    }

    @Override
    public boolean normallyClosed() {
        return false;
    }

    @Override
    public String getVersion() {
        return "2.0";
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
        // validity, kind, time model id, path, action id
        return super.getRecordSize() + 17 + 1 + 4 +
            255 + 4 + getFreeSpace();
    }

    @Override
    public void fillBuffer(ByteStore b) {
        // Write order is validity, kind, timeModelId, path, actionId. initFields reads in the same
        // order, so both must change together or stored records will be misread.
        super.fillBuffer(b);
        validity.copyTo(b);
        b.putByte(kind);
        b.putInt(timeModelId);
        // The path takes a fixed 255 bytes, as counted in getRecordSize.
        b.putByteString(path, 255);
        b.putInt(actionId);
        b.move(getFreeSpace());
    }

    @Override
    public void initFields(ByteStore b) {
        super.initFields(b);
        validity.set(b);
        kind = b.getByte();
        timeModelId = b.getInt();
        // Goes through setPath so an empty stored path comes back as "/".
        setPath(b.getByteString(255));
        actionId = b.getInt();
        b.move(getFreeSpace());
    }

    @Override
    public String toString() {
        return '[' + super.toString() + ",userId=" + getUserId() + ",entryId=" + getEntryId() + 
            ",kind=" + getKind() + ",validity=" + getValidity() + ",timeModelId=" + getTimeModelId() + 
            ",actionId=" + actionId + ']';
    }

    /**
     * @return user id.
     */
    public int getUserId() {
        // The user id is the high int of the key, as packed by makeKey.
        return MathUtils.getLeftInt(getKey());
    }

    /**
     * @return entry id.
     */
    public int getEntryId() {
        // The entry id is the low int of the key.
        return MathUtils.getRightInt(getKey());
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
        // Null or empty input becomes "/", which isInScope treats as matching every entity.
        path = StringUtils.isEmptyString(newPath) ? "/" : newPath;
    }

    public EntryPermissionKind getKind() {
        return EntryPermissionKind.byIdentifier(kind);
    }

    public void setKind(EntryPermissionKind kind) {
        this.kind = kind.getIdentifier();
    }

    /**
     * Set the user and entry associated with this record.
     * @param userId user id.
     * @param entryId entry id.
     */
    public void setKey(int userId, int entryId) {
        setKey(makeKey(userId, entryId));
    }

    /**
     * Let the world know how to make a key from a couple of ints.
     * @param userId user id.
     * @param entryId entry id
     * @return a key.
     */
    public static long makeKey(int userId, int entryId) {
        // userId goes in the left (high) half and entryId in the right half. getUserId and
        // getEntryId depend on this order.
        return MathUtils.getLong(userId, entryId);
    }

    /**
     * Tells whether the terminal entity in parameter is inside the scope of this
     * permission.
     * @param entity the entry
     * @return true when entity is inside the scope, false when not.
     */
    public boolean isInScope(TerminalEntity entity) {
        // A root path grants scope over everything, so the entity's path is never read.
        if (path.equals("/")) {
            return true;
        }
        String entityPath = entity.getPath();
        // Matches the same node, a descendant or an ancestor. With path "/a/b", "/a/b/c" and "/a"
        // match, but "/a/bc" does not, because of the appended '/'.
        return entityPath.equals("/") || entityPath.equals(path) || entityPath.startsWith(path + '/') ||
            path.startsWith(entityPath + '/');
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }
}
