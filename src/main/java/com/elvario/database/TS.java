/*
 * Defines the program's SQLite schema entirely as static string constants: for each table there is
 * a table-name constant, one constant per column name, usually a FIELDS_ descriptor of column
 * names and coarse types, and CREATE TABLE and CREATE INDEX statements concatenated from those
 * constants. CREATE_SQLS gathers the table and index statements into one run order, with every
 * index placed after the table it indexes. A caller can then execute the statements one by one on
 * a new database. The descriptors are separate hand-written lists of string literals: their first
 * row names the table with type "table", and the other rows use the TYPE_ strings. Nothing in the
 * class checks the descriptors against the CREATE statements. There are no methods, so every value
 * is fixed when the class initializes, except that the public fields that are not final can still
 * be reassigned by other code.
 */
package com.elvario.database;

/**
 * Most column constants hold their own name in lower case, with a prefix shared by the whole
 * table, such as soen_, ur_ or bi_. The FS_ constants, SK_SKDURUM, and the ADISYON_ and HESAPFISI_
 * constants of tbsubeayar do not follow that pattern. The value kd_no is used by two constants for
 * two tables, and the OK_ constants serve both tbozelkodcari and tbozelkodstok, so a prefix alone
 * does not always identify one table.
 */
public class TS {

	/** STOK ENVANTER **/
	public static final String TBSTOKENVANTER = "tbstokenvanter";
	
	/**
	 * Column names for tbstokenvanter. The CREATE and index statements below read these constants,
	 * so renaming one changes the generated SQL. The FIELDS_ descriptor spells the same names as
	 * literals, so it keeps the old spelling until it is edited by hand.
	 */
	public static final String SOEN_ID = "soen_id";
	public static final String SOEN_URUNNO = "soen_urunno";
	public static final String SOEN_YER = "soen_yer";
	public static final String SOEN_ADET = "soen_adet";
	public static final String SOEN_NO = "soen_no";
	public static final String SOEN_TARIH = "soen_tarih";	
	
	/**
	 * Row 0 pairs the table name with "table"; each later row pairs a column with "int", "text" or
	 * "numeric". soen_tarih is a DATETIME column in SQL but appears here as "text", which shows
	 * that the descriptor types are coarser than the declared SQL types.
	 */
	public static final String[][] FIELDS_TBSTOKENVANTER = {
		  { "tbstokenvanter", "table" },
		  { "soen_id", "int" },
		  { "soen_urunno", "int" },
		  { "soen_yer", "text" },
		  { "soen_adet", "numeric" },
		  { "soen_no", "int" },
		  { "soen_tarih", "text" }
		};
	
	/**
	 * SQLite treats "KEY" after each type as part of the declared type name, not as a constraint.
	 * Affinity follows the usual SQLite rules: INTEGER KEY gives INTEGER affinity, TEXT KEY gives
	 * TEXT, NUMERIC KEY gives NUMERIC, and DATETIME KEY falls through to NUMERIC. No index comes
	 * from this statement except the primary key; lookups on the other columns rely on the five
	 * CREATE INDEX strings that follow.
	 */
	private static String CREATE_TBSTOKENVANTER = "CREATE TABLE " + TBSTOKENVANTER + "(" + SOEN_ID + " INTEGER PRIMARY KEY," + SOEN_URUNNO + " INTEGER KEY," + SOEN_YER + " TEXT KEY," + SOEN_ADET + " NUMERIC KEY," + SOEN_NO + " INTEGER KEY," + SOEN_TARIH + " DATETIME KEY" + ");";
	
	/**
	 * An index may share its name with a column, as soen_urunno does here. Index and table names,
	 * however, share one namespace across the whole SQLite database. Every new index name added in
	 * this class must therefore differ from all other index and table names, or its CREATE INDEX
	 * fails when CREATE_SQLS runs.
	 */
	private static String CREATE_TBSTOKENVANTER1 = "CREATE INDEX soen_urunno ON " + TBSTOKENVANTER + " (" + SOEN_URUNNO + ");";
	
	private static String CREATE_TBSTOKENVANTER2 = "CREATE INDEX soen_yer ON " + TBSTOKENVANTER + " (" + SOEN_YER + ");";
	
	private static String CREATE_TBSTOKENVANTER3 = "CREATE INDEX soen_adet ON " + TBSTOKENVANTER + " (" + SOEN_ADET + ");";
	
	private static String CREATE_TBSTOKENVANTER4 = "CREATE INDEX soen_no ON " + TBSTOKENVANTER + " (" + SOEN_NO + ");";
	
	private static String CREATE_TBSTOKENVANTER5 = "CREATE INDEX soen_tarih ON " + TBSTOKENVANTER + " (" + SOEN_TARIH + ");";
	
	
	/** STOK  **/
	
	public static final String TBURUN = "tburun";
	
	/**
	 * Private, and read only by CREATE_TBURUN1 to name the unique index over branch and product
	 * code.
	 */
	private static final String TBURUN_INDEX = "index_tburun_ur_kod_ur_sube";
	
	/**
	 * Column names for tburun. CREATE_TBURUN uses a subset of these constants. A name that appears
	 * only here or in FIELDS_TBURUN is not a column of a table built from CREATE_SQLS, so queries
	 * that use it need the column added to the CREATE statement first.
	 */
	public static final String UR_NO = "ur_no";
	public static final String UR_KOD = "ur_kod";
	public static final String UR_SUBE = "ur_sube";
	public static final String UR_ADI = "ur_adi";
	public static final String UR_ADI2 = "ur_adi2";
	public static final String UR_GRUP = "ur_grup";	
	public static final String UR_ALTGRUP = "ur_altgrup";
	public static final String UR_RESIM = "ur_resim";
	public static final String UR_RESIM2 = "ur_resim2";
	public static final String UR_RESIM3 = "ur_resim3";
	public static final String UR_RESIM4 = "ur_resim4";
	public static final String UR_KULLBIRIM = "ur_kullbirim";
	public static final String UR_DEPO = "ur_depo";
	public static final String UR_KDV = "ur_kdv";
	public static final String UR_DOVIZ = "ur_doviz";
	public static final String UR_OZELKOD = "ur_ozelkod";
	public static final String UR_OZELKOD2 = "ur_ozelkod2";
	public static final String UR_OZELKOD3 = "ur_ozelkod3";
	public static final String UR_OZELKOD4 = "ur_ozelkod4";
	public static final String UR_OZELKOD5 = "ur_ozelkod5";
	public static final String UR_OZELKOD6 = "ur_ozelkod6";
	public static final String UR_OTV = "ur_otv";
	public static final String UR_OIV = "ur_oiv";
	public static final String UR_TIPI = "ur_tipi";
	
	/**
	 * Row order here differs from the column order in CREATE_TBURUN; ur_doviz, for example, is the
	 * last column in SQL but sits mid-list here. A row's position in this array is therefore not a
	 * column index.
	 */
	public static final String[][] FIELDS_TBURUN = {
		  { "tburun", "table" },
		  { "ur_no", "int" },
		  { "ur_kod", "text" },
		  { "ur_sube", "text" },
		  { "ur_adi", "text" },
		  { "ur_adi2", "text" },
		  { "ur_grup", "int" },
		  { "ur_resim", "text" },
		  { "ur_resim2", "text" },
		  { "ur_resim3", "text" },
		  { "ur_resim4", "text" },
		  { "ur_kullbirim", "text" },
		  { "ur_depo", "int" },
		  { "ur_kdv", "numeric" },
		  { "ur_satiskdv", "numeric" },
		  { "ur_doviz", "text" },
		  { "ur_ozelkod", "text" },
		  { "ur_ozelkod2", "text" },
		  { "ur_ozelkod3", "text" },
		  { "ur_ozelkod4", "text" },
		  { "ur_ozelkod5", "text" },
		  { "ur_ozelkod6", "text" },
		  { "ur_otv", "int" },
		  { "ur_oiv", "int" },
		  { "ur_tipi", "text" },
		  { "ur_altgrup", "int" },
		  { "ur_durum", "text" },
		  { "ur_muadilkod", "text" }
  		};
	
	/**
	 * ur_no is declared INTEGER PRIMARY KEY, so in SQLite it is the rowid alias and is filled
	 * automatically when an insert omits it. Each fragment ends with a comma except the last one
	 * before ");". Appending a column after ur_doviz therefore also needs a comma added to that
	 * fragment, or the statement fails to parse.
	 */
	private static final String CREATE_TBURUN = 
		"CREATE TABLE " +
		 TBURUN +
		 	"(" +
			  UR_NO + " INTEGER PRIMARY KEY," +
			  UR_KOD + " TEXT," +
			  UR_SUBE + " INTEGER," +
			  UR_ADI + " TEXT," +
			  UR_GRUP + " INTEGER," +
			  UR_RESIM + " TEXT," +
			  UR_KULLBIRIM + " TEXT," + 
			  UR_DEPO  + " INTEGER," + 
			  UR_KDV + " NUMERIC," + 
			  UR_OTV + " INTEGER," + 
			  UR_OIV + " INTEGER," +
			  UR_OZELKOD + " TEXT," + 
			  UR_OZELKOD2 + " TEXT," +
			  UR_OZELKOD3 + " TEXT," + 
			  UR_OZELKOD4 + " TEXT," + 
			  UR_OZELKOD5 + " TEXT," +
			  UR_OZELKOD6 + " TEXT," + 
			  UR_TIPI + " TEXT," + 
			  UR_DOVIZ + " TEXT" + 
		 	");";
	
	/**
	 * Enforces that one branch cannot hold a product code twice. For example, rows (ur_sube 1,
	 * ur_kod "A1") and (ur_sube 2, ur_kod "A1") are both accepted, but a second row with ur_sube 1
	 * and ur_kod "A1" fails. Rows whose ur_sube or ur_kod is NULL never collide, because SQLite
	 * unique indexes treat NULLs as distinct.
	 */
	private static String CREATE_TBURUN1 = "CREATE UNIQUE INDEX " + TBURUN_INDEX  + " ON " + TBURUN + "(" + UR_SUBE + "," + UR_KOD + ");";
	
	/**
	 * Plain, non-unique indexes on single columns that let SQLite avoid a full scan when filtering
	 * or sorting by that column. Each one also costs extra work on every insert and update.
	 */
	private static String CREATE_TBURUN2 = "CREATE INDEX ur_grup ON " + TBURUN + " (ur_grup);";
	
	private static String CREATE_TBURUN3 = "CREATE INDEX ur_kod ON " + TBURUN + " (ur_kod);";
	
	private static String CREATE_TBURUN4 = "CREATE INDEX ur_adi ON " + TBURUN + " (ur_adi);";
	
	private static String CREATE_TBURUN5 = "CREATE INDEX ur_sube ON " + TBURUN + " (ur_sube);";
	
	private static String CREATE_TBURUN6 = "CREATE INDEX ur_kullbirim ON " + TBURUN + " (ur_kullbirim);";
	
	private static String CREATE_TBURUN7 = "CREATE UNIQUE INDEX ur_no ON " + TBURUN + "(ur_no);";
	
	/** BARKOD **/	
	
	public static final String TBURUNBIRIM = "tburunbirim";
	
	/**
	 * Column names for tburunbirim. The ten sale price columns each have a matching ...DOVIZ text
	 * column, paired by the same number.
	 */
	public static final String BI_NO = "bi_no";	
	public static final String BI_BARKOD = "bi_barkod";
	public static final String BI_URNO = "bi_urno";
	public static final String BI_BARKODTUR = "bi_barkodtur";
	public static final String BI_BIRIM = "bi_birim";
	public static final String BI_SUBE = "bi_sube";	
	public static final String BI_CARPAN = "bi_carpan";
	public static final String BI_MAALIYET = "bi_maaliyet";
	public static final String BI_ALISFIYAT = "bi_alisfiyat";
	public static final String BI_KULLFIYAT = "bi_kullfiyat";
	public static final String BI_SATISFIYAT1 = "bi_satisfiyat1";
	public static final String BI_SATISFIYAT2 = "bi_satisfiyat2";
	public static final String BI_SATISFIYAT3 = "bi_satisfiyat3";
	public static final String BI_SATISFIYAT4 = "bi_satisfiyat4";
	public static final String BI_SATISFIYAT5 = "bi_satisfiyat5";
	public static final String BI_SATISFIYAT6 = "bi_satisfiyat6";
	public static final String BI_SATISFIYAT7 = "bi_satisfiyat7";
	public static final String BI_SATISFIYAT8 = "bi_satisfiyat8";
	public static final String BI_SATISFIYAT9 = "bi_satisfiyat9";
	public static final String BI_SATISFIYAT10 = "bi_satisfiyat10";
	public static final String BI_SATISFIYAT1DOVIZ = "bi_satisfiyat1doviz";
	public static final String BI_SATISFIYAT2DOVIZ = "bi_satisfiyat2doviz";
	public static final String BI_SATISFIYAT3DOVIZ = "bi_satisfiyat3doviz";
	public static final String BI_SATISFIYAT4DOVIZ = "bi_satisfiyat4doviz";
	public static final String BI_SATISFIYAT5DOVIZ = "bi_satisfiyat5doviz";
	public static final String BI_SATISFIYAT6DOVIZ = "bi_satisfiyat6doviz";
	public static final String BI_SATISFIYAT7DOVIZ = "bi_satisfiyat7doviz";
	public static final String BI_SATISFIYAT8DOVIZ = "bi_satisfiyat8doviz";
	public static final String BI_SATISFIYAT9DOVIZ = "bi_satisfiyat9doviz";
	public static final String BI_SATISFIYAT10DOVIZ = "bi_satisfiyat10doviz";
	
	/**
	 * Unlike the two descriptors above, this field is not final, so other code can replace the
	 * whole array. The final descriptors can still have their rows or strings changed, because
	 * Java arrays are mutable.
	 */
	public static String[][] FIELDS_TBURUNBIRIM = {
		  { "tburunbirim", "table" },
		  { "bi_no", "int" },
		  { "bi_urno", "int" },
		  { "bi_birim", "text" },
		  { "bi_carpan", "numeric" },
		  { "bi_maaliyet", "numeric" },
		  { "bi_alisfiyat", "numeric" },
		  { "bi_satisfiyat1", "numeric" },
		  { "bi_satisfiyat2", "numeric" },
		  { "bi_satisfiyat3", "numeric" },
		  { "bi_satisfiyat4", "numeric" },
		  { "bi_satisfiyat5", "numeric" },
		  { "bi_satisfiyat6", "numeric" },
		  { "bi_satisfiyat7", "numeric" },
		  { "bi_satisfiyat8", "numeric" },
		  { "bi_satisfiyat9", "numeric" },
		  { "bi_satisfiyat10", "numeric" },
		  { "bi_kullfiyat", "text" },
		  { "bi_barkod", "text" },
		  { "bi_sube", "int" },
		  { "bi_satisfiyat1doviz", "text" },
		  { "bi_satisfiyat2doviz", "text" },
		  { "bi_satisfiyat3doviz", "text" },
		  { "bi_satisfiyat4doviz", "text" },
		  { "bi_satisfiyat5doviz", "text" },
		  { "bi_satisfiyat6doviz", "text" },
		  { "bi_satisfiyat7doviz", "text" },
		  { "bi_satisfiyat8doviz", "text" },
		  { "bi_satisfiyat9doviz", "text" },
		  { "bi_satisfiyat10doviz", "text" },
		    { "bi_barkodtur", "text" }
		  
  		};
	
