/*
 * Holds one group of settings, stored under the name IMAGES_IMPORT_CFG, as property keys that are
 * each paired with a DEF_ default constant. Each getter passes its key and its default to the
 * inherited check, so the type of the default picks the type that is returned. Each setter writes
 * its value into getConfiguration() under the same key. The group covers internal and external
 * folder paths, delete-on-success and delete-on-failure flags, size and JPEG quality, source
 * switches and filters, an organizational subpath option and pre- and post-command paths. Getters
 * are final and setters are not, so a subclass can change only how values are written.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

public class ImagesImporterSettings extends ConfigurationSettings {
    private static final long serialVersionUID = 6_835_385_299_043_753_202L;

    /**
     * Built from the same text that the constructor passes to super, so the two must be changed
     * together.
     */
    public static final String IMAGES_IMPORT_NAME = name("IMAGES_IMPORT_CFG");

    /**
     * Property names are matched as literal text, so editing any of these strings leaves values
     * already stored under the old name unread.
     */
    public static final String IMAGE_FOLDER_PATH_INTERNAL = "employee.image.folder.path";
    public static final String IMAGE_FOLDER_PATH_EXTERNAL = "external.image.folder.path";
    public static final String ENABLE_DELETE_ON_SUCCESS = "enable.delete.on.sucess";
    public static final String ENABLE_DELETE_ON_FAILURE = "enable.delete.on.failure";
    public static final String IMAGE_MAX_SIZE = "image.max.size";
    public static final String IMPORT_SOURCE_FROM_DIRECTORY = "import.source.from.directory";
    public static final String IMPORT_SOURCE_EMPLOYEE_ENABLE = "import.source.employee.enable";
    public static final String IMPORT_SOURCE_EXTERNAL_ENABLE = "import.source.external.enable";
    public static final String IMPORT_SOURCE_EMPLOYEE_FILTER = "import.source.employee.filter";
    public static final String IMPORT_SOURCE_EXTERNAL_FILTER = "import.source.external.filter";
    public static final String APPEND_SUBPATH_FROM_ORGANIZATIONAL = "append.subpath.from.organizational";
    public static final String APPEND_SUBPATH_FROM_ORGANIZATIONAL_INDEX = "append.subpath.from.organizational.index";
    /**
     * The value is kept as text: the setter stores a String and the getter parses it to a float.
     */
    public static final String IMAGE_JPEG_QUALITY = "image.jpegEncode.quality";

    public static final String COMMANDPATH_PRE_ELABORATION = "commandPath.PreElaboration";
    public static final String COMMANDPATH_POST_ELABORATION = "commandPath.PostElaboration";
    public static final String COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT = "commandPath.PreElaboration.onError.exit";

    /**
     * Both default folders are relative paths that end with a separator.
     */
    public static final String DEF_IMAGE_FOLDER_PATH_INTERNAL = "../../../ea/foto/"; //dipendente
    public static final String DEF_IMAGE_FOLDER_PATH_EXTERNAL = "../../../ea/foto_ext/"; //visitor
    public static final Boolean DEF_ENABLE_DELETE_ON_SUCCESS = true;
    public static final Boolean DEF_ENABLE_DELETE_ON_FAILURE = false;
    public static final int DEF_IMAGE_MAX_SIZE = 200;
    public static final Boolean DEF_IMPORT_SOURCE_FROM_DIRECTORY = true;
    public static final Boolean DEF_IMPORT_SOURCE_EMPLOYEE_ENABLE = false;
    public static final Boolean DEF_IMPORT_SOURCE_EXTERNAL_ENABLE = false;
    public static final String DEF_IMPORT_SOURCE_EMPLOYEE_FILTER = "";
    public static final String DEF_IMPORT_SOURCE_EXTERNAL_FILTER = "";
    public static final Boolean DEF_APPEND_SUBPATH_FROM_ORGANIZATIONAL = false;
    public static final int DEF_APPEND_SUBPATH_FROM_ORGANIZATIONAL_INDEX = 0;
    /**
     * A string rather than a number because getImageJpegQuality parses it; "75" yields 75.0f.
     */
    public static final String DEF_IMAGE_JPEG_QUALITY = "75";

    public static final String DEF_COMMANDPATH_PRE_ELABORATION = "";  //Insieme di comandi di PreElaborazione
    public static final String DEF_COMMANDPATH_POST_ELABORATION = ""; //Insieme di comandi di PostElaborazione
    /**
     * Primitive, unlike the Boolean defaults above, so isCommandPathPreElaborationOnErrorExit
     * returns a boolean rather than a Boolean.
     */
    public static final boolean DEF_COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT = true;


    public ImagesImporterSettings() {
        super("IMAGES_IMPORT_CFG");
    }

    /**
     * The internal and external path getters have the same shape and differ only in their key and
     * default.
     */
    public final String getInternalImageFolderPath() {
        String outPath = check(IMAGE_FOLDER_PATH_INTERNAL, DEF_IMAGE_FOLDER_PATH_INTERNAL);
        return outPath;
    }
    /**
     * Writes straight into the backing configuration; nothing here checks that the path exists or
     * is well formed.
     */
    public void setInternalImageFolderPath(String val) {
        getConfiguration().setProperty(IMAGE_FOLDER_PATH_INTERNAL, val);
    }


    public final String getExternalImageFolderPath() {
        String outPath = check(IMAGE_FOLDER_PATH_EXTERNAL, DEF_IMAGE_FOLDER_PATH_EXTERNAL);
        return outPath;
    }
    public void setExternalImageFolderPath(String val) {
        getConfiguration().setProperty(IMAGE_FOLDER_PATH_EXTERNAL, val);
    }

    /**
     * The Boolean getters return boxed values that match their Boolean defaults.
     */
    public final Boolean getEnableDeleteOnSuccess() {
        return check(ENABLE_DELETE_ON_SUCCESS, DEF_ENABLE_DELETE_ON_SUCCESS);
    }
    public void setEnableDeleteOnSuccess(Boolean val) {
        getConfiguration().setProperty(ENABLE_DELETE_ON_SUCCESS, val);
    }

    public final Boolean getEnableDeleteOnFailure() {
        return check(ENABLE_DELETE_ON_FAILURE, DEF_ENABLE_DELETE_ON_FAILURE);
    }
    public void setEnableDeleteOnFailure(Boolean val) {
        getConfiguration().setProperty(ENABLE_DELETE_ON_FAILURE, val);
    }

    /**
     * The two int getters use the int form of check because their defaults are ints: 200 here and
     * 0 for the subpath index.
     */
    public final int getImageMaxSize() {
        return check(IMAGE_MAX_SIZE, DEF_IMAGE_MAX_SIZE);
    }
    public void setImageMaxSize(int val) {
        getConfiguration().setProperty(IMAGE_MAX_SIZE, val);
    }

    public final Boolean getImportSourceFromDirectory() {
        return check(IMPORT_SOURCE_FROM_DIRECTORY, DEF_IMPORT_SOURCE_FROM_DIRECTORY);
    }
    public void setImportSourceFromDirectory(Boolean val) {
        getConfiguration().setProperty(IMPORT_SOURCE_FROM_DIRECTORY, val);
    }

    public final Boolean getImportSourceEmployeeEnable() {
        return check(IMPORT_SOURCE_EMPLOYEE_ENABLE, DEF_IMPORT_SOURCE_EMPLOYEE_ENABLE);
    }
    public void setImportSourceEmployeeEnable(Boolean val) {
        getConfiguration().setProperty(IMPORT_SOURCE_EMPLOYEE_ENABLE, val);
    }

    public final Boolean getImportSourceExternalEnable() {
        return check(IMPORT_SOURCE_EXTERNAL_ENABLE, DEF_IMPORT_SOURCE_EXTERNAL_ENABLE);
    }
    public void setImportSourceExternalEnable(Boolean val) {
        getConfiguration().setProperty(IMPORT_SOURCE_EXTERNAL_ENABLE, val);
    }

    public final String getImportSourceEmployeeFilter() {
        return check(IMPORT_SOURCE_EMPLOYEE_FILTER, DEF_IMPORT_SOURCE_EMPLOYEE_FILTER);
    }
    public void setImportSourceEmployeeFilter(String val) {
        getConfiguration().setProperty(IMPORT_SOURCE_EMPLOYEE_FILTER, val);
    }

    public final String getImportSourceExternalFilter() {
        return check(IMPORT_SOURCE_EXTERNAL_FILTER, DEF_IMPORT_SOURCE_EXTERNAL_FILTER);
    }
    public void setImportSourceExternalFilter(String val) {
        getConfiguration().setProperty(IMPORT_SOURCE_EXTERNAL_FILTER, val);
    }

    public final Boolean getAppendSubpathFromOrganizational() {
        return check(APPEND_SUBPATH_FROM_ORGANIZATIONAL, DEF_APPEND_SUBPATH_FROM_ORGANIZATIONAL);
    }
    public void setAppendSubpathFromOrganizational(Boolean val) {
        getConfiguration().setProperty(APPEND_SUBPATH_FROM_ORGANIZATIONAL, val);
    }

    public final int getAppendSubpathFromOrganizationalIndex() {
        return check(APPEND_SUBPATH_FROM_ORGANIZATIONAL_INDEX, DEF_APPEND_SUBPATH_FROM_ORGANIZATIONAL_INDEX);
    }
    public void setAppendSubpathFromOrganizationalIndex(int val) {
        getConfiguration().setProperty(APPEND_SUBPATH_FROM_ORGANIZATIONAL_INDEX, val);
    }

    /**
     * Takes a String, so any text can be stored; only the parse in getImageJpegQuality shows
     * whether it is numeric.
     */
    public void setImageJpegQuality(String val) {
        getConfiguration().setProperty(IMAGE_JPEG_QUALITY, val);
    }

    /**
     * Parses the stored text with Float.parseFloat, so "0.9" gives 0.9f, while text that is not a
     * number throws NumberFormatException to the caller.
     */
    public float getImageJpegQuality() {
        return Float.parseFloat(check(IMAGE_JPEG_QUALITY, DEF_IMAGE_JPEG_QUALITY));
    }

    /**
     * The two command path getters and the on-error flag below have no setters in this class.
     */
    public final String getCommandPathPreElaboration() {
        return check(COMMANDPATH_PRE_ELABORATION, DEF_COMMANDPATH_PRE_ELABORATION);
    }

    public final String getCommandPathPostElaboration() {
        return check(COMMANDPATH_POST_ELABORATION, DEF_COMMANDPATH_POST_ELABORATION);
    }

    public final boolean isCommandPathPreElaborationOnErrorExit() {
        return check(COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT, DEF_COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT);
    }
}
