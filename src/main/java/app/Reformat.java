/*
 * Reindents the text of a TextEditor by brace depth and lines up trailing comments in one column.
 * execute reads the editor text, and createLines splits it into the shared mylines list, cutting
 * each line into trimmed code and a '#' comment. createPrettyProgram then rebuilds the text from
 * that list, and the result goes back through setText_Reformat. createLines clears mylines first,
 * so the two steps must run in that order on each pass.
 */
package app;

import gvr.gui.TextEditor;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Reformat {
	private String old_code;
	private TextEditor localref;

	/**
	 * Group 2 holds a line ending in a newline and group 3 the text after the last newline; text
	 * ending in a newline also yields a final empty match, which is added as an empty line.
	 */
	private static final String LINE           = "((.*)\\n)|((.*)$)";
	private static final String COMMENT        = "#";
	private static final String NOT_INVALID_IN_COMMENTS = "[^ a-zA-Z_0-9()\\{\\}\\[\\]<=>\"+\\-\\*\\/@#\\$%\\^&\\.,;:!\\?\\~\\`']";
	private static final String NOT_INVALID_IN_CODE     = "[^ a-zA-Z_0-9()\\{\\}\\[\\],<=>\"+\\-\\*\\/]";
	private String program;
	private String prettyProgram;

	int spacesPerIndent   = 4;
	boolean indentComments = true;
	boolean alignTrailingComments = true;
	boolean stripIllegalChar = true;



	private class formatline {
		public String code;
		public String comment;
		public formatline( String c , String com) {
			code = c;
			comment = com;
		}
	}

	private Vector<formatline> mylines = new Vector<formatline>();
	private void addLine (String s)
	{
		// Splits at the first '#', so 'move # go' gives code 'move' and comment '# go', and a '#'
		// anywhere in the line starts the comment.
		int i = s.indexOf(COMMENT);
		String code ;
		String comment;
		if (i >= 0) {
			code = s.substring(0, i).trim();
			comment = s.substring(i).trim();
		} else {
			code = s.trim();
			comment = "";
		}

		mylines.addElement( new formatline(code, comment));
	}

	private void createLines (String s)
	{
		mylines.clear();
		Pattern pline     = Pattern.compile( LINE );

		Matcher m_line;
		for (m_line = pline.matcher( s );
			m_line.find();
			)
		{
			// which group did we match on?
			if (m_line.group(2) != null)
				addLine (m_line.group(2));
			else if (m_line.group(3) != null)
				addLine (m_line.group(3));
		}

	}



	private void createPrettyProgram()
	{
		int curindent = 0;
		String indent = "  ";
		int maxlen = 0;
		String NL = "\n";

		prettyProgram = "";
		// first, create the indent string
		for (int i = 0; i < 100; i++)
			indent = indent + " ";

		// now, insert spaces into all the lines
		for (int i = 0; i < mylines.size(); i++) {
			String s = mylines.elementAt(i).code;
			// Comment-only lines take the current indent as their code, empty lines keep empty
			// code, and neither counts toward maxlen.
			if (s.equals("")) {// comment line
				if (indentComments && (! mylines.elementAt(i).comment.equals(""))) {
					mylines.elementAt(i).code = indent.substring(0, curindent * spacesPerIndent) ;
				}
				continue;
			}


			// Dedenting before printing puts a '}' line at its block's outer level; '} else {' at
			// depth 1 prints at depth 0 and then reopens to depth 1.
			if ( s.contains("}"))
				 if (curindent > 0) curindent--;

			mylines.elementAt(i).code = indent.substring(0, curindent * spacesPerIndent) + s ;
			if ( s.contains("{") ){
				curindent ++;
			}
			// maxlen is the longest indented code line plus one, so with a 10-character longest
			// line every trailing comment starts after 11 characters.
			if (mylines.elementAt(i).code.length() >= maxlen)
				maxlen = mylines.elementAt(i).code.length() + 1;

		}
		// Long code lines need more padding than the indent string holds.
		while (indent.length() < maxlen)
			indent = indent + " ";

		// last, with space info, print the file.
		for (int i = 0; i < mylines.size(); i++) {
			String s = mylines.elementAt(i).code;
			if (!alignTrailingComments)
				prettyProgram += s + " " + mylines.elementAt(i).comment;
			else {
				if (s.trim().equals("")) // empty line
					prettyProgram += s +  mylines.elementAt(i).comment;
				else {
					if (!mylines.elementAt(i).comment.equals(""))
						// comment on line we're working with
						prettyProgram += s + indent.substring(0, maxlen - s.length()) + mylines.elementAt(i).comment;
					else
						// no comment on this line
						prettyProgram += s ;
				}
			}
			// Newlines go only between lines, so the result has no trailing newline.
			if (i < mylines.size() - 1)
				prettyProgram += NL;
		}
	}

	public Reformat( TextEditor l) {
		localref = l;
	}



	public void execute ( )
	{
		old_code = localref.getText();

		createLines(old_code);
		createPrettyProgram();

		localref.setText_Reformat(prettyProgram);


	}

}
