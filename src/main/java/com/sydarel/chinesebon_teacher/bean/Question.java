/*
 * Holds one question record: its type, naireId, its own id, a category string, its text, an order
 * id, and the nextNode, nextQuestionId and choiceId values. There are no @SerializedName
 * annotations, so a reflective JSON reader matches keys to these exact field names.
 */
package com.sydarel.chinesebon_teacher.bean;

public class Question {
    /**
     * Every field except categories and content is a primitive int, so an unset id reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int type;
    private int naireId;
    private int questionId;
    private String categories;
    private String content;
    private int orderId;
    private int nextNode;
    private int nextQuestionId;
    private int choiceId;

    public String getCategories() {
        return categories;
    }

    public int getChoiceId() {
        return choiceId;
    }

    public String getContent() {
        return content;
    }

    public int getNaireId() {
        return naireId;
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

    public void setNaireId(int naireId) {
        this.naireId = naireId;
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
