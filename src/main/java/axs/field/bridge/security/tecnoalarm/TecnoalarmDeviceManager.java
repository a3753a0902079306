/*
 * Manages the Tecnoalarm device objects of one parent host. It answers lookups by zone id or by
 * type, and lists their records through a cached, acronym-sorted record set that is filtered on
 * that parent.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.db.filter.ParentFilter;
import axs.db.store.CachedMapRecords;
import axs.db.store.Record;
import axs.field.bridge.x1.ObjectManager;
import axs.field.objects.fieldDevice.BaseAxsObject;
import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.TypedAcronymComparator;

import java.util.Collection;
import java.util.LinkedList;

public class TecnoalarmDeviceManager 
extends ObjectManager
{
	private CachedMapRecords records;
	public TecnoalarmDeviceManager(Debugger debugger,int index) {super(debugger,index);}
	protected Class getObjectClass() {return TecnoalarmDevice.class;}
	protected int getObjectTable() {return 76;}
	@Override
	public final Collection<String> getAcronym(Collection<BaseAxsObject> list) {return TextUtils.cleanStartChars(super.getAcronym(list),'0',0);}
	/**
	 * A null zone id returns every object of the type; otherwise the type is ignored and the list
	 * holds only the object with that id, or is empty.
	 */
	public Collection<BaseAxsObject> get(Integer zoneId,short type)
	{
		if(zoneId==null)
			return getObjects(type);
		Collection<BaseAxsObject> c = new LinkedList();
		BaseAxsObject z =(BaseAxsObject)get(zoneId.intValue());
		if(z!=null)
			c.add(z);
		return c;
	}
	public String[] getAcronym(Integer zoneId,short type)
	{
		Collection<String>c = getAcronym(get(zoneId,type));
		return c.toArray(new String[c.size()]);
	}
	
	/**
	 * Built once, on first use, and only after a parent id exists; while getParentId is 0 this
	 * returns null.
	 */
	private CachedMapRecords records()
	{
		int host =getParentId();
		if(records==null&&host!=0)
			records=new CachedMapRecords(TextUtils.getName(this)+"("+host+").tecnoalarmdevices",getObjectTable(),new TypedAcronymComparator(),new ParentFilter(host));
		return records;
	}
	/**
	 * Any failure, including a missing cache before the parent is set, is logged and yields an
	 * empty array.
	 */
	public Record[] getRecords()
	{
		try
		{
			return records().getRecords();
		}
		catch (Throwable t)
		{
			error(t);
			return new Record[0];
		}
	}
}
