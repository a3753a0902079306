/*
 * Prints the old and new beans to the caller's two log levels. The log shows the hex text of both
 * byte stores and a mask in which matching hex characters become underscores. different returns
 * the position computed by TextUtils.getDifferentIndex from the raw arrays, so the mask serves
 * only the log.
 */
package axs.field;

import axs.object.beans.CoreBean;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.logger.Logger;

/**
 * Logs the differences between two versions of a bean and
 * returns the first differing byte position.
 */
public class BeanChecker {
    
    
    public BeanChecker() {
    }
    
    
    /**
     * Both beans and their byte stores must be non-null, or a NullPointerException stops the
     * report part-way through the log lines.
     */
    public int different(CoreBean bold,CoreBean bnew,int lev0,int lev1){
        Logger.print(lev0,lev1,"BEAN DIFFERENT----------------------------");
        Logger.print(lev0,lev1,"OLD:"+bold);
        Logger.print(lev0,lev1,"NEW:"+bnew);
        ByteStore boldStore=bold.getByteStore();
        ByteStore bnewStore=bnew.getByteStore();
        String bolds=boldStore.toHexString();
        String bnews=bnewStore.toHexString();
        Logger.print(lev0,lev1,"OHX:"+bolds);
        Logger.print(lev0,lev1,"NHX:"+bnews);
        String tmp=getDiff(bolds,bnews);
        Logger.print(lev0,lev1,"DIF:"+tmp);
        int pos=TextUtils.getDifferentIndex(boldStore.array(),bnewStore.array());
        Logger.print(lev0,lev1,"POS:"+pos);
        Logger.print(lev0,lev1,"------------------------------------------");
        return pos;
    };
    
    
    /**
     * Returns a bracketed marker instead of a mask when either string is null or the lengths
     * differ. Otherwise it keeps the old character wherever the two differ; for example, "0A1B"
     * against "0A2B" gives "__1_".
     */
    private String getDiff(String s1,String s2){
        if(s1==null)return "[null s1]";
        else if(s2==null)return "[null s2]";
        int l1=s1.length();
        int l2=s2.length();
        if(l1!=l2)
            return "["+ "s1.length="+l1+",s2.length="+l2+"]";
        axs.utilities.strings.StringBuilder sb=new axs.utilities.strings.StringBuilder(l1);
        for(int i=0;i<l1;++i) {
            char c1=s1.charAt(i);
            char c2=s2.charAt(i);
            sb.append((c1==c2)?'_':c1);
        }
        return sb.toString();
    }
    
}
