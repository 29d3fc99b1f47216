/*
 * Builds the instruction table by mapping each parsed instruction name to its opcode text and
 * signed flag text.
 */
package asm;

import java.util.Map;
import java.util.TreeMap;

/**
 * Collects the instructions read from instruction.conf files
 * 
 */
public class InstrLoader extends OpcodesBaseListener {

  /**
   * Case-insensitive keys, so a later name that differs only in case replaces the earlier entry.
   */
  private Map<String,String[]> instructionList = new TreeMap<String,String[]>(String.CASE_INSENSITIVE_ORDER);

  @Override
  public void exitInstruction(OpcodesParser.InstructionContext ctx) {
    super.exitInstruction(ctx);
    // Index 0 is the opcode, and index 1 the flag that AsmAnalyzer compares with "1".
    String[] instructionParams = {ctx.ICODE().getText(), ctx.IS_OPERAND_SIGNED().getText()};
    instructionList.put(ctx.INAME().getText(),instructionParams);
  }

  public Map<String, String[]> getInstructionList() {
    return instructionList;
  }
}
