/*
 * Stores query text in contents plus an optional entity class name; a null entity class marks the
 * contents as HQL. The bean reports type code 54 and copies both fields when cloned as a template.
 */
package axs.wsm.beans;

@SuppressWarnings("all")
public class CriteriaBean extends ExtCoreBean 
{						
	private static final long serialVersionUID = -5677359559822394612L;
	private String  entityClass;
	private String  contents;
	 
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Both fields are set explicitly after the parent clone, so a template copy carries the
		// full query.
		CriteriaBean bean = (CriteriaBean) super.cloneTemplate();
		bean.setEntityClass(this.getEntityClass());
		bean.setContents(this.getContents());
		return bean;
	}
	

	@Override public short getType()                            { return 54; }
	public String  getContents()                                { return contents; }
	public void    setContents(String contents)                 { this.contents = contents; }
	/**
	 * For example, a null entityClass gives true, while any name, even an empty one, gives false.
	 */
	public boolean  isHql()                                     { return entityClass == null; }
	public String getEntityClass()                              { return entityClass; }
	public void setEntityClass(String entityClass)              { this.entityClass = entityClass; }
	
	
	
	public String toString()
	{
		return	"\n\t{" + CriteriaBean.class.getName() + ":[" 			+ 	
					"entityClass="   		      + getEntityClass()                      + "," +			
					"contents="        	      +"[" + getContents()  +"]"+ 														
				"]}"								    		     			 	 + super.toString();
	}


	

	
}