	/**
	 * The // notes at the ends of these lines follow the + operator outside the string literals.
	 * They are Java comments and never become part of the SQL. The last fragment, bi_sube INTEGER,
	 * is the only one without a trailing comma, so a new column inserted after it must add one.
	 */
	private static final String CREATE_TBURUNBIRIM = "CREATE TABLE " + TBURUNBIRIM+
	"("+
	BI_NO + " INTEGER PRIMARY KEY,"+
	BI_URNO + " INTEGER,"+
	BI_BIRIM + " TEXT,"+
	BI_CARPAN + " NUMERIC,"+//bi_carpan
	BI_MAALIYET + " NUMERIC,"+//bi_maaliyet
	BI_ALISFIYAT + " NUMERIC,"+//bi_alisfiyat
	
	BI_SATISFIYAT1 + " NUMERIC,"+//bi_satisfiyat1
	BI_SATISFIYAT2 + " NUMERIC,"+//bi_satisfiyat2
	BI_SATISFIYAT3 + " NUMERIC,"+//bi_satisfiyat3
	BI_SATISFIYAT4 + " NUMERIC,"+//bi_satisfiyat4
	BI_SATISFIYAT5 + " NUMERIC,"+//bi_satisfiyat5
	BI_SATISFIYAT6 + " NUMERIC,"+//bi_satisfiyat6
	BI_SATISFIYAT7 + " NUMERIC,"+//bi_satisfiyat7
	BI_SATISFIYAT8 + " NUMERIC,"+//bi_satisfiyat8
	BI_SATISFIYAT9 + " NUMERIC,"+//bi_satisfiyat9
	BI_SATISFIYAT10 + " NUMERIC,"+//bi_satisfiyat10
	
	BI_SATISFIYAT1DOVIZ + " TEXT,"+//bi_satisfiyat1doviz
	BI_SATISFIYAT2DOVIZ + " TEXT,"+//bi_satisfiyat2doviz
	BI_SATISFIYAT3DOVIZ + " TEXT,"+//bi_satisfiyat3doviz
	BI_SATISFIYAT4DOVIZ + " TEXT,"+//bi_satisfiyat4doviz
	BI_SATISFIYAT5DOVIZ + " TEXT,"+//bi_satisfiyat5doviz
	BI_SATISFIYAT6DOVIZ + " TEXT,"+//bi_satisfiyat6doviz
	BI_SATISFIYAT7DOVIZ + " TEXT,"+//bi_satisfiyat7doviz
	BI_SATISFIYAT8DOVIZ + " TEXT,"+//bi_satisfiyat8doviz
	BI_SATISFIYAT9DOVIZ + " TEXT,"+//bi_satisfiyat9doviz
	BI_SATISFIYAT10DOVIZ + " TEXT,"+//bi_satisfiyat10doviz

	
	BI_KULLFIYAT + " TEXT,"+//bi_kullfiyat
	BI_BARKOD + " TEXT,"+//bi_barkod
	BI_BARKODTUR + " TEXT,"+
	BI_SUBE + " INTEGER"+//bi_sube
	
	");";
	
	/**
	 * Allows only one row per product, unit and branch. For example, (bi_urno 5, bi_birim "KG",
	 * bi_sube 1) and the same values with bi_sube 2 are both accepted, but a second KG row for
	 * product 5 in branch 1 is rejected. This index is named ikileme, so that name is taken in the
	 * database's index namespace.
	 */
	private static String CREATE_TBURUNBIRIM1 = "CREATE UNIQUE INDEX ikileme ON "+ TBURUNBIRIM + "(" + BI_URNO + "," + BI_BIRIM + "," + BI_SUBE + ");";
	
	private static String CREATE_TBURUNBIRIM2 = "CREATE INDEX bi_urno ON "+ TBURUNBIRIM + " (bi_urno);";
	
	/**
	 * Non-unique, so two unit rows may carry the same barcode; the index only speeds up lookups by
	 * bi_barkod.
	 */
	private static String CREATE_TBURUNBIRIM3 = "CREATE INDEX bi_barkod ON "+ TBURUNBIRIM + " (bi_barkod);";
	
	private static String CREATE_TBURUNBIRIM4 = "CREATE INDEX bi_sube ON "+ TBURUNBIRIM + " (bi_sube);";
	
	private static String CREATE_TBURUNBIRIM5 = "CREATE INDEX bi_birim ON "+ TBURUNBIRIM + " (bi_birim);";
	
	/** MUADİL BARKOD **/
	
	public static final String TBURUNMUADILBARKOD = "tburunmuadilbarkod";
	
	/**
	 * Column names for tburunmuadilbarkod. mb_bino, mb_urno and mb_birim use the same kinds of
	 * values as tburunbirim's bi_no, bi_urno and bi_birim, but the schema declares no foreign
	 * keys, so SQLite does not check that they match.
	 */
	public static final String MB_NO = "mb_no";
	public static final String MB_BINO = "mb_bino";
	public static final String MB_URNO = "mb_urno";
	public static final String MB_BIRIM = "mb_birim";
	public static final String MB_BARKOD = "mb_barkod";
	public static final String MB_BARKODTUR = "mb_barkodtur";
	public static final String MB_KAYITTAR = "mb_kayittar";
	public static final String MB_PERSONEL = "mb_personel";
	
	public static String[][] FIELDS_TBURUNMUADILBARKOD = {
		{"tburunmuadilbarkod","table"},
		{"mb_no","int"},
		{"mb_bino","int"},
		{"mb_urno","int"},
		{"mb_birim","text"},
		{"mb_barkod","text"},
		{"mb_barkodtur","text"},
		{"mb_kayittar","text"},
		{"mb_personel","int"}
	};
	
	/**
	 * mb_kayittar is DATETIME with no default, so it stays NULL unless the insert supplies it.
	 * This differs from tables such as tbsipsat, which fill their time columns automatically.
	 */
	private static final String CREATE_TBURUNMUADILBARKOD = "CREATE TABLE " + TBURUNMUADILBARKOD +
			"(" +
			MB_NO + " INTEGER PRIMARY KEY," +
			MB_BINO + " INTEGER," +
			MB_URNO + " INTEGER," +
			MB_BIRIM + " TEXT," +
			MB_BARKOD + " TEXT," +
			MB_BARKODTUR + " TEXT," +
			MB_KAYITTAR + " DATETIME," +
			MB_PERSONEL + " INTEGER" +
			");";
	
	private static String CREATE_TBURUNMUADILBARKOD1 = "CREATE INDEX mb_barkod ON " + TBURUNMUADILBARKOD + " (" + MB_BARKOD + ");";
	
	/**
	 * A composite index on (mb_urno, mb_birim). It serves lookups by product alone or by product
	 * and unit together, but not by unit alone, because SQLite uses the leftmost columns of an
	 * index.
	 */
	private static String CREATE_TBURUNMUADILBARKOD2 = "CREATE INDEX mb_urno ON " + TBURUNMUADILBARKOD + " (" + MB_URNO + "," + MB_BIRIM + ");";
	
	/** KDV **/
	public static final String TBKDV = "tbkdv";
	
	/**
	 * These four constants are not final, unlike the KD_ constants below. CREATE_TBKDV copies
	 * their values when the class initializes, so reassigning one later changes neither that
	 * statement nor FIELDS_TBKDV. KDV_NO has the same value, kd_no, as KD_NO of tbkdvdepartman.
	 */
	public static String KDV_NO = "kd_no";
	public static String KDV_ORAN = "kd_oran";
	public static String KDV_OTV = "kd_otv";
	public static String KDV_OIV = "kd_oiv";
	
	public static String[][] FIELDS_TBKDV ={
			{"tbkdv","table"},
			{"kd_no","int"},
			{"kd_oran","int"},
			{"kd_otv","numeric"},
			{"kd_oiv","int"}
			};
	
	/**
	 * One of only three table statements here with IF NOT EXISTS, so it can run again on a
	 * database that already has tbkdv. AUTOINCREMENT makes SQLite track the highest kd_no ever
	 * used, so the ids of deleted rows are not handed out again. The quoted defaults are text
	 * literals; column affinity stores them as the number -1.
	 */
	private static String CREATE_TBKDV ="CREATE TABLE IF NOT EXISTS "+ TBKDV 
			+ " (  "
			+ KDV_NO +" INTEGER PRIMARY KEY AUTOINCREMENT,  "
			+ KDV_ORAN + " INTEGER NOT NULL DEFAULT '-1',  "
			+ KDV_OTV + " NUMERIC NOT NULL DEFAULT '-1.00',  " 
		+ KDV_OIV +" INTEGER NOT NULL DEFAULT '-1')";
	
	/** KDV DEPARTMAN **/
	
	public static final String TBKDVDEPARTMAN = "tbkdvdepartman";
	
	/**
	 * Column names for tbkdvdepartman. KD_NO holds "kd_no", the same string as KDV_NO, but here it
	 * names a column of a different table, so the two do not clash.
	 */
	public static final String KD_ID = "kd_id";
	public static final String KD_AD = "kd_ad";
	public static final String KD_NO = "kd_no";
	public static final String KD_KDV = "kd_kdv";
	
	public static String[][] FIELDS_KDVDEPARTMAN ={
			{"tbkdvdepartman","table"},
			{"kd_id","int"},
			{"kd_ad","text"},
			{"kd_no","int"},
			{"kd_kdv","int"}
			};
	
	/**
	 * This statement has no trailing semicolon while most others do. SQLite runs a single
	 * statement either way.
	 */
	private static final String CREATE_TBKDVDEPARTMAN = "CREATE TABLE " + TBKDVDEPARTMAN +
			"(" +
			KD_ID + " INTEGER PRIMARY KEY," +
			KD_AD + " TEXT," +
			KD_NO + " INTEGER," +
			KD_KDV + " INTEGER" +
			")";
	
	/*** GRUP *****/
	
	public static final String TBGRUP = "tbgrup";
	
	/**
	 * Column names for tbgrup.
	 */
	public static final String GR_ID = "gr_id";
	public static final String GR_ADI = "gr_adi";
	public static final String GR_DIAGRAM = "gr_diagram";
	public static final String GR_PARENT_ID = "gr_parent_id";
	public static final String GR_SIRA = "gr_sira";
	public static final String GR_IZAHAT = "gr_izahat";
	
	/**
	 * The comma after the last row is legal in a Java array initializer and adds no empty element,
	 * so the array has seven rows.
	 */
	public static String[][] FIELDS_TBGRUP ={
		{"tbgrup","table"},
		{"gr_id","int"},
		{"gr_adi","text"},
		{"gr_diagram","text"},
		{"gr_parent_id","int"},
		{"gr_sira","int"},
		{"gr_izahat","text"},
		};
	
	/**
	 * Every column is nullable and has no default, so an insert may give just gr_id or even
	 * nothing at all, since gr_id is the rowid alias.
	 */
	private static final String CREATE_TBGRUP = "CREATE TABLE "+ TBGRUP +
			  "(" +
			  GR_ID + " INTEGER PRIMARY KEY," +
			  GR_ADI + " TEXT,"+
			  GR_DIAGRAM + " TEXT,"+
			  GR_PARENT_ID + " INTEGER,"+
			  GR_SIRA + " INTEGER,"+
			  GR_IZAHAT + " TEXT"+
			  ");";
			
	private static String CREATE_TBGRUP1 = "CREATE INDEX gr_adi ON " + TBGRUP + " (" + GR_ADI + ");";

	private static String CREATE_TBGRUP2 = "CREATE INDEX gr_diagram ON " + TBGRUP + " (" + GR_DIAGRAM + ");";

	/**
	 * The index on gr_parent_id makes queries that filter on that column, such as finding rows
	 * with a given parent value, use the index instead of scanning tbgrup.
	 */
	private static String CREATE_TBGRUP3 = "CREATE INDEX gr_parent_id ON " + TBGRUP + " (" + GR_PARENT_ID + ");";

	private static String CREATE_TBGRUP4 = "CREATE INDEX gr_sira ON " + TBGRUP + " (" + GR_SIRA + ");";

	private static String CREATE_TBGRUP5 = "CREATE INDEX gr_izahat ON " + TBGRUP + " (" + GR_IZAHAT + ");";

	private static String CREATE_TBGRUP6 = "CREATE INDEX gr_id ON " + TBGRUP + " (" + GR_ID + ");";
	
	/**
	 * PERSONEL SEÇENEKLERİ
	 */
	public static final String TBPERSONELSECENEKLER = "tbpersonelsecenekler";
	
	/**
	 * Column names for tbpersonelsecenekler. Only three constants exist, so the descriptor's
	 * fourth row, perscnk_urunlistekdv, has no constant.
	 */
	public static final String PERSCNK_ID = "perscnk_id";	
	public static final String PERSCNK_ODEMESEKLI = "perscnk_odemesekli";
	public static final String PERSCNK_PSNO = "perscnk_psno";
	public static String[][] FIELDS_TBPERSONELSECENEKLER ={
			{"tbpersonelsecenekler","table"},
			{"perscnk_id","int"},
			{"perscnk_psno","int"},
			{"perscnk_odemesekli","int"},
			{"perscnk_urunlistekdv","text"}};	
	
	/**
	 * perscnk_psno is UNIQUE, so a second row with the same psno is rejected, while any number of
	 * rows with NULL psno are accepted. perscnk_odemesekli is NOT NULL with default 0, so an
	 * insert that omits it stores 0 instead of failing.
	 */
	private static final String CREATE_TBPERSOBELSECENEKLER = "CREATE TABLE " + TBPERSONELSECENEKLER +
				"(" +
					PERSCNK_ID + " INTEGER PRIMARY KEY,"+
					PERSCNK_PSNO + " INTEGER UNIQUE,"+
					PERSCNK_ODEMESEKLI + " INTEGER DEFAULT 0 NOT NULL"+
				");";
	
