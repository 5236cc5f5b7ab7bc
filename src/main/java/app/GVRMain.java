/*
 * Runs a robot program one line at a time. Command words map to Action objects, and each step
 * strips a line's comment, checks its words, runs the action on the robot and world, and returns a
 * status text. start must come first, since it resets the robot, world, lines and cursor; stop
 * clears running to end the run. A one-shot Swing timer steps the editor's program and reads the
 * speed again before each tick.
 */
package app;

import gvr.actions.Action;
import gvr.actions.actionCreate_beeper;
import gvr.actions.actionDestroy_beeper;
import gvr.actions.actionMove;
import gvr.actions.actionMove_beeper;
import gvr.actions.actionPick_beeper;
import gvr.actions.actionPut_beeper;
import gvr.actions.actionRestore_Speed;
import gvr.actions.actionSet_speed;
import gvr.actions.actionTurn_left;
import gvr.actions.actionTurn_off;
import gvr.actions.condAny_beeper_in_beeper_bag;
import gvr.actions.condFacing_east;
import gvr.actions.condFacing_north;
import gvr.actions.condFacing_south;
import gvr.actions.condFacing_west;
import gvr.actions.condFront_is_clear;
import gvr.actions.condHas_beeper;
import gvr.actions.condLeft_is_clear;
import gvr.actions.condNext_to_a_beeper;
import gvr.actions.condRight_is_clear;
import gvr.gui.TextEditor;
import gvr.model.Robot;
import gvr.model.World;

import java.awt.BorderLayout;
import java.awt.Font;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.DefaultCaret;

/**
 * Starts the program: the main window with the program editor and the world, and the runner
 * that calls the robot's commands and conditions one program line at a time.
 */
public class GVRMain {
	private static GVRMain instance = null;

	/**
	 * Gets the unique instance; making it opens no window.
	 */
	public static GVRMain getInstance() {
		if (instance == null) {
			instance = new GVRMain();
		}
		return instance;
	}

	/**
	 * Maps each command word to its Action; the constructor fills it and step looks up a line's
	 * first word. If two actions gave the same name, only the later would be kept.
	 */
	private Map<String, Action> actions = new HashMap<String, Action>();
	Robot robot;
	World world;
	/**
	 * The program's lines; next is the index step reads next, and after its increment it is also
	 * that line's 1-based number.
	 */
	private String[] lines;
	private int next;
	/**
	 * True from start until stop; the timer callback and the tests poll it before stepping again.
	 */
	boolean running;

	private TextEditor editor;
	private JTextArea worldView;
	private JLabel status;
	private Timer timer;

	private GVRMain() {
		Action[] all = { new actionCreate_beeper(), new actionDestroy_beeper(), new actionMove(),
			new actionMove_beeper(), new actionPick_beeper(), new actionPut_beeper(),
			new actionRestore_Speed(), new actionSet_speed(), new actionTurn_left(),
			new actionTurn_off(), new condAny_beeper_in_beeper_bag(), new condFacing_east(),
			new condFacing_north(), new condFacing_south(), new condFacing_west(),
			new condFront_is_clear(), new condHas_beeper(), new condLeft_is_clear(),
			new condNext_to_a_beeper(), new condRight_is_clear() };
		for (Action action : all) {
			actions.put(action.getName(), action);
		}
	}

	/**
	 * A program's set_speed and restore_speed pass false, so their change is not saved.
	 */
	public void setSpeed(int speed, boolean changeDefault) {
		Settings.getSettings().setSpeed(speed, changeDefault);
	}

	public static void main(final String[] args) {
		Settings.getSettings();
		SwingUtilities.invokeLater(() -> getInstance().openWindow(args.length > 0 ? args[0] : null));
	}

