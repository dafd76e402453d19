/*
 * Holds one company's record as plain fields with a getter and setter for each; no setter checks
 * or converts its input, so every value comes back exactly as stored. Object fields stay null
 * until set, including id, the BigDecimal amounts, the lists and the Boolean for scale, while the
 * int and boolean fields start at 0 and false. Dates are strings, amounts and area are BigDecimal,
 * and room and record data are lists of BuildingSelectEntry and CompanyCheckRecord.
 */
package com.quadarex.caigen.model.news;

import java.math.BigDecimal;
import java.util.List;

public class CompanyInfoResponse {

    private Long id;//企业ID
    /**
     * Plain ints, so an unset status or source reads as 0 and cannot be told apart from a real 0.
     */
    private int applyStatus,companySource;
    /**
     * regsiterDate keeps that spelling in getRegsiterDate and setRegsiterDate too, so any code
     * that maps it by name must use the same spelling. Name fields such as industryName and
     * registerCapitalTypeName sit beside code fields, and nothing here keeps a name in step with
     * its code.
     */
    private String companyName,regsiterDate,industryName,registerCapitalTypeName, contactAddress, registerAddress;
    private String companyType;
    private String positioning;
    private String industryOne, industryTwo, industryThree;//企业所属行业
    private String registerCapitalType;
    /**
     * BigDecimal keeps decimal amounts exact, so 0.1 plus 0.2 gives exactly 0.3 rather than a
     * binary rounding; each amount is null when not set.
     */
    private BigDecimal registerCapital,businessIncome,taxRevenue, scientificResearch;
    private String legalPersonName;//法定代表人
    private String uscc;//统一社会信用代码
    private String businessOperation;

    /**
     * A Boolean wrapper, so it can be null as well as true or false; unboxing a null from
     * getCompanyScale into a boolean throws NullPointerException.
     */
    private Boolean isCompanyScale;//是否规模以上
    private String joinDate;//入驻时间
    private String leadingCadre, leadingPhone, contacts, contactsPhone;//领导干部，领导干部手机号码
    private String ownPark,ownParkName,ownStree,ownStreeName;//属地园区，属地街道
    /**
     * A numeric Long kept apart from industryOne, industryTwo, industryThree and industryName;
     * setting one never changes the others.
     */
    private Long industry;
    /**
     * Area as BigDecimal, null until set.
     */
    private BigDecimal officeSpace;
    private String companyScaleDate,incubatorId,incubatorName,incubatorType;//规上时间,孵化器ID,孵化器名称,孵化器类型
    private String incubatorTypeName,operationUnit;
    /**
     * Two lists of the same element type, each set and read on its own; neither is filled from the
     * other.
     */
    private List<BuildingSelectEntry> companyRooms, companyRoomsVOS;
    /**
     * companyMoveRecordVOS uses CompanyCheckRecord as its element type, the same as
     * companyCheckRecords.
     */
    private List<CompanyCheckRecord> companyCheckRecords,companyMoveRecordVOS;
    /**
     * Primitive flags, so they start false; their accessors are isSettled/setSettled and
     * isMoveOut/setMoveOut.
     */
    private boolean isSettled,isMoveOut;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getRegisterCapitalTypeName() {
        return registerCapitalTypeName;
    }

    public void setRegisterCapitalTypeName(String registerCapitalTypeName) {
        this.registerCapitalTypeName = registerCapitalTypeName;
    }

    /**
     * The getter and setter drop the is prefix, so the property is exposed as companyScale while
     * the field stays isCompanyScale; the getter returns the wrapper, null included.
     */
    public Boolean getCompanyScale() {
        return isCompanyScale;
    }

    public void setCompanyScale(Boolean companyScale) {
        isCompanyScale = companyScale;
    }

    public BigDecimal getBusinessIncome() {
        return businessIncome;
    }

    public void setBusinessIncome(BigDecimal businessIncome) {
        this.businessIncome = businessIncome;
    }

    public BigDecimal getTaxRevenue() {
        return taxRevenue;
    }

    public void setTaxRevenue(BigDecimal taxRevenue) {
        this.taxRevenue = taxRevenue;
    }

    public BigDecimal getScientificResearch() {
        return scientificResearch;
    }

    public void setScientificResearch(BigDecimal scientificResearch) {
        this.scientificResearch = scientificResearch;
    }

