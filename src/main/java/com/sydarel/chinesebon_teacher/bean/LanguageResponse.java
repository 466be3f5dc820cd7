/*
 * Binds ListResponse to Language in a named class, so the type argument stays readable at runtime
 * through the generic superclass.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.sydarel.chinesebon_teacher.http.bean.ListResponse;

public class LanguageResponse extends ListResponse<Language>{
}
