package garnebex;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * Plain holder for one parsed record's fields. No setter validates or copies its argument, so
 * null, empty or shared values are stored exactly as given, and the collections and the Date stay
 * shared with whoever passed them.
 */
public class FMYParseBean {
	/**
	 * @uml.property  name="errorVec"
	 */
	private Vector errorVec;
	/**
	 * @uml.property  name="textfile"
	 */
	private String textfile;
	/**
	 * @uml.property  name="trans_id"
	 */
	private String trans_id;
	/**
	 * @uml.property  name="afm"
	 */
	private String afm;
	/**
	 * @uml.property  name="xrisi"
	 */
	private String xrisi;
	/**
	 * @uml.property  name="transdate"
	 */
	private Date transdate;
	/**
	 * @uml.property  name="transtype"
	 */
	private String transtype;
	/**
	 * @uml.property  name="filename"
	 */
	private String filename;
	/**
	 * @uml.property  name="dbloaded"
	 */
	private String dbloaded;
	/**
	 * @uml.property  name="followUpList"
	 */
	private ArrayList FollowUpList;
	/**
	 * @uml.property  name="apptype"
	 */
	private String apptype;
	/**
	 * @uml.property  name="encoding"
	 */
	private String encoding;
	/**
	 * @uml.property  name="branch"
	 */
	private String branch;
	/**
	 * @uml.property  name="doycode"
	 */
	private String doycode;
	/**
	 * @uml.property  name="status"
	 */
	private String status;
	/**
	 * @uml.property  name="quarter"
	 */
	private String quarter;
	/**
	 * @uml.property  name="name"
	 */
	private String name;
	/**
	 * @uml.property  name="surname"
	 */
	private String surname;
	/**
	 * @uml.property  name="afmekk"
	 */
	private String afmekk;
	/**
	 * @uml.property  name="afmforea"
	 */
	private String afmforea;
	/**
	 * @uml.property  name="foreas"
	 */
	private String foreas;
	/**
	 * @uml.property  name="yphresia"
	 */
	private String yphresia;
	/**
	 * @uml.property  name="logariasmos"
	 */
	private String logariasmos;
	/**
	 * @uml.property  name="submittertype"
	 */
	private String submittertype;
	/**
	 * @uml.property  name="signature"
	 */
	private String signature;
	/**
	 * @uml.property  name="origin"
	 */
	private String origin;
	/**
	 * @uml.property  name="paymentdoy"
	 */
	private String paymentdoy;
	/**
	 * @uml.property  name="doytransid"
	 */
	private String doytransid;
	/**
	 * @uml.property  name="webtransid"
	 */
	private String webtransid;
	/**
	 * @uml.property  name="paymentstatus"
	 */
	private String paymentstatus;
	/**
	 * @uml.property  name="pubErrorCounter"
	 */
	private long pubErrorCounter;

/**
 * Sets only the listed fields; everything else (doycode, status, quarter, name, surname, the afm
 * and payment fields, signature, origin) stays null and pubErrorCounter stays 0 until a setter
 * runs. Argument order matters: afm comes before xrisi and transdate, and branch sits between
 * encoding and errorVec, so swapped String arguments still compile.
 */
public FMYParseBean(String trans_id, String afm,String xrisi, java.util.Date transdate, String transtype, String filename, String dbloaded, ArrayList FollowUpList, String apptype, String encoding,String branch,Vector errorVec) {
		this.trans_id = trans_id;
		this.afm = afm;
		this.apptype = apptype;
		this.branch=branch;
		this.dbloaded = dbloaded;
		this.encoding = encoding;
		// The caller's Vector is kept by reference, so additions made by either side are seen by
		// both.
		this.errorVec = errorVec;
		this.filename = filename;
		// The same holds for the list: it is shared, not copied.
		this.FollowUpList = FollowUpList;
		this.textfile=textfile;
		this.trans_id = trans_id; /* TRANSID */
		// Date is mutable and stored by reference, so changing the caller's Date changes this
		// record.
		this.transdate = transdate;
		this.transtype = transtype;
		this.xrisi = xrisi;
	}

