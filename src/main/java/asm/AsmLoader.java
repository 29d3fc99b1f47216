package asm;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Walks the parsed source and collects labels, constants and one row per instruction for
 * AsmAnalyzer.
 */
public class AsmLoader extends AssemblerBaseListener {
  /**
   * Counts the instructions seen so far. A label therefore gets the address of the next
   * instruction, not the line number.
   */
  private int address = 0;
  private boolean exceptionOccurred = false;
  /** CASE_INSENSITIVE_ORDER string comparator **/
  private Map<String, String> labelList  = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
  private Map<String, String> constList  = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
  private ArrayList<String[]> fileBuf = new ArrayList<String[]>();

  /**
   * When exiting the instruction context (reading done);
   * saves all the data to ArrayList which is later processed in AsmAnalyzer
   *
   * <Instruction|Operand/value|Operand Type|Line number|
   */
  @Override
  public void exitInstruction(AssemblerParser.InstructionContext ctx) {
    super.exitInstruction(ctx);
    //The line buffer
    String[] linebuf = new String[5];
    //Clearing the strings
    linebuf[0] = null;
    linebuf[1] = null;
    linebuf[2] = null;
    // The line number of the first token is kept for error messages.
    linebuf[3] = Integer.toString(ctx.getStart().getLine());
    //Gets all the parts of the line
    for(int i = 0; i < ctx.getChildCount(); i++){
      // Slots with no matching child stay null. A null operand type makes AsmAnalyzer emit a zero
      // operand.
      if(ctx.getChild(i) instanceof AssemblerParser.InameContext)
      {
        linebuf[0] = ctx.getChild(i).getChild(0).getText();
      } else if(ctx.getChild(i) instanceof AssemblerParser.IcodeContext) {
        linebuf[1] = ctx.getChild(i).getChild(0).getText();
        linebuf[2] = "ICODE";
      } else if(ctx.getChild(i) instanceof AssemblerParser.LabelContext) {
        linebuf[1] = ctx.getChild(i).getChild(0).getText();
        linebuf[2] = "LABEL";
      } else if(ctx.getChild(i) instanceof AssemblerParser.Mem_constContext) {
        linebuf[1] = ctx.getChild(i).getChild(0).getText();
        linebuf[2] = "MEM_CONST";
      }
    }
    //Saves the buffer to ArrayList
    fileBuf.add(linebuf);
    // Labels are resolved only after the whole walk, so a label can be referenced before it is
    // declared.
    address++;
  }
  @Override
  public void exitMem_assign(AssemblerParser.Mem_assignContext ctx) {
    super.exitMem_assign(ctx);
    //Adds the constant to the list if it does not already exist, reports an error if it does
    if(constList.get(ctx.MEM_CONST().getText()) == null) {
      constList.put(ctx.MEM_CONST().getText(), ctx.ICODE().getText());
    } else {
      System.err.println("Error on line " + ctx.getStart().getLine() + ":\nConstant " + ctx.MEM_CONST().getText() + " already exists");
      exceptionOccurred = true;
    }
  }

  @Override
  public void exitLabel_decl(AssemblerParser.Label_declContext ctx) {
      super.exitLabel_decl(ctx);
      //Adds the label to the list if it does not already exist, reports an error if it does
      if(labelList.get(ctx.LABEL_DECL().getText()) == null){
        // The address is stored as a 0b literal so intParser reads it as binary. For example,
        // address 5 is stored as "0b101".
        labelList.put(ctx.LABEL_DECL().getText(), "0b" + Integer.toBinaryString(address));
      } else {
        System.err.println("Error on line " + ctx.getStart().getLine() + ":\nLabel " + ctx.LABEL_DECL().getText() + " already exists");
        exceptionOccurred = true;
      }
  }

  /**
   * Returns true if an error occurred during loading
   */
  public boolean getExceptionOccurred() {
    return exceptionOccurred;
  }

  /**
   * Returns the label list
   * Labels are added to the list from machine code point of view incrementing the address only when
   * a new instruction has been added.
   *
   * @return Map of labels
   */
  public Map<String, String> getLabelList() {
    return labelList;
  }

  /**
   * Returns the constant list
   */
  public Map<String, String> getConstList() {
    return constList;
  }

  /**
   * Returns the line buffer
   * <Instruction|Operand/value|Operand Type|Line number|
   */
  public ArrayList<String[]> getFileBuf(){
    return fileBuf;
  }
}
