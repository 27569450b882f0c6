package axs.wsm.data.query;

import axs.object.beans.BeanConstants;
import axs.util.ArrayUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * Базовый класс, который является родителем любых других классов-фильтров. 
 * Каждый фильтр имеет тип (фильтруемого бина), по которому можно определить, к каким данным он применим.
 * Фильтруемые данные кодируются целочисленным идентификатором.
 */
public class Filter implements Serializable, OrderClause
{

   /**
    * This field is package-private, not private. Java serialization reads the field whatever its
    * access, but subclasses outside the package cannot see it.
    */
   static final long serialVersionUID = -2083173106393548380L;

   /** Тип общего фильтра*/
   public static final short TYPE_FILTER = 0;
   /** Тип фильтра на транзакцию  */
   public static final short TYPE_TRANSACTION = 1;
   /** Тип фильтра на кадровую информацию  */
   public static final short TYPE_USER = 2;

   /** Тип фильтра на карты */
   public static final short TYPE_CARD = 3;
   /** Тип фильтра на общую часть объекта */
   public static final short TYPE_PARENT_OBJECT = 4;
   /** Тип фильтра на события */
   public static final short TYPE_EVENT = 5;
   /** Тип фильтра на последовательность карт */
   public static final short TYPE_CARD_RANGE = 6;
   /** Тип фильтра на общий для объектов признак - имя*/
   public static final short TYPE_OBJECT_NAME = 7;
   /** Тип фильтра на посетителя */
   public static final short TYPE_VISITOR = 8;
   /** Тип фильтра на посещение */
   public static final short TYPE_VISIT = 9;
   /** Тип фильтра на авторизации */
   public static final short TYPE_AUTHORIZATION = 10;
   /** Тип фильтра на списки тревоги */
   public static final short TYPE_ALARM_LIST = 11;
   /** Тип фильтра на изображения */
   public static final short TYPE_IMAGE = 12;
   /** Тип фильтра на внутренних пользователей */
   public static final short TYPE_INTERNAL_USER = 13;
   /** Тип фильтра на внешних пользователей */
   public static final short TYPE_EXTERNAL_USER = 14;
   /** Тип фильтра на сайты */
   public static final short TYPE_SITE = 15;
   /** Тип фильтра на контакты */
   public static final short TYPE_CONTACT = 16;
   /**
    * The TYPE_* codes are not contiguous: 18, 25, 26 and 32 are skipped. They are compared by
    * value, so an existing number must never be reused or renumbered.
    */
   public static final short TYPE_STATION = 17;
   /** Тип фильтра на значение аттрибутов пользователя */
   public static final short TYPE_USER_ATTRIBUTE = 19;
   /** Тип фильтра на временную карту */
   public static final short TYPE_TEMPORARY_CARD = 20;
   /** Тип фильтра на последнюю транзакцию */
   public static final short TYPE_LAST_TRANSACTION = 21;
   /** Тип фильтра на шаблоны */
   public static final short TYPE_TEMPLATE = 22;
   /** Тип фильтра на транспорт */
   public static final short TYPE_VEHICLE = 23;
   /** Тип фильтра на состояние пользователей (транспорта) */
   public static final short TYPE_LOG_EVENT = 24;
   
   /**
    * Тип фильтра на типы пользователей (кадровые группы)
    */
   public static final short TYPE_USER_TYPE = 27;

   /**
    * Тип фильтра на типы XRayInfo
    */
   public static final short TYPE_XRAY = 28;
   /**
    * Тип фильтра на типы Configuration
    */
   public static final short TYPE_CONFIGURATION = 29;
   /**
    * Тип фильтра на критерии
    */
   public static final short TYPE_CRITERIA = 30;

   public static final short TYPE_NETDEVICE = 31;

   /**
    * Тип фильтра на подробную информацию о фильтре
    */
   public static final short TYPE_REPORT_LAYOUT = 33;
   
   /**
    * Тип фильтра на контрагентов
    */
   public static final short TYPE_CONTRACTOR = 34;
   
   /**
    * Тип фильтра на биометрические шаблоны
    */
   public static final short TYPE_BIOMETRIC_TEMPLATE = 35;
   
  /** Тип фильтра на устройства Keywatcher */
   public static final short TYPE_KEYWATCHER_DEVICE = 36;