	/**
	 * ALAN TANIMLAMA
	 */
	
	public static final String TBALANTANIM ="tbalantanim";
	
	/**
	 * Column names for tbalantanim, a three-column table with no indexes beyond its primary key.
	 */
	public static final String AT_ID = "at_id";
	public static final String AT_TANIM = "at_tanim";
	public static final String AT_ALAN = "at_alan";
	
	public static String[][] FIELDS_TBALANTANIM ={
			{"tbalantanim","table"},
			{"at_id","int"},
			{"at_tanim","text"},
			{"at_alan","text"}};
	
	private static final String CREATE_TBALANTANIM = "CREATE TABLE " + TBALANTANIM +
				"(" +
					AT_ID + " INTEGER PRIMARY KEY,"+
					AT_TANIM +" TEXT,"+
					AT_ALAN + " TEXT"+
				")";
	
	
	/**
	 * SATIŞ TABLOSU TBSIPSAT
	 */
	
	public static String TBSIPSAT = "tbsipsat";
	
	/**
	 * The table name and every SIPSAT_ constant are public static but not final, so any code can
	 * reassign them. CREATE_TBSIPSAT and the index strings read the values once, when the class
	 * initializes; the index strings below also hard-code "tbsipsat" and the column names as
	 * literals.
	 */
	public static String SIPSAT_ID = "sipsat_id";
	public static String SIPSAT_SERIBELGENO = "sipsat_seribelgeno";
	public static String SIPSAT_BELGENO = "sipsat_belgeno";
	public static String SIPSAT_TARIH = "sipsat_tarih";
	public static String SIPSAT_CARINO = "sipsat_carino";
	public static String SIPSAT_CARISUBE = "sipsat_carisube";
	public static String SIPSAT_TUTAR = "sipsat_tutar";
	public static String SIPSAT_KUR = "sipsat_kur";
	public static String SIPSAT_DOVIZ = "sipsat_doviz";
	public static String SIPSAT_CARITUTAR = "sipsat_caritutar";
	public static String SIPSAT_CARIKUR = "sipsat_carikur";
	public static String SIPSAT_CARIDOVIZ = "sipsat_caridoviz";
	public static String SIPSAT_OZELKOD = "sipsat_ozelkod";
	public static String SIPSAT_OZELKOD2 = "sipsat_ozelkod2";
	public static String SIPSAT_OZELKOD3 = "sipsat_ozelkod3";
	public static String SIPSAT_ALTISKONTO = "sipsat_altiskonto";
	public static String SIPSAT_OPSIYON = "sipsat_opsiyon";
	public static String SIPSAT_PERSONELKULL = "sipsat_personelkull";
	public static String SIPSAT_ACIKHESAP = "sipsat_acikhesap";
	public static String SIPSAT_PERSONEL ="sipsat_personel";
	public static String SIPSAT_BELGETURU = "sipsat_belgeturu";
	public static String SIPSAT_GECIS = "sipsat_gecis";
	public static String SIPSAT_GECISID = "sipsat_gecisid";
	public static String SIPSAT_ODEME = "sipsat_odeme";
	public static String SIPSAT_ACIKLAMA = "sipsat_aciklama";
	public static String SIPSAT_ACIKLAMA1 = "sipsat_aciklama1";
	public static String SIPSAT_ACIKLAMA2 = "sipsat_aciklama2";
	public static String SIPSAT_ACIKLAMA3 = "sipsat_aciklama3";
	public static String SIPSAT_ACIKLAMA4 = "sipsat_aciklama4";
	public static String SIPSAT_MUHKOD = "sipsat_muhkod";
	public static String SIPSAT_MUHONAY = "sipsat_muhonay";
	public static String SIPSAT_DURUM = "sipsat_durum";
	public static String SIPSAT_SEVKIYAT = "sipsat_sevkiyat";
	public static String SIPSAT_SUBE = "sipsat_sube";
	public static String SIPSAT_ONAY = "sipsat_onay";
	public static String SIPSAT_PERSONELONAY = "sipsat_personelonay";
	public static String SIPSAT_TEVKIFAT = "sipsat_tevkifat";
	public static String SIPSAT_CARIYETKILI= "sipsat_cariyetkili";
	public static String SIPSAT_SATICI = "sipsat_satici";
	public static String SIPSAT_PROJE = "sipsat_proje";
	public static String SIPSAT_NAVLUN = "sipsat_navlun";
	public static String SIPSAT_MASRAFMERKEZI = "sipsat_masrafmerkezi";
	public static String SIPSAT_YAZDIRMA = "sipsat_yazdirma";
	public static String SIPSAT_SATISCARI= "sipsat_satiscari";
	public static String SIPSAT_ALISCARI= "sipsat_aliscari";
	public static String SIPSAT_SONISLEMTARIHI= "sipsat_sonislemtarihi";
	public static String SIPSAT_VAR= "sipsat_var";
	public static String SIPSAT_VAR1= "sipsat_var1";
	public static String SIPSAT_VAR2= "sipsat_var2";
	public static String SIPSAT_VAR3= "sipsat_var3";
	public static String SIPSAT_VAR4= "sipsat_var4";
	public static String SIPSAT_VAR5= "sipsat_var5";
	
	
	/**
	 * sipsat_belgeno, sipsat_carisube, sipsat_tevkifat, sipsat_cariyetkili, sipsat_satici and
	 * sipsat_proje are NOT NULL with no default, so any insert that omits one of them fails. The
	 * other NOT NULL columns fall back to their defaults. Numeric defaults are quoted, and
	 * affinity turns '0.0000' into a number. The three datetime('now','localtime') columns take
	 * the device's local time at insert, unlike the CURRENT_TIMESTAMP defaults elsewhere, which
	 * are UTC.
	 */
	private static String CREATE_TBSIPSAT =
			"CREATE TABLE IF NOT EXISTS "+ TBSIPSAT+
			" (  "+
			    SIPSAT_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,  "+
			    SIPSAT_SERIBELGENO+" TEXT DEFAULT NULL,  "+
				SIPSAT_BELGENO+" TEXT NOT NULL,  "+
				SIPSAT_TARIH+" datetime NOT NULL DEFAULT (datetime('now','localtime')),  "+
				SIPSAT_CARINO+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_CARISUBE+" INTEGER NOT NULL,  "+
				SIPSAT_TUTAR+" NUMERIC NOT NULL DEFAULT '0.0000',  "+
				SIPSAT_KUR+" NUMERIC DEFAULT NULL,  "+
				SIPSAT_DOVIZ+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_CARITUTAR+" NUMERIC NOT NULL DEFAULT '0.0000',  "+
				SIPSAT_CARIKUR+" NUMERIC NOT NULL DEFAULT '0.0000',  "+
				SIPSAT_CARIDOVIZ+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_OZELKOD+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_OZELKOD2+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_OZELKOD3+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_ALTISKONTO+" NUMERIC NOT NULL DEFAULT '0.000000',  "+
				SIPSAT_OPSIYON+" INTEGER DEFAULT '0',  "+
				SIPSAT_PERSONELKULL+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_ACIKHESAP+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_PERSONEL+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_BELGETURU+" TEXT DEFAULT NULL,  "+
				SIPSAT_GECIS+" TEXT NOT NULL DEFAULT '4',  "+
				SIPSAT_GECISID+" TEXT DEFAULT NULL,  "+
				SIPSAT_ODEME+" INTEGER DEFAULT NULL,  "+
				SIPSAT_ACIKLAMA+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_ACIKLAMA1+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_ACIKLAMA2+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_ACIKLAMA3+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_ACIKLAMA4+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_MUHKOD+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_MUHONAY+" TEXT NOT NULL DEFAULT 'E',  "+
				SIPSAT_DURUM+" TEXT NOT NULL DEFAULT 'A',  "+
				SIPSAT_SEVKIYAT+" datetime NOT NULL DEFAULT (datetime('now','localtime')),  "+
				SIPSAT_SUBE+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_ONAY+" TEXT NOT NULL DEFAULT 'H',  "+
				SIPSAT_PERSONELONAY+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_TEVKIFAT+" NUMERIC NOT NULL,  "+
				SIPSAT_CARIYETKILI+" INTEGER NOT NULL,  "+
				SIPSAT_SATICI+" INTEGER NOT NULL,  "+
				SIPSAT_PROJE+" INTEGER NOT NULL,  "+
				SIPSAT_NAVLUN+" NUMERIC NOT NULL DEFAULT '0.0000',  "+
				SIPSAT_MASRAFMERKEZI+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_YAZDIRMA+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_SATISCARI+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_ALISCARI+" INTEGER NOT NULL DEFAULT '0',  "+
				SIPSAT_SONISLEMTARIHI+" DATETIME NOT NULL DEFAULT (datetime('now','localtime')),  "+
				SIPSAT_VAR+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_VAR1+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_VAR2+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_VAR3+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_VAR4+" TEXT NOT NULL DEFAULT '',  "+
				SIPSAT_VAR5+" TEXT NOT NULL DEFAULT ''"+
			")";
	
	/**
	 * The single quotes make the whole string, commas included, the index name; dropping this
	 * index requires quoting the same string. The index has six columns and serves filters that
	 * start with sipsat_tarih, optionally followed by sipsat_carino and so on in that order. A
	 * filter on sipsat_durum alone cannot use it as a lookup, because SQLite uses the leftmost
	 * columns of an index.
	 */
	private static String CREATE_TBSIPSAT1 ="CREATE INDEX 'tbsipsat_sipsat_tarih,sipsat_carino,sipsat_personel,sipsat_belgeturu,sipsat_gecis,sipsat_durum' ON  tbsipsat "+
	"(sipsat_tarih,sipsat_carino,sipsat_personel,sipsat_belgeturu,sipsat_gecis,sipsat_durum)";
	private static String CREATE_TBSIPSAT2 ="CREATE INDEX 'tbsipsat_sipsat_sube' ON  tbsipsat (sipsat_sube)";
	private static String CREATE_TBSIPSAT3 ="CREATE INDEX 'tbsipsat_sipsat_carisube' ON  tbsipsat (sipsat_carisube)";
	/**
	 * Single-column indexes, so filters on branch, account branch, gecis or gecisid alone can use
	 * an index. sipsat_gecis is also the fifth column of the composite index above, but it is not
	 * reachable there without the earlier columns.
	 */
	private static String CREATE_TBSIPSAT4 ="CREATE INDEX 'tbsipsat_sipsat_gecis' ON  tbsipsat (sipsat_gecis)";
	private static String CREATE_TBSIPSAT5 ="CREATE INDEX 'tbsipsat_sipsat_gecisid' ON  tbsipsat (sipsat_gecisid)";
	
	/**
	 * SIPSATSEPET TABLOSU TBSIPSATSEPET
	 */
	
	public static String TBSIPSATSEPET = "tbsipsatsepet";
	
	/**
	 * Column names for tbsipsatsepet. Like the SIPSAT_ constants, they are not final.
	 */
	public static String SIPSATSP_NO = "sipsatsp_no";
	public static String SIPSATSP_SATISNO = "sipsatsp_satisno";
	public static String SIPSATSP_URUNNO = "sipsatsp_urunno";
	public static String SIPSATSP_URUNKOD = "sipsatsp_urunkod";
	public static String SIPSATSP_URUNADI ="sipsatsp_urunadi";
	public static String SIPSATSP_MALIYET ="sipsatsp_maliyet";
	public static String SIPSATSP_FIYAT ="sipsatsp_fiyat";
	public static String SIPSATSP_KDV ="sipsatsp_kdv";
	public static String SIPSATSP_OTV ="sipsatsp_otv";
	public static String SIPSATSP_OIV ="sipsatsp_oiv";
	public static String SIPSATSP_ADET ="sipsatsp_adet";
	public static String SIPSATSP_BIRIM ="sipsatsp_birim";
	public static String SIPSATSP_CARPAN = "sipsatsp_carpan";
	public static String SIPSATSP_TUTAR ="sipsatsp_tutar";
	public static String SIPSATSP_URUNPARABIRIMI ="sipsatsp_urunparabirimi";
	public static String SIPSATSP_URUNFIYAT ="sipsatsp_urunfiyat";
	public static String SIPSATSP_URUNKUR ="sipsatsp_urunkur";
	public static String SIPSATSP_ISKONTO ="sipsatsp_iskonto";
	public static String SIPSATSP_ISKONTO2 ="sipsatsp_iskonto2";
	public static String SIPSATSP_ISKONTO3 ="sipsatsp_iskonto3";
	public static String SIPSATSP_ISKONTO4 ="sipsatsp_iskonto4";
	public static String SIPSATSP_PARABIRIMI ="sipsatsp_parabirimi";
	public static String SIPSATSP_DEPO ="sipsatsp_depo";
	public static String SIPSATSP_URUNSIRA ="sipsatsp_urunsira";
	public static String SIPSATSP_PROMSIRA ="sipsatsp_promsira";
	public static String SIPSATSP_GRUPSIRA ="sipsatsp_grupsira";
	public static String SIPSATSP_STOKSIRA ="sipsatsp_stoksira";
	public static String SIPSATSP_ACIKLAMA ="sipsatsp_aciklama";
	public static String SIPSATSP_DURUM ="sipsatsp_durum";
	public static String SIPSATSP_SATICI ="sipsatsp_satici";
	public static String SIPSATSP_OPSIYON ="sipsatsp_opsiyon";	
	public static String SIPSATSP_SIPARISNO= "sipsatsp_siparisno";	
	
	public static String SIPSATSP_PROJE ="sipsatsp_proje";
	public static String SIPSATSP_MASRAFMERKEZI ="sipsatsp_masrafmerkezi";
	public static String SIPSATSP_YAZDIRSIRA ="sipsatsp_yazdirsira";
	public static String SIPSATSP_GIRISTAR ="sipsatsp_giristar";
	public static String SIPSATSP_CIKISTAR= "sipsatsp_cikistar";
	public static String SIPSATSP_BELGETAR ="sipsatsp_belgetar";
	public static String SIPSATSP_SONISLEMTARIHI= "sipsatsp_sonislemtarihi";
	public static String SIPSATSP_VAR ="sipsatsp_var";
	public static String SIPSATSP_VAR2 ="sipsatsp_var2";
	public static String SIPSATSP_VAR3 ="sipsatsp_var3";
	public static String SIPSATSP_VAR4 ="sipsatsp_var4";
	public static String SIPSATSP_VAR5 ="sipsatsp_var5";
	public static String SIPSATSP_VAR6 ="sipsatsp_var6";
	
