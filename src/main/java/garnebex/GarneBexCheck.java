/*
 * Checks a ΦΜΥ declaration file in a Swing window. The user picks a file and a declarant type, and
 * FMYParser parses it for the year typed in the year field. The window then shows either the
 * parser's error messages or the file's ΑΦΜ, name, record counts and money totals. After a clean
 * check the file can be copied into a save folder whose path is kept in FMYPref.txt, written by
 * outputPref and read back by ReadPrefs. The save folder is shared state: jbInit leaves it as the
 * marker "EMPTY", main then calls ReadPrefs to replace it, and the open and folder-menu handlers
 * test it for that marker.
 */
package garnebex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class GarneBexCheck extends JFrame {
    /**
     * Folder the open dialog starts in. After each approved open it becomes the parent folder of
     * the chosen file, and the folder menu falls back to it while no save folder is configured.
     */
    private  String lastSelectedDir = "./";//emfanise apo pou teleytaia fora diavase string diadromhs
    /**
     * Destination folder for copies of cleanly checked files. The "./" start value does not
     * survive construction: jbInit ends by setting it to the marker "EMPTY", meaning no folder is
     * configured, and ReadPrefs then replaces it with the first line of FMYPref.txt when that file
     * exists.
     */
    private  String SaveDir = "./"; //default dhmioyrgia "to path t' arxeioy me to programma"
    /**
     * Year passed to the parser. It is copied from the year field each time a file is approved, so
     * an edit to the field takes effect on the next check only.
     */
    private String Xrisi = "";   
    /**
     * Maps each tax-office name to its code string. A lookup only succeeds when the key matches
     * character for character, including the trailing spaces many names carry, exactly as the same
     * names are written in eforiesList.
     */
    Hashtable efories;
    /**
     * Display order for the tax-office combo box. A Hashtable keeps no insertion order, so the
     * order of the add calls in jbInit, not the table, decides what the user sees.
     */
    List eforiesList;
    /**
     * Array copy of eforiesList, needed because the JComboBox constructor used in jbInit takes an
     * array.
     */
    String[] eforiesArray;
    String doycode;
    JPanel contentPane;
    BorderLayout borderLayout1 = new BorderLayout();
    JMenuBar jMenuBar1 = new JMenuBar();
    JMenu jMenuFile = new JMenu();
    JMenuItem jMenuFileExit = new JMenuItem();
    JMenu jMenuHelp = new JMenu();
    JMenuItem jMenuHelpAbout = new JMenuItem();
    JLabel statusBar = new JLabel();
    JPanel jPanelNorth = new JPanel();
    JPanel jPanelCenter = new JPanel();
    JScrollPane jScrollPane1 = new JScrollPane();
    GridLayout gridLayout1 = new GridLayout();
    JPanel jPanel3 = new JPanel();
    JButton jButtonOpen = new JButton();
    JPanel jPanel4 = new JPanel();
    JButton jButtonPrint = new JButton();
    GridLayout gridLayout2 = new GridLayout();
    JPanel jPanelAFMEponymia = new JPanel();
    JPanel jPanelNoEgrafes = new JPanel();
    JPanel jPanelSynola1 = new JPanel();
    JPanel jPanelSynola2 = new JPanel();
    JPanel jPanelMynhmata = new JPanel();
    JLabel jLabel1 = new JLabel();
    JLabel jLabelAFM = new JLabel();
    JTextField jTextFieldAFM = new JTextField();
    JLabel jLabelEponymia = new JLabel();
    JTextField jTextFieldEponymia = new JTextField();
    JPanel jPanelStoixeiaArxeiou = new JPanel();
    JPanel jPanelSynola = new JPanel();
    JLabel jLabelStoixeia = new JLabel();
    JLabel jLabel2 = new JLabel();
    JTextField jTextFieldNoEgrafon = new JTextField();
    JLabel jLabelNoAFM = new JLabel();
    JTextField jTextFieldNoAFM = new JTextField();
    JLabel jLabel3 = new JLabel();
    FlowLayout flowLayout1 = new FlowLayout();
    JLabel jLabelAkk = new JLabel();
    JTextField jTextFieldAkk = new JTextField();
    JLabel jLabelKratiseis = new JLabel();
    JTextField jTextFieldKratiseis = new JTextField();
    JLabel jLabelKathares = new JLabel();
    JTextField jTextFieldKathares = new JTextField();
 
    JLabel jLabelforosPar = new JLabel();
    JTextField jTextFieldforosPar = new JTextField();
    JLabel jLabelForosAnal = new JLabel();
    JTextField jTextFieldForosAnal = new JTextField();
    /**
     * Results pane that renders HTML; it also provides the print method behind the print button.
     */
    PrintableEditorPane jEditorPaneMessages = new PrintableEditorPane();
    JFileChooser jFileChooser1 = new JFileChooser();
    JLabel jLabelDoy = new JLabel();
    /**
     * Tax-office combo box. jbInit replaces this instance with one built from eforiesArray, and
     * initialize resets it to index 0, the empty name added first.
     */
    JComboBox doyList = new JComboBox();
    JMenu jMenu1 = new JMenu();
    JMenuItem jMenuItem1 = new JMenuItem();
    JMenuItem jMenuItem2 = new JMenuItem();
    /**
     * A single manual window reused for every help-menu click, so its size, position and state are
     * set again on each showing.
     */
    UserManual dlg2 = new UserManual();
    BorderLayout borderLayout2 = new BorderLayout();
    JLabel jLabel4 = new JLabel();
    BorderLayout borderLayout3 = new BorderLayout();
  
    /**
     * Year field. jbInit fills it with getXrisi, and the open handler copies its text into Xrisi.
     */
    EtosField jTextField1 = new EtosField();
    /**
     * Builds the whole window through jbInit. An exception there is only printed, so the
     * constructor still returns a possibly half-built frame, which main goes on to show.
     */
    public GarneBexCheck() {
        try {
            setDefaultCloseOperation(EXIT_ON_CLOSE);
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**Main method: builds the window, reads back the save folder and shows it*/
    public static void main(String[] args) {
        // Order matters: jbInit ends by setting SaveDir to "EMPTY", so ReadPrefs has to run after
        // construction or the stored folder would be overwritten.
        GarneBexCheck frame = new GarneBexCheck();
        frame.ReadPrefs();
        frame.setVisible(true);
    }
    /**Component initialization*/
    private void jbInit() throws Exception  {
       
        //Hashtable me eforia-kodiko
        efories = new Hashtable();
        eforiesList = new LinkedList();
        // The table here and eforiesList below are filled by two separate runs of the same names.
        // Adding or renaming an office means changing both runs identically, and the empty name
        // comes first in both.
        efories.put("","0000");
        efories.put("ΑΓ. ΔΗΜΗΤΡΙΟΥ ","1129");
        efories.put("ΑΓ. ΚΗΡΥΚΟΥ ΙΚΑΡΙΑΣ","7311");
        efories.put("ΑΓΙΑΣ ", "3211" );
        efories.put("ΑΓΙΑΣ ΠΑΡΑΣΚΕΥΗΣ ", "1151" );
        efories.put("ΑΓΙΟΥ ΑΘΑΝΑΣΙΟΥ ", "4231" );
        efories.put("ΑΓΙΟΥ ΝΙΚΟΛΑΟΥ ", "8221" );
        efories.put("ΑΓΙΟΥ ΣΤΕΦΑΝΟΥ ", "1307" );
        efories.put("ΑΓΙΩΝ ΑΝΑΡΓΥΡΩΝ ", "1136" );
        efories.put("ΑΓΡΙΝΙΟΥ ", "1552" );
        efories.put("ΑΘΗΝΩΝ Α'", "1101" );
        efories.put("ΑΘΗΝΩΝ Δ'", "1104" );
        efories.put("ΑΘΗΝΩΝ Ε'", "1105" );
        efories.put("ΑΘΗΝΩΝ Ι'", "1110" );
        efories.put("ΑΘΗΝΩΝ ΙΑ'", "1111" );
        efories.put("ΑΘΗΝΩΝ ΙΒ'", "1112" );
        efories.put("ΑΘΗΝΩΝ ΙΓ'", "1113" );
        efories.put("ΑΘΗΝΩΝ ΙΔ'", "1114" );
        efories.put("ΑΘΗΝΩΝ ΙΕ'", "1115" );
        efories.put("ΑΘΗΝΩΝ ΙΖ' ", "1117" );
        efories.put("ΑΘΗΝΩΝ ΙΗ' ", "1124" );
        efories.put("ΑΘΗΝΩΝ ΙΘ' ", "1126" );
        efories.put("ΑΘΗΝΩΝ ΙΣΤ'", "1116" );
        efories.put("ΑΘΗΝΩΝ Κ' ", "1140" );
        efories.put("ΑΘΗΝΩΝ ΚΑ' ", "1141" );
        efories.put("ΑΘΗΝΩΝ ΚΒ' ", "1142" );
        efories.put("ΑΘΗΝΩΝ ΚΓ' ", "1143" );
        efories.put("ΑΘΗΝΩΝ ΣΤ'", "1106" );
        efories.put("ΑΘΗΝΩΝ ΦΑΒΕ", "1118" );
        efories.put("ΑΘΗΝΩΝ ΦΑΕΕ ", "1159" );
        efories.put("ΑΙΓΑΛΕΩ ", "1137" );
        efories.put("ΑΙΓΙΝΑΣ ", "1301" );
        efories.put("ΑΙΓΙΝΙΟΥ ", "4714" );
        efories.put("ΑΙΓΙΟΥ ", "2311" );
        efories.put("ΑΚΡΑΤΑΣ ", "2312" );
        efories.put("ΑΛΕΞΑΝΔΡΕΙΑΣ ", "4111" );
        efories.put("ΑΛΕΞΑΝΔΡΟΥΠΟΛΗΣ ", "5211" );
        efories.put("ΑΛΜΥΡΟΥ ", "3311" );
        efories.put("ΑΜΑΛΙΑΔΑΣ", "2411" );
        efories.put("ΑΜΑΡΟΥΣΙΟΥ ", "1135" );
        efories.put("ΑΜΠΕΛΟΚΗΠΩΝ ", "4233" );
        efories.put("ΑΜΥΝΤΑΙΟΥ ", "4811" );
        efories.put("ΑΜΦΙΚΛΕΙΑΣ ", "1821" );
        efories.put("ΑΜΦΙΛΟΧΙΑΣ ", "1511" );
        efories.put("ΑΜΦΙΣΣΑΣ ", "1912" );
        efories.put("ΑΝΔΡΙΤΣΑΙΝΑΣ ", "2423" );
        efories.put("ΑΝΔΡΟΥ ", "7111" );
        efories.put("ΑΝΩ ΛΙΟΣΙΩΝ ", "1180" );
        efories.put("ΑΡΓΟΣΤΟΛΙΟΥ ", "9311" );
        efories.put("ΑΡΓΟΥΣ ", "2111" );
        efories.put("ΑΡΓΟΥΣ ΟΡΕΣΤΙΚΟΥ", "4313" );
        efories.put("ΑΡΓΥΡΟΥΠΟΛΗΣ ", "1177" );
        efories.put("ΑΡΕΟΠΟΛΗΣ ", "2641" );
        efories.put("ΑΡΙΔΑΙΑΣ ", "4611" );
        efories.put("ΑΡΚΑΛΟΧΩΡΙΟΥ ", "8131" );
        efories.put("ΑΡΝΑΙΑΣ ", "4911" );
        efories.put("ΑΡΤΑΣ ", "6111" );
        efories.put("ΑΣΤΑΚΟΥ ", "1521" );
        efories.put("ΑΤΑΛΑΝΤΗΣ ", "1822" );
        efories.put("ΑΧΑΡΝΩΝ ", "1302" );
        efories.put("ΒΑΜΟΥ ΧΑΝΙΩΝ ", "8432" );
        efories.put("ΒΑΡΔΑ ", "2414" );
        efories.put("ΒΕΡΟΙΑΣ ", "4112" );
        efories.put("ΒΟΛΟΥ Α' ", "3321" );
        efories.put("ΒΟΛΟΥ Β' ", "3322" );
        efories.put("ΒΟΝΙΤΣΑΣ ", "1522" );
        efories.put("ΒΥΡΩΝΑ ", "1152" );
        efories.put("ΓΑΛΑΤΣΙΟΥ ", "1179" );
        efories.put("ΓΑΡΓΑΛΙΑΝΩΝ ", "2741" );
        efories.put("ΓΑΣΤΟΥΝΗΣ ", "2413" );
        efories.put("ΓΙΑΝΝΙΤΣΩΝ ", "4621" );
        efories.put("ΓΛΥΦΑΔΑΣ ", "1139" );
        efories.put("ΓΟΥΜΕΝΙΣΣΑΣ ", "4421" );
        efories.put("ΓΡΕΒΕΝΩΝ ", "4521" );
        efories.put("ΓΥΘΕΙΟΥ ", "2611" );
        efories.put("ΔΑΦΝΗΣ ", "1144" );
        efories.put("ΔΕΛΒΙΝΑΚΙΟΥ ", "6313" );
        efories.put("ΔΕΡΒΕΝΙΟΥ ", "2511" );
        efories.put("ΔΕΣΚΑΤΗΣ ", "3222" );
        efories.put("ΔΗΜΗΤΣΑΝΑΣ ", "2211" );
        efories.put("ΔΙΔΥΜΟΤΕΙΧΟΥ ", "5221" );
        efories.put("ΔΟΜΟΚΟΥ ", "1811" );
        efories.put("ΔΡΑΜΑΣ ", "5111" );
        efories.put("ΕΔΕΣΣΑΣ ", "4631" );
        efories.put("ΕΛΑΣΣΟΝΑΣ ", "3221" );
        efories.put("ΕΛΕΥΘΕΡΟΥΠΟΛΗΣ ", "5341" );
        efories.put("ΕΛΕΥΣΙΝΑΣ ", "1303" );
        efories.put("ΖΑΓΚΛΙΒΕΡΙΟΥ ", "4221" );
        efories.put("ΖΑΚΥΝΘΟΥ ", "9111" );
        efories.put("ΖΑΧΑΡΩΣ ", "2424" );
        efories.put("ΖΩΓΡΑΦΟΥ ", "1172" );
        efories.put("ΗΓΟΥΜΕΝΙΤΣΑΣ ", "6211" );
        efories.put("ΗΛΙΟΥΠΟΛΗΣ ", "1173" );
        efories.put("ΗΡΑΚΛΕΙΑΣ ", "5632" );
        efories.put("ΗΡΑΚΛΕΙΟΥ Α' ", "8111" );
        efories.put("ΗΡΑΚΛΕΙΟΥ ΑΤΤΙΚΗΣ ", "1145" );
        efories.put("ΗΡΑΚΛΕΙΟΥ Β' ", "8113" );
        efories.put("ΘΑΣΟΥ ", "5311" );
        efories.put("ΘΕΡΜΟΥ ", "1551" );
        efories.put("ΘΕΣΠΡΩΤΙΚΟΥ ", "6112" );
        efories.put("ΘΕΣΣΑΛΟΝΙΚΗΣ Α' ", "4211" );
        efories.put("ΘΕΣΣΑΛΟΝΙΚΗΣ Β' ", "4212" );
        efories.put("ΘΕΣΣΑΛΟΝΙΚΗΣ Δ' ", "4214" );
        efories.put("ΘΕΣΣΑΛΟΝΙΚΗΣ Ε' ", "4215" );
        efories.put("ΘΕΣΣΑΛΟΝΙΚΗΣ Ζ' ", "4217" );
        efories.put("ΘΕΣΣΑΛΟΝΙΚΗΣ Η' ", "4228" );
        efories.put("ΘΕΣΣΑΛΟΝΙΚΗΣ Θ' ", "4229" );
        efories.put("ΘΕΣΣΑΛΟΝΙΚΗΣ Ι' ", "4227" );
        efories.put("ΘΕΣΣΑΛΟΝΙΚΗΣ ΣΤ' ", "4216" );
        efories.put("ΘΕΣΣΑΛΟΝΙΚΗΣ ΦΑΕΕ ", "4224" );
        efories.put("ΘΗΒΑΣ ", "1411" );
        efories.put("ΘΗΡΑΣ ", "7121" );
        efories.put("ΙΕΡΑΠΕΤΡΑΣ ", "8211" );
        efories.put("ΙΘΑΚΗΣ ", "9411" );
        efories.put("ΙΣΤΙΑΙΑΣ ", "1711" );
        efories.put("ΙΩΑΝΝΙΝΩΝ Α' ", "6311" );
        efories.put("ΙΩΑΝΝΙΝΩΝ Β' ", "6312" );
        efories.put("ΙΩΝΙΑΣ ΜΑΓΝΗΣΙΑΣ ", "3323" );
        efories.put("ΚΑΒΑΛΑΣ Α' ", "5321" );
        efories.put("ΚΑΒΑΛΑΣ Β' ", "5322" );
        efories.put("ΚΑΛΑΒΡΥΤΩΝ ", "2321" );
        efories.put("ΚΑΛΑΜΑΡΙΑΣ ", "4232" );
        efories.put("ΚΑΛΑΜΑΤΑΣ ", "2711" );
        efories.put("ΚΑΛΑΜΠΑΚΑΣ ", "3411" );
        efories.put("ΚΑΛΛΙΘΕΑΣ Α' ", "1130" );
        efories.put("ΚΑΛΛΙΘΕΑΣ Β' ", "1174" );
        efories.put("ΚΑΛΛΟΝΗΣ ", "7221" );
        efories.put("ΚΑΛΥΜΝΟΥ ", "7511" );
        efories.put("ΚΑΝΑΛΑΚΙΟΥ ", "6222" );
        efories.put("ΚΑΡΔΙΤΣΑΣ ", "3111" );
        efories.put("ΚΑΡΛΟΒΑΣΙΟΥ ", "7321" );
        efories.put("ΚΑΡΠΑΘΟΥ ", "7521" );
        efories.put("ΚΑΡΠΕΝΗΣΙΟΥ ", "1611" );
        efories.put("ΚΑΡΥΣΤΟΥ ", "1721" );
        efories.put("ΚΑΣΣΑΝΔΡΑΣ ", "4921" );
        efories.put("ΚΑΣΤΕΛΙΟΥ ΚΙΣΣΑΜΟΥ ", "8421" );
        efories.put("ΚΑΣΤΕΛΙΟΥ ΠΕΔΙΑΔΟΣ ", "8121" );
        efories.put("ΚΑΣΤΟΡΙΑΣ", "4311" );
        efories.put("ΚΑΤΕΡΙΝΗΣ Α' ", "4711" );
        efories.put("ΚΑΤΕΡΙΝΗΣ Β' ", "4712" );
        efories.put("ΚΑΤΩ ΑΧΑΙΑΣ ", "2333" );
        efories.put("ΚΕΑΣ ", "7131" );
        efories.put("ΚΕΡΚΥΡΑΣ Α' ", "9211" );
        efories.put("ΚΕΡΚΥΡΑΣ Β' ", "9212" );
        efories.put("ΚΗΦΙΣΙΑΣ ", "1153" );
        efories.put("ΚΙΑΤΟΥ ", "2512" );
        efories.put("ΚΙΛΚΙΣ ", "4411" );
        efories.put("ΚΛΕΙΤΟΡΙΑΣ ", "2322" );
        efories.put("ΚΟΖΑΝΗ ", "4541" );
        efories.put("ΚΟΜΟΤΗΝΗΣ ", "5511" );
        efories.put("ΚΟΝΙΤΣΑΣ ", "6321" );
        efories.put("ΚΟΡΙΝΘΟΥ ", "2513" );
        efories.put("ΚΟΡΥΔΑΛΛΟΥ ", "1210" );
        efories.put("ΚΟΡΩΠΙΟΥ ", "1304" );
        efories.put("ΚΡΑΝΙΔΙΟΥ ", "2122" );
        efories.put("ΚΡΕΣΤΕΝΩΝ ", "2421" );
        efories.put("ΚΡΟΚΕΩΝ ", "2631" );
        efories.put("ΚΥΘΗΡΩΝ ", "1305" );
        efories.put("ΚΥΜΗΣ ", "1722" );
        efories.put("ΚΥΠΑΡΙΣΣΙΑΣ ", "2742" );
        efories.put("ΚΩ ", "7531" );
        efories.put("ΛΑΓΚΑΔΑ ", "4222" );
        efories.put("ΛΑΓΚΑΔΙΩΝ ", "2233" );
        efories.put("ΛΑΜΙΑΣ ", "1832" );
        efories.put("ΛΑΡΙΣΑΣ Α' ", "3231" );
        efories.put("ΛΑΡΙΣΑΣ Β' ", "3232" );
        efories.put("ΛΑΡΙΣΑΣ Γ' ", "3233" );
        efories.put("ΛΑΥΡΙΟΥ ", "1306" );
        efories.put("ΛΕΒΙΔΙΟΥ ", "2232" );
        efories.put("ΛΕΙΒΑΔΙΑΣ ", "1421" );
        efories.put("ΛΕΡΟΥ ", "7512" );
        efories.put("ΛΕΥΚΑΔΑΣ ", "9421" );
        efories.put("ΛΕΧΑΙΝΩΝ ", "2422" );
        efories.put("ΛΕΩΝΙΔΙΟΥ ", "2213" );
        efories.put("ΛΗΜΝΟΥ ", "7211" );
        efories.put("ΛΗΞΟΥΡΙΟΥ ", "9321" );
        efories.put("ΛΙΔΟΡΙΚΙΟΥ ", "1911" );
        efories.put("ΛΙΜΕΝΑ ΧΕΡΣΟΝΗΣΟΥ ", "8115" );
        efories.put("ΛΙΜΝΗΣ ", "1731" );
        efories.put("ΜΑΚΡΑΚΩΜΗΣ ", "1831" );
        efories.put("ΜΕΓΑΛΟΠΟΛΗΣ ", "2241" );
        efories.put("ΜΕΓΑΡΩΝ ", "1308" );
        efories.put("ΜΕΛΙΓΑΛΑ ", "2721" );
        efories.put("ΜΕΣΟΛΟΓΓΙΟΥ ", "1531" );
        efories.put("ΜΕΣΣΗΝΗΣ ", "2722" );
        efories.put("ΜΕΤΣΟΒΟΥ ", "6315" );
        efories.put("ΜΗΘΥΜΝΑΣ ", "7222" );
        efories.put("ΜΗΛΟΥ ", "7141" );
        efories.put("ΜΟΙΡΩΝ ", "8112" );
        efories.put("ΜΟΛΑΩΝ ", "2621" );
        efories.put("ΜΟΣΧΑΤΟΥ ", "1211" );
        efories.put("ΜΟΥΖΑΚΙΟΥ ", "3112" );
        efories.put("ΜΥΚΟΝΟΥ ", "7172" );
        efories.put("ΜΥΤΙΛΗΝΗΣ ", "7231" );
        efories.put("Ν. ΛΙΟΣΙΩΝ ", "1154" );
        efories.put("Ν.ΙΩΝΙΑΣ ΘΕΣ/ΚΗΣ ", "4234" );
        efories.put("ΝΑΞΟΥ ", "7151" );
        efories.put("ΝΑΟΥΣΑΣ ", "4121" );
        efories.put("ΝΑΥΠΑΚΤΟΥ ", "1541" );
        efories.put("ΝΑΥΠΛΙΟΥ ", "2131" );
        efories.put("ΝΕΑΠΟΛΗΣ ΒΟΙΟΥ ", "4511" );
        efories.put("ΝΕΑΠΟΛΗΣ ΒΟΙΩΝ ", "2622" );
        efories.put("ΝΕΑΠΟΛΗΣ ΘΕΣ/ΝΙΚΗΣ ", "4225" );
        efories.put("ΝΕΑΠΟΛΗΣ ΚΡΗΤΗΣ ", "8231" );
        efories.put("ΝΕΑΣ ΖΙΧΝΗΣ ", "5641" );
        efories.put("ΝΕΑΣ ΙΩΝΙΑΣ ", "1131" );
        efories.put("ΝΕΑΣ ΣΜΥΡΝΗΣ ", "1132" );
        efories.put("ΝΕΑΣ ΦΙΛΑΔΕΛΦΕΙΑΣ ", "1155" );
        efories.put("ΝΕΜΕΑΣ ", "2514" );
        efories.put("ΝΕΣΤΟΡΙΟΥ", "4312" );
        efories.put("ΝΕΥΡΟΚΟΠΙΟΥ ", "5112" );
        efories.put("ΝΕΩΝ ΜΟΥΔΑΝΙΩΝ ", "4923" );
        efories.put("ΝΙΓΡΙΤΑΣ ", "5611" );
        efories.put("ΝΙΚΑΙΑΣ ", "1220" );
        efories.put("ΞΑΝΘΗΣ Α' ", "5411" );
        efories.put("ΞΑΝΘΗΣ Β' ", "5412" );
        efories.put("ΞΥΛΟΚΑΣΤΡΟΥ ", "2515" );
        efories.put("ΟΡΕΣΤΕΙΑΔΑΣ ", "5231" );
        efories.put("ΠΑΛΑΙΟΥ ΦΑΛΗΡΟΥ ", "1133" );
        efories.put("ΠΑΛΑΜΑ ", "3114" );
        efories.put("ΠΑΛΛΗΝΗΣ ", "1312" );
        efories.put("ΠΑΞΩΝ ", "9221" );
        efories.put("ΠΑΡΑΛΙΟΥ ΑΣΤΡΟΥΣ ", "2221" );
        efories.put("ΠΑΡΑΜΥΘΙΑΣ ", "6231" );
        efories.put("ΠΑΡΓΑΣ ", "6221" );
        efories.put("ΠΑΡΟΥ ", "7161" );
        efories.put("ΠΑΤΡΩΝ Α'", "2331" );
        efories.put("ΠΑΤΡΩΝ Β'", "2332" );
        efories.put("ΠΑΤΡΩΝ Γ'", "2334" );
        efories.put("ΠΕΙΡΑΙΑ Α' ", "1201" );
        efories.put("ΠΕΙΡΑΙΑ Γ' ", "1203" );
        efories.put("ΠΕΙΡΑΙΑ Δ' ", "1204" );
        efories.put("ΠΕΙΡΑΙΑ Ε' ", "1205" );
        efories.put("ΠΕΙΡΑΙΑ ΠΛΟΙΩΝ ", "1207" );
        efories.put("ΠΕΙΡΑΙΑ ΣΤ' ", "1209" );
        efories.put("ΠΕΙΡΑΙΑ ΦΑΕE ", "1206" );
        efories.put("ΠΕΡΑΜΑΤΟΣ ", "8342" );
        efories.put("ΠΕΡΙΣΤΕΡΙΟΥ Α' ", "1138" );
        efories.put("ΠΕΡΙΣΤΕΡΙΟΥ Β' ", "1157" );
        efories.put("ΠΕΤΡΟΥΠΟΛΗΣ ", "1178" );
        efories.put("ΠΛΩΜΑΡΙΟΥ ", "7241" );
        efories.put("ΠΟΛΥΓΥΡΟΥ ", "4922" );
        efories.put("ΠΟΡΟΥ ", "1310" );
        efories.put("ΠΡΑΜΑΝΤΩΝ ", "6314" );
        efories.put("ΠΡΕΒΕΖΑΣ ", "6411" );
        efories.put("ΠΤΟΛΕΜΑΙΔΑΣ ", "4531" );
        efories.put("ΠΥΛΗΣ ΤΡΙΚΑΛΩΝ ", "3413" );
        efories.put("ΠΥΛΟΥ ", "2731" );
        efories.put("ΠΥΡΓΟΥ ", "2412" );
        efories.put("ΡΕΘΥΜΝΟΥ ", "8341" );
        efories.put("ΡΟΔΟΥ ", "7542" );
        efories.put("ΣΑΛΑΜΙΝΑΣ ", "1309" );
        efories.put("ΣΑΜΟΥ ", "7322" );
        efories.put("ΣΑΠΠΩΝ ", "5521" );
        efories.put("ΣΕΡΒΙΩΝ ", "4542" );
        efories.put("ΣΕΡΡΩΝ Α' ", "5621" );
        efories.put("ΣΕΡΡΩΝ Β' ", "5622" );
        efories.put("ΣΗΤΕΙΑΣ ", "8241" );
        efories.put("ΣΙΑΤΙΣΤΑΣ ", "4543" );
        efories.put("ΣΙΔΗΡΟΚΑΣΤΡΟΥ ", "5631" );
        efories.put("ΣΚΑΛΑ ΛΑΚΩΝΙΑΣ ", "2630" );
        efories.put("ΣΚΙΑΘΟΥ ", "3332" );
        efories.put("ΣΚΟΠΕΛΟΥ ", "3331" );
        efories.put("ΣΚΥΔΡΑΣ ", "4641" );
        efories.put("ΣΟΥΦΛΙΟΥ ", "5241" );
        efories.put("ΣΟΦΑΔΩΝ ", "3113" );
        efories.put("ΣΠΑΡΤΗΣ ", "2632" );
        efories.put("ΣΠΕΤΣΩΝ ", "2121" );
        efories.put("ΣΤΥΛΙΔΑΣ ", "1833" );
        efories.put("ΣΥΡΟΥ ", "7171" );
        efories.put("ΣΩΧΟΥ ", "4223" );
        efories.put("ΤΗΝΟΥ ", "7181" );
        efories.put("ΤΟΥΜΠΑΣ ", "4226" );
        efories.put("ΤΡΙΚΑΛΩΝ ", "3412" );
        efories.put("ΤΡΙΠΟΛΕΩΣ ", "2231" );
        efories.put("ΤΡΟΠΑΙΩΝ ", "2214" );
        efories.put("ΤΥΜΠΑΚΙΟΥ ", "8114" );
        efories.put("ΤΥΡΝΑΒΟΥ ", "3241" );
        efories.put("ΥΔΡΑΣ ", "1311" );
        efories.put("ΦΑΡΚΑΔΟΝΑΣ ", "3414" );
        efories.put("ΦΑΡΣΑΛΩΝ ", "3251" );
        efories.put("ΦΙΛΙΑΤΡΩΝ ΜΕΣΣΗΝΙΑΣ ", "2743" );
        efories.put("ΦΙΛΙΑΤΩΝ ", "6241" );
        efories.put("ΦΙΛΙΠΠΙΑΔΑΣ ", "6113" );
        efories.put("ΦΛΩΡΙΝΑΣ ", "4812" );
        efories.put("ΧΑΙΔΑΡΙΟΥ ", "1156" );
        efories.put("ΧΑΛΑΝΔΡΙΟΥ ", "1134" );
        efories.put("ΧΑΛΚΙΔΑΣ ", "1732" );
        efories.put("ΧΑΝΙΩΝ Α' ", "8431" );
        efories.put("ΧΑΝΙΩΝ Β' ", "8433" );
        efories.put("ΧΙΟΥ ", "7411" );
        efories.put("ΧΟΛΑΡΓΟΥ ", "1176" );
        efories.put("ΧΡΥΣΟΥΠΟΛΗΣ ", "5331" );
        efories.put("ΨΥΧΙΚΟΥ ", "1175" );
        
        
        // These three result fields are made read-only here, and the other six result fields
        // further down where their sizes are set, so every field that shows results is output
        // only.
        jTextFieldKathares.setEditable(false);
        jTextFieldforosPar.setEditable(false);
        jTextFieldForosAnal.setEditable(false);
        jMenu1.setText("Εργαλεία");
        jMenuItem1.setText("Φάκελος Αποθήκευσης...");
        jMenuItem1.addActionListener(new GarneBexCheck_jMenuItem1_actionAdapter(this));
        jButtonPrint.addActionListener(new GarneBexCheck_jButtonPrint_actionAdapter(this));
        jMenuItem2.setText("Οδηγίες Χρήσης");
        jMenuItem2.addActionListener(new GarneBexCheck_jMenuItem2_actionAdapter(this));
        jPanel3.setLayout(borderLayout2);
        jLabel4.setFont(new Font("Dialog", Font.PLAIN, 15));
        jLabel4.setText("<html>Έτος που αφορούν<BR>τα στοιχεία:");
        jPanel4.setLayout(borderLayout3);
        jTextField1.setFont(new Font("Dialog", Font.PLAIN, 15));
        jTextField1.setColumns(4);
        // The year field starts at getXrisi's value, the calendar year before the current one, so
        // a check run without editing uses that year.
        jTextField1.setText(getXrisi());
        // The order of these add calls is the order shown in the combo box. Index 0 is the empty
        // name, which initialize selects to clear the choice.
        eforiesList.add("");
        eforiesList.add("ΑΓ. ΔΗΜΗΤΡΙΟΥ ");
        eforiesList.add("ΑΓ. ΚΗΡΥΚΟΥ ΙΚΑΡΙΑΣ");
        eforiesList.add("ΑΓΙΑΣ ");
        eforiesList.add("ΑΓΙΑΣ ΠΑΡΑΣΚΕΥΗΣ ");
        eforiesList.add("ΑΓΙΟΥ ΑΘΑΝΑΣΙΟΥ ");
        eforiesList.add("ΑΓΙΟΥ ΝΙΚΟΛΑΟΥ ");
        eforiesList.add("ΑΓΙΟΥ ΣΤΕΦΑΝΟΥ ");
        eforiesList.add("ΑΓΙΩΝ ΑΝΑΡΓΥΡΩΝ ");
        eforiesList.add("ΑΓΡΙΝΙΟΥ ");
        eforiesList.add("ΑΘΗΝΩΝ Α'");
        eforiesList.add("ΑΘΗΝΩΝ Δ'");
        eforiesList.add("ΑΘΗΝΩΝ Ε'");
        eforiesList.add("ΑΘΗΝΩΝ Ι'");
        eforiesList.add("ΑΘΗΝΩΝ ΙΑ'");
        eforiesList.add("ΑΘΗΝΩΝ ΙΒ'");
        eforiesList.add("ΑΘΗΝΩΝ ΙΓ'");
        eforiesList.add("ΑΘΗΝΩΝ ΙΔ'");
        eforiesList.add("ΑΘΗΝΩΝ ΙΕ'");
        eforiesList.add("ΑΘΗΝΩΝ ΙΖ' ");
        eforiesList.add("ΑΘΗΝΩΝ ΙΗ' ");
        eforiesList.add("ΑΘΗΝΩΝ ΙΘ' ");
        eforiesList.add("ΑΘΗΝΩΝ ΙΣΤ'");
        eforiesList.add("ΑΘΗΝΩΝ Κ' ");
        eforiesList.add("ΑΘΗΝΩΝ ΚΑ' ");
        eforiesList.add("ΑΘΗΝΩΝ ΚΒ' ");
        eforiesList.add("ΑΘΗΝΩΝ ΚΓ' ");
        eforiesList.add("ΑΘΗΝΩΝ ΣΤ'");
        eforiesList.add("ΑΘΗΝΩΝ ΦΑΒΕ");
        eforiesList.add("ΑΘΗΝΩΝ ΦΑΕΕ ");
        eforiesList.add("ΑΙΓΑΛΕΩ ");
        eforiesList.add("ΑΙΓΙΝΑΣ ");
        eforiesList.add("ΑΙΓΙΝΙΟΥ ");
        eforiesList.add("ΑΙΓΙΟΥ ");
        eforiesList.add("ΑΚΡΑΤΑΣ ");
        eforiesList.add("ΑΛΕΞΑΝΔΡΕΙΑΣ ");
        eforiesList.add("ΑΛΕΞΑΝΔΡΟΥΠΟΛΗΣ ");
        eforiesList.add("ΑΛΜΥΡΟΥ ");
        eforiesList.add("ΑΜΑΛΙΑΔΑΣ");
        eforiesList.add("ΑΜΑΡΟΥΣΙΟΥ ");
        eforiesList.add("ΑΜΠΕΛΟΚΗΠΩΝ ");
        eforiesList.add("ΑΜΥΝΤΑΙΟΥ ");
        eforiesList.add("ΑΜΦΙΚΛΕΙΑΣ ");
        eforiesList.add("ΑΜΦΙΛΟΧΙΑΣ ");
        eforiesList.add("ΑΜΦΙΣΣΑΣ ");
        eforiesList.add("ΑΝΔΡΙΤΣΑΙΝΑΣ ");
        eforiesList.add("ΑΝΔΡΟΥ ");
        eforiesList.add("ΑΝΩ ΛΙΟΣΙΩΝ ");
        eforiesList.add("ΑΡΓΟΣΤΟΛΙΟΥ ");
        eforiesList.add("ΑΡΓΟΥΣ ");
        eforiesList.add("ΑΡΓΟΥΣ ΟΡΕΣΤΙΚΟΥ");
        eforiesList.add("ΑΡΓΥΡΟΥΠΟΛΗΣ ");
        eforiesList.add("ΑΡΕΟΠΟΛΗΣ ");
        eforiesList.add("ΑΡΙΔΑΙΑΣ ");
        eforiesList.add("ΑΡΚΑΛΟΧΩΡΙΟΥ ");
        eforiesList.add("ΑΡΝΑΙΑΣ ");
        eforiesList.add("ΑΡΤΑΣ ");
        eforiesList.add("ΑΣΤΑΚΟΥ ");
        eforiesList.add("ΑΤΑΛΑΝΤΗΣ ");
        eforiesList.add("ΑΧΑΡΝΩΝ ");
        eforiesList.add("ΒΑΜΟΥ ΧΑΝΙΩΝ ");
        eforiesList.add("ΒΑΡΔΑ ");
        eforiesList.add("ΒΕΡΟΙΑΣ ");
        eforiesList.add("ΒΟΛΟΥ Α' ");
        eforiesList.add("ΒΟΛΟΥ Β' ");
        eforiesList.add("ΒΟΝΙΤΣΑΣ ");
        eforiesList.add("ΒΥΡΩΝΑ ");
        eforiesList.add("ΓΑΛΑΤΣΙΟΥ ");
        eforiesList.add("ΓΑΡΓΑΛΙΑΝΩΝ ");
        eforiesList.add("ΓΑΣΤΟΥΝΗΣ ");
        eforiesList.add("ΓΙΑΝΝΙΤΣΩΝ ");
        eforiesList.add("ΓΛΥΦΑΔΑΣ ");
        eforiesList.add("ΓΟΥΜΕΝΙΣΣΑΣ ");
        eforiesList.add("ΓΡΕΒΕΝΩΝ ");
        eforiesList.add("ΓΥΘΕΙΟΥ ");
        eforiesList.add("ΔΑΦΝΗΣ ");
        eforiesList.add("ΔΕΛΒΙΝΑΚΙΟΥ ");
        eforiesList.add("ΔΕΡΒΕΝΙΟΥ ");
        eforiesList.add("ΔΕΣΚΑΤΗΣ ");
        eforiesList.add("ΔΗΜΗΤΣΑΝΑΣ ");
        eforiesList.add("ΔΙΔΥΜΟΤΕΙΧΟΥ ");
        eforiesList.add("ΔΟΜΟΚΟΥ ");
        eforiesList.add("ΔΡΑΜΑΣ ");
        eforiesList.add("ΕΔΕΣΣΑΣ ");
        eforiesList.add("ΕΛΑΣΣΟΝΑΣ ");
        eforiesList.add("ΕΛΕΥΘΕΡΟΥΠΟΛΗΣ ");
        eforiesList.add("ΕΛΕΥΣΙΝΑΣ ");
        eforiesList.add("ΖΑΓΚΛΙΒΕΡΙΟΥ ");
        eforiesList.add("ΖΑΚΥΝΘΟΥ ");
        eforiesList.add("ΖΑΧΑΡΩΣ ");
        eforiesList.add("ΖΩΓΡΑΦΟΥ ");
        eforiesList.add("ΗΓΟΥΜΕΝΙΤΣΑΣ ");
        eforiesList.add("ΗΛΙΟΥΠΟΛΗΣ ");
        eforiesList.add("ΗΡΑΚΛΕΙΑΣ ");
        eforiesList.add("ΗΡΑΚΛΕΙΟΥ Α' ");
        eforiesList.add("ΗΡΑΚΛΕΙΟΥ ΑΤΤΙΚΗΣ ");
        eforiesList.add("ΗΡΑΚΛΕΙΟΥ Β' ");
        eforiesList.add("ΘΑΣΟΥ ");
        eforiesList.add("ΘΕΡΜΟΥ ");
        eforiesList.add("ΘΕΣΠΡΩΤΙΚΟΥ ");
        eforiesList.add("ΘΕΣΣΑΛΟΝΙΚΗΣ Α' ");
        eforiesList.add("ΘΕΣΣΑΛΟΝΙΚΗΣ Β' ");
        eforiesList.add("ΘΕΣΣΑΛΟΝΙΚΗΣ Δ' ");
        eforiesList.add("ΘΕΣΣΑΛΟΝΙΚΗΣ Ε' ");
        eforiesList.add("ΘΕΣΣΑΛΟΝΙΚΗΣ Ζ' ");
        eforiesList.add("ΘΕΣΣΑΛΟΝΙΚΗΣ Η' ");
        eforiesList.add("ΘΕΣΣΑΛΟΝΙΚΗΣ Θ' ");
        eforiesList.add("ΘΕΣΣΑΛΟΝΙΚΗΣ Ι' ");
        eforiesList.add("ΘΕΣΣΑΛΟΝΙΚΗΣ ΣΤ' ");
        eforiesList.add("ΘΕΣΣΑΛΟΝΙΚΗΣ ΦΑΕΕ ");
        eforiesList.add("ΘΗΒΑΣ ");
        eforiesList.add("ΘΗΡΑΣ ");
        eforiesList.add("ΙΕΡΑΠΕΤΡΑΣ ");
        eforiesList.add("ΙΘΑΚΗΣ ");
        eforiesList.add("ΙΣΤΙΑΙΑΣ ");
        eforiesList.add("ΙΩΑΝΝΙΝΩΝ Α' ");
        eforiesList.add("ΙΩΑΝΝΙΝΩΝ Β' ");
        eforiesList.add("ΙΩΝΙΑΣ ΜΑΓΝΗΣΙΑΣ ");
        eforiesList.add("ΚΑΒΑΛΑΣ Α' ");
        eforiesList.add("ΚΑΒΑΛΑΣ Β' ");
        eforiesList.add("ΚΑΛΑΒΡΥΤΩΝ ");
        eforiesList.add("ΚΑΛΑΜΑΡΙΑΣ ");
        eforiesList.add("ΚΑΛΑΜΑΤΑΣ ");
        eforiesList.add("ΚΑΛΑΜΠΑΚΑΣ ");
        eforiesList.add("ΚΑΛΛΙΘΕΑΣ Α' ");
        eforiesList.add("ΚΑΛΛΙΘΕΑΣ Β' ");
        eforiesList.add("ΚΑΛΛΟΝΗΣ ");
        eforiesList.add("ΚΑΛΥΜΝΟΥ ");
        eforiesList.add("ΚΑΝΑΛΑΚΙΟΥ ");
        eforiesList.add("ΚΑΡΔΙΤΣΑΣ ");
        eforiesList.add("ΚΑΡΛΟΒΑΣΙΟΥ ");
        eforiesList.add("ΚΑΡΠΑΘΟΥ ");
        eforiesList.add("ΚΑΡΠΕΝΗΣΙΟΥ ");
        eforiesList.add("ΚΑΡΥΣΤΟΥ ");
        eforiesList.add("ΚΑΣΣΑΝΔΡΑΣ ");
        eforiesList.add("ΚΑΣΤΕΛΙΟΥ ΚΙΣΣΑΜΟΥ ");
        eforiesList.add("ΚΑΣΤΕΛΙΟΥ ΠΕΔΙΑΔΟΣ ");
        eforiesList.add("ΚΑΣΤΟΡΙΑΣ");
        eforiesList.add("ΚΑΤΕΡΙΝΗΣ Α' ");
        eforiesList.add("ΚΑΤΕΡΙΝΗΣ Β' ");
        eforiesList.add("ΚΑΤΩ ΑΧΑΙΑΣ ");
        eforiesList.add("ΚΕΑΣ ");
        eforiesList.add("ΚΕΡΚΥΡΑΣ Α' ");
        eforiesList.add("ΚΕΡΚΥΡΑΣ Β' ");
        eforiesList.add("ΚΗΦΙΣΙΑΣ ");
        eforiesList.add("ΚΙΑΤΟΥ ");
        eforiesList.add("ΚΙΛΚΙΣ ");
        eforiesList.add("ΚΛΕΙΤΟΡΙΑΣ ");
        eforiesList.add("ΚΟΖΑΝΗ ");
        eforiesList.add("ΚΟΜΟΤΗΝΗΣ ");
        eforiesList.add("ΚΟΝΙΤΣΑΣ ");
        eforiesList.add("ΚΟΡΙΝΘΟΥ ");
        eforiesList.add("ΚΟΡΥΔΑΛΛΟΥ ");
        eforiesList.add("ΚΟΡΩΠΙΟΥ ");
        eforiesList.add("ΚΡΑΝΙΔΙΟΥ ");
        eforiesList.add("ΚΡΕΣΤΕΝΩΝ ");
        eforiesList.add("ΚΡΟΚΕΩΝ ");
        eforiesList.add("ΚΥΘΗΡΩΝ ");
        eforiesList.add("ΚΥΜΗΣ ");
        eforiesList.add("ΚΥΠΑΡΙΣΣΙΑΣ ");
        eforiesList.add("ΚΩ ");
        eforiesList.add("ΛΑΓΚΑΔΑ ");
        eforiesList.add("ΛΑΓΚΑΔΙΩΝ ");
        eforiesList.add("ΛΑΜΙΑΣ ");
        eforiesList.add("ΛΑΡΙΣΑΣ Α' ");
        eforiesList.add("ΛΑΡΙΣΑΣ Β' ");
        eforiesList.add("ΛΑΡΙΣΑΣ Γ' ");
        eforiesList.add("ΛΑΥΡΙΟΥ ");
        eforiesList.add("ΛΕΒΙΔΙΟΥ ");
        eforiesList.add("ΛΕΙΒΑΔΙΑΣ ");
        eforiesList.add("ΛΕΡΟΥ ");
        eforiesList.add("ΛΕΥΚΑΔΑΣ ");
        eforiesList.add("ΛΕΧΑΙΝΩΝ ");
        eforiesList.add("ΛΕΩΝΙΔΙΟΥ ");
        eforiesList.add("ΛΗΜΝΟΥ ");
        eforiesList.add("ΛΗΞΟΥΡΙΟΥ ");
        eforiesList.add("ΛΙΔΟΡΙΚΙΟΥ ");
        eforiesList.add("ΛΙΜΕΝΑ ΧΕΡΣΟΝΗΣΟΥ ");
        eforiesList.add("ΛΙΜΝΗΣ ");
        eforiesList.add("ΜΑΚΡΑΚΩΜΗΣ ");
        eforiesList.add("ΜΕΓΑΛΟΠΟΛΗΣ ");
        eforiesList.add("ΜΕΓΑΡΩΝ ");
        eforiesList.add("ΜΕΛΙΓΑΛΑ ");
        eforiesList.add("ΜΕΣΟΛΟΓΓΙΟΥ ");
        eforiesList.add("ΜΕΣΣΗΝΗΣ ");
        eforiesList.add("ΜΕΤΣΟΒΟΥ ");
        eforiesList.add("ΜΗΘΥΜΝΑΣ ");
        eforiesList.add("ΜΗΛΟΥ ");
        eforiesList.add("ΜΟΙΡΩΝ ");
        eforiesList.add("ΜΟΛΑΩΝ ");
        eforiesList.add("ΜΟΣΧΑΤΟΥ ");
        eforiesList.add("ΜΟΥΖΑΚΙΟΥ ");
        eforiesList.add("ΜΥΚΟΝΟΥ ");
        eforiesList.add("ΜΥΤΙΛΗΝΗΣ ");
        eforiesList.add("Ν. ΛΙΟΣΙΩΝ ");
        eforiesList.add("Ν.ΙΩΝΙΑΣ ΘΕΣ/ΚΗΣ ");
        eforiesList.add("ΝΑΞΟΥ ");
        eforiesList.add("ΝΑΟΥΣΑΣ ");
        eforiesList.add("ΝΑΥΠΑΚΤΟΥ ");
        eforiesList.add("ΝΑΥΠΛΙΟΥ ");
        eforiesList.add("ΝΕΑΠΟΛΗΣ ΒΟΙΟΥ ");
        eforiesList.add("ΝΕΑΠΟΛΗΣ ΒΟΙΩΝ ");
        eforiesList.add("ΝΕΑΠΟΛΗΣ ΘΕΣ/ΝΙΚΗΣ ");
        eforiesList.add("ΝΕΑΠΟΛΗΣ ΚΡΗΤΗΣ ");
        eforiesList.add("ΝΕΑΣ ΖΙΧΝΗΣ ");
        eforiesList.add("ΝΕΑΣ ΙΩΝΙΑΣ ");
        eforiesList.add("ΝΕΑΣ ΣΜΥΡΝΗΣ ");
        eforiesList.add("ΝΕΑΣ ΦΙΛΑΔΕΛΦΕΙΑΣ ");
        eforiesList.add("ΝΕΜΕΑΣ ");
        eforiesList.add("ΝΕΣΤΟΡΙΟΥ");
        eforiesList.add("ΝΕΥΡΟΚΟΠΙΟΥ ");
        eforiesList.add("ΝΕΩΝ ΜΟΥΔΑΝΙΩΝ ");
        eforiesList.add("ΝΙΓΡΙΤΑΣ ");
        eforiesList.add("ΝΙΚΑΙΑΣ ");
        eforiesList.add("ΞΑΝΘΗΣ Α' ");
        eforiesList.add("ΞΑΝΘΗΣ Β' ");
        eforiesList.add("ΞΥΛΟΚΑΣΤΡΟΥ ");
        eforiesList.add("ΟΡΕΣΤΕΙΑΔΑΣ ");
        eforiesList.add("ΠΑΛΑΙΟΥ ΦΑΛΗΡΟΥ ");
        eforiesList.add("ΠΑΛΑΜΑ ");
        eforiesList.add("ΠΑΛΛΗΝΗΣ ");
        eforiesList.add("ΠΑΞΩΝ ");
        eforiesList.add("ΠΑΡΑΛΙΟΥ ΑΣΤΡΟΥΣ ");
        eforiesList.add("ΠΑΡΑΜΥΘΙΑΣ ");
        eforiesList.add("ΠΑΡΓΑΣ ");
        eforiesList.add("ΠΑΡΟΥ ");
        eforiesList.add("ΠΑΤΡΩΝ Α'");
        eforiesList.add("ΠΑΤΡΩΝ Β'");
        eforiesList.add("ΠΑΤΡΩΝ Γ'");
        eforiesList.add("ΠΕΙΡΑΙΑ Α' ");
        eforiesList.add("ΠΕΙΡΑΙΑ Γ' ");
        eforiesList.add("ΠΕΙΡΑΙΑ Δ' ");
        eforiesList.add("ΠΕΙΡΑΙΑ Ε' ");
        eforiesList.add("ΠΕΙΡΑΙΑ ΠΛΟΙΩΝ ");
        eforiesList.add("ΠΕΙΡΑΙΑ ΣΤ' ");
        eforiesList.add("ΠΕΙΡΑΙΑ ΦΑΕE ");
        eforiesList.add("ΠΕΡΑΜΑΤΟΣ ");
        eforiesList.add("ΠΕΡΙΣΤΕΡΙΟΥ Α' ");
        eforiesList.add("ΠΕΡΙΣΤΕΡΙΟΥ Β' ");
        eforiesList.add("ΠΕΤΡΟΥΠΟΛΗΣ ");
        eforiesList.add("ΠΛΩΜΑΡΙΟΥ ");
        eforiesList.add("ΠΟΛΥΓΥΡΟΥ ");
        eforiesList.add("ΠΟΡΟΥ ");
        eforiesList.add("ΠΡΑΜΑΝΤΩΝ ");
        eforiesList.add("ΠΡΕΒΕΖΑΣ ");
        eforiesList.add("ΠΤΟΛΕΜΑΙΔΑΣ ");
        eforiesList.add("ΠΥΛΗΣ ΤΡΙΚΑΛΩΝ ");
        eforiesList.add("ΠΥΛΟΥ ");
        eforiesList.add("ΠΥΡΓΟΥ ");
        eforiesList.add("ΡΕΘΥΜΝΟΥ ");
        eforiesList.add("ΡΟΔΟΥ ");
        eforiesList.add("ΣΑΛΑΜΙΝΑΣ ");
        eforiesList.add("ΣΑΜΟΥ ");
        eforiesList.add("ΣΑΠΠΩΝ ");
        eforiesList.add("ΣΕΡΒΙΩΝ ");
        eforiesList.add("ΣΕΡΡΩΝ Α' ");
        eforiesList.add("ΣΕΡΡΩΝ Β' ");
        eforiesList.add("ΣΗΤΕΙΑΣ ");
        eforiesList.add("ΣΙΑΤΙΣΤΑΣ ");
        eforiesList.add("ΣΙΔΗΡΟΚΑΣΤΡΟΥ ");
        eforiesList.add("ΣΚΑΛΑ ΛΑΚΩΝΙΑΣ ");
        eforiesList.add("ΣΚΙΑΘΟΥ ");
        eforiesList.add("ΣΚΟΠΕΛΟΥ ");
        eforiesList.add("ΣΚΥΔΡΑΣ ");
        eforiesList.add("ΣΟΥΦΛΙΟΥ ");
        eforiesList.add("ΣΟΦΑΔΩΝ ");
        eforiesList.add("ΣΠΑΡΤΗΣ ");
        eforiesList.add("ΣΠΕΤΣΩΝ ");
        eforiesList.add("ΣΤΥΛΙΔΑΣ ");
        eforiesList.add("ΣΥΡΟΥ ");
        eforiesList.add("ΣΩΧΟΥ ");
        eforiesList.add("ΤΗΝΟΥ ");
        eforiesList.add("ΤΟΥΜΠΑΣ ");
        eforiesList.add("ΤΡΙΚΑΛΩΝ ");
        eforiesList.add("ΤΡΙΠΟΛΕΩΣ ");
        eforiesList.add("ΤΡΟΠΑΙΩΝ ");
        eforiesList.add("ΤΥΜΠΑΚΙΟΥ ");
        eforiesList.add("ΤΥΡΝΑΒΟΥ ");
        eforiesList.add("ΥΔΡΑΣ ");
        eforiesList.add("ΦΑΡΚΑΔΟΝΑΣ ");
        eforiesList.add("ΦΑΡΣΑΛΩΝ ");
        eforiesList.add("ΦΙΛΙΑΤΡΩΝ ΜΕΣΣΗΝΙΑΣ ");
        eforiesList.add("ΦΙΛΙΑΤΩΝ ");
        eforiesList.add("ΦΙΛΙΠΠΙΑΔΑΣ ");
        eforiesList.add("ΦΛΩΡΙΝΑΣ ");
        eforiesList.add("ΧΑΙΔΑΡΙΟΥ ");
        eforiesList.add("ΧΑΛΑΝΔΡΙΟΥ ");
        eforiesList.add("ΧΑΛΚΙΔΑΣ ");
        eforiesList.add("ΧΑΝΙΩΝ Α' ");
        eforiesList.add("ΧΑΝΙΩΝ Β' ");
        eforiesList.add("ΧΙΟΥ ");
        eforiesList.add("ΧΟΛΑΡΓΟΥ ");
        eforiesList.add("ΧΡΥΣΟΥΠΟΛΗΣ ");
        eforiesList.add("ΨΥΧΙΚΟΥ ");
        // Copies the list into an array for the JComboBox(Object[]) constructor used further down;
        // the array length equals the number of add calls above.
        eforiesArray = new String[eforiesList.size()];
        for (int i=0; i< eforiesList.size() ; i++){
            eforiesArray[i]=eforiesList.get(i).toString();
        }
        
        // The window icon is loaded as a class resource resolved relative to this class's package,
        // so the image has to be packaged beside the class.
        ImageIcon imageicon = new ImageIcon(getClass().getResource("E_FMY_banner.jpg"));
        this.setIconImage(imageicon.getImage());
        contentPane = (JPanel) this.getContentPane();
        contentPane.setLayout(borderLayout1);
        this.setDefaultCloseOperation(EXIT_ON_CLOSE);
        // The window has a fixed size of 800 by 600; the help handler sizes the manual the same,
        // which makes its centring offsets zero.
        this.setResizable(false);
        this.setSize(new Dimension(800, 600));
        this.setTitle("Έλεγχος Αρχείων Οριστικής Δήλωσης ΦΜΥ");
        statusBar.setText(" ");
        jMenuFile.setText("Αρχείο");
        jMenuFileExit.setText("Έξοδος");
        jMenuFileExit.addActionListener(new GarneBexCheck_jMenuFileExit_ActionAdapter(this));
        jMenuHelp.setText("Βοήθεια");
        jMenuHelpAbout.setText("Σχετικά");
        jMenuHelpAbout.addActionListener(new GarneBexCheck_jMenuHelpAbout_ActionAdapter(this));
        jPanelNorth.setBackground(SystemColor.activeCaptionBorder);
        jPanelNorth.setMinimumSize(new Dimension(50, 50));
        jPanelNorth.setPreferredSize(new Dimension(50, 50));
        // The top strip is a single-row grid with one cell per component, filled in add order:
        // open button, year caption panel, year field panel, print button.
        jPanelNorth.setLayout(gridLayout1);
        gridLayout1.setColumns(4);
        gridLayout1.setHgap(5);
        jButtonOpen.setText("Άνοιγμα Αρχείου");
        jButtonOpen.addActionListener(new GarneBexCheck_jButtonOpen_actionAdapter(this));
        jButtonPrint.setText("Εκτύπωση");
        // The centre grid has seven rows in one column, one per panel added further down. An
        // eighth panel would make GridLayout compute a second column, since it derives the columns
        // from the fixed row count.
        jPanelCenter.setLayout(gridLayout2);
        gridLayout2.setColumns(1);
        gridLayout2.setRows(7);
        jScrollPane1.setMinimumSize(new Dimension(300, 300));
        jScrollPane1.setPreferredSize(new Dimension(300, 300));
        jPanelMynhmata.setLayout(flowLayout1);
        jLabel1.setFont(new Font("Courier New", Font.BOLD, 16));
        jLabel1.setText("<html><B>Μηνύματα Ελέγχου Αρχείου:<b></html>");
        jPanelMynhmata.setBackground(UIManager.getColor("InternalFrame.inactiveTitleGradient"));
        jPanelMynhmata.setPreferredSize(new Dimension(55, 15));
        jLabelAFM.setFont(new Font("Courier New", Font.BOLD, 13));
        jLabelAFM.setMaximumSize(new Dimension(60, 15));
        jLabelAFM.setMinimumSize(new Dimension(60, 15));
        jLabelAFM.setPreferredSize(new Dimension(60, 15));
        jLabelAFM.setText("ΑΦΜ:");
        jTextFieldAFM.setMinimumSize(new Dimension(100, 20));
        jTextFieldAFM.setPreferredSize(new Dimension(100, 20));
        jTextFieldAFM.setEditable(false);
        jTextFieldAFM.setText("");
        jLabelEponymia.setFont(new Font("Courier New", Font.BOLD, 13));
        jLabelEponymia.setMaximumSize(new Dimension(90, 15));
        jLabelEponymia.setMinimumSize(new Dimension(90, 15));
        jLabelEponymia.setPreferredSize(new Dimension(90, 15));
        jLabelEponymia.setText("Επωνυμία:");
        jTextFieldEponymia.setFont(new Font("Courier New", Font.PLAIN, 11));
        jTextFieldEponymia.setMinimumSize(new Dimension(250, 20));
        jTextFieldEponymia.setPreferredSize(new Dimension(250, 20));
        jTextFieldEponymia.setEditable(false);
        jTextFieldEponymia.setText("");
        jLabelStoixeia.setFont(new Font("Courier New", Font.BOLD, 16));
        jLabelStoixeia.setText("Στοιχεία Αρχείου:");
        jLabel2.setFont(new Font("Courier New", Font.BOLD, 13));
        jLabel2.setMaximumSize(new Dimension(150, 15));
        jLabel2.setMinimumSize(new Dimension(150, 15));
        jLabel2.setPreferredSize(new Dimension(150, 15));
        jLabel2.setText("Αριθμός Εγγραφών:");
        jTextFieldNoEgrafon.setMaximumSize(new Dimension(62, 20));
        jTextFieldNoEgrafon.setMinimumSize(new Dimension(62, 20));
        jTextFieldNoEgrafon.setPreferredSize(new Dimension(62, 20));
        jTextFieldNoEgrafon.setEditable(false);
        jTextFieldNoEgrafon.setText("");
        jLabelNoAFM.setFont(new Font("Courier New", Font.BOLD, 13));
        jLabelNoAFM.setMaximumSize(new Dimension(180, 15));
        jLabelNoAFM.setMinimumSize(new Dimension(180, 15));
        jLabelNoAFM.setPreferredSize(new Dimension(180, 15));
        jLabelNoAFM.setText("Αριθμός Μοναδικών ΑΦΜ:");
        jTextFieldNoAFM.setMaximumSize(new Dimension(62, 20));
        jTextFieldNoAFM.setMinimumSize(new Dimension(62, 20));
        jTextFieldNoAFM.setPreferredSize(new Dimension(62, 20));
        jTextFieldNoAFM.setEditable(false);
        jTextFieldNoAFM.setText("");
        jLabel3.setFont(new Font("Courier New", Font.BOLD, 16));
        jLabel3.setText("Σύνολα Αποδοχών και Λοιπών Στοιχείων");
        jPanel3.setBackground(SystemColor.activeCaptionBorder);
        jPanel4.setBackground(SystemColor.activeCaptionBorder);
        jPanelStoixeiaArxeiou.setBackground(UIManager.getColor("InternalFrame.inactiveTitleBackground"));
        jPanelSynola.setBackground(UIManager.getColor("InternalFrame.inactiveTitleGradient"));
        jLabelAkk.setFont(new Font("Courier New", Font.BOLD, 13));
        jLabelAkk.setText("Ακκαθάριστες Αποδοχές:");
        jTextFieldAkk.setMinimumSize(new Dimension(100, 20));
        jTextFieldAkk.setPreferredSize(new Dimension(100, 20));
        jTextFieldAkk.setEditable(false);
        jTextFieldAkk.setText("");
        jLabelKratiseis.setFont(new Font("Courier New", Font.BOLD, 13));
        jLabelKratiseis.setText("Κρατήσεις: ");
        jTextFieldKratiseis.setMinimumSize(new Dimension(100, 20));
        jTextFieldKratiseis.setPreferredSize(new Dimension(100, 20));
        jTextFieldKratiseis.setEditable(false);
        jTextFieldKratiseis.setText("");
        jLabelKathares.setFont(new Font("Courier New", Font.BOLD, 13));
        jLabelKathares.setText("Καθαρές Αποδοχές: ");
        jTextFieldKathares.setMinimumSize(new Dimension(100, 20));
        jTextFieldKathares.setPreferredSize(new Dimension(100, 20));
        jTextFieldKathares.setText("");
        jLabelforosPar.setFont(new Font("Courier New", Font.BOLD, 13));
        jLabelforosPar.setText("Φόρος που Παρακρατήθηκε:  ");
        jTextFieldforosPar.setMinimumSize(new Dimension(100, 20));
        jTextFieldforosPar.setPreferredSize(new Dimension(100, 20));
        jTextFieldforosPar.setText("");
        jLabelForosAnal.setFont(new Font("Courier New", Font.BOLD, 13));
        jLabelForosAnal.setText("Φόρος που αναλογεί:  ");
        jTextFieldForosAnal.setMinimumSize(new Dimension(100, 20));
        jTextFieldForosAnal.setPreferredSize(new Dimension(100, 20));
        jTextFieldForosAnal.setText("");
        // The messages pane renders HTML, so headings, the success summary and the parser errors
        // are all built as HTML strings joined with <BR>.
        jEditorPaneMessages.setContentType("text/html");
        jEditorPaneMessages.setText("<html><B>Μηνύματα Ελέγχου Αρχείου:<b></html>");
        jLabelDoy.setFont(new Font("Courier New", Font.BOLD, 13));
        jLabelDoy.setText("Αρμόδια ΔΟΥ:  ");
        // Replaces the combo box created in the field initializer with one listing eforiesArray.
        // It stays disabled, so only code changes its selection.
        doyList = new JComboBox(eforiesArray);
        doyList.setMinimumSize(new Dimension(200, 19));
        doyList.setPreferredSize(new Dimension(200, 19));
        doyList.setEnabled(false);
        jMenuBar1.add(jMenuFile);
        jMenuFile.add(jMenuFileExit);
        jMenuBar1.add(jMenu1);
        jMenuBar1.add(jMenuHelp);
        jMenuHelp.add(jMenuItem2);
        jMenuHelp.addSeparator();
        jMenuHelp.add(jMenuHelpAbout);
        this.setJMenuBar(jMenuBar1);
        // Layout: button strip on top, result rows in the centre, status label on the west edge
        // and the scrollable messages pane along the bottom.
        contentPane.add(jPanelNorth, BorderLayout.NORTH);
        jPanelNorth.add(jButtonOpen);
        jPanelNorth.add(jPanel3);
        jPanelNorth.add(jPanel4);
        jPanel4.add(jTextField1, BorderLayout.WEST);
        jPanelNorth.add(jButtonPrint);
        contentPane.add(jPanelCenter, BorderLayout.CENTER);
        jPanelCenter.add(jPanelStoixeiaArxeiou);
        jPanelStoixeiaArxeiou.add(jLabelStoixeia);
        jPanelCenter.add(jPanelAFMEponymia);
        jPanelAFMEponymia.add(jLabelAFM);
        jPanelAFMEponymia.add(jTextFieldAFM);
        jPanelAFMEponymia.add(jLabelEponymia);
        jPanelAFMEponymia.add(jTextFieldEponymia);
        jPanelCenter.add(jPanelNoEgrafes);
        jPanelNoEgrafes.add(jLabel2);
        jPanelNoEgrafes.add(jTextFieldNoEgrafon);
        jPanelNoEgrafes.add(jLabelNoAFM);
        jPanelNoEgrafes.add(jTextFieldNoAFM);
        jPanelCenter.add(jPanelSynola);
        jPanelSynola.add(jLabel3);
        jPanelCenter.add(jPanelSynola1);
        jPanelSynola1.add(jLabelAkk);
        jPanelSynola1.add(jTextFieldAkk);
        jPanelSynola1.add(jLabelKratiseis);
        jPanelSynola1.add(jTextFieldKratiseis);
        jPanelSynola1.add(jLabelKathares);
        jPanelSynola1.add(jTextFieldKathares);
        jPanelCenter.add(jPanelSynola2);
        jPanelSynola2.add(jLabelforosPar);
        jPanelSynola2.add(jTextFieldforosPar);
        jPanelSynola2.add(jLabelForosAnal);
        jPanelSynola2.add(jTextFieldForosAnal);
        jPanelCenter.add(jPanelMynhmata);
        contentPane.add(statusBar, BorderLayout.WEST);
        contentPane.add(jScrollPane1, BorderLayout.SOUTH);
        // The editor pane goes into the scroll pane's viewport, so a long error list scrolls
        // inside the fixed 300-pixel-high area instead of resizing the window.
        jScrollPane1.getViewport().add(jEditorPaneMessages, null);
        jPanelMynhmata.add(jLabel1, null);
        jMenu1.add(jMenuItem1);
        jPanel3.add(jLabel4, java.awt.BorderLayout.EAST);
        // Clears the result fields and selects the combo's first entry. This call has to follow
        // the combo box replacement above so that the new instance is the one reset.
        initialize();   
        // Marker meaning no save folder. The open handler and the folder menu compare SaveDir with
        // this exact string, and main's later ReadPrefs call replaces it when FMYPref.txt exists.
        SaveDir="EMPTY";
        
    }
    /**File | Exit action performed*/
    void jMenuFileExit_actionPerformed(ActionEvent e) {
        // Ends the whole JVM with status 0, the same outcome as closing the window under
        // EXIT_ON_CLOSE.
        System.exit(0);
    }
    /**Help | About action performed*/
    void jMenuHelpAbout_actionPerformed(ActionEvent e) {
        GarneBexCheck_AboutBox dlg = new GarneBexCheck_AboutBox(this);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        // Centres the about box over the frame using its preferred size read before pack. For
        // example, an 800x600 frame at (100,50) with a 400x300 box gives (800-400)/2+100 = 300 and
        // (600-300)/2+50 = 200.
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.pack();
        dlg.show();
    }
 
    /**
     *  The action  invoked then  the Open File
     * button is pressed.
     */
    public void jButtonOpen_actionPerformed(ActionEvent e) {
        // Pop up a dialog to allow the user to navigate the file system
        // to choose the file to read from.
        JFileChooser chooser = new JFileChooser(lastSelectedDir);
        chooser.setDialogTitle("Επιλογή Αρχείου:");
        chooser.setApproveButtonText("Άνοιγμα");
        // showOpenDialog blocks until the dialog closes. Any result other than approval, such as
        // cancel, ends the handler with the previous results still displayed, because initialize
        // runs only after approval.
        int returnVal = chooser.showOpenDialog(this);
        if(returnVal == JFileChooser.APPROVE_OPTION) {
            // The user approved this file to be opened.  Create a new
            // File from this chosen file.
            Xrisi = jTextField1.getText();
            File fileToBeRead = new File(chooser.getSelectedFile().getAbsolutePath());
            
            // A file in a root folder may have no parent; in that case the previous start folder
            // is kept.
            if ( fileToBeRead.getParent() != null )
            lastSelectedDir =      fileToBeRead.getParent();
            // Clear the results of any previous check.
            initialize();
            Object[] options1 = {"Επιχείρησης", "Ιδιώτη", "Δημοσίου", "ΝΠΔΔ-Ταμείου" };
            // The dialog returns the index of the chosen button, or JOptionPane.CLOSED_OPTION (-1)
            // when it is closed without a choice. Since -1 matches no branch below, a closed
            // dialog checks the file as "COM", the same as the first button.
            int n = JOptionPane.showOptionDialog(this,
                    "<html>Τα αρχεία αφορούν δήλωση:</html> ",
                    "Επιλέξτε",
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null,
                    options1,
                    options1[0]);
            // Maps the button index to the code passed to the parser: 0 gives "COM", 1 "IND", 2
            // "PUB" and 3 "NPD".
            String TypeOfDhlosi = "COM";
            if ( n == 0 ){
                TypeOfDhlosi = "COM";
            }
            if ( n == 1 ){
                TypeOfDhlosi = "IND";
            }
            if ( n == 2 ){
                TypeOfDhlosi = "PUB";
            }
            if ( n == 3 ){
                TypeOfDhlosi = "NPD";
            }
            
            
            
                        // 0 for a plain file, 1 when Utils.getExtension returns exactly "zip"; a
                        // null extension leaves 0. The value is passed to the parser and also
                        // decides whether the copy gets a ".zip" suffix.
                        int filetype = 0; 
            String extension = Utils.getExtension(fileToBeRead);
            if (extension != null) {
                if( extension.equals("zip") ) {
                    filetype=1;
                } else { filetype=0;}
            }
          
            // The parser gets the file type, the absolute path, the year and the declaration code.
            // Any exception from it is only printed, which leaves Fbean null for the check below.
            FMYParser parser = new FMYParser();
            FMYParseBean Fbean = null;
            try {
                Fbean = parser.parseFile(filetype,  "" , fileToBeRead.getAbsolutePath() , "" , Xrisi , "" , "" , TypeOfDhlosi , null);
                System.out.println("Parsed");
            } catch (IOException ex){System.out.println(ex.getMessage());}
            catch (Exception ex1){System.out.println(ex1.getMessage());}
           System.out.println("start to check");
            // A null result means parsing threw. The user gets a warning dialog and the cleared
            // fields stay empty.
            if (Fbean == null) {
               
                Object[] options = {"Εντάξει"};
                JOptionPane.showOptionDialog(this,
                        "<html>Παρουσιάστηκε πρόβλημα κατά τον έλεγχο του αρχείου. Προσπαθείστε ξανά. Μήνυμα λάθους:<BR> null fbean</html>",
                        "Προσοχή",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.WARNING_MESSAGE,
                        null,
                        options,
                        options[0]);
                System.out.println("Fbean==null");
               
                } else {
                
                // Set only when the user agrees to the copy prompt; it stays false when no save
                // folder is configured.
                boolean ToMove= false;
                System.out.println("before getErrorVec");
                // The error vector is used directly with isEmpty, so the parser must return a
                // vector, possibly empty. Empty means the file passed; otherwise only the messages
                // are shown, with no totals and no copy.
                Vector errorvc = Fbean.getErrorVec();
                System.out.println("Returned ErrorVec");
                if (errorvc.isEmpty() ) {
                    System.out.println("Empty ErrorVec");
                 
                    // With no save folder configured the user gets a plain success notice;
                    // otherwise they are asked whether to copy the file there. Closing that
                    // question returns -1, not 0, so no copy is made.
                    if ( SaveDir.equals("EMPTY") ){
                    Object[] options = {"Εντάξει"};
                    JOptionPane.showOptionDialog(this,
                            "Επιτυχής Έλεγχος αρχείου ",
                            "Επιτυχία",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.INFORMATION_MESSAGE,
                            null,
                            options,
                            options[0]);
                    } else {
                    Object[] options = {"Ναι", "Όχι" };
                    int n1 = JOptionPane.showOptionDialog(this,
                            "<html>Επιτυχής Έλεγχος αρχείου.<BR> Μεταφορά του αρχείου στον κατάλογο: " + SaveDir + " ;</html>",
                            "Επιτυχία",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.INFORMATION_MESSAGE,
                            null,
                            options,
                            options[0]);
                           if (n1 == 0){
                            ToMove=true;
                           }
                    }
                    // The follow-up list must hold at least two strings: element 0 is a
                    // fixed-width general-data line and element 1 a fixed-width totals line. The
                    // substring offsets below read fields from them by position.
                    ArrayList FollowUp =Fbean.getFollowUpList();
                    String GeneralData = FollowUp.get(0).toString();
                    String Synola = FollowUp.get(1).toString();
                    
                    // Always two decimals, rounded the way DecimalFormat does. For example, 123456
                    // hundredths shows as "1234.56" and 50 shows as "0.50".
                    NumberFormat _format = new DecimalFormat( "0.00" );
                    if (ToMove){
                    File InFile = new File(fileToBeRead.getAbsolutePath());
                    Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                    // The timestamp in the name keeps repeated copies for the same ΑΦΜ apart to
                    // the second. Two copies made within the same second get the same name, and
                    // the later one overwrites the earlier.
                    String DATE_FORMAT = "ddMMyyyy_HHmmss";              
                    SimpleDateFormat sdf = new SimpleDateFormat( DATE_FORMAT );
                    sdf.setTimeZone( TimeZone.getDefault() );
                    File OutFile; 
                    if (filetype==1){ //>zip
                    // The name is FMY_ + the ΑΦΜ (characters 36 to 44 of the general-data line,
                    // trimmed) + _ + ddMMyyyy_HHmmss. Only zip input gets ".zip"; other files get
                    // no extension at all.
                    OutFile = new File( SaveDir, "FMY_"+ GeneralData.substring(36,45).trim() + "_" + sdf.format( cal.getTime() ) + ".zip" );    
                    } else {
                    OutFile = new File( SaveDir, "FMY_"+ GeneralData.substring(36,45).trim() + "_" + sdf.format( cal.getTime() )  ); 
                    } 
                    try {
                    // copyFile only reads the source, so the original file stays where it was. A
                    // failed copy is reported in a dialog, but the totals below are still filled
                    // in.
                    copyFile(InFile,OutFile);
                    }
                    catch (Exception ex1){
                        System.out.println(ex1.getMessage());
                        Object[] options = {"Εντάξει"};
                        JOptionPane.showOptionDialog(this,
                                "Παρουσιάστηκε πρόβλημα κατά τη μεταφορά του αρχείου. ",
                                "Ανεπιτυχής Αποθήκευση",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.INFORMATION_MESSAGE,
                                null,
                                options,
                                options[0]);
                    }
                    }
                    // Field positions in the general-data line: ΑΦΜ at characters 36 to 44 and
                    // name at 5 to 34. A line shorter than 45 characters makes substring throw
                    // StringIndexOutOfBoundsException, which nothing in this handler catches.
                    jTextFieldAFM.setText(GeneralData.substring(36,45).trim());
                    jTextFieldEponymia.setText(GeneralData.substring(5,35).trim());
                    // Totals read by position: gross 1–15, deductions 16–30, net 31–45, tax
                    // withheld 46–59 and tax due 85–98. Each slice is trimmed, parsed as
                    // hundredths and divided by 100, so "   250075" becomes 2500.75. A blank slice
                    // makes parseDouble throw NumberFormatException.
                    jTextFieldAkk.setText(_format.format((Double.parseDouble(Synola.substring(1,16).trim())/100)));
                    jTextFieldForosAnal.setText(_format.format((Double.parseDouble(Synola.substring(85,99).trim())/100)));
                    jTextFieldforosPar.setText(_format.format((Double.parseDouble(Synola.substring(46,60).trim())/100)));
                    jTextFieldKathares.setText(_format.format((Double.parseDouble(Synola.substring(31,46).trim())/100)));
                    jTextFieldKratiseis.setText(_format.format((Double.parseDouble(Synola.substring(16,31).trim())/100)));
                    // The record-count field takes Fbean.getAfm() and the unique-ΑΦΜ field takes
                    // Fbean.getAfmforea(); the summary below reads both back from the fields.
                    jTextFieldNoEgrafon.setText(Fbean.getAfm());
                    jTextFieldNoAFM.setText(Fbean.getAfmforea());
                    // The summary in the messages pane repeats the ΑΦΜ and both counts, so
                    // printing the pane captures them alongside the success heading.
                    jEditorPaneMessages.setText("<html><b>Επιτυχής Έλεγχος Αρχείου:</b>"
                            +"<BR>ΑΦΜ:"+
                            jTextFieldAFM.getText() + "<BR>" +
                            "Αριθμός Εγγραφών:"+ jTextFieldNoEgrafon.getText()+ "<BR>" +
                            "Αριθμός Μοναδικών ΑΦΜ:"+ jTextFieldNoAFM.getText()+
                            "</html>");
                    System.out.println("End of Empty ErrorVec");
                } else{
                    System.out.println("Full ErrorVec");
                    String Errors="<html>";
                    int counter = errorvc.size();
                    // At most 600 messages are shown. With 750 errors only elements 0 to 599
                    // appear and the other 150 are dropped without notice; with 20, all appear.
                    if (errorvc.size()>600) {
                        counter=600;
                    }
                    for (int x = 0 ; x < counter; x++)
                        Errors = Errors + errorvc.elementAt(x)+"<BR>";
                    Errors= Errors+"</html>" ;
                    jEditorPaneMessages.setText(Errors);
                }
                
                
            }
        }
        
    }
   
    /**
     * Loads SaveDir from the first line of FMYPref.txt in the working directory, decoded as
     * Cp1253, the encoding outputPref writes. Returns true whenever the file exists, even if
     * reading failed; when it is absent, returns false and leaves SaveDir untouched.
     */
    public boolean ReadPrefs(){
        File PrefFile = new File("FMYPref.txt");
        if (PrefFile.exists()) {
            System.out.println("found");
            InputStreamReader fr=null;
            try {
                fr= new InputStreamReader(new FileInputStream(PrefFile),"Cp1253");
            } catch (FileNotFoundException ex){
            } catch (UnsupportedEncodingException ex) {System.out.println("error fr");}     
            
            
            BufferedReader br = new BufferedReader(fr);
            String stringRead = "";
            try {
                // Only the first line is read. readLine strips the CRLF that outputPref appends,
                // so SaveDir holds the bare path.
                stringRead = br.readLine();//throws IOException
            } catch (IOException ex1){System.out.println("br.readLine");
            }
            SaveDir=stringRead;
            System.out.println(SaveDir);
            
            try {
                // Closing the BufferedReader also closes the InputStreamReader and file stream it
                // wraps.
                br.close();//throws IOException
            } catch (IOException ex2){
                System.out.println("br.close()");
                
            }
            return true;
        } else {
            System.out.println("Not found");
            return false;
        }
        
    }
    // Previous calendar year, used as the default year of the data.
    public String getXrisi(){
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        String DATE_FORMAT= "yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat( DATE_FORMAT );
        // The current year is formatted as "yyyy" in the default time zone, parsed and
        // decremented, so a run during year Y returns Y-1 as a string.
        int temp = Integer.parseInt(sdf.format( cal.getTime() ));
        temp--;
        System.out.println("Xrisi : " + temp);
        return String.valueOf(temp);
    }
    
    /**
     * Copies byte for byte and overwrites an existing target, because FileOutputStream truncates
     * it. If the source cannot be opened, the exception leaves before the try with nothing opened.
     * After that, both streams are closed in finally even when a write fails, and every exception
     * reaches the caller.
     */
    public void copyFile(File in, File out) throws Exception {
        
        
        FileInputStream fis  = new FileInputStream(in);
        FileOutputStream fos = null;
        try {
        fos = new FileOutputStream(out);
        byte[] buf = new byte[1024];
        int i = 0;
        // read returns how many bytes it actually filled, which can be fewer than 1024 on the last
        // chunk, so only that many are written; -1 marks the end of the file.
        while((i=fis.read(buf))!=-1) {
            fos.write(buf, 0, i);
        }
        } finally {
        fis.close();
        if (fos != null) fos.close();
        }
    }
    /**
     * Resets every result field to empty and the messages pane to its heading. jbInit and the open
     * handler both call it, so it must not depend on a file having been read.
     */
    public void initialize(){
        jTextFieldAFM.setText("");
        jTextFieldAkk.setText("");
        jTextFieldEponymia.setText("");
        jTextFieldForosAnal.setText("");
        jTextFieldforosPar.setText("");
        jTextFieldKathares.setText("");
        jTextFieldKratiseis.setText("");
        jTextFieldNoEgrafon.setText("");
        jTextFieldNoAFM.setText("");
        jEditorPaneMessages.setText("<html><B>Μηνύματα Ελέγχου Αρχείου:<b></html>");
        doyList.setSelectedIndex(0);
    }
    
    /**
     * Sets the save folder. The chooser opens at SaveDir, or at the last opened file's folder
     * while none is configured, and accepts folders only.
     */
    public void jMenuItem1_actionPerformed(ActionEvent e) {
        if ( SaveDir.equals("EMPTY")) {
            jFileChooser1 = new JFileChooser(lastSelectedDir);
        } else {
            jFileChooser1 = new JFileChooser(SaveDir);
        }
        jFileChooser1.setDialogTitle("Επιλογή Αρχείου:");
        jFileChooser1.setApproveButtonText("Επιλογή");
        jFileChooser1.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int returnVal = jFileChooser1.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
        String pathtoSave = jFileChooser1.getSelectedFile().getAbsolutePath();
        System.out.println(pathtoSave);
        try {
            // The path is written to FMYPref.txt and then read back through ReadPrefs, so SaveDir
            // changes only by way of the file. If writing fails, ReadPrefs still runs and loads
            // whatever the file holds at that point.
            outputPref(pathtoSave);
        } catch (IOException e1) {Object[] options = {"Εντάξει"};
        JOptionPane.showOptionDialog(this,
                "Η αποθήκευση απέτυχε. Προσπαθείστε ξανά ",
                "Προσοχή",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.WARNING_MESSAGE,
                null,
                options,
                options[0]);
        }
        ReadPrefs();
        }
        
        
    }
    /**
     * Overwrites FMYPref.txt in the working directory with the path followed by CRLF, in Cp1253
     * as ReadPrefs decodes it. ReadPrefs reads back only this first line.
     */
    private void outputPref(String pathtosave) throws IOException{
        // FileOutputStream without append truncates the old file, so the new path replaces the
        // previous one instead of following it as a second line.
        OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream("FMYPref.txt"),"Cp1253");
        out.write(pathtosave +"\r\n");
        out.flush();
        out.close();
    }
    
    public void jButtonPrint_actionPerformed(ActionEvent e) {
        
        // Printing is delegated to PrintableEditorPane.doPrintActions, which prints what the
        // messages pane holds at that moment: the heading, the success summary or the error list.
        jEditorPaneMessages.doPrintActions();
        
    }
    
    public void jMenuItem2_actionPerformed(ActionEvent e) {
        // The manual is set to 800x600 on every showing. Because the frame is fixed at the same
        // size, both offsets below come out as 0, and the manual lands exactly on the frame's
        // location.
        dlg2.setSize(800, 600);
        Dimension dlgSize = dlg2.getSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        
        dlg2.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg2.setVisible(true);
        // setState(NORMAL) restores a manual the user had minimised, since the same window
        // instance is reused on every click.
        dlg2.setState(NORMAL);
        dlg2.repaint();
        
    }
}