  /** Тип фильтра на пользователей Keywatcher */
   public static final short TYPE_KEYWATCHER_USER = 37;
  
   /** Тип фильтра на ключи Keywatcher */
   public static final short TYPE_KEYWATCHER_KEY = 38;   

   /** Тип фильтра на форматы карт */
   public static final short TYPE_CARD_FORMAT = 39;

   /**
    * The constant which specifies type of field for filter placed in
    * station devices.
    */
   public static final short TYPE_STATION_DEVICE = 40;
   /** Тип фильтра на журнал оператора */
   public static final short TYPE_OPERATOR_JOURNAL = 41;

   public static final short TYPE_PRESENCES = 42;

   public static final short TYPE_CONFIGURATIONSAMPLE = 43;

   /**
    * Тип фильтра на участников 
    */
   public static final short TYPE_PARTICIPANT = 44;
   /**
    * Тип фильтра на собрания 
    */
   public static final short TYPE_MEETING = 45;
   /**
    * Тип фильтра на зоны 
    */
   public static final short TYPE_ZONE = 46;
   
   public static final short TYPE_SUMMARY = 47;
   
   public static final short TYPE_GRAPHIC_CFG = 48;

   /**
    * Тип фильтра на участие пользователей в собраниях
    */
   public static final short TYPE_PARTICIPATION = 49;
   /** Тип фильтра на операторы */
   public static final short TYPE_OPERATOR = 50;
   /**
    * Тип фильтра на ресурсы
    */
   public static final short TYPE_RESOURCE_MANAGEMENT = 51;

   /**
    * Тип фильтра на устаревшие устройства.
    */
   public static final short TYPE_LEGACY_DEVICE = 52;
   /**
    * Тип фильтра на сетевые устройства.
    */
   public static final short TYPE_NET_DEVICES = 53;
   
   /**
    * Тип фильтра на устройства fd_io* и fd_iox.
    */
   public static final short TYPE_FD_IOX_DEVICES = 54;
   /**
    * Тип фильтра для ворот.
    */
   public static final short TYPE_GATES = 55;
   /** Тип фильтра для входов. */
   public static final short TYPE_INPUT = 56;
   /** Тип фильтра для выходов. */
   public static final short TYPE_OUTPUT = 57;
   /** Тип фильтра для XPoint. */
   public static final short TYPE_XPOINT = 58;
   /** type of filter for terminals */
   public static final short TYPE_TERMINAL = 59;
   /** Тип фильтра для fd_x1-*/
   public static final short TYPE_FD_X1 = 60;
   /** Тип фильтра для считывателей. */
   public static final short TYPE_READER = 61;
   /** Тип фильтра для Tickler. */
   public static final short TYPE_TICKLER = 62;
   /** Тип фильтра на Field Managers. */
   public static final short TYPE_FM = 63;
   /** Тип фильтра на считыватели, пишущие строку на табло */
   public static final short TYPE_DISPLAY_READER = 64;
   /** Тип фильтра на выборку пользователей по таможенным позициям */
   public static final short TYPE_SELECTED_USER = 65;
   /** Тип фильтра на объекты файлового архива. */
   public static final short TYPE_FILE_ARCHIVE = 66;
   /** Тип фильтра на онлайн-замки. */
   public static final short TYPE_LOCK_ONLINE = 67;
   /** Тип фильтра на объекты причины посещения. */
   public static final short TYPE_VISIT_REASONS = 68;
   /** Тип фильтра на замки Mechatro. */
   public static final short TYPE_MECHATRO_LOCK = 69;
   /** Тип фильтра для последней транзакции терминала */
   public static final short TYPE_LAST_TERM_TRANSACTION = 70;
   /** Тип фильтра на объекты FdNeomax. */
   public static final short TYPE_FD_NEOMAX = 71;
   /** Тип фильтра на объекты FdX0. */
   public static final short TYPE_FD_X0 = 72;
   /** Тип фильтра на объекты FdDoor. */
   public static final short TYPE_FD_DOOR = 73;
   /** Тип фильтра на объекты FE GA04. */
   public static final short TYPE_FE_GA04 = 74;
   /** Тип фильтра на объекты FE DO04. */
   public static final short TYPE_FE_DO04 = 75;
   /** Тип фильтра на объекты FdAxBio. */
   public static final short TYPE_FD_AX_BIO = 76;
   /** Тип фильтра на объекты FdAxRf. */
   public static final short TYPE_FD_AX_RF = 77;
   /** Тип фильтра на объекты ISoPoint. */
   public static final short TYPE_ISOPOINT = 78;
   
