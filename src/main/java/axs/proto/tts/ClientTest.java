/*
 * Starts a text-to-speech engine, Espeak when the -tts: value is "espeak" in any case and MaryTTS
 * for any other value, and hands it the -locale: value as the "language" property. It then reads
 * standard input line by line and speaks each line until the user types quit.
 */
package axs.proto.tts;

import axs.tts.Espeak;
import axs.tts.TextToSpeechService;
import axs.util.OutDebugger;
import axs.util.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 *  Reads lines from standard input and speaks them.
 */
public class ClientTest
{
  public static void main(String[] args)
    throws java.io.IOException
  {
    String clazz = TextUtils.getString(args, "-tts:", "espeak");
    TextToSpeechService tts = "espeak".equalsIgnoreCase(clazz)
      ?new Espeak(new OutDebugger())
      :new MaryTTS(new OutDebugger());

    String language = TextUtils.getString(args, "-locale:", "it_IT");

    java.util.Properties properties = new java.util.Properties();
    properties.put("language", language);

    tts.startup(properties);

    InputStreamReader inp = new InputStreamReader(System.in);
    BufferedReader br = new BufferedReader(inp);

    while (true)
    {
      System.out.println("Enter text (quit to quit): ");

      String text = br.readLine();

      // The match ignores case, so "QUIT" also ends the loop. Shutting down before returning
      // releases the engine.
      if ("quit".equalsIgnoreCase(text))
      {
        tts.shutdown();
        return;
      }

      tts.speak(text);
    }
  } // main(String[]):void
} // ClientTest