	/**
	 * sipsatsp_urunkod is the only NOT NULL column without a default, so every insert must supply
	 * it. sipsatsp_carpan defaults to 1 and sipsatsp_urunsira and sipsatsp_promsira to 1, while
	 * most other numeric columns default to 0. The four datetime columns take local time at
	 * insert.
	 */
	private static String CREATE_TBSIPSATSEPET =
			"CREATE TABLE IF NOT EXISTS "+TBSIPSATSEPET+
			" (  "+
			 SIPSATSP_NO+" INTEGER PRIMARY KEY AUTOINCREMENT,  "+
			 SIPSATSP_SATISNO+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_URUNNO+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_URUNKOD+" TEXT NOT NULL,  "+
			 SIPSATSP_URUNADI+" TEXT NOT NULL DEFAULT '',  "+
			 SIPSATSP_MALIYET+" NUMERIC NOT NULL DEFAULT '0.000000',  "+
			 SIPSATSP_FIYAT+" NUMERIC DEFAULT '0.000000',  "+
			 SIPSATSP_KDV+" INTEGER DEFAULT '0',  "+
			 SIPSATSP_OTV+" NUMERIC NOT NULL DEFAULT '0.00',  "+
			 SIPSATSP_OIV+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_ADET+" NUMERIC NOT NULL DEFAULT '0.0000',  "+
			 SIPSATSP_BIRIM+" TEXT NOT NULL DEFAULT '',  "+
			 SIPSATSP_CARPAN+" NUMERIC NOT NULL DEFAULT '1.0000',  "+
			 SIPSATSP_TUTAR+" NUMERIC DEFAULT '0.0000',  "+
			 SIPSATSP_URUNPARABIRIMI+" TEXT NOT NULL DEFAULT '',  "+
			 SIPSATSP_URUNFIYAT+" NUMERIC NOT NULL DEFAULT '0.000000',  "+
			 SIPSATSP_URUNKUR+" NUMERIC NOT NULL DEFAULT '0.0000',  "+
			 SIPSATSP_ISKONTO+" NUMERIC DEFAULT '0.00',  "+
			 SIPSATSP_ISKONTO2+" NUMERIC DEFAULT '0.00',  "+
			 SIPSATSP_ISKONTO3+" NUMERIC DEFAULT '0.00',  "+
			 SIPSATSP_ISKONTO4+" NUMERIC DEFAULT '0.00',  "+
			 SIPSATSP_PARABIRIMI+" TEXT DEFAULT NULL,  "+
			 SIPSATSP_DEPO+" INTEGER DEFAULT '0',  "+
			 SIPSATSP_URUNSIRA+" INTEGER NOT NULL DEFAULT '1',  "+
			 SIPSATSP_PROMSIRA+" INTEGER NOT NULL DEFAULT '1',  "+
			 SIPSATSP_GRUPSIRA+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_STOKSIRA+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_ACIKLAMA+" TEXT NOT NULL DEFAULT '',  "+
			 SIPSATSP_DURUM+" TEXT NOT NULL DEFAULT '',  "+
			 SIPSATSP_SATICI+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_OPSIYON+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_SIPARISNO+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_PROJE+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_MASRAFMERKEZI+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_YAZDIRSIRA+" INTEGER NOT NULL DEFAULT '0',  "+
			 SIPSATSP_GIRISTAR+" datetime NOT NULL DEFAULT (datetime('now','localtime')),  "+
			 SIPSATSP_CIKISTAR+" datetime NOT NULL DEFAULT (datetime('now','localtime')),  "+
			 SIPSATSP_BELGETAR+" datetime NOT NULL DEFAULT (datetime('now','localtime')),  "+
			 SIPSATSP_SONISLEMTARIHI+" DATETIME NOT NULL DEFAULT (datetime('now','localtime')),  "+
			 SIPSATSP_VAR+" TEXT NOT NULL DEFAULT '',  "+
			 SIPSATSP_VAR2+" TEXT NOT NULL DEFAULT '',  "+
			 SIPSATSP_VAR3+" TEXT NOT NULL DEFAULT '',  "+
			 SIPSATSP_VAR4+" TEXT NOT NULL DEFAULT '',  "+
			 SIPSATSP_VAR5+" TEXT NOT NULL DEFAULT '',  "+
			 SIPSATSP_VAR6+" TEXT NOT NULL DEFAULT ''"+
			")";

	/**
	 * Allows each product only once per sale and urunsira value. For example, two inserts for sale
	 * 10 and product 7 that both leave urunsira at its default 1 collide, and the second fails.
	 * Giving the second row urunsira 2 lets the same product appear twice in the sale.
	 */
	private static String CREATE_TBSIPSATSEPET1 ="CREATE UNIQUE INDEX 'tbsipsatsepet_sipsatsp_satisno,sipsatsp_urunno,sipsatsp_urunsira' ON  tbsipsatsepet "+
	"(sipsatsp_satisno,sipsatsp_urunno,sipsatsp_urunsira)";
	/**
	 * An index on sipsatsp_satisno alone, for fetching all rows of one sale; satisno is also the
	 * first column of the unique index above.
	 */
	private static String CREATE_TBSIPSATSEPET2 ="CREATE INDEX 'tbsipsatsepet_sipsatsp_satisno' ON  tbsipsatsepet (sipsatsp_satisno)";
	/**
	 * A composite index that serves lookups by product, or by product and warehouse, but not by
	 * warehouse alone.
	 */
	private static String CREATE_TBSIPSATSEPET3 ="CREATE INDEX 'tbsipsatsepet_sipsatsp_urunno,sipsatsp_depo' ON  tbsipsatsepet (sipsatsp_urunno,sipsatsp_depo)";
	
	/**
	 * CARİ AÇIKLAMA
	 */
	
	public static final String TBCARIACIKLAMA ="tbcariaciklama";
	
	/**
	 * Column names for tbcariaciklama. The two coordinate columns are stored as TEXT, so any
	 * numeric comparison on them depends on how the strings were written.
	 */
	public static final String CA_ID ="ca_id";
	public static final String CA_CRNO = "ca_crno";
	public static final String CA_ISLEMTARIHI = "ca_islemtarihi";
	public static final String CA_DURUM ="ca_durum";
	public static final String CA_ACIKLAMA ="ca_aciklama";
	public static final String CA_KOORDINATENLEM ="ca_koordinatenlem";
	public static final String CA_KOORDINATBOYLAM ="ca_koordinatboylam";
	public static final String CA_PERSONEL ="ca_personel";
	
	public static String[][] FIELDS_TBCARIACIKLAMA= {
		{"tbcariaciklama","table"},
		{"ca_id","int"},
		{"ca_crno","int"},
		{"ca_islemtarihi","text"},
		{"ca_durum","text"},
		{"ca_aciklama","text"},
		{"ca_koordinatenlem","text"},
		{"ca_koordinatboylam","text"},
		{"ca_personel","int"}
	};
	
	/**
	 * A table with no indexes beyond the primary key, so a lookup by ca_crno or ca_personel scans
	 * the whole table.
	 */
	private static final String CREATE_TBCARIACIKLAMA = 
			"CREATE TABLE "+TBCARIACIKLAMA+"("+
			CA_ID+" INTEGER PRIMARY KEY,"+
			CA_CRNO+" INTEGER,"+
			CA_ISLEMTARIHI+" TEXT,"+
			CA_DURUM+" TEXT,"+
			CA_ACIKLAMA+" TEXT,"+
			CA_KOORDINATENLEM+" TEXT,"+
			CA_KOORDINATBOYLAM+" TEXT,"+
			CA_PERSONEL+" INTEGER"+
			");";
	
	/**
	 * KİLOMETRE
	 */
	
	public static final String TBKILOMETRE ="tbkilometre";
	
	/**
	 * Column names for tbkilometre. km_deger is an INTEGER column, so it stores whole numbers.
	 */
	public static final String KM_ID ="km_id";
	public static final String KM_PERNO = "km_perno";
	public static final String KM_DEGER = "km_deger";
	public static final String KM_ISLEMTARIHI = "km_islemtarihi";
	public static final String KM_DURUM ="km_durum";
	public static final String KM_ACIKLAMA ="km_aciklama";
	public static final String KM_KOORDINATENLEM ="km_koordinatenlem";
	public static final String KM_KOORDINATBOYLAM ="km_koordinatboylam";
	
	public static String[][] FIELDS_TBKILOMETRE= {
		{"tbkilometre","table"},
		{"km_id","int"},
		{"km_perno","int"},
		{"km_deger","int"},
		{"km_islemtarihi","text"},
		{"km_durum","text"},
		{"km_aciklama","text"},
		{"km_koordinatenlem","text"},
		{"km_koordinatboylam","text"}
	};
	
	/**
	 * Like tbcariaciklama, the coordinates and km_islemtarihi are TEXT with no defaults.
	 */
	private static final String CREATE_TBKILOMETRE =
			"CREATE TABLE "+TBKILOMETRE+"("+
			KM_ID+" INTEGER PRIMARY KEY,"+
			KM_PERNO+" INTEGER,"+
			KM_DEGER+" INTEGER,"+
			KM_ISLEMTARIHI+" TEXT,"+
			KM_DURUM+" TEXT,"+
			KM_ACIKLAMA+" TEXT,"+
			KM_KOORDINATENLEM+" TEXT,"+
			KM_KOORDINATBOYLAM+" TEXT"+
			");";
	
	/** ÖDEME ŞEKLİ **/

	public static final String TBODEMESEKLI = "tbodemesekli";
	
	/**
	 * Column names for tbodemesekli. os_gun, os_ay and os_yil are text columns, not integers.
	 */
	public static final String OS_ID = "os_id";
	public static final String OS_KODU = "os_kodu";
	public static final String OS_ADI ="os_adi";
	public static final String OS_ODEMESEKLI = "os_odemesekli";
	public static final String OS_GUN = "os_gun";
	public static final String OS_AY = "os_ay";
	public static final String OS_YIL = "os_yil";
	public static final String OS_ERKENODEMEFAIZ = "os_erkenodemefaiz";
	public static final String OS_GECIKMEFAIZ = "os_gecikmefaiz";
	public static final String OS_BANKA = "os_banka";
	public static final String OS_PARABIRIM = "os_parabirim";
	public static final String OS_DURUM = "os_durum";
	public static final String OS_TAKSITSAYISI = "os_taksitsayisi";
	public static final String OS_KARTKOMISYON = "os_kartkomisyon";
	public static final String OS_KREDIKARTI = "os_kredikarti";
	public static final String OS_MUSYANARTTIRMA = "os_musyanarttirma";
	public static final String OS_MUSYANEKSILTME = "os_musyaneksiltme";
	public static final String OS_LISTEDURUM = "os_listedurum";
	public static final String OS_DIZAYNDURUM = "os_dizayndurum";
	
	public static String[][] FIELDS_TBODEMESEKLI ={
		{ "tbodemesekli", "table" },
		{ "os_id", "int" },
		{ "os_kodu", "text" },
		{ "os_adi", "text" },
		{ "os_odemesekli", "text" },
		{ "os_gun", "text" },
		{ "os_ay", "text" },
		{ "os_yil", "text" },
		{ "os_erkenodemefaiz", "numeric" },
		{ "os_gecikmefaiz", "numeric" },
		{ "os_banka", "text" },
		{ "os_parabirim", "text" },
		{ "os_durum", "text" },
		{ "os_taksitsayisi", "int" },
		{ "os_kartkomisyon", "int" },
		{ "os_kredikarti", "text" },
		{ "os_musyanarttirma", "numeric" },
		{ "os_musyaneksiltme", "numeric" },
		{ "os_listedurum", "text" },
		{ "os_dizayndurum", "text" }
	
		};
	
	/**
	 * A table with no NOT NULL constraints or defaults; any column an insert leaves out is NULL.
	 */
	private static final String CREATE_TBODEMESEKLI =
		"CREATE TABLE " + TBODEMESEKLI +
		"(" +
		OS_ID + " INTEGER PRIMARY KEY,"+
		OS_KODU + " TEXT,"+
		OS_ADI + " TEXT,"+
		OS_ODEMESEKLI + " TEXT,"+
		OS_GUN + " TEXT,"+
		OS_AY + " TEXT,"+
		OS_YIL + " TEXT,"+
		OS_ERKENODEMEFAIZ +" NUMERIC,"+
		OS_GECIKMEFAIZ+" NUMERIC,"+
		OS_BANKA+" TEXT,"+
		OS_PARABIRIM+" TEXT,"+
		OS_DURUM+" TEXT,"+
		OS_TAKSITSAYISI+" INTEGER,"+
		OS_KARTKOMISYON+" INTEGER,"+
		OS_KREDIKARTI+" TEXT,"+
		OS_MUSYANARTTIRMA+" NUMERIC,"+
		OS_MUSYANEKSILTME+" NUMERIC,"+
		OS_LISTEDURUM+" TEXT,"+
		OS_DIZAYNDURUM+" TEXT"+
				
		");";
	
	/** NAKİT **/
	
	public static final String TBNAKIT = "tbnakit";
	
	/**
	 * Column names for tbnakit, which has no FIELDS_ descriptor, unlike most tables here.
	 */
	public static final String NK_ID = "nk_id";
	public static final String NK_BELGEID = "nk_belgeid";
	public static final String NK_TUTAR = "nk_tutar";
	public static final String NK_IZAHAT = "nk_izahat";
	
	/**
	 * nk_belgeid carries no index and no foreign key, so finding all rows for one document scans
	 * the table.
	 */
	private static final String CREATE_TBNAKIT =
		"CREATE TABLE " + TBNAKIT +
		"(" +
		NK_ID + " INTEGER PRIMARY KEY,"+
		NK_BELGEID + " INTEGER,"+
		NK_TUTAR + " NUMERIC,"+
		NK_IZAHAT + " TEXT"+
		");";
	
	/** KREDİ KARTI **/
	
	public static final String TBKREDIKART = "tbkredikart";
	
	/**
	 * Column names for tbkredikart, which has no FIELDS_ descriptor. The kk_ prefix is shared with
	 * the TBBANKAKK constants below, but the actual names differ (kk_id versus kk_no, and so on),
	 * so the two tables do not share columns.
	 */
	public static final String KK_ID = "kk_id";
	public static final String KK_BELGEID = "kk_belgeid";
	public static final String KK_TUTAR = "kk_tutar";
	public static final String KK_BANKANO = "kk_bankano";
	public static final String KK_POSID = "kk_posid";
	public static final String KK_PLANID = "kk_planid";
	public static final String KK_TAKSITSAY = "kk_taksitsay";
	public static final String KK_IZAHAT = "kk_izahat";
	
