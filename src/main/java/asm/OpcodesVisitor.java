package asm;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link OpcodesParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface OpcodesVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link OpcodesParser#file}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFile(OpcodesParser.FileContext ctx);
	/**
	 * Visit a parse tree produced by {@link OpcodesParser#line}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLine(OpcodesParser.LineContext ctx);
	/**
	 * Visit a parse tree produced by {@link OpcodesParser#instruction}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitInstruction(OpcodesParser.InstructionContext ctx);
}