    /**
     * Returns the stored list itself with no copy, so a caller that adds or removes items changes
     * this object's rooms.
     */
    public List<BuildingSelectEntry> getCompanyRooms() {
        return companyRooms;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getCompanyRooms.
     */
    public void setCompanyRooms(List<BuildingSelectEntry> companyRooms) {
        this.companyRooms = companyRooms;
    }

    public List<BuildingSelectEntry> getCompanyRoomsVOS() {
        return companyRoomsVOS;
    }

    public void setCompanyRoomsVOS(List<BuildingSelectEntry> companyRoomsVOS) {
        this.companyRoomsVOS = companyRoomsVOS;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public int getCompanySource() {
        return companySource;
    }

    public void setCompanySource(int companySource) {
        this.companySource = companySource;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns the Long as stored, null when unset; it is not derived from the industry name or the
     * three levels.
     */
    public Long getIndustry() {
        return industry;
    }

    public void setIndustry(Long industry) {
        this.industry = industry;
    }

    public String getIndustryOne() {
        return industryOne;
    }

    public void setIndustryOne(String industryOne) {
        this.industryOne = industryOne;
    }

    public String getIndustryTwo() {
        return industryTwo;
    }

    public void setIndustryTwo(String industryTwo) {
        this.industryTwo = industryTwo;
    }

    public String getIndustryThree() {
        return industryThree;
    }

    public void setIndustryThree(String industryThree) {
        this.industryThree = industryThree;
    }

    public String getRegsiterDate() {
        return regsiterDate;
    }

    public void setRegsiterDate(String regsiterDate) {
        this.regsiterDate = regsiterDate;
    }

    public String getRegisterCapitalType() {
        return registerCapitalType;
    }

    public void setRegisterCapitalType(String registerCapitalType) {
        this.registerCapitalType = registerCapitalType;
    }

    public BigDecimal getRegisterCapital() {
        return registerCapital;
    }

    public void setRegisterCapital(BigDecimal registerCapital) {
        this.registerCapital = registerCapital;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getUscc() {
        return uscc;
    }

    public void setUscc(String uscc) {
        this.uscc = uscc;
    }

    public String getBusinessOperation() {
        return businessOperation;
    }

    public void setBusinessOperation(String businessOperation) {
        this.businessOperation = businessOperation;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getOwnPark() {
        return ownPark;
    }

    public String getOwnParkName() {
        return ownParkName;
    }

    public void setOwnParkName(String ownParkName) {
        this.ownParkName = ownParkName;
    }

    /**
     * setOwnPark is declared after the name accessors but writes only ownPark; ownParkName changes
     * only through setOwnParkName.
     */
    public void setOwnPark(String ownPark) {
        this.ownPark = ownPark;
    }

    public String getOwnStree() {
        return ownStree;
    }

    public void setOwnStree(String ownStree) {
        this.ownStree = ownStree;
    }

    public String getOwnStreeName() {
        return ownStreeName;
    }

    public void setOwnStreeName(String ownStreeName) {
        this.ownStreeName = ownStreeName;
    }

    public BigDecimal getOfficeSpace() {
        return officeSpace;
    }

    public void setOfficeSpace(BigDecimal officeSpace) {
        this.officeSpace = officeSpace;
    }

    public String getLeadingCadre() {
        return leadingCadre;
    }

    public void setLeadingCadre(String leadingCadre) {
        this.leadingCadre = leadingCadre;
    }

    public String getLeadingPhone() {
        return leadingPhone;
    }

    public void setLeadingPhone(String leadingPhone) {
        this.leadingPhone = leadingPhone;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getIncubatorId() {
        return incubatorId;
    }

    public void setIncubatorId(String incubatorId) {
        this.incubatorId = incubatorId;
    }

    /**
     * companyScaleDate is a free-form string, separate from the Boolean returned by
     * getCompanyScale; setting one leaves the other untouched.
     */
    public String getCompanyScaleDate() {
        return companyScaleDate;
    }

    public void setCompanyScaleDate(String companyScaleDate) {
        this.companyScaleDate = companyScaleDate;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getIncubatorName() {
        return incubatorName;
    }

    public void setIncubatorName(String incubatorName) {
        this.incubatorName = incubatorName;
    }

    public String getIncubatorType() {
        return incubatorType;
    }

    public void setIncubatorType(String incubatorType) {
        this.incubatorType = incubatorType;
    }

    public String getPositioning() {
        return positioning;
    }

    public void setPositioning(String positioning) {
        this.positioning = positioning;
    }

    public String getOperationUnit() {
        return operationUnit;
    }

    public void setOperationUnit(String operationUnit) {
        this.operationUnit = operationUnit;
    }

    public String getIncubatorTypeName() {
        return incubatorTypeName;
    }

    public void setIncubatorTypeName(String incubatorTypeName) {
        this.incubatorTypeName = incubatorTypeName;
    }

    /**
     * Returns 0 when no status was ever set.
     */
    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * Returns false until setMoveOut(true) is called.
     */
    public boolean isMoveOut() {
        return isMoveOut;
    }

    public void setMoveOut(boolean moveOut) {
        isMoveOut = moveOut;
    }

    /**
     * Like the room lists, both record lists are returned and stored by reference, without
     * copying.
     */
    public List<CompanyCheckRecord> getCompanyCheckRecords() {
        return companyCheckRecords;
    }

    public void setCompanyCheckRecords(List<CompanyCheckRecord> companyCheckRecords) {
        this.companyCheckRecords = companyCheckRecords;
    }

    public List<CompanyCheckRecord> getCompanyMoveRecordVOS() {
        return companyMoveRecordVOS;
    }

    public void setCompanyMoveRecordVOS(List<CompanyCheckRecord> companyMoveRecordVOS) {
        this.companyMoveRecordVOS = companyMoveRecordVOS;
    }

    /**
     * Named isSettled for the field isSettled, so a bean-style reader sees the property as
     * settled.
     */
    public boolean isSettled() {
        return isSettled;
    }

    public void setSettled(boolean settled) {
        isSettled = settled;
    }
}
