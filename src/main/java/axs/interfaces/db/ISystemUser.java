/*
 * A system user as a record and as a bean. It holds a user type named through TYPES, control flags
 * (anti-passback, time, path, user, selector, one-in-one-out, one-shot, second card read), start
 * and expiration times as long values, profile and user type ids, identity strings, five pool
 * values and a record version. Most fields come as getter and setter pairs, but some are only
 * written here.
 */
package axs.interfaces.db;

/**
 * A user of the system, as a record and as a bean.
 */
public interface ISystemUser {

    /** Names of the user types (1 internal, 2 visitor, 3 vehicle, 4 external, 5 participant). */
    String[] TYPES = { "NONE", "INTERNAL", "VISITOR", "VEHICLE", "EXTERNAL", "PARTICIPANT" };

    boolean isDefaultTransitTime();

    void setDefaultTransitTime(boolean defaultTransitTime);

    int getImageId();

    void setImageId(int imageId);

    /**
     * These boolean getters use the get prefix, while isDefaultTransitTime, isApbLunchControl,
     * isSelectorControl, isSelectorOperator and isTrailer use is.
     */
    boolean getApbControl();

    boolean getIsShiftWorker();

    boolean getOneInOneOut();

    boolean getOneShot();

    boolean getPathControl();

    int getSpontaneousMessageId();

    boolean getTimeControl();

    boolean getUserControl();

    /**
     * The byte indexes TYPES: 0 gives NONE, 1 gives INTERNAL and 5 gives PARTICIPANT.
     */
    byte getUserType();

    void setApbControl(boolean apbControl);

    void setIsShiftWorker(boolean isShiftWorker);

    void setOneInOneOut(boolean oneInOneOut);

    void setOneShot(boolean oneShot);

    void setPathControl(boolean pathControl);

    void setSpontaneousMessageId(int spontaneousMessageId);

    void setTimeControl(boolean timeControl);

    void setUserControl(boolean userControl);

    boolean getSecondCardRead();

    void setSecondCardRead(boolean secondCardRead);

    long getTsStart();

    void setTsStart(long tsStart);

    long getTsExpiration();

    void setTsExpiration(long tsExpiration);

    int getRecordVersion();

    /**
     * The argument is named objectVersion, but it is the value that getRecordVersion reads back.
     */
    void setRecordVersion(int objectVersion);

    /**
     * setKey takes a single int key, and this interface has no getter for it.
     */
    void setKey(int key);

    int getConfigurableUserTypeId();

    void setConfigurableUserTypeId(int userTypeId);

    int getFieldProfileId();

    void setFieldProfileId(int fieldProfileId);

    String getIdentifier();

    String getPinCode();

    String getShortName();

    boolean getHaveHighRights();

    void setIdentifier(String identifier);

    void setPinCode(String pinCode);

    void setHaveHighRights(boolean haveHighRights);

    void setShortName(String shortName);

    void setUserType(byte userType);

    boolean isApbLunchControl();

    void setApbLunchControl(boolean apbLunchControl);

    /**
     * Write-only here: there is no getter for the subject, employ, company and subcompany ids.
     */
    void setIdSubject(String userSubject);

    void setIdEmploy(String idEmploy);

    void setIdCompany(String idCompany);

    void setIdSubComp(String idSubComp);

    boolean isSelectorControl();

    void setSelectorControl(boolean selectorControl);

    boolean isSelectorOperator();

    void setSelectorOperator(boolean selectorOperator);

    /**
     * Sensitive and the assembly point id have setters but no getters in this interface.
     */
    void setSensitive(boolean sensitive);

    void setAssemblyPointId(int assemblyPointId);

    /**
     * The five pools are separate getter and setter pairs rather than an array.
     */
    int getPool1();

    void setPool1(int pool1);

    int getPool2();

    void setPool2(int pool2);

    int getPool3();

    void setPool3(int pool3);

    int getPool4();

    void setPool4(int pool4);

    int getPool5();

    void setPool5(int pool5);

    boolean isTrailer();

    void setTrailer(boolean trailer);
}
