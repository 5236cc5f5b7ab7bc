/*
 * Keeps the persistent GVR settings as one shared object. getSettings loads it lazily through the
 * nested SettingsFile, which deserializes .gvrsettings from the user.home directory or falls back
 * to defaults, and then observes it. Each setter that calls notifyObservers makes SettingsFile
 * rewrite the whole file. readExternal and writeExternal fix the stored field order and must stay
 * in step. speed and warnUserCalls are not written, so a reload starts from the saved default
 * speed and from the warnUserCalls value of true set by the no-arg constructor.
 */
package app;

import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Container class for persistent settings information for GVR.
 */
public class Settings extends Observable implements Externalizable {

	private static final long serialVersionUID = 3451194936987236276L;
	private static Settings ref = null;

	/**
	 * Gets the unique settings instance.
	 */
	public static Settings getSettings() {
		// Only the first call reads the file; later calls return the same object.
		if (ref == null) {
			ref = new SettingsFile(getSettingsFile()).getSettings();
		}
		return ref;
	}

	/**
	 * Gets the settings file.
	 */
	private static String getSettingsFile() {
		String home = System.getProperty("user.home");
		return home + "/.gvrsettings";
	}

	private int speed = 2;
	private int defaultSpeed = 2;
	/**
	 * Read by getBeeperBags: mode 1 gives 0 bags, mode 2 gives 1, and mode 3 or any other value
	 * gives 10.
	 */
	private int mode = 3; 
	private boolean highlightCoords = true;
	private boolean showBeeperDots = true;
	private int warningCalls = 5000; 
	/**
	 * Recent file names, newest first, capped at five by addRecent and getRecent.
	 */
	ArrayList<String> recentProg = new ArrayList<String>(5);
	ArrayList<String> recentWorld = new ArrayList<String>(5);
	private boolean createMain; 
	private boolean warnUserCalls;
	private int largeFontSize = 24;
	private boolean useLargeFont = false;
	private boolean useLargeDots = false;

	/**
	 * Creates a new Settings object with the default settings.
	 */
	public Settings() {
		createMain = true;
		warnUserCalls = true;
	}

	public int getBeeperBags() {
		switch (mode) {
			case 1:
				return 0;
			case 2:
				return 1;
			case 3:
				return 10;
		}
		return 10;
	}

	public int getSpeed()
	{
		return speed;
	}

	public int getDefaultSpeed() {
		return defaultSpeed;
	}

	/**
	 * Only a default change notifies observers, so a temporary speed such as set_speed's is never
	 * saved; the file stores defaultSpeed.
	 */
	public void setSpeed(int speed, boolean changeDefault) {
		this.speed = speed;
		if (changeDefault) {
			this.defaultSpeed = speed;
			setChanged();
			notifyObservers();
		}
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
		setChanged();
		notifyObservers();
	}

	public boolean getHighlightCoords() {
		return highlightCoords;
	}
	
	public void setHighlightCoords(boolean highlight) {
		this.highlightCoords = highlight;
		setChanged();
		notifyObservers();
	}

	public boolean getShowBeeperDots() {
		return showBeeperDots;
	}
	
	public void setShowBeeperDots(boolean showDots) {
		this.showBeeperDots = showDots;
		setChanged();
		notifyObservers();
	}
	
	public int getWarningCalls() {
		return warningCalls;
	}

	public void setWarningCalls(int calls) {
		this.warningCalls = calls;
		setChanged();
		notifyObservers();
	}

	/**
	 * Worked example: [a,b,c,d,e] plus f drops e to give [f,a,b,c,d], and adding c then removes it
	 * from the middle to give [c,f,a,b,d], so no name repeats.
	 */
	public void addRecent(String filename, int type) {
		// type 0 means a program, anything else a world
		ArrayList<String> list = (type == 0) ? recentProg : recentWorld;
		list.remove(filename);
		while (list.size() > 4) {
			list.remove(list.size() - 1);
		}
		list.add(0, filename);
		setChanged();
		notifyObservers();
	}

	public String getRecent(int index, int type) {
		// Out-of-range indexes and slots past the end of the list both return null.
		if (index < 0 || index >= 5) {
			return null;
		}
		ArrayList<String> list = (type == 0) ? recentProg : recentWorld;
		if (index >= list.size()) {
			return null;
		}
		return list.get(index);
	}

	public boolean getCreateMain() {
		return createMain;
	}

	public void setCreateMain(boolean create) {
		createMain = create;
		setChanged();
		notifyObservers();
	}
	
	public boolean getWarnUserCalls() {
		return warnUserCalls;
	}
	
	/**
	 * This turns the warning flag off; clearWarnUserCalls turns it back on.
	 */
	public void setWarnUserCalls() {
		warnUserCalls = false;
		setChanged();
		notifyObservers();
	}
	
	public void clearWarnUserCalls() {
		warnUserCalls = true;
		setChanged();
		notifyObservers();
	}

	public int getLargeFontSize() {
		return largeFontSize;
	}

	public void setLargeFontSize(int size) {
		largeFontSize = size;
		setChanged();
		notifyObservers();
	}
	
	public boolean getUseLargeFont() {
		return useLargeFont;
	}

	public boolean getUseLargeDots() {
		return useLargeDots;
	}

	public void setUseLargeFont(boolean large) {
		useLargeFont = large;
		setChanged();
		notifyObservers();
	}

	public void setUseLargeDots(boolean large) {
		useLargeDots = large;
		setChanged();
		notifyObservers();
	}

	public void readExternal(ObjectInput input) 
	throws IOException, ClassNotFoundException {
		// Both speeds start from the stored default speed, the first value writeExternal writes.
		defaultSpeed = speed = input.readInt();
		mode = input.readInt();
		highlightCoords = input.readBoolean();
		showBeeperDots = input.readBoolean();
		warningCalls = input.readInt();
		createMain = input.readBoolean();
		largeFontSize = input.readInt();
		useLargeFont = input.readBoolean();
		useLargeDots = input.readBoolean();
		recentProg = (ArrayList<String>) input.readObject();
		recentWorld = (ArrayList<String>) input.readObject();
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		output.writeInt(defaultSpeed);
		output.writeInt(mode);
		output.writeBoolean(highlightCoords);
		output.writeBoolean(showBeeperDots);
		output.writeInt(warningCalls);
		output.writeBoolean(createMain);
		output.writeInt(largeFontSize);
		output.writeBoolean(useLargeFont);
		output.writeBoolean(useLargeDots);
		output.writeObject(recentProg);
		output.writeObject(recentWorld);
	}

	private static class SettingsFile implements Observer {

		private File file;
		private Settings set;

		public SettingsFile(String filename) {
			file = new File(filename);

			// Any failure to open or decode the file, including a missing file, gives fresh
			// defaults and deletes the file; finally registers the observer in both cases, so
			// later changes are saved.
			try (FileInputStream fileIn = new FileInputStream(file);
				ObjectInputStream stream = new ObjectInputStream(fileIn)) {
				set = (Settings) stream.readObject();
			} catch (Exception e) {
				// unreadable settings file: start over with defaults
				set = new Settings();
				file.delete();
			} finally {
				set.addObserver(this);
			}
		}

		public Settings getSettings() {
			return set;
		}

		@Override
		public void update(Observable observable, Object arg) {
			// Each notification rewrites the whole object; write errors are dropped, and the
			// in-memory settings keep their values.
			try (FileOutputStream fileOut = new FileOutputStream(file);
				ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
				out.writeObject(set);
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		}
	}
}
