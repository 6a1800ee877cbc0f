/*
 * Validates a fixed-width income declaration, supplied as a plain text file or as a zip with one
 * entry, and returns an FMYParseBean holding error messages and summary data. parseFile drives the
 * work. preProcessFile loads the bytes through unZipFile or scanFile, guesses the character set
 * with fileEncoding and splits single-line input into 170-character records. processFile then
 * reads the records in order, checking the record-type sequence, every field and the running sums
 * against the type-2 totals line. The chosen encoding travels from preProcessFile back to
 * parseFile through a one-element array, with an "S_" prefix on split input that processFile
 * strips. Load failures become a bean with one error message, while other exceptions make
 * parseFile return null.
 */
package garnebex;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Declares no fields, so every call works only on its arguments and its own locals, and calls
 * share no state.
 */
public class FMYParser {	
            
		/**
		 * @param filetype file type 1 is zip, otherwise txt
		 * @param filename filename
		 * @param branch branch os submission 
		 * @param xrisi tax year
		 * @param apptype apost. type
		 * @param doycode OTA CODE
		 */ 
		
public FMYParseBean parseFile( int filetype, String afm,String filename, String branch, String xrisi, String apptype,
								String doycode, String applicanttype, String [] formarray) throws Exception,IOException {
									
			String file_encoding = null;
			String[] file_encoding_array = null;
			byte[] ppfile=null; 
			FMYParseBean FBean=null;
			
		try {
			
			// One-element array used as an out-parameter, since preProcessFile returns the bytes
			// and writes the detected encoding here. "NA" remains only if preProcessFile throws
			// before detection.
			file_encoding_array = new String[1];
			file_encoding_array[0]="NA";
			
		  try {
				   	 	// Each load failure caught below becomes a bean whose only content is one
				   	 	// error message, so the caller gets a message instead of an exception.
				   	 	ppfile = preProcessFile( filetype, filename, file_encoding_array);
			    } catch (MultipleZipEntriesException e) {
					// Raised by unZipFile when the archive holds more than one entry.
					Vector errorv = new Vector();
					errorv.addElement("ΤΟ ZIP ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΠΕΡΙΕΧΕΙ ΠΕΡΙΣΣΟΤΕΡΑ ΑΠΟ ΕΝΑ ΑΡΧΕΙΑ") ;
					FBean = new FMYParseBean();
					FBean.setErrorVec(errorv);
					return FBean;
			    }catch (BadZipException ioe) {
			    	// Raised by unZipFile after any ZipException or IOException while opening or
			    	// reading the archive.
			    	Vector errorv = new Vector();
					errorv.addElement("ΤΟ ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΔΕΝ ΕΙΝΑΙ ΕΓΚΥΡΟ ΑΡΧΕΙΟ ZIP Ή ΤΟ ΑΡΧΕΙΟ ΠΟΥ ΕΧΕΙ ΣΥΜΠΙΕΣΤΕΙ ΠΕΡΙΕΧΕΙ ΕΛΛΗΝΙΚΟΥΣ ΧΑΡΑΚΤΗΡΕΣ") ;
					FBean = new FMYParseBean();
					FBean.setErrorVec(errorv);
					return FBean;
					
			    }catch (IOException ioe) {
			    		// This failure is recognised only by its message text. Any other
			    		// IOException becomes a bare Exception that reaches the outer catch and a
			    		// null result. A null message also ends there, through the
			    		// NullPointerException it causes.
			    		if ((ioe.getMessage().indexOf("error in opening zip file")) !=-1){
			    		Vector errorv = new Vector();
						errorv.addElement("ΤΟ ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΔΕΝ ΕΙΝΑΙ ΕΓΚΥΡΟ ΑΡΧΕΙΟ ZIP Ή ΤΟ ΟΝΟΜΑ ΤΟΥ ΑΡΧΕΙΟΥ ΠΟΥ ΕΧΕΙ ΣΥΜΠΙΕΣΤΕΙ ΠΕΡΙΕΧΕΙ ΕΛΛΗΝΙΚΟΥΣ ΧΑΡΑΚΤΗΡΕΣ") ;
						FBean = new FMYParseBean();
						FBean.setErrorVec(errorv);
						return FBean;
			    		}	    		
			    	throw new Exception();
			    }
			    
			// Read only after preProcessFile has filled it. It may carry the "S_" prefix, which
			// processFile removes.
			file_encoding = file_encoding_array[0];
			
			FMYParseBean processedBean = processFile( ppfile,filename,afm,branch, xrisi,apptype,doycode, file_encoding, applicanttype, formarray);				
			
			return processedBean;
	
		} catch (Exception e) {
			// Any failure not mapped to an error bean, including those from processFile, is
			// printed and returned as null, so callers must test for null.
			System.out.println("Exception Caught  :" + e.getMessage());
			e.printStackTrace();
			return null;
		}
	
	}
	
		
		/**
		 * This method validates file records
		 */
	