	private static final String CREATE_TBKREDIKART =
		"CREATE TABLE " + TBKREDIKART +
		"(" +
		KK_ID + " INTEGER PRIMARY KEY,"+
		KK_BELGEID + " INTEGER,"+
		KK_TUTAR + " NUMERIC,"+
		KK_BANKANO + " INTEGER,"+
		KK_POSID + " INTEGER,"+
		KK_PLANID + " INTEGER,"+
		KK_TAKSITSAY + " INTEGER,"+
		KK_IZAHAT + " TEXT"+
		");";
	
	/** DÜZEN **/
	
	public static final String TBDUZEN = "tbduzen";
	
	/**
	 * Column names for tbduzen.
	 */
	public static final String DZ_ID = "dz_id";
	public static final String DZ_ALAN = "dz_alan";
	public static final String DZ_TABLO = "dz_tablo";
	public static final String DZ_ACIKLAMA = "dz_aciklama";
	public static final String DZ_SOL = "dz_sol";
	public static final String DZ_UST = "dz_ust";
	public static final String DZ_GENISLIK = "dz_genislik";
	public static final String DZ_YUKSEKLIK = "dz_yukseklik";
	public static final String DZ_HIZALAMA = "dz_hizalama";
	public static final String DZ_SUBENO = "dz_subeno";
	public static final String DZ_DIZAYNISMI = "dz_dizaynismi";
	public static final String DZ_DIZAYNNO = "dz_dizaynno";
	public static final String DZ_SQL = "dz_sql";
	
	public static String[][] FIELDS_TBDUZEN ={
		{"tbduzen","table"},
		{"dz_id","int"},
		{"dz_alan","text"},
		{"dz_tablo","text"},
		{"dz_aciklama","text"},
		{"dz_sol","int"},
		{"dz_ust","int"},
		{"dz_genislik","int"},
		{"dz_yukseklik","int"},
		{"dz_hizalama","text"},
		{"dz_subeno","int"},
		{"dz_dizaynismi","text"},
		{"dz_dizaynno","int"},
		{"dz_sql","text"}
		};
	
	/**
	 * dz_sql sits between dz_sol and dz_ust here but is last in FIELDS_TBDUZEN, one more sign that
	 * descriptor order does not follow column order.
	 */
	private static final String CREATE_TBDUZEN="CREATE TABLE " + TBDUZEN +
			"("+
			DZ_ID+" INTEGER PRIMARY KEY,"+
			DZ_ALAN+" TEXT,"+
			DZ_TABLO+" TEXT,"+
			DZ_ACIKLAMA+" TEXT,"+
			DZ_SOL+" INTEGER,"+
			DZ_SQL+		" TEXT,"+
			DZ_UST+" INTEGER,"+
			DZ_GENISLIK+" INTEGER,"+
			DZ_YUKSEKLIK+" INTEGER,"+
			DZ_HIZALAMA+" TEXT,"+
			DZ_SUBENO+" INTEGER,"+
			DZ_DIZAYNISMI+" TEXT,"+
			DZ_DIZAYNNO+" INTEGER"+
			");";
	
	/**
	 * Rejects a second row only when all six columns match. Because SQLite unique indexes treat
	 * NULLs as distinct, two rows that differ only in having NULL in, for example, dz_aciklama
	 * never collide. The double spaces after some commas are ignored by SQL.
	 */
	private static String CREATE_TBDUZEN1="CREATE UNIQUE INDEX tbduzen_unique ON " + TBDUZEN + " " + 
			"("+DZ_SUBENO+","+
			DZ_DIZAYNISMI+","+
			DZ_DIZAYNNO+", "+
			DZ_TABLO+","+
			DZ_ALAN+", "+			
			DZ_ACIKLAMA			
			+");";
	/**
	 * Single-column indexes for filtering by branch, table name, design name or number, field name
	 * or left position.
	 */
	private static String CREATE_TBDUZEN2="CREATE INDEX dz_subeno ON " + TBDUZEN + " (" + DZ_SUBENO + ");";
	private static String CREATE_TBDUZEN3="CREATE INDEX dz_tablo ON " + TBDUZEN + " (" + DZ_TABLO + ");";
	private static String CREATE_TBDUZEN4="CREATE INDEX dz_sol ON " + TBDUZEN + " (" + DZ_SOL + ");";
	private static String CREATE_TBDUZEN5="CREATE INDEX dz_dizaynismi ON " + TBDUZEN + " (" + DZ_DIZAYNISMI + ");";
	private static String CREATE_TBDUZEN6="CREATE INDEX dz_dizaynno ON " + TBDUZEN + " (" + DZ_DIZAYNNO + ");";
	private static String CREATE_TBDUZEN7="CREATE INDEX dz_alan ON " + TBDUZEN + " (" + DZ_ALAN + ");";

	/** ŞUBE AYAR **/
	
	public static final String TBSUBEAYAR="tbsubeayar";
	
	
	/**
	 * Column names for tbsubeayar. ADISYON_SECIM, ADISYON_AYAR1, HESAPFISI_SECIM and
	 * HESAPFISI_AYAR1 hold names without the sa_ prefix that the other columns use.
	 */
	public static final String SA_ID="sa_id";
	public static final String SA_SUBE="sa_sube";
	public static final String SA_ORTAK_FIYAT = "sa_ortak_fiyat";
	public static final String SA_VARSAYILAN_FIYAT = "sa_varsayilan_fiyat";
	public static final String SA_DOKUNMATIK_EKRAN_AYARLARI="sa_dokunmatik_ekran_ayarlari";
	public static final String ADISYON_SECIM="adisyon_secim";
	public static final String ADISYON_AYAR1="adisyon_ayar1";
	public static final String HESAPFISI_SECIM="hesapfisi_secim";
	public static final String HESAPFISI_AYAR1="hesapfisi_ayar1";
	public static final String SA_SIPSAT_AYAR1 = "sa_sipsat_ayar1";
	public static final String SA_SIPSAT_AYAR2 = "sa_sipsat_ayar2";
	public static final String SA_SIPSAT_AYAR3 = "sa_sipsat_ayar3";
	public static final String SA_SIPSAT_AYAR4 = "sa_sipsat_ayar4";
	public static final String SA_SIPAL_AYAR1 = "sa_sipal_ayar1";
	public static final String SA_SIPAL_AYAR2 = "sa_sipal_ayar2";
	public static final String SA_SIPAL_AYAR3 = "sa_sipal_ayar3";
	public static final String SA_FATSAT_AYAR1 = "sa_fatsat_ayar1";
	public static final String SA_FATSAT_AYAR2 = "sa_fatsat_ayar2";
	public static final String SA_FATSAT_AYAR3 = "sa_fatsat_ayar3";
	public static final String SA_FATSAT_AYAR4 = "sa_fatsat_ayar4";
	public static final String SA_IRSAT_AYAR1 = "sa_irsat_ayar1";
	public static final String SA_IRSAT_AYAR2 = "sa_irsat_ayar2";
	public static final String SA_IRSAT_AYAR3 = "sa_irsat_ayar3";
	public static final String SA_IRSAT_AYAR4 = "sa_irsat_ayar4";
	public static final String SA_FATAL_AYAR1 = "sa_fatal_ayar1";
	public static final String SA_FATAL_AYAR2 = "sa_fatal_ayar2";
	public static final String SA_FATAL_AYAR3 = "sa_fatal_ayar3";
	public static final String SA_FATAL_AYAR4 = "sa_fatal_ayar4";
	public static final String SA_TEKSAT_AYAR1 = "sa_teksat_ayar1";
	public static final String SA_TEKSAT_AYAR2 = "sa_teksat_ayar2";
	public static final String SA_TEKSAT_AYAR3 = "sa_teksat_ayar3";
	public static final String SA_TEKSAT_AYAR4 = "sa_teksat_ayar4";

	public static String[][] FIELDS_TBSUBEAYAR ={
		{"tbsubeayar","table"},
		{"sa_id","int"},
		{"sa_sube","int"},		
		{"hesapfisi_secim","int"},
		{"hesapfisi_ayar1","text"},
		{"sa_dokunmatik_ekran_ayarlari","text"},
		{"sa_ortak_fiyat","text"},
		{"sa_varsayilan_fiyat","text"},
		{"adisyon_secim","int"},
		{"adisyon_ayar1","text"},
		{"sa_sipsat_ayar1","text"},
		{"sa_sipsat_ayar2","text"},
		{"sa_sipsat_ayar3","text"},
		{"sa_sipsat_ayar4","text"},
		{"sa_sipal_ayar1","text"},
		{"sa_sipal_ayar2","text"},
		{"sa_sipal_ayar3","text"},
		{"sa_fatsat_ayar1","text"},
		{"sa_fatsat_ayar2","text"},
		{"sa_fatsat_ayar3","text"},
		{"sa_fatsat_ayar4","text"},
		{"sa_irsat_ayar1","text"},
		{"sa_irsat_ayar2","text"},
		{"sa_irsat_ayar3","text"},
		{"sa_irsat_ayar4","text"},
		{"sa_fatal_ayar1","text"},
		{"sa_fatal_ayar2","text"},
		{"sa_fatal_ayar3","text"},
		{"sa_fatal_ayar4","text"},
		{"sa_teksat_ayar1","text"},
		{"sa_teksat_ayar2","text"},
		{"sa_teksat_ayar3","text"},
		{"sa_teksat_ayar4","text"},
		{"sa_dhf_ayar1","text"},
		{"sa_dhf_ayar2","text"},
		{"sa_dhf_ayar3","text"},
		{"sa_dhf_secim","text"},
		{"sa_tekal_ayar1","text"},
		{"sa_tekal_ayar2","text"},
		{"sa_tekal_ayar3","text"},
		{"sa_tekal_secim","text"}
	};
	

	
	private static final String CREATE_TBSUBEAYAR="CREATE TABLE "+TBSUBEAYAR+ "(" 
			+ SA_ID + " INTEGER PRIMARY KEY," 
			+ SA_SUBE + " INTEGER," 
			+ SA_ORTAK_FIYAT + " TEXT DEFAULT E NOT NULL," 
			+ SA_VARSAYILAN_FIYAT + " TEXT DEFAULT 'FİYAT1' NOT NULL ," 
			+ SA_DOKUNMATIK_EKRAN_AYARLARI + " TEXT,"
			+ ADISYON_SECIM + " INTEGER,"
			+ ADISYON_AYAR1 + " TEXT,"			
			+ HESAPFISI_SECIM + " TEXT,"
			+ HESAPFISI_AYAR1 + " TEXT"

					+ ");";		
	
	/** PERSONEL **/
	
	public static final String TBPERSONEL = "tbpersonel";
	/**
	 * Column names for tbpersonel. There is no constant for ps_durum, so the CREATE statement and
	 * the descriptor both spell it as a literal.
	 */
	public static final String PS_NO = "ps_no";
	public static final String PS_ADI= "ps_adi";
	public static final String PS_SATISSIFRE = "ps_satissifre";
	public static final String PS_TUR = "ps_tur";
	public static final String PS_KARORAN = "ps_karoran";
	
	public static String[][] FIELDS_TBPERSONEL={
		{"tbpersonel","table"},
		{"ps_no","int"},
		{"ps_adi","text"},
		{"ps_satissifre","text"},
		{"ps_tur","text"},
		{"ps_durum","text"},
		{"ps_karoran","numeric"}
	};
	
	/**
	 * PS_TUR has a constant and a descriptor row but is not listed in this statement.
	 */
	private static final String CREATE_TBPERSONEL="CREATE TABLE "+TBPERSONEL+"("
							+ PS_NO + " INTEGER PRIMARY KEY,"
							+ PS_SATISSIFRE+" TEXT,"
							+ "ps_durum TEXT,"
							+ PS_ADI + " TEXT,"
							+ PS_KARORAN + " NUMERIC"
					+ ");";
	
	/**
	 * TBBANKA
	 */
	public static final String TBBANKA ="tbbanka";
	
	/**
	 * Column names for tbbanka.
	 */
	public static final String BN_ID = "bn_id";
	public static final String BN_BANKANO = "bn_bankano";
	public static final String BN_HESAPTURU ="bn_hesapturu";
	public static final String BN_DURUM = "bn_durum";
	public static final String BN_SUBE = "bn_sube";
	
	public static String[][] FIELDS_TBBANKA ={
		{"tbbanka","table"},
		{"bn_id","int"},
		{"bn_bankano","int"},
		{"bn_hesapturu","text"},
		{"bn_durum","text"},
		{"bn_sube","int"}		
		};
	
	/**
	 * The table name and both index statements below are written as the literal "tbbanka" instead
	 * of TBBANKA, so changing TBBANKA does not change these statements.
	 */
	private static final String CREATE_TBBANKA="CREATE TABLE tbbanka(" 
			+ BN_ID +" INTEGER PRIMARY KEY," 
			+ BN_BANKANO + " INTEGER," 
			+ BN_HESAPTURU + " TEXT," 
			+ BN_DURUM+ " TEXT," 
			+ BN_SUBE +	" INTEGER);";
	
	private static String CREATE_TBBANKA1 ="CREATE INDEX bn_bankano ON tbbanka (bn_bankano);";
	private static String CREATE_TBBANKA2 ="CREATE INDEX bn_sube ON tbbanka (bn_sube);";
	
	/**
	 * TBBANKAISIM
	 */
	public static final String TBBANKAISIM ="tbbankaisim";
	
	/**
	 * Column names for tbbankaisim, a three-column table with no indexes beyond its primary key.
	 */
	public static final String BNISIM_ID ="bnisim_id";
	public static final String BNISIM_AD ="bnisim_ad";
	public static final String BNISIM_SUBE ="bnisim_sube";
	
	public static String[][] FIELDS_TBBANKAISIM ={
		{"tbbankaisim","table"},
		{"bnisim_id","int"},
		{"bnisim_ad","text"},
		{"bnisim_sube","int"}
	};
	
	private static final String CREATE_TBBANKAISIM="CREATE TABLE "+ TBBANKAISIM
				+"("+
					BNISIM_ID +" INTEGER PRIMARY KEY,"+
					BNISIM_AD +" TEXT,"+
					BNISIM_SUBE +" INTEGER"+
			    ");" ;

