/*
 * Bundles an account's two float amounts with the card record nested as Card. The outer class has
 * getters and setters, while the nested class has only getters.
 */
package com.sydarel.chinesebon_teacher.bean;

public class CardInfo {
    /**
     * rmb : 8208.0
     * UserBalance : 4992
     * UserCardInfo : { "id":0,"userId":"USER_ID","cardNum":"CARD_NUMBER","pwdEncrypt":"PASSWORD","status":1}
     **/


    private float rmb;//人民币
    private float UserBalance;//汇语时间
    private Card UserCardInfo;

    public float getRmb() {

        return rmb;
    }

    public float getUserBalance() {
        return UserBalance;
    }

    public Card getUserCardInfo() {
        return UserCardInfo;
    }

    public void setRmb(float rmb) {
        this.rmb = rmb;
    }

    public void setUserBalance(float userBalance) {
        // The field name starts with a capital U and this line assigns it without this. That works
        // only because the parameter is spelled userBalance; renaming the parameter to match the
        // field would turn the line into a self-assignment.
        UserBalance = userBalance;
    }

    public void setUserCardInfo(Card userCardInfo) {
        UserCardInfo = userCardInfo;
    }

    /**
     * The bank card on file: id, owner userId, card number, encrypted password and status.
     */
    public static class Card {
        /**
         * No setter or constructor assigns these fields, so within this class they keep their
         * defaults of 0 and null unless written directly at field level.
         */
        private int id;
        private String userId;
        private String cardNum;
        private String pwdEncrypt;
        private int status;

        public int getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getPwdEncrypt() {
            return pwdEncrypt;
        }

        public int getStatus() {
            return status;
        }
    }
}