	private void openWindow(String path) {
		editor = new TextEditor();
		worldView = new JTextArea();
		worldView.setEditable(false);
		((DefaultCaret) worldView.getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
		worldView.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 16));
		status = new JLabel(" ");
		start("");
		worldView.setText(world.toString());
		if (path != null) {
			try {
				editor.setText(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
				Settings.getSettings().addRecent(path, 0);
			} catch (IOException e) {
				status.setText("Cannot read " + path + ": " + e);
			}
		}

		JButton run = new JButton("Run");
		run.addActionListener(e -> run());
		JButton reformat = new JButton("Reformat");
		reformat.addActionListener(e -> new Reformat(editor).execute());
		JPanel buttons = new JPanel();
		buttons.add(run);
		buttons.add(reformat);

		JFrame frame = new JFrame("Robot program");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(buttons, BorderLayout.NORTH);
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(editor),
			new JScrollPane(worldView));
		split.setDividerLocation(300);
		frame.add(split, BorderLayout.CENTER);
		frame.add(status, BorderLayout.SOUTH);
		frame.setSize(900, 500);
		frame.setVisible(true);
	}

	/**
	 * Runs the editor's program on a fresh world, a line a timer tick.
	 */
	private void run() {
		// Without this, an earlier run's pending tick would keep stepping the lines and world that
		// start replaces.
		if (timer != null) {
			timer.stop();
		}
		start(editor.getText());
		worldView.setText(world.toString());
		// Each tick runs one line and redraws; while running it re-arms with a freshly read delay,
		// so a set_speed line changes the gap before the next line.
		timer = new Timer(delay(), e -> {
			status.setText(step());
			worldView.setText(world.toString());
			if (running) {
				timer.setInitialDelay(delay());
				timer.restart();
			}
		});
		timer.setRepeats(false);
		timer.start();
	}

	/**
	 * (10 - speed) x 100 ms, never below 0.
	 */
	int delay() {
		// Speed 2 gives 800 ms, speed 10 gives 0, and speed 12 gives -200, which is held at 0.
		return Math.max(0, (10 - Settings.getSettings().getSpeed()) * 100);
	}

	/**
	 * A fresh 10 by 10 world with the robot at (1, 1) facing north, and the program to run.
	 */
	void start(String program) {
		robot = new Robot(1, 1, 0, Settings.getSettings().getBeeperBags());
		world = new World(10, 10, robot);
		lines = program.split("\n");
		next = 0;
		running = true;
	}

	/**
	 * Runs the next program line that holds a command and returns the text for the status line.
	 * The run stops, and running turns false, at the end or at a line that is refused.
	 */
	String step() {
		Settings settings = Settings.getSettings();
		// Blank and comment-only lines are skipped inside the loop, so each call runs at most one
		// command.
		while (next < lines.length) {
			String line = lines[next++];
			int comment = line.indexOf('#');
			if (comment >= 0) {
				line = line.substring(0, comment);
			}
			// After trim, an empty or all-space line splits to one empty word; any other line's
			// first word is non-empty.
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			String where = "Line " + next + ": ";
			Action action = actions.get(words[0]);
			if (action == null) {
				return stop(where + "unknown command " + words[0]);
			}
			if (words.length - 1 != action.getNumArgs()) {
				return stop(where + words[0] + " takes " + action.getNumArgs() + " argument(s)");
			}
			int[] args = new int[2];
			for (int i = 1; i < words.length; i++) {
				try {
					args[i - 1] = Integer.parseInt(words[i]);
				} catch (NumberFormatException e) {
					return stop(where + words[i] + " is not a whole number");
				}
			}
			// Argument errors are reported before mode refusals; at mode 1, pick_beeper gives
			// "needs mode 2".
			if (action.getMode() > settings.getMode()) {
				return stop(where + words[0] + " needs mode " + action.getMode());
			}
			// Only bag-argument actions are checked, each argument against 0 to the bag count
			// minus one; with ten bags, "has_beeper 10" is refused.
			for (int i = 0; action.isBagArg() && i < action.getNumArgs(); i++) {
				if (args[i] < 0 || args[i] >= settings.getBeeperBags()) {
					return stop(where + "there is no beeper bag " + args[i]);
				}
			}
			action.setArgs(args[0], args[1]);
			boolean value = action.doAction(robot, world);
			// A failure is read from the world's error; the world is new at each start, so any
			// error here came from this run.
			if (world.getRuntimeError() != null) {
				return stop(where + world.getRuntimeError());
			}
			// Conditions are told apart by the class-name prefix cond, and only they show their
			// result.
			String shown = action.getClass().getSimpleName().startsWith("cond") ? " is " + value : "";
			return where + words[0] + shown + " (speed " + settings.getSpeed() + ")";
		}
		return stop("Program done");
	}

	/**
	 * Every refusal and the program's end pass through here, so no further step is taken.
	 */
	private String stop(String message) {
		running = false;
		return message;
	}
}