   public static final short TYPE_VCR_CONTROLLABLE = 79;

   public static final short TYPE_CAMEAR_CONTROLLABLE = 80;

   /** Тип фильтра FdRfid4K. */
   public static final short TYPE_FD_RFID4K = 81;
   
   public static final short TYPE_CAMERA_PRESET = 82;
   
   /**
    * Тип фильтра для ежедневных транзакций
    */
   public static final short TYPE_TRANSACTIONS_DAILY = 83;
   
   /**
    * Тип фильтра FE DF04
    */
   public static final short TYPE_FE_DF04 = 84;
   
   /**
    * Тип фильтра FE GF04
    */
   public static final short TYPE_FE_GF04 = 85;
   
   /**
    * Тип фильтра профилей
    */
   public static final short TYPE_PROFILE = 86;
   
   /**
    * Тип фильтра видимости
    */
   public static final short TYPE_VISIBILITY = 87;
   
   /**
    * Тип фильтра слоев
    */
   public static final short TYPE_LAYER = 88;
   
   public static final short TYPE_VISITOR_ACTIVITY = 89;
   
  /**
    * Тип фильтра для распознавателей номеров
    */
   public static final short TYPE_PLATE_READER = 90;
   
   public static final short TYPE_WSM = 91;
   
   public static final short TYPE_RESERVATION = 92;
   
   public static final short TYPE_FD_WB02 = 93;
      
   /** Filter for RAL devices. */
   public static final short TYPE_FD_RAL = 94;
   
   /** Filter for DnBalans. */
   public static final short TYPE_SAP_DNBALAN = 95;
      
   /** Filter for DnPerso. */
   public static final short TYPE_SAP_DNPERSO = 96;
   
   public static final short TYPE_WSM_ZONE_COUNTER = 97;
   public static final short TYPE_OBJECT_SITE = 98;
   public static final short TYPE_SCAME_RULE = 99;
   public static final short TYPE_HID_RP10 = 100;
   public static final short TYPE_HID_RPK40 = 101;
   public static final short TYPE_HID_RKL55 = 102;
   public static final short TYPE_FD_RFID5K = 103;
   public static final short TYPE_AR40S = 104;
   public static final short TYPE_FD_RFID4 = 105;
    public static final short TYPE_FD_RFID5 = 106;
    public static final short TYPE_ZTA5S = 107;
	/**
	 * From here on, codes keep rising by one. Any new filter type must take the next unused number
	 * after the highest one.
	 */
	public static final short TYPE_ZTA5SK = 108;
	public static final short TYPE_FACE_READER = 109;
    public static final short TYPE_GEOPOSITION = 110;    
    public static final short TYPE_XIO_GATE = 111;
    public static final short TYPE_XIO_READER = 112;
	public static final short TYPE_XIO_TERMINAL = 113;
	public static final short TYPE_XIO = 114;
	public static final short TYPE_FD_RIO = 115;
	public static final short TYPE_ASSEMBLY_POINT = 116;
	public static final short TYPE_SIKU = 117;
	public static final short TYPE_USER_POOL = 118;
	public static final short TYPE_SYSTEM_USER = 119;
	public static final short TYPE_FD_SIKU4 = 120;
	public static final short TYPE_PLATE_READER_BASIC = 121;
	public static final short TYPE_AX_DOOR_MULTIGATE = 122;
	public static final short TYPE_X0_DEVICE_MULTIGATE = 123;
	public static final short TYPE_X3_MULTIGATE = 124;
	public static final short TYPE_X3_BIO_MULTIGATE = 125;
	public static final short TYPE_SUPERTRAX_LITE_MULTIGATE = 126;
	public static final short TYPE_SUPERGLASS4_MULTIGATE = 127;
	public static final short TYPE_X7 = 128;
	public static final short TYPE_ZTA5_MULTIGATE = 129;
	public static final short TYPE_ZTA5K_MULTIGATE = 130;
	public static final short TYPE_LDA_GROUP = 131;
	public static final short TYPE_FALCON_PLATE_READER = 132;
	public static final short TYPE_IDOOR = 133;
	public static final short TYPE_IDOOR_PLUS = 134;
	public static final short TYPE_TIME_PERIOD = 135;
	public static final short TYPE_TIME_MODEL = 136;
	public static final short TYPE_TRANSIT_MULTI_FLOW = 137;
    public static final short TYPE_SELEA_PLATE_READER = 138;
    public static final short TYPE_EXPORT_TRANSACTION_FLOW = 139;
    public static final short TYPE_FACE_SERVER_HERTA = 140;
    public static final short TYPE_FACE_SERVER_AXESS = 141;
    public static final short TYPE_FACE_READER_HERTA = 142;
     public static final short TYPE_ACRONYM = 143;
     public static final short TYPE_ACCESS_TREE = 144;
    public static final short TYPE_RESERVATION_ACTIVITY = 145;
	public static final short TYPE_AUDIO_READER = 146;
	public static final short TYPE_SPEECH_READER = 147;
	public static final short TYPE_AXIS_C1004_READER = 148;
	