	/**
	 * TBBANKAKREDIKARTI
	 */
	public static final String TBBANKAKK ="tbbankakredikarti";
	/**
	 * Column names for tbbankakredikarti. They share the kk_ prefix with TBKREDIKART's constants,
	 * but none of the names is the same.
	 */
	public static final String KK_NO ="kk_no";
	public static final String KK_ADI ="kk_adi";
	public static final String KK_BANKAID = "kk_bankaid";
	public static final String KK_KOD ="kk_kod";
	public static final String KK_TUR ="kk_tur";
	
	public static String[][] FIELDS_TBBANKAKK ={
		{"tbbankakredikarti","table"},
		{"kk_no","int"},
		{"kk_adi","text"},
		{"kk_bankaid","text"},
		{"kk_kod","text"},
		{"kk_tur","text"}
	};
	
	/**
	 * kk_bankaid defaults to NULL. This matters for the unique index below: a row inserted without
	 * a bank id stores NULL there.
	 */
	private static final String CREATE_TBBANKAKK = 
			"CREATE TABLE " + 
			TBBANKAKK + 
			"("+ 
				KK_NO + " INTEGER PRIMARY KEY," + 
				KK_ADI + " TEXT," + 
				KK_BANKAID + " INTEGER DEFAULT NULL," + 
				KK_KOD + " TEXT," + 
				KK_TUR + " TEXT"
								 + ");";
	/**
	 * Rejects a second card row with the same bank id, code and type. Rows whose kk_bankaid is
	 * NULL, which is the column default, never collide, because SQLite treats NULLs as distinct,
	 * so duplicates among them are accepted.
	 */
	private static String CREATE_TBBANKAKK1 ="CREATE UNIQUE INDEX tbbankakredikarti_unique ON " + TBBANKAKK + " (" 
			+ KK_BANKAID + "," 
			+ KK_KOD + "," 
			+ KK_TUR + ");";
	
	/**
	 * TBBANKAKREDIKARTIPLAN
	 */
	public static final String TBBANKAKKPLAN ="tbbankakredikartiplan";
	/**
	 * Column names for tbbankakredikartiplan. Only the first five are columns in
	 * CREATE_TBBANKAKKPLAN; the date, working-day, account, commission and installment names exist
	 * only as constants and descriptor rows.
	 */
	public static final String BKP_ID ="bkp_id";
	public static final String BKP_KARTID ="bkp_kartid";
	public static final String BKP_ADI ="bkp_adi";
	public static final String BKP_KOD = "bkp_kod";
	public static final String BKP_SUBE ="bkp_sube";
	public static final String BKP_BASTARIH = "bkp_bastarih";
	public static final String BKP_BITTARIH = "bkp_bittarih";
	public static final String BKP_CALISMAGUNLERI = "bkp_calismagunleri";
	public static final String BKP_CARI = "bkp_cari";
	public static final String BKP_CARIKOMISYON = "bkp_carikomisyon";
	public static final String BKP_TAKSIT = "bkp_taksit";
	
	public static String[][] FIELDS_TBBANKAKKPLAN ={
		{"tbbankakredikartiplan","table"},
		{"bkp_id","int"},
		{"bkp_kartid","int"},
		{"bkp_adi","text"},
		{"bkp_kod","text"},
		{"bkp_sube","int"},
		{"bkp_bastarih","text"},
		{"bkp_bittarih","text"},
		{"bkp_calismagunleri","text"},
		{"bkp_cari","int"},
		{"bkp_carikomisyon","text"},
		{"bkp_taksit","int"}
	};
	
	private static final String CREATE_TBBANKAKKPLAN =
			"CREATE TABLE " + 
			 TBBANKAKKPLAN +
			 	"(" +
 					BKP_ID + " INTEGER PRIMARY KEY," +
 					BKP_KARTID + " INTEGER," +
					BKP_ADI + " TEXT," +
					BKP_KOD + " TEXT," +
					BKP_SUBE  + " INTEGER"  + 
			 	");";
	
	/**
	 * One plan code per branch. For example, code "P1" may exist in branch 1 and branch 2, but a
	 * second "P1" in branch 1 is rejected.
	 */
	private static String CREATE_TBBANKAKKPLAN1 = "CREATE UNIQUE INDEX tbbankakredikartiplan_unique ON " + TBBANKAKKPLAN + " (" +
			BKP_KOD + "," + 
			BKP_SUBE + ");";
	
	private static String CREATE_TBBANKAKKPLAN2 = "CREATE INDEX bkp_kartid ON " + TBBANKAKKPLAN + " (" + 
			BKP_KARTID + ");";
	
	/**
	 * TBCARI
	 */
	public static final String TBCARI = "tbcari";
	
	/**
	 * Column names for tbcari.
	 */
	public static final String CR_NO = "cr_no";
	public static final String CR_KOD = "cr_kod";
	public static final String CR_ADI = "cr_adi";
	public static final String CR_ADRES = "cr_adres";
	public static final String CR_TEL = "cr_tel";
	public static final String CR_CEP = "cr_cep";
	public static final String CR_TURU = "cr_turu";
	public static final String CR_GRUP = "cr_grup";
	public static final String CR_DURUM = "cr_durum";
	public static final String CR_DOVIZ = "cr_doviz";
	public static final String CR_ISKONTO = "cr_iskonto";
	public static final String CR_ODEMESEKLI = "cr_odemesekli";
	public static final String CR_SUBE = "cr_sube";
	public static final String CR_IL = "cr_il";
	public static final String CR_ILCE = "cr_ilce";
	public static final String CR_VERGIDAIRESI = "cr_vergidairesi";
	
	public static String[][] FIELDS_TBCARI = {
		{"tbcari","table"},
		{"cr_no","int"},
		{"cr_kod","text"},
		{"cr_adi","text"},
		{"cr_turu","text"},
		{"cr_grup","int"},
		{"cr_durum","text"},
		{"cr_sube","int"},
		{"cr_adres","text"},
		{"cr_tel","text"},
		{"cr_cep","text"},
		{"cr_doviz","text"},
		{"cr_iskonto","numeric"},
		{"cr_odemesekli","int"},
		{"cr_il","text"},
		{"cr_ilce","text"},
		{"cr_vergidairesi","text"},
		{"cr_vergino","text"},
		{"cr_tckimlik","text"},
		{"cr_istihbarat","text"},
		{"cr_risklimiti","numeric"},
		{"cr_rutgunu","text"},
		{"cr_mail","text"},
		{"cr_koordinatboylam","numeric"},
		{"cr_koordinatenlem","numeric"},
		{"cr_cep2","text"},
		{"cr_tel2","text"},
		{"cr_temsilci","int"},
		{"cr_efatura","text"}
	};
	
	/**
	 * cr_kod, cr_adi, cr_adres, cr_tel, cr_cep and cr_turu are NOT NULL without defaults, so an
	 * insert must supply all six, even as empty strings. cr_odemesekli falls back to 0.
	 */
	private static final String CREATE_TBCARI = 
	"CREATE TABLE "+TBCARI+"(" +
		CR_NO + " INTEGER PRIMARY KEY,"+
		CR_KOD +" TEXT NOT NULL,"+
		CR_ADI + " TEXT NOT NULL," +
		CR_ADRES + " TEXT NOT NULL,"+
		CR_TEL + " TEXT NOT NULL," +
		CR_CEP + " TEXT NOT NULL," +
		CR_TURU + " TEXT NOT NULL," +
		CR_GRUP + " INTEGER," +
		CR_DURUM + " TEXT," +
		CR_DOVIZ + " TEXT," +
		CR_ISKONTO + " NUMERIC," +
		CR_ODEMESEKLI + " INTEGER DEFAULT 0 NOT NULL," +
		CR_SUBE + " INTEGER"+		
	");";
	
	/**
	 * One account code per branch. Because cr_kod is NOT NULL, only a NULL cr_sube can let two
	 * rows with the same code pass.
	 */
	private static String CREATE_TBCARI1 = "CREATE UNIQUE INDEX tbcari_unique ON "+TBCARI+" ("+
	CR_KOD+","+ 
	CR_SUBE+
	");";
	
	private static String CREATE_TBCARI2 = "CREATE INDEX cr_durum ON "+TBCARI+" ("+
	CR_DURUM+
	");";
	
	/**
	 * TBCARISUBE
	 */
	public static final String TBCARISUBE ="tbcarisube";
	
	/**
	 * Column names for tbcarisube. cs_sube is TEXT here, while most other branch columns in this
	 * schema are INTEGER.
	 */
	public static final String CS_ID = "cs_id";
	public static final String CS_CRNO = "cs_crno";
	public static final String CS_SUBE="cs_sube";
	public static final String CS_KOD = "cs_kod";
	public static final String CS_ADRES ="cs_adres";
	
	public static String[][] FIELDS_TBCARISUBE = {
		{"tbcarisube","table"},
		{"cs_id","int"},
		{"cs_crno","int"},
		{"cs_sube","text"},
		{"cs_kod","text"},
		{"cs_adres","text"},
		{"cs_tel","text"},
		{"cs_cep","text"},
		{"cs_il","int"},
		{"cs_ilce","int"},
		{"cs_ulke","int"}
	};
	
	/**
	 * cs_crno has no foreign key; the index below only speeds up fetching all rows for one account
	 * number.
	 */
	private static final String CREATE_TBCARISUBE = 
			"CREATE TABLE "+ TBCARISUBE +"("+ 
			CS_ID + " INTEGER PRIMARY KEY,"+
			CS_CRNO + " INTEGER,"+
			CS_SUBE + " TEXT,"+
			CS_KOD + " TEXT,"+
			CS_ADRES + " TEXT" +
		");";
	
	private static String CREATE_TBCARISUBE1 = "CREATE INDEX cs_crno ON "+TBCARISUBE+" ("+
	CS_CRNO+
	");";
	
	/**
	 * TBCARIBAKIYE
	 */
	public static final String TBCARIBAKIYE = "tbcaribakiye";
	
	/**
	 * Column names for tbcaribakiye.
	 */
	public static final String CB_ID = "cb_id";
	public static final String CB_CRID ="cb_crid";
	public static final String CB_YER ="cb_yer";
	public static final String CB_YERID ="cb_yerid";
	public static final String CB_BAKIYE ="cb_bakiye";
	public static final String CB_TARIH ="cb_tarih";
	
	public static String[][] FIELDS_TBCARIBAKIYE = {
		{"tbcaribakiye","table"},
		{"cb_id","int"},
		{"cb_crid","int"},
		{"cb_yer","text"},
		{"cb_yerid","int"},
		{"cb_bakiye","numeric"},
		{"cb_tarih","text"}		
	};
	
	/**
	 * cb_tarih defaults to CURRENT_TIMESTAMP, which SQLite fills in UTC as 'YYYY-MM-DD HH:MM:SS'.
	 * It is not local time like the datetime('now','localtime') defaults of tbsipsat.
	 */
	private static final String CREATE_TBCARIBAKIYE = 
			"CREATE TABLE "+TBCARIBAKIYE+"("+ 
			CB_ID + " INTEGER PRIMARY KEY,"+
			CB_CRID + " INTEGER,"+
			CB_YER + " TEXT,"+
			CB_YERID + " INTEGER,"+
			CB_BAKIYE + " NUMERIC,"+
			CB_TARIH + " DATETIME DEFAULT CURRENT_TIMESTAMP NOT NULL"+ 
		");";
	
	/**
	 * One balance row per account, place and place id. For example, a second insert for cb_crid 4,
	 * cb_yer "X" and cb_yerid 2 is rejected while the first row exists.
	 */
	private static String CREATE_TBCARIBAKIYE1 = "CREATE UNIQUE INDEX tbcaribakiye_unique ON "+TBCARIBAKIYE+" ("+
		CB_CRID+", "+ 
		CB_YER+", "+
		CB_YERID+
	");";
	
	private static String CREATE_TBCARIBAKIYE2 = "CREATE INDEX cb_tarih ON "+TBCARIBAKIYE+" ("+
		CB_TARIH+
	");";
	
	/**
	 * TBCARIDETAY
	 */
	public static final String TBCARIDETAY ="tbcaridetay";
	
	/**
	 * Column names for tbcaridetay.
	 */
	public static final String CRDETAY_ID ="crdetay_id";
	public static final String CRDETAY_CR_NO ="crdetay_cr_no";
	public static final String CRDETAY_IZAHAT ="crdetay_izahat";
	public static final String CRDETAY_DEGER ="crdetay_deger";
	
	public static String[][] FIELDS_TBCARIDETAY ={
		{"tbcaridetay","table"},
		{"crdetay_id","int"},
		{"crdetay_cr_no","int"},
		{"crdetay_izahat","text"},
		{"crdetay_deger","int"}
	};
	
	private static final String CREATE_TBCARIDETAY =
		"CREATE TABLE "+ TBCARIDETAY +"("+ 
		CRDETAY_ID +" INTEGER PRIMARY KEY,"+
		CRDETAY_CR_NO +" INTEGER,"+
		CRDETAY_IZAHAT +" TEXT,"+
		CRDETAY_DEGER +" INTEGER"+
	");";
	/**
	 * A composite index over account number, izahat and value. It answers lookups that filter on
	 * cb_cr_no, or on cr_no plus izahat, from the index alone.
	 */
	private static String CREATE_TBCARIDETAY1 = "CREATE INDEX crdetay_cr_no ON "+TBCARIDETAY+" ("+
		CRDETAY_CR_NO+", "+ 
		CRDETAY_IZAHAT+", "+
		CRDETAY_DEGER+
	");";
	
	/**
	 * A two-column index over the same leading columns, under the separate name crdetay_cr_no_2,
	 * because index names must be unique.
	 */
	private static String CREATE_TBCARIDETAY2 = "CREATE INDEX crdetay_cr_no_2 ON "+TBCARIDETAY+" ("+
		CRDETAY_CR_NO+", "+ 
		CRDETAY_IZAHAT+
	");";
	
	/**
	 * TBOZELKODCARI
	 */
	public static final String TBOZELKODCARI="tbozelkodcari";
	
	/**
	 * Column names shared by tbozelkodcari and tbozelkodstok. Both CREATE statements use these
	 * constants, so renaming one changes both tables.
	 */
	public static final String OK_NO="ok_no";
	public static final String OK_OZELKOD="ok_ozelkod";
	public static final String OK_KODNO="ok_kodno";
	public static final String OK_SUBE ="ok_sube";
	
	public static String[][] FIELDS_TBOZELKODCARI ={
		{"tbozelkodcari","table"},
		{"ok_no","int"},
		{"ok_ozelkod","text"},
		{"ok_kodno","int"},
		{"ok_sube","int"}
	};	
	
