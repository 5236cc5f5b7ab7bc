/*
 * Reformat indents each block level by four spaces and empties lines holding only spaces. It
 * aligns trailing comments one column past the longest code line: the longest line here is 25
 * characters, so the comments go to column 26.
 */
package app;

import static org.junit.Assert.assertEquals;

import gvr.gui.TextEditor;

import org.junit.Test;

public class ReformatTest {
	@Test
	public void reindentsAndAlignsComments() {
		TextEditor editor = new TextEditor();
		editor.setText("repeat 2 {\n  # inner comment\n if next_to_a_beeper {\npick_beeper # take it\n"
			+ "      } else {\n move\n}\n" + String.format("%50s", "") + "\n}\nturn_off     # end\n");
		editor.setCaretPosition(editor.getText().length());
		new Reformat(editor).execute();
		assertEquals("repeat 2 {\n"
			+ "    # inner comment\n"
			+ "    if next_to_a_beeper {\n"
			+ "        pick_beeper       # take it\n"
			+ "    } else {\n"
			+ "        move\n"
			+ "    }\n"
			+ "\n"
			+ "}\n"
			+ "turn_off                  # end\n", editor.getText());
		// A caret at the old end stays at the new, shorter end.
		assertEquals(editor.getText().length(), editor.getCaretPosition());

		// Twenty-four "move" words with single spaces make 119 characters.
		String longLine = new String(new char[24]).replace("\0", "move ").trim();
		editor.setText(longLine + "\nturn_off # end\n");
		new Reformat(editor).execute();
		// Padding "# end\n" to 118 adds 112 spaces, which puts the comment at column 120.
		assertEquals(longLine + "\nturn_off" + String.format("%118s", "# end\n"), editor.getText());
	}
}
