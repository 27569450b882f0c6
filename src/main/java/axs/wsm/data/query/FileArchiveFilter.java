package axs.wsm.data.query;

import axs.object.beans.FileArchiveBean;
import axs.util.FileArchiveCategory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Класс-фильтр для файлов.
 */
public class FileArchiveFilter extends Filter
{

   /**
    * Two kinds of fields appear here. Fields compared against the DEF_* constants are "unset" when
    * they hold the default. The boxed enable field is unset when it is null.
    */
   private static final long serialVersionUID = 5556316021202054271L;
   /**
    * {@value}
    */
   public static final short DEF_TARGET_TYPE = 0;

   /**
    * {@value}
    */
   public static final int DEF_TYPE_OF_READER = -1;

   /**
    * {@value}
    */
   public static final int DEF_TARGET_ID = 0;

   /**
    * Признак активности файла.
    * 
    */
   private Boolean enable = null;

   /**
    * Категория файла
    * 
    */
   private FileArchiveCategory fileCategory = FileArchiveCategory.UNKNOWN;
   
   /**
    * The category set starts out empty and non-null. setFileCategoryList replaces the reference
    * without copying, so the filter shares the caller's set and a null argument is stored as is.
    */
   private Set<FileArchiveCategory> fileCategoryList = new HashSet<>();

   /**
    * имя файла
    * 
    */
   private String name;

   /**
    * точное имя файла
    */
   private String exactName;

   /**
    * тип объекта
    * 
    */
   private short targetType = DEF_TARGET_TYPE;

   /**
    * тип устройства
    * 
    */
   private byte typeOfReader = DEF_TYPE_OF_READER;

   /**
    * ИД объекта
    * 
    */
   private int linkTargetId = DEF_TARGET_ID;

   /**
    * Тип объекта, к которому привязывается
    * 
    */
   private short linkTargetType = DEF_TARGET_TYPE;

   private Locale localization;

   /**
    * This list is owned by the filter and starts empty. setLikeSignatures appends to it and never
    * replaces it.
    */
   private List<String> likeSignatures = new ArrayList<>();

   /**
    * Возвращает категорию файла.
    * 
    * @return Категория файла.
    * @see FileArchiveCategory#getId()
    */
   public int getFileCategoryId()
   {
      // Delegates to the current category. After setFileCategory(null) this throws
      // NullPointerException.
      return this.fileCategory.getId();
   }

   /**
    * Возвращает объект - категорию файла.
    * 
    * @return объект - категория файла.
    * @see FileArchiveCategory
    */
   public FileArchiveCategory getFileCategory()
   {
      return fileCategory;
   }

   /**
    * Устанавливает категорию искомого файла.
    * 
    * @param category
    *           Категория файла.
    */
   public void setFileCategory(FileArchiveCategory category)
   {
      fileCategory = category;
   }

  /**
    * Возвращает имя файла.
    * 
    * @return Имя файла.
    */
   public String getName()
   {
      return name;
   }

   /**
    * Устанавливает имя файла.
    * 
    * @param name
    *           Имя файла.
    */
   public void setName(String name)
   {
      this.name = name;
   }
   
   /**
    * Возвращает строгое имя файла.
    * 
    * @return Имя файла.
    */
   public String getExactName()
   {
      return exactName;
   }

   /**
    * Устанавливает строгое имя файла.
    * 
    * @param exactName
    *           Имя файла.
    */
   public void setExactName(String exactName)
   {
      this.exactName = exactName;
   }

   /*
    * (non-Javadoc)
    * 
    * @see axs.wsm.data.query.Filter#getFilterType()
    */
   @Override
   public short getFilterType()
   {
      return Filter.TYPE_FILE_ARCHIVE;
   }

   /*
    * (non-Javadoc)
    * 
    * @see axs.wsm.data.query.Filter#getBeanType()
    */
   @Override
   public short getBeanType()
   {
      return FileArchiveBean.TYPE;
   }

   /**
    * Возвращает строковое представление объекта.
    */
   @Override
   public String toString()
   {
      // Builds on the base toString and adds the file-specific fields. Name and exactName are
      // printed even when they are null.
      axs.utilities.strings.StringBuilder sBuilder = new axs.utilities.strings.StringBuilder(super.toString()).append('[')
            .append("fileCategory=").append(getFileCategory()).append(',')
            .append("fileCategoryList=").append(getFileCategoryList()).append(',')
            .append("name=").append(getName()).append(',')
            .append("exactName=").append(getExactName());
      // A locale is printed in brackets right after exactName, and only when one has been set.
      if(isLocalized())
      {
         sBuilder.append('[')
         .append(getLocalization())
         .append(']');
      }
      sBuilder.append(',')
            .append("targetType=").append(getTargetType()).append(',')
            .append("targetId=").append(getLinkTargetId()).append(']');
      return sBuilder.toString();
   }

