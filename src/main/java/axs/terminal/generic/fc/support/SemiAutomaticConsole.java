/*
 * A small Swing window that answers authorization requests by hand. askForAuthorization only shows
 * the frame built in the constructor; the request itself is not read. Pressing OK or KO sends an
 * AnswerImpl to the client given at construction and then hides and disposes the frame, so each
 * showing collects one answer. main runs it stand-alone with a client that prints the answer.
 */
package axs.terminal.generic.fc.support;

import axs.beans.AuthorizationRequest;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.control.semiautomatic.AudioInfo;
import axs.util.control.semiautomatic.SemiAutomaticClient;
import axs.util.control.semiautomatic.SemiAutomaticRemoteException;
import axs.util.control.semiautomatic.SemiAutomaticServer;
import axs.utilities.basic.PrintOutUtils;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class SemiAutomaticConsole implements SemiAutomaticServer {
  private JFrame frame=null;
  
  public SemiAutomaticConsole(final SemiAutomaticClient sac) {
    this.frame=new JFrame();
    // Closing the window with its close control disposes it without sending any answer to the
    // client.
    this.frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    this.frame.setSize(200, 100);
    this.frame.setResizable(false);
    JPanel dialogButtonPanel=new JPanel(new FlowLayout());
    this.frame.getContentPane().add(dialogButtonPanel, java.awt.BorderLayout.SOUTH);
    JButton buttonOk=new JButton();
    buttonOk.setText("OK");
    buttonOk.addActionListener(getActionListener(sac, true));
    dialogButtonPanel.add(buttonOk);
    JButton buttonKo=new JButton();
    buttonKo.setText("KO");
    buttonKo.addActionListener(getActionListener(sac, false));
    dialogButtonPanel.add(buttonKo);
  }
  
  /**
   * Both buttons share this factory; ok decides both the result code and the pass flag of the
   * AnswerImpl sent.
   */
  private ActionListener getActionListener(final SemiAutomaticClient sac, final boolean ok) {
    return new ActionListener(){
      public void actionPerformed(ActionEvent ae) {
        try {
          // result code 3 for OK, 1 for KO
          sac.sendAnswer(new AnswerImpl(ok?(short)3:(short)1, ok));
          // Reached only if sendAnswer returned normally; if it throws, the exception is logged
          // and the frame stays open so the user can press again.
          finish();
        } catch (SemiAutomaticRemoteException re) {PrintOutUtils.catchedThrowable(SemiAutomaticConsole.class, re);}
        catch (Throwable t) {PrintOutUtils.catchedThrowable(SemiAutomaticConsole.class, t);}
      }
    };
  }
  
  private void finish() {
    this.frame.setVisible(false);
    this.frame.dispose();
  }
  
  public void askForAuthorization(AuthorizationRequest ar) throws SemiAutomaticRemoteException {
    this.frame.setVisible(true);
  }
  
  public void ping() throws RemoteException {}
  
  public static void main(String[] args) {
    SemiAutomaticClient sac=new SemiAutomaticClient(){
      public void sendAnswer(AnswerImpl a) throws SemiAutomaticRemoteException {
        System.out.println("SYSTEMOUT - "+a.getResult()+" "+a.isPass());
      }
      
      public void openAudio(AudioInfo ai) {}
      
      public void ping() throws RemoteException {}
      
      public void sendMultiAnswer(MultiAnswer answer) throws RemoteException {
      }
    };
    
    SemiAutomaticServer server=new SemiAutomaticConsole(sac);
    // A null request is accepted because askForAuthorization ignores its argument.
    try { server.askForAuthorization(null); }catch (RemoteException re) {re.printStackTrace();}
  }
}
