// Assembly source: one instruction a line, optionally behind a label declaration, or one
// constant definition a line. Comments start with ';'.
grammar Assembler;

file        : line (NEWLINE line)* EOF ;
line        : label_decl? instruction? | mem_assign ;
instruction : iname (icode | label | mem_const)? ;
label       : LABEL ;
mem_const   : MEM_CONST ;
icode       : ICODE ;
iname       : INAME ;
label_decl  : LABEL_DECL ;
mem_assign  : MEM_CONST '=' ICODE ;

LABEL_DECL : NAME ':' ;
LABEL      : '@' NAME ;
MEM_CONST  : '$' NAME ;
INAME      : NAME ;
ICODE      : '-'? ('0' [xX] [0-9a-fA-F]+ | '0' [bB] [01]+ | [0-9]+) ;
NEWLINE    : '\r'? '\n' ;
COMMENT    : ';' ~[\r\n]* -> skip ;
WS         : [ \t]+ -> skip ;

fragment NAME : [a-zA-Z_] [a-zA-Z0-9_]* ;