	public static final short TYPE_ISOTERM_CONFIG_FILE = 149;
	public static final short TYPE_VISIT_CLOSED = 150;
	public static final short TYPE_VISIT_ALL = 151;
	public static final short TYPE_SYNOPTIC = 152;
	public static final short TYPE_FACE_SERVER_RANKONE = 153;
    public static final short TYPE_FACE_READER_RANKONE = 154;
    public static final short TYPE_IP_CAMERA_AXIS = 155;
    public static final short TYPE_ZK_TECO_DEVICE = 156;
    public static final short TYPE_HIERARCHICAL_SCOPE = 157;
	public static final short TYPE_ZK_TECO_READER= 158;
	public static final short TYPE_LOG_EVENT_MULTI_FLOW = 159;
	public static final short TYPE_EXPORT_LOG_EVENT_FLOW = 160;
	/**
	 * Тип фильтра FdMiniBiox
	 */
	public static final short TYPE_FD_MINI_BIOX = 161;
	/**
	 * Тип фильтра сведений о регистрации
	 */
	public static final short TYPE_ENROLL_INFORMATION = 162;
	
	/**
	 * Тип фильтра запланированных присутствий
	 */
	public static final short TYPE_PLANNED_PRESENCES = 163;
	/**
	 * Тип фильтра для распознавателей номеров Axis
	 */
	public static final short TYPE_AXIS_PLATE_READER = 164;
	
	/**
	 * Тип фильтра для терминала идентификации XFaceM
	 */
	public static final short TYPE_XFACEM = 165;
	/**
	 * Тип фильтра для терминала идентификации XFace7
	 */
	public static final short TYPE_XFACE7 = 166;

    /**
     * Тип фильтра, по умолчанию 0.
     */
    private short filterType;
    
    /**
     * Тип бина возврата, по умолчанию 0.
     */
    private short beanType= Filter.TYPE_FILTER;
    
    /**
     * Organisational scope criteria. The value 0 means that dimension is not restricted.
     */
    private int company;
    private int site;
    private int layer;
    private int department;
    private int location;
    private int area;
    private int subLayer;
    
    /**
     * Список ИД для выборки по определенным значениям.
     */
    private int[] idList = null;
	private int assemblyPoint;
    
    /**
     * Предпочтительный для применения порядок выборки объектов на сервере
     */
    private ColumnOrder columnOrder = null;
    /**
     * Значение равно true, если представление данных Framework (если есть) должно использоваться для
     * возврата общего количества объектов результирующей выборки.
     */
    private boolean countMode;
    /**
     * Идентификатор представления данных в базе данных.
     */
    private int dataViewId = -1;

    /**
     * Лимит по умолчанию на выборку равен -1.
     */
    private int orderLimit = -1;
    private int orderOffset = 0;
    

	/**
	 * Subclasses that override this method ignore the value stored by setBeanType.
	 */
	public short getBeanType() {
		return beanType;
	}

	public int getLayer()
   {
      return layer;
   }

   public void setLayer(int layer)
   {
      this.layer = layer;
   }

   public int getSite()
   {
      return site;
   }