   /**
    * Возвращает состояние использования поля <code>enable</code> при фильтрации.
    * 
    * @return Значение <code>true</code> если поле <code>enable</code> в фильтре задействовано.
    *         <code>false</code> если нет.
    */
   public boolean isEnableSet()
   {
      return enable != null;
   }

   /**
    * Возвращает значение свойства <code>enable</code>.
    * 
    * @return Значение свойства <code>enable</code>.
    * @see #isEnableSet()
    */
   public final boolean isEnable()
   {
      // Unboxing the null default throws NullPointerException. Callers must check isEnableSet
      // first.
      return enable;
   }

   /**
    * Возвращает тип объекта, к которому привязается файл.
    * 
    * @return Тип объекта.
    */
   public short getTargetType()
   {
      return targetType;
   }

   /**
    * Устанавливает тип объекта, к которому привязывается файл.
    * 
    * @param type
    *           Тип объекта.
    */
   public void setTargetType(short type)
   {
      this.targetType = type;
   }

   /**
    * Возвращает тип считывателя.
    * 
    * @return Тип считывателя.
    */
   public byte getTypeOfReader()
   {
      return typeOfReader;
   }

   /**
    * Устанавливает тип считывателя.
    * 
    * @param typeOfReader
    *           Тип считывателя.
    */
   public void setTypeOfReader(byte typeOfReader)
   {
      this.typeOfReader = typeOfReader;
   }

   /**
    * Возвращает идентификатор объекта, к которому привязывается файл по заданному фильтру.
    * 
    * @return Идентификатор объекта.
    */
   public int getLinkTargetId()
   {
      return linkTargetId;
   }

   /**
    * Устанавливает идентификатор объекта, к которому привязывается файл по заданному фильтру.
    * 
    * @param linkTargetId
    *           Идентификатор объекта.
    */
   public void setLinkTargetId(int linkTargetId)
   {
      this.linkTargetId = linkTargetId;
   }

   /**
    * Возвращает тип объекта, к которому привязывается файл.
    * 
    * @return Тип объекта.
    */
   public short getLinkTargetType()
   {
      return linkTargetType;
   }

   /**
    * Устанавливает тип объекта, к которому привязывается файл.
    * 
    * @param linkTargetType
    *           Тип объекта.
    */
   public void setLinkTargetType(short linkTargetType)
   {
      this.linkTargetType = linkTargetType;
   }

   /**
    * Устанавливает значение для фильтрации по свойству <code>enable</code> и устанваливает его
    * использование в значение <code>true</code>.
    * 
    * @param enable новое значение поля <code>enable</code>
    * @see #isEnableSet()
    */
   public final void setEnable(boolean enable)
   {
      // Autoboxing stores a non-null Boolean, which turns enable filtering on for good.
      this.enable = enable;
   }

   /**
    * Возвращает значение списка категорий.
    * 
    * @return Список категорий файла архива.
    */
   public Set<FileArchiveCategory> getFileCategoryList()
   {
      return fileCategoryList;
   }

   /**
    * Задает значение свойства <code>fileCategoryList</code>.
    * 
    * @param fileCategoryList
    *           Список категорий файла архива.
    */
   public void setFileCategoryList(Set<FileArchiveCategory> fileCategoryList)
   {
      // Stores the reference as given. Later changes to the caller's set are visible through this
      // filter.
      this.fileCategoryList = fileCategoryList;
   }

   public Locale getLocalization() {

      return localization;
   }

   public void setLocalization(Locale aLocale) {

      localization = aLocale;
   }

   /**
    * Возвращает является ли файл локализованным
    * @return Флаг локализованности файла
    */
   public boolean isLocalized()
   {
      return localization != null;
   }

   /**
    * Adds to the signatures already present, so repeated calls accumulate entries and duplicates
    * are kept. A null argument throws NullPointerException from addAll.
    */
   public void setLikeSignatures(List<String> likeSignatures) {
      this.likeSignatures.addAll(likeSignatures);
   }

   /**
    * Returns the live internal list, so changes made by the caller affect the filter.
    */
   public List<String> getLikeSignatures() {
      return likeSignatures;
   }
}
