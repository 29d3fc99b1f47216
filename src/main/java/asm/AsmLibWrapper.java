package asm;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * Runs the whole pipeline in order: instruction definitions, then source parsing, translation,
 * printing, and an optional save.
 */
public class AsmLibWrapper {
  /** Enable/disable displaying parse trees. Default disabled (false)**/
  private boolean showAsmTree = false;
  private boolean showInstrTree = false;
  /** Output file path. Default machinecode.bin**/
  private String outFile = "machinecode.bin";
  /** Assembler file path. Default input.asm**/
  private String asmFile = "input.asm";
  /** Instruction definition file path. Default instructions.conf**/
  private String instFile = "instructions.conf";
  /** Word bit width. Default 8**/
  private int bitWidth = 8;
  /** Boolean for disabling saving the machine code to a file. ** Default: disabled (false) **/
  private boolean noOutFile = false;

  /** Method for running the assembler **/
  public void run(){
    //Open the instruction definition file
    InputStream instrStream = System.in;
    // A null instFile reads the definitions from standard input.
    if(instFile != null) {
      try{
        instrStream = new FileInputStream(instFile);
      } catch (IOException e){
        System.err.println("Error: Can not read instruction file " + instFile);
        return;
      }
    }

    //Load instructions
    Map<String, String[]> instructionMap = null;
    InstrReader instrReader = new InstrReader();
    try {
      // readInstr returns null both on failure and after only showing the tree. showInstrTree
      // tells the two cases apart below.
      instructionMap = instrReader.readInstr(instrStream, showInstrTree);
      if(instFile != null) instrStream.close();
    } catch (Exception e) {
      System.err.println("Error occurred while reading instructions.");
      e.printStackTrace();
    }
    //Exit quietly if only the parse tree was displayed
    if(instructionMap == null){
      if(showInstrTree) return;
      System.err.println("picoAssembler terminated because of an error while reading the instructions file");
      return;
    }

    //Open the assembler file
    InputStream asmStream = System.in;
    // A null asmFile reads the source from standard input. The definitions are loaded first, so a
    // bad definition file stops the run before any source is read.
    if(asmFile != null) {
      try{
        asmStream = new FileInputStream(asmFile);
      } catch (IOException e){
        System.err.println("Error: Can not read assembler file " + asmFile);
        return;
      }
    }

    //Load the assembler code
    AsmReader asmReader = new AsmReader();
    AsmLoader loader = null;
    try {
      loader = asmReader.readAsm(asmStream, showAsmTree);
      if(asmFile != null) asmStream.close();
    } catch (Exception e) {
      System.err.println("Error occurred while reading asm.");
      e.printStackTrace();
    }
    //Exit quietly if only the parse tree was displayed
    if(loader == null){
      if(showAsmTree) return;
      System.err.println("picoAssembler terminated because of an error while reading the assembler file");
      return;
    }

    //Translate the assembly code
    AsmAnalyzer analyzer = new AsmAnalyzer();
    // analyze returns null on the first bad row, so nothing is printed or saved when any row
    // fails.
    ArrayList<String> machineCode = analyzer.analyze(instructionMap,
                                                     loader.getLabelList(),
                                                     loader.getConstList(),
                                                     loader.getFileBuf(),
                                                     bitWidth);
    //Return in case of error
    if(machineCode == null) {
      System.err.println("picoAssempler terminated because of an error while processing the assembler code");
      return;
    }

    //Print the machine code
    System.out.println("\nAssembled machine code:\n");
    String outputBuf = "";
    for(String line : machineCode) {
      // The output text is only built when it will be saved.
      if(!noOutFile) outputBuf = outputBuf + line + "\n";
      System.out.println(line);
    }

    //Save the machine code to a file, unless disabled
    if(!noOutFile) {
      try {
        File file = new File(outFile);
        if (!file.exists()) {
          file.createNewFile();
        }

        // FileWriter without append replaces any earlier contents of the file.
        FileWriter fw = new FileWriter(file.getAbsoluteFile());
        BufferedWriter bw = new BufferedWriter(fw);
        bw.write(outputBuf);
        // Closing flushes the buffered text. Without it, the output may never reach the file.
        bw.close();
      } catch (IOException e) {
        System.err.println("Error writing to output file " + outFile);
        return;
      }
      System.out.println("\nMachine code saved to " + outFile);
    }

    System.out.println("\nAll done, thank you!");
  }
  /** Enable/disable displaying parse trees. Default disabled (false)**/
  public void setShowAsmTree(boolean showAsmTree){
    this.showAsmTree = showAsmTree;
  }
  /** Enable/disable displaying parse trees. Default disabled (false)**/
  public void setShowInstrTree(boolean showInstrTree){
    this.showInstrTree = showInstrTree;
  }
  /** Output file path. Default machinecode.bin**/
  public void setOutFile(String outFile){
    this.outFile = outFile;
  }
  /** Assembler file path. Default input.asm**/
  public void setAsmFile(String asmFile){
    this.asmFile = asmFile;
  }
  /** Instruction definition file path. Default instructions.conf**/
  public void setInstFile(String instFile){
    this.instFile = instFile;
  }
  /** Word bit width. Default 8**/
  public void setBitWidth(int bitWidth){
    // This sets the width of the operand field only. Opcode plus operand is padded to 16
    // characters.
    this.bitWidth = bitWidth;
  }
  /** Boolean for disabling saving the machine code to a file. ** Default: disabled (false) **/
  public void setNoOutFile(boolean noOutFile){
    this.noOutFile = noOutFile;
  }

}
