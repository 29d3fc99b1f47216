/*
 * Checked exception whose message AsmAnalyzer prints followed by the operand.
 */
package asm;

@SuppressWarnings("serial")
public class AsmException extends Exception{
   public AsmException(String message){
      super(message);
   }
}
