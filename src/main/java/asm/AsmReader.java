/*
 * Lexes and parses assembler text from a stream with the ANTLR-generated classes, then walks the
 * tree with an AsmLoader that collects instruction rows, labels and constants. The loader is
 * returned only when the walk succeeds and records no duplicate. In every other case the method
 * returns null.
 */
package asm;

import java.io.IOException;
import java.io.InputStream;

import org.antlr.v4.gui.Trees;
import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

public class AsmReader {
  public AsmLoader readAsm(InputStream is, boolean showTree)throws Exception{
    try {
      AssemblerLexer lexer = new AssemblerLexer(new ANTLRInputStream(is));
      CommonTokenStream tokens = new CommonTokenStream(lexer);
      AssemblerParser parser = new AssemblerParser(tokens);

      // Displays the parse tree in a pop-up window
      if(showTree){
        // In display mode the parse only feeds the tree window, and the null return lets the
        // caller stop without an error.
        ParserRuleContext ruleContext = parser.file();
        Trees.inspect(ruleContext, parser);
        return null;
      }

      parser.setBuildParseTree(true);
      ParseTree tree = parser.file();
      ParseTreeWalker walker = new ParseTreeWalker();
      AsmLoader loader = new AsmLoader();
      try {
        walker.walk(loader, tree);
      } catch(Exception e) {
        System.out.println(e.getMessage());
        return null;
      }
      // Duplicate labels or constants are flagged by the loader instead of thrown, so they are
      // checked here.
      if(loader.getExceptionOccurred()){
        return null;
      }
      return loader;
    } catch (IOException e) {
      System.out.println("Error opening intruction codes file");
      return null;
    }
  }
}