	private FMYParseBean processFile( byte[] inbyte, String filename, String afm, String branch, String xrisi, 
									String apptype, String doycode, String file_encoding, String applicanttype, String [] formarray) throws Exception {
				
			System.out.println("Inside processfile ");
			// Strips the "S_" marker that preProcessFile adds to split single-line input, leaving
			// a charset name InputStreamReader accepts. Other names pass through unchanged.
			if(file_encoding.equals("S_Cp737")) {
				file_encoding = "Cp737";
			}		
			if(file_encoding.equals("S_8859_7")) {
				file_encoding = "8859_7";
			}		
		
			BufferedReader br = null;		
			// Messages are collected in reading order. Any failing check clears result, and result
			// decides at the end whether the bean's text is "error".
			Vector errorv = new Vector();
			String textfile = "";
			// Will hold the kept type-1, type-2 and third lines, converted through
			// convCharset737to928 when Cp737 was detected.
			ArrayList FollowUpList = new ArrayList();	
			FMYParseBean FBean = new FMYParseBean();		
			
			String filenameJL = "";
			boolean result = true;
			// These per-field flags describe only the current line and are reset at the top of
			// each loop pass. Only result carries over from line to line.
			boolean resultZIP = true;
			boolean resultBRANCH = true;			
			boolean resultINVNO = true;
			boolean resultINV = true;
			boolean resultYEAR = true;
			boolean resultRECTYPE = true;
			
			
			// Type of the last accepted record. Types may stay the same or rise, and 6 stands for
			// the end-of-file character 26.
			int rectype = 0;
			
			// Records seen per type. Types 0, 1 and 2 may each occur once, and type 3 any number
			// of times.
			int type0ind = 0;
			int type1ind = 0;
			int type3ind = 0;
			int type2ind = 0;
			
			boolean resultakathVAL = true;
			boolean resultxartVAL = true;
			boolean resultogaXartVAL = true;
			boolean resultkefVAL = true;
			boolean resultkathVAL = true;
			boolean resultfparVAL = true;
			boolean resultfanalVAL = true;
			boolean resulthmerVAL = true;
			boolean resulthmerVAL365 = true;
			boolean resultogaFparVAL = true;
			boolean resultogaFanalVAL = true;
			
			// Running sums of the type-3 amount fields, in the units written in the file, later
			// compared with the type-2 totals.
			long akathVAL =0;
			long xartVAL=0;
			long ogaXartVAL = 0;
			long kefVAL = 0;
			long kathVAL = 0;
			long fparVAL = 0;
			long fanalVAL = 0;
			long hmerVAL = 0;
			long ogaFparVAL = 0;		
			long ogaFanalVAL = 0;
			
			
			// Final totals, copied from the running sums after the loop.
			long akathTOT = 0;
			long xartTOT  = 0;
			long ogaXartTOT = 0;
			long kefTOT = 0;
			long kathTOT = 0;
			long fparTOT = 0;
			long fanalTOT = 0;
			long ogaFparTOT = 0;
			long ogaFanalTOT = 0;
			
			String eidosApodoxonString="";
			
			// setAfmEidApod is keyed by AFM plus income code, so a second record with the same
			// pair is rejected. setAfmUnique keeps distinct AFMs only, and its size is reported as
			// afmforea.
			Set setAfmEidApod = new HashSet();
			Set setAfmUnique = new HashSet();
			
			// For PUB and NPD applicants an invalid employee AFM is counted here instead of
			// failing the file.
			long pubErrorCounter = 0;
						
			// Copies of the type-1 and type-2 lines that passed the length test, used for
			// FollowUpList and the totals check. They stay empty when no such line exists.
			String line1 = "";
			String line2 = "";
			String line3 = "";
			// Zero-based count of lines read. Messages print gr+1 as the line number, and the
			// final value also yields the detail count.
			int gr = 0;
		
		// δημιουργία πίνακα εφοριών
		Hashtable efories = new Hashtable();
		// Keys are four-digit office codes and values are display names, with padding spaces kept
		// exactly as written.
		efories.put("1101", " ΑΘΗΝΩΝ Α'");
		efories.put("1104", " ΑΘΗΝΩΝ Δ'");
		efories.put("1105", " ΑΘΗΝΩΝ Ε'");
		efories.put("1106", " ΑΘΗΝΩΝ ΣΤ'");
		efories.put("1110", " ΑΘΗΝΩΝ Ι'");
		efories.put("1111", " ΑΘΗΝΩΝ ΙΑ'");
		efories.put("1112", " ΑΘΗΝΩΝ ΙΒ'");
		efories.put("1113", " ΑΘΗΝΩΝ ΙΓ'");
		efories.put("1114", " ΑΘΗΝΩΝ ΙΔ'");
		efories.put("1115", " ΑΘΗΝΩΝ ΙΕ'");
		efories.put("1116", " ΑΘΗΝΩΝ ΙΣΤ'");
		efories.put("1117", " ΑΘΗΝΩΝ ΙΖ' ");
		efories.put("1118", " ΑΘΗΝΩΝ ΦΑΒΕ");
		efories.put("1124", " ΑΘΗΝΩΝ ΙΗ' ");
		efories.put("1126", " ΑΘΗΝΩΝ ΙΘ' ");
		efories.put("1129", "  ΑΓ. ΔΗΜΗΤΡΙΟΥ "); 
		efories.put("1130", " ΚΑΛΛΙΘΕΑΣ Α' "); 
		efories.put("1131", " ΝΕΑΣ ΙΩΝΙΑΣ "); 
		efories.put("1132", " ΝΕΑΣ ΣΜΥΡΝΗΣ ");
		efories.put("1133", " ΠΑΛΑΙΟΥ ΦΑΛΗΡΟΥ ");
		efories.put("1134", " ΧΑΛΑΝΔΡΙΟΥ "); 
		efories.put("1135", " ΑΜΑΡΟΥΣΙΟΥ "); 
		efories.put("1136", " ΑΓΙΩΝ ΑΝΑΡΓΥΡΩΝ "); 
		efories.put("1137", " ΑΙΓΑΛΕΩ "); 
		efories.put("1138", "  ΠΕΡΙΣΤΕΡΙΟΥ Α' "); 
		efories.put("1139", "  ΓΛΥΦΑΔΑΣ "); 
		efories.put("1140", " ΑΘΗΝΩΝ Κ' "); 
		efories.put("1141", "  ΑΘΗΝΩΝ ΚΑ' "); 
		efories.put("1142", " ΑΘΗΝΩΝ ΚΒ' "); 
		efories.put("1143", " ΑΘΗΝΩΝ ΚΓ' "); 
		efories.put("1144", " ΔΑΦΝΗΣ "); 
		efories.put("1145", " ΗΡΑΚΛΕΙΟΥ ΑΤΤΙΚΗΣ "); 
		efories.put("1151", " ΑΓΙΑΣ ΠΑΡΑΣΚΕΥΗΣ "); 
		efories.put("1152", " ΒΥΡΩΝΑ "); 
		efories.put("1153", " ΚΗΦΙΣΙΑΣ "); 
		efories.put("1154", " Ν. ΛΙΟΣΙΩΝ "); 
		efories.put("1155", " ΝΕΑΣ ΦΙΛΑΔΕΛΦΕΙΑΣ "); 
		efories.put("1156", " ΧΑΙΔΑΡΙΟΥ "); 
		efories.put("1157", " ΠΕΡΙΣΤΕΡΙΟΥ Β' ");
		efories.put("1159", " ΑΘΗΝΩΝ ΦΑΕΕ "); 
		efories.put("1172", " ΖΩΓΡΑΦΟΥ "); 
		efories.put("1173", " ΗΛΙΟΥΠΟΛΗΣ "); 
		efories.put("1174", " ΚΑΛΛΙΘΕΑΣ Β' "); 
		efories.put("1175", " ΨΥΧΙΚΟΥ "); 
		efories.put("1176", " ΧΟΛΑΡΓΟΥ "); 
		efories.put("1177", " ΑΡΓΥΡΟΥΠΟΛΗΣ "); 
		efories.put("1178", " ΠΕΤΡΟΥΠΟΛΗΣ ");
		efories.put("1179", " ΓΑΛΑΤΣΙΟΥ "); 
		efories.put("1180", " ΑΝΩ ΛΙΟΣΙΩΝ "); 
		efories.put("1201", " ΠΕΙΡΑΙΑ Α' "); 
		efories.put("1203", " ΠΕΙΡΑΙΑ Γ' "); 
		efories.put("1204", " ΠΕΙΡΑΙΑ Δ' "); 
		efories.put("1205", " ΠΕΙΡΑΙΑ Ε' "); 
		efories.put("1206", "  ΠΕΙΡΑΙΑ ΦΑΕE "); 
		efories.put("1207", " ΠΕΙΡΑΙΑ ΠΛΟΙΩΝ ");
		efories.put("1209", " ΠΕΙΡΑΙΑ ΣΤ' ");
		efories.put("1210", " ΚΟΡΥΔΑΛΛΟΥ "); 
		efories.put("1211", " ΜΟΣΧΑΤΟΥ "); 
		efories.put("1220", " ΝΙΚΑΙΑΣ "); 
		efories.put("1301", " ΑΙΓΙΝΑΣ "); 
		efories.put("1302", " ΑΧΑΡΝΩΝ "); 
		efories.put("1303", " ΕΛΕΥΣΙΝΑΣ "); 
		efories.put("1304", " ΚΟΡΩΠΙΟΥ "); 
		efories.put("1305", " ΚΥΘΗΡΩΝ "); 
		efories.put("1306", " ΛΑΥΡΙΟΥ "); 
		efories.put("1307", " ΑΓΙΟΥ ΣΤΕΦΑΝΟΥ "); 
		efories.put("1308", " ΜΕΓΑΡΩΝ "); 
		efories.put("1309", " ΣΑΛΑΜΙΝΑΣ "); 
		efories.put("1310", " ΠΟΡΟΥ "); 
		efories.put("1311", " ΥΔΡΑΣ "); 
		efories.put("1312", " ΠΑΛΛΗΝΗΣ "); 
		efories.put("1411", " ΘΗΒΑΣ "); 
		efories.put("1421", " ΛΕΙΒΑΔΙΑΣ "); 
		efories.put("1511", " ΑΜΦΙΛΟΧΙΑΣ "); 
		efories.put("1521", " ΑΣΤΑΚΟΥ "); 
		efories.put("1522", " ΒΟΝΙΤΣΑΣ "); 
		efories.put("1531", " ΜΕΣΟΛΟΓΓΙΟΥ "); 
		efories.put("1541", " ΝΑΥΠΑΚΤΟΥ "); 
		efories.put("1551", " ΘΕΡΜΟΥ "); 
		efories.put("1552", " ΑΓΡΙΝΙΟΥ "); 
		efories.put("1611", " ΚΑΡΠΕΝΗΣΙΟΥ "); 
		efories.put("1711", " ΙΣΤΙΑΙΑΣ "); 
		efories.put("1721", " ΚΑΡΥΣΤΟΥ "); 
		efories.put("1722", " ΚΥΜΗΣ "); 
		efories.put("1731", " ΛΙΜΝΗΣ "); 
		efories.put("1732", " ΧΑΛΚΙΔΑΣ "); 
		efories.put("1811", " ΔΟΜΟΚΟΥ "); 
		efories.put("1821", " ΑΜΦΙΚΛΕΙΑΣ "); 
		efories.put("1822", " ΑΤΑΛΑΝΤΗΣ "); 
		efories.put("1831", " ΜΑΚΡΑΚΩΜΗΣ "); 
		efories.put("1832", " ΛΑΜΙΑΣ "); 
		efories.put("1833", " ΣΤΥΛΙΔΑΣ "); 
		efories.put("1911", " ΛΙΔΟΡΙΚΙΟΥ "); 
		efories.put("1912", " ΑΜΦΙΣΣΑΣ "); 
		efories.put("2111", " ΑΡΓΟΥΣ "); 
		efories.put("2121", " ΣΠΕΤΣΩΝ "); 
		efories.put("2122", " ΚΡΑΝΙΔΙΟΥ "); 
		efories.put("2131", " ΝΑΥΠΛΙΟΥ "); 
		efories.put("2211", " ΔΗΜΗΤΣΑΝΑΣ "); 
		efories.put("2213", " ΛΕΩΝΙΔΙΟΥ "); 
		efories.put("2214", " ΤΡΟΠΑΙΩΝ "); 
		efories.put("2221", " ΠΑΡΑΛΙΟΥ ΑΣΤΡΟΥΣ "); 
		efories.put("2231", " ΤΡΙΠΟΛΕΩΣ "); 
		efories.put("2232", " ΛΕΒΙΔΙΟΥ "); 
		efories.put("2233", " ΛΑΓΚΑΔΙΩΝ "); 
		efories.put("2241", " ΜΕΓΑΛΟΠΟΛΗΣ "); 
		efories.put("2311", " ΑΙΓΙΟΥ "); 
		efories.put("2312", " ΑΚΡΑΤΑΣ "); 
		efories.put("2321", " ΚΑΛΑΒΡΥΤΩΝ "); 
		efories.put("2322", " ΚΛΕΙΤΟΡΙΑΣ "); 
		efories.put("2331", " ΠΑΤΡΩΝ Α'");
		efories.put("2332", " ΠΑΤΡΩΝ Β'");
		efories.put("2333", " ΚΑΤΩ ΑΧΑΙΑΣ "); 
		efories.put("2334", " ΠΑΤΡΩΝ Γ'");
		efories.put("2411", " ΑΜΑΛΙΑΔΑΣ");
		efories.put("2412", " ΠΥΡΓΟΥ "); 
		efories.put("2413", " ΓΑΣΤΟΥΝΗΣ "); 
		efories.put("2414", " ΒΑΡΔΑ "); 
		efories.put("2421", " ΚΡΕΣΤΕΝΩΝ "); 
		efories.put("2422", " ΛΕΧΑΙΝΩΝ "); 
		efories.put("2423", " ΑΝΔΡΙΤΣΑΙΝΑΣ "); 
		efories.put("2424", " ΖΑΧΑΡΩΣ "); 
		efories.put("2511", " ΔΕΡΒΕΝΙΟΥ "); 
		efories.put("2512", " ΚΙΑΤΟΥ "); 
		efories.put("2513", " ΚΟΡΙΝΘΟΥ "); 
		efories.put("2514", " ΝΕΜΕΑΣ "); 
		efories.put("2515", " ΞΥΛΟΚΑΣΤΡΟΥ "); 
		efories.put("2611", " ΓΥΘΕΙΟΥ "); 
		efories.put("2621", " ΜΟΛΑΩΝ "); 
		efories.put("2622", " ΝΕΑΠΟΛΗΣ ΒΟΙΟΥ "); 
		efories.put("2630", " ΣΚΑΛΑ ΛΑΚΩΝΙΑΣ "); 
		efories.put("2631", " ΚΡΟΚΕΩΝ "); 
		efories.put("2632", " ΣΠΑΡΤΗΣ "); 
		efories.put("2641", " ΑΡΕΟΠΟΛΗΣ "); 
		efories.put("2711", " ΚΑΛΑΜΑΤΑΣ "); 
		efories.put("2721", " ΜΕΛΙΓΑΛΑ "); 
		efories.put("2722", " ΜΕΣΣΗΝΗΣ "); 
		efories.put("2731", " ΠΥΛΟΥ "); 
		efories.put("2741", " ΓΑΡΓΑΛΙΑΝΩΝ "); 
		efories.put("2742", " ΚΥΠΑΡΙΣΣΙΑΣ "); 
		efories.put("2743", " ΦΙΛΙΑΤΡΩΝ ΜΕΣΣΗΝΙΑΣ "); 
		efories.put("3111", " ΚΑΡΔΙΤΣΑΣ "); 
		efories.put("3112", " ΜΟΥΖΑΚΙΟΥ "); 
		efories.put("3113", " ΣΟΦΑΔΩΝ "); 
		efories.put("3114", " ΠΑΛΑΜΑ "); 
		efories.put("3211", " ΑΓΙΑΣ "); 
		efories.put("3221", " ΕΛΑΣΣΟΝΑΣ "); 
		efories.put("3222", " ΔΕΣΚΑΤΗΣ "); 
		efories.put("3231", " ΛΑΡΙΣΑΣ Α' "); 
		efories.put("3232", " ΛΑΡΙΣΑΣ Β' "); 
		efories.put("3233", " ΛΑΡΙΣΑΣ Γ' "); 
		efories.put("3241", " ΤΥΡΝΑΒΟΥ "); 
		efories.put("3251", " ΦΑΡΣΑΛΩΝ "); 
		efories.put("3311", " ΑΛΜΥΡΟΥ "); 
		efories.put("3321", " ΒΟΛΟΥ Α' "); 
		efories.put("3322", " ΒΟΛΟΥ Β' "); 
		efories.put("3323", " ΙΩΝΙΑΣ ΜΑΓΝΗΣΙΑΣ "); 
		efories.put("3331", " ΣΚΟΠΕΛΟΥ "); 
		efories.put("3332", " ΣΚΙΑΘΟΥ "); 
		efories.put("3411", " ΚΑΛΑΜΠΑΚΑΣ "); 
		efories.put("3412", " ΤΡΙΚΑΛΩΝ "); 
		efories.put("3413", " ΠΥΛΗΣ ΤΡΙΚΑΛΩΝ "); 
		efories.put("3414", " ΦΑΡΚΑΔΟΝΑΣ "); 
		efories.put("4111", " ΑΛΕΞΑΝΔΡΕΙΑΣ "); 
		efories.put("4112", " ΒΕΡΟΙΑΣ "); 
		efories.put("4121", " ΝΑΟΥΣΑΣ "); 
		efories.put("4211", " ΘΕΣΣΑΛΟΝΙΚΗΣ Α' "); 
		efories.put("4212", " ΘΕΣΣΑΛΟΝΙΚΗΣ Β' "); 
		efories.put("4214", " ΘΕΣΣΑΛΟΝΙΚΗΣ Δ' "); 
		efories.put("4215", " ΘΕΣΣΑΛΟΝΙΚΗΣ Ε' "); 
		efories.put("4216", " ΘΕΣΣΑΛΟΝΙΚΗΣ ΣΤ' "); 
		efories.put("4217", " ΘΕΣΣΑΛΟΝΙΚΗΣ Ζ' "); 
		efories.put("4221", " ΖΑΓΚΛΙΒΕΡΙΟΥ "); 
		efories.put("4222", " ΛΑΓΚΑΔΑ "); 
		efories.put("4223", " ΣΩΧΟΥ "); 
		efories.put("4224", " ΘΕΣΣΑΛΟΝΙΚΗΣ ΦΑΕΕ "); 
		efories.put("4225", " ΝΕΑΠΟΛΗΣ ΘΕΣ/ΝΙΚΗΣ "); 
		efories.put("4226", " ΤΟΥΜΠΑΣ ");
		efories.put("4227", " ΘΕΣΣΑΛΟΝΙΚΗΣ Ι' "); 
		efories.put("4228", " ΘΕΣΣΑΛΟΝΙΚΗΣ Η' "); 
		efories.put("4229", " ΘΕΣΣΑΛΟΝΙΚΗΣ Θ' "); 
		efories.put("4231", " ΑΓΙΟΥ ΑΘΑΝΑΣΙΟΥ "); 
		efories.put("4232", " ΚΑΛΑΜΑΡΙΑΣ "); 
		efories.put("4233", " ΑΜΠΕΛΟΚΗΠΩΝ "); 
		efories.put("4234", " Ν.ΙΩΝΙΑΣ ΘΕΣ/ΚΗΣ "); 
		efories.put("4311", "ΚΑΣΤΟΡΙΑΣ");
		efories.put("4312", " ΝΕΣΤΟΡΙΟΥ");
		efories.put("4313", " ΑΡΓΟΥΣ ΟΡΕΣΤΙΚΟΥ");
		efories.put("4411", " ΚΙΛΚΙΣ "); 
		efories.put("4421", " ΓΟΥΜΕΝΙΣΣΑΣ "); 
		efories.put("4511", " ΝΕΑΠΟΛΗΣ ΒΟΙΟΥ "); 
		efories.put("4521", " ΓΡΕΒΕΝΩΝ "); 
		efories.put("4531", " ΠΤΟΛΕΜΑΙΔΑΣ "); 
		efories.put("4541", " ΚΟΖΑΝΗ "); 
		efories.put("4542", " ΣΕΡΒΙΩΝ "); 
		efories.put("4543", " ΣΙΑΤΙΣΤΑΣ "); 
		efories.put("4611", " ΑΡΙΔΑΙΑΣ "); 
		efories.put("4621", " ΓΙΑΝΝΙΤΣΩΝ "); 
		efories.put("4631", " ΕΔΕΣΣΑΣ "); 
		efories.put("4641", " ΣΚΥΔΡΑΣ "); 
		efories.put("4711", " ΚΑΤΕΡΙΝΗΣ Α' "); 
		efories.put("4712", " ΚΑΤΕΡΙΝΗΣ Β' "); 
		efories.put("4714", " ΑΙΓΙΝΙΟΥ ");
		efories.put("4811", " ΑΜΥΝΤΑΙΟΥ ");
		efories.put("4812", " ΦΛΩΡΙΝΑΣ ");
		efories.put("4911", " ΑΡΝΑΙΑΣ "); 
		efories.put("4921", " ΚΑΣΣΑΝΔΡΑΣ "); 
		efories.put("4922", " ΠΟΛΥΓΥΡΟΥ "); 
		efories.put("4923", " ΝΕΩΝ ΜΟΥΔΑΝΙΩΝ ");
		efories.put("5111", " ΔΡΑΜΑΣ "); 
		efories.put("5112", " ΝΕΥΡΟΚΟΠΙΟΥ "); 
		efories.put("5211", " ΑΛΕΞΑΝΔΡΟΥΠΟΛΗΣ "); 
		efories.put("5221", " ΔΙΔΥΜΟΤΕΙΧΟΥ "); 
		efories.put("5231", " ΟΡΕΣΤΕΙΑΔΑΣ "); 
		efories.put("5241", " ΣΟΥΦΛΙΟΥ "); 
		efories.put("5311", " ΘΑΣΟΥ "); 
		efories.put("5321", " ΚΑΒΑΛΑΣ Α' "); 
		efories.put("5322", " ΚΑΒΑΛΑΣ Β' "); 
		efories.put("5331", " ΧΡΥΣΟΥΠΟΛΗΣ "); 
		efories.put("5341", " ΕΛΕΥΘΕΡΟΥΠΟΛΗΣ "); 
		efories.put("5411", " ΞΑΝΘΗΣ Α' "); 
		efories.put("5412", " ΞΑΝΘΗΣ Β' "); 
		efories.put("5511", " ΚΟΜΟΤΗΝΗΣ "); 
		efories.put("5521", " ΣΑΠΠΩΝ "); 
		efories.put("5611", " ΝΙΓΡΙΤΑΣ "); 
		efories.put("5621", " ΣΕΡΡΩΝ Α' "); 
		efories.put("5622", " ΣΕΡΡΩΝ Β' "); 
		efories.put("5631", " ΣΙΔΗΡΟΚΑΣΤΡΟΥ "); 
		efories.put("5632", " ΗΡΑΚΛΕΙΑΣ "); 
		efories.put("5641", " ΝΕΑΣ ΖΙΧΝΗΣ "); 
		efories.put("6111", " ΑΡΤΑΣ "); 
		efories.put("6112", " ΘΕΣΠΡΩΤΙΚΟΥ "); 
		efories.put("6113", " ΦΙΛΙΠΠΙΑΔΑΣ "); 
		efories.put("6211", " ΗΓΟΥΜΕΝΙΤΣΑΣ "); 
		efories.put("6221", " ΠΑΡΓΑΣ "); 
		efories.put("6222", " ΚΑΝΑΛΑΚΙΟΥ "); 
		efories.put("6231", " ΠΑΡΑΜΥΘΙΑΣ "); 
		efories.put("6241", " ΦΙΛΙΑΤΩΝ "); 
		efories.put("6311", " ΙΩΑΝΝΙΝΩΝ Α' "); 
		efories.put("6312", " ΙΩΑΝΝΙΝΩΝ Β' "); 
		efories.put("6313", " ΔΕΛΒΙΝΑΚΙΟΥ "); 
		efories.put("6314", " ΠΡΑΜΑΝΤΩΝ "); 
		efories.put("6315", " ΜΕΤΣΟΒΟΥ "); 
		efories.put("6321", " ΚΟΝΙΤΣΑΣ "); 
		efories.put("6411", " ΠΡΕΒΕΖΑΣ "); 
		efories.put("7111", " ΑΝΔΡΟΥ "); 
		efories.put("7121", " ΘΗΡΑΣ "); 
		efories.put("7131", " ΚΕΑΣ "); 
		efories.put("7141", " ΜΗΛΟΥ "); 
		efories.put("7151", " ΝΑΞΟΥ "); 
		efories.put("7161", " ΠΑΡΟΥ "); 
		efories.put("7171", " ΣΥΡΟΥ "); 
		efories.put("7172", " ΜΥΚΟΝΟΥ "); 
		efories.put("7181", " ΤΗΝΟΥ "); 
		efories.put("7211", " ΛΗΜΝΟΥ "); 
		efories.put("7221", " ΚΑΛΛΟΝΗΣ "); 
		efories.put("7222", " ΜΗΘΥΜΝΑΣ "); 
		efories.put("7231", " ΜΥΤΙΛΗΝΗΣ "); 
		efories.put("7241", " ΠΛΩΜΑΡΙΟΥ "); 
		efories.put("7311", " ΑΓ. ΚΗΡΥΚΟΥ ΙΚΑΡΙΑΣ"); 
		efories.put("7321", " ΚΑΡΛΟΒΑΣΙΟΥ "); 
		efories.put("7322", " ΣΑΜΟΥ "); 
		efories.put("7411", " ΧΙΟΥ "); 
		efories.put("7511", " ΚΑΛΥΜΝΟΥ "); 
		efories.put("7512", " ΛΕΡΟΥ "); 
		efories.put("7521", " ΚΑΡΠΑΘΟΥ "); 
		efories.put("7531", " ΚΩ "); 
		efories.put("7542", " ΡΟΔΟΥ "); 
		efories.put("8111", " ΗΡΑΚΛΕΙΟΥ Α' "); 
		efories.put("8112", " ΜΟΙΡΩΝ "); 
		efories.put("8113", " ΗΡΑΚΛΕΙΟΥ Β' "); 
		efories.put("8114", " ΤΥΜΠΑΚΙΟΥ "); 
		efories.put("8115", " ΛΙΜΕΝΑ ΧΕΡΣΟΝΗΣΟΥ "); 
		efories.put("8121", " ΚΑΣΤΕΛΙΟΥ ΠΕΔΙΑΔΟΣ "); 
		efories.put("8131", " ΑΡΚΑΛΟΧΩΡΙΟΥ "); 
		efories.put("8211", " ΙΕΡΑΠΕΤΡΑΣ "); 
		efories.put("8221", " ΑΓΙΟΥ ΝΙΚΟΛΑΟΥ "); 
		efories.put("8231", " ΝΕΑΠΟΛΗΣ ΚΡΗΤΗΣ "); 
		efories.put("8241", " ΣΗΤΕΙΑΣ "); 
		efories.put("8341", " ΡΕΘΥΜΝΟΥ "); 
		efories.put("8342", " ΠΕΡΑΜΑΤΟΣ "); 
		efories.put("8421", " ΚΑΣΤΕΛΙΟΥ ΚΙΣΣΑΜΟΥ "); 
		efories.put("8431", " ΧΑΝΙΩΝ Α' "); 
		efories.put("8432", " ΒΑΜΟΥ ΧΑΝΙΩΝ "); 
		efories.put("8433", " ΧΑΝΙΩΝ Β' "); 
		efories.put("9111", " ΖΑΚΥΝΘΟΥ "); 
		efories.put("9211", " ΚΕΡΚΥΡΑΣ Α' "); 
		efories.put("9212", " ΚΕΡΚΥΡΑΣ Β' "); 
		efories.put("9221", " ΠΑΞΩΝ "); 
		efories.put("9311", " ΑΡΓΟΣΤΟΛΙΟΥ "); 
		efories.put("9321", " ΛΗΞΟΥΡΙΟΥ "); 
		efories.put("9411", " ΙΘΑΚΗΣ "); 
		efories.put("9421", " ΛΕΥΚΑΔΑΣ "); 
		
		
		// Income-type codes. Validation needs only the keys, because a type-3 record's two
		// characters at index 77-78 must be one of them. Codes are zero-padded, so 8 must appear
		// as "08".
		final Hashtable eidapodox = new Hashtable();
		
		eidapodox.put("08","8-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");		
		eidapodox.put("09","9-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
		eidapodox.put("10","10-Τακτικές αποδοχές");
		eidapodox.put("11","11-Πρόσθετες αποδοχές");		
		eidapodox.put("13","13-Λοιπά αποδοχών");
		eidapodox.put("14","14-Αποδοχές για υπηρεσίες που παρέχονται στην αλλοδαπή από κάτοικο Ελλάδος");
		eidapodox.put("15","15-Αποδοχές φορολογούμενες με ειδικό τρόπο ή αυτοτελώς");
		eidapodox.put("16","16-Αποδοχές απαλλασσόμενες στο σύνολό τους");		
		eidapodox.put("17","17-Τα ποσά του εισοδήματος της περ. στ' του άρθρου 45 του ΚΦΕ");
		eidapodox.put("18","18-Τα ποσά του εισοδήματος της περ. γ' του άρθρου 45 του ΚΦΕ");
		eidapodox.put("19","19-Τα ποσά του τεκμαρτού ενοικίου άρθρου 23 του ΚΦΕ.");
		eidapodox.put("20","20-Κύρια σύνταξη");
		eidapodox.put("21","21-Επικουρική σύνταξη");		
		eidapodox.put("22","22-Μέρισμα από ασφαλιστικές εισφορές");
		eidapodox.put("23","23-Βοήθημα από ασφαλιστικές εισφορές");
		eidapodox.put("24","24-Αναδρομικά σύνταξης που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
		eidapodox.put("25","25-Αναδρομικά σύνταξης που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
		eidapodox.put("26","26-Λοιπά σύνταξης");
		eidapodox.put("27","27-Ανείσπρακτες αποδοχές (Αρθρ.4 §11 του Ν.4038/12)");
		eidapodox.put("30","30-ΕΚΑΣ");		
		
		
		
			try {
				
				// Decodes the whole byte array with the encoding chosen by preProcessFile. An
				// unknown charset name throws UnsupportedEncodingException, an IOException handled
				// below.
				br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(inbyte), file_encoding));
				gr = 0;
				String stringRead = "";
				
				rectype = 0;
			  	
			  	// Ends at end of input or at the first empty line. It also ends when a
			  	// NumberFormatException escapes a field check, because that exception is caught
			  	// outside the loop.
			  	while(true)
				{
			  					  		
		  			// Reset so a failed field is reported only on the line where it occurs.
		  			resultZIP = true;
		  			resultINVNO = true;
					resultINV = true;
					resultYEAR = true;
					resultBRANCH = true;
					resultakathVAL = true;
					resultxartVAL = true;
					resultogaXartVAL = true;
					resultkefVAL = true;
					resultkathVAL = true;
					resultfparVAL = true;
					resultfanalVAL = true;
					resultogaFparVAL = true;
					resultogaFanalVAL = true;
					resulthmerVAL = true;
					resulthmerVAL365 = true;	
					
									
					stringRead = br.readLine();
					
					if(stringRead == null){
						break;
					}				
					
					
					// An empty line stops reading at once, so later lines go unchecked. The checks
					// after the loop still run.
					if(stringRead.length() == 0){
						errorv.addElement("Γραμμή " + (gr+1) +": ΔΕΝ ΕΠΙΤΡΕΠΟΝΤΑΙ ΚΕΝΕΣ ΓΡΑΜΜΕΣ ΣΤΟ ΑΡΧΕΙΟ "+"\n");
						result = false;
						break;
					}
					
					// ο χαρακτήρας 26 (EOF) σημαίνει τέλος αρχείου και δίνει rectype 6
					if (!stringRead.startsWith("0") && !stringRead.startsWith("1") &&
							!stringRead.startsWith("2") && !stringRead.startsWith("3") && stringRead.charAt(0) != 26){
						// A line with an unknown first character leaves rectype at the previous
						// line's value, so the type-3 and length checks below still apply with
						// that old type.
						errorv.addElement("Γραμμή " + (gr+1) +": ΛΑΘΟΣ ΤΥΠΟΣ ΕΓΓΡΑΦΗΣ "); 
						result = false;
					}else{
						
						 // Only the first line passes here. A header keeps rectype at 0, and any
						 // other first type is still accepted by the order check, since it is not
						 // below 0.
						 if(gr == 0) {
							 if (stringRead.substring(0,1).equals("0")) {
							 	rectype = stringRead.charAt(0)-48;
							}
						}
						 					
						// Type 6 ranks above every real type, so any record that follows the
						// end-of-file character fails the order check.
						if (stringRead.charAt(0) == 26) rectype = 6;
					
						// charAt(0)-48 turns '0'..'3' into 0..3. A type lower than the last one is
						// an order error, e.g. a 1 after a 3 gives 3 > 1, and rectype then keeps
						// the higher value.
						if (rectype > (stringRead.charAt(0)-48) && (stringRead.charAt(0)!= 26) ){

							errorv.addElement("Γραμμή " + (gr+1) +":" +" ΕΧΕΙ ΕΙΣΑΧΘΕΙ RECORD ΤΥΠΟΥ " + stringRead.substring(0,1) + " ΜΕΤΑ ΑΠΟ RECORD ΤΥΠΟΥ " + rectype +"\n");
							resultRECTYPE = false;
							result = false;
						} else{
							if (stringRead.charAt(0) != 26){					
							 	rectype = stringRead.charAt(0)-48;						
							
							}else if(stringRead.charAt(0) == 26){rectype = 6;}	  
								
						}
						 
						 // ελεγχος για εναν 0
						if (rectype == 0){
							// The pre-increment counts and tests in one step, so the second type-0
							// record brings the count to 2 and is reported.
							if (++type0ind > 1){
								errorv.addElement("Γραμμή " + (gr+1) + ": RECORDS ΤΥΠΟΥ 0 ΠΡΕΠΕΙ ΝΑ ΕΜΦΑΝΙΖΟΝΤΑΙ ΜΟΝΟ ΜΙΑ ΦΟΡΑ ΣΤΟ ΑΡΧΕΙΟ" +"\n");
								result = false;
							}
						}
						// ελεγχος για εναν 1
						if (rectype == 1){
							if (++type1ind > 1){
								errorv.addElement("Γραμμή " + (gr+1) + ": RECORDS ΤΥΠΟΥ 1 ΠΡΕΠΕΙ ΝΑ ΕΜΦΑΝΙΖΟΝΤΑΙ ΜΟΝΟ ΜΙΑ ΦΟΡΑ ΣΤΟ ΑΡΧΕΙΟ" +"\n");
								result = false;
							}	
						}
						// ελεγχος για εναν 2
						if (rectype == 2){						
							if (++type2ind > 1){
								errorv.addElement("Γραμμή " + (gr+1) + ": RECORDS ΤΥΠΟΥ 2 ΠΡΕΠΕΙ ΝΑ ΕΜΦΑΝΙΖΟΝΤΑΙ ΜΟΝΟ ΜΙΑ ΦΟΡΑ ΣΤΟ ΑΡΧΕΙΟ" +"\n");
								result = false;
							}
						}
					}
					// ελεγχος για loop 3
					if (rectype == 3){						
						// Every line whose effective type is 3 is counted. A type-2 line must
						// already have been seen, which type2ind shows.
						++type3ind;
						
						if(type2ind == 0){
							errorv.addElement("Γραμμή " + (gr+1) +":ΕΧΕΤΕ ΕΙΣΑΓΕΙ RECORD ΤΥΠΟΥ 3 ΧΩΡΙΣ ΝΑ ΥΠΑΡΧΟΥΝ RECORDS ΤΥΠΟΥ 2" +"\n");
							result = false;						
						}
					}					
					
					// Εάν το μήκος της εγγραφής είναι διαφορετικό από 170 τότε βγάζουμε λάθος
					if (stringRead.length() != 170 && rectype !=6){						
						// Lines of any other length skip every field check below, because the
						// fixed substring positions assume exactly 170 characters. The end-of-file
						// line is exempt from this test.
						errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΜΗΚΟΣ ΤΗΣ ΓΡΑΜΜΗΣ ΔΕΝ  ΕΙΝΑΙ 170 ΧΑΡΑΚΤΗΡΕΣ");
						result = false;						
						}
					
										
					  else if (stringRead.startsWith("0")){				
						// Name of File	
						filenameJL = stringRead.substring(1, 9).trim();
							// The header name at index 1-8 must read JL10 after trimming, in any
							// case.
							if (!filenameJL.equalsIgnoreCase("JL10")){
								result = false;
								errorv.addElement("Γραμμή " + (gr+1) + ": ΛΑΘΟΣ ΟΝΟΜΑ ΑΡΧΕΙΟΥ ");
							}
						// Date of File Production	
							
						String ds = stringRead.substring(9, 17);
						// The date at index 9-16 is read as yyyyMMdd and rebuilt as dd/MM/yyyy for
						// a French short-date parser, e.g. 20130215 becomes 15/02/2013. A parse
						// failure only adds a message and leaves result as it is.
						DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);				
						try {
							df.parse(ds.substring(6, 8) + "/" + ds.substring(4,6) + "/" +
										 ds.substring(0,4));
						} catch (ParseException e) {						
							e.printStackTrace();
							errorv.addElement("Γραμμή " + (gr+1) + ": ΛΑΘΟΣ ΣΤΗΝ ΗΜΕΡΟΜΗΝΙΑ ΔΗΜΙΟΥΡΓΙΑΣ ΑΡΧΕΙΟΥ " +"\n");
						}
						
						// Everything from index 21 to the end of the header must be blank.
						if (stringRead.substring(21, 170).trim().length() > 0){
							errorv.addElement("Γραμμή " + (gr+1) + ": ΟΙ ΘΕΣΕΙΣ 12-170 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΔΙΑΣΤΗΜΑΤΑ " +"\n");
							result = false;
						}
					  }						
					  else if (stringRead.startsWith("1")){
						
							//Tax Year
							if (stringRead.substring(1, 5).trim().length() != 0) {
								
								// Tax year at index 1-4: when it is not blank, every character
								// must be a digit. A blank field is not checked.
								for (int i=0; i< stringRead.substring(1, 5).trim().length(); i++){
									if (!Character.isDigit(stringRead.substring(1, 5).trim().charAt(i))) {
										result = false;
										resultYEAR = false;
									}
								}
								// The value must equal xrisi or its last two digits, e.g. xrisi
								// 2012 accepts 2012 or 12. This needs xrisi to have at least four
								// characters.
								if((!stringRead.substring(1, 5).trim().equals(xrisi))&& !stringRead.substring(1, 5).trim().equals(xrisi.substring(2, 4))){
								  result = false;
								  resultYEAR = false;
								}
							
								if (!resultYEAR) {							
									errorv.addElement("Γραμμή  " + (gr+1) + ": ΛΑΘΟΣ ΣΤΟ ΕΤΟΣ "+"*"+"\n");
								}
							}						
							
							
							//ΕΝΔΕΙΞΗ ΕΠΩΝΥΜΙΑΣ / ΟΝΟΜΑΤΕΠΩΝΥΜΟΥ
							boolean resultENDEP = true;
							// Index 35 selects the name layout. 0 needs a non-blank field at index
							// 5-34, 1 needs a non-blank surname at index 5-22, and any other value
							// is an error.
							if (!stringRead.substring(35, 36).equals("0") && !stringRead.substring(35, 36).equals("1"))	
							{
								result = false;
								resultENDEP = true;
								errorv.addElement("Γραμμή  " + (gr+1) + ": ΛΑΘΟΣ ΣΤΗΝ ΕΝΔΕΙΞΗ ΕΠΩΝΥΜΙΑΣ / ΟΝΟΜΑΤΕΠΩΝΥΜΟΥ "+"*"+"\n");
							}
								
							else								
							{
								if (stringRead.substring(35, 36).equals("0") && stringRead.substring(5, 35).trim().length() == 0)								
								{
									result = false;
									errorv.addElement("Γραμμή  " + (gr+1) + ": Η ΕΠΩΝΥΜΙΑ ΔΕΝ ΜΠΟΡΕΙ ΝΑ ΕΙΝΑΙ ΚΕΝΗ "+"*"+"\n");
								}
								
								if (stringRead.substring(35, 36).equals("1") && stringRead.substring(5, 23).trim().length() == 0)
								{
									result = false;
									errorv.addElement("Γραμμή  " + (gr+1) + ": ΤΟ ΕΠΩΝΥΜΟ ΔΕΝ ΜΠΟΡΕΙ ΝΑ ΕΙΝΑΙ ΚΕΝΟ "+"*"+"\n");
								}
							}
							// ΑΦΜ ΔΗΛΟΥΝΤΟΣ
							if (!checkAFM(stringRead.substring(36, 45))){
									// The declarer's AFM at index 36-44 must pass the check-digit
									// test in checkAFM.
									errorv.addElement("Γραμμή " + (gr+1) + ": ΛΑΘΟΣ ΑΦΜ ΔΗΛΟΥΝΤΟΣ: " + stringRead.substring(36, 45) +"\n");
									System.out.println("AFM IN "+stringRead.substring(36, 45) +" '"+afm+"'");
									result = false;
								}
																					
								// A blank activity field at index 45-60 adds a message but does
								// not clear result.
								if ( stringRead.substring(45, 61).trim().length() == 0)							
									{
										errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΑΝΤΙΚΕΙΜΕΝΟ ΔΡΑΣΤΗΡΙΟΤΗΤΑΣ ΕΠΙΧΕΙΡΗΣΗΣ ΔΕΝ ΜΠΟΡΕΙ ΝΑ ΕΙΝΑΙ ΚΕΝΟ" +"\n");
									}								
																	
							/*
							 * ΕΛΕΓΧΟΣ Τ.Κ. ΔΗΛΟΥΝΤΟΣ (ΘΕΣΕΙΣ 93-97)
							 */
							if (stringRead.substring(92, 97).trim().length() != 0) 
							{
								// Postal code at index 92-96 (positions 93-97): when it is not
								// blank, each character must be a digit.
								for (int i = 0; i < stringRead.substring(92, 97).trim().length(); i++)
								{									
									if (!Character.isDigit(stringRead.substring(92, 97).charAt(i))) {
										result = false;
										resultZIP = false;	
									}	
								}
								
								if (!resultZIP){
									errorv.addElement("Γραμμή" + (gr+1) + ": ΛΑΘΟΣ Τ.Κ. ΔΗΛΟΥΝΤΟΣ" + "\n");
								}
							}
							// ελεγχος για RECORDS τύπου 1 τώρα οι θέσεις 98-170 πρέπει να είναι διαστημάτα
							if (stringRead.substring(97,170).trim().length() > 0){
								errorv.addElement("Γραμμή " + (gr+1) + ":ΟΙ ΘΕΣΕΙΣ 98-170 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΔΙΑΣΤΗΜΑΤΑ" + "\n");
								result = false;
							}
							
							
							// Kept only after the length test, and a later type-1 line would
							// replace it.
							line1 = stringRead;
							
						}
					  else if (stringRead.startsWith("2")){
						
						// Totals line: index 125 onward must be blank. The amounts themselves are
						// checked after the loop, once all type-3 sums are known.
						if (stringRead.substring(125,170).trim().length() > 0){
							errorv.addElement("Γραμμή " + (gr+1) + ": ΟΙ ΘΕΣΕΙΣ 126-170 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΔΙΑΣΤΗΜΑΤΑ" + "\n");
							result = false;
						}
						line2 = stringRead;						
					}	
					  else if (stringRead.startsWith("3")){						   
		    	     
					 	// For PUB and NPD the employee AFM at index 1-9 only needs to be
					 	// non-blank, and a bad check digit goes to pubErrorCounter instead of
					 	// failing the file. Other applicants must give a valid AFM. A non-blank
					 	// AFM (PUB/NPD) or a valid one (others) enters setAfmUnique.
					 	if(applicanttype.equals("PUB")||applicanttype.equals("NPD")){
							 if(stringRead.substring(1, 10).trim().length() == 0)											
							 {
								errorv.addElement("Γραμμή " + (gr+1) + ": O ΑΦΜ  ΜΙΣΘΩΤΟΥ / ΣΥΝΤΑΞΙΟΥΧΟΥ ΔΕΝ ΜΠΟΡΕΙ ΝΑ ΕΙΝΑΙ ΚΕΝΟΣ:   " + stringRead.substring(1, 10)+"\n");		
								result = false;
							 }else setAfmUnique.add(stringRead.substring(1, 10));
							 
							 if (!checkAFM(stringRead.substring(1, 10))) pubErrorCounter++;
						}else
						{
							if (!checkAFM(stringRead.substring(1, 10))) {
								errorv.addElement("Γραμμή " + (gr+1) + ": ΛΑΘΟΣ ΑΦΜ  ΜΙΣΘΩΤΟΥ / ΣΥΝΤΑΞΙΟΥΧΟΥ:   " + stringRead.substring(1, 10)+"\n");
								result = false;
							}else setAfmUnique.add(stringRead.substring(1, 10));
						}
						
						
						// Index 10 separates the AFM from the following data and must be a space.
						if (!stringRead.substring(10, 11).equals(" ")){
							errorv.addElement("Γραμμή " + (gr+1) + ": ΣΤΗ ΘΕΣΗ 11 ΤΩΝ RECORDS ΤΥΠΟΥ 3 ΠΡΕΠΕΙ ΝΑ ΥΠΑΡΧΕΙ ΔΙΑΣΤΗΜΑ" +"\n");						
							result = false;
						}
						//ελεγχος εαν ο κωδικος ειδους αποδοχων υπαρχει στον πινακα ειδων αποδοχων
						if (eidapodox.get(stringRead.substring(77, 79)) == null ){ 
							// The two-character income code at index 77-78 must be a key of
							// eidapodox.
							errorv.addElement("Γραμμή " + (gr+1) + ": Ο ΚΩΔΙΚΟΣ ΕΙΔΟΥΣ ΑΠΟΔΟΧΩΝ ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟΣ " +"\n");
							result = false;        		
						}
						// Kept for the sum exclusions applied to every amount below.
						eidosApodoxonString = stringRead.substring(77, 79);
						
						// Set.add returns false for a pair already seen, e.g. AFM 123456789 with
						// code 10 on two lines flags the second one.
						if (!setAfmEidApod.add(stringRead.substring(1, 10)+stringRead.substring(77, 79))){							
							
							errorv.addElement("Γραμμή " + (gr+1) + ": ΥΠΑΡΧΟΥΝ ΠΕΡΙΣΣΟΤΕΡΕΣ ΑΠΟ ΜΙΑ ΓΡΑΜΜΕΣ ΜΕ ΤΟΝ ΙΔΙΟ ΑΦΜ ΚΑΙ ΕΙΔΟΣ ΑΠΟΔΟΧΩΝ ΣΤΟ ΑΡΧΕΙΟ" +"\n");
								result = false;
						}
						
						//Ακαθάριστος Ποσό						
							
						if (stringRead.substring(79, 89).trim().length() != 0)
						{			
							// Gross amount at index 79-88 must be digits only once trimmed. Codes
							// 15, 16, 17, 19 and 27 are validated but left out of every running
							// total, so the type-2 totals must exclude them as well.
							for (int i=0; i< stringRead.substring(79, 89).trim().length(); i++){					 
								if (!Character.isDigit(stringRead.substring(79, 89).trim().charAt(i))) {
									result = false;
									resultakathVAL = false;							
								}
							}
							
							if (!resultakathVAL)
							{										
								result = false;
								errorv.addElement("Γραμμή " + (gr+1) + ": ΟΙ ΑΚΑΘΑΡΙΣΤΕΣ ΑΠΟΔΟΧΕΣ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  "+"*"+"\n");
							}else 
							{							
								if (!eidosApodoxonString.equals("15") && !eidosApodoxonString.equals("16") && !eidosApodoxonString.equals("17")&& !eidosApodoxonString.equals("19")&& !eidosApodoxonString.equals("27"))
								{									
									akathVAL+=Long.parseLong(stringRead.substring(79, 89).trim());
								}
								
							}
						}else
						{
							result = false;
							errorv.addElement("Γραμμή " + (gr+1) + ": ΔΕΝ ΕΧΟΥΝ ΣΥΜΠΛΗΡΩΘΕΙ ΟΙ ΑΚΑΘΑΡΙΣΤΕΣ ΑΠΟΔΟΧΕΣ  "+"*"+"\n");
							
						}
						 // ΤΟ ΠΟΣΟ ΧΑΡΤΟΣΗΜΟΥ ΔΗΛΩΝΕΙΤΑΙ
						if (stringRead.substring(89, 97).trim().length() != 0)
						{			
							// Stamp amount at index 89-96 must be digits only and not exceed the
							// gross amount.
							for (int i=0; i< stringRead.substring(89, 97).trim().length(); i++){					 
								if (!Character.isDigit(stringRead.substring(89, 97).trim().charAt(i))) {
									result = false;
									resultxartVAL = false;							
								}
							}
							
							if (!resultxartVAL)
							{										
								result = false;							
								errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΕΔΙΟ ΧΑΡΤΟΣΗΜΟ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  "+"*"+"\n");
							}
							else 
							{
								
								// Ελεγχος αν το ποσό του χαρτοσήμου υπερβαίνει τις ακαθάριστες αποδοχές
								if (  Long.parseLong(stringRead.substring(79, 89).trim())<Long.parseLong(stringRead.substring(89, 97).trim())){								
									// Each amount below is compared with the gross amount parsed
									// again from index 79-88. If gross is blank or not numeric,
									// that parse throws NumberFormatException, which leaves the
									// loop and is reported once by the outer catch with this
									// line's number.
									result = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΟΣΟ ΧΑΡΤΟΣΗΜΟΥ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  "+"*"+"\n");
								} 
								
								if (!eidosApodoxonString.equals("15") && !eidosApodoxonString.equals("16") && !eidosApodoxonString.equals("17")&& !eidosApodoxonString.equals("19")&& !eidosApodoxonString.equals("27"))
								{
									xartVAL+=Long.parseLong(stringRead.substring(89, 97).trim());
								}								
								
							}
						}else
						{
							result = false;
							errorv.addElement("Γραμμή " + (gr+1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΟΣΟ ΧΑΡΤΟΣΗΜΟΥ ")							;
						}
						
						// ΤΟ ΠΟΣΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ ΔΗΛΩΝΕΙΤΑΙ
						if (stringRead.substring(97, 104).trim().length() != 0)
						{			
							// OGA stamp at index 97-103 is checked the same way as the stamp
							// amount.
							for (int i=0; i< stringRead.substring(97, 104).trim().length(); i++){					 
								if (!Character.isDigit(stringRead.substring(97, 104).trim().charAt(i))) {
									result = false;
									resultogaXartVAL = false;							
								}
							}
							
							if (!resultogaXartVAL)
							{										
								result = false;							
								errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΕΔΙΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  "+"*"+"\n");
							}
							else 
							{
								
								// Ελεγχος αν το ποσό του ΟΓΑ χαρτοσήμου υπερβαίνει τις ακαθάριστες αποδοχές
								if (  Long.parseLong(stringRead.substring(79, 89).trim())<Long.parseLong(stringRead.substring(97, 104).trim())){								
									result = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΟΣΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  "+"*"+"\n");
								}							
								if (!eidosApodoxonString.equals("15") && !eidosApodoxonString.equals("16") && !eidosApodoxonString.equals("17")&& !eidosApodoxonString.equals("19")&& !eidosApodoxonString.equals("27"))
								{
									ogaXartVAL+=Long.parseLong(stringRead.substring(97, 104).trim());
								}
								
							}
						}else
						{
							result = false;
							errorv.addElement("Γραμμή " + (gr+1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΕΔΙΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ");
						}
											
						// Το ΠΟΣΟ ΚΡΑΤΗΣΕΩΝ ΕΚΤΟΣ ΦΟΡΟΥ ΔΗΛΩΝΕΤΑΙ
						if (stringRead.substring(104, 113).trim().length() != 0)
						{			
							// Deductions outside tax at index 104-112 must be digits only and not
							// exceed the gross amount.
							for (int i=0; i< stringRead.substring(104, 113).trim().length(); i++){					 
								if (!Character.isDigit(stringRead.substring(104, 113).trim().charAt(i))) {
									result = false;
									resultkefVAL = false;							
								}
							}
							
							if (!resultkefVAL)
							{										
								result = false;							
								errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΕΔΙΟ ΚΡΑΤΗΣΕΙΣ ΕΚΤΟΣ ΦΟΡΟΥ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  "+"*"+"\n");
							}
							else 
							{
								
								// Ελεγχος αν το ποσό των κρατήσεων υπερβαίνει τις ακαθάριστες αποδοχές
								if (  Long.parseLong(stringRead.substring(79, 89).trim())<Long.parseLong(stringRead.substring(104, 113).trim())){								
									result = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΟΣΟ ΚΡΑΤΗΣΕΩΝ ΕΚΤΟΣ ΦΟΡΟΥ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  "+"*"+"\n");
								}
								
								if (!eidosApodoxonString.equals("15") && !eidosApodoxonString.equals("16") && !eidosApodoxonString.equals("17")&& !eidosApodoxonString.equals("19")&& !eidosApodoxonString.equals("27"))
								{
									kefVAL+=Long.parseLong(stringRead.substring(104, 113).trim()); 
								}									
								
							}
						}else
						{
							result = false;
							errorv.addElement("Γραμμή " + (gr+1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΕΔΙΟ ΚΡΑΤΗΣΕΙΣ ΕΚΤΟΣ ΦΟΡΟΥ  "+"*"+"\n");					
																					
						}
												
						//Καθαρό ποσό
						if (stringRead.substring(113, 123).trim().length() != 0)
						{			
							// Net amount at index 113-122 must be digits only.
							for (int i=0; i< stringRead.substring(113, 123).trim().length(); i++){					 
								if (!Character.isDigit(stringRead.substring(113, 123).trim().charAt(i))) {
									result = false;
									resultkathVAL = false;							
								}
							}
							
							if (!resultkathVAL)
							{										
								result = false;							
								errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΕΔΙΟ ΚΑΘΑΡΕΣ ΑΠΟΔΟΧΕΣ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  "+"*"+"\n");								
							}
							else 
							{								
								// Ελεγχος αν το ποσό καθαρό ισούται με Ακαθαριστά μείον ποσό Κρατήσεων
								if  ( Long.parseLong(stringRead.substring(113, 123).trim()) !=(Long.parseLong(stringRead.substring(79, 89).trim()) - Long.parseLong(stringRead.substring(104, 113).trim()))){								
									// Net must equal gross minus deductions exactly, e.g. gross
									// 1000 and deductions 150 require 850. Blank deductions make
									// this parse throw.
									result = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΟΙ ΚΑΘΑΡΕΣ ΑΠΟΔΟΧΕΣ ΠΡΕΠΕΙ ΝΑ ΙΣΟΥΝΤΑΙ ΜΕ ΤΙΣ ΑΚΑΘΑΡΙΣΤΕΣ ΑΠΟΔΟΧΕΣ ΜΕΙΟΝ ΤΙΣ ΚΡΑΤΗΣΕΙΣ ΕΚΤΟΣ ΦΟΡΟΥ"+"*"+"\n");
								}
								if (  Long.parseLong(stringRead.substring(79, 89).trim())<Long.parseLong(stringRead.substring(113, 123).trim())){								
									result = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΟΣΟ ΚΑΘΑΡΩΝ ΑΠΟΔΟΧΩΝ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  "+"*"+"\n");
								}
								if (!eidosApodoxonString.equals("15") && !eidosApodoxonString.equals("16") && !eidosApodoxonString.equals("17")&& !eidosApodoxonString.equals("19")&& !eidosApodoxonString.equals("27"))
								{
									kathVAL+=Long.parseLong(stringRead.substring(113, 123).trim()); 									
								}								
								
							}
						}else{							
							result = false;
							errorv.addElement("Γραμμή " + (gr+1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΕΔΙΟ ΚΑΘΑΡΕΣ ΑΠΟΔΟΧΕΣ  "+"*"+"\n");
						}
							
						//Παρακρατηθέντα Φόρου	
						
						if (stringRead.substring(123, 132).trim().length() != 0)
						{			
							// Withheld tax at index 123-131 must be digits only and not exceed the
							// gross amount.
							for (int i=0; i< stringRead.substring(123, 132).trim().length(); i++){					 
								if (!Character.isDigit(stringRead.substring(123, 132).trim().charAt(i))) {
									result = false;
									resultfparVAL = false;							
								}
							}
							
							if (!resultfparVAL)
							{										
								result = false;								
								errorv.addElement("Γραμμή " + (gr+1) + ": Ο ΦΟΡΟΣ ΠΟΥ ΠΑΡΑΚΡΑΤΗΘΗΚΕ  ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  "+"*"+"\n");
							}
							else 
							{
								
								// Ελεγχος αν το ποσό παρακρατηθέντος φόρου υπερβαίνει τις ακαθάριστες αποδοχές
								if (  Long.parseLong(stringRead.substring(79, 89).trim())<Long.parseLong(stringRead.substring(123, 132).trim())){								
									result = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΟΣΟ ΦΟΡΟΥ ΠΟΥ ΠΑΡΑΚΡΑΤΗΘΗΚΕ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  "+"*"+"\n");
								}
								if (!eidosApodoxonString.equals("15") && !eidosApodoxonString.equals("16") && !eidosApodoxonString.equals("17")&& !eidosApodoxonString.equals("19")&& !eidosApodoxonString.equals("27"))
								{
									fparVAL+=Long.parseLong(stringRead.substring(123, 132).trim()); 
								}								
								
							}
						}else
						{
							result = false;
							errorv.addElement("Γραμμή " + (gr+1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ Ο ΦΟΡΟΣ ΠΟΥ ΠΑΡΑΚΡΑΤΗΘΗΚΕ  "+"*"+"\n");
						}
						
						//Φόρος Αναλογει						
						if (stringRead.substring(132, 141).trim().length() != 0)
						{			
							// Tax due at index 132-140 is checked the same way as withheld tax.
							for (int i=0; i< stringRead.substring(132, 141).trim().length(); i++){					 
								if (!Character.isDigit(stringRead.substring(132, 141).trim().charAt(i))) {
									result = false;
									resultfanalVAL = false;							
								}
							}
							
							if (!resultfanalVAL)
							{									
								// No result=false here, because the digit loop above already
								// cleared result for this case.
								errorv.addElement("Γραμμή " + (gr+1) + ": Ο ΦΟΡΟΣ ΠΟΥ ΑΝΑΛΟΓΕΙ  ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  "+"*"+"\n");
							}
							else 
							{								
								// Ελεγχος αν το ποσό φόρου που αναλογεί υπερβαίνει τις ακαθάριστες αποδοχές
								if (  Long.parseLong(stringRead.substring(79, 89).trim())<Long.parseLong(stringRead.substring(132, 141).trim())){								
									result = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΟΣΟ ΦΟΡΟΥ ΠΟΥ ΑΝΑΛΟΓΕΙ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  "+"*"+"\n");
								}								
								if (!eidosApodoxonString.equals("15") && !eidosApodoxonString.equals("16") && !eidosApodoxonString.equals("17")&& !eidosApodoxonString.equals("19")&& !eidosApodoxonString.equals("27"))
								{
									fanalVAL+=Long.parseLong(stringRead.substring(132, 141).trim());
								}							}
						}
						else
						{
							result = false;
							errorv.addElement("Γραμμή " + (gr+1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ Ο ΦΟΡΟΣ ΠΟΥ ΑΝΑΛΟΓΕΙ  "+"*"+"\n");
						}
						
						// ΣΥΝΟΛΟ ΗΜΕΡΩΝ ΑΠΑΣΧΟΛΗΣΗΣ
							if(stringRead.substring(147, 150).trim().length() != 0)
							{								
								// Days of employment at index 147-149 must be digits and at most
								// 365, so 366 is rejected. Only valid values are added to hmerVAL.
								for (int i=0; i< stringRead.substring(147, 150).trim().length(); i++)
								{					 
									if (!Character.isDigit(stringRead.substring(147, 150).trim().charAt(i))) {
										result = false;
										resulthmerVAL = false;							
									}
								
								}
								// The value is parsed only when every character is a digit, so the
								// 365 limit never sees a non-numeric value.
								if (resulthmerVAL && Integer.parseInt(stringRead.substring(147, 150).trim()) > 365 )	
								{
									result = false;
									resulthmerVAL365 = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΣΥΝΟΛΟ ΗΜΕΡΩΝ ΑΠΑΣΧΟΛΗΣΗΣ ΔΕΝ ΜΠΟΡΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΟΥ 365"+"*"+"\n");
								}
								if (!resulthmerVAL )						
								{						
									result = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΣΥΝΟΛΟ ΗΜΕΡΩΝ ΑΠΑΣΧΟΛΗΣΗΣ  ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  "+"*"+"\n");
								} 
								
								if (resulthmerVAL && resulthmerVAL365)
								{
									hmerVAL+=Long.parseLong(stringRead.substring(147, 150).trim());
								}
								
							} 
							else
							{						
								result = false;
								errorv.addElement("Γραμμή " + (gr+1) + ": ΔΕΝ ΕΧΕΙΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΣΥΝΟΛΟ ΗΜΕΡΩΝ ΑΠΑΣΧΟΛΗΣΗΣ ");
							}
							
							//Φόρος που παρακρατήθηκε ογα
							if (stringRead.substring(150, 158).trim().length() != 0)
							{			
								// OGA withheld tax at index 150-157 must be digits only and not
								// exceed the gross amount.
								for (int i=0; i< stringRead.substring(150, 158).trim().length(); i++){					 
									if (!Character.isDigit(stringRead.substring(150, 158).trim().charAt(i))) {
										result = false;
										resultogaFparVAL = false;							
									}
								}
								
								if (!resultogaFparVAL)
								{											
									result = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΕΔΙΟ ΟΓΑ ΦΟΡΟΥ ΠΟΥ ΠΑΡΑΚΡΑΤΗΘΗΚΕ  ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  "+"*"+"\n");
								}
								else 
								{								
									// Ελεγχος αν το ποσό ΟΓΑ φόρου που παρακρατήθηκε υπερβαίνει τις ακαθάριστες αποδοχές
									if (  Long.parseLong(stringRead.substring(79, 89).trim())<Long.parseLong(stringRead.substring(150, 158).trim())){								
										result = false;
										
										errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΟΣΟ ΟΓΑ ΦΟΡΟΥ ΠΟΥ ΠΑΡΑΚΡΑΤΗΘΗΚΕ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  "+"*"+"\n");
									}
									if (!eidosApodoxonString.equals("15") && !eidosApodoxonString.equals("16") && !eidosApodoxonString.equals("17")&& !eidosApodoxonString.equals("19")&& !eidosApodoxonString.equals("27"))
									{
										ogaFparVAL+=Long.parseLong(stringRead.substring(150, 158).trim());
									}									
									
								}
							}else
							{
								result = false;
								errorv.addElement("Γραμμή " + (gr+1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΤΟ ΠΕΔΙΟ ΟΓΑ ΦΟΡΟΥ ΠΟΥ ΠΑΡΑΚΡΑΤΗΘΗΚΕ");
							}
							
							//Φόρος που Αναλογει ΟΓΑ							
							if (stringRead.substring(158, 166).trim().length() != 0)
							{			
								// OGA tax due at index 158-165 is checked the same way as OGA
								// withheld tax.
								for (int i=0; i< stringRead.substring(158, 166).trim().length(); i++){					 
									if (!Character.isDigit(stringRead.substring(158, 166).trim().charAt(i))) {
										result = false;
										resultogaFanalVAL = false;							
									}
								}
								
								if (!resultogaFanalVAL)
								{									
									result = false;
									errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΕΔΙΟ ΟΓΑ ΦΟΡΟΥ ΠΟΥ ΑΝΑΛΟΓΕΙ  ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  "+"*"+"\n");
								}
								else 
								{									
									
									// Ελεγχος αν το ποσό ΟΓΑ φόρου που αναλογεί υπερβαίνει τις ακαθάριστες αποδοχές
									if (  Long.parseLong(stringRead.substring(79, 89).trim())<Long.parseLong(stringRead.substring(158, 166).trim())){								
										result = false;
										
										errorv.addElement("Γραμμή " + (gr+1) + ": ΤΟ ΠΟΣΟ ΟΓΑ ΦΟΡΟΥ ΠΟΥ ΑΝΑΛΟΓΕΙ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  "+"*"+"\n");
									}
									if (!eidosApodoxonString.equals("15") && !eidosApodoxonString.equals("16") && !eidosApodoxonString.equals("17")&& !eidosApodoxonString.equals("19")&& !eidosApodoxonString.equals("27"))
									{
										ogaFanalVAL+=Long.parseLong(stringRead.substring(158, 166).trim());
									}
									
								}
							}else{
								result = false;
								errorv.addElement("Γραμμή " + (gr+1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΤΟ ΠΕΔΙΟ ΟΓΑ ΦΟΡΟΥ ΠΟΥ ΑΝΑΛΟΓΕΙ");							
							}
							
						// The last four characters, index 166-169, must be blank.
						if(stringRead.substring(166, 170).trim().length() > 0){
								result = false;
								errorv.addElement("Γραμμή " + (gr+1) + ": ΟΙ ΘΕΣΕΙΣ 167-170 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΔΙΑΣΤΗΜΑΤΑ  "+"\n");								
							}	
						}
									
					// Counts every line that gets here, including invalid and end-of-file lines.
					// The empty line that breaks the loop is not counted.
					gr++;
							
				}
				
				// ελεγχος για loop 3
				if (type3ind == 0){								
					// These checks run once after reading, even when an empty line stopped the
					// loop, and they report record types that never appeared.
					result = false;
					errorv.addElement("ΔΕΝ ΥΠΑΡΧΟΥΝ ΑΝΑΛΥΤΙΚΕΣ ΓΡΑΜΜΕΣ"+"\n");
				}
				// Ελεγχος για records τυπου 0 -> JL10
				if (type0ind == 0)
				{								
					result = false;
					// When no type-0 record was read, both this block and the one further below
					// add a message.
					errorv.addElement("ΔΕΝ ΥΠΑΡΧΕΙ ΓΡΑΜΜΗ ΣΥΝΟΛΩΝ  (ΕΓΓΡΑΦΗ ΤΥΠΟΥ 2)"+"\n");
				}
				
				// Type-3 lines present without any totals line.
				if (type3ind > 0 && type2ind == 0){
					result = false;
					errorv.addElement("ΔΕΝ ΥΠΑΡΧΕΙ ΓΡΑΜΜΗ ΣΥΝΟΛΩΝ  (ΕΓΓΡΑΦΗ ΤΥΠΟΥ 2)"+"\n");
				}
				// ελεγχος για εναν 0
				if (type0ind == 0)
				{								
					result = false;
					errorv.addElement("ΔΕΝ ΥΠΑΡΧΕΙ RECORD ΤΥΠΟΥ 0 ΣΤΟ ΑΡΧΕΙΟ" + "\n");
				}
				// ελεγχος για εναν 1
				if (type1ind == 0) {					
					result = false;
					errorv.addElement("ΔΕΝ ΥΠΑΡΧΕΙ RECORD ΤΥΠΟΥ 1 ΣΤΟ ΑΡΧΕΙΟ\n") ;
				}
				
				// The totals are compared below with the type-2 fields.
				akathTOT	= akathVAL;
				xartTOT		= xartVAL;
				ogaXartTOT  = ogaXartVAL; 
				kefTOT		= kefVAL;
				kathTOT		= kathVAL;
				fparTOT		= fparVAL;
				fanalTOT	= fanalVAL;				
				ogaFparTOT	= ogaFparVAL;	
				ogaFanalTOT	= ogaFanalVAL;
				
				// line2 starts as "" and is set only by a full-length type-2 line, so without one
				// the whole totals comparison is skipped.
				if (line2 != null && line2.length() == 170) {
//					Έλεγχος για την ακρίβεια του συνόλου ακαθαριστων αποδοχων					
					if (checkNum(line2.substring(1,16).trim())){						
						// Each total must pass checkNum and equal its sum, and a blank or
						// non-digit field gives the same message as a wrong value. Widths by
						// index: gross 1-15, deductions 16-30, net 31-45, withheld 46-59, stamp
						// 60-72, OGA stamp 73-84, tax due 85-98, OGA withheld 99-111, OGA due
						// 112-124.
						if(akathTOT != Long.parseLong(line2.substring(1, 16).trim())) {
							errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ" + "\n");
							result = false;
						}
					} else {
						errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ" + "\n");
						result = false;
					}			
						
	//				Έλεγχος για την ακρίβεια του συνόλου κρατήσεων εκτος φορου					
					if (checkNum(line2.substring(16, 31).trim())){					
						if(kefTOT	 != Long.parseLong(line2.substring(16, 31).trim())) {
							errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΚΡΑΤΗΣΕΩΝ" + "\n");
							result = false;
						}
					} else {
						errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΚΡΑΤΗΣΕΩΝ" + "\n");
						result = false;
					}
					
					
	//				Έλεγχος για την ακρίβεια του συνόλου καθαρών αποδοχών
					if (checkNum(line2.substring(31, 46).trim())){					
						if(kathTOT != Long.parseLong(line2.substring(31, 46).trim())) {
							errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΚΑΘΑΡΩΝ ΑΠΟΔΟΧΩΝ" + "\n");
							result = false;
						}
					} else {
						errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΚΑΘΑΡΩΝ ΑΠΟΔΟΧΩΝ" + "\n");
						result = false;
					}			
					
					
	//				Έλεγχος για την ακρίβεια του συνόλου Παρακρατηθείσας φόρου					
					if (checkNum(line2.substring(46, 60).trim())){					
						if(fparTOT   != Long.parseLong(line2.substring(46, 60).trim())) {
							errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΠΑΡΑΚΡΑΤΗΘΕΝΤΟΣ ΦΟΡΟΥ" + "\n");
							result = false;
						}
					} else {
						errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΠΑΡΑΚΡΑΤΗΘΕΝΤΟΣ ΦΟΡΟΥ" + "\n");
						result = false;
					}
					
	//				Έλεγχος για την ακρίβεια του συνόλου ΧΑΡΤΟΣΗΜΟΥ					
					if (checkNum(line2.substring(60, 73).trim())){					
						if(xartTOT   != Long.parseLong(line2.substring(60, 73).trim())) {
							errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΧΑΡΤΟΣΗΜΟΥ" + "\n");
							result = false;
						}
					} else {
						errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΧΑΡΤΟΣΗΜΟΥ" + "\n");
						result = false;
					}
					
	//				Έλεγχος για την ακρίβεια του συνόλου ΟΓΑ χαρτοσημου					
					if (checkNum(line2.substring(73, 85).trim())){					
						if(ogaXartTOT   != Long.parseLong(line2.substring(73, 85).trim())) {
							errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ" + "\n");
							result = false;
						}
					} else {
						errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ" + "\n");
						result = false;
					}		
					
		//			Έλεγχος για την ακρίβεια του συνόλου ΦΟΡΟΥ  που αναλογει					
					if (checkNum(line2.substring(85, 99).trim())){					
						if(fanalTOT != Long.parseLong(line2.substring(85, 99).trim())) {
							errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΦΟΡΟΥ ΠΟΥ ΑΝΑΛΟΓΕΙ\n");
							result = false;
						}
					} else {
						errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΦΟΡΟΥ ΠΟΥ ΑΝΑΛΟΓΕΙ\n");
						result = false;
					}				
					
	//				Έλεγχος για την ακρίβεια του συνόλου Παρακρατηθείσας ΟΓΑ φόρου					
					if (checkNum(line2.substring(99, 112).trim())){
						if(ogaFparTOT != Long.parseLong(line2.substring(99, 112).trim())) {
							errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΟΓΑ ΠΑΡΑΚΡΑΤΗΘΕΝΤΟΣ ΦΟΡΟΥ\n");
							result = false;
						}
					} else {
						errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΟΓΑ ΠΑΡΑΚΡΑΤΗΘΕΝΤΟΣ ΦΟΡΟΥ\n");
						result = false;
					}	
												
					//			Έλεγχος για την ακρίβεια του συνόλου ΟΓΑ φόρου  που αναλογει					
					if (checkNum(line2.substring(112, 125).trim())){					
						if(ogaFanalTOT  != Long.parseLong(line2.substring(112, 125).trim())) {
							errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΟΓΑ ΑΝΑΛΟΓΟΥΝΤΟΣ ΦΟΡΟΥ\n");
							result = false;
						}
					} else {
						errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΟΓΑ ΑΝΑΛΟΓΟΥΝΤΟΣ ΦΟΡΟΥ\n");
						result = false;
					}
				}
																
				br.close();
			} catch (FileNotFoundException e) {
				System.out.println("File not found");
				e.printStackTrace();
				throw new Exception();
			} catch (IOException f) {
				// An IOException here, such as an unsupported charset name, is rethrown as a bare
				// Exception that reaches parseFile's outer catch, so the caller gets null.
				System.out.println("IOException while reading file");
				f.printStackTrace();
				throw new Exception();
			} catch(NumberFormatException nfe){
				// One unparsable number ends the whole loop. The message carries the number of the
				// line being read at that moment.
				nfe.printStackTrace();
				errorv.addElement("Γραμμή  " + (gr+1) +": ΣΤΗ ΘΕΣΗ ΑΥΤΗ ΠΡΕΠΕΙ ΝΑ ΒΡΙΣΚΕΤΑΙ ΑΡΙΘΜΟΣ = "+"\n");
				result = false;
			}
			
			// Άδειο αρχείο
			if (result && gr == 0) {
				// Reading no lines at all counts as invalid, even if no message was added.
				result = false;
			}
			
			if (result) {
				// textfile stays "", so a valid file is marked by an empty string and an invalid
				// one by "error".
				FBean.setTextfile(textfile);
			} else {
				FBean.setTextfile("error");
			}
			
			/* Εάν το αρχείο που εισήχθη είναι κωδικοποιημένο με το encoding cp737
				θα πρέπει να κωδικοποιηθεί με το 8859_7  (ISO-8859-7)      */
				
			//Αντιγραφή στην ArrayList. Η οποία περιέχει τις γραμμές στον κατάλληλο χαρακτήρα 8859-7
			
			if (file_encoding.equals("Cp737")){ 
		
			// Cp737 input has its kept lines passed through convCharset737to928 before they are
			// stored.
			FollowUpList.add(convCharset737to928(line1));
			FollowUpList.add(convCharset737to928(line2));
			FollowUpList.add(convCharset737to928(line3));			

		} else {
			FollowUpList.add(line1);
			FollowUpList.add(line2);
			FollowUpList.add(line3);			
		}  									
			
			
			// This is the cleaned name, without the "S_" prefix.
			FBean.setEncoding(file_encoding);
			FBean.setErrorVec(errorv);
			FBean.setFollowUpList(FollowUpList);	
			FBean.setApptype(apptype);
			FBean.setDoycode(doycode);
			FBean.setXrisi(xrisi);
			FBean.setAfm(afm);					
			// This second setAfm call replaces the caller's AFM with gr-3, the line count minus
			// the header, taxpayer and totals lines, e.g. 13 lines give 10. An end-of-file line is
			// included in gr.
			FBean.setAfm(String.valueOf(gr-3));
			// Number of distinct employee AFMs accepted, stored as text.
			FBean.setAfmforea(String.valueOf(setAfmUnique.size()));
			if (applicanttype.equals("PUB")||applicanttype.equals("NPD")){
				
				// The invalid-AFM count is reported only for PUB and NPD applicants, and all
				// others get 0.
				FBean.setPubErrorCounter(pubErrorCounter);
			}else FBean.setPubErrorCounter(0L);
			
			System.out.println("Gettin out of processfile ");
			return FBean;
	}
	
	
	
	/**
	 * AFM check: the value must be exactly nine digits. The first eight digits are weighted 256,
	 * 128, … 2, and the sum modulo 11 must equal the ninth digit, with a remainder of 10 requiring
	 * 0. E.g. 000000012 gives sum 2, remainder 2, last digit 2, and is accepted, while 000000011
	 * fails. Null or empty input gives false.
	 */
	private boolean checkAFM(String afm) throws IOException{
		if (afm == null) return false;

		int[] afmdigits = { 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		boolean result;
		boolean afmchk = true;
		boolean afmchkletter = true; // αφμ με γράμματα ->false
		boolean afmchkdigit = true; // μήκος διάφορο του 9 ->false
		int ypol, sum = 0;

		// Any non-digit makes the result false whatever the length.
		for (int i = 0; i < afm.length(); i++) {
			if (!Character.isDigit(afm.charAt(i))) {
				afmchkletter = false;
			}
		}
		if (afmchkletter == true) {
			if (afm.length() != 9 || afm.equals("")) {
				afmchk = false;
				afmchkdigit = false;
			} else {
				// αφμ 9 ψηφίων
				for (int i = 0; i < 8; i++) // υπολογισμος αθροίσματος γινομένων
				{
					afmdigits[i] = Integer.valueOf(afm.substring(i, i + 1)).intValue();
					// Math.pow(2, 8-i) is the weight for digit i: 256 for the first and 2 for the
					// eighth.
					sum += afmdigits[i] * (int) Math.pow(2, (8 - i));
				}
				// λήψη τελευταίου ψηφίου
				afmdigits[8] = Integer.valueOf(afm.substring(8, 9)).intValue();
				// υπολογισμός υπολοίπου:
				ypol = sum % 11;
				// A remainder of 10 maps to check digit 0, and any other remainder must equal the
				// ninth digit.
				if ((ypol == 10 && afmdigits[8] != 0) || (ypol < 10 && ypol != afmdigits[8])) {
					// λανθασμένο α.φ.μ.
					afmchk = false;
				}

			}
		}

		result = afmchk && afmchkletter && afmchkdigit;
		return result;

	}	
	
	
	/**
	 * True when the trimmed text is all digits and the text is not empty. Callers pass fields that
	 * are already trimmed, so a blank field arrives as "" and fails.
	 */
	private boolean checkNum(String instr) {		
		boolean result = true;		
		for (int i=0; i< instr.trim().length(); i++){					 
			 if (!Character.isDigit(instr.trim().charAt(i))) {
				result = false;
			}
		}
		if (instr.length() == 0) result = false;
		return result;
	}
	
	/**
	 * Guesses the encoding from the first three lines decoded as ISO-8859-7. Any character outside
	 * the GREEK and BASIC_LATIN Unicode blocks selects Cp737, otherwise 8859_7 is kept. Input with
	 * no lines keeps 8859_7.
	 */
	private String fileEncoding(byte[] inbyte) throws Exception {		
		  
		String encoding = "8859_7";
		String enc = "";
		char har = 'a';
	   
		String lineread = null;	  			  
	  	try
			{
				BufferedReader br;			
				br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(inbyte),"8859_7"));
				
				if ((lineread = br.readLine()) != null)
				{
				
				// When the file has fewer lines, readLine returns null and the text "null" is
				// appended. Its letters are basic Latin, so the guess is unaffected.
				lineread += br.readLine();	
				lineread += br.readLine();
					for(int i=0; i < lineread.length(); i++)
					{											  
					
						har = lineread.charAt(i);
						
						// The block's name as a string, e.g. GREEK, compared by name below.
						enc = "" + Character.UnicodeBlock.of(har);  
						
						// The first foreign character decides, and the scan stops there.
						if(!enc.equals("GREEK") && !enc.equals("BASIC_LATIN")) {
							encoding= "Cp737";												
							break;
						} 	
					  
					}
				}			
				br.close();
		
				return encoding;
			} catch (Exception e) {
				System.out.println("EXCEPTION IN FILE ENCODING");
				// Any failure becomes a bare Exception, including a null byte array from a file
				// that could not be read.
				throw new Exception();
			}   			
	}
		
	/**
	 * Loads the raw bytes and records the guessed encoding in file_encoding_array[0]. When the
	 * content is a single line, it splits that line into 170-character records separated by CRLF
	 * and prefixes the encoding with "S_".
	 */
	private byte[] preProcessFile(int filetype, String infilename, String[] file_encoding_array) throws MultipleZipEntriesException, BadZipException,ZipException, Exception {						
			StringBuffer sb = null;
			String stringOut = null;
			BufferedReader br = null;
			byte[] inbyte = null;
			byte[] bs = null;
			
			// unZipFile and scanFile are called outside the try below, so
			// MultipleZipEntriesException and BadZipException reach parseFile, which turns them
			// into error beans.
			if(filetype == 1) {						
				inbyte = unZipFile(infilename);	
			}
			else {						
			
				inbyte = scanFile(infilename);		
						
			}
				
			String file_encoding = fileEncoding(inbyte);
			file_encoding_array[0] = file_encoding;
			
			byte[] outbyte = null;		
			int i = 0;
			int j = 0;
								
			try {
				if (inbyte != null) {			
					br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(inbyte), file_encoding));
					// If a second readLine then returns null, the whole input was one line. Empty
					// input makes this first readLine null, which StringBuffer rejects with a
					// NullPointerException handled by the catch below.
					sb = new StringBuffer(br.readLine());
					
					// αρχείο σε μία γραμμή: σπάει σε εγγραφές των 170 χαρακτήρων
					if(br.readLine() == null && sb!=null) {
					inbyte = null;
					file_encoding_array[0] = "S_"+ file_encoding;
					ByteArrayOutputStream fos = new ByteArrayOutputStream();
					if (sb.length()>=170) {	
						// Each insertion lengthens the buffer by two, so break i goes at 172*i-2:
						// 170, 342, 514, and so on. A 340-character line yields two records, each
						// followed by CRLF, and a remainder shorter than 170 stays as a last line.
						j = sb.length()/170;
						
						for (i =1; i<=j; i++) {
								sb = sb.insert(172*i-2, "\r\n");
							}
						}				
					stringOut = sb.toString();							
					// Encoded with the same charset it was decoded with, so processFile reads back
					// the same characters.
					bs = stringOut.getBytes(file_encoding);						
					fos.write(bs);	
					fos.close();
					inbyte = fos.toByteArray();
					}					 
				}				
				if(br!=null) {br.close();}  
				
				return inbyte;					
			} 
			
			
			catch (Exception e) {
				System.out.println("ERROR WHILE PRE-PROCESSING FILE");
				e.printStackTrace();
				// Every failure in this block becomes a bare Exception, and parseFile's outer
				// catch then returns null.
				throw new Exception();
			}
	}
	
	/**
	 * Reads the whole file into memory in 50000-byte chunks. A missing file returns null, and any
	 * other IOException deletes the file and also returns null.
	 */
	private byte[] scanFile(String inifilename) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();	
		byte[] binOut = null;
			try {
				
				File fl = new File(inifilename);								
				FileInputStream fin = new FileInputStream(fl);							
				
				byte[] b = new byte[50000];
				int byte_count = 0;														
				
					while ((byte_count = fin.read(b)) != -1) {						
						try{
						out.write(b, 0, byte_count); 
						}
						catch(RuntimeException e){
							System.out.println("Exception Caught  :" + e.getMessage());
							try {
								throw new Exception();
							} catch (Exception e1) {
							
								e1.printStackTrace();
							}
						}
					}
					
					out.flush();
					out.close();
					fin.close();
					
					binOut = out.toByteArray();				
							
				}catch(FileNotFoundException e){		
					e.printStackTrace();
				}catch(IOException ioe){	
					System.out.println("AN IO EXCEPTION OCCURED!! ");
			
					File ff = new File(inifilename);			
					// The input file is deleted on a read error.
					ff.delete();			
				}			
		return binOut; 
	}
	
	
	/**
	 * Returns the bytes of the archive's only entry, and an archive with no entries returns null.
	 * A second entry after the first causes the archive to close and MultipleZipEntriesException
	 * to be thrown. ZipException and other IOExceptions delete the file and are rethrown as
	 * BadZipException.
	 */
	private byte[] unZipFile(String inifilename) throws BadZipException,ZipException, IOException, MultipleZipEntriesException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();	
		byte[] binOut = null;
		ZipFile zf = null;
			try {
				
				zf = new ZipFile(inifilename);				
				Enumeration enumer = zf.entries();					
				while (enumer.hasMoreElements()) {
					
					ZipEntry target = (ZipEntry)enumer.nextElement();			
					InputStream in = zf.getInputStream(target);	
					// file is not ZIP or does not contain zip files
			    	if (in==null){
					zf.close();
					
					throw new BadZipException();
					}				
				byte[] b = new byte[50000];
				int byte_count = 0;														
				
					while ((byte_count = in.read(b)) != -1) {
						try{
						out.write(b, 0, byte_count);
						}catch(RuntimeException e){
							System.out.println("Exception Caught1  :" + e.getMessage());
						}
					}
					// Checked after copying the first entry, so a two-entry archive is rejected
					// without its second entry being read.
					if (enumer.hasMoreElements()) {
						zf.close();
						throw new MultipleZipEntriesException();
					}
																
					out.flush();
					out.close();
					in.close();
					
					binOut = out.toByteArray();	
									
				}
				zf.close();	
			}catch(FileNotFoundException e){		
				// A missing file returns null instead of throwing.
				e.printStackTrace();
			}catch(ZipException ioe){	
				System.out.println("AN ZIP IO EXCEPTION OCCURED!!!");
				ioe.printStackTrace();				
				if (zf != null) zf.close();
				File ff = new File(inifilename);				
				ff.delete();
				throw new BadZipException();
			}catch(IOException ioe){	
				System.out.println("AN  IO EXCEPTION OCCURED IN ZIP METHOD!!!");
				ioe.printStackTrace();				
				if (zf != null) zf.close();
				File ff = new File(inifilename);				
				ff.delete();			
				throw new BadZipException();
			}		
		 return binOut; 
	}
	
	/**
	 * Prints the vector's size, then each message, to standard output.
	 */
	private void outputErrorList(Vector errorv) throws IOException{
		System.out.println("ERROR LIST SIZE "+errorv.size());
		
		for (int i=0; i<errorv.size(); i++){
		System.out.println(errorv.elementAt(i));
		
		}
	}
	
	/**
	 * Encodes the string as windows-1253 and decodes those bytes as ISO-8859-7. Any failure,
	 * including a null input, prints the message and returns null.
	 */
	private String convCharset737to928(String instring){
		
		byte[] bs = null;
		String outstring = null;
		
		try {
			
			bs = instring.getBytes("Cp1253");
			outstring = new String(bs, "8859_7");
			
		} catch (Exception e) {
			
			System.out.println(e.getMessage());
		}
		
		return outstring;
	}

	/**
	 * Applies the same test as fileEncoding to one string: the first character outside the GREEK
	 * and BASIC_LATIN blocks selects Cp737, otherwise 8859_7 is returned.
	 */
	private String checkEnc(String stringRead) {
		
		String encoding = "8859_7";
		String enc = "";
		char har = 'a';
	    
			for (int i=0; i< stringRead.length(); i++) {
					
					har = stringRead.charAt(i);
					
					
					enc = "" + Character.UnicodeBlock.of(har);
					
					if (!enc.equals("GREEK") && !enc.equals("BASIC_LATIN")) {
						encoding = "Cp737";
						break;
					} 	
					
				  	}
				
			return encoding;
		}
	
	
}
