/*
 * Immutable triple of id, name and type whose toString labels the type through BeanConstants.info.
 * The static factories build arrays either from a JaceDevice's typed names for one type or, as a
 * single entry, from an AxsBean's id, acronym and type. They return an empty array when the
 * publisher, its base bean or the bean is missing.
 */
package axs.field.bridge.security.jace;

import axs.object.beans.AxsBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.BeanConstants;

import java.util.Collection;

public class TypedName
{
  public final int id;
  public final String name;
  public final short type;
  public TypedName(int id, String name, short type)
  {
    this.id = id;
    this.name = name;
    this.type = type;
  }
  public String toString()
  {
    // type is used directly as an index into BeanConstants.info.
    return "[" + BeanConstants.info[type] + "," + name + "]";
  }
  public static TypedName[] fromJace(JaceDevice jace, short type)
  {
    Collection<TypedName> names = jace.getTypedNames(type, true);
    return names.toArray(new TypedName[] {});
  }

  public static TypedName[] fromObject(BaseBeanPublisher pub)
  {
    // A publisher whose base bean is not an AxsBean gives an empty array, the same as a null
    // publisher.
    if(pub!=null&&pub.getBaseBean() instanceof AxsBean)
    {
      AxsBean bean = (AxsBean)pub.getBaseBean();
      return fromBean(bean);
    }
    else
    {
    	return new TypedName[] {};
    }
  }

  public static TypedName[] fromBean(AxsBean bean) 
  {
    if(bean==null) return new TypedName[] {};
    return new TypedName[] { new TypedName(bean.getId(), bean.getAcronym(), bean.getType()) };
  }
}