	/**
	 * The two special-code tables have identical layouts and no indexes beyond their primary keys.
	 */
	private static final String CREATE_TBOZELKODCARI ="CREATE TABLE " +TBOZELKODCARI+ "(" +
			OK_NO +" INTEGER PRIMARY KEY,"+
			OK_OZELKOD + " TEXT,"+
			OK_KODNO +" INTEGER,"+
			OK_SUBE +" INTEGER"+
			");";
	/**
	 * TBOZELKODSTOK
	 */
	public static final String TBOZELKODSTOK="tbozelkodstok";
	
	/**
	 * Repeats the rows of FIELDS_TBOZELKODCARI under a different table name. The two arrays are
	 * separate literals, so editing one does not change the other.
	 */
	public static String[][] FIELDS_TBOZELKODSTOK ={
			{"tbozelkodstok","table"},
			{"ok_no","int"},
			{"ok_ozelkod","text"},
			{"ok_kodno","int"},
			{"ok_sube","int"}
		};
	
	private static final String CREATE_TBOZELKODSTOK ="CREATE TABLE " +TBOZELKODSTOK+ "(" +
			OK_NO +" INTEGER PRIMARY KEY,"+
			OK_OZELKOD + " TEXT,"+
			OK_KODNO +" INTEGER,"+
			OK_SUBE +" INTEGER"+
			");";
	
	/**
	 * TBSIRKET
	 */
	
	public static final String TBSIRKET = "tbsirket";
	
	/**
	 * Column names for tbsirket.
	 */
	public static final String SI_ID = "si_id";
	public static final String SI_KISAADI = "si_kisaadi";
	public static final String SI_UNVAN = "si_unvan";
	public static final String SI_VD = "si_vd";
	public static final String SI_VDNO = "si_vdno";
	public static final String SI_ADRES = "si_adres";
	public static final String SI_IL = "si_il";
	public static final String SI_ILCE = "si_ilce";
	public static final String SI_TEL = "si_tel";
	public static final String SI_CEP = "si_cep";
	public static final String SI_FAX = "si_fax";
	public static final String SI_MAIL = "si_mail";
	public static final String SI_WEB = "si_web";
	public static final String SI_LOGO = "si_logo";
	public static final String SI_SUBE = "si_sube";
	
	public static String[][] FIELDS_TBSIRKET ={
		{"tbsirket","table"},
		{"si_id","int"},
		{"si_kisaadi","text"},
		{"si_unvan","text"},
		{"si_vd","text"},
		{"si_vdno","text"},
		{"si_adres","text"},
		{"si_il","text"},
		{"si_ilce","text"},
		{"si_tel","text"},
		{"si_cep","text"},
		{"si_fax","text"},
		{"si_mail","text"},
		{"si_web","text"},
		{"si_logo","text"},
		{"si_sube","int"}
	};
	
	/**
	 * Every column except si_id is NOT NULL with no default, so an insert must supply all fifteen
	 * values or fail.
	 */
	private static final String CREATE_TBSIRKET = "CREATE TABLE " + TBSIRKET + 
								"("+ 
								  SI_ID + " INTEGER PRIMARY KEY,"+
								  SI_KISAADI + " TEXT NOT NULL,"+
								  SI_UNVAN + " TEXT NOT NULL,"+
								  SI_VD + " TEXT NOT NULL,"+
								  SI_VDNO + " TEXT NOT NULL,"+
								  SI_ADRES + " TEXT NOT NULL,"+
								  SI_IL + " TEXT NOT NULL,"+
								  SI_ILCE + " TEXT NOT NULL,"+
								  SI_TEL + " TEXT NOT NULL,"+
								  SI_CEP + " TEXT NOT NULL,"+
								  SI_FAX + " TEXT NOT NULL,"+
								  SI_MAIL + " TEXT NOT NULL,"+
								  SI_WEB + " TEXT NOT NULL,"+
								  SI_LOGO + " TEXT NOT NULL,"+
								  SI_SUBE + " INTEGER NOT NULL"+
								");";
	
	/** YAZDIRMA KURALI **/
	public static final String TBRESYAZDIRMAKURAL = "tbresyazdirmakural";
	
	/**
	 * Column names for tbresyazdirmakural.
	 */
	public static final String KRL_ID = "krl_id";
	public static final String KRL_SALON = "krl_salon";
	public static final String KRL_URUNGRUP = "krl_urungrup";
	public static final String KRL_YAZICI ="krl_yazici";
	public static final String KRL_TUR = "krl_tur";
	
	public static String[][] FIELDS_TBRESYAZDIRMAKURAL = {
		{"tbresyazdirmakural","table"},
		{"krl_id","int"},
		{"krl_salon","int"},
		{"krl_urungrup","int"},
		{"krl_yazici","int"},
		{"krl_tur","text"}
	};
	
	/**
	 * The three numeric rule columns default to 0, so an insert that omits them stores 0, not
	 * NULL.
	 */
	private static final String CREATE_TBRESYAZDIRMAKURAL = 
	"CREATE TABLE "+
	TBRESYAZDIRMAKURAL +
	"("+
		KRL_ID +" INTEGER PRIMARY KEY,"+
		KRL_SALON +" INTEGER DEFAULT 0,"+
		KRL_URUNGRUP +" INTEGER DEFAULT 0,"+
		KRL_YAZICI +" INTEGER DEFAULT 0,"+
		KRL_TUR +" INTEGER DEFAULT NULL"+
	");";
	
	/** MASA YERLERİ MASA TANIMLAMA	**/	
	public static final String TBMASAYERLESIM = "tbmasayerlesim";
	
	/**
	 * Column names for tbmasayerlesim.
	 */
	public static final String MY_ID ="my_id";
	public static final String MY_BOLGE = "my_bolge";
	public static final String MY_ACIKLAMA ="my_aciklama";
	public static final String MY_SOL ="my_sol";
	public static final String MY_UST ="my_ust";
	public static final String MY_GENISLIK ="my_genislik";	
	
	public static final String MY_SUBENO ="my_subeno";
	public static final String MY_CARINO ="my_carino";
	
	public static final String MY_DONDUR ="my_dondur"; // text not null
	public static final String MY_ADI ="my_adi";
	public static final String MY_IKONTIPI ="my_ikontipi";
	public static final String MY_KACKISILIK ="my_kackisilik";
	
	public static String[][] FIELDS_TBMASAYERLESIM = {
		{"tbmasayerlesim","table"},
		{"my_id","int"},
		{"my_bolge","int"},
		{"my_aciklama","text"},
		{"my_sol","int"},
		{"my_ust","int"},
		{"my_genislik","int"},
		{"my_subeno","int"},
		{"my_carino","int"},
		{"my_adi","text"},
		{"my_kackisilik","int"},
		{"my_ikontipi","text"},
		{"my_dondur","text"}
		};
	/**
	 * my_dondur has no default, so every insert must supply it or fail.
	 */
	private static final String CREATE_TBMASAYERLESIM = "CREATE TABLE "+
			TBMASAYERLESIM +			
			"(" +
			MY_ID +" INTEGER PRIMARY KEY,"+			
			MY_BOLGE +" INTEGER,"+
			MY_ACIKLAMA +" TEXT,"+
			MY_SOL +" INTEGER,"+
			MY_UST +" INTEGER,"+
			MY_GENISLIK +" INTEGER,"+
			MY_SUBENO +" INTEGER,"+
			MY_CARINO +" INTEGER,"+
			MY_DONDUR +" TEXT NOT NULL,"+
			MY_ADI +" TEXT,"+
			MY_IKONTIPI +" TEXT,"+
			MY_KACKISILIK +" INTEGER"+
			");";
	
	/**
	 * An index for filtering the layout rows by branch number.
	 */
	private static String CREATE_TBMASAYERLESIM1 ="CREATE INDEX my_subeno ON " + TBMASAYERLESIM + " (" +
			MY_SUBENO +
			");";
	
	/**
	 * TBAYARLAR
	 */
	public static final String TBAYARLAR = "tbayarlar";
	
	/**
	 * Column names for tbayarlar.
	 */
	public static final String AY_NO="ay_no";
	public static final String AY_ALAN ="ay_alan";
	public static final String AY_DEGERSTR ="ay_degerstr";
	public static final String AY_DEGERINT = "ay_degerint";
	public static final String AY_DEGERFLO = "ay_degerflo";
	
	public static String[][] FIELDS_TBAYARLAR ={
		{"tbayarlar","table"},
		{"ay_no","int"},
		{"ay_alan","text"},
		{"ay_degerstr","text"},
		{"ay_degerint","int"},
		{"ay_degerflo","numeric"}
	};
		
	/**
	 * The empty "" pieces add nothing to the string. ay_degerint and ay_degerflo are NOT NULL with
	 * defaults 0 and 0.0, so a row that sets only ay_degerstr still reads 0 from both numeric
	 * columns, not NULL.
	 */
	private static final String CREATE_TBAYARLAR = "CREATE TABLE "+TBAYARLAR+"("
			+ "" + AY_NO + " INTEGER PRIMARY KEY,"
			+ ""+AY_ALAN+" TEXT,"
			+ ""+AY_DEGERSTR+" TEXT,"
			+ ""+AY_DEGERINT+" INTEGER DEFAULT 0 NOT NULL,"
			+ ""+AY_DEGERFLO+" NUMERIC DEFAULT 0.0 NOT NULL"
			+ ");";

	/**
	 * TBSERIAL
	 */
	
	public static final String TBSERIAL = "ports";
	/**
	 * The table name "ports" and these camelCase column names do not follow the tb prefix and
	 * lower-case pattern of the rest of the file, and the table has no FIELDS_ descriptor.
	 */
	public static final String FS_ID = "id";
	public static final String FS_DEVICE_SERIAL = "deviceId";
	public static final String FS_DEVICE_NAME = "deviceName";
	
	/**
	 * deviceId and deviceName are each UNIQUE on their own, so two rows may not share either
	 * value. Several rows with NULL in one of them are still accepted.
	 */
	private static final String CREATE_TBSERIAL = 
			"CREATE TABLE " + TBSERIAL + "("+ 
			FS_ID + " INTEGER PRIMARY KEY," +
			FS_DEVICE_SERIAL + " TEXT UNIQUE,"+
			FS_DEVICE_NAME + " TEXT UNIQUE)";
	
	/** KURLAR **/
	
	public static final String TBKURLAR = "tbkurlar";
	
	/**
	 * Column names for tbkurlar.
	 */
	public static final String KR_NO = "kr_no";
	public static final String KR_ADI = "kr_adi";
	public static final String KR_TAMADI = "kr_tamadi";
	public static final String KR_SIMGE = "kr_simge";
	public static final String KR_BIRIM = "kr_birim";
	public static final String KR_ANABIRIM = "kr_anabirim";
	public static final String KR_KAYDET = "kr_kaydet";
	
	public static String[][] FIELDS_TBKURLAR = {
		{"tbkurlar","table"},
		{"kr_no","int"},
		{"kr_adi","text"},
		{"kr_tamadi","text"},
		{"kr_simge","text"},
		{"kr_birim","int"},
		{"kr_anabirim","text"},
		{"kr_kaydet","text"}
	};
	
	/**
	 * kr_adi is UNIQUE, so each name can appear only once; a second insert with the same kr_adi
	 * fails.
	 */
	private static final String CREATE_TBKURLAR = "CREATE TABLE " + TBKURLAR +
			"(" +
			KR_NO + " INTEGER PRIMARY KEY," +
			KR_ADI + " INTEGER UNIQUE," +
			KR_TAMADI + " TEXT," +
			KR_SIMGE + " TEXT," +
			KR_BIRIM + " INTEGER," +
			KR_ANABIRIM + " TEXT," +
			KR_KAYDET + " TEXT" +
			");";
	
	/** DÖVİZ **/
	
	public static final String TBDOVIZ = "tbdoviz";
	
	/**
	 * Column names for tbdoviz. DV_EFEKTIFSATIS has a constant and a descriptor row but no column
	 * in CREATE_TBDOVIZ.
	 */
	public static final String DV_NO = "dv_no";
	public static final String DV_KURNO = "dv_kurno";
	public static final String DV_SATIS = "dv_satis";
	public static final String DV_ALIS = "dv_alis";
	public static final String DV_TARIH = "dv_tarih";
	public static final String DV_EFEKTIFSATIS = "dv_efektifsatis";
	
	public static String[][] FIELDS_TBDOVIZ = {
		{"tbdoviz","table"},
		{"dv_no","int"},
		{"dv_kurno","int"},
		{"dv_satis","numeric"},
		{"dv_alis","numeric"},
		{"dv_tarih","text"},
		{"dv_efektifsatis","numeric"}
	};
	
	/**
	 * dv_tarih defaults to CURRENT_TIMESTAMP in UTC and is NOT NULL, so a row inserted without a
	 * date is stamped automatically.
	 */
	private static final String CREATE_TBDOVIZ = "CREATE TABLE " + TBDOVIZ +
			"(" +
			DV_NO + " INTEGER PRIMARY KEY," +
			DV_KURNO + " INTEGER," +
			DV_SATIS + " NUMERIC," +
			DV_ALIS + " NUMERIC," +
			DV_TARIH + " DATETIME DEFAULT CURRENT_TIMESTAMP NOT NULL" +
			");";
	
	/**
	 * The two indexes serve lookups by currency number and by date separately. A query filtering
	 * on both can use only one of them.
	 */
	private static String CREATE_TBDOVIZ1 = "CREATE INDEX dv_kurno ON " + TBDOVIZ + " (" + DV_KURNO + ");";
	
	private static String CREATE_TBDOVIZ2 = "CREATE INDEX dv_tarih ON " + TBDOVIZ + " (" + DV_TARIH + ");";
	
	/** KOŞUL **/
	
	public static final String TBKOSUL = "tbkosul";
	