   public void setSite(int site)
   {
      this.site = site;
   }

   public int getCompany()
   {
      return company;
   }

   public void setCompany(int company)
   {
      this.company = company;
   }

   public int getDepartment()
   {
      return department;
   }

   public void setDepartment(int department)
   {
      this.department = department;
   }

   public int getLocation()
   {
      return location;
   }

   public void setLocation(int location)
   {
      this.location = location;
   }

   public int getArea()
   {
      return area;
   }

   public void setArea(int area)
   {
      this.area = area;
   }

   public int getSubLayer()
   {
      return subLayer;
   }

   public void setSubLayer(int subLayer)
   {
      this.subLayer = subLayer;
   }

   /* (non-Javadoc)
    * @see OrderClause#getOrderLimit()
    */
   @Override
   public int getOrderLimit() 
   {
      return orderLimit;
   }
   
   /* (non-Javadoc)
    * @see OrderClause#getOrderOffset()
    */
   @Override
   public int getOrderOffset() 
   {
      return orderOffset;
   }
   
   /**
    * Устанавливает допустимый тип искомого бина.
    * 
    * @param aType 
    * Тип создаваемого бина. Если этот тип некоректный,
    * устанавливается бин общего типа {@link axs.wsm.data.query.Filter}.
    */
   
   public void setBeanType(short aType)
   {
      // Out-of-range values, including 0, negatives and values above BeanConstants.MAX_TYPE, fall
      // back to TYPE_FILTER (0). For example, setBeanType((short) -5) stores 0.
      beanType = isValidBeanType(aType) ? aType : Filter.TYPE_FILTER;      
   }
   
   /**
    * Устанавливает количество получаемых за раз из контейнера бинов.
    * Неположительные значения заменяются на 0.
    * 
    * @param limit количество получаемых за раз из контейнера бинов.
    */
   public void setOrderLimit(int limit)
   {
      // A limit of 0 or less becomes 0, not -1. So setOrderLimit(-1) gives 0, which is a different
      // value from the "no limit" state set by setNoLimit.
      orderLimit = limit > 0 ? limit : 0;      
   }
   
   /**
    * Устанавливает значение по умолчанию равное -1.
    * 
    */
   public void setNoLimit()
   {
      orderLimit = -1;
   }
   
   /**
    * Устанавливает позицию для получения очередной порции бинов из контейнера, т.е. выполняет
    * пропуск ранее прочитанных бинов. Если не вызывать этот метод, пропуск отсутствует.
    * 
    * @param offset количество пропускаемых бинов.
    */
   public void setOrderOffset(int offset)
   {
      // Negative offsets are clamped to 0. For example, setOrderOffset(-10) stores 0.
      orderOffset = offset > 0 ? offset : 0;
   }
   
   /**
    * Возвращает тип фильтра этого объекта.
    * 
    * @return Тип фильтра этого объекта.
    */
   public short getFilterType()
   {
      return filterType;
   }
   
   public int[] getIdList() {
      // Returns the internal array without copying it, or null if no ids are set.
      return idList;
   }
   
   /**
    * Устанавливает список множество идентификаторов бинов, которые ищутся. 
    * @param anIdList массив значений запрашиваемых идентификаторов.
    */
   public void setIdList(int[] anIdList) {
      // Stores the reference; no copy is made.
      idList = anIdList;
   }
   
   /**
    * Устанавливает идентификатор искомого бина.
    */
   public void setId(int anId) {
      // Replaces any earlier id list with a one-element array.
      setIdList(new int[] {anId});
   }

   /**
    * The valid range is 1..BeanConstants.MAX_TYPE inclusive. TYPE_FILTER (0) is rejected here,
    * which is why it serves as the fallback.
    */
   private boolean isValidBeanType(short aType)
   {
      return aType > 0 && aType <= BeanConstants.MAX_TYPE;
   }
   
   /**
    * Возвращает идентификатор представления данных в базе данных.
    * 
    * @return Идентификатор представления данных в базе данных.
    * @see #setDataViewId(int)
    */
   public int getDataViewId()
   {
      return this.dataViewId;
   }

   /**
    * Устанавливает идентификатор представления данных в базе данных.
    * 
    * @param dataViewId
    *           Идентификатор представления данных в базе данных.
    * @see #getDataViewId()
    */
   public void setDataViewId(int dataViewId)
   {
      this.dataViewId = dataViewId;
   }

