package standin.wsm;

import axs.client.LoginResult;
import axs.client.WsmConnection;
import axs.gui.client.TimeredWsmConnection;
import axs.gui.swing.TransactionTable;
import axs.login.LoginConstants;
import axs.util.TextUtils;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/**
 * Example of the gui library axs.gui against the WSM stand-in (README): logs in through the
 * client library, as ClientExample does, and shows the operator, the login result, whether the
 * session is logged in and the licence key in a TransactionTable, read through a
 * TimeredWsmConnection, which logs each call with its time. Closing the window ends it.
 * <p>
 * {@code java standin.wsm.GuiExample -host:127.0.0.1 -port:1100 -user:admin -password:admin}
 */
public final class GuiExample {

	private GuiExample() {
	}

	public static void main(String[] args) throws Exception {
		WsmConnection connection = new WsmConnection();
		LoginResult result = ClientExample.login(connection, args);
		String code = LoginConstants.LOGIN_CODES[result.getLoginResultCode()];
		DefaultTableModel model = new DefaultTableModel(new Object[] { "operator", "login", "logged in", "licence key" }, 0) {
			@Override
			public Class<?> getColumnClass(int column) {
				return column == 2 ? Boolean.class : Object.class;
			}
		};
		if (result.getCm() != null) {
			TimeredWsmConnection wsm = new TimeredWsmConnection(connection);
			model.addRow(new Object[] { wsm.getOperator().getLogin(), code, wsm.isLogged(), String.valueOf(wsm.getKey()) });
			wsm.logout();
		} else {
			model.addRow(new Object[] { TextUtils.getString(args, "-user:", "admin"), code, false, null });
		}

		JFrame frame = new JFrame("axs.gui example");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new JScrollPane(new TransactionTable(model)));
		frame.setSize(640, 120);
		frame.setVisible(true);
	}
}
