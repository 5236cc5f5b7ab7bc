package gvr.gui;

import java.awt.Font;

import javax.swing.JTextArea;

/**
 * The program editor of the main window.
 */
public class TextEditor extends JTextArea
{
	private static final long serialVersionUID = 1L;

	public TextEditor()
	{
		setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
	}

	/**
	 * Puts the reformatted text in place of the old; the caret stays where it was, at most at
	 * the new end.
	 */
	public void setText_Reformat(String text)
	{
		int caret = getCaretPosition();
		setText(text);
		setCaretPosition(Math.min(caret, text.length()));
	}
}
