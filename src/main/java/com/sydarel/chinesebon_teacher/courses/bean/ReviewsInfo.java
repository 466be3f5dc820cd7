/*
 * Gson-mapped summary of a set of ratings. It holds a count for each star level from one to five,
 * a float average score, a total count and the list of individual ReviewsItem entries. The
 * accessors only store and return their field.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewsInfo {
    @SerializedName("oneStar")
    private int oneStar;
    @SerializedName("score")
    private float score;
    /**
     * This field is a boxed Integer, unlike the int star counts. When "evaluteNum" is absent it
     * stays null, not 0.
     */
    @SerializedName("evaluteNum")
    private Integer evaluteNum;
    @SerializedName("threeStar")
    private int threeStar;
    @SerializedName("twoStar")
    private int twoStar;
    @SerializedName("fiveStar")
    private int fiveStar;
    @SerializedName("fourStar")
    private int fourStar;
    /**
     * Stays null when "evaluteItems" is absent from the JSON. It is not an empty list in that
     * case.
     */
    @SerializedName("evaluteItems")
    private List<ReviewsItem> evaluteItems;

    public void setOneStar(int oneStar) {
        this.oneStar = oneStar;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setEvaluteNum(Integer evaluteNum) {
        this.evaluteNum = evaluteNum;
    }

    public void setThreeStar(int threeStar) {
        this.threeStar = threeStar;
    }

    public void setTwoStar(int twoStar) {
        this.twoStar = twoStar;
    }

    public void setFiveStar(int fiveStar) {
        this.fiveStar = fiveStar;
    }

    public void setFourStar(int fourStar) {
        this.fourStar = fourStar;
    }

    public void setEvaluteItems(List<ReviewsItem> evaluteItems) {
        this.evaluteItems = evaluteItems;
    }

    public int getOneStar() {
        return oneStar;
    }

    public float getScore() {
        return score;
    }

    /**
     * Can return null. Unboxing the result straight into an int, as in int n = getEvaluteNum(),
     * then throws NullPointerException.
     */
    public Integer getEvaluteNum() {
        return evaluteNum;
    }

    public int getThreeStar() {
        return threeStar;
    }

    public int getTwoStar() {
        return twoStar;
    }

    public int getFiveStar() {
        return fiveStar;
    }

    public int getFourStar() {
        return fourStar;
    }

    public List<ReviewsItem> getEvaluteItems() {
        return evaluteItems;
    }

}