	/**
	 * Column names for tbkosul, with six-slot groups for included and excluded accounts and
	 * stocks, four discount slots and five promotion slots.
	 */
	public static final String SK_NO = "sk_no";
	public static final String SK_ADI = "sk_adi";
	public static final String SK_CARINO = "sk_carino";
	public static final String SK_CARI = "sk_cari";
	public static final String SK_CARI2 = "sk_cari2";
	public static final String SK_CARI3 = "sk_cari3";
	public static final String SK_CARI4 = "sk_cari4";
	public static final String SK_CARI5 = "sk_cari5";
	public static final String SK_CARI6 = "sk_cari6";
	public static final String SK_CARIHARIC = "sk_cariharic";
	public static final String SK_CARIHARIC2 = "sk_cariharic2";
	public static final String SK_CARIHARIC3 = "sk_cariharic3";
	public static final String SK_CARIHARIC4 = "sk_cariharic4";
	public static final String SK_CARIHARIC5 = "sk_cariharic5";
	public static final String SK_CARIHARIC6 = "sk_cariharic6";
	public static final String SK_STOKNO = "sk_stokno";
	public static final String SK_STOK = "sk_stok";
	public static final String SK_STOK2 = "sk_stok2";
	public static final String SK_STOK3 = "sk_stok3";
	public static final String SK_STOK4 = "sk_stok4";
	public static final String SK_STOK5 = "sk_stok5";
	public static final String SK_STOK6 = "sk_stok6";
	public static final String SK_STOKHARIC = "sk_stokharic";
	public static final String SK_STOKHARIC2 = "sk_stokharic2";
	public static final String SK_STOKHARIC3 = "sk_stokharic3";
	public static final String SK_STOKHARIC4 = "sk_stokharic4";
	public static final String SK_STOKHARIC5 = "sk_stokharic5";
	public static final String SK_STOKHARIC6 = "sk_stokharic6";
	public static final String SK_MIKTAR = "sk_miktar";
	public static final String SK_ODEME = "sk_odeme";
	public static final String SK_ISKONTO = "sk_iskonto";
	public static final String SK_ISKONTO2 = "sk_iskonto2";
	public static final String SK_ISKONTO3 = "sk_iskonto3";
	public static final String SK_ISKONTO4 = "sk_iskonto4";
	public static final String SK_ALTISKONTO = "sk_altiskonto";
	public static final String SK_PROMOSYON = "sk_promosyon";
	public static final String SK_PROMOSYON2 = "sk_promosyon2";
	public static final String SK_PROMOSYON3 = "sk_promosyon3";
	public static final String SK_PROMOSYON4 = "sk_promosyon4";
	public static final String SK_PROMOSYON5 = "sk_promosyon5";
	public static final String SK_PROMISKONTO = "sk_promiskonto";
	public static final String SK_PROMIKTAR = "sk_promiktar";
	public static final String SK_MIKTARKATLA = "sk_miktarkatla";
	public static final String SK_PROADET = "sk_proadet";
	public static final String SK_KULLFIYAT = "sk_kullfiyat";
	public static final String SK_SABITFIYAT = "sk_sabitfiyat";
	public static final String SK_BASTARIH = "sk_bastarih";
	public static final String SK_SONTARIH = "sk_sontarih";
	/**
	 * The constant is named SK_SKDURUM but holds "sk_durum". The CREATE statement and the
	 * descriptor both resolve to sk_durum.
	 */
	public static final String SK_SKDURUM = "sk_durum";
	public static final String SK_YER = "sk_yer";
	public static final String SK_SUBE = "sk_sube";
	public static final String SK_KDV = "sk_kdv";
	
	/**
	 * Lists sk_kdv in its last row, while CREATE_TBKOSUL ends at sk_sube and has no sk_kdv column.
	 */
	public static String[][] FIELDS_TBKOSUL = {
		{"tbkosul","table"},
		{"sk_no","int"},
		{"sk_adi","text"},
		{"sk_carino","int"},
		{"sk_cari","text"},
		{"sk_cari2","text"},
		{"sk_cari3","text"},
		{"sk_cari4","text"},
		{"sk_cari5","text"},
		{"sk_cari6","text"},
		{"sk_cariharic","text"},
		{"sk_cariharic2","text"},
		{"sk_cariharic3","text"},
		{"sk_cariharic4","text"},
		{"sk_cariharic5","text"},
		{"sk_cariharic6","text"},
		{"sk_stokno","int"},
		{"sk_stok","text"},
		{"sk_stok2","text"},
		{"sk_stok3","text"},
		{"sk_stok4","text"},
		{"sk_stok5","text"},
		{"sk_stok6","text"},
		{"sk_stokharic","text"},
		{"sk_stokharic2","text"},
		{"sk_stokharic3","text"},
		{"sk_stokharic4","text"},
		{"sk_stokharic5","text"},
		{"sk_stokharic6","text"},
		{"sk_miktar","numeric"},
		{"sk_odeme","text"},
		{"sk_iskonto","numeric"},
		{"sk_iskonto2","numeric"},
		{"sk_iskonto3","numeric"},
		{"sk_iskonto4","numeric"},
		{"sk_altiskonto","numeric"},
		{"sk_promosyon","int"},
		{"sk_promosyon2","int"},
		{"sk_promosyon3","int"},
		{"sk_promosyon4","int"},
		{"sk_promosyon5","int"},
		{"sk_promiskonto","numeric"},
		{"sk_promiktar","numeric"},
		{"sk_miktarkatla","text"},
		{"sk_proadet","int"},
		{"sk_kullfiyat","text"},
		{"sk_sabitfiyat","numeric"},
		{"sk_bastarih","text"},
		{"sk_sontarih","text"},
		{"sk_durum","text"},
		{"sk_yer","text"},
		{"sk_sube","int"},
		{"sk_kdv","int"}
	};
	
	/**
	 * sk_bastarih and sk_sontarih default to the same UTC CURRENT_TIMESTAMP, so a row inserted
	 * without dates starts and ends at the moment of insertion.
	 */
	private static final String CREATE_TBKOSUL = "CREATE TABLE " + TBKOSUL +
			"(" +
			SK_NO + " INTEGER PRIMARY KEY," +
			SK_ADI + " TEXT," +
			SK_CARINO + " INTEGER," +
			SK_CARI + " TEXT," +
			SK_CARI2 + " TEXT," +
			SK_CARI3 + " TEXT," +
			SK_CARI4 + " TEXT," +
			SK_CARI5 + " TEXT," +
			SK_CARI6 + " TEXT," +
			SK_CARIHARIC + " TEXT," +
			SK_CARIHARIC2 + " TEXT," +
			SK_CARIHARIC3 + " TEXT," +
			SK_CARIHARIC4 + " TEXT," +
			SK_CARIHARIC5 + " TEXT," +
			SK_CARIHARIC6 + " TEXT," +
			SK_STOKNO + " INTEGER," +
			SK_STOK + " TEXT," +
			SK_STOK2 + " TEXT," +
			SK_STOK3 + " TEXT," +
			SK_STOK4 + " TEXT," +
			SK_STOK5 + " TEXT," +
			SK_STOK6 + " TEXT," +
			SK_STOKHARIC + " TEXT," +
			SK_STOKHARIC2 + " TEXT," +
			SK_STOKHARIC3 + " TEXT," +
			SK_STOKHARIC4 + " TEXT," +
			SK_STOKHARIC5 + " TEXT," +
			SK_STOKHARIC6 + " TEXT," +
			SK_MIKTAR + " NUMERIC," +
			SK_ODEME + " TEXT," +
			SK_ISKONTO + " NUMERIC," +
			SK_ISKONTO2 + " NUMERIC," +
			SK_ISKONTO3 + " NUMERIC," +
			SK_ISKONTO4 + " NUMERIC," +
			SK_ALTISKONTO + " NUMERIC," +
			SK_PROMOSYON + " INTEGER," +
			SK_PROMOSYON2 + " INTEGER," +
			SK_PROMOSYON3 + " INTEGER," +
			SK_PROMOSYON4 + " INTEGER," +
			SK_PROMOSYON5 + " INTEGER," +
			SK_PROMISKONTO + " NUMERIC," +
			SK_PROMIKTAR + " NUMERIC," +
			SK_MIKTARKATLA + " TEXT," +
			SK_PROADET + " INTEGER," +
			SK_KULLFIYAT + " TEXT," +
			SK_SABITFIYAT + " NUMERIC," +
			SK_BASTARIH + " DATETIME DEFAULT CURRENT_TIMESTAMP NOT NULL," +
			SK_SONTARIH + " DATETIME DEFAULT CURRENT_TIMESTAMP NOT NULL," +
			SK_SKDURUM + " TEXT," +
			SK_YER + " TEXT," +
			SK_SUBE + " INTEGER" +
			");";
	
	/** ŞUBE **/
	
	public static final String TBSUBE = "tbsube";
	
	/**
	 * Column names for tbsube. sb_no is INTEGER in SQL but "text" in the descriptor.
	 */
	public static final String SB_ID = "sb_id";
	public static final String SB_NO = "sb_no";
	public static final String SB_ADI = "sb_adi";
	public static final String SB_TIPI = "sb_tipi";
	public static final String SB_DURUM = "sb_durum";
	public static final String SB_MUHASEBE = "sb_muhasebe";
	public static final String SB_UST_ID = "sb_ust_id";
	
	public static String[][] FIELDS_TBSUBE = {
		{"tbsube","table"},
		{"sb_id","int"},
		{"sb_no","text"},
		{"sb_adi","text"},
		{"sb_tipi","text"},
		{"sb_durum","text"},
		{"sb_muhasebe","text"},
		{"sb_ust_id","int"}
	};
	
	/**
	 * The constant is named CREATE_TBUSBE; it creates TBSUBE and is listed under that name in
	 * CREATE_SQLS.
	 */
	private static final String CREATE_TBUSBE = "CREATE TABLE " + TBSUBE +
			"(" +
			SB_ID + " INTEGER PRIMARY KEY," +
			SB_NO + " INTEGER," +
			SB_ADI + " TEXT," +
			SB_TIPI + " TEXT," +
			SB_DURUM + " TEXT," +
			SB_MUHASEBE + " TEXT," +
			SB_UST_ID + " INTEGER" +
			");";
	
	/**
	 * Each CREATE string in this class appears exactly once here, and each index follows the table
	 * it refers to; moving an index before its table makes it fail with no such table. Only three
	 * table statements carry IF NOT EXISTS and no index does, so running the array on a database
	 * that already has these tables fails at the first plain CREATE. Java rejects simple-name
	 * forward references in static initializers, so this array must stay below every string it
	 * lists.
	 */
	public static String[] CREATE_SQLS = {	     
	    CREATE_TBSTOKENVANTER, 
	    CREATE_TBSTOKENVANTER1, 
	    CREATE_TBSTOKENVANTER2, 
	    CREATE_TBSTOKENVANTER3, 
	    CREATE_TBSTOKENVANTER4, 
	    CREATE_TBSTOKENVANTER5,
	    CREATE_TBURUN,
	    CREATE_TBURUN1,
	    CREATE_TBURUN2,
	    CREATE_TBURUN3, 
	    CREATE_TBURUN4, 
	    CREATE_TBURUN5,
	    CREATE_TBURUN6,
	    CREATE_TBURUN7,
	    CREATE_TBKDVDEPARTMAN,
	    CREATE_TBGRUP,
	    CREATE_TBGRUP1,
	    CREATE_TBGRUP2, 
	    CREATE_TBGRUP3, 
	    CREATE_TBGRUP4, 
	    CREATE_TBGRUP5,
	    CREATE_TBGRUP6,
	    CREATE_TBURUNBIRIM,	    
	    CREATE_TBURUNBIRIM1, 
	    CREATE_TBURUNBIRIM2, 
	    CREATE_TBURUNBIRIM3, 
	    CREATE_TBURUNBIRIM4,
	    CREATE_TBURUNBIRIM5,
	    CREATE_TBNAKIT,
	    CREATE_TBKREDIKART,
	    CREATE_TBBANKA,
	    CREATE_TBBANKA1,
	    CREATE_TBBANKA2,
	    CREATE_TBBANKAISIM,
	    CREATE_TBBANKAKK,
	    CREATE_TBBANKAKK1,
	    CREATE_TBBANKAKKPLAN,
	    CREATE_TBBANKAKKPLAN1,
	    CREATE_TBBANKAKKPLAN2,
	    CREATE_TBCARI,
	    CREATE_TBCARI1,
	    CREATE_TBCARI2,
	    CREATE_TBCARISUBE,
	    CREATE_TBCARISUBE1,
	    CREATE_TBCARIBAKIYE,
	    CREATE_TBCARIBAKIYE1,
	    CREATE_TBCARIBAKIYE2,
	    CREATE_TBMASAYERLESIM,
	    CREATE_TBMASAYERLESIM1,
	    CREATE_TBDUZEN,
	    CREATE_TBDUZEN1,
	    CREATE_TBDUZEN2,
	    CREATE_TBDUZEN3,
	    CREATE_TBDUZEN4,
	    CREATE_TBDUZEN5,
	    CREATE_TBDUZEN6,
	    CREATE_TBDUZEN7,
	    CREATE_TBSUBEAYAR,
	    CREATE_TBPERSONEL,
	    CREATE_TBSIRKET,
	    CREATE_TBSERIAL,
	    CREATE_TBKURLAR,
	    CREATE_TBDOVIZ,
	    CREATE_TBDOVIZ1,
	    CREATE_TBDOVIZ2,
	    CREATE_TBOZELKODCARI,
	    CREATE_TBOZELKODSTOK,
	    CREATE_TBCARIDETAY,
	    CREATE_TBCARIDETAY1,
	    CREATE_TBCARIDETAY2,
	    CREATE_TBKOSUL,
	    CREATE_TBODEMESEKLI,
	    CREATE_TBUSBE,
	    CREATE_TBAYARLAR,
	    CREATE_TBURUNMUADILBARKOD,
	    CREATE_TBURUNMUADILBARKOD1,
	    CREATE_TBURUNMUADILBARKOD2,
	    CREATE_TBPERSOBELSECENEKLER,
	    CREATE_TBRESYAZDIRMAKURAL,
	    CREATE_TBALANTANIM,
	    CREATE_TBSIPSAT,
	    CREATE_TBSIPSAT1,
	    CREATE_TBSIPSAT2,
	    CREATE_TBSIPSAT3,
	    CREATE_TBSIPSAT4,
	    CREATE_TBSIPSAT5,
	    CREATE_TBSIPSATSEPET,
	    CREATE_TBSIPSATSEPET1,
	    CREATE_TBSIPSATSEPET2,
	    CREATE_TBSIPSATSEPET3,
	    CREATE_TBKDV,
	    CREATE_TBCARIACIKLAMA,
	    CREATE_TBKILOMETRE
	};
	
	/**
	 * An empty two-dimensional array; any loop over it runs zero times.
	 */
	public static String[][] UPGRADE_SQL = {};

	
	/**
	 * These strings match the type tags used in the FIELDS_ descriptors: "table" marks row 0, and
	 * "int", "text" and "numeric" mark columns. No descriptor here uses "donem". The constants are
	 * not final, so reassigning one would no longer match the literals written into the
	 * descriptors.
	 */
	public static String TYPE_TEXT = "text";
	public static String TYPE_DONEM = "donem";
	public static String TYPE_TABLE = "table";
	public static String TYPE_INT = "int";
	public static String TYPE_NUMERIC = "numeric";
	
}
