/*
 * Stores one option record as Gson-mapped ints and Strings: its ids, order, type, content, a
 * categories string and two next-step ids. It only holds these values, with no logic linking them
 * to each other.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class Choice {
    /**
     * Every int field here reads 0 when its key is missing, so a 0 in nextNode or nextQuestionId
     * can't be told from an absent value. Callers that follow these ids need their own rule for 0.
     */
    @SerializedName(value = "nextNode")
    private int nextNode;
    @SerializedName(value = "choiceId")
    private int choiceId;
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "orderId")
    private int orderId;
    @SerializedName(value = "questionId")
    private int questionId;
    /**
     * categories arrives as a single String, not a list; splitting out several categories is left
     * to callers.
     */
    @SerializedName(value = "categories")
    private String categories;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "nextQuestionId")
    private int nextQuestionId;

    public String getCategories() {
        return categories;
    }

    public int getChoiceId() {
        return choiceId;
    }

    public String getContent() {
        return content;
    }

    public int getNextNode() {
        return nextNode;
    }

    public int getNextQuestionId() {
        return nextQuestionId;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getType() {
        return type;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setChoiceId(int choiceId) {
        this.choiceId = choiceId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNextNode(int nextNode) {
        this.nextNode = nextNode;
    }

    public void setNextQuestionId(int nextQuestionId) {
        this.nextQuestionId = nextQuestionId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