   public final ColumnOrder getColumnOrder() {
      return columnOrder;
   }

   public final void setColumnOrder(ColumnOrder aColumnOrder) {
      // An order that the subclass does not support, null included, clears the ordering instead of
      // throwing. In the base class the supported set is empty, so this always stores null.
      columnOrder = supportedColumnOrders().contains(aColumnOrder)
            ? aColumnOrder : null;
   }

    /**
     * Возвращает множество упорядочиваний колонок, поддержанных 
     * данным фильтром. При установлении поля {@link #columnOrder}
     * через метод {@link #setColumnOrder(ColumnOrder)}, выполняется 
     * проверка поддержки упорядочивания с помощью метода 
     * {@link Filter#supportedColumnOrders()}. Если указанное 
     * упорядочивание не поддержано, упорядочивание не применяется.
     * Все производные классы, поддерживающие упорядочивание колонок, 
     * должны переопределить этот метод. 
     * 
     * @return 
     * пустое множество, если класс не поддерживает упорядочивание 
     * колонок
     */
    protected Set<ColumnOrder> supportedColumnOrders() {
        // Subclasses that support ordering must override this method. Otherwise setColumnOrder
        // discards every order passed to it.
        return Collections.emptySet();
    }

    /**
     * Возвращает признак того, что представление данных (Data View) Framework (если назначено) 
     * должно быть ислоьлзовано для возврата общего количества объектов результирующей выборки.
     * @see #setCountMode(boolean)
     * 
     * @return true, если указан режим получения кол-ва результирующих объектов.
     */
public boolean isCountMode()
{
   return countMode;
}

/**
 * Задает режим, при котором представление данных (Data View) - т.е. стратегия доступа к данным, 
 * которая может быть задана в соответствующей таблице базы данных,
 *  - должен быть использован для возврата результатов запроса. 
 * @param countMode
 */
public void setCountMode(boolean countMode)
   {
      this.countMode = countMode;
   }
   
/*
 * (non-Javadoc)
 * 
 * @see java.lang.Object#toString()
 */
@Override
public String toString()
   {
      StringBuilder sb = new StringBuilder();
      // The bean type is used as an index into BeanConstants.info. A subclass override that
      // returns a code outside that array makes toString throw ArrayIndexOutOfBoundsException.
      sb.append(getClass().getName())
            .append(" [").append("filterType=").append(getFilterType())
            .append(',').append("beanType=")
            .append(BeanConstants.info[getBeanType()].getString())
            .append(',')
            .append("orderLimit=").append(getOrderLimit()).append(',')
            .append("orderOffset=").append(getOrderOffset());

      // Optional parts are printed only when they differ from their unset defaults: countMode
      // false, scope fields 0, idList null, order null.
      if (isCountMode()) {
        sb.append(',').append("countMode=true");
    }
      if (getCompany() != 0) {
        sb.append(',').append("company=").append(getCompany());
    }
      if (getSite() != 0) {
        sb.append(',').append("site=").append(getSite());
    }
      if (getLayer() != 0) {
        sb.append(',').append("layer=").append(getLayer());
    }
      if (getDepartment() != 0) {
        sb.append(',').append("department=").append(getDepartment());
    }
      if (getLocation() != 0) {
        sb.append(',').append("location=").append(getLocation());
    }
      if (getArea() != 0) {
        sb.append(',').append("area=").append(getArea());
    }
      if (getSubLayer() != 0) {
        sb.append(',').append("subLayer=").append(getSubLayer());
    }
      if (getIdList() != null) {
        sb.append(',').append("idList=").append(ArrayUtils.toString(getIdList()));
    }
      if(getColumnOrder() != null) {
          sb.append(',').append("ordering=").append(getColumnOrder());
      }
      
      if (getAssemblyPoint() != 0) {
         sb.append(',').append("assemblyPoint=").append(getAssemblyPoint());
      }
      
      sb.append(']');

      return sb.toString();
   }

public int getAssemblyPoint() {
	return assemblyPoint;
}

public void setAssemblyPoint(int assemblyPoint) {
	this.assemblyPoint = assemblyPoint;
}

}
