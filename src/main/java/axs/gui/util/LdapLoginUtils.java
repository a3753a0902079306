/*
 * Checks whether a user name exists in an LDAP directory, using connection and search settings
 * taken from PlantSettings. ricercaUtenti opens a new context through setInitialContext on each
 * call, builds an equality filter on the configured attribute with the escaped user name, and
 * searches. It returns true as soon as the last value of any returned attribute equals the user
 * name. The settings are copied into static fields, so all instances share them and each call
 * overwrites them. Failures are logged and reported as false.
 */
package axs.gui.util;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

/**
 * Classe di utilita per il supporto al login automatico <br>
 * LdapLoginUtils.java
 *
 */
public class  LdapLoginUtils {

  /**
   * Public, and replaced on every ricercaUtenti call; it is null when the last connection attempt
   * failed.
   */
  public  LdapContext ctx = null;

  /**
   * Filled from PlantSettings on each setInitialContext call; filter is later overwritten with the
   * search filter that gets built.
   */
  private static String searchBase = null;
  private static  String filter = null;
  private static  String securityAuthentication = null;
  private static String follow= null;
  private static String securityPrincipal = null;
  private static  String initialContextFactory = null;
  private static  String providerUrl = null;
  private static  String securityCredentialas = null;

  private static  String searchControls = null;
  private static  String anonimo = null;

   private PlantSettings plantSettings=null;

  /**
   * LdapLoginUtils.java
   * <p>
   * @param plantSettings
   */
  public LdapLoginUtils(PlantSettings plantSettings) {
    this.plantSettings=plantSettings;
    this.ctx=ctx;

  }

  /**
   * Connects in two steps. It first opens the context with only the factory, URL, authentication
   * type and referral mode. Then, unless the anonymous setting is exactly "true", it adds the
   * principal and credentials and reconnects. It returns null if either step throws.
   */
  private  LdapContext setInitialContext() throws NamingException {

    //legge i parametri di configurazione del file properties
    try {
      searchBase=plantSettings.getAutomaticLdapSearchBase();
      filter=plantSettings.getAutomaticLdapFilter();
      securityAuthentication=plantSettings.getAutomaticLdapSecurityAuthentication();
      follow=plantSettings.getAutomaticLdapFollow();
      initialContextFactory=plantSettings.getAutomaticLdapInitialContextFactory();
      providerUrl=plantSettings.getAutomaticLdapProviderUrl();
      securityPrincipal=plantSettings.getAutomaticLdapSecurityPrincipal();
      securityCredentialas=plantSettings.getAutomaticLdapSecurityCredentials();
      searchControls=plantSettings.getAutomaticLdapSearchControl();
      anonimo=plantSettings.getAutomaticLdapAnonymousConnection();
    }
    catch(Exception e) {
      GuiLogger.error(LdapLoginUtils.class,"Errore durante lettura PlantCfg " + e.getMessage());
    }

    
    GuiLogger.debug(LdapLoginUtils.class,"****************** LETTURA CFG ***********************");

    GuiLogger.debug(LdapLoginUtils.class,"searchBase =" + searchBase);
    GuiLogger.debug(LdapLoginUtils.class,"filter =" + filter);
    GuiLogger.debug(LdapLoginUtils.class,"securityAuthentication =" + securityAuthentication);
    GuiLogger.debug(LdapLoginUtils.class,"follow =" + follow);
    GuiLogger.debug(LdapLoginUtils.class,"initialContextFactory =" +  initialContextFactory);
    GuiLogger.debug(LdapLoginUtils.class,"providerUrl =" + providerUrl);
    GuiLogger.debug(LdapLoginUtils.class,"securityPrincipal =" +  securityPrincipal);
    // Only whether a credential is set is logged, never its value.
    GuiLogger.debug(LdapLoginUtils.class,"securityCredentialas =" + (securityCredentialas == null ? null : "********"));
    GuiLogger.debug(LdapLoginUtils.class,"searchControls (OBJECT_SCOPE=0; NELEVEL_SCOPE=1 ;SUBTREE_SCOPE=2) =" + searchControls);
    GuiLogger.debug(LdapLoginUtils.class,"anonimo =" +anonimo );
    GuiLogger.debug(LdapLoginUtils.class,"******************************************************");
    GuiLogger.debug(LdapLoginUtils.class,"");

    // Parameters for looking up the initial context
    final Hashtable ldapProperties = new Hashtable(4);

    /* effettua la connessione al server LDAP*/
    try {
      // Hashtable rejects null values with a NullPointerException, so a missing setting skips the
      // remaining puts. The error is logged and the connection is still attempted with whatever
      // entries were stored.
      ldapProperties.put(Context.INITIAL_CONTEXT_FACTORY, initialContextFactory);
      ldapProperties.put(Context.PROVIDER_URL,providerUrl);
      ldapProperties.put(Context.SECURITY_AUTHENTICATION, securityAuthentication);
      ldapProperties.put(Context.REFERRAL,follow);
    }
    catch(NullPointerException e) {
      GuiLogger.error(LdapLoginUtils.class,"ERROR mentre leggo file di properties");
    }

    LdapContext context;
    try {
      GuiLogger.debug(LdapLoginUtils.class,".....TENTO DI CONNETTERMI AL SERVER LDAP COME ANONIMO");
      GuiLogger.debug(LdapLoginUtils.class,".....uso paremetri : INITIAL_CONTEXT_FACTORY,PROVIDER_URL,SECURITY_AUTHENTICATION,REFERRAL(FOLLOW)");

      context = new InitialLdapContext(ldapProperties, null);

      GuiLogger.debug(LdapLoginUtils.class,"Connesso al server Ldap come ANONIMO");

      if(!anonimo.equals("true")) {

        GuiLogger.debug(LdapLoginUtils.class,"...... PROVO A CONNETTERMI CON USER = " + securityPrincipal);
        GuiLogger.debug(LdapLoginUtils.class,"...... Uso paremetri : Context.SECURITY_PRINCIPAL,SECURITY_CREDENTIALS");
        GuiLogger.debug(LdapLoginUtils.class,"Context.SECURITY_PRINCIPAL "+securityPrincipal);
        // reconnect below re-establishes the connection so that these two entries are used for the
        // bind.
        context.addToEnvironment(Context.SECURITY_PRINCIPAL, securityPrincipal);
        context.addToEnvironment(Context.SECURITY_CREDENTIALS, securityCredentialas);
        // now connect as administrator
        context.reconnect(null);

        GuiLogger.debug(LdapLoginUtils.class,"Connesso al server Ldap come Administrator");

      }

    }
    catch(Exception e) {
      GuiLogger.error(LdapLoginUtils.class,"Errore durante la connessione = " +e.getMessage() + " check login o pwd");
      // A null context makes ricercaUtenti return false without searching.
      context=null;

    }

    return context;

  }

