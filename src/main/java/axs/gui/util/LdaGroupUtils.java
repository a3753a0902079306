/*
 * Applies the authorizations of one or more LDA group beans to a system user's authorization list,
 * and saves the user only if something changed. The Descriptor overload loads the groups through
 * findLdaGroup and uses the local logger. ADD and DEL walk each group and each of its sites
 * through specificMethod, counting ids per group. SET first merges all groups into one list and
 * then replaces the user's set site by site. An optional CallBackLog gets a message key after each
 * group (ADD, DEL) or once (SET).
 */
package axs.gui.util;

import axs.object.beans.BeanConstants;
import axs.wsm.beans.AuthorizationsList;
import axs.wsm.beans.LdaGroupBean;
import axs.wsm.beans.SystemUserBean;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.Descriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class LdaGroupUtils {
  
  private static final Logger localLogger = Logger.getLogger("LdaGroupUtils");
  
  
  /**
   * Per-group tally for ADD and DEL: done counts ids added or removed, same counts ids left as
   * they were.
   */
  public static class Counter {
    private int done = 0;
    private int same = 0;
  }
  
  public static enum SpecificMethoType{ADD,SET,DEL}
  
  /**
   * Gets a message key with optional arguments; for ADD and DEL the arguments are the group name,
   * the same count and the done count, in that order.
   */
  public static interface CallBackLog{
    public void setPanelLog(String message, Object... args);
  }

  
  public static void loopAuthorizationLevels(BeanAccess beanAccess,SystemUserBean bean,List<Descriptor> listLdaGroupId,SpecificMethoType methodType,CallBackLog callback) throws Exception{
    loopAuthorizationLevels(beanAccess, bean, findLdaGroup(beanAccess, listLdaGroupId), methodType, callback,localLogger);
  }
  
  public static void loopAuthorizationLevels(BeanAccess beanAccess,SystemUserBean bean,ArrayList<LdaGroupBean> listLdaGroup,SpecificMethoType methodType,CallBackLog callback,Logger debugLogger) throws Exception{
    
    AuthorizationsList authorizationList = bean.getAuthorizations();
    // Built up with |= so that one changed site is enough to trigger the single writeBean call at
    // the end.
    boolean isDirty = false;
    
    if(SpecificMethoType.SET.equals(methodType)){
      isDirty = methodForSetOperation(beanAccess, authorizationList, listLdaGroup,
          callback,debugLogger);
      if(callback != null)
          callback.setPanelLog(isDirty ? "manageLdaGroup.wizard.setAuth.done" : "manageLdaGroup.wizard.setAuth.same");
      
    }

    else{
      for (LdaGroupBean ldaGroupBean : listLdaGroup) {
        
        Counter counter = new Counter();
        debugLogger.debug("Managing lda group :"+ldaGroupBean);
        AuthorizationsList ldaAuthList = ldaGroupBean.getAuthorizations();
        
        for (Integer siteId : ldaAuthList) {
          Set<Integer> ldaAuthIds = ldaAuthList.getAuthorization(siteId);
          isDirty |= specificMethod(methodType, ldaAuthIds, authorizationList, siteId,callback,counter,debugLogger);
        }
        
        if(callback != null)
          callback.setPanelLog(strPanelLog(methodType), ldaGroupBean.getName(),counter.same,counter.done);
        
      }
    }
    
    if(isDirty){
      beanAccess.writeBean(bean);
    }
  }

  /**
   * SET has no case here and would yield an empty key, but this method is only reached from the
   * ADD/DEL branch.
   */
  private static String strPanelLog(SpecificMethoType methodType) {
   switch (methodType) {
   case ADD:
    return "manageLdaGroup.wizard.addAuth";
   case DEL:
    return "manageLdaGroup.wizard.delAuth";
   }
   return ""; 
  }

  private static boolean methodForSetOperation(BeanAccess beanAccess,
      AuthorizationsList authorizationList, ArrayList<LdaGroupBean> listLdaGroup,
      CallBackLog callback,Logger debugLogger) throws Exception {
    boolean isDirty = false;
    // The authorization list of a fresh LdaGroupBean is used only as a scratch union of all the
    // groups.
    AuthorizationsList tmpALL = new LdaGroupBean().getAuthorizations();
    
    for (LdaGroupBean ldaGroupBean : listLdaGroup) {
      debugLogger.debug("Managing lda group :"+ldaGroupBean);
      AuthorizationsList ldaAuthListTmp = ldaGroupBean.getAuthorizations();
      for (Integer siteIdTmp : ldaAuthListTmp) {
        Set<Integer> ldaAuthTmp = ldaAuthListTmp.getAuthorization(siteIdTmp);
        
        Set<Integer> currentLdaAuthSet = tmpALL.getAuthorization(siteIdTmp);
        // The site was already met in an earlier group, so its ids are added one by one: groups
        // with site 1 = {3,4} and {4,5} end with site 1 = {3,4,5}.
        if(currentLdaAuthSet != null){
          for (Integer idLadAuth : ldaAuthTmp) {
            tmpALL.addAuthorization(siteIdTmp, idLadAuth);
          }
        }
        else{
          tmpALL.addAuthorization(siteIdTmp, ldaAuthTmp);
        }
      }
    }
    
    // Only sites that appear in some group are replaced; sites the user has but no group mentions
    // are left untouched. The Counter is null here, so nothing is tallied.
    for (Integer siteId : tmpALL) {
      Set<Integer> ldaAuthIds = tmpALL.getAuthorization(siteId);
      isDirty |= specificMethod(SpecificMethoType.SET, ldaAuthIds, authorizationList, siteId,callback,null,debugLogger);
    }
    return isDirty;
  }

  private static boolean specificMethod(SpecificMethoType methodType, Set<Integer> ldaAuthIds,
      AuthorizationsList authorizationList, int siteId,CallBackLog callback,Counter counter,Logger debugLogger) throws DataException {

    boolean isDirty = false;
    Set<Integer> currentAuthsIds = authorizationList.getAuthorization(siteId);
    switch (methodType) {
    case SET:
      // The whole set for the site is replaced, so afterwards the user's ids there equal the
      // groups' ids.
      if(checkReplace(currentAuthsIds, ldaAuthIds)){
        authorizationList.addAuthorization(siteId, ldaAuthIds);
        debugLogger.debug("Replaced set authorization "+ldaAuthIds+"[site id="+siteId+"]");
        return true;
      }
      return false;
    case ADD:
      if(currentAuthsIds != null){
        for (Integer authId : ldaAuthIds) {
          if(!currentAuthsIds.contains(authId)){
            authorizationList.addAuthorization(siteId, authId);
            isDirty = true;
            debugLogger.debug("Added authorization id ="+authId+"[site id="+siteId+"]");
            incrDone(counter);
          }
          else{
            debugLogger.debug("Authorization already present id ="+authId+"[site id="+siteId+"]");
            incrSame(counter);
          }
        }
      }else{
        // The user has no ids at this site, so the whole group set is stored and every id counts
        // as done; for example {7,8} adds 2.
        authorizationList.addAuthorization(siteId, ldaAuthIds);
        debugLogger.debug("Replaced set authorization "+ldaAuthIds+"[site id="+siteId+"], before it was empty");
        incrDone(counter,ldaAuthIds.size());
        return true;
      }
      return isDirty;
    case DEL:
      if(currentAuthsIds != null){
        for (Integer authId : ldaAuthIds) {
          if(currentAuthsIds.contains(authId)){
            // Removes from the set obtained from getAuthorization rather than through the list.
            // Ids the user lacks count as same. If there is no set for the site, nothing happens
            // and false is returned.
            currentAuthsIds.remove(authId);
            isDirty = true;
            debugLogger.debug("Deleted authorization id ="+authId+"[site id="+siteId+"]");
            incrDone(counter);
          }
          else{
            incrSame(counter);
          }        
        }
      }
      return isDirty;
    default:
      return false;
    }
    
  }

  /**
   * Current {1,2} against group {1,3} gives true, and equal sets give false. A missing current set
   * gives true unless the group set is null as well.
   */
  private static boolean checkReplace(Set<Integer> currentAuthsIds, Set<Integer> ldaAuthIds) {
    
    if(currentAuthsIds != null){
      if (!currentAuthsIds.equals(ldaAuthIds)) return true;
    }
   else {
     if(ldaAuthIds != null) return true;
   }
   
    return false;
  }

  private static ArrayList<LdaGroupBean> findLdaGroup(BeanAccess beanAccess,List<Descriptor> listLdaGroupId) throws Exception {
    ArrayList<LdaGroupBean> listLdaGroupBean = new ArrayList<LdaGroupBean>();
    
    for (Descriptor descriptor : listLdaGroupId) {
      LdaGroupBean ldaGroupBean = (LdaGroupBean) beanAccess.readBean(descriptor.getId(), BeanConstants.TYPE_LDA_GROUP);
      // Ids that read back as null are skipped, so the result can be shorter than the descriptor
      // list.
      if(ldaGroupBean!=null)
        listLdaGroupBean.add(ldaGroupBean);
    }
    return listLdaGroupBean;
  }
  
  
  private static void incrDone(Counter counter){
    // The SET path passes a null Counter; these helpers then do nothing.
    if(counter == null) return ;
    counter.done++;
  }
  
  private static void incrDone(Counter counter, int amount){
    if(counter == null) return ;
    counter.done += amount;
  }
  
  private static void incrSame(Counter counter){
    if(counter == null) return ;
    counter.same++;
  }
}
