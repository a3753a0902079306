/*
 * Speaks text through a MaryTTS client. Startup builds the client from optional Properties
 * (language, server.host, server.port). Speak sends the upper-cased text to the server, reads back
 * WAVE bytes and plays them with an AudioPlayer. For Italian, runs of digits are first rewritten
 * as Italian words by a recursive number-to-words converter. The mary field is the shared state:
 * it stays null until startup succeeds and is set back to null by shutdown, and speak, isAlive and
 * toString all test it.
 */
package axs.proto.tts;

import axs.interfaces.Debugger;
import axs.tts.TextToSpeechService;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Properties;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

import marytts.client.MaryClient;
import marytts.util.data.audio.AudioPlayer;
import marytts.util.http.Address;

/**
 *  Text to speech service backed by a MaryTTS server.
 */
public class MaryTTS extends ProxyDebugger
  implements TextToSpeechService
{
  private MaryClient mary;
  /**
   * Set by startup to a code from getVoice when Properties are given, otherwise to the default
   * locale's language as it stands.
   */
  private String language;

  public MaryTTS()
  {
    super("TTS");
  } // MaryTTS()


  public MaryTTS(Debugger debugger)
  {
    super(debugger);
  } // MaryTTS(Debugger)


  public String getLanguage()
  {
    return language;
  } // getLanguage()


  /**
   * True only after a successful startup and before shutdown.
   */
  public boolean isAlive()
  {
    if (mary != null)
      return true;

    return false;
  } // isAlive()


  public void join()
  {
  } // join()
  
  
  @Override
  public String toString()
  {
    return mary == null ? "MaryTTS(disabled)" : "MaryTTS(running)";
  }


  /**
   * Synthesizes the text on the Mary server and plays the result.
   * @param rawText
   * @return true if the text was spoken
   */
  public boolean speak(String rawText)
  {
    // Before startup, after shutdown, or after a failed startup, the text is only logged.
    if (mary == null)
    {
      error("Unable to speak: [" + rawText+ "]");
      return false;
    }

    try
    {
      long t1 = System.currentTimeMillis();

      // Only for "it": for example, "ho 21 anni" becomes "ho ventuno anni" before upper-casing.
      final String text = "it".equals(language) ? replaceNumbers(rawText) : rawText;
      final String upper = TextUtils.cleanFromSpaces(text.toUpperCase());
      
      // Locking on the client serializes synthesis and player start among threads sharing this
      // instance.
      synchronized (mary)
      {
        // input text format
        String inputType = "TEXT"; 

        // output format
        String outputType = "AUDIO";

        // audio format
        String audioType = "WAVE";

        // voice name: null for the default one
        String defaultVoiceName = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // The whole WAVE result is buffered in memory before it is parsed.
        mary.process(upper, inputType, outputType, language, audioType, defaultVoiceName, baos);

        AudioInputStream ais = AudioSystem.getAudioInputStream(new ByteArrayInputStream(baos.toByteArray()));

        LineListener lineListener = new LineListener()
        {
          public void update(LineEvent event)
          {
            if (event.getType() == LineEvent.Type.START)
              debug("Audio started playing.");
            else if (event.getType() == LineEvent.Type.STOP)
              debug("Audio stopped playing.");
            else if (event.getType() == LineEvent.Type.OPEN)
              debug("Audio line opened.");
            else if (event.getType() == LineEvent.Type.CLOSE)
              debug("Audio line closed.");
          }
        };

        // create the audio player with the audio output stream and the
        // line listener.
        AudioPlayer ap = new AudioPlayer(ais, lineListener);
        // play the sound:
        ap.start();
      } //synchronized(...)
      
      // The measured time covers synthesis and the call to start the player.
      long t2 = System.currentTimeMillis();
      
      debug("speak(" + upper + ") ok - "+new TimeDelta(t2-t1));
      return true;
    }
    catch (Throwable t)
    {
      // Any Throwable, from the server or from audio parsing, is logged and reported as false.
      error(t);
      return false;
    }
  } // speak(String):boolean
  

  /**
   * With no parameters, the default locale's language and localhost:59125 are used.
   */
  public void startup()
  {
    startup(null);
  } // startup()


  /**
   *  Connects to the Mary server.
   * @param parameters optional Properties with language, server.host and server.port
   */
  public void startup(Object parameters)
  {
    try
    {
      // A second call while connected only logs the existing client.
      if (mary == null)
      {
        language = Locale.getDefault().getLanguage();
    
        String serverHost = "localhost";
        String serverPort = "59125";
        
        // Any non-Properties object is ignored, and the defaults are used.
        if (parameters != null && parameters instanceof Properties)
        {
          Properties p = (Properties)parameters;

          // The fallback is the locale language, so "it_IT" maps to "it".
          language = getVoice(p.getProperty("language", language));
          
          serverHost = p.getProperty("server.host", serverHost);
          serverPort = p.getProperty("server.port", serverPort);
        }
        
        // A non-numeric port throws here, and the catch below leaves mary null.
        mary = MaryClient.getMaryClient(new Address(serverHost, Integer.parseInt(serverPort)));
      
        debug("Mary started: "+mary+" with language '" + language + "'");
      }
      else
      {
        debug("Mary present: "+mary);
      }
    }
    catch (Throwable t)
    {
      error(t);
    }
  } // startup(Object)


  public void shutdown()
  {
    if (mary == null)
    {
      debug("No process to shutdown");
    }
    else
    {
      try
      {
        // Clearing the reference lets a later startup create a new client.
        mary = null;
        
        debug("Process shutdown success.");
      }
      catch (Throwable t)
      {
        error(t);
      } 
    }
  } // shutdown()


  public void wakeUp()
  {
  }


  /**
   *  Maps a locale string to a supported language code, "en" by default.
   * @param language
   * @return the language code
   */
  private String getVoice(String language)
  {
    // Null or empty input becomes "", which matches no prefix and falls through to "en". Unlisted
    // codes such as "ja" also give "en".
    String lang = StringUtils.isEmptyString(language) ? "" : language.trim();

    if (lang.startsWith("it"))
      return "it";
    
    if (lang.startsWith("pt"))
      return "pt";
    
    if (lang.startsWith("es"))
      return "es";
    
    if (lang.startsWith("fr"))
      return "fr";
    
    if (lang.startsWith("de"))
      return "de";
    
    if (lang.startsWith("en"))
      return "en";

    return "en";
  } // getVoice(String)

  
  /**
   *  Replaces every sequence of digits with its Italian words.
   * @param s
   * @return the converted text
   */
  private String replaceNumbers(String s)
  {
    if (StringUtils.isEmptyString(s))
      return s;
    
    // Doubling the capacity leaves room, since the words are longer than the digits they replace.
    StringBuilder sb = new StringBuilder(2*s.length());
    
    String number;
    
    for (int i=0;i<s.length();i++)
    {
      char c = s.charAt(i);
      
      if (Character.isDigit(c))
      {
        number = new String(new char[] {c});

        char d;
        
        // Advances i to the last digit of the run, so the outer i++ moves past it. For "a12b", i
        // goes 1→2, stops at 'b', and the outer loop resumes at 3.
        for (;i<s.length()-1;i++)
        {
          d = s.charAt(i+1);
          
          if (!Character.isDigit(d))
            break;
          
          number += d;
        }
        
        // A run of more than ten digits, or above Integer.MAX_VALUE, is kept as digits.
        try
        {
          sb.append(fromNumber(Integer.parseInt(number)));
        }
        catch (NumberFormatException e)
        {
          sb.append(number);
        }
      }
      else
      {
        sb.append(c);
      }
    }
    
    return sb.toString();
  } // replaceNumbers(String)
  
  
  /**
   * UNIT is indexed n-1 for 1..19. TENTH is indexed (n/10)-2 for 20..90. PART holds the tens
   * without their final vowel, used before a vowel-initial unit.
   */
  private static final String[] UNIT = "uno due tre quattro cinque sei sette otto nove dieci undici dodici tredici quattordici quindici sedici diciassette diciotto diciannove".split(" ");
  private static final String[] TENTH = "venti trenta quaranta cinquanta sessanta settanta ottanta novanta".split(" ");
  private static final String[] PART = "vent trent quarant cinquant sessant settant ottant novant".split(" ");
  
  private String fromNumber(int n)
  {
    // Only a top-level zero reads "zero". Recursive zero remainders yield "", so 20 gives "venti",
    // not "ventizero".
    return n == 0
      ? "zero"
      : fromNumberToString(n);
  } // fromNumber(int)
  
  
  private String fromNumberToString(int n)
  {
    String nextNumber;
    
    if (n < 0)
    {
      return "meno" + fromNumberToString(-n);
    }
    else if (n == 0)
    {
      return "";
    }
    else if (n <= 19)
    {
      return UNIT[n-1];
    }
    else if (n <= 99)
    {
      // 38 gives "otto", which starts with a vowel, so PART makes "trentotto". 35 keeps TENTH:
      // "trentacinque".
      nextNumber = fromNumberToString(n % 10);
      
      if (nextNumber.equals(""))
      {
        return TENTH[(n/10)-2] + nextNumber;
      }
      else if (isVowel(nextNumber.charAt(0)))
      {
        return PART[(n/10)-2] + nextNumber;
      }
      
      return TENTH[(n/10)-2] + nextNumber;
    }
    else if (n <= 199)
    {
      // 100 to 199 take no multiplier: 105 gives "centocinque".
      return "cento" + fromNumberToString(n % 100);
    }
    else if (n <= 999)
    {
      // 350 gives "tre"+"cento"+"cinquanta", which is "trecentocinquanta".
      return fromNumberToString(n / 100) + "cento" + fromNumberToString(n % 100);
    }
    else if (n <= 1999)
    {
      return "mille" + fromNumberToString(n % 1000);
    }
    else if (n <= 999999)
    {
      // 2500 gives "due"+"mila"+"cinquecento".
      return fromNumberToString(n / 1000) + "mila" + fromNumberToString(n % 1000);
    }
    else if (n <= 1999999)
    {
      return "unmilione" + fromNumberToString(n % 1000000);
    }
    else if (n <= 999999999)
    {
      return fromNumberToString(n / 1000000) + "milioni" + fromNumberToString(n % 1000000);
    }
    else if (n <= 1999999999)
    {
      return "unmiliardo" + fromNumberToString(n % 1000000000);
    }
    
    // Reached only above 1999999999, up to Integer.MAX_VALUE, so the multiplier is always "due".
    return fromNumberToString(n / 1000000000) + "miliardi" + fromNumberToString(n % 1000000000);
  } // fromNumberToString(int)
  
  
  private boolean isVowel(char c)
  {
    // Only lowercase vowels are tested, which matches the lowercase word tables.
    if (c == 'a' || c == 'e' || c == 'i' || c == 'o' || c == 'u')
      return true;
    
    return false;
  } // isVowel(char)
} // MaryTTS
