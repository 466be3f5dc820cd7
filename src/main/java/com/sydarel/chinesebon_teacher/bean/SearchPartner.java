/*
 * Declares no fields, so each JSON partner object maps to an empty instance.
 */
package com.sydarel.chinesebon_teacher.bean;

public class SearchPartner {
}
