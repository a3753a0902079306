package axs.wsm.beans.import_export;

/**
 * Progress callbacks: beanSaved after a bean's first-pass save, beanUpdated after its second-pass
 * handling.
 */
public interface ImportBeanUpdaterListener {

	public void beanSaved(BeanReference reference);

	public void beanUpdated(BeanReference reference);

	public void errorSavingOrUpdating(BeanReference reference);

}
