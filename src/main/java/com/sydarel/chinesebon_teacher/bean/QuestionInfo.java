/*
 * Holds one question with its id, type, title, order, level, its isFirst and hasChildren values,
 * and its list of Choice objects. Each is read from the JSON key in its annotation.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionInfo {
    @SerializedName("questionId")
    private int questionId;
    @SerializedName("type")
    private int type;
    /**
     * isFirst and hasChildren are ints, not booleans, so callers compare numbers, and a missing
     * key gives 0.
     */
    @SerializedName("isFirst")
    private int isFirst;
    /**
     * level and orderId are stored as read; nothing here sorts or checks them.
     */
    @SerializedName("level")
    private int level;
    @SerializedName("hasChildren")
    private int hasChildren;
    @SerializedName("title")
    private String title;
    @SerializedName("orderId")
    private int orderId;
    /**
     * choices stays null when the key is absent, so callers need a null check before iterating.
     * The setter keeps the caller's list itself, not a copy.
     */
    @SerializedName("choices")
    private List<Choice> choices;

    public List<Choice> getChoices() {
        return choices;
    }

    public int getHasChildren() {
        return hasChildren;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public int getLevel() {
        return level;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
