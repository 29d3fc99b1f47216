/*
 * Parses an instruction definition stream with the ANTLR-generated lexer and parser, then walks
 * the tree with an InstrLoader to build the name-to-opcode map. With showTree set, it only opens
 * the tree window and returns null. A failing walk or an IOException also gives null, after
 * printing a message to standard output.
 */
package asm;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.antlr.v4.gui.Trees;
import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

/**
 * Reads and processes instruction.conf files
 * 
 */
public class InstrReader {
  public Map<String, String[]> readInstr(InputStream is, boolean showTree) throws Exception{
    try {
      OpcodesLexer lexer = new OpcodesLexer(new ANTLRInputStream(is));
      CommonTokenStream tokens = new CommonTokenStream(lexer);
      OpcodesParser parser = new OpcodesParser(tokens);

      // Displays the parse tree in a pop-up window
      if(showTree){
        // The tree is parsed only to be displayed here, and the null return ends the run quietly
        // in the caller.
        ParserRuleContext ruleContext = parser.file();
        Trees.inspect(ruleContext, parser);
        return null;
      }

      parser.setBuildParseTree(true);
      ParseTree tree = parser.file();
      ParseTreeWalker walker = new ParseTreeWalker();
      InstrLoader loader = new InstrLoader();
      try {
        walker.walk(loader, tree);
      } catch(Exception e) {
        // Any exception thrown by the listener during the walk stops loading, and only its message
        // is printed.
        System.out.println(e.getMessage());
        return null;
      }
      return loader.getInstructionList();
    } catch (IOException e) {
      System.out.println("Error opening intruction codes file");
      return null;
    }
  }
}
