/*
 * Holds one row of grouped statistics as a plain mutable bean: an academy code and name, integer
 * counts each paired with a matching Index integer, double-valued statistics for the same seven
 * categories, and two lists of nested theme entries. Every member is a getter or setter that reads
 * or assigns a field directly. There is no validation, no derived value and no cross-field rule,
 * so whoever fills the object must keep a count, its Index and its statistic consistent. Unlike
 * the Parcelable types beside it, this class has no parcel support, so it cannot be placed in an
 * Intent or Bundle as a Parcelable.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves ints at 0, doubles at 0.0,
 * _isGroup false, and the strings and lists null until a setter runs; readers must check the lists
 * for null before iterating.
 */
public class Three21_Statistice {

  /**
   * precent is a standalone int with no counterpart among the count or statistics fields, and
   * nothing here computes it from them.
   */
  private int precent;
  /**
   * _isGroup and _type carry a leading underscore, and the accessors keep it, giving names such as
   * is_isGroup and get_type; any mapping that matches members by name has to use these exact
   * spellings.
   */
  private boolean _isGroup;
  private String _type;
  private String academy;
  private String academyName;
  /**
   * Each category has a count field followed by an Index field with the same prefix, for example
   * countInclass and countInclassIndex; the two are separate storage, and setting one never
   * updates the other.
   */
  private int countContenthouseholder;
  private int countContenthouseholderIndex;
  private int countContentstudent;
  private int countContentstudentIndex;
  private int countIncanteen;
  private int countIncanteenIndex;
  private int countInclass;
  private int countInclassIndex;
  private int countInhostel;
  private int countInhostelIndex;
  private int countMakefriend;
  private int countMakefriendIndex;
  private int countProjectAll;
  private int countProjectAllIndex;
  /**
   * The statistics doubles cover the same seven categories as the count fields, but nothing here
   * ties a statistic to its count, so a count of 0 can sit beside any statistic value.
   */
  private double statisticsContenthouseholder;
  private double statisticsContentstudent;
  private double statisticsIncanteen;
  private double statisticsInclass;
  private double statisticsInhostel;
  private double statisticsMakefriend;
  private double statisticsProjectAll;
  /**
   * Both list fields hold whatever reference the setter received, with no copy made, so later
   * edits to the caller's list show through the getter, and a null list stays null.
   */
  private List<StatisticsThemeBean> statisticsTheme;
  private List<StatisticsThemeTypeBean> statisticsThemeType;

  public int getPrecent() {
    return precent;
  }

  public void setPrecent(int precent) {
    this.precent = precent;
  }

  public boolean is_isGroup() {
    return _isGroup;
  }

  public void set_isGroup(boolean _isGroup) {
    this._isGroup = _isGroup;
  }

  public String get_type() {
    return _type;
  }

  public void set_type(String _type) {
    this._type = _type;
  }

  public String getAcademy() {
    return academy;
  }

  public void setAcademy(String academy) {
    this.academy = academy;
  }

  public String getAcademyName() {
    return academyName;
  }

  public void setAcademyName(String academyName) {
    this.academyName = academyName;
  }

  public int getCountContenthouseholder() {
    return countContenthouseholder;
  }

  public void setCountContenthouseholder(int countContenthouseholder) {
    this.countContenthouseholder = countContenthouseholder;
  }

  public int getCountContenthouseholderIndex() {
    return countContenthouseholderIndex;
  }

  public void setCountContenthouseholderIndex(int countContenthouseholderIndex) {
    this.countContenthouseholderIndex = countContenthouseholderIndex;
  }

  public int getCountContentstudent() {
    return countContentstudent;
  }

  public void setCountContentstudent(int countContentstudent) {
    this.countContentstudent = countContentstudent;
  }

  public int getCountContentstudentIndex() {
    return countContentstudentIndex;
  }

  public void setCountContentstudentIndex(int countContentstudentIndex) {
    this.countContentstudentIndex = countContentstudentIndex;
  }

  public int getCountIncanteen() {
    return countIncanteen;
  }

  public void setCountIncanteen(int countIncanteen) {
    this.countIncanteen = countIncanteen;
  }

  public int getCountIncanteenIndex() {
    return countIncanteenIndex;
  }

  public void setCountIncanteenIndex(int countIncanteenIndex) {
    this.countIncanteenIndex = countIncanteenIndex;
  }

  public int getCountInclass() {
    return countInclass;
  }

  public void setCountInclass(int countInclass) {
    this.countInclass = countInclass;
  }

  public int getCountInclassIndex() {
    return countInclassIndex;
  }

