package asm;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link AssemblerParser}.
 */
public interface AssemblerListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link AssemblerParser#file}.
	 *
	 * @param ctx the parse tree
	 */
	void enterFile(AssemblerParser.FileContext ctx);
	/**
	 * Exit a parse tree produced by {@link AssemblerParser#file}.
	 *
	 * @param ctx the parse tree
	 */
	void exitFile(AssemblerParser.FileContext ctx);
	/**
	 * Enter a parse tree produced by {@link AssemblerParser#line}.
	 *
	 * @param ctx the parse tree
	 */
	void enterLine(AssemblerParser.LineContext ctx);
	/**
	 * Exit a parse tree produced by {@link AssemblerParser#line}.
	 *
	 * @param ctx the parse tree
	 */
	void exitLine(AssemblerParser.LineContext ctx);
	/**
	 * Enter a parse tree produced by {@link AssemblerParser#instruction}.
	 *
	 * @param ctx the parse tree
	 */
	void enterInstruction(AssemblerParser.InstructionContext ctx);
	/**
	 * Exit a parse tree produced by {@link AssemblerParser#instruction}.
	 *
	 * @param ctx the parse tree
	 */
	void exitInstruction(AssemblerParser.InstructionContext ctx);
	/**
	 * Enter a parse tree produced by {@link AssemblerParser#label}.
	 *
	 * @param ctx the parse tree
	 */
	void enterLabel(AssemblerParser.LabelContext ctx);
	/**
	 * Exit a parse tree produced by {@link AssemblerParser#label}.
	 *
	 * @param ctx the parse tree
	 */
	void exitLabel(AssemblerParser.LabelContext ctx);
	/**
	 * Enter a parse tree produced by {@link AssemblerParser#mem_const}.
	 *
	 * @param ctx the parse tree
	 */
	void enterMem_const(AssemblerParser.Mem_constContext ctx);
	/**
	 * Exit a parse tree produced by {@link AssemblerParser#mem_const}.
	 *
	 * @param ctx the parse tree
	 */
	void exitMem_const(AssemblerParser.Mem_constContext ctx);
	/**
	 * Enter a parse tree produced by {@link AssemblerParser#icode}.
	 *
	 * @param ctx the parse tree
	 */
	void enterIcode(AssemblerParser.IcodeContext ctx);
	/**
	 * Exit a parse tree produced by {@link AssemblerParser#icode}.
	 *
	 * @param ctx the parse tree
	 */
	void exitIcode(AssemblerParser.IcodeContext ctx);
	/**
	 * Enter a parse tree produced by {@link AssemblerParser#iname}.
	 *
	 * @param ctx the parse tree
	 */
	void enterIname(AssemblerParser.InameContext ctx);
	/**
	 * Exit a parse tree produced by {@link AssemblerParser#iname}.
	 *
	 * @param ctx the parse tree
	 */
	void exitIname(AssemblerParser.InameContext ctx);
	/**
	 * Enter a parse tree produced by {@link AssemblerParser#label_decl}.
	 *
	 * @param ctx the parse tree
	 */
	void enterLabel_decl(AssemblerParser.Label_declContext ctx);
	/**
	 * Exit a parse tree produced by {@link AssemblerParser#label_decl}.
	 *
	 * @param ctx the parse tree
	 */
	void exitLabel_decl(AssemblerParser.Label_declContext ctx);
	/**
	 * Enter a parse tree produced by {@link AssemblerParser#mem_assign}.
	 *
	 * @param ctx the parse tree
	 */
	void enterMem_assign(AssemblerParser.Mem_assignContext ctx);
	/**
	 * Exit a parse tree produced by {@link AssemblerParser#mem_assign}.
	 *
	 * @param ctx the parse tree
	 */
	void exitMem_assign(AssemblerParser.Mem_assignContext ctx);
}
