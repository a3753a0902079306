/*
 * Holds the outcome values of one transaction as plain mutable fields, which callers fill through
 * the setters and read back through the getters. toString folds every field into one bracketed
 * line for logging.
 */
package axs.util.parsing;

import axs.util.ArrayUtils;

public class TransactionResultBean {

	/**
	 * Stays null until set; StringBuilder then prints it as the text null in toString.
	 */
	private String	screen	= null;
	private boolean	save	= false;
	private int		beep	= 0;
	private int		timeout	= 0;
	/**
	 * The setter stores and the getter returns the same array reference, so later changes to that
	 * array through any holder show up here.
	 */
	private int[]	rele	= null;
	private short	control	= 0;
	private boolean	open	= false;
	private String	print	= null;

	public TransactionResultBean() {
	}

	public String getScreen() {
		return this.screen;
	}

	public void setScreen(String screen) {
		this.screen = screen;
	}

	public boolean isSave() {
		return this.save;
	}

	public void setSave(boolean save) {
		this.save = save;
	}

	public int getBeep() {
		return this.beep;
	}

	public void setBeep(int beep) {
		this.beep = beep;
	}

	public int getTimeout() {
		return this.timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int[] getRele() {
		return this.rele;
	}

	public void setRele(int[] rele) {
		this.rele = rele;
	}

	public short getControl() {
		return this.control;
	}

	public void setControl(short control) {
		this.control = control;
	}

	public boolean isOpen() {
		return this.open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public String getPrint() {
		return this.print;
	}

	public void setPrint(String print) {
		this.print = print;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("[screen=").append(this.getScreen());
		sb.append(",save=").append(this.isSave());
		sb.append(",beep=").append(this.getBeep());
		sb.append(",timeout=").append(this.getTimeout());
		// The array is the one field passed through ArrayUtils.toString, with both flags false;
		// the other fields are appended directly.
		sb.append(",rele=").append(ArrayUtils.toString(this.getRele(), false, false));
		sb.append(",control=").append(this.getControl());
		sb.append(",open=").append(this.isOpen());
		sb.append(",print=").append(this.getPrint());
		sb.append("]");
		return sb.toString();
	}
}