  // escapes the characters that have a special meaning in an LDAP search filter
  private static String escapeLdapFilterValue(String value) {
    if (value == null) return null;
    // Each special character becomes a backslash followed by two hex digits, so the user name
    // "a*b" becomes "a\2ab" and is matched literally rather than as a wildcard. All other
    // characters pass through unchanged.
    StringBuilder sb = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      switch (c) {
      case '\\': sb.append("\\5c"); break;
      case '*': sb.append("\\2a"); break;
      case '(': sb.append("\\28"); break;
      case ')': sb.append("\\29"); break;
      case '\0': sb.append("\\00"); break;
      default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /** ricerca un utente all'interno di una directory di utenti
   * <p>
   * @param userName
   * <p>
   * @return boolean
   */
  public boolean ricercaUtenti(String userName) {
    boolean chek=false;
    try {
      ctx=setInitialContext();
      if(ctx==null)
        return chek;

      GuiLogger.debug(LdapLoginUtils.class,"");
      GuiLogger.debug(LdapLoginUtils.class,"CERCO L'UTENTE =  " +userName);

      SearchControls constraints = new SearchControls();

      // A null setting asks for every attribute. Otherwise a comma-separated value such as
      // "uid,cn" becomes the list of returned attributes, with spaces kept as they are.
      if(plantSettings.getAutomaticLdapAttrIds()==null){

        constraints.setReturningAttributes(null);// restituisce tutti gli attributi
      }
      else{

        String listAttrIds[]= plantSettings.getAutomaticLdapAttrIds().split(",");
        GuiLogger.debug(LdapLoginUtils.class,"Attributi di ricerca = " + plantSettings.getAutomaticLdapAttrIds());
        constraints.setReturningAttributes(listAttrIds);

      }

      // The scope setting must be an integer string; anything else throws, and the outer catch
      // turns that into false.
      constraints.setSearchScope(new Integer(plantSettings.getAutomaticLdapSearchControl()));

      if(plantSettings.getAutomaticLdapFilter()!=null && !plantSettings.getAutomaticLdapFilter().equals(""))
      {
        // With filter attribute "uid" and user "user1" the filter is "(uid=user1)". Without a
        // configured attribute, every entry of class top matches, and the result then rests
        // entirely on the value comparison below.
        filter = "("+plantSettings.getAutomaticLdapFilter()+"=" + escapeLdapFilterValue(userName) + ")";
        GuiLogger.debug(LdapLoginUtils.class,"Applico filtro = "+filter);
      }
      else{
        GuiLogger.debug(LdapLoginUtils.class,"Imposto il filter a top");
        filter = "(objectClass=top)";
      }
      NamingEnumeration results = ctx.search(searchBase, filter, constraints);

      GuiLogger.debug(LdapLoginUtils.class,"RESULT = "+results);

      while((results != null) && results.hasMore())
      {
        SearchResult sr = (SearchResult) results.next();
        Attributes attrs = sr.getAttributes();
        if (!attrs.getAll().hasMore()){
          GuiLogger.debug(LdapLoginUtils.class,"attributo di Ricerca non esistente= "+plantSettings.getAutomaticLdapAttrIds());
        }
        // Every attribute of every result is compared. The first match returns true at once, so
        // later results are never read.
        for (   NamingEnumeration ne = attrs.getAll(); ne.hasMore();)
        {
          Attribute   attr   =  (Attribute)ne.next();
          String nome = "";

          // Only the last value of a multi-valued attribute is kept: with values a and b, only b
          // is compared. The comparison with the user name is case-sensitive.
          Enumeration enum1 = attr.getAll();

          // resta l'ultimo valore dell'attributo
          while(enum1.hasMoreElements()) {

            final Object key = enum1.nextElement();

            nome = key.toString();

          }

          GuiLogger.debug(LdapLoginUtils.class,""+nome );

          if (nome.equals(userName)) {

            GuiLogger.info(LdapLoginUtils.class,"Utente Trovato = "+userName +" Ldap OK");
            GuiLogger.debug(LdapLoginUtils.class,"");
            chek =true;
            return chek;

          }
          else {
            GuiLogger.error(LdapLoginUtils.class,"Utente corrente " + nome);
          }
        }
      }

      return chek;
    }
    catch(Exception e) {

      // Context, scope-parsing and search errors all end here and yield false.
      GuiLogger.error(LdapLoginUtils.class,""+ e.getMessage());
      return chek;
    }

  }
}
