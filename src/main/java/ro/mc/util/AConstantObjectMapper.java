/*
 * Adds object lookup to the fixed name table: a name's id from AConstantStringMapper, minus
 * startId, indexes the array returned by getObjects.
 */
package ro.mc.util;

public abstract class AConstantObjectMapper extends AConstantStringMapper implements IObjectMapper {
  /**
   * The value is ignored; this only looks the name up and returns -1 when it is absent.
   */
  public final int register(char[] nameBuf, int off, int len,Object value){
    return super.register(nameBuf,off,len);
  }

  public final int register(String name,Object value){
    return super.register(name);
  }

  public final Object getObject(int id){
    // Example: with startId 100, id 99 becomes -1 and yields null.
    id-=startId;
    Object[] objects=getObjects();
    if ((id>=0) && (id<objects.length)){
      return objects[id];
    } else{
      return null;
    }
  }

  public final Object getObject(char[] nameBuf,int off,int len){
    int id=getId(nameBuf,off,len);
    return id!=-1?getObject(id):null;
  }

  public final Object getObject(String name){
    int id=getId(name);
    return id!=-1?getObject(id):null;
  }

  public abstract Object[] getObjects();
}