	/**
	 * Leaves every reference field null and pubErrorCounter 0; the record must be filled through
	 * setters before it is read.
	 */
	public FMYParseBean() {
	}
/**
 * @return
 * @uml.property  name="apptype"
 */
public String getApptype() {
	return apptype;
}

/**
 * @param apptype
 * @uml.property  name="apptype"
 */
public void setApptype(String apptype) {
	this.apptype = apptype;
}

/**
 * @return
 * @uml.property  name="textfile"
 */
public String getTextfile() {
	return textfile;
}

/**
 * @param textfile
 * @uml.property  name="textfile"
 */
public void setTextfile(String textfile) {
	this.textfile = textfile;
}

/**
 * @return
 * @uml.property  name="encoding"
 */
public String getEncoding() {
	return encoding;
}

/**
 * @param encoding
 * @uml.property  name="encoding"
 */
public void setEncoding(String encoding) {
	this.encoding = encoding;
}

/**
 * @uml.property  name="errorVec"
 */
public Vector getErrorVec() {
	// Prints a line to standard output on every call, so calling this in a loop floods the
	// console.
	System.out.println("Returning Errorvec ");
	// Returns the live Vector, not a copy; errors added through it land in this bean.
	return this.errorVec;
}

/**
 * @param errorVec
 * @uml.property  name="errorVec"
 */
public void setErrorVec(Vector errorVec) {
	// Replaces the reference outright; passing null here makes getErrorVec return null.
	this.errorVec = errorVec;
}

/**
 * @return
 * @uml.property  name="followUpList"
 */
public ArrayList getFollowUpList() {
	return FollowUpList;
}

/**
 * @param followUpList
 * @uml.property  name="followUpList"
 */
public void setFollowUpList(ArrayList followUpList) {
	// The field is FollowUpList and the parameter followUpList; they differ only by case, so
	// renaming the field to match would turn this into a self-assignment unless "this." is added.
	FollowUpList = followUpList;
}

/**
 * @return
 * @uml.property  name="doycode"
 */
public String getDoycode() {
	return doycode;
}

/**
 * @param doycode
 * @uml.property  name="doycode"
 */
public void setDoycode(String doycode) {
	this.doycode = doycode;
}

/**
 * @return
 * @uml.property  name="afm"
 */
public String getAfm() {
	return afm;
}

/**
 * @param afm
 * @uml.property  name="afm"
 */
public void setAfm(String afm) {
	// Stored exactly as given, so leading zeros or surrounding spaces are kept.
	this.afm = afm;
}

/**
 * @return
 * @uml.property  name="branch"
 */
public String getBranch() {
	return branch;
}

/**
 * @param branch
 * @uml.property  name="branch"
 */
public void setBranch(String branch) {
	this.branch = branch;
}

/**
 * @return
 * @uml.property  name="xrisi"
 */
public String getXrisi() {
	return xrisi;
}

/**
 * @param xrisi
 * @uml.property  name="xrisi"
 */
public void setXrisi(String xrisi) {
	this.xrisi = xrisi;
}

/**
 * @return
 * @uml.property  name="trans_id"
 */
public String getTrans_id() {
	return trans_id;
}

/**
 * @param trans_id
 * @uml.property  name="trans_id"
 */
public void setTrans_id(String trans_id) {
	this.trans_id = trans_id;
}

/**
 * @return
 * @uml.property  name="transdate"
 */
public Date getTransdate() {
	// Hands out the stored Date itself; mutating it alters this record.
	return transdate;
}

/**
 * @param transdate
 * @uml.property  name="transdate"
 */
public void setTransdate(Date transdate) {
	this.transdate = transdate;
}

/**
 * @return
 * @uml.property  name="status"
 */
public String getStatus() {
	return status;
}

/**
 * @param status
 * @uml.property  name="status"
 */
public void setStatus(String status) {
	this.status = status;
}

/**
 * @return
 * @uml.property  name="quarter"
 */
public String getQuarter() {
	return quarter;
}

/**
 * @param quarter
 * @uml.property  name="quarter"
 */
public void setQuarter(String quarter) {
	this.quarter = quarter;
}

/**
 * @return
 * @uml.property  name="afmekk"
 */
public String getAfmekk() {
	return afmekk;
}

/**
 * @param afmekk
 * @uml.property  name="afmekk"
 */
public void setAfmekk(String afmekk) {
	this.afmekk = afmekk;
}

/**
 * @return
 * @uml.property  name="afmforea"
 */
public String getAfmforea() {
	return afmforea;
}

/**
 * @param afmforea
 * @uml.property  name="afmforea"
 */
public void setAfmforea(String afmforea) {
	this.afmforea = afmforea;
}

/**
 * @return
 * @uml.property  name="dbloaded"
 */
public String getDbloaded() {
	return dbloaded;
}

/**
 * @param dbloaded
 * @uml.property  name="dbloaded"
 */
public void setDbloaded(String dbloaded) {
	this.dbloaded = dbloaded;
}

/**
 * @return
 * @uml.property  name="filename"
 */
public String getFilename() {
	return filename;
}

/**
 * @param filename
 * @uml.property  name="filename"
 */
public void setFilename(String filename) {
	this.filename = filename;
}

/**
 * @return
 * @uml.property  name="name"
 */
public String getName() {
	return name;
}

/**
 * @param name
 * @uml.property  name="name"
 */
public void setName(String name) {
	this.name = name;
}

/**
 * @return
 * @uml.property  name="surname"
 */
public String getSurname() {
	return surname;
}

/**
 * @param surname
 * @uml.property  name="surname"
 */
public void setSurname(String surname) {
	this.surname = surname;
}

/**
 * @return
 * @uml.property  name="transtype"
 */
public String getTranstype() {
	return transtype;
}

/**
 * @param transtype
 * @uml.property  name="transtype"
 */
public void setTranstype(String transtype) {
	this.transtype = transtype;
}

/**
 * @return
 * @uml.property  name="yphresia"
 */
public String getYphresia() {
	return yphresia;
}

/**
 * @param yphresia
 * @uml.property  name="yphresia"
 */
public void setYphresia(String yphresia) {
	this.yphresia = yphresia;
}

/**
 * @return
 * @uml.property  name="logariasmos"
 */
public String getLogariasmos() {
	return logariasmos;
}

/**
 * @param logariasmos
 * @uml.property  name="logariasmos"
 */
public void setLogariasmos(String logariasmos) {
	this.logariasmos = logariasmos;
}

/**
 * @return
 * @uml.property  name="foreas"
 */
public String getForeas() {
	return foreas;
}

/**
 * @param foreas
 * @uml.property  name="foreas"
 */
public void setForeas(String foreas) {
	this.foreas = foreas;
}

/**
 * @return
 * @uml.property  name="submittertype"
 */
public String getSubmittertype() {
	return submittertype;
}

/**
 * @param submittertype
 * @uml.property  name="submittertype"
 */
public void setSubmittertype(String submittertype) {
	this.submittertype = submittertype;
}

/**
 * @return
 * @uml.property  name="signature"
 */
public String getSignature() {
	return signature;
}

/**
 * @param signature
 * @uml.property  name="signature"
 */
public void setSignature(String signature) {
	this.signature = signature;
}

/**
 * @return
 * @uml.property  name="doytransid"
 */
public String getDoytransid() {
	return doytransid;
}

/**
 * @param doytransid
 * @uml.property  name="doytransid"
 */
public void setDoytransid(String doytransid) {
	this.doytransid = doytransid;
}

/**
 * @return
 * @uml.property  name="origin"
 */
public String getOrigin() {
	return origin;
}

/**
 * @param origin
 * @uml.property  name="origin"
 */
public void setOrigin(String origin) {
	this.origin = origin;
}

/**
 * @return
 * @uml.property  name="paymentdoy"
 */
public String getPaymentdoy() {
	return paymentdoy;
}

/**
 * @param paymentdoy
 * @uml.property  name="paymentdoy"
 */
public void setPaymentdoy(String paymentdoy) {
	this.paymentdoy = paymentdoy;
}

/**
 * @return
 * @uml.property  name="webtransid"
 */
public String getWebtransid() {
	return webtransid;
}

/**
 * @param webtransid
 * @uml.property  name="webtransid"
 */
public void setWebtransid(String webtransid) {
	this.webtransid = webtransid;
}

/**
 * @return
 * @uml.property  name="paymentstatus"
 */
public String getPaymentstatus() {
	return paymentstatus;
}

/**
 * @param paymentstatus
 * @uml.property  name="paymentstatus"
 */
public void setPaymentstatus(String paymentstatus) {
	this.paymentstatus = paymentstatus;
}

/**
 * @return
 * @uml.property  name="pubErrorCounter"
 */
public long getPubErrorCounter() {
	// Stays 0 unless set; nothing in this class increments it.
	return pubErrorCounter;
}

/**
 * @param pubErrorCounter
 * @uml.property  name="pubErrorCounter"
 */
public void setPubErrorCounter(long pubErrorCounter) {
	// Any long is accepted, including negatives; no range is enforced.
	this.pubErrorCounter = pubErrorCounter;
}
}
