/*
 * Base query filter that the other filters here extend, carrying organisational scope ids, an
 * optional id list, paging limit and offset, a count flag, a data view id and an optional column
 * order. Most subclasses here identify themselves by overriding getFilterType, and often
 * getBeanType, to return a TYPE_ constant and a fixed bean code instead of storing them. The
 * setters for bean type, limit, offset and column order clamp or reject out-of-range input, while
 * the other setters store their argument unchanged. toString builds a one-line summary that some
 * subclasses extend by wrapping super.toString().
 */
package axs.wsm.data.query;

import axs.beans.plugin.server.BeanFilter;
import axs.object.beans.BeanConstants;
import axs.util.TextUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public class Filter implements Serializable, BeanFilter, OrderClause
{
	static final long serialVersionUID = -2083173106393548380L;
	
	/**
	 * Filter type codes returned by the subclasses' getFilterType. The values are not contiguous:
	 * no constant here uses 18, 25, 26 or 32. A new type therefore needs a value that no other
	 * constant already takes.
	 */
	public static final short TYPE_FILTER				= 0;
	public static final short TYPE_TRANSACTION			= 1;
	public static final short TYPE_USER					= 2;
	public static final short TYPE_CARD					= 3;
	public static final short TYPE_PARENT_OBJECT		= 4;
	public static final short TYPE_EVENT				= 5;
	public static final short TYPE_CARD_RANGE			= 6;
	public static final short TYPE_OBJECT_NAME			= 7;
	public static final short TYPE_VISITOR				= 8;
	public static final short TYPE_VISIT				= 9;
	public static final short TYPE_AUTHORIZATION		= 10;
	public static final short TYPE_ALARM_LIST			= 11;
	public static final short TYPE_IMAGE				= 12;
	public static final short TYPE_INTERNAL_USER		= 13;
	public static final short TYPE_EXTERNAL_USER		= 14;
	public static final short TYPE_SITE					= 15;
	public static final short TYPE_CONTACT				= 16;
	public static final short TYPE_STATION				= 17;
	public static final short TYPE_USER_ATTRIBUTE		= 19;
	public static final short TYPE_TEMPORARY_CARD		= 20;
	public static final short TYPE_LAST_TRANSACTION		= 21;
	public static final short TYPE_TEMPLATE				= 22;
	public static final short TYPE_VEHICLE				= 23;
	public static final short TYPE_LOG_EVENT			= 24;
	public static final short TYPE_USER_TYPE			= 27;
	public static final short TYPE_XRAY					= 28;
	public static final short TYPE_CONFIGURATION		= 29;
	public static final short TYPE_CRITERIA				= 30;
	public static final short TYPE_NETDEVICE			= 31;
	public static final short TYPE_REPORT_LAYOUT		= 33;
	public static final short TYPE_CONTRACTOR			= 34;
	public static final short TYPE_BIOMETRIC_TEMPLATE	= 35;
	public static final short TYPE_KEYWATCHER_DEVICE	= 36;
	public static final short TYPE_KEYWATCHER_USER		= 37;
	public static final short TYPE_KEYWATCHER_KEY		= 38;
	public static final short TYPE_CARD_FORMAT			= 39;
	public static final short TYPE_STATION_DEVICE		= 40;
	public static final short TYPE_OPERATOR_JOURNAL		= 41;
	public static final short TYPE_PRESENCES			= 42;
	public static final short TYPE_CONFIGURATIONSAMPLE	= 43;
	public static final short TYPE_PARTICIPANT			= 44;
	public static final short TYPE_MEETING				= 45;
	public static final short TYPE_ZONE					= 46;
	public static final short TYPE_SUMMARY				= 47;
	public static final short TYPE_GRAPHIC_CFG			= 48;
	public static final short TYPE_PARTICIPATION		= 49;
	public static final short TYPE_OPERATOR				= 50;
	public static final short TYPE_RESOURCE_MANAGEMENT	= 51;
	public static final short TYPE_LEGACY_DEVICE		= 52;
	public static final short TYPE_NET_DEVICES			= 53;
	public static final short TYPE_FD_IOX_DEVICES		= 54;
	public static final short TYPE_GATES				= 55;
	public static final short TYPE_INPUT				= 56;
	public static final short TYPE_OUTPUT				= 57;
	public static final short TYPE_XPOINT				= 58;
	public static final short TYPE_TERMINAL				= 59;
	public static final short TYPE_FD_X1				= 60;
	public static final short TYPE_READER				= 61;
	public static final short TYPE_TICKLER				= 62;
	public static final short TYPE_FM					= 63;
	public static final short TYPE_DISPLAY_READER		= 64;
	public static final short TYPE_SELECTED_USER		= 65;
	public static final short TYPE_FILE_ARCHIVE			= 66;
	public static final short TYPE_LOCK_ONLINE			= 67;
	public static final short TYPE_VISIT_REASONS		= 68;
	public static final short TYPE_MECHATRO_LOCK		= 69;
	public static final short TYPE_LAST_TERM_TRANSACTION= 70;
	public static final short TYPE_FD_NEOMAX			= 71;
	public static final short TYPE_FD_X0				= 72;
	public static final short TYPE_FD_DOOR				= 73;
	public static final short TYPE_FE_GA04				= 74;
	public static final short TYPE_FE_DO04				= 75;
	public static final short TYPE_FD_AX_BIO			= 76;
	public static final short TYPE_FD_AX_RF				= 77;
	public static final short TYPE_ISOPOINT				= 78;
	public static final short TYPE_VCR_CONTROLLABLE		= 79;
	public static final short TYPE_CAMEAR_CONTROLLABLE	= 80;
	public static final short TYPE_FD_RFID4K			= 81;
	public static final short TYPE_CAMERA_PRESET		= 82;
	public static final short TYPE_TRANSACTIONS_DAILY	= 83;
	public static final short TYPE_FE_DF04				= 84;
	public static final short TYPE_FE_GF04				= 85;
	public static final short TYPE_PROFILE				= 86;
	public static final short TYPE_VISIBILITY			= 87;
	public static final short TYPE_LAYER				= 88;
	public static final short TYPE_VISITOR_ACTIVITY		= 89;
	public static final short TYPE_PLATE_READER			= 90;
	public static final short TYPE_WSM					= 91;
	public static final short TYPE_RESERVATION			= 92;
	public static final short TYPE_FD_WB02				= 93;
	public static final short TYPE_FD_RAL				= 94;
	public static final short TYPE_SAP_DNBALAN			= 95;
	public static final short TYPE_SAP_DNPERSO			= 96;
	public static final short TYPE_WSM_ZONE_COUNTER		= 97;
	public static final short TYPE_OBJECT_SITE			= 98;
	public static final short TYPE_SCAME_RULE			= 99;
	public static final short TYPE_HID_RP10				= 100;
	public static final short TYPE_HID_RPK40			= 101;
	public static final short TYPE_HID_RKL55			= 102;
	public static final short TYPE_FD_RFID5K			= 103;
	public static final short TYPE_AR40S 				= 104;
	public static final short TYPE_FD_RFID4				= 105;
	public static final short TYPE_FD_RFID5				= 106;
	public static final short TYPE_ZTA5S				= 107;
	public static final short TYPE_ZTA5SK				= 108;
	public static final short TYPE_FACE_READER			= 109;
	public static final short TYPE_GEOPOSITION			= 110;
	public static final short TYPE_XIO_GATE 			= 111;
	public static final short TYPE_XIO_READER 			= 112;
	public static final short TYPE_XIO_TERMINAL 		= 113;
	public static final short TYPE_XIO 					= 114;
	public static final short TYPE_FD_RIO 				= 115;
	public static final short TYPE_ASSEMBLY_POINT 		= 116;
	public static final short TYPE_SIKU                 = 117;
	public final static short TYPE_USER_POOL            = 118;
	public static final short TYPE_SYSTEM_USER          = 119;
	public static final short TYPE_FD_SIKU4             = 120;
	public static final short TYPE_PLATE_READER_BASIC   = 121;
	public static final short TYPE_AX_DOOR_MULTIGATE    = 122;
	public static final short TYPE_X0_DEVICE_MULTIGATE  = 123;
	public static final short TYPE_X3_MULTIGATE         = 124;
	public static final short TYPE_X3_BIO_MULTIGATE     = 125;
	public static final short TYPE_SUPERTRAX_LITE_MULTIGATE = 126;
	public static final short TYPE_SUPERGLASS4_MULTIGATE	= 127;
	public static final short TYPE_X7						= 128;
	public static final short TYPE_ZTA5_MULTIGATE           = 129;
	public static final short TYPE_ZTA5K_MULTIGATE          = 130;
	public static final short TYPE_LDA_GROUP 				= 131;
	public static final short TYPE_FALCON_PLATE_READER 		= 132;
	public static final short TYPE_IDOOR 					= 133;
	public static final short TYPE_IDOOR_PLUS 				= 134;
	public static final short TYPE_TIME_PERIOD 				= 135;
	public static final short TYPE_TIME_MODEL 				= 136;
	public static final short TYPE_TRANSIT_MULTI_FLOW		= 137;
	public static final short TYPE_SELEA_PLATE_READER		= 138;
	public static final short TYPE_EXPORT_TRANSACTION_FLOW	= 139;
	
    
    /**
     * No method in this class assigns it, so a filter that does not override getFilterType, such
     * as IdFilter, reports 0, which equals TYPE_FILTER.
     */
    private short filterType;
    /**
     * 0 means unset; setBeanType keeps it either 0 or within 1..BeanConstants.MAX_TYPE.
     */
    private short beanType 			= 0;
    private int company;
    private int site;
    private int layer;
    private int department;
    private int location;
    private int area;
    private int subLayer;
    /**
     * null means no id restriction was given; setId and setIdList replace it.
     */
    private int[] idList			= null;
    private int assemblyPoint;
    
    /**
     * Only ever null or a member of supportedColumnOrders(), because setColumnOrder filters every
     * value it stores.
     */
    private ColumnOrder columnOrder	= null;
    private boolean countMode;
    /**
     * Starts at -1, and setDataViewId stores any value unchecked.
     */
    private int dataViewId 			= -1;
    /**
     * -1 is the initial no-limit value and only setNoLimit restores it, since setOrderLimit never
     * yields a negative number.
     */
    private int orderLimit 			= -1;
    /**
     * Never negative, because setOrderOffset clamps values below 1 to 0.
     */
    private int orderOffset			= 0;


    /**
     * Returns the stored field; subclasses that override this with a fixed code make setBeanType
     * have no effect on the result.
     */
    public short getBeanType()
    {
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
    
    public void setSite( int site )
    {
        this.site = site;
    }
    
    public int getCompany()
    {
        return company;
    }
    
    public void setCompany( int company )
    {
        this.company = company;
    }
    
    public int getDepartment()
    {
        return department;
    }
    
    public void setDepartment( int department )
    {
        this.department = department;
    }
    
    public int getLocation()
    {
        return location;
    }
    
    public void setLocation( int location )
    {
        this.location = location;
    }
    
    public int getArea()
    {
        return area;
    }
    
    public void setArea( int area )
    {
        this.area = area;
    }

    public int getSubLayer() {
        return subLayer;
    }

    public void setSubLayer(int value) {
        subLayer = value;
    }

	public int getOrderLimit()
	{
		return orderLimit;
	}
	
	public int getOrderOffset()
	{
		return orderOffset;
	}
    
    
    public void setBeanType( short beanType )
    {
        // Out-of-range codes fall back to 0 instead of failing. For example, setBeanType((short)
        // -3) and any code above BeanConstants.MAX_TYPE both store 0, while a code from 1 to
        // MAX_TYPE is kept as is.
        this.beanType = ( isValidBeanType( beanType ) ) ? beanType : (short) 0;
    }

    public void setOrderLimit( int value )
    {
        // Zero and negative inputs both become 0, so setOrderLimit(-5) stores 0, not the -1
        // no-limit marker; use setNoLimit to clear a limit.
        orderLimit = ( value > 0 ) ? value : 0;
    }
    
    public void setNoLimit()
    {
        orderLimit = -1;
    }
    
    public void setOrderOffset( int value )
    {
        // Same clamp as setOrderLimit: setOrderOffset(-10) and setOrderOffset(0) both store 0,
        // while setOrderOffset(20) stores 20.
        orderOffset = ( value > 0 ) ? value : 0;
    }

    public short getFilterType()
    {
        return filterType;
    }

    public int[] getIdList()
    {
      return idList;
    }

    public void setIdList( int[] idList )
    {
      // Stores the array reference as given, so later changes to the caller's array show through,
      // and null clears the restriction.
      this.idList = idList;
    }
    
    public void setId( int id )
    {
        // Shorthand for setIdList: setId(7) makes getIdList() return {7}, replacing any earlier
        // list.
        setIdList( new int[] { id } );
    }
    
    
    private boolean isValidBeanType( short type )
    {
        // Accepts 1 through BeanConstants.MAX_TYPE inclusive, so 0 and negatives are rejected.
        return ( type > 0 && type <= BeanConstants.MAX_TYPE );        
    }

    public int getDataViewId()
    {
    	return dataViewId;
    }
    
    public void setDataViewId( int id )
    {
    	dataViewId = id;
    }
    
    /**
     * Declared final, like setColumnOrder, so subclasses cannot get around the supported-order
     * check.
     */
    public final ColumnOrder getColumnOrder()
    {
    	return ( columnOrder );
    }
    
    public final void setColumnOrder(ColumnOrder order)
    {
        // Orders not in the supported set, null included, are replaced by null. With the base
        // class's empty set, every call clears the ordering, so a subclass must override
        // supportedColumnOrders to allow any order.
        columnOrder = supportedColumnOrders().contains( order ) ? order : null;
    }
    
    protected Set<ColumnOrder> supportedColumnOrders()
    {
        // Subclasses override this to list the orders that setColumnOrder will keep.
        return ( Collections.emptySet() );
    }

	public boolean isCountMode() {
		return countMode;
	}

	public void setCountMode(boolean countMode) {
		this.countMode = countMode;
	}
	
    public String toString()
    {
    	// The header always shows class name, filter type, bean type name, limit and offset. The
    	// name is found by indexing BeanConstants.info with getBeanType(), so the bean code must
    	// be a valid index into that array.
    	StringBuilder sb =
    		new StringBuilder()
    			.append(getClass().getName())
    			.append(" [")
    			.append("filterType=").append(getFilterType()).append(',')
    			.append("beanType=").append(BeanConstants.info[getBeanType()].getString()).append(',')
    			.append("orderLimit=").append(getOrderLimit()).append(',')
    			.append("orderOffset=").append(getOrderOffset());
    	// The remaining fields are printed only when they differ from their defaults of 0, false
    	// or null, so an unset scope adds nothing. For example, a filter with only site 5 set ends
    	// in ",orderOffset=0,site=5]".
    	if ( isCountMode() )
    			sb.append(",countMode=true");
    	if ( getCompany() != 0 )
    		sb.append(",company=").append(getCompany());
    	if ( getSite() != 0 )
    		sb.append(",site=").append(getSite());
    	if ( getLayer() != 0 )
    		sb.append(",layer=").append(getLayer());
    	if ( getDepartment() != 0 )
    		sb.append(",department=").append(getDepartment());
    	if ( getLocation() != 0 )
    		sb.append(",location=").append(getLocation());
    	if ( getArea() != 0 )
    		sb.append(",area=").append(getArea());
    	if ( getSubLayer() != 0 )
    		sb.append(",subLayer=").append(getSubLayer());
    	// TextUtils.toString renders the int array's contents; appending the array directly would
    	// print only its identity.
    	if ( getIdList() != null )
    		sb.append(",idList=").append(TextUtils.toString(getIdList()));
    	if ( getColumnOrder() != null )
    		sb.append(",ordering=").append(getColumnOrder());
    	if(getAssemblyPoint() != 0) 
    		sb.append(",assemblyPoint=").append(getAssemblyPoint());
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
