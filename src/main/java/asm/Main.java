/*
 * Parses the command line into the option fields below, fills in defaults, then runs a fixed
 * pipeline. InstrReader turns the instruction file into a map from instruction names to string
 * arrays. AsmReader turns the assembler file into an AsmLoader holding labels, constants and a
 * file buffer. AsmAnalyzer combines these with the bit width into machine-code lines, which are
 * printed and optionally saved to a file. Each stage depends on the previous result, and any null
 * result or I/O failure prints a message and ends the run.
 */
package asm;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.Option;

/**
 * pico Assembler main class
 */

public class Main {    	
		
	/**
	 * CmdLineParser fills each annotated field from its switch; the string fields start empty so
	 * doMain can tell that an option was omitted and substitute a default.
	 */
	@Option(name="-h", aliases = {"--help"}, usage = "Display this message")
	private boolean helpDefined;
	@Option(name="-no", aliases = {"--no-file"}, usage = "Do not save output vectors to file, only display them")
	private boolean noOutFile;
	@Option(name="-o", usage = "Path to output file (optional, default machinecode.bin)", metaVar = "OUTFILE")
	private String outFile = ""; 
	@Option(name="-i", usage = "Path to instructions file (optional, default intructions.conf)", metaVar = "INSTRFILE")
	private String instFile = "";
	@Option(name="-a", usage = "Path to assembler file ", metaVar = "ASMFILE")
	private String asmFile = "";
    @Option(name="-dI", usage = "Debug mode: show syntax tree for instructions file")
    private boolean showInstrTree;
    @Option(name="-dA", usage = "Debug mode: show syntax tree for assembler file")
    private boolean showAsmTree;
    /**
     * Passed unchanged to AsmAnalyzer.analyze; stays 8 unless -bw is given.
     */
    @Option(name="-bw", aliases = {"--bitwidth"}, usage="Specify the bitwidth (defaults to 8)")
    private int bitWidth = 8;


	public static void main(String[] args) throws Exception {
		//our main method is no static so we have to create an object as well
		Main m = new Main();
		m.doMain(args);
	}
    
	public void doMain(String[] args) throws Exception {
		//check command line arguments
	    CmdLineParser cmdParser = new CmdLineParser(this);
	    cmdParser.setUsageWidth(80);
	    try {
	    	cmdParser.parseArgument(args);
	    	// Help reuses the error path with an empty message, so usage is printed and the method
	    	// returns before any file is opened.
	    	if(helpDefined) throw new CmdLineException(cmdParser,"");
	    	if(showAsmTree && showInstrTree)
	    		throw new CmdLineException(cmdParser, "Error: Only one of the debug mode switches can be used at the time\n");
	    	if(showInstrTree) System.out.println("Debug mode: will show instruction file syntax tree");
	    	if(showAsmTree) System.out.println("Debug mode: will show assembler file syntax tree");	    
	    	// With -no set, outFile keeps whatever was given and is never used.
	    	if(noOutFile) System.out.println("Will not save output vectors to file");
	    	else if(outFile.equals("")) {
	    		System.out.println("Output file not specified, using default: machinecode.bin");
	    		outFile = "machinecode.bin";
	    	}
	    	// -a is the only required option; the instruction and output files have defaults.
	    	if(asmFile.equals("")) throw new CmdLineException(cmdParser, "Error: Input file not specified\n");
	    	if(instFile.equals("")) {
	    		System.out.println("Instructions file not specified, using default: intsructions.conf");
	    		instFile = "instructions.conf";
	    	}
	    }
	    catch(CmdLineException e) {
	    	System.err.println(e.getMessage());
	    	System.err.println("Usage: picoAssembler [options] -a ASMFILE");
	    	cmdParser.printUsage(System.err);
	    	System.err.println();
	        System.err.println("Only one debug mode switch can be used at the time, in debug mode no real work is done");
	        return;
	    }
	    
	    //read instruction config file
		InputStream instrStream = System.in;
		if(instFile != null) {
			try {
				instrStream = new FileInputStream(instFile);
			}
			catch(IOException e) {
				System.err.println("Error: Can not read instruction file " + instFile);
				return;
			}
		}
		InstrReader instrReader = new InstrReader();
 	    Map<String, String[]> instructionMap = instrReader.readInstr(instrStream, showInstrTree);
 	    // The stream is closed only when it was opened from a file, leaving System.in open
 	    // otherwise.
 	    if(instFile != null) instrStream.close();
 	    if(instructionMap == null) {
 	    	// In instruction-tree debug mode a null map ends the run quietly instead of reporting
 	    	// an error.
 	    	if(showInstrTree) return;  //it is not an error in debug mode
 	    	else {
 	    		System.err.println("picoAssembler terminated because of an error while reading the instructions file");
 	    		return;
 	    	}
 	    }
   	    
 	    //read assembler file
	    InputStream asmStream = System.in;
	    if(asmFile != null) {
			try {
				asmStream = new FileInputStream(asmFile);
			}
			catch(IOException e) {
				System.err.println("Error: Can not read assembler file " + asmFile);
				return;
			}
		}
	    AsmReader asmReader = new AsmReader();
	    AsmLoader loader = asmReader.readAsm(asmStream, showAsmTree);
	    if(asmFile != null) asmStream.close();
	    if(loader == null) {
 	    	// The same quiet exit applies to a null loader in assembler-tree debug mode.
 	    	if(showAsmTree) return;  //it is not an error in debug mode
 	    	else {
 	    		System.err.println("picoAssembler terminated because of an error while reading the assembler file");
 	    		return;
 	    	}
	    }
 	    
 	    //process assembler code	    
	    AsmAnalyzer analyzer = new AsmAnalyzer();
	    // The loader's labels, constants and buffered source are handed over together with the
	    // instruction map; a null result means analysis failed.
	    ArrayList<String> machineCode = analyzer.analyze(
	    		instructionMap, loader.getLabelList(), loader.getConstList(), loader.getFileBuf(), bitWidth);
	    if(machineCode == null) {
	    	System.err.println("picoAssempler terminated because of an error while processing the assembler code");
	    	return;
	    }
	    
	    //output the machine code to user
	    System.out.println("\nAssembled machine code:\n");
	    String outputBuf = "";
	    for(String line : machineCode) {
	    	// Lines are buffered only when a file will be written but are always printed; for
	    	// example, lines "a" and "b" give the buffer "a\nb\n".
	    	if(!noOutFile) outputBuf += line + "\n";
	    	System.out.println(line);
	    }
	    
	    //output to outfile
	    if(!noOutFile) {
		    try {
				File file = new File(outFile);
		 
				if (!file.exists()) {
					file.createNewFile();
				}
				// FileWriter without the append flag replaces any existing content of the output
				// file.
				FileWriter fw = new FileWriter(file.getAbsoluteFile());
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(outputBuf);
				bw.close();		 
			}
			catch (IOException e) {
				// No newline is appended, so this message ends without a line break.
				System.err.format("Error writing to output file %s", outFile);
				return;
			}
		    System.out.println("\nMachine code saved to " + outFile);
	    }
	    System.out.println("\nAll done, thank you!");
	}
}
