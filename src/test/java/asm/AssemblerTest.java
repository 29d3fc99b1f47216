/*
 * Tests the assembler from end to end. Each test writes an instruction-set file and a program into
 * a fresh temporary directory, runs either the command-line entry or the library wrapper, and
 * captures standard output and error. It then checks the binary text produced, the messages
 * printed and whether an output file was written. One test also parses the two fixtures directly
 * with the generated grammar visitors. files() resets the paths before every test, and capture()
 * fills stdout and stderr for the assertions that follow.
 */
package asm;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AssemblerTest {
  // Lower-case names, a signed and unsigned operands, a comment line
  static final String CONF = "# test set\nld 0001 0\nadd 0010 1\njmp 0011 0\nnop 0100 0\n";
  // No-operand row, decimal, hex, binary and negative operands, labels both ways, a constant,
  // and a last line without a newline
  static final String PROGRAM = "$k = 7\n\nstart: LD $k ; load\n  add -3\n  add 0x7F\n  ld 0b101\n"
      + "  jmp @done\n  jmp @start\ndone: NOP";
  static final String CODE = "0000000100000111\n0000001011111101\n0000001001111111\n"
      + "0000000100000101\n0000001100000110\n0000001100000000\n0000010000000000\n";

  @TempDir Path dir;
  Path conf, asm, out;
  String stdout, stderr;

  @BeforeEach
  void files() throws Exception {
    conf = Files.writeString(dir.resolve("test.conf"), CONF);
    asm = Files.writeString(dir.resolve("prog.asm"), PROGRAM);
    // The output path is only resolved, never created, so Files.exists shows whether a run wrote
    // it.
    out = dir.resolve("out.bin");
  }

  /** Runs the job with standard output and error captured. */
  void capture(ThrowingRunnable job) throws Exception {
    // The old streams are restored in finally, so a throwing job cannot leave later tests
    // redirected. The stdout and stderr fields are set only when the job returns normally.
    PrintStream oldOut = System.out, oldErr = System.err;
    ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
    // Autoflush makes everything printed reach the buffers before they are read.
    System.setOut(new PrintStream(o, true));
    System.setErr(new PrintStream(e, true));
    try {
      job.run();
    } finally {
      System.setOut(oldOut);
      System.setErr(oldErr);
    }
    stdout = o.toString();
    stderr = e.toString();
  }

  interface ThrowingRunnable { void run() throws Exception; }

  void main(String... args) throws Exception {
    capture(() -> new Main().doMain(args));
  }

  @Test
  void assemblesToOutputFile() throws Exception {
    main("-a", asm.toString(), "-i", conf.toString(), "-o", out.toString());
    assertEquals(CODE, Files.readString(out), stderr);
  }

  @Test
  void noFileAndBitWidth() throws Exception {
    Files.writeString(asm, "ld 5\nadd -1");
    main("-no", "-bw", "4", "-a", asm.toString(), "-i", conf.toString(), "-o", out.toString());
    // With a width of 4, ld 5 gives opcode 0001 and operand 0101, left-padded to 16 characters.
    // add -1 gives operand 1111.
    assertTrue(stdout.contains("0000000000010101\n0000000000101111\n"), stdout);
    assertFalse(Files.exists(out));
  }

  @Test
  void usageAndNothingAssembled() throws Exception {
    // The runs are help alone, no program file, and both debug switches together. Each is expected
    // to print usage and assemble nothing.
    String[][] runs = {{"-h"}, {"-i", conf.toString()}, {"-dA", "-dI", "-a", asm.toString()}};
    for (String[] args : runs) {
      main(args);
      assertTrue(stderr.contains("Usage: picoAssembler [options] -a ASMFILE"), stderr);
      assertFalse(stdout.contains("Assembled"));
    }
  }

  @Test
  void debugSwitchesShowTreeWindow() throws Exception {
    for (String debug : new String[] {"-dA", "-dI"}) {
      main(debug, "-a", asm.toString(), "-i", conf.toString(), "-o", out.toString());
      List<Window> shown = new ArrayList<>();
      // Polls every 100 ms for up to about ten seconds, because the tree window may show after
      // doMain returns.
      for (int i = 0; i < 100 && shown.isEmpty(); i++) {
        Thread.sleep(100);
        for (Window w : Window.getWindows()) if (w.isShowing()) shown.add(w);
      }
      assertFalse(shown.isEmpty(), "no tree window for " + debug);
      // Disposing the windows keeps them from counting toward the next switch in the loop.
      shown.forEach(Window::dispose);
      assertFalse(stdout.contains("Assembled"));
      assertFalse(Files.exists(out));
    }
  }

  @Test
  void libWrapperRunsFromFileAndStandardInput() throws Exception {
    AsmLibWrapper wrapper = new AsmLibWrapper();
    wrapper.setInstFile(conf.toString());
    wrapper.setAsmFile(asm.toString());
    wrapper.setOutFile(out.toString());
    capture(wrapper::run);
    assertEquals(CODE, Files.readString(out), stderr);

    Files.delete(out);
    // With no program file set, the wrapper is expected to read the program from System.in and
    // give the same code.
    wrapper.setAsmFile(null);
    InputStream oldIn = System.in;
    System.setIn(new ByteArrayInputStream(PROGRAM.getBytes()));
    try {
      capture(wrapper::run);
    } finally {
      System.setIn(oldIn);
    }
    assertEquals(CODE, Files.readString(out), stderr);
  }

  @Test
  void visitorsSeeEachInstruction() throws Exception {
    List<String> seen = new ArrayList<>();
    new AssemblerBaseVisitor<Void>() {
      @Override public Void visitInstruction(AssemblerParser.InstructionContext ctx) {
        seen.add(ctx.iname().getText());
        return null;
      }
    }.visit(new AssemblerParser(new CommonTokenStream(
        new AssemblerLexer(CharStreams.fromString(PROGRAM)))).file());
    // Names keep their source case, and label or constant definitions add no entries.
    assertEquals(List.of("LD", "add", "add", "ld", "jmp", "jmp", "NOP"), seen);

    seen.clear();
    new OpcodesBaseVisitor<Void>() {
      @Override public Void visitInstruction(OpcodesParser.InstructionContext ctx) {
        // Appending the signed flag turns add 0010 1 into add1.
        seen.add(ctx.INAME().getText() + ctx.IS_OPERAND_SIGNED().getText());
        return null;
      }
    }.visit(new OpcodesParser(new CommonTokenStream(
        new OpcodesLexer(CharStreams.fromString(CONF)))).file());
    assertEquals(List.of("ld0", "add1", "jmp0", "nop0"), seen);
  }

  @Test
  void errorsStopTheRun() throws Exception {
    // Each pair is program text and a fragment expected on standard error. 128 exceeds the signed
    // maximum of 127, and ld takes only unsigned operands.
    String[][] cases = {
        {"mul 1", "Illegal instruction name on line 1"},
        {"ld $none", "Unknown constant:\n$none"},
        {"jmp @none", "Unknown label:\n@none"},
        {"add 128", "8-bit signed integers:\n128"},
        {"ld -1", "8-bit unsigned integers:\n-1"},
        {"a: nop\na: nop", "Label a: already exists"},
        {"$c = 1\n$c = 2\nld $c", "Constant $c already exists"},
    };
    for (String[] c : cases) {
      Files.writeString(asm, c[0]);
      main("-a", asm.toString(), "-i", conf.toString(), "-o", out.toString());
      assertTrue(stderr.contains(c[1]), c[0] + " gave: " + stderr);
      assertFalse(stdout.contains("Assembled"), c[0]);
      assertFalse(Files.exists(out), c[0]);
    }
  }
}
