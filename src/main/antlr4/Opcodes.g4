// Instruction set: one definition a line, name, opcode bits and the signed flag (1 signed,
// 0 unsigned). Opcodes have two bits or more, so a lone digit is the flag. Comments start with '#'.
grammar Opcodes;

file        : line (NEWLINE line)* EOF ;
line        : instruction? ;
instruction : INAME ICODE IS_OPERAND_SIGNED ;

INAME             : [a-zA-Z_] [a-zA-Z0-9_]* ;
ICODE             : [01] [01]+ ;
IS_OPERAND_SIGNED : [01] ;
NEWLINE           : '\r'? '\n' ;
COMMENT           : '#' ~[\r\n]* -> skip ;
WS                : [ \t]+ -> skip ;
