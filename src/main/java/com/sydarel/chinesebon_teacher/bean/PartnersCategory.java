/*
 * Describes one category entry with its id, locale, name, parent category id, type and level, read
 * from snake_case JSON keys. Every field, ids and level included, is kept as a String exactly as
 * read, and the getters and setters keep the underscored names.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class PartnersCategory {

    /**
     * id, level and parent_category_id are Strings, not numbers. Compare them with equals, and
     * note that as text "2" sorts after "10".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("category_locale")
    private String  category_locale;
    @SerializedName("category_name")
    private String category_name;
    @SerializedName("parent_category_id")
    private String parent_category_id;
    @SerializedName("type")
    private  String type;
    @SerializedName("level")
    private String level;

    public String getCategory_locale() {
        return category_locale;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getParent_category_id() {
        return parent_category_id;
    }

    public String getType() {
        return type;
    }

    public void setCategory_locale(String category_locale) {
        this.category_locale = category_locale;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setParent_category_id(String parent_category_id) {
        this.parent_category_id = parent_category_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