  public void setCountInclassIndex(int countInclassIndex) {
    this.countInclassIndex = countInclassIndex;
  }

  public int getCountInhostel() {
    return countInhostel;
  }

  public void setCountInhostel(int countInhostel) {
    this.countInhostel = countInhostel;
  }

  public int getCountInhostelIndex() {
    return countInhostelIndex;
  }

  public void setCountInhostelIndex(int countInhostelIndex) {
    this.countInhostelIndex = countInhostelIndex;
  }

  public int getCountMakefriend() {
    return countMakefriend;
  }

  public void setCountMakefriend(int countMakefriend) {
    this.countMakefriend = countMakefriend;
  }

  public int getCountMakefriendIndex() {
    return countMakefriendIndex;
  }

  public void setCountMakefriendIndex(int countMakefriendIndex) {
    this.countMakefriendIndex = countMakefriendIndex;
  }

  public int getCountProjectAll() {
    return countProjectAll;
  }

  public void setCountProjectAll(int countProjectAll) {
    this.countProjectAll = countProjectAll;
  }

  public int getCountProjectAllIndex() {
    return countProjectAllIndex;
  }

  public void setCountProjectAllIndex(int countProjectAllIndex) {
    this.countProjectAllIndex = countProjectAllIndex;
  }

  public double getStatisticsContenthouseholder() {
    return statisticsContenthouseholder;
  }

  public void setStatisticsContenthouseholder(double statisticsContenthouseholder) {
    this.statisticsContenthouseholder = statisticsContenthouseholder;
  }

  public double getStatisticsContentstudent() {
    return statisticsContentstudent;
  }

  public void setStatisticsContentstudent(double statisticsContentstudent) {
    this.statisticsContentstudent = statisticsContentstudent;
  }

  public double getStatisticsIncanteen() {
    return statisticsIncanteen;
  }

  public void setStatisticsIncanteen(double statisticsIncanteen) {
    this.statisticsIncanteen = statisticsIncanteen;
  }

  public double getStatisticsInclass() {
    return statisticsInclass;
  }

  public void setStatisticsInclass(double statisticsInclass) {
    this.statisticsInclass = statisticsInclass;
  }

  public double getStatisticsInhostel() {
    return statisticsInhostel;
  }

  public void setStatisticsInhostel(double statisticsInhostel) {
    this.statisticsInhostel = statisticsInhostel;
  }

  public double getStatisticsMakefriend() {
    return statisticsMakefriend;
  }

  public void setStatisticsMakefriend(double statisticsMakefriend) {
    this.statisticsMakefriend = statisticsMakefriend;
  }

  public double getStatisticsProjectAll() {
    return statisticsProjectAll;
  }

  public void setStatisticsProjectAll(double statisticsProjectAll) {
    this.statisticsProjectAll = statisticsProjectAll;
  }

  public List<StatisticsThemeBean> getStatisticsTheme() {
    return statisticsTheme;
  }

  /**
   * Stores the list reference as given; passing null leaves the themes null rather than giving an
   * empty list.
   */
  public void setStatisticsTheme(
          List<StatisticsThemeBean> statisticsTheme) {
    this.statisticsTheme = statisticsTheme;
  }

  public List<StatisticsThemeTypeBean> getStatisticsThemeType() {
    return statisticsThemeType;
  }

  public void setStatisticsThemeType(
          List<StatisticsThemeTypeBean> statisticsThemeType) {
    this.statisticsThemeType = statisticsThemeType;
  }

  /**
   * Pairs a theme name with an int themeNumber; because the class is static, instances can be
   * created without an outer Three21_Statistice.
   */
  public static class StatisticsThemeBean {

    private String themeName;
    private int themeNumber;

    public String getThemeName() {
      return themeName;
    }

    public void setThemeName(String themeName) {
      this.themeName = themeName;
    }

    public int getThemeNumber() {
      return themeNumber;
    }

    public void setThemeNumber(int themeNumber) {
      this.themeNumber = themeNumber;
    }
  }

  /**
   * Same shape as the theme entry with the number field declared first; the declaration order does
   * not matter here because neither nested class is parcelled.
   */
  public static class StatisticsThemeTypeBean {

    private int themeTypeNumber;
    private String themeTypeName;

    public int getThemeTypeNumber() {
      return themeTypeNumber;
    }

    public void setThemeTypeNumber(int themeTypeNumber) {
      this.themeTypeNumber = themeTypeNumber;
    }

    public String getThemeTypeName() {
      return themeTypeName;
    }

    public void setThemeTypeName(String themeTypeName) {
      this.themeTypeName = themeTypeName;
    }
  }
}
