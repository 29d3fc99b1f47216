package asm;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link OpcodesParser}.
 */
public interface OpcodesListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link OpcodesParser#file}.
	 * @param ctx the parse tree
	 */
	void enterFile(OpcodesParser.FileContext ctx);
	/**
	 * Exit a parse tree produced by {@link OpcodesParser#file}.
	 * @param ctx the parse tree
	 */
	void exitFile(OpcodesParser.FileContext ctx);
	/**
	 * Enter a parse tree produced by {@link OpcodesParser#line}.
	 * @param ctx the parse tree
	 */
	void enterLine(OpcodesParser.LineContext ctx);
	/**
	 * Exit a parse tree produced by {@link OpcodesParser#line}.
	 * @param ctx the parse tree
	 */
	void exitLine(OpcodesParser.LineContext ctx);
	/**
	 * Enter a parse tree produced by {@link OpcodesParser#instruction}.
	 * @param ctx the parse tree
	 */
	void enterInstruction(OpcodesParser.InstructionContext ctx);
	/**
	 * Exit a parse tree produced by {@link OpcodesParser#instruction}.
	 * @param ctx the parse tree
	 */
	void exitInstruction(OpcodesParser.InstructionContext ctx);
}
