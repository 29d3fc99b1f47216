/*
 * Turns the row buffer built from the assembler parse tree into one binary text word per row.
 * analyze looks up each row's opcode and signed flag in the instruction map. operandAnalyzer then
 * resolves the operand by its type through the label or constant maps, and intParser turns the
 * literal into bitWidth binary digits. The first error goes to standard error with its source
 * line, and the run ends with null.
 */
package asm;

import java.util.ArrayList;
import java.util.Map;

public class AsmAnalyzer {
  /**
   * Parses a decimal, hexadecimal (0x) or binary (0b) operand into a binary string of bitWidth characters
   *
   */
  private String intParser(String operand, boolean is_operand_signed, int bitWidth) throws AsmException{
    boolean negative = false;
    // A leading minus is stripped here and applied after parsing, so "-0x10" becomes -16.
    if(operand.startsWith("-")) {
      negative = true;
      operand = operand.substring(1, operand.length());
    }
    int intOperand;
    if(operand.contains("0X") || operand.contains("0x")){
      intOperand = Integer.parseInt(operand.substring(2, operand.length()), 16);
    } else if(operand.contains("0B") || operand.contains("0b")) {
      operand = operand.substring(2, operand.length());
      // A binary literal that already fills the word and has its top bit set is returned as
      // written, skipping the range checks: with bitWidth 8, "0b10000000" gives "10000000" even
      // for a signed operand.
      if((operand.length() == bitWidth) && operand.startsWith("1")) {
        return String.format("%"+bitWidth+"s", operand).replace(' ', '1');
      } else {
        intOperand = Integer.parseInt(operand, 2);
      }
    } else {
      intOperand = Integer.parseInt(operand);
    }
    if(negative) intOperand *= -1;
    // Signed range is -2^(w-1) to 2^(w-1)-1 (-128..127 for 8 bits); the unsigned check below
    // allows 0 to 2^w-1 (0..255).
    if(is_operand_signed && (intOperand < (Math.pow(2, bitWidth)/2)*-1 || intOperand > (Math.pow(2, bitWidth)/2)-1)){
      throw new AsmException("Overflow. The number is out of scope of " + bitWidth + "-bit signed integers:\n");
    }
    if(!is_operand_signed &&(intOperand < 0 || intOperand > Math.pow(2, bitWidth)-1)) {
      throw new AsmException("Overflow. The number is out of scope of " + bitWidth + "-bit unsigned integers:\n");
    }
    // toBinaryString gives the 32-bit two's complement for negatives, so keeping the last bitWidth
    // digits yields the word's form: -3 with 8 bits gives "11111101", and 5 is padded to
    // "00000101".
    operand = Integer.toBinaryString(intOperand);
    if(operand.length() < bitWidth) operand = String.format("%"+bitWidth+"s", operand).replace(' ', '0');
    else operand = operand.substring(operand.length()-bitWidth, operand.length());
    return operand;
  }

  /**
   * Resolves the operand according to its type and returns it as a binary string of bitWidth characters
   * 
   */
  private String operandAnalyzer(String operand,
                                 boolean is_operand_signed,
                                 String operandType,
                                 Map<String, String> labelList,
                                 Map<String, String> constList,
                                 int bitWidth) throws AsmException {
    // A row without an operand gets bitWidth zeros, e.g. "00000000" for 8.
    if(operandType == null) return String.format("%"+bitWidth+"s", '0').replace(' ', '0');

    if(operandType.equals("ICODE")) {
      return intParser(operand, is_operand_signed, bitWidth);
    } else if(operandType.equals("MEM_CONST")) {
      operand = constList.get(operand);
      if(operand != null){
        return intParser(operand, is_operand_signed, bitWidth);
      } else {
        throw new AsmException("Unknown constant:\n");
      }
    } else if(operandType.equals("LABEL")) {
      // Drops the reference's first character and appends ':' to match the declaration text used
      // as the key. Label values are "0b"-prefixed addresses, so they take intParser's binary
      // branch.
      operand = labelList.get(operand.substring(1, operand.length()) + ":");
      if(operand != null) {
        return intParser(operand, is_operand_signed, bitWidth);
      } else {
        throw new AsmException("Unknown label:\n");
      }
    } else {
      throw new AsmException("Unknown operand type:\n");
    }

  }
  /**
   * Analyzes the instructions and generates machine code
   * 
   * @param instructionMap Map of instructions
   * @param labelList      List of label references by address
   * @param constList      List of constant references by value
   * @param fileBuf        <br>Instruction:|Operand/value:|Operand Type:|Line number:|<br>
   * @param bitWidth       Word bit width
   * @return               If success: ArrayList of machine code
   *                       If error: null
   */
  public ArrayList<String> analyze(Map<String, String[]> instructionMap,
                                          Map<String, String> labelList,
                                          Map<String, String> constList,
                                          ArrayList<String[]> fileBuf,
                                          int bitWidth){
    ArrayList<String> machineCode = new ArrayList<>();
    // Declared outside the loop, so a row with no instruction name keeps the previous row's opcode
    // and signedness after its error is printed.
    String opcode = null;
    boolean is_operand_signed = false;
    //Goes through the file
    for (String[] instructionLine : fileBuf) {
      String instructionName = instructionLine[0];
      String operand = instructionLine[1];
      String operandType = instructionLine[2];
      String lineNr = instructionLine[3];

      //Gets the instruction opcode
      if(instructionName != null) {
        try {
          // For an unknown name, get returns null and indexing it throws the NullPointerException
          // caught below.
          opcode = instructionMap.get(instructionName)[0];
        } catch (NullPointerException e) {
          System.err.println("Illegal instruction name on line " + lineNr + " (Is instruction included in instruction.conf file?)");
          return null;
        }
        is_operand_signed = instructionMap.get(instructionName)[1].equals("1");
        if(opcode == null) System.err.println("Error on line " + lineNr + "\nOpcode " + instructionLine[0] + "not found");
      } else {
        System.err.println("Illegal instruction name on line " + lineNr + " (Is instruction included in instruction.conf file?)");
      }
      

      //Gets the operand
      try {
        operand = operandAnalyzer(operand, is_operand_signed, operandType, labelList, constList, bitWidth);
      } catch (AsmException e) {
        System.err.println("Error at line " + lineNr + "\n" + e.getMessage() + operand);
        return null;
      } catch (NumberFormatException e) {
        System.err.println("Error at line " + lineNr + "\nThe number is out of scope of 32-bit integers:\n" + operand);
        return null;
      }

      //Concats and pads with 0's to 16 characters
      machineCode.add(String.format("%16s",opcode + operand).replace(' ', '0'));

    }
    return machineCode;
  }
}
